/*
 * Waits one frame at a time, up to eight frames, and stops as soon as runsSuccessfully returns
 * true for the focus requester.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import com.alsavia.tytv.ui.runsSuccessfully

private suspend fun watchdogLoop(focusRequester: FocusRequester) {
    val current = focusRequester
    repeat(8) { withFrameNanos { }; if (runsSuccessfully(current)) return }
}
