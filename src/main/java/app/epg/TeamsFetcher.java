/*
 * Coroutine body that loads one league's team list, with limit=500 in the query, and parses it
 * into teams; create copies the league into a fresh instance with the new continuation and scope,
 * and invoke runs it at once.
 */
package app.epg;

public final class TeamsFetcher extends Q3.j_2 implements X3.e {
    public final League config;
    public Object scope;

    public TeamsFetcher(League league, O3.d_2 continuation) {
        super(2, continuation);
        this.config = league;
    }

    @Override
    public final O3.d_2 create(Object scope, O3.d_2 continuation) {
        TeamsFetcher teamsFetcher = new TeamsFetcher(this.config, continuation);
        teamsFetcher.scope = scope;
        return teamsFetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TeamsFetcher) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        h4.x_2 coroutineScope = (h4.x_2) this.scope;
        League league = this.config;
        Object teams;
        try {
            Object state = GameScores.gamesState;
            // The same fetch helper as the scoreboard is reused and only the path suffix differs;
            // any throw from fetch or parse lands in the catch.
            teams = GameScores.parseTeams(GameScores.fetchEspnScoreboard(league.path.concat("/teams?limit=500")), league);
        } catch (Throwable error) {
            teams = android.support.v4.media.session.b_2.w(error);
        }
        // A failed fetch yields an empty list
        return teams instanceof K3.j_2 ? L3.w_2.j : teams;
    }
}
