/*
 * Watches the grid's layout and calls GridSyncFuture.hasDataChanged whenever the last visible item
 * comes within two items of the end.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

/** The grid's paging effect as HomeRowContent builds it: (grid state, context, the grid's titles, continuation). */
class GridSyncTask(private val ctl: LazyGridState, private val rightTimeMillis: Context, private val useFuzzyRanges: List<*>, completion: Any?) :
    b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = (receiver as CoroutineScope).gridSyncTask(ctl, rightTimeMillis, useFuzzyRanges)
}

private suspend fun CoroutineScope.gridSyncTask(ctl: LazyGridState, rightTimeMillis: Context, useFuzzyRanges: List<*>) {
    snapshotFlow { ctl.layoutInfo }.collect { layoutInfo ->
        val localX = layoutInfo.visibleItemsInfo.maxOfOrNull { it.index } ?: 0
        // Example: last visible index 48 of 50 items passes 46 and the list size; an empty grid
        // gives 0, and since 2 >= 0 it passes -2.
        val visibleItems = localX.minus(2)
        if (localX.plus(2) >= layoutInfo.totalItemsCount) GridSyncFuture.hasDataChanged(rightTimeMillis, visibleItems, useFuzzyRanges.size)
    }
}
