/*
 * The add_epg extra's job, as MainActivity.handleIntent launches it with the playlist that carries
 * the added guide URL: the edit is stored through AppState.updatePlaylist.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AttachEpgTask(private val playlist: Playlist, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppState.updatePlaylist(playlist)
    }
}
