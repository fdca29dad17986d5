/*
 * Runs the periodic scores loop while the given scope stays active. Each failed refresh is logged
 * and recorded, and then the loop continues.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// After a short start delay, refreshes the scores once a minute while
// alerts are enabled or games are being tracked.
suspend fun scoresPollCoroutine(scope: CoroutineScope) {
    delay(6_000)
    while (scope.isActive) {
        if ((AppState.prefs().store as android.content.SharedPreferences).getBoolean("gameAlerts", false) || GameRepository.gamesState.value.isNotEmpty()) {
            runCatching { refreshGames() }.onFailure { e ->
                Log.w("TYTV", "caught in scores", e)
                CrashReporter.log("caught", "scores: " + e.javaClass.simpleName)
            }
        }
        // The loop sleeps a full minute even when polling was skipped, so turning alerts on takes
        // effect within about a minute.
        delay(60_000)
    }
}
