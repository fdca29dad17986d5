/*
 * Writes the wall-clock time into clock every periodMs milliseconds without end, but returns at
 * once without writing when enabled is true.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

internal object ClockTickTask {
    suspend fun run(enabled: Boolean, periodMs: Long, clock: MutableLongState) {
        if (enabled) return
        while (true) {
            clock.longValue = System.currentTimeMillis()
            delay(periodMs)
        }
    }
}
