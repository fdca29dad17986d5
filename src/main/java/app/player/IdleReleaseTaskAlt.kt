/*
 * Requests focus 50 ms later, but only if the overlay mode is NONE at call time. Any exception
 * from requestFocus is swallowed.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun idleReleaseAlt(
    state: MutableState<OverlayMode>,
    focus: FocusRequester,
) {
    if (state.value != OverlayMode.NONE) return
    delay(50L)
    runCatching { focus.requestFocus() }
}
