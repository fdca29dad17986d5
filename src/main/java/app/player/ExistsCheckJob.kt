/*
 * Checks on the IO dispatcher whether the presence server reports a channel's playlist as superseded
 * (PollSupersededContinuation), giving false when no playlist is found or any step throws.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.playlist.AppState
import app.playlist.Channel
import app.presence.PollSupersededContinuation

class ExistsCheckJob(private val chan: Channel) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean =
        runCatching {
            val playlist = AppState.findPlaylist(chan) ?: return@runCatching false
            l4.B_2.G<Boolean>(Dispatchers.IO, PollSupersededContinuation(playlist, null))
        }.getOrDefault(false)
}
