/*
 * Requests focus after 50 ms unless focus is already set or the UI state, read once before the
 * delay, is busy or pending.
 */
package app.player

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Delayed focus request. Skipped when [focused] is set or the UI is busy or has a pending load.
 */
internal class DelayedAction(
    private val focused: Boolean,
    private val ui: State<UiFlags>,
    private val action: FocusRequester,
) {

    suspend fun run() {
        if (focused) return
        val current = ui.value
        if (current.busy || current.pending) return
        delay(50)
        // Any failure from requestFocus is swallowed.
        try { action.requestFocus() } catch (_: Throwable) {}
    }
}
