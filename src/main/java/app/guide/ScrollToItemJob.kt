/*
 * Scrolls a list to the item with a matching key, then after 80 ms moves focus to one of two
 * targets.
 */
package app.guide

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.epg.ChannelInfo2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.scrollToItemJob(itemsState: MutableState<List<ChannelInfo2>>, targetKey: String, listState: LazyListState, items: List<Any?>, onNonEmpty: FocusRequester, onEmpty: FocusRequester) {
                val idx = itemsState.value.indexOfFirst { item -> item.key == targetKey }
                // Both -1 (no match) and 0 skip the scroll, so the first item never scrolls.
                if (idx > 0) { runCatching { listState.animateScrollToItem(idx) } }
                delay(80)
                // The list is re-read after the delay; for example, zero channels with three items
                // focuses onEmpty.
                runCatching { if (itemsState.value.isEmpty() && items.isNotEmpty()) onEmpty.requestFocus() else onNonEmpty.requestFocus() }
            }
