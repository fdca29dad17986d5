/*
 * Sets target to an empty list when items is empty. Otherwise it sets target to
 * VisibleItemsFilter.visibleItems(), computed in the l4.K_2.a context.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.playlist.VisibleItemsFilter
import kotlinx.coroutines.withContext

internal object ListLoadTask {
    suspend fun run(target: MutableState<List<Any?>>, items: Map<*, *>) {
        target.value = if (items.isEmpty()) {
            emptyList()
        } else {
            @Suppress("UNCHECKED_CAST")
            withContext(l4.K_2.a) { VisibleItemsFilter(2, null).invokeSuspend(Unit) as List<Any?> }
        }
    }
}
