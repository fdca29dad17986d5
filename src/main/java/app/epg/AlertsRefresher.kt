/*
 * Collects matches from all leagues in parallel plus the CFL events (a failed CFL fetch counts as
 * none), publishes them to GameScores.scoresState, stamps the poll time and sends game alerts.
 * Alert failures are logged and tracked, not thrown.
 */
package app.epg

import android.util.Log
import app.analytics.Telemetry
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicInteger

class AlertsRefresher {
    suspend operator fun invoke() {
        val counter = AtomicInteger()
        val matches = coroutineScope { ParallelFetchAll(counter)(this) }.flatten()
        val events = matches + runCatching { GameScores.fetchCflEvents() }.getOrDefault(emptyList())
        // Keep the previous results rather than replacing them with nothing
        if (events.isEmpty() && GameScores.scoresState.value.isNotEmpty()) return
        GameScores.scoresState.value = events
        // The early return above also skips this stamp and the alerts.
        if (events.isNotEmpty() || counter.get() > 0) GameScores.lastPollTime.value = System.currentTimeMillis()
        val error = runCatching { GameScores.sendGameAlerts(events) }.exceptionOrNull()
        if (error != null) {
            Log.w("TYTV", "caught in alerts", error)
            Telemetry.track("caught", "alerts: " + error.javaClass.simpleName)
        }
    }
}
