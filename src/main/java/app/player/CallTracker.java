/*
 * Tracks HTTP calls and open streams so they can all be stopped together. newCall rebuilds a
 * client whose builder field e wraps listener, so its calls are added to activeCalls, and track
 * registers streams in pendingRequests. drain increments generation, copies and clears weakCalls
 * and pendingRequests under the lock, and wraps a copy of activeCalls in an ActiveCallTracker. It
 * then cancels and closes everything outside the lock. cancelCall removes a finished call and
 * reports it to every registered ActiveCallTracker.
 */
package app.player;

import app.dvr.TransformFunction;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class CallTracker {
    /**
     * Guarded by the instance lock: CallListener adds calls here and cancelCall removes them.
     */
    public final HashSet<y4.j_2> activeCalls = new HashSet<>();
    public volatile u4.w_2 client;
    public volatile long generation;
    public final CallListener listener = new CallListener(this);
    public final ArrayList<ActiveCallTracker> listeners = new ArrayList<>();
    /**
     * With weak keys, calls that are no longer referenced elsewhere drop out without being removed
     * explicitly; drain empties the set.
     */
    public final Set<y4.j_2> weakCalls = Collections.newSetFromMap(new WeakHashMap<>());
    public final HashSet<Closeable> pendingRequests = new HashSet<>();

    public static final void cancelCall(CallTracker callTracker, y4.j_2 call) {
        synchronized (callTracker) {
            callTracker.activeCalls.remove(call);
            for (ActiveCallTracker activeCallTracker : callTracker.listeners) {
                activeCallTracker.onCallEnded(call);
            }
            O3.u_2.f0(callTracker.listeners, new TransformFunction(8));
        }
    }

    public final ActiveCallTracker drain() {
        Iterable calls;
        Iterable closeables;
        ActiveCallTracker activeCallTracker;
        synchronized (this) {
            // Every drain gives generation a new value.
            this.generation++;
            calls = O3.o_2.G0((Iterable) this.weakCalls);
            this.weakCalls.clear();
            closeables = O3.o_2.G0(this.pendingRequests);
            this.pendingRequests.clear();
            activeCallTracker = new ActiveCallTracker(O3.o_2.J0(this.activeCalls));
            // A tracker whose completion is already complete is not registered, so cancelCall
            // never notifies it.
            if (!activeCallTracker.completion.isCompleted()) {
                this.listeners.add(activeCallTracker);
            }
        }
        // Cancel and close outside the lock
        for (y4.j_2 call : (Iterable<y4.j_2>) calls) {
            try {
                call.d();
            } catch (Throwable th) {
                // A failure is passed to b_2.I and the loop carries on with the next call.
                android.support.v4.media.session.b_2.I(th);
            }
        }
        for (Closeable closeable : (Iterable<Closeable>) closeables) {
            try {
                closeable.close();
            } catch (Throwable th) {
                // Close failures are handled the same way, so one bad stream does not stop the
                // others from closing.
                android.support.v4.media.session.b_2.I(th);
            }
        }
        return activeCallTracker;
    }

    public final synchronized void track(CachedInputStream cachedInputStream) {
        this.pendingRequests.add(cachedInputStream);
    }

    public final TrackingInterceptor newCall(u4.w_2 baseClient) {
        u4.v_2 builder = baseClient.b();
        CallListener listener = this.listener;
        builder.e = new G1.u_2(10, listener);
        // client always holds the most recently built client; because it is volatile, other
        // threads see the new value.
        u4.w_2 built = this.client = new u4.w_2(builder);
        return new TrackingInterceptor(built, this);
    }
}
