/*
 * Runs AppState's timed fetch for Xtream playlists only; other types return at once, and any
 * failure is swallowed.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import app.playlist.PlaylistType
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchXtreamTask(playlist: Playlist) {
    if (playlist.type != PlaylistType.XTREAM) return
    runCatching { AppState.fetchWithTimeout(playlist.id) }
}
