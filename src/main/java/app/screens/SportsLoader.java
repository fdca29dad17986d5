/*
 * Coroutine body that takes a snapshot of the current channel list from AppState.channels and
 * turns it into a result list. It returns an empty list rather than failing.
 */
package app.screens;

import app.playlist.AppState;

public final class SportsLoader extends U3.i_2 implements b4.e {
    public Object scope;

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        // Each run gets a fresh instance with arity 2 that holds the scope it was started with.
        SportsLoader sportsLoader = new SportsLoader(2, continuation);
        sportsLoader.scope = obj;
        return sportsLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SportsLoader) create((l4.z_2) obj, (S3.d_2) obj2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        android.support.v4.media.session.b_2.h0(obj);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        try {
            // The channel list is read once, here. The j4 helpers, with Playlist(23) and 300,
            // shape the result. Any Throwable is caught and wrapped by b_2.I.
            obj2 = j4.k_2.Q(j4.k_2.P(new j4.g(O3.o_2.h0((Iterable) ((o4.P_2) AppState.channels).getValue()), true, new SelectorMapper(23)), 300));
        } catch (Throwable th) {
            obj2 = android.support.v4.media.session.b_2.I(th);
        }
        O3.w_2 emptyList = O3.w_2.j;
        // Both paths meet here: a result of type N3.j_2 is replaced by the empty list O3.w_2.j.
        return obj2 instanceof N3.j_2 ? emptyList : obj2;
    }

    public SportsLoader(int i, S3.d_2 continuation) {
        super(i, continuation);
    }
}
