/*
 * Publishes the current time into clock at once and then just after each minute boundary,
 * returning without writing when enabled is true.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** The home widget's clock effect, as HomeWidgetsKt launches it with the remembered clock state. */
class MinuteTickTask(private val enabled: Boolean, private val clock: I.e0_2, completion: Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = run(enabled, clock as MutableLongState)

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
