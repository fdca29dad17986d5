/*
 * Loads one league's teams as a coroutine body that never fails outward. create binds the scope
 * and league into a fresh instance, invoke runs that instance, and any error ends as an empty
 * list.
 */
package app.playlist;

import N3.Failure;
import N3.Unit;
import O3.EmptyList;
import U3.SuspendLambda;
import S3.Continuation;
import android.support.v4.media.session.b_2;
import b4.Function2;
import l4.CoroutineScope;
import o4.P_2;

public final class TeamsLoader extends SuspendLambda implements Function2 {
    public Object L$0;
    public final League $league;

    public TeamsLoader(League league, Continuation continuation) {
        super(2, continuation);
        this.$league = league;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        TeamsLoader teamsLoader = new TeamsLoader(this.$league, continuation);
        // The scope handed to create is kept in L$0 so invokeSuspend can read it back.
        teamsLoader.L$0 = value;
        return teamsLoader;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TeamsLoader) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object e;
        b_2.h0(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        League league = this.$league;
        try {
            P_2 gamesState = AppState.gamesState;
            // The request path is the league path plus "/teams?limit=500"; for a path of "/nba" it
            // becomes "/nba/teams?limit=500".
            e = GameRepository.parseTeams(GameRepository.fetchEspnJson(league.path.concat("/teams?limit=500")), league);
        } catch (Throwable ex) {
            e = b_2.I(ex);
        }
        Object rawCall = e;
        EmptyList clientCre = EmptyList.INSTANCE;
        // A Failure from the catch path is swapped for EmptyList, so callers get an empty list
        // rather than an error.
        if (rawCall instanceof Failure) {
            rawCall = clientCre;
        }
        return rawCall;
    }
}
