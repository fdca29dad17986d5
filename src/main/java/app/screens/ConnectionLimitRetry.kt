/*
 * Runs the probe inside this coroutine, but the retry itself runs later. It is posted to the
 * tile's handler, so it executes on that handler's thread and not here.
 */
package app.screens

import android.util.Log
import app.playlist.Channel
import app.playlist.Playlist
import app.player.ChannelProbe
import app.player.ConnLimitDiagnostics
import kotlin.coroutines.Continuation

/**
 * Probes the channel again after an HTTP 407, logs the diagnosis and posts
 * the retry on the tile's handler.
 */
internal suspend fun connectionLimitRetry(channel: Channel, profile: Playlist, tile: MultiViewTile, index: Int, timestamp: Long) {
    val (probeResult, verdict) = ChannelProbe.probe(channel, profile.id, "http 407 connection limit", 1200L, 600L)
    Log.i("TYTV", ConnLimitDiagnostics.describeConnLimit(probeResult, verdict, "http 407 connection limit"))
    // The index and timestamp pass unchanged into PlaybackRetryRunnable, together with the probe's
    // verdict.
    tile.handler.post(PlaybackRetryRunnable(tile, index, verdict, profile, timestamp))
}

/** The retry as PlayerErrorListener launches it for a multiview tile refused with HTTP 407. */
internal class ConnectionLimitRetry(
    private val channel: Channel, private val profile: Playlist, private val tile: MultiViewTile,
    private val index: Int, private val timestamp: Long, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = connectionLimitRetry(channel, profile, tile, index, timestamp)
}
