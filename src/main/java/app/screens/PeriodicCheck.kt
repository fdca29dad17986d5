/*
 * Refreshes the weather (an automatic check, not a forced one) until the calling coroutine is cancelled.
 */
package app.screens

import app.playlist.refreshWeather
import kotlinx.coroutines.delay

// Refreshes the weather every five minutes unless disabled
suspend fun PeriodicCheck(disabled: Boolean) {
    if (disabled) return
    while (true) {
        refreshWeather(false)
        delay(300_000)
    }
}

/** The home widget's weather poll, as HomeWidgetsKt launches it. */
class PeriodicCheck(private val disabled: Boolean, completion: kotlin.coroutines.Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = PeriodicCheck(disabled)
}
