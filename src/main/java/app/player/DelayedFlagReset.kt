package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Clears the flag unconditionally 4.5 s after the call.
 */
private suspend fun resetFlagAfterDelay(flag: MutableState<Boolean>) {
    delay(4_500L)
    flag.value = false
}
