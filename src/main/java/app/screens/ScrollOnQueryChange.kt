/*
 * Resets a lazy list's scroll position whenever the search text changes, with lastQuery holding
 * the previously seen text.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * When the query differs from the last one seen, records it and jumps the list
 * back to the top.
 */
internal suspend fun CoroutineScope.scrollOnQueryChange(
    query: MutableState<String>,
    lastQuery: MutableState<String>,
    listState: LazyListState,
) {
    val q = query.value
    if (q != lastQuery.value) {
        lastQuery.value = query.value
        // lastQuery is updated before scrolling, so a failed scroll is not retried for the same
        // query.
        runCatching { listState.scrollToItem(0) }
    }
}

/** The grid's scroll-on-query effect as GridScreenContent builds it with a continuation. */
class ScrollOnQueryChange(
    private val query: recomposer.MutableState<*>,
    private val lastQuery: recomposer.MutableState<*>,
    private val listState: LazyListState,
    completion: Any?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = (receiver as CoroutineScope).scrollOnQueryChange(
        query as MutableState<String>, lastQuery as MutableState<String>, listState)
}
