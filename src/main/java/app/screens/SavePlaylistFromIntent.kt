/*
 * Builds an M3U Playlist from streamUrl, referer and the intent's "name" extra ("Playlist" when
 * absent), then passes it to AppState.fetchPlaylist.
 */
package app.screens

import app.playlist.Playlist
import app.playlist.PlaylistType

suspend fun savePlaylistFromIntent(
    intent: android.content.Intent,
    streamUrl: String,
    referer: String
) {
    val appState = app.playlist.AppState
    val name = intent.getStringExtra("name") ?: "Playlist"
    appState.fetchPlaylist(Playlist("", name, PlaylistType.M3U, streamUrl, null, null, null, referer))
}
