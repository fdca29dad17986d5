/*
 * Increments counter every 500 ms while the current time is before deadline, then once more.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun tickCounter(deadline: MutableLongState, counter: MutableLongState) {
    while (System.currentTimeMillis() < deadline.longValue) {
        delay(500)
        counter.longValue++
    }
    counter.longValue += 1
}
