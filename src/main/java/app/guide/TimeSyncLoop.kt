/*
 * Refreshes the shared clock value every 20 seconds, starting 20 seconds in, until cancelled.
 */
package app.guide

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal suspend fun timeSyncLoop(now: MutableLongState) {
    delay(20_000)
    while (true) {
        now.longValue = System.currentTimeMillis()
        delay(20_000)
    }
}
