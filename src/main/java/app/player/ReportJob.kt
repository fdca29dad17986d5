/*
 * Probes a failed channel and logs a diagnostic line built from the evidence and the stop reason.
 * It then posts a reconnect that carries that stop reason to the controller's handler.
 */
package app.player

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import app.playlist.Channel
import app.playlist.Playlist

class ReportJob(
    private val failedChannel: Channel,
    private val reason: String,
    private val well: String,
    private val controller: LivePlayer,
    private val slot: Long,
    private val ch: Int,
    private val plName: Playlist,
    private val cid: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val (evidence, stopReason) = ChannelProbe.probe(failedChannel, reason, well, 1200L, 600L)
        Log.i("TYTV", ConnLimitDiagnostics.describeConnLimit(evidence, stopReason, well))
        // Posting hands the reconnect to the handler rather than running it inside this coroutine.
        controller.handler.post(
            ReconnectRunnable(controller, slot, stopReason, ch, reason, failedChannel, plName, cid)
        )
    }
}
