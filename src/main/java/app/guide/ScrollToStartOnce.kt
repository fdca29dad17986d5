/*
 * When pendingCount is positive, scrolls to the first item, then focuses onEnd, swallowing any
 * failure.
 */
package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.ui.focus.FocusRequester

private suspend fun scrollToStartOnce(
    pendingCount: IntState, listState: LazyListState, onEnd: FocusRequester) {
    if (pendingCount.intValue <= 0) return
    // A failed scroll also skips the focus request.
    runCatching { listState.scrollToItem(0); onEnd.requestFocus() }
}
