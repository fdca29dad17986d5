/*
 * The guide grid's page effect: when keyRow holds a row (page up or down moved it), the list
 * scrolls to that row and the row's FocusRequester from the shared positions map takes the focus.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

internal fun restoreScrollPosition(keyRow: I.d0_2, items: recomposer.MutableState<*>, listState: LazyListState, positions: HashMap<*, *>) {
    val row = keyRow.intValue
    val size = (items.value as List<*>).size
    if (row < 0 || row >= size) return
    listState.scrollToItem(row)
    // The row's requester exists once the row was drawn; before that the scroll alone is done.
    runCatching { (positions[row] as? Z.o_2)?.requestFocus() }
}

/** The grid's restore effect as GridScreenContent builds it with a continuation. */
class RestoreScrollPosition(
    private val keyRow: I.d0_2,
    private val items: recomposer.MutableState<*>,
    private val listState: LazyListState,
    private val positions: HashMap<*, *>,
    completion: Any?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        (receiver as CoroutineScope)
        restoreScrollPosition(keyRow, items, listState, positions)
    }
}
