/*
 * Restores a saved list scroll position once per done flag, clamping to the last item when the
 * list is shorter than the saved index.
 */
package app.screens

import I.Z_2
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

// Restore scroll position for list layout
suspend fun ListScrollTask(
    targetPos: ListPosition?,
    itemCount: Int,
    done: Z_2<Boolean>,
    state: LazyListState
) {
    if (done.value || targetPos == null || itemCount <= 0) return

    // Wait when the saved index is not within the current item count
    if (itemCount <= targetPos.index) delay(1500)

    done.value = true
    try {
        // Example: index 4 with 3 items delays 1.5 s, then lands on item 2 with no offset; index 1
        // with 3 items scrolls at once to item 1 with the saved offset.
        val targetFirst = if (targetPos.index <= itemCount - 1) {
            targetPos.index
        } else {
            itemCount - 1
        }
        // Only apply the offset when the saved index is within range
        val offset = if (itemCount > targetPos.index) targetPos.offset else 0
        state.scrollToItem(targetFirst, offset)
    } catch (e: Throwable) {
        // Scroll failures are ignored
    }
}

/** The effect NavMemoryKt.rememberLazyListMemo keys on the list (the Java caller builds it with a continuation). */
class ListScrollTask(
    private val targetPos: ListPosition?, private val itemCount: Int,
    private val done: recomposer.MutableState<*>, private val state: LazyListState, completion: Any?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = ListScrollTask(targetPos, itemCount, done as Z_2<Boolean>, state)
}
