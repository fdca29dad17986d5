/*
 * A coroutine body that reads the current query and returns matching VOD items from the cache, or
 * an empty list when the query is blank.
 */
package app.screens;

import app.playlist.VodCache;

/** Searches the VOD cache for the current query; a blank query gives an empty list. */
public final class SearchResultsCollector extends U3.i_2 implements b4.e {
    /** the query state. */
    public final I.Z_2 q;

    public SearchResultsCollector(I.Z_2 q, S3.d_2 completion) {
        super(2, completion);
        this.q = q;
    }

    @Override
    public final S3.d_2 create(Object value, S3.d_2 completion) {
        return new SearchResultsCollector(this.q, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call creates a fresh instance bound to the same query state before running, so
        // calls share no coroutine state.
        return ((SearchResultsCollector) create(p1, (S3.d_2) p2)).invokeSuspend(N3.p_2.a);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        android.support.v4.media.session.b_2.h0($result);
        VodCache cache = VodCache.INSTANCE;
        String query = (String) this.q.getValue();
        // Blankness is judged on the stripped form of the query, but searchItems receives the
        // query exactly as typed. Example: "  " returns the empty list without touching the cache.
        return k4.k_2.o1(query).toString().length() == 0 ? O3.w_2.j : cache.searchItems(60, null, query);
    }
}
