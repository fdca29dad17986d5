/*
 * Combines the two source states by running the loader on the Default dispatcher, then publishes
 * the result as the produced value.
 */
package app.screens

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers

internal suspend fun collectIntoStateJob(
    targetState: ProduceStateScope<Any?>,
    leftState: I.Z_2<*>,
    rightState: I.Z_2<*>
) {
    val combined = l4.B_2.G<Any?>(Dispatchers.Default,
        GroupFilterLoader(leftState, rightState, null))
    targetState.value = combined
}
