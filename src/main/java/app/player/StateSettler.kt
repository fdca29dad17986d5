/*
 * Clears target at once when flag is false; otherwise sets target true after 700 ms.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun settleState(flag: MutableState<Boolean>, target: MutableState<Boolean>) {
    if (!flag.value) {
        target.value = false
        return
    }
    delay(700)
    target.value = true
}
