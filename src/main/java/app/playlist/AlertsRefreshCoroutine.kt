/*
 * Gathers every game source for one poll and keeps the shown games when the result is empty. It
 * stamps lastPollTime and fires alerts, logging alert failures instead of throwing them.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

// One full fetch: scoreboards in parallel plus the extra games list, then
// publish the games and send the alerts.
suspend fun alertsRefreshCoroutine() {
    val liveCount = AtomicInteger()
    // coroutineScope waits for every async fetch; a failure in one cancels the others and
    // propagates out.
    val scoreboards = coroutineScope { parallelLaunchCoroutine(liveCount) }.flatten()
    // A failed extra fetch becomes an empty list so scoreboards are still published.
    val extra = runCatching { GameRepository.fetchCflGames() }.getOrDefault(emptyList())
    val games = scoreboards + extra
    // An empty fetch must not wipe games that are already shown.
    if (games.isEmpty() && GameRepository.gamesState.value.isNotEmpty()) return
    GameRepository.gamesState.value = games
    // lastPollTime advances only when games came back or a live game was counted.
    if (games.isNotEmpty() || liveCount.get() > 0) {
        GameRepository.lastPollTime.value = System.currentTimeMillis()
    }
    runCatching { GameRepository.sendGameAlerts(games) }.onFailure { e ->
        Log.w("TYTV", "caught in alerts", e)
        CrashReporter.log("caught", "alerts: " + e.javaClass.simpleName)
    }
}
