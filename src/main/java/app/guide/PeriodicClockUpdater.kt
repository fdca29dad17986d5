/*
 * Stamps the current time into clock every periodMillis until the coroutine is cancelled.
 */
package app.guide

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun periodicClockUpdater(periodMillis: Long, clock: MutableLongState) {
    while (true) {
        delay(periodMillis)
        clock.longValue = System.currentTimeMillis()
    }
}
