/*
 * Checks on the IO dispatcher whether a channel's playlist passes PlaylistLookupJob, giving false
 * when no playlist is found or any step throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.playlist.AppState
import playlist.Channel
import presence.PlaylistLookupJob

class ExistsCheckJob(private val chan: Channel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        runCatching {
            val playlist = AppState.findPlaylist(chan) ?: return@runCatching false
            l4.B_2.G<Boolean>(Dispatchers.IO, PlaylistLookupJob(playlist))
        }.getOrDefault(false)
}
