/*
 * After 1.6 seconds, takes the number typed so far, clears the typed input and plays the item at
 * that 1-based position. Numbers that fall outside the item list are dropped without playing
 * anything.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.channels.playItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedSelection(
    private val inputState: MutableState<String>,
    private val selectionState: MutableState<StringBuilder>,
    private val request: MutableState<InAppUpdater>,
    private val nextState: MutableState<StringBuilder>,
    private val prevState: MutableState<StringBuilder>,
    private val timer: MutableIntState,
    private val counter: MutableIntState,
    private val owner: PlayerHolder,
    private val scope: CoroutineScope,
    private val items: List<StringBuilder>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        delay(1600L)
        // Empty or non-numeric input becomes 0, which lies outside 1..items.size, so nothing
        // plays.
        val index = inputState.value.toIntOrNull() ?: 0
        // The input is cleared whether or not the number is valid.
        inputState.value = ""
        // Converts from 1-based to 0-based; for example, "3" with five items plays index 2, while
        // "6" plays nothing.
        if (index in 1..items.size) {
            playItem(
                items,
                selectionState,
                timer,
                counter,
                owner,
                request,
                scope,
                nextState,
                prevState,
                index - 1,
            )
        }
    }
}
