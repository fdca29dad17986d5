/*
 * Saved frame for ChannelProbe.probeWithTimeout that keeps its values between suspensions.
 * invokeSuspend stores the resumed value in result and sets label's sign bit. It then calls
 * probeWithTimeout again, with nulls and zero times as arguments and this frame as the
 * continuation.
 */
package app.player;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendTrackContinuation extends ContinuationImpl {
    public l4.F_2 first;
    public l4.F_2 second;
    public AtomicReferenceArray slots;
    public String name;
    public int label;
    public c4.r_2 scope;
    public Object result;
    public final ChannelProbe owner;
    public ChannelProbe state;

    public SuspendTrackContinuation(ChannelProbe owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps label's lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeWithTimeout(null, null, null, 0L, 0L, this);
    }
}
