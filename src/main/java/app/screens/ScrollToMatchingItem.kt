/*
 * Finds the entry in listSource whose j equals queryId and hands its index to scrollController.k.
 * Before that, it scrolls listState so the row above the match shows. Nothing happens when no
 * entry matches.
 */
package app.screens

import com.alsavia.tytv.ui.GuideScreenKt.ListWidthDp
import kotlin.coroutines.Continuation

suspend fun scrollToMatchingItem(
    listSource: I.Z_2<List<N3.h_2>>,
    queryId: I.Z_2<String>,
    scrollController: I.d0_2,
    busyFlag: I.Z_2<Boolean>,
    listState: androidx.compose.foundation.lazy.LazyListState
) {
    val listWidth = ListWidthDp
    val matchIndex = listSource.value.indexOfFirst { it.j == queryId.value }
    val currentIndex = scrollController.j()
    val busy = busyFlag.value
    // Scroll so that the item before the match stays visible above it.
    val scrollIndex = if (matchIndex >= 0 && matchIndex != currentIndex && !busy) {
        val prev = matchIndex - 1
        if (prev >= 0) prev else 0
    } else {
        null
    }
    if (scrollIndex != null) {
        listState.scrollToItem(scrollIndex)
    }
    // This runs whenever a match exists, even if the scroll above was skipped.
    if (matchIndex >= 0) {
        scrollController.k(matchIndex)
    }
}

/** The scroll as GuideScreenKt launches it with the guide's groups. */
internal class ScrollToMatchingItem(
    private val listSource: I.Z_2<List<N3.h_2>>, private val queryId: I.Z_2<String>, private val scrollController: I.d0_2,
    private val busyFlag: I.Z_2<Boolean>, private val listState: androidx.compose.foundation.lazy.LazyListState,
    completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = scrollToMatchingItem(listSource, queryId, scrollController, busyFlag, listState)
}
