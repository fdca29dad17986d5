/*
 * After waiting, acquires a stream slot for the playlist within its per-playlist limit and posts a
 * zap to the controller's handler.
 */
package app.player

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.playlist.Channel
import app.playlist.Playlist

class DelayedPostJob(
    private val cid: Long,
    private val plName: Playlist,
    private val controller: LivePlayer,
    private val ch: Long,
    private val failedChannel: Channel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The field named cid is used as the delay in milliseconds.
        delay(cid)
        // A slot of the playlist, within its limit: the wait for the open streams to leave one free.
        val name = plName.id
        RetryHelper.retry(name, LivePlayer.maxStreamsFor(name)) { }
        controller.handler.post(ZapRunnable(ch, controller, plName, failedChannel, 2))
    }
}
