/*
 * Coroutine body that looks up the team for one GameAlert by passing the alert's gameId to
 * GameScores.findTeamForGame. Any throwable from the lookup is caught, so the coroutine returns a
 * value instead of failing.
 */
package app.guide;

import app.epg.GameAlert;
import app.epg.GameScores;

/** Runs GameScores.findTeamForGame for the alert's game, or returns null if that throws. */
public final class FetchResultCoroutine extends Q3.j_2 implements X3.e {
    public Object input;
    public final GameAlert source;

    public FetchResultCoroutine(GameAlert gameAlert, O3.d_2 continuation) {
        super(2, continuation);
        this.source = gameAlert;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        FetchResultCoroutine fetchResultCoroutine = new FetchResultCoroutine(this.source, continuation);
        // The incoming scope object is kept in input so that invokeSuspend can read it.
        fetchResultCoroutine.input = obj;
        return fetchResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchResultCoroutine) create((h4.x_2) obj, (O3.d_2) obj2)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.e0(obj);
        h4.x_2 coroutineScope = (h4.x_2) this.input;
        GameAlert gameAlert = this.source;
        Object result = null;
        try {
            k4.P_2 stateFlow = GameScores.gamesState;
            result = GameScores.findTeamForGame(gameAlert.gameId);
        } catch (Throwable th) {
            // On failure, result holds whatever b_2.w returns for the caught throwable.
            result = android.support.v4.media.session.b_2.w(th);
        }
        // Any result of type K3.j_2 becomes null, so a caller gets either the lookup value or
        // null.
        return result instanceof K3.j_2 ? null : result;
    }
}
