/*
 * Produces title text for each channel's current EPG block. It throttles a games refresh and a
 * background listing refresh, then merges games with uncovered schedule entries into a league list
 * cached in ProgramCache. Text is formatted per channel and block into resultCache. When any of
 * the three input lists is a new instance, the league list is replaced and resultCache is cleared.
 * The lock counter is bumped so observers know new text exists.
 */
package app.playlist

import android.util.Log
import kotlinx.coroutines.launch

class ListingCollectJob(private val windowMs: Long, private val items: List<Channel>) {

    suspend fun run() {
        try {
            // Refresh the games if there are none yet and the last attempt was
            // more than 5 min ago; a failed refresh is ignored.
            val now0 = System.currentTimeMillis()
            if (GameRepository.games.value.isEmpty() && now0 - ProgramCache.lastRefreshTime > 300_000L) {
                ProgramCache.lastRefreshTime = System.currentTimeMillis()
                runCatching { refreshGames() }
            }

            // At most once a minute, a listing refresh is launched without waiting, so this run
            // uses the listings already stored.
            if (System.currentTimeMillis() - ProgramCache.lastFetchTime > 60_000L) {
                ProgramCache.lastFetchTime = System.currentTimeMillis()
                AppState.scope.launch { ListingRefreshLauncher.run() }
            }

            val currentGames = GameRepository.games.value
            val currentSchedules = ListingCache.emptyPrimary.value
            val currentEvents = ListingCache.emptySecondary.value
            // This compares identity, not equality: ListingRefreshJob stores new list instances on
            // each completed rebuild, so even equal content invalidates the cache.
            val inputsChanged = synchronized(ProgramCache.resultCache) {
                !(currentGames === ProgramCache.pendingGames && currentSchedules === ProgramCache.cachedSchedules &&
                    currentEvents === ProgramCache.cachedEvents)
            }
            val merged = if (inputsChanged) {
                // Schedule entries already covered by a game are left out.
                val extra = currentSchedules.filter { s ->
                    currentGames.none { g -> g.league.path == s.league.path && g.gameId == s.gameId }
                }
                GameRepository.normalize(O3.o_2.w0(currentGames, extra))
            } else {
                synchronized(ProgramCache.resultCache) { ProgramCache.leagueList }
            }
            val leagues = synchronized(ProgramCache.resultCache) {
                // The inputs are rechecked under the lock because another run may have stored
                // newer ones meanwhile. Clearing resultCache makes every channel reformat against
                // the new leagues.
                if (currentGames !== ProgramCache.pendingGames || currentSchedules !== ProgramCache.cachedSchedules ||
                    currentEvents !== ProgramCache.cachedEvents) {
                    ProgramCache.pendingGames = currentGames
                    ProgramCache.cachedSchedules = currentSchedules
                    ProgramCache.cachedEvents = currentEvents
                    ProgramCache.leagueList = merged
                    ProgramCache.resultCache.clear()
                }
                ProgramCache.leagueList
            }

            // Find the current block per channel and format anything not
            // computed yet; bump the counter only if some text came out.
            val now = windowMs
            var any = false
            for (ch in O3.o_2.C0(items, 10000)) {
                val block = AppState.findProgramAt(ch, now).current as EpgEntry? ?: continue
                // For example, urlKey "x" and block id 7 give "x@7", so a new block on the same
                // channel gets fresh text.
                val key = ch.urlKey + "@" + block.id
                if (synchronized(ProgramCache.resultCache) { key in ProgramCache.resultCache }) continue
                // A failed format is stored as empty text, so it is not retried until resultCache
                // is cleared.
                val text = try { ProgramCache.formatGameTitle(ch, block, leagues, currentEvents) } catch (e: Throwable) { null } ?: ""
                synchronized(ProgramCache.resultCache) { ProgramCache.resultCache[key] = text }
                if (text.isNotEmpty()) any = true
            }
            if (any) ProgramCache.lock.value = ProgramCache.lock.value + 1
        } catch (e: Throwable) {
            Log.w("TYTV", "caught in listing", e)
            e.report("listing: ", CrashReporter.instance, "caught")
        }
    }
}
