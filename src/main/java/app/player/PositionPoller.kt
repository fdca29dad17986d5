/*
 * Polls an ExoPlayer every 500 ms while the calling coroutine stays active. It copies player
 * values into Compose state and periodically passes the player to recordHistory.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.media3.common.C
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

internal suspend fun pollPosition(
    player: ExoPlayer,
    positionMs: MutableLongState,
    bufferedMs: MutableLongState,
    durationMs: MutableLongState,
    listener: VodPlay,
    sink: MutableIntState,
) {
    var tick = 0
    while (coroutineContext.isActive) {
        delay(500L)

        // The player's current position is copied into bufferedMs only while positionMs holds a
        // negative value.
        if (positionMs.longValue < 0L) {
            bufferedMs.longValue = player.currentPosition
        }

        val duration = player.duration
        // If the duration is C.TIME_UNSET or not positive, the last known durationMs is kept.
        duration.takeIf { it != C.TIME_UNSET && it > 0L }?.let { durationMs.longValue = it }

        tick++
        if (tick % 20 == 0 && player.isPlaying) {
            PlayerScreen.recordHistory(listener, player, sink, durationMs)
        }
    }
}
