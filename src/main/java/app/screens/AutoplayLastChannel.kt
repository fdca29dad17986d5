/*
 * Opens the player on the last-watched channel once channels exist, queueing that channel's whole
 * group.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.player.DefaultActions
import app.playlist.AppState
import app.playlist.Channel
import com.alsavia.tytv.ui.MainActivity

private suspend fun autoplayLastChannel(
    enabledFlow: MutableState<Boolean>, playingFlow: MutableState<Boolean>,
    channelsFlow: MutableState<List<Channel>>, indexFlow: MutableState<PlayerScreen?>,
) {
    if (!enabledFlow.value || playingFlow.value || channelsFlow.value.isEmpty()) return
    // This flag is set before the preference check, so later calls return early even when autoplay
    // is then skipped.
    playingFlow.value = true
    // Autoplay is skipped when the autoplayLast preference is off, unless a boot open is pending.
    if (!AppState.getStore().prefs.getBoolean("autoplayLast", true) && !MainActivity.bootOpenPending) return
    MainActivity.bootOpenPending = false
    val playlist = AppState.findChannel(AppState.getStore().lastChannelKey()) ?: return
    // An empty group falls back to a one-item queue. If indexOf returns -1, the start index is
    // clamped to 0.
    val queue = AppState.getChannelsForGroup(playlist.getGroupKey()).ifEmpty { listOf(playlist) }
    MainApplication.post(DefaultActions(17), DelayTask(2, null))
    indexFlow.value = PlayerScreen(queue, queue.indexOf(playlist).coerceAtLeast(0), HomeScreen, emptyList())
}
