/*
 * Tries up to six times to move focus to restoreFocus, stopping at the first request that does not
 * throw.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

// Waits a frame before each attempt, giving up after six failed requests.
internal suspend fun retryLoop(restoreFocus: FocusRequester) {
    repeat(6) {
        // A frame passes before each try so layout can settle first.
        withFrameNanos { }
        try { restoreFocus.requestFocus(); return }
        catch (_: Throwable) { }
    }
}
