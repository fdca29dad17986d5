/*
 * Publishes the current time into clock at once and then just after each minute boundary,
 * returning without writing when enabled is true.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal object MinuteTickTask {
    suspend fun run(enabled: Boolean, clock: MutableLongState) {
        if (enabled) return
        clock.longValue = System.currentTimeMillis()
        while (true) {
            val now = System.currentTimeMillis()
            // Wake shortly after the next full minute.
            val delayMs = 60_000L - now % 60_000L + 50L
            delay(delayMs)
            clock.longValue = System.currentTimeMillis()
        }
    }
}
