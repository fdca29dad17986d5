/*
 * Coroutine-style step that fetches one league's scoreboard JSON and parses it into games. create
 * builds a fresh copy that holds the league, the shared counter and the scope, and invoke runs
 * that copy's invokeSuspend.
 */
package app.playlist;

import java.util.concurrent.atomic.AtomicInteger;

/** Scoreboard games for one league; empty on any failure. Counts each successful fetch. */
public final class FetchScoreboard extends U3.i_2 implements b4.e {
    public Object scope;
    public final League league;
    public final AtomicInteger counter;
    public FetchScoreboard(League league, AtomicInteger counter, S3.d_2 continuation) {
        super(2, continuation);
        this.league = league;
        this.counter = counter;
    }
    @Override public S3.d_2 create(Object scope, S3.d_2 completion) {
        FetchScoreboard continuation = new FetchScoreboard(league, counter, completion);
        continuation.scope = scope;
        return continuation;
    }
    @Override public Object invoke(Object p1, Object p2) {
        return ((FetchScoreboard) create((l4.z_2) p1, (S3.d_2) p2)).invokeSuspend(N3.p_2.a);
    }
    @Override public Object invokeSuspend(Object $result) {
        Object result;
        android.support.v4.media.session.b_2.h0($result);
        final l4.z_2 scope = (l4.z_2) this.scope;
        final League league = this.league;
        final AtomicInteger counter = this.counter;
        try {
            // The request path is the league path with "/scoreboard" appended.
            result = GameRepository.parseEspnGames(GameRepository.fetchEspnJson(league.path.concat("/scoreboard")), league);
            // Reached only when the fetch and the parse both return without throwing, so the
            // shared counter counts successful fetches.
            counter.incrementAndGet();
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
        }
        // A result of type N3.j_2 is returned as O3.w_2.j; parsed games pass through unchanged.
        return result instanceof N3.j_2 ? O3.w_2.j : result;
    }
}
