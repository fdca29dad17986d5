/*
 * After 4 s, clears flagOut only if flagIn is false at that moment. Otherwise flagOut is left
 * unchanged.
 */
package app.player

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun clearFlagAfterDelay(
    flagIn: MutableState<Boolean>,
    flagOut: MutableState<Boolean>,
) {
    delay(4_000L)
    if (!flagIn.value) flagOut.value = false
}
