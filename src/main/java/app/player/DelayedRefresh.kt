/*
 * After a 280 ms pause, plays the item whose position is held in the timer state, using playItem
 * with the same lists, states, holder and scope given at construction.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.channels.playItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresh(
    private val timer: MutableIntState,
    private val items: List<StringBuilder>,
    private val stateA: MutableState<StringBuilder>,
    private val counter: MutableIntState,
    private val owner: PlayerHolder,
    private val stateB: MutableState<InAppUpdater>,
    private val scope: CoroutineScope,
    private val stateC: MutableState<StringBuilder>,
    private val stateD: MutableState<StringBuilder>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(p1: CoroutineScope) {
        delay(280L)
        // The timer is read after the delay, so a value changed during the wait is the one used,
        // with no range check here.
        val index = timer.intValue
        // The coroutine scope passed to invoke is unused; playItem gets the scope supplied at
        // construction.
        playItem(
            items,
            stateA,
            counter,
            timer,
            owner,
            stateB,
            scope,
            stateC,
            stateD,
            index,
        )
    }
}
