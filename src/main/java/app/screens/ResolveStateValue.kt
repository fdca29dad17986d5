/*
 * Runs SeriesChannelLoader on source on the IO dispatcher, then assigns its result to the receiver
 * state.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers

suspend fun MutableState<Any?>.resolveStateValue(
    source: MutableState<Any?>
) {
    value = l4.B_2.G(Dispatchers.IO, SeriesChannelLoader(source, null))
}
