/*
 * Runs one delayed focus move onto a tile, checking its skip conditions only before the delay.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusRequester

/**
 * Moves focus to the tile at [focusedIndex] (clamped to the tile range) after a short delay,
 * unless a pending index is set or there are no tiles.
 */
internal class RandomTaskRunner(
    val tiles: SnapshotStateList<*>,
    val pendingA: MutableIntState,
    val pendingB: MutableIntState,
    val requesters: List<FocusRequester>,
    val focusedIndex: MutableIntState,
) {
    suspend fun run() {
        // A pending index counts as set at zero or above, so -1 means none. The empty check also
        // keeps the clamp range below valid.
        if (pendingA.intValue >= 0 || pendingB.intValue >= 0 || tiles.isEmpty()) return
        kotlinx.coroutines.delay(60)
        // Clamping sends index 7 with 5 tiles to 4. Requesters needs an entry per tile; an
        // out-of-range lookup is swallowed by runCatching.
        runCatching { requesters[focusedIndex.intValue.coerceIn(0, tiles.size - 1)].requestFocus() }
    }
}
