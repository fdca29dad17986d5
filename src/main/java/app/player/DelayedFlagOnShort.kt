/*
 * After 700 ms, sets flagOut true if flagIn was true when the call began. Otherwise it clears
 * flagOut at once.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private suspend fun flagOnShortAfterDelay(
    flagIn: MutableState<Boolean>,
    flagOut: MutableState<Boolean>,
) {
    if (flagIn.value) {
        delay(700L)
        flagOut.value = true
    } else {
        flagOut.value = false
    }
}
