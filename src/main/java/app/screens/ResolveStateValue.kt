/*
 * Runs SeriesChannelLoader on source on the IO dispatcher, then assigns its result to the receiver
 * state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MutableState<Any?>.resolveStateValue(
    source: MutableState<Any?>
) {
    value = withContext(Dispatchers.IO) {
        SeriesChannelLoader(source)
    }
}
