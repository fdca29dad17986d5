/*
 * After 350 ms, passes the counter's value and 5 to the player, then resets counter to -1.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun syncPlayerSeek(player: ExoPlayer, counter: MutableLongState) {
    delay(350)
    val pos = counter.longValue
    (player as X1.e).n(pos, 5)
    counter.longValue = -1L
}
