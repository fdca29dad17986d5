package app.guide

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun minuteClockUpdater(clock: MutableLongState) {
    // Example: 45,000 ms into a minute gives a 15,050 ms wait.
    while (true) {
        // Wake just after the next minute boundary.
        delay(60_000L - (System.currentTimeMillis() % 60_000L) + 50L)
        clock.longValue = System.currentTimeMillis()
    }
}
