/*
 * Continuation for ChannelRepository.loadResult. On resumption it stores the delivered result,
 * sets the sign bit of label while keeping its low bits, and calls loadResult again with itself.
 * COROUTINE_SUSPENDED is passed straight through, and any other outcome is wrapped in a
 * ResultHolder.
 */
package app.epg;

import K3.ResultHolder;
import P3.CoroutineSingletons;
import Q3.ContinuationBase;

public final class UpdateContinuation extends Q3.ContinuationBase {
    public Object result;

    public int label;

    public final ChannelRepository owner;

    public UpdateContinuation(ChannelRepository owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object result2 = this.owner.loadResult(this);
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result2;
        }
        return new ResultHolder(result2);
    }
}
