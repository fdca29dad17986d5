/*
 * The effect behind HomeScreenKt.rememberNow: ClockTickTask writing the wall-clock time into the
 * remembered clock every periodMs.
 */
package app.screens

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope

class NowClockEffect(private val periodMs: Long, private val clock: MutableLongState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ClockTickTask.run(false, periodMs, clock)
}
