/*
 * When not paused, this writes the number of whole minutes since the Unix epoch to minuteTick,
 * refreshing it every 60 seconds without end.
 */
package app.screens

import I.e0_2
import kotlinx.coroutines.delay

class MinuteClockUpdater(
    private val paused: Boolean,
    private val minuteTick: e0_2
) {
    suspend fun run() {
        if (paused) return
        /* Updates the tick with the current minute, once a minute. */
        while (true) {
            minuteTick.k(System.currentTimeMillis() / 60_000L)
            delay(60_000)
        }
    }
}
