/*
 * Builds a map of counts from the current live channel list in ChannelRepository. It returns that
 * map with an extra entry under "" holding the list size; for example, 12 channels give "" mapped
 * to 12.
 */
package app.guide;

import app.epg.ChannelRepository;

import java.util.List;
import java.util.Map;

/** Channel counts per group plus the total under the "" key. */
public final class CountMapCoroutine extends Q3.j_2 implements X3.e {

    public CountMapCoroutine(int arity, O3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        // The constructor's arity is ignored here: copies always use 2, and the incoming obj is
        // not kept.
        return new CountMapCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CountMapCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        List channels = (List) ((k4.P_2) ChannelRepository.liveChannelsView.j).getValue();
        Map counts = a.a_2.z(new I.l0_2(1, channels));
        // The total comes from the same list snapshot as the grouped counts, taken once per run.
        return L3.D_2.R(counts, new K3.h_2("", Integer.valueOf(channels.size())));
    }
}
