/*
 * Applies a delayed seek on the ExoPlayer to a position kept in Compose state.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

private suspend fun seekReset(
    player: ExoPlayer,
    positionHolder: MutableLongState,
) {
    // 350 ms várakozás után egyetlen seek a tárolt pozícióra, majd a tároló visszaállítása.
    delay(350L)
    // The position is read after the delay, so a value written during the wait is the one used.
    val target = positionHolder.longValue
    player.seekTo(target)
    // -1 marks that no seek is pending.
    positionHolder.longValue = -1L
}
