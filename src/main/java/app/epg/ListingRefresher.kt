/*
 * For each listing item, finds its programme at atMillis and asks ListingCache.notifyListener
 * about it, caching each answer per stream and programme. First it may start a score poll or
 * background prefetch, and it rebuilds the shared match entries when their inputs change. Any
 * exception is logged, tracked and returned in the Result.
 */
package app.epg

import android.util.Log
import app.analytics.Telemetry
import kotlinx.coroutines.launch

class ListingRefresher(private val items: List<ListingItem>, private val atMillis: Long) {
    suspend operator fun invoke(): Result<Unit> {
        val result = runCatching {
            // With no scores loaded, polls at most once per 300,000 ms; a poll failure is ignored.
            if (GameScores.scores.value.isEmpty() && System.currentTimeMillis() - ListingCache.lastRefreshMillis > 300_000L) {
                ListingCache.lastRefreshMillis = System.currentTimeMillis()
                runCatching { GameScores.pollOnce() }
            }
            if (System.currentTimeMillis() - ListingCache.lastUpdateMillis > 60_000L) {
                ListingCache.lastUpdateMillis = System.currentTimeMillis()
                // Launched on the repository scope at most once per 60,000 ms and not awaited.
                ChannelRepository.scope.launch { PrefetchTask()() }
            }
            val g2 = GameScores.scores.value
            val events = PlayerHolder.events.value
            val ch2 = PlayerHolder.channels.value
            synchronized(ListingCache.lookupCache) {
                // Rebuild the match entries when any of the source lists changed
                val needRebuild = g2 !== ListingCache.cachedGames || events !== ListingCache.cachedEvents || ch2 !== ListingCache.cachedChannels
                if (needRebuild) {
                    ListingCache.cachedGames = g2
                    ListingCache.cachedEvents = events
                    ListingCache.cachedChannels = ch2
                    val extra = mutableListOf<MatchEntry>()
                    for (pg in events) {
                        // Player events whose league id and id already appear among the scores are
                        // left out.
                        val dup = g2.any { it.league.id == pg.league.id && it.id == pg.id }
                        if (!dup) extra.add(pg)
                    }
                    ListingCache.emptyMarker = GameScores.buildMatchEntries(g2 + extra)
                    // Cached answers came from the old entries, so they are dropped.
                    ListingCache.lookupCache.clear()
                }
            }
            var hit = false
            // At most the first 10,000 items are checked per call.
            for (c in items.take(10_000)) {
                val pg = ChannelRepository.findTimeRange(c, atMillis).first ?: continue
                // For example, stream key s1 and programme id 42 give "s1@42".
                val ck = "${c.streamKey()}@${pg.id}"
                val cached = synchronized(ListingCache.lookupCache) { ListingCache.lookupCache.containsKey(ck) }
                if (cached) continue
                // A failure or null answer is stored as "", so it is not asked again until the
                // next rebuild.
                val r = runCatching { ListingCache.notifyListener(c, pg, ListingCache.emptyMarker, ch2) }.getOrNull() ?: ""
                synchronized(ListingCache.lookupCache) { ListingCache.lookupCache[ck] = r }
                if (r.isNotEmpty()) hit = true
            }
            // Bumped once per call, however many items returned a non-empty answer.
            if (hit) ListingCache.zeroState.value = ListingCache.zeroState.value + 1
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            Log.w("TYTV", "caught in listing", error)
            Telemetry.track("caught", "listing: " + error.javaClass.simpleName)
        }
        return result
    }
}
