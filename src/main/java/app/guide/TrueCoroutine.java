/*
 * Coroutine body that returns ChannelRepository.buildChannelRows(true). create makes a new
 * instance with 2 for every run, and invoke runs it at once with K3.o_2.a.
 */
package app.guide;

import app.epg.ChannelRepository;

public final class TrueCoroutine extends Q3.j_2 implements X3.e {
    public TrueCoroutine(int i, O3.d_2 continuation) {
        super(i, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        return new TrueCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrueCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        ChannelRepository channelRepository = ChannelRepository.instance;
        // The rows are built within this call; nothing here suspends.
        return ChannelRepository.buildChannelRows(true);
    }
}
