/*
 * Checks preferences every five seconds and sets InteractionTracker.active once no interaction has
 * been recorded for the configured timeout. When enabled is true it clears that flag and returns
 * instead.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

internal class ScreenSaverTask(private val enabled: Boolean, completion: Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        if (enabled) {
            InteractionTracker.active.value = false
            return
        }
        InteractionTracker.lastInteractionMillis = System.currentTimeMillis()
        delay(5000L)
        while (true) {
            val prefs = AppState.getStore().prefs
            val testSec = prefs.getInt("saverTestSec", 0)
            // A timeout of 0 disables the saver.
            val timeoutMs = when {
                testSec > 0 -> testSec * 1000L
                prefs.getInt("saverMin", 10) <= 0 -> 0L
                else -> prefs.getInt("saverMin", 10) * 60_000L
            }
            // The check runs only while the flag is clear, so the saver is switched on once and is
            // left for other code to reset.
            if (timeoutMs > 0L &&
                !(InteractionTracker.active.value as Boolean) &&
                System.currentTimeMillis() - InteractionTracker.lastInteractionMillis >= timeoutMs
            ) {
                InteractionTracker.active.value = true
            }
            delay(5000L)
        }
    }
}
