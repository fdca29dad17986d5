/*
 * Builds an M3U Playlist from streamUrl, referer and the intent's "name" extra ("Playlist" when
 * absent), then passes it to AppState.fetchPlaylist.
 */
package app.screens

import app.playlist.Playlist
import app.playlist.PlaylistType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun savePlaylistFromIntent(
    intent: android.content.Intent,
    streamUrl: String,
    referer: String
) {
    val appState = app.playlist.AppState
    val name = intent.getStringExtra("name") ?: "Playlist"
    appState.fetchPlaylist(Playlist("", name, PlaylistType.M3U, streamUrl, "", "", "", referer))
}

/** The playlist_url extra's job, as MainActivity.handleIntent launches it (under this name). */
class ResumeSyncService(
    private val intent: android.content.Intent,
    private val playlistUrl: String,
    private val epgUrl: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = savePlaylistFromIntent(intent, playlistUrl, epgUrl)
}
