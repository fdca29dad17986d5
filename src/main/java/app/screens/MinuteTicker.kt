/*
 * Publishes the current time at once and then after every minute boundary, unless the guide is
 * active.
 */
package app.screens

import I.e0_2
import kotlinx.coroutines.delay

// Update the tick state at the start of each minute
suspend fun MinuteTicker(
    guideActive: Boolean,
    tickState: e0_2
) {
    if (guideActive) return

    // Publish the current time
    tickState.k(System.currentTimeMillis())

    // Tick once per minute, just after the minute boundary
    while (true) {
        // Example: at 59,000 ms into a minute this waits 1,050 ms, landing 50 ms past the
        // boundary.
        val msToNext = 60_000 - (System.currentTimeMillis() % 60_000) + 50
        delay(msToNext)
        tickState.k(System.currentTimeMillis())
    }
}

/** The compact home widget's clock effect, as HomeWidgetsKt launches it. */
class MinuteTicker(private val guideActive: Boolean, private val tickState: e0_2, completion: kotlin.coroutines.Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = MinuteTicker(guideActive, tickState)
}
