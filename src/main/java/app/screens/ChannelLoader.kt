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

/** The save of the add-playlist form (ScreenAction mode 1) as it launches the load. */
internal class ChannelLoader(
    private val replacement: Playlist?, private val playlist: Playlist, private val loadingFlow: I.Z_2<Boolean>,
    private val view: GuideSourceForm, private val onLoaded: b4.a_2, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        channelLoader(replacement, playlist, loadingFlow as MutableState<Boolean>, view) { onLoaded.a() }
}
