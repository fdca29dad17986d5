/*
 * Runs stateUpdateWork on the Default dispatcher and writes its result into the state.
 */
package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun stateUpdater(state: MutableState<Any?>) {
    withContext(Dispatchers.Default) { stateUpdateWork() }.let { state.value = it }
}
