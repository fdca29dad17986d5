/*
 * Refreshes cached sports listings by picking leagues whose fetch stamps are stale, handing them
 * to ListingFetcher, optionally pulling per-sport day events, and then rebuilding the primary and
 * secondary listing values from tableCache. The leagueCache monitor guards leagueCache, eventCache
 * and tableCache throughout. ListingCache.loaded marks a run in progress.
 */
package app.playlist

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import java.util.Collections
import java.util.HashSet

object ListingRefreshJob {

    suspend fun run(): Boolean {
        // While a run is in progress, further calls return false at once. Every path after the
        // flag is set clears it again, because the try catches all throwables.
        if (ListingCache.loaded) return false
        ListingCache.loaded = true
        var changed = false
        var refreshTsdb = false

        try {
            val now = System.currentTimeMillis()
            val allLeagues = O3.o_2.w0(
                O3.o_2.w0(
                    ListingCache.featuredLeagues, ListingCache.secondaryLeagues
                ), ListingCache.motorsportLeagues
            )

            val stale = mutableListOf<League>()
            for (l in allLeagues) {
                val lastFetch = synchronized(ListingCache.leagueCache) { ListingCache.leagueCache[l.path] ?: 0L }
                // The limit is 30 min when either k4.r_2.x0 check on the path with "golf" or
                // "tennis" passes, 20 min for paths in lazyDefault, and 10 min otherwise.
                val staleMs = if (k4.r_2.x0(l.path, "golf", false) || k4.r_2.x0(l.path, "tennis", false))
                    1_800_000L else if (l.path in ListingCache.lazyDefault.value) 1_200_000L else 600_000L
                if (now - lastFetch > staleMs) {
                    val lastEvent = synchronized(ListingCache.leagueCache) { ListingCache.eventCache[l.path] ?: 0L }
                    // A stale league is still skipped if its eventCache stamp is under 5 min old.
                    // For example, a plain league fetched 15 min ago but stamped 2 min ago waits.
                    if (now - lastEvent > 300_000L) stale.add(l)
                }
            }
            if (synchronized(ListingCache.leagueCache) { now - (ListingCache.eventCache["tsdb"] ?: 0L) } > 1_800_000L) refreshTsdb = true
            // With nothing to do, the flag is cleared here because this return bypasses the final
            // reset.
            if (stale.isEmpty() && !refreshTsdb) {
                ListingCache.loaded = false
                return false
            }

            val touchedSports = Collections.synchronizedSet(HashSet<String>())
            // The synchronized set goes to ListingFetcher with the stale leagues and is read only
            // after coroutineScope returns.
            coroutineScope(ListingFetcher(stale, now, touchedSports))

            if (refreshTsdb) {
                // The stamp is written before fetching, so failed fetches also wait another 30
                // min.
                synchronized(ListingCache.leagueCache) { ListingCache.eventCache["tsdb"] = now }
                val base = O3.p_2.Q("Fighting", "Motorsport")
                val mapped = mutableListOf<String>()
                for (sportName in touchedSports) {
                    val mappedName = ListingCache.sportNames[sportName]
                    if (mappedName != null) mapped.add(mappedName)
                }
                val sports = O3.o_2.j0(O3.o_2.w0(base, mapped))
                for (sport in sports) {
                    // A failing sport is skipped and keeps its previous tsdb entry in tableCache.
                    runCatching {
                        val events = ListingCache.parseTsdbEvents(ListingCache.fetchDayEvents(sport))
                        synchronized(ListingCache.leagueCache) { ListingCache.tableCache["tsdb:$sport"] = events }
                    }
                }
            }

            val allEntries = synchronized(ListingCache.leagueCache) { O3.q_2.Z(ListingCache.tableCache.values) }
            val games = allEntries.filterIsInstance<TimedItem>().distinctBy { it.league.path + it.gameId }
            // TSDB events that another source already lists for the same league
            // within 12 hours are dropped.
            val events = allEntries.filterIsInstance<SportEvent>().let { all ->
                all.filter { e ->
                    !(k4.r_2.x0(e.id, "tsdb", false) && all.any { o ->
                        !k4.r_2.x0(o.id, "tsdb", false) && o.league == e.league &&
                            Math.abs(o.start - e.start) < 43_200_000L
                    })
                }
            }
            // This uses plain equality, so equal lists report no change, yet the new lists are
            // still stored.
            changed = games != ListingCache.emptyPrimary.value || events != ListingCache.emptySecondary.value
            ListingCache.emptyPrimary.value = games
            ListingCache.emptySecondary.value = events
            if (changed) Log.i("TYTV", "listings: ${games.size} games, ${events.size} events from ${allEntries.size} items")
        } catch (e: Throwable) {
            if (e is CancellationException) {
                ListingCache.loaded = false
                throw e
            }
            Log.w("TYTV", "listing refresh failed", e)
        }

        ListingCache.loaded = false
        return changed
    }
}
