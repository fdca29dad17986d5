/*
 * Adds one to the given Compose int state every 40 seconds, starting 40 seconds after launch and
 * never stopping on its own.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.periodicCounterTask(userLabel: MutableIntState) {
    delay(40_000L)
    while (true) {
        userLabel.intValue = userLabel.intValue + 1
        delay(40_000L)
    }
}
