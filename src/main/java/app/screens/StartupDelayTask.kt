/*
 * Reloads the channels first, then runs AppState.fetchAll with true.
 */
package app.screens

import app.playlist.AppState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.startupDelayTask() {
    AppState.reloadChannels()
    AppState.fetchAll(true)
}
