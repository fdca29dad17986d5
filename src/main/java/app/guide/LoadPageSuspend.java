/*
 * Coroutine body that returns the channel list ChannelRepository gives for the stored url; invoke
 * builds a fresh copy through create and runs it at once.
 */
package app.guide;

import app.epg.ChannelRepository;

import base.UnitValue;

import continuation.ResumeHandle;

import coroutine.SuspendBody;

import functions.ComposeLambda;

import scope.TaskScope;

/** Suspend body that loads the channels for {@link #url} from the repository. */
public final class LoadPageSuspend extends SuspendBody implements ComposeLambda {

    public final String url;

    public LoadPageSuspend(String url, ResumeHandle completion) {
        super(2, completion);
        this.url = url;
    }

    @Override
    public ResumeHandle create(Object value, ResumeHandle completion) {
        // The scope value is dropped; only url is carried over to the new instance.
        return new LoadPageSuspend(url, completion);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        return ((LoadPageSuspend) create((TaskScope) value, (ResumeHandle) completion)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        ChannelRepository repo = ChannelRepository.instance;
        // The result of channelsForGroup is returned as it is, with no catch, so any exception it
        // throws reaches the caller.
        return ChannelRepository.channelsForGroup(url);
    }
}
