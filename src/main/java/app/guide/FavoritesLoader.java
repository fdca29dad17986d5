/*
 * Suspend body that loads the channels of the "__fav__" group through
 * ChannelRepository.channelsForGroup. create builds a fresh instance with arity 2 and keeps the
 * received object as scope. invoke calls create and then invokeSuspend with K3.o_2.a.
 */
package app.guide;

import android.support.v4.media.session.b_2;

import app.epg.ChannelRepository;

// Coroutine body that reads the favourites group; a failure yields an empty list.
public final class FavoritesLoader extends Q3.j_2 implements X3.e {

    public Object scope;

    public FavoritesLoader(int arity, O3.d_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        FavoritesLoader continuation2 = new FavoritesLoader(2, continuation);
        continuation2.scope = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FavoritesLoader) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        b_2.e0(obj);
        h4.x_2 scope = (h4.x_2) this.scope;
        try {
            ChannelRepository channelRepository = ChannelRepository.instance;
            obj2 = ChannelRepository.channelsForGroup("__fav__");
        } catch (Throwable th) {
            obj2 = b_2.w(th);
        }
        L3.w_2 emptyList = L3.w_2.j;
        // Any Throwable is caught and passed to b_2.w. A result of type K3.j_2 is replaced by
        // L3.w_2.j, and any other result is returned as it is.
        return (obj2 instanceof K3.j_2) ? emptyList : obj2;
    }
}
