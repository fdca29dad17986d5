/*
 * One-shot coroutine body that fetches one league's scoreboard, parses it into events and counts
 * each success in a shared AtomicInteger; create builds a fresh instance carrying the same league
 * and counter plus the new scope, invoke runs it at once, and a throw from fetch or parse is
 * caught inside invokeSuspend instead of escaping.
 */
package app.epg;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScoreboardFetcher extends Q3.j_2 implements X3.e {
    /**
     * Shared across instances: create passes this same object to every copy.
     */
    public final AtomicInteger counter;
    public final League config;
    public Object scope;

    public ScoreboardFetcher(League league, AtomicInteger counter, O3.d_2 continuation) {
        super(2, continuation);
        this.config = league;
        this.counter = counter;
    }

    @Override
    public final O3.d_2 create(Object scope, O3.d_2 continuation) {
        ScoreboardFetcher scoreboardFetcher = new ScoreboardFetcher(this.config, this.counter, continuation);
        scoreboardFetcher.scope = scope;
        return scoreboardFetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScoreboardFetcher) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        h4.x_2 coroutineScope = (h4.x_2) this.scope;
        League league = this.config;
        Object events;
        try {
            Object state = GameScores.gamesState;
            events = GameScores.parseEvents(GameScores.fetchEspnScoreboard(league.path.concat("/scoreboard")), league);
            // Skipped when either call above throws, so the counter only counts leagues whose
            // scoreboard was fetched and parsed.
            this.counter.incrementAndGet();
        } catch (Throwable error) {
            events = android.support.v4.media.session.b_2.w(error);
        }
        // A failed fetch yields an empty list
        return events instanceof K3.j_2 ? L3.w_2.j : events;
    }
}
