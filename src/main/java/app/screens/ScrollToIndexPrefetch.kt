/*
 * Handles a pending jump request stored in flipJump. It scrolls a channel list toward the target
 * row, then moves focus to that row using its FocusRequester from focusById.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import app.playlist.Channel
import Z.o_2 as FocusRequester
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the list to the row whose index [flipJump] holds, then tries to focus
 * that row once per frame for up to 8 frames. [flipJump] is reset to -1
 * afterwards whether or not focus was taken. Does nothing when the index is out
 * of range.
 */
internal suspend fun CoroutineScope.scrollToIndexPrefetch(
    flipJump: MutableIntState,
    list: MutableState<List<Channel>>,
    listState: LazyListState,
    focusById: HashMap<Int, FocusRequester>,
) {
    val index = flipJump.intValue
    // -1 is the idle value, so nothing runs until a caller stores an index within the list.
    // Example: index 5 scrolls to item 3, and index 1 is clamped to item 0.
    if (index < 0 || index >= list.value.size) return
    // Place the cursor 2 rows from the top.
    runCatching { listState.scrollToItem((index - 2).coerceAtLeast(0)) }
    // Wait a frame, then try to focus the row; stop at the first success.
    repeat(8) {
        // Waiting a frame lets the scroll lay out rows before each lookup.
        withFrameNanos { }
        // An index with no entry in focusById skips only this frame; later frames try again.
        val req = focusById[index] ?: return@repeat
        if (runCatching { req.requestFocus() }.isSuccess) {
            flipJump.intValue = -1
            return
        }
    }
    flipJump.intValue = -1
}

/** The guide grid's page effect as GridScreenContent builds it: keyRow's row (page up or down moved it) scrolled to and focused. */
class RestoreScrollPosition(
    private val keyRow: I.d0_2,
    private val items: recomposer.MutableState<*>,
    private val listState: LazyListState,
    private val positions: HashMap<*, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = (receiver as CoroutineScope).scrollToIndexPrefetch(keyRow as MutableIntState,
        items as MutableState<List<Channel>>, listState, positions as HashMap<Int, FocusRequester>)
}
