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

/** The settings screen's group-list producer for produceState (the Java caller builds it with a continuation). */
class ResolveStateValue(private val source: I.Z_2<*>, completion: Any?) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = (receiver as MutableState<Any?>).resolveStateValue(source as MutableState<Any?>)
}
