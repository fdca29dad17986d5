/*
 * Saved frame for ChannelProbe.probeChannel, with fields holding its values across suspension.
 * invokeSuspend stores the resumed value in result and sets label's sign bit. It then calls
 * probeChannel again with null for the first three arguments and this frame as the continuation.
 */
package app.player;

import app.playlist.ProbeRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public ProbeRequest argD;
    public Object argA;
    public Object argB;
    public Object argC;
    public int label;
    public Object result;
    public final ChannelProbe owner;
    public ChannelProbe state;

    public SuspendContinuation(ChannelProbe owner, ContinuationImpl base) {
        super(base);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets the sign bit and keeps the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.probeChannel(null, null, null, this);
    }
}
