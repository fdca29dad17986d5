/*
 * Combines the two source states by running the loader on the Default dispatcher, then publishes
 * the result as the produced value.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun collectIntoStateJob(
    targetState: ProduceStateScope<EpgStore?>,
    leftState: MutableState<EpgStore?>,
    rightState: MutableState<EpgStore?>
) {
    val combined = withContext(Dispatchers.Default) {
        groupFilterLoader(leftState, rightState)
    }
    targetState.value = combined
}
