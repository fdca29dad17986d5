/*
 * Calls b() on the given FocusRequester once per frame, for at most eight frames, and stops at the
 * first call that does not throw.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

internal object PageRetryTask {
    suspend fun run(focus: FocusRequester) {
        // Try the focus request on up to 8 frames until it succeeds.
        repeat(8) {
            withFrameNanos { }
            val ok = runCatching { focus.b() }.isSuccess
            if (ok) return
        }
    }
}
