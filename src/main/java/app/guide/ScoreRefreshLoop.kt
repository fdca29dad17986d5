/*
 * Triggers a game-score refresh every minute, ignoring any failure it throws.
 */
package app.guide

import app.epg.GameScores
import kotlinx.coroutines.delay

internal suspend fun scoreRefreshLoop() {
    while (true) {
        delay(60_000)
        runCatching { GameScores.refreshAsync() }
    }
}
