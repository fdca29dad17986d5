/*
 * Runs automatic status checks until the calling coroutine is cancelled.
 */
package app.screens

import app.playlist.StatusChecker
import kotlinx.coroutines.delay

// Runs the status check every five minutes unless disabled
suspend fun PeriodicCheck(disabled: Boolean) {
    if (disabled) return
    while (true) {
        StatusChecker.check(manual = false)
        delay(300_000)
    }
}

/** The home widget's status poll, as HomeWidgetsKt launches it. */
class PeriodicCheck(private val disabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = PeriodicCheck(disabled)
}
