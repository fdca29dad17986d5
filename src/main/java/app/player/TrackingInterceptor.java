/*
 * Wraps delegate so that every call object returned by delegate.a(request) is added to
 * pending.weakCalls before it is returned unchanged.
 */
package app.player;

import internal.Intrinsics;

public final class TrackingInterceptor implements u4.e {
    public final u4.w_2 delegate;
    public final CallTracker pending;

    public TrackingInterceptor(u4.w_2 delegate,
                               CallTracker pending) {
        this.delegate = delegate;
        this.pending = pending;
    }

    @Override
    public final y4.j_2 a(B4.g request) {
        u4.w_2 delegate = this.delegate;
        CallTracker pending = this.pending;
        Intrinsics.e(request, "request");
        y4.j_2 call = delegate.a(request);
        // Adds are made while holding the CallTracker's own monitor, so they do not interleave
        // with other code that locks it.
        synchronized (pending) {
            pending.weakCalls.add(call);
        }
        return call;
    }
}
