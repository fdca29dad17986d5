/*
 * Increments a counter every 500 ms until the wall-clock deadline passes, then once more.
 */
package app.player

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

private suspend fun countUntilDeadline(
    deadlineMs: MutableLongState,
    counter: MutableLongState,
) {
    // The deadline is re-read on each pass, so extending it keeps the loop running.
    while (System.currentTimeMillis() < deadlineMs.longValue) {
        delay(500L)
        counter.longValue += 1L
    }
    // An already passed deadline still adds 1. A deadline 1200 ms ahead adds 3 in the loop (checks
    // at 0, 500 and 1000 ms) plus this 1, for 4 in total.
    counter.longValue += 1L
}
