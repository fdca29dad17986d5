/*
 * The rename_playlist extra's job, as MainActivity.handleIntent launches it with a PlaylistOk
 * holding the renamed playlist: the edit is stored through AppState.updatePlaylist.
 */
package app.screens

import app.playlist.AppState
import app.playlist.PlaylistOk
import app.playlist.PlaylistUtils
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class RenamePlaylistTask(private val result: PlaylistUtils, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.updatePlaylist((result as PlaylistOk).playlist)
    }
}
