/*
 * Polls the player every 500 ms until the coroutine is cancelled, keeping bufferMs and durationMs
 * current and now and then handing them to saveHistory.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import app.history.saveHistory
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

private suspend fun pollPlayerProgress(
    player: ExoPlayer,
    lastPosition: MutableLongState,
    bufferMs: MutableLongState,
    durationMs: MutableLongState,
    sink: PlaylistState,
    flag: MutableIntState,
) {
    var tick = 0

    while (currentCoroutineContext().isActive) {
        delay(500)
        if (lastPosition.longValue < 0L) {
            bufferMs.longValue = (player as x1.A_2).B()
        }
        // An unset or zero duration leaves durationMs at its previous value.
        val d = player.duration
        (if (d != C.TIME_UNSET && d > 0L) d else null)?.let { durationMs.longValue = it }
        // At 500 ms per tick, a multiple of 20 comes about every 10 seconds, and a further player
        // check must also pass.
        tick++
        if (tick % 20 == 0 && (player as X1.e).i()) {
            saveHistory(sink, player, flag, durationMs)
        }
    }
}
