/*
 * The bodies of AppState's background jobs, run through withContext or launched on its scope:
 * adding a playlist, reloading channels, reloading the guide, refreshing everything.
 */
package app.playlist

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

/** Adds or replaces a playlist through AddPlaylistAction and hands back its channel count. */
class LoadPlaylistTask(private val playlist: Playlist) : suspend (CoroutineScope) -> Result<Int> {
    override suspend fun invoke(scope: CoroutineScope): Result<Int> {
        // A Java suspend block runs through the coroutine stand-in, which hands it a scope it can cast.
        return toResult(l4.B_2.G<Any?>(scope.coroutineContext, AddPlaylistAction(playlist, null)))
    }
}

/** Loads the given playlists again, one after another (GuideRefreshCoroutine); forceRefresh is a refresh the user asked for. */
class ReloadChannelsTask(private val playlistIds: List<String>, private val forceRefresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GuideRefreshCoroutine(playlistIds, forceRefresh).run()
}

class EpgReloadTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppState.refreshEpg()
}

class RefreshAllTask(private val force: Boolean) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching { AppState.fetchAll(!force) }
}

/** A job's result as a Result: kotlin's own, or a value or failure as the compiled code returns it. */
@Suppress("UNCHECKED_CAST")
private fun toResult(value: Any?): Result<Int> = when (value) {
    is Result<*> -> value as Result<Int>
    is N3.k_2 -> N3.k_2.a(value.j)?.let { Result.failure(it) } ?: toResult(value.j)
    is Throwable -> Result.failure(value)
    is Int -> Result.success(value)
    else -> Result.failure(IllegalStateException("unexpected result: $value"))
}
