/*
 * The effect of the fix-guide-match dialog, run again each time its results go between empty and
 * not: with no results it fills them with the guide channels whose names share the most words with
 * the channel's name (Cancel takes focus when none does); with results the list goes back to its
 * top and the first row takes focus.
 */
package app.screens

import Z.o_2
import androidx.compose.foundation.lazy.LazyListState
import app.playlist.ChannelInfo
import kotlin.coroutines.Continuation
import l4.B_2

internal class GuideSearchEffect(
    private val results: I.Z_2<Any?>,
    private val name: String?,
    private val listState: LazyListState,
    private val guideChannels: List<*>,
    private val firstRow: o_2,
    private val cancel: o_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        B_2.k(80L)
        if ((results.value as List<*>).isNotEmpty()) {
            listState.scrollToItem(0)
            runCatching { firstRow.b() }
            return
        }
        val words = words(name ?: "")
        val closest = guideChannels.filterIsInstance<ChannelInfo>()
            .map { info -> info to info.names.maxOfOrNull { n -> words(n.toString()).count { it in words } }.let { it ?: 0 } }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .take(30)
            .map { it.first }
        if (closest.isEmpty()) runCatching { cancel.b() } else results.value = closest
    }

    private fun words(text: String): Set<String> =
        text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length > 1 }.toSet()
}
