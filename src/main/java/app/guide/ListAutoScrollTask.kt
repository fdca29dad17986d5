package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import kotlin.math.min

internal suspend fun listAutoScrollTask(
    position: ScrollPosition?,
    itemCount: Int,
    restored: MutableState<Boolean>,
    state: LazyListState,
) {
    if (restored.value || position == null || itemCount <= 0) return
    // The saved index is not loaded yet; give the list a moment before restoring.
    if (itemCount <= position.index) delay(1500)
    // Set before scrolling, so a failed or clamped scroll is never retried.
    restored.value = true
    runCatching {
        // Clamps to the last item, e.g. index 12 with 10 items scrolls to 9 at offset 0.
        val i = min(position.index, itemCount - 1)
        val off = if (itemCount > position.index) position.offset else 0
        state.scrollToItem(i, off)
    }
}
