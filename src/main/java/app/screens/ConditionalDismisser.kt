/*
 * Calls b on the owner, ignoring failures, only when state is null and the flag is set.
 */
package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos

class ConditionalDismisser(
    private val state: Any?,
    private val current: MutableState<Boolean>,
    private val owner: Z.o_2
) {
    suspend fun run() {
        if (state != null) return
        if (!current.value) return
        // Cleared before the frame wait, so a repeat run returns early.
        current.value = false
        // Wait one frame before acting on the owner
        withFrameNanos { }
        runCatching {
            owner.b()
        }
    }
}
