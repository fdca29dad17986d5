/*
 * Recovers a playlist after stream errors. It resets the playlist's presence on the IO dispatcher,
 * waits on ChannelProbe.pollUntilReady, and backs off when the provider reports saturation. It
 * then waits out the cooldown and a free slot, and posts a fresh load with a zero budget.
 */
package app.player

import app.playlist.AppState
import app.playlist.Channel
import app.playlist.ConnectionStatus
import app.playlist.Playlist
import app.tasks.ActionTask
import app.player.ChannelProbe
import app.player.SlotWaitLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Resets the playlist, waits for the provider to free a stream slot, then reloads the channel.
 */
internal class StreamRetryJob(
    private val gen: Long,
    private val manager: LivePlayer,
    private val target: Playlist,
    private val streamErrors: Int,
    private val channel: Channel,
    completion: kotlin.coroutines.Continuation<*>?,
) : b4.SuspendBlock() {

    override suspend fun run(receiver: Any?) {
        // A stale generation returns before anything is reset.
        if (gen != manager.generation) return
        try {
            withContext(Dispatchers.IO) {
                app.presence.PlaylistPresenceManager.stopPlaylist()
            }
        } catch (_: Throwable) {}
        val key = target.id
        ChannelProbe.pollUntilReady(key, SlotWaitLogger(manager, 0, key))
        val status = AppState.fetchWithTimeout(key)
        // Saturation needs a positive maximum and an active count at or above it. A result that is
        // not a ConnectionStatus counts as not saturated.
        val saturated = status is ConnectionStatus && status.maxConnections > 0 &&
                status.activeConnections >= 0 && status.activeConnections >= status.maxConnections
        val backoff = if (!saturated && !manager.connectionLimited) 0L
            else (streamErrors.coerceAtLeast(1)) * 1200L
        if (backoff > 0) delay(backoff)
        val cooldown = manager.remainingCooldown(key)
        if (cooldown > 0) delay(cooldown)
        val maxStreams = LivePlayer.maxStreamsFor(key)
        // The ActionTask is the close action, run at most once and only if the slot stays
        // occupied.
        RetryHelper.retry(key, maxStreams) { ActionTask(manager, 7, target).invoke() }
        manager.handler.post { manager.zapPlaylistLoad(gen, channel, 0, target) }
    }
}
