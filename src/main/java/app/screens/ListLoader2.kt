/*
 * Passes the item list and both state holders, not their current values, to ListLoaderBody on the
 * Default dispatcher, then publishes the result to the receiver passed to load.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ListLoader2(
    private val items: List<Any?>,
    private val titleState: MutableState<String>,
    private val bodyState: MutableState<String>
) {
    suspend fun load(receiver: ProduceStateScope<Any>) {
        val result = withContext(Dispatchers.Default) {
            ListLoaderBody(items, titleState, bodyState)
        }
        receiver.value = result
    }
}
