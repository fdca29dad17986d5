/*
 * Coroutine body that loads the channels for the group named by the channelName state. For the
 * group "__all__" it reorders them with ProgramCategories.favoritesFirst using the excluded set.
 * create makes a fresh instance holding the scope, and invoke runs invokeSuspend at once without
 * suspending.
 */
package app.guide;

import app.epg.ChannelRepository;
import app.epg.ProgramCategories;

import com.alsavia.tytv.ui.GuideScreenKt;

import java.util.List;
import java.util.Set;

public final class ParseChannelsCoroutine extends Q3.j_2 implements X3.e {
    public Object scope;

    public final I.Z_2 channelName;
    public final I.Z_2 excluded;

    public ParseChannelsCoroutine(I.Z_2 channelName, I.Z_2 excluded, O3.d_2 continuation) {
        super(2, continuation);
        this.channelName = channelName;
        this.excluded = excluded;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        ParseChannelsCoroutine coroutine = new ParseChannelsCoroutine(channelName, excluded, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ParseChannelsCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        h4.x_2 scope = (h4.x_2) this.scope;
        Object result;
        try {

            ChannelRepository companion = ChannelRepository.instance;
            float channelColumnWidth = GuideScreenKt.ChannelColumnWidth;
            List channelsForGroup = ChannelRepository.channelsForGroup((String) channelName.getValue());
            result = channelsForGroup;
            // The state is read again here. E.g. "__all__" passes the fetched list and the
            // excluded Set to favoritesFirst, while any other name such as "sports" returns the
            // fetched list unchanged.
            if (Y3.l_2.a((String) this.channelName.getValue(), "__all__")) {
                List categories = ProgramCategories.categories;
                result = ProgramCategories.favoritesFirst(channelsForGroup, (Set) this.excluded.getValue());
            }
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.w(e);
        }
        // A failure anywhere above is caught and replaced by L3.w_2.j rather than rethrown.
        L3.w_2 emptyList = L3.w_2.j;
        return result instanceof K3.j_2 ? emptyList : result;
    }
}
