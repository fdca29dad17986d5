/*
 * Refreshes games every 60 seconds, waiting before the first one; a failed refresh is ignored and
 * polling continues.
 */
package app.screens

import app.playlist.GameRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.pollingTask2() {
    while (true) {
        delay(60_000L)
        runCatching { app.playlist.refreshGames() }
    }
}
