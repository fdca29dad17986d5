/*
 * Coroutine body that returns ChannelRepository.findChannel for the captured event's channelId.
 * The value is returned as is, so whatever findChannel gives for an unknown id reaches the caller.
 */
package app.guide;

import app.epg.ChannelRepository;
import app.epg.PlaybackEvent;

/** Looks up the channel for the event's channel id in ChannelRepository. */
public final class LoadDataCoroutine extends Q3.j_2 implements X3.e {
    public final PlaybackEvent source;

    public LoadDataCoroutine(PlaybackEvent playbackEvent, O3.d_2 continuation) {
        super(2, continuation);
        this.source = playbackEvent;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        // The incoming object is dropped; only the event is carried into the new instance.
        return new LoadDataCoroutine(this.source, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadDataCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        ChannelRepository repository = ChannelRepository.instance;
        // The lookup runs when invokeSuspend executes, not at construction, so it sees the
        // repository as it is at that moment.
        return ChannelRepository.findChannel(source.channelId);
    }
}
