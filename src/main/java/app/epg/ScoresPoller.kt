/*
 * Polls scores every 60 seconds after a four-second start delay, only while polling is forced or
 * games are tracked. Failures are logged and tracked, so the loop runs until the scope is
 * cancelled.
 */
package app.epg

import android.util.Log
import app.analytics.Telemetry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class ScoresPoller {
    suspend operator fun invoke(scope: CoroutineScope) {
        delay(4000)
        while (scope.isActive) {
            if (GameScores.pollAlways || GameScores.trackedGames.value.isNotEmpty()) {
                val error = runCatching { GameScores.pollOnce() }.exceptionOrNull()
                if (error != null) {
                    Log.w("TYTV", "caught in scores", error)
                    Telemetry.track("caught", "scores: " + error.javaClass.simpleName)
                }
            }
            delay(60000)
        }
    }
}
