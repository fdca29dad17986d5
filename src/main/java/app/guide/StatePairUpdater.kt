/*
 * Computes pairWork from the two states on the Default dispatcher, then stores its result in
 * target.
 */
package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun statePairUpdater(state: MutableState<Any?>, otherState: MutableState<Any?>, target: MutableState<Any?>) {
    withContext(Dispatchers.Default) { pairWork(state, otherState) }.let { target.value = it }
}
