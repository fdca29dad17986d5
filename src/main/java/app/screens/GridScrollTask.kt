/*
 * Restores a saved grid scroll position once, guarded by the done flag, clamping the index to the
 * last item.
 */
package app.screens

import I.Z_2
import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.delay

// Restore scroll position for grid layout
suspend fun GridScrollTask(
    targetPos: ListPosition?,
    itemCount: Int,
    done: Z_2<Boolean>,
    state: LazyGridState
) {
    if (done.value || targetPos == null || itemCount <= 0) return

    // Wait when the saved index is not within the current item count
    if (itemCount <= targetPos.index) delay(1500)

    // Marked done before scrolling, so a failed or clamped scroll is not retried. Example: index
    // 12 with 10 items waits, then scrolls to item 9 with offset 0.
    done.value = true
    try {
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

/** The effect NavMemoryKt.rememberLazyGridMemo keys on the grid (the Java caller builds it with a continuation). */
class GridScrollTask(
    private val targetPos: ListPosition?, private val itemCount: Int,
    private val done: recomposer.MutableState<*>, private val state: LazyGridState, completion: Any?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = GridScrollTask(targetPos, itemCount, done as Z_2<Boolean>, state)
}
