/*
 * Saves the playlist entry with its extra guide URLs replaced by actual, through
 * AppState.updateChannel.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class SavePlaylistEntry(
    val entry: Playlist,
    val actual: List<Any>,
) : suspend (CoroutineScope) -> Unit {
    /** As the custom guide dialog launches it with the picked guide URLs. */
    constructor(entry: Playlist, actual: List<Any>, completion: Continuation<*>?) : this(entry, actual)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        AppState.updateChannel(entry.copy(extraEpg = actual.map { it.toString() }))
    }
}
