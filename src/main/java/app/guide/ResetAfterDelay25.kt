/*
 * Disables game scores, waits 25 seconds, then asks them to refresh.
 */
package app.guide

import app.epg.GameScores
import kotlinx.coroutines.delay

internal class ResetAfterDelay25 {
    suspend fun run() {
        GameScores.enabled.value = false
        delay(25_000L)
        GameScores.refresh()
    }
}
