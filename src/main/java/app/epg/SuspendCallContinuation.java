/*
 * Continuation frame for ChannelRepository.syncPlaylist. When resumed, it stores the incoming
 * result, sets the sign bit of label, and calls syncPlaylist again with itself and a null first
 * argument.
 */
package app.epg;

import continuation.ContinuationBase;
import core.ResultHolder;
import coroutines.CoroutineSingletons;

public final class SuspendCallContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final ChannelRepository owner;

    public SuspendCallContinuation(ChannelRepository channelRepository, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.owner = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object syncPlaylist = this.owner.syncPlaylist(null, this);
        // The suspension marker is passed up unchanged so the caller keeps waiting. Any finished
        // value is wrapped in a ResultHolder.
        if (syncPlaylist == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncPlaylist;
        }
        return new ResultHolder(syncPlaylist);
    }
}
