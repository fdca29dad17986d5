/*
 * Sets paused to true after twenty seconds, unless the coroutine is cancelled first.
 */
package app.screens

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal suspend fun delayedFlagSet(paused: MutableState<Boolean>) {
    delay(20000); paused.value = true
}
