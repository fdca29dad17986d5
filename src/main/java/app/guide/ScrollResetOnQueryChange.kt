/*
 * Scrolls the list back to its first item whenever query differs from lastQuery, recording the new
 * query first.
 */
package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private suspend fun scrollResetOnQueryChange(
    query: State<String>, lastQuery: MutableState<String>, listState: LazyListState) {
    if (query.value != lastQuery.value) {
        lastQuery.value = query.value
        runCatching { listState.scrollToItem(0) }
    }
}
