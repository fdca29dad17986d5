/*
 * Closes the item mapped to the pending key by calling b, and clears the pending key whether or
 * not that succeeds.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

class RetryCloser(
    private val state: MutableState<String?>,
    private val map: Map<String, Z.o_2>,
    private val valueState: MutableState<String?>
) {
    suspend fun run() {
        val current = state.value ?: return
        // Up to four attempts, each after waiting for a frame
        repeat(4) {
            withFrameNanos { }
            val closed = runCatching {
                map.getValue(current).b()
            }.isSuccess
            // Success counts only if valueState already matches the key; a key missing from the
            // map throws and counts as failure.
            if (closed && valueState.value == current) {
                state.value = null
                return
            }
        }
        state.value = null
    }
}
