/*
 * The block ListingRefreshJob runs in coroutineScope: fetches the scoreboard of each stale league
 * side by side on the IO dispatcher. Team leagues (those in lazyDefault) give games, the others
 * (fighting, motorsport, golf, tennis) give events; either list goes to tableCache under the
 * league's path. eventCache stamps every attempt and leagueCache each success, under the
 * leagueCache monitor. The first path segment of each league fetched ("soccer" of "soccer/eng.1")
 * goes to touchedSports.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class ListingFetcher(
    private val leagues: List<League>,
    private val now: Long,
    private val touchedSports: MutableSet<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        leagues.map { league ->
            scope.async(Dispatchers.IO) {
                synchronized(ListingCache.leagueCache) { ListingCache.eventCache[league.path] = now }
                // A failed fetch keeps the league's previous entry in tableCache.
                runCatching {
                    val body = ListingCache.fetchScoreboard(league.path)
                    val items: List<*> = if (league.path in ListingCache.lazyDefault.value) {
                        GameRepository.parseEspnGames(body, league)
                    } else {
                        ListingCache.parseEvents(body, league)
                    }
                    synchronized(ListingCache.leagueCache) {
                        ListingCache.tableCache[league.path] = items
                        ListingCache.leagueCache[league.path] = now
                    }
                    touchedSports.add(league.path.substringBefore('/'))
                }
            }
        }.awaitAll()
    }
}
