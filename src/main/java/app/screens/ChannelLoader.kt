/*
 * Loads or refreshes a playlist's channels, clears the loading flag, then shows either the channel
 * count or a described error.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.AppState
import app.playlist.ErrorMessages
import app.playlist.Playlist

private suspend fun channelLoader(
    replacement: Playlist?, playlist: Playlist, loadingFlow: MutableState<Boolean>,
    view: GuideSourceForm, onLoaded: () -> Unit,
) {
    // A non-null replacement selects updateChannel; otherwise a fresh fetch runs.
    val result = if (replacement != null) AppState.updateChannel(playlist) else AppState.fetchPlaylist(playlist)
    loadingFlow.value = false
    result.onSuccess { view.setMessage("Loaded $it channels"); onLoaded() }
    result.onFailure { view.setMessage("Couldn't load: ${ErrorMessages.describe(it)}") }
}
