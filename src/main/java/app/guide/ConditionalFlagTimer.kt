/*
 * Clears the flag at once, then sets it back to true after a 600 ms pause, but only when enabled.
 */
package app.guide

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class ConditionalFlagTimer(private val enabled: Boolean, private val flag: MutableState<Boolean>) {
    suspend fun run() {
        flag.value = false
        if (enabled) {
            delay(600L)
            flag.value = true
        }
    }
}
