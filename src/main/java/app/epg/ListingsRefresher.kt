package app.epg

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import java.util.Collections
import kotlin.math.abs

/**
 * Decides which leagues are due for a re-fetch and rebuilds [SportsFeed.games] / [SportsFeed.events]
 * from the cache.
 *
 * [refresh] returns whether the rebuilt listings differ from the published ones.
 * [SportsFeed.refreshing] guards against re-entry.
 */
class ListingsRefresher {
    /** Handed to the league fetch; its entries are mapped through [SportsFeed.sportNames] to extra TheSportsDb categories. */
    private var pendingLeagues: MutableSet<String>? = null

    /**
     * Recomputed on every run that passes the re-entry check: true when the "tsdb" stamp in
     * athleteCache is over 30 minutes old.
     */
    private var tsdbStale = false

    suspend fun refresh(): Boolean {
        // Another refresh is already running.
        if (SportsFeed.refreshing) return false

        SportsFeed.refreshing = true
        try {
            val now = System.currentTimeMillis()
            // A league is due once its TTL has passed (golf/tennis 30 minutes, hot leagues 20,
            // the rest 10) and its athleteCache entry is more than five minutes old.
            val all = SportsFeed.supportedLeagues + SportsFeed.otherLeagues +
                SportsFeed.individualSportLeagues
            val due = all.filter {
                // Every cache access in this class locks on eventCache, including athleteCache and
                // scoreCache.
                val synced = synchronized(SportsFeed.eventCache) {
                    val lastSeen = SportsFeed.eventCache[it.path] ?: 0L
                    val ttl = when {
                        it.path.startsWith("golf") || it.path.startsWith("tennis") -> 30 * 60_000
                        it.path in SportsFeed.watchHotLeagues.value -> 20 * 60_000
                        else -> 10 * 60_000
                    }
                    now - lastSeen > ttl && now - (SportsFeed.athleteCache[it.path] ?: 0L) > 5 * 60_000
                }
                synced
            }

            synchronized(SportsFeed.eventCache) {
                val lastSeen = SportsFeed.athleteCache["tsdb"] ?: 0L
                tsdbStale = now - lastSeen > 30 * 60_000
            }
            if (due.isNotEmpty() || tsdbStale) {
                // A fresh set each run. It is synchronized so the fetch can add leagues from
                // concurrent coroutines. coroutineScope returns only after its children finish, so
                // the set is complete when read below.
                pendingLeagues = Collections.synchronizedSet(HashSet())
                coroutineScope {
                    SportsFeed.fetchDueSports(due, now, pendingLeagues!!)
                }
            } else {
                // Nothing is due, so the published listings are left untouched and no change is
                // reported.
                return false
            }
            if (tsdbStale) {
                synchronized(SportsFeed.eventCache) {
                    // The stamp is set before fetching, so a failed category is not retried for
                    // another 30 minutes.
                    SportsFeed.athleteCache["tsdb"] = now
                }
                val categories = buildList {
                    add("Fighting")
                    add("Motorsport")
                    addAll(pendingLeagues!!.mapNotNull { SportsFeed.sportNames[it] })
                }.distinct()
                for (sport in categories) {
                    // A failing category leaves its previous cache entry and does not stop the
                    // others.
                    runCatching {
                        val upcoming = SportsFeed.parseTsdbEvents(SportsFeed.fetchScoreboard(sport))
                        synchronized(SportsFeed.eventCache) {
                            SportsFeed.scoreCache["tsdb:$sport"] = upcoming
                        }
                    }
                }
            }

            // Rebuild both lists from whatever landed (or was already cached).
            val all2 = synchronized(SportsFeed.eventCache) { SportsFeed.scoreCache.values.toList() }
            val games = all2.filterIsInstance<Game>()
                .distinctBy { "${it.league.path}${it.id}" }
            // A TheSportsDb event is dropped when another event of the same league,
            // not from TheSportsDb, starts within 12 hours of it.
            val sportEvents = all2.filterIsInstance<SportEvent>()
            val events = sportEvents
                .filterNot { event ->
                    event.eventId.startsWith("tsdb") &&
                        sportEvents.any { other ->
                            !other.eventId.startsWith("tsdb") && other.league == event.league &&
                                abs(other.start - event.start) < 12 * 3_600_000L
                        }
                }
            // This is value equality. An identical rebuild still reassigns the lists but returns
            // false.
            val changed = !(games == SportsFeed.games.value && events == SportsFeed.events.value)
            SportsFeed.games.value = games
            SportsFeed.events.value = events
            if (changed) Log.i("TYTV", "listings: ${games.size} games, ${events.size} events from ${all2.size} items")
            return changed
        } catch (e: Throwable) {
            // Cancellation propagates; any other throwable is logged and reports no change.
            // Either way, finally still clears the flag.
            if (e is CancellationException) throw e
            Log.w("TYTV", "listings refresh failed", e)
            return false
        } finally {
            SportsFeed.refreshing = false
        }
    }
}
