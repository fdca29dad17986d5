/*
 * Loops until cancelled; the first needsRefresh check comes only after the first one-minute delay.
 */
package app.playlist

import app.playlist.AppState.needsRefresh
import app.playlist.AppState.requestRefresh
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Checks once a minute whether a refresh is due
internal suspend fun CoroutineScope.epgPollTask() {
    while (isActive) {
        delay(60_000)
        if (needsRefresh()) requestRefresh()
    }
}
