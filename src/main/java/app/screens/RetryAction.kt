/*
 * Retries a focus request once per frame and stops at the first request that does not throw.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

internal class RetryAction(
    val action: FocusRequester,
) {
    suspend fun run() {
        // Up to 6 attempts, each one frame after the previous
        repeat(6) {
            withFrameNanos { }
            // After six throwing attempts the loop ends with focus unchanged.
            if (runCatching { action.requestFocus() }.isSuccess) return
        }
    }
}
