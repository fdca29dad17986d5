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
