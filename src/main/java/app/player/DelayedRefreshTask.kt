/*
 * Waits 1.8 s, then re-selects a channel unless the controller reports the current generation or
 * progressing playback. The entry comes from resolveItem and goes to selectChannel, and restartJob
 * then restarts the job from baseOrder.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.playlist.ChannelEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

private suspend fun refreshAfterDelay(
    controller: LivePlayer,
    items: List<ChannelEntry>,
    channel: MutableState<ChannelEntry?>,
    sink: MutableIntState,
    cachedOrder: List<String>,
    sorted: MutableState<List<ChannelEntry>>,
    scope: CoroutineScope,
    job: MutableState<Job?>,
    baseOrder: MutableState<List<String>>,
    retryCount: Int,
) {
    delay(1800L)
    // The early return also skips restartJob, so nothing is restarted when playback is fine.
    if (controller.isCurrentGeneration() || controller.isPlaybackProgressing()) return
    val item = resolveItem(items, channel, sink)

    if (item != null) {
        selectChannel(controller, cachedOrder, sorted, scope, job, baseOrder, items, retryCount, item)
    }
    // This runs even when resolveItem returns null and no channel was selected.
    restartJob(scope, job, baseOrder)
}
