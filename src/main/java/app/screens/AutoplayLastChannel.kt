/*
 * Opens the player on the last-watched channel once channels exist, queueing that channel's whole
 * group.
 */
package app.screens

import I.Z_2
import app.player.DefaultActions
import app.playlist.AppState
import app.playlist.Channel
import com.alsavia.tytv.ui.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

private suspend fun autoplayLastChannel(
    enabledFlow: Z_2<Boolean>, playingFlow: Z_2<Boolean>,
    channelsFlow: Z_2<List<Channel>>, indexFlow: Z_2<PlayerScreen?>,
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
    // Waits while the boot intro is on show (DefaultActions(17) answers whether it is).
    while (DefaultActions(17).a() as Boolean) delay(100)
    indexFlow.value = PlayerScreen(queue, queue.indexOf(playlist).coerceAtLeast(0), HomeScreen.instance, emptyList<Channel>())
}

/** The autoplay as MainActivityKt launches it with the root screen's states. */
internal class AutoplayLastChannel(
    private val enabledFlow: Z_2<Boolean>, private val playingFlow: Z_2<Boolean>,
    private val channelsFlow: Z_2<List<Channel>>, private val indexFlow: Z_2<PlayerScreen?>,
    completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = autoplayLastChannel(enabledFlow, playingFlow, channelsFlow, indexFlow)
}
