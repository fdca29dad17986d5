/*
 * Coroutine body that refreshes one league's scoreboard into the shared caches in SportsApi. It
 * first records the given timestamp in eventCache for the league path. It then fetches the
 * scoreboard and parses it with parseEvents for leagues in motorsportLeagues and with
 * parseEspnGames for all others. The parsed list goes into tableCache, and the current time goes
 * into leagueCache. Any failure is caught and records a value derived from the league path in the
 * pending set. The outcome is returned wrapped in N3.k_2.
 */
package app.playlist;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class CacheRefreshJob extends U3.i_2 implements b4.e {

    public final long timestamp;
    public final Set pending;
    public Object scope;

    public CacheRefreshJob(League league, long timestamp, Set pending, S3.d_2 continuation) {
        super(2, continuation);
        this.league = league;
        this.timestamp = timestamp;
        this.pending = pending;
    }

    public final League league;

    @Override
    public final S3.d_2 create(Object value, S3.d_2 continuation) {
        League league = this.league;
        long timestamp = this.timestamp;
        Set set = this.pending;
        CacheRefreshJob job = new CacheRefreshJob(league, timestamp, set, continuation);
        job.scope = value;
        return job;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((CacheRefreshJob) create((l4.z_2) value, (S3.d_2) continuation)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        android.support.v4.media.session.b_2.h0(value);
        l4.z_2 coroutineScope = (l4.z_2) this.scope;
        HashMap hashMap = SportsApi.leagueCache;
        League league = this.league;
        long timestamp = this.timestamp;
        // Every write locks on leagueCache, including writes to eventCache and tableCache, so any
        // reader of these maps must take the same lock.
        synchronized (hashMap) {
            SportsApi.eventCache.put(league.path, new Long(timestamp));
        }
        League league2 = this.league;
        Object attempt;
        try {
            List result = SportsApi.featuredLeagues;
            String body = SportsApi.fetchScoreboard(league2.path);
            List parseEvents;
            if (SportsApi.motorsportLeagues.contains(league2)) {
                parseEvents = SportsApi.parseEvents(body, league2);
            } else {
                o4.P_2 gamesState = GameRepository.gamesState;
                parseEvents = GameRepository.parseEspnGames(body, league2);
            }
            synchronized (hashMap) {
                SportsApi.tableCache.put(league2.path, parseEvents);
                // Stores the time taken after parsing, not the timestamp passed in, so leagueCache
                // and eventCache can hold different times for the same league.
                hashMap.put(league2.path, new Long(System.currentTimeMillis()));
            }
            attempt = N3.p_2.a;
        } catch (Throwable e) {
            attempt = android.support.v4.media.session.b_2.I(e);
        }
        Set pendingSet = this.pending;
        League league3 = this.league;
        // Only a failed attempt touches pending, so a successful refresh leaves the set unchanged.
        if (N3.k_2.a(attempt) != null) {
            c4.k_2.b(pendingSet);
            ((Collection) pendingSet).add(k4.k_2.k1(league3.path, '/'));
        }
        return new N3.k_2(attempt);
    }
}
