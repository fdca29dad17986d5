/*
 * Retunes the current channel 1.5 s later if the player still wants to play but is not
 * progressing.
 */
package app.player

import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun shutdownAfterDelay(
    player: ExoPlayer,
    controller: LivePlayer,
) {
    delay(1500L)

    // Each check defaults to false when it throws, so any failure means no retune.
    val shouldRetune = runCatching { player.playWhenReady }.getOrDefault(false) &&
        runCatching { !controller.isPlaybackProgressing() }.getOrDefault(false)

    if (shouldRetune) {
        runCatching { controller.retuneCurrent() }
    }
}
