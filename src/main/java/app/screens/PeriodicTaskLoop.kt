/*
 * Repeats a focus request about every 520 ms, rechecking its stop conditions at the top of each
 * cycle.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester

/**
 * Keeps requesting focus for the tile at [focusedIndex] (clamped to the tile range) until
 * [flag] is set, a pending index is set or there are no tiles.
 */
internal class PeriodicTaskLoop(
    val targets: SnapshotStateList<*>,
    val flag: MutableState<Boolean>,
    val pendingA: MutableIntState,
    val pendingB: MutableIntState,
    val requesters: List<FocusRequester>,
    val focusedIndex: MutableIntState,
) {
    suspend fun run() {
        while (true) {
            // Every condition is re-read each pass, so another coroutine setting flag or a pending
            // index ends the loop at the next cycle. Cancelling during a delay also ends it.
            if (flag.value || pendingA.intValue >= 0 || pendingB.intValue >= 0 || targets.isEmpty()) return
            kotlinx.coroutines.delay(120)
            // With 3 targets, index 9 clamps to 2. A throwing request is ignored and the loop
            // continues.
            runCatching { requesters[focusedIndex.intValue.coerceIn(0, targets.size - 1)].requestFocus() }
            kotlinx.coroutines.delay(400)
        }
    }
}
