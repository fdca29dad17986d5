/*
 * Fetches one league's scoreboard, parses it into events and stores them in the shared SportsFeed
 * caches. When the attempt fails, it records the league in a set the caller supplies. create
 * copies request, timestamp and failures into a new instance and keeps the scope object in value,
 * and invoke builds such an instance and runs invokeSuspend. Every write to athleteCache,
 * scoreCache and eventCache holds the eventCache map's monitor.
 */
package app.epg;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public final class CacheFetchCoroutine extends Q3.j_2 implements X3.e {
    public Object value;
    public final League request;
    public final long timestamp;
    public final Set failures;

    public CacheFetchCoroutine(League league, long timestamp, Set set, O3.d_2 continuation) {
        super(2, continuation);
        this.request = league;
        this.timestamp = timestamp;
        this.failures = set;
    }

    @Override
    public final O3.d_2 create(Object obj, O3.d_2 continuation) {
        CacheFetchCoroutine cacheFetchCoroutine = new CacheFetchCoroutine(this.request, this.timestamp, this.failures, continuation);
        cacheFetchCoroutine.value = obj;
        return cacheFetchCoroutine;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CacheFetchCoroutine) create((h4.x_2) scope, (O3.d_2) continuation)).invokeSuspend(K3.o_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.b_2.e0(result);
        h4.x_2 coroutineScope = (h4.x_2) this.value;
        HashMap hashMap = SportsFeed.eventCache;
        League league = this.request;
        long time = this.timestamp;
        // The timestamp is written to athleteCache before the network fetch, so it is kept even
        // when the fetch or the parsing throws.
        synchronized (hashMap) {
            SportsFeed.athleteCache.put(league.path, new Long(time));
        }
        League target = this.request;
        Object outcome;
        try {
            List leagues = SportsFeed.supportedLeagues;
            String body = SportsFeed.fetchScoreboard(target.path);
            List events;
            // Leagues in individualSportLeagues go through SportsFeed.parseEvents, and every other
            // league goes through ContentStore.parseScoreboard.
            if (SportsFeed.individualSportLeagues.contains(target)) {
                events = SportsFeed.parseEvents(body, target);
            } else {
                k4.P_2 parser = ContentStore.parser;
                events = ContentStore.parseScoreboard(body, target);
            }
            // The parsed events and the current wall-clock time are stored under the league path
            // inside one lock, so code locking the same map never sees only one of the two.
            synchronized (hashMap) {
                SportsFeed.scoreCache.put(target.path, events);
                hashMap.put(target.path, new Long(System.currentTimeMillis()));
                outcome = K3.o_2.a;
            }
        } catch (Throwable th) {
            outcome = android.support.v4.media.session.b_2.w(th);
        }
        Set set = this.failures;
        League failedLeague = this.request;
        // When K3.k_2.a returns non-null for the outcome, the value g4.l_2.L0 derives from the
        // league path and '/' is added to failures.
        if (K3.k_2.a(outcome) != null) {
            Y3.l_2.b(set);
            set.add(g4.l_2.L0(failedLeague.path, '/'));
        }
        return new K3.k_2(outcome);
    }
}
