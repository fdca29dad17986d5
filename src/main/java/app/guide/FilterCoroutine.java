/*
 * Coroutine body that matches the channel list against the current value of filterState using
 * GameScores.matchItemsToGames. create builds a fresh instance for each start and stores the scope
 * in it. invoke creates that instance and runs invokeSuspend at once, and invokeSuspend makes no
 * suspending call.
 */
package app.guide;

import app.epg.GameScores;

import java.util.List;

public final class FilterCoroutine extends Q3.j_2 implements X3.e {
    public Object scope;

    public final List channels;
    public final I.Z_2 filterState;

    public FilterCoroutine(List list, I.Z_2 filterState, O3.d_2 continuation) {
        super(2, continuation);
        this.channels = list;
        this.filterState = filterState;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        FilterCoroutine coroutine = new FilterCoroutine(channels, filterState, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilterCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        h4.x_2 scope = (h4.x_2) this.scope;
        Object result;
        try {
            k4.P_2 gamesState = GameScores.gamesState;
            result = GameScores.matchItemsToGames(channels, (List) filterState.getValue());
        } catch (Throwable e1) {
            result = android.support.v4.media.session.b_2.w(e1);
        }
        // Any Throwable from the match is captured, and a captured failure is replaced with
        // L3.w_2.j, so errors return that value instead of propagating.
        L3.w_2 emptyList = L3.w_2.j;
        return result instanceof K3.j_2 ? emptyList : result;
    }
}
