package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Waits a short interval then requests focus without blocking recomposition. */
suspend fun launchDelayedCallback(focusRequester: FocusRequester) {
    // allow a small layout settle period, then request focus on the calling thread
    delay(40)
    // Only requestFocus is guarded; cancellation during the delay still propagates.
    try { focusRequester.requestFocus() } catch (_: Throwable) { }
}
