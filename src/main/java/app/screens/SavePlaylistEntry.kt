/*
 * Saves the playlist entry with its channel list replaced by actual, through
 * AppState.updateChannel.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist

internal class SavePlaylistEntry(
    val entry: Playlist,
    val actual: List<Any>,
) {
    suspend fun run() {
        AppState.updateChannel(entry.copy(channels = actual))
    }
}
