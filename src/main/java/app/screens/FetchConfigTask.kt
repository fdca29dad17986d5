/*
 * Runs AppState's timed fetch for the playlist's id; unlike the neighbouring tasks, any failure is
 * passed to the caller.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchConfigTask(config: Playlist) {
    AppState.fetchWithTimeout(config.id)
}
