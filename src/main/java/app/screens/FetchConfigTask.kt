/*
 * Runs AppState's timed fetch for the playlist's id; unlike the neighbouring tasks, any failure is
 * passed to the caller.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.fetchConfigTask(config: Playlist) {
    AppState.fetchWithTimeout(config.id)
}

/** The provider-limit button's job, as AllowanceUpdater launches it. */
class FetchConfigTask(
    private val config: Playlist,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.fetchConfigTask(config)
}
