/*
 * Event listener for CallTracker's client. c adds the call to the owner's activeCalls while
 * holding the tracker's lock. a and b (b with an IOException) pass the call to
 * CallTracker.cancelCall, which removes it and notifies the listeners.
 */
package app.player;

import java.io.IOException;

public final class CallListener extends u4.o_2 {
    public final CallTracker owner;

    public CallListener(CallTracker callTracker) {
        this.owner = callTracker;
    }

    @Override
    public final void a(y4.j_2 call) {
        CallTracker.cancelCall(this.owner, call);
    }

    @Override
    public final void b(y4.j_2 call, IOException iOException) {
        CallTracker.cancelCall(this.owner, call);
    }

    @Override
    public final void c(y4.j_2 call) {
        CallTracker callTracker = this.owner;
        synchronized (callTracker) {
            callTracker.activeCalls.add(call);
        }
    }
}
