/*
 * Requests focus 50 ms later, but only if no panel is shown (NONE) at call time. Any exception
 * from requestFocus is swallowed.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun idleRelease(
    state: MutableState<PanelKind>,
    focus: FocusRequester,
) {
    if (state.value != PanelKind.NONE) return
    delay(50L)
    runCatching { focus.requestFocus() }
}
