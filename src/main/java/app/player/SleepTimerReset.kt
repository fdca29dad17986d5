/*
 * The sleep timer's end: waits for the wall-clock deadline that SleepTimerAction set, zeroes the
 * timer and its minutes, ends the player session and leaves the player screen.
 */
package app.player

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class SleepTimerReset(
    private val owner: LivePlayer,
    private val onFinished: () -> Unit,
    private val timer: MutableLongState,
    private val counter: MutableIntState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // A timer of zero or less means no reset is pending, so nothing is released.
        if (timer.longValue <= 0L) return
        // The timer holds a wall-clock deadline in ms; a deadline already past clamps to 0 and the
        // reset runs at once.
        val delayMs = (timer.longValue - System.currentTimeMillis()).coerceAtLeast(0L)
        delay(delayMs)
        timer.longValue = 0L
        counter.intValue = 0
        owner.releasePlayerSession()
        onFinished.invoke()
    }
}
