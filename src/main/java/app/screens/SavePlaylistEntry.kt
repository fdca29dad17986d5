/*
 * Saves the playlist entry with its list of extra guides replaced by actual (the only list a
 * playlist holds), through AppState.updateChannel.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import kotlin.coroutines.Continuation

internal class SavePlaylistEntry(
    val entry: Playlist,
    val actual: List<Any>,
    completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = run()

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        AppState.updateChannel(entry.copy(extraEpg = actual as List<String>))
    }
}
