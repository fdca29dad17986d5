/*
 * While not done, not reset and status is above 1, calls the callback held in code every nine
 * seconds.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun polling(
    done: Boolean,
    resetDone: Boolean,
    status: Int,
    code: MutableState<() -> Unit>,
) {
    while (!done && !resetDone && status > 1) {
        delay(9000)
        code.value()
    }
}
