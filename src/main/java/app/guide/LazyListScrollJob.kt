/*
 * Scrolls the target index into view, but only when it is not already among the visible items, and
 * then focuses it; failures of the scroll and of the focus request are both ignored.
 */
package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

internal class LazyListScrollJob(private val listState: LazyListState, private val targetIndex: MutableIntState, private val focusRequester: FocusRequester) {
    suspend fun run() {
        val alreadyVisible = listState.layoutInfo.visibleItemsInfo.any { it.index == targetIndex.intValue }
        if (!alreadyVisible) runCatching { listState.scrollToItem(targetIndex.intValue) }
        // Waits for the next frame, so the scroll can take effect in layout before focus is
        // requested.
        withFrameNanos { }
        runCatching { focusRequester.requestFocus() }
    }
}
