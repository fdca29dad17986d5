/*
 * Runs MergeItems off the main thread and publishes the input paired with its result.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun mergeList(res: MutableState<Pair<List<Any?>, Any?>?>, sp: MutableState<List<Any?>>) {
    // Read once, so the stored pair matches exactly what was merged.
    val input = sp.value
    val b = withContext(Dispatchers.Default) { MergeItems(input) }
    res.value = Pair(input, b)
}
