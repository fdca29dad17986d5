/*
 * The digit entry of the live player (RemoteKeyHandler): 1.6 s after the last digit, the number typed
 * picks that channel of the list (1-based); the entry is cleared whether or not it named one.
 */
package app.player

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NumberEntryTimeout(
    private val startIndex: Int,
    private val numberInput: I.Z_2<Any?>,
    private val selectedChannel: I.Z_2<Any?>,
    private val channelIndex: I.Z_2<Any?>,
    private val isPlaying: I.Z_2<Any?>,
    private val infoVisible: I.Z_2<Any?>,
    private val channelSource: I.d0_2,
    private val zapCursor: I.d0_2,
    private val player: LivePlayer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val channels: List<*>,
    private val zapChannels: List<*>,
    private val scope: CoroutineScope,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        delay(1600L)
        val number = (numberInput.value as String).toIntOrNull() ?: 0
        numberInput.value = ""
        if (number in 1..channels.size) {
            PlayerScreen.advanceTo(channels, zapCursor, channelIndex, isPlaying, infoVisible, number - 1)
        }
    }
}
