/*
 * Copies a flag into a result state: false is written at once, while true is written only after a
 * 900 ms delay.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    private val flagState: MutableState<Boolean>,
    private val resultState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is read once, before the delay, so clearing it during the wait still ends with
        // true being written.
        val value = if (!flagState.value) {
            false
        } else {
            delay(900L)
            true
        }
        resultState.value = value
    }
}
