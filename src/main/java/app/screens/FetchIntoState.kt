/*
 * Moves a computation off the main thread inside a produceState block and writes its result back
 * once it finishes.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs [produce] with [source] on [Dispatchers.Default] and publishes the result as this state's value. */
internal suspend fun <S, T> ProduceStateScope<T>.fetchIntoState(
    source: MutableState<S>,
    produce: (MutableState<S>) -> T,
) {
    // produce receives the MutableState itself, so it reads whatever source holds when it runs.
    value = withContext(Dispatchers.Default) { produce(source) }
}
