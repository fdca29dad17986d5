/*
 * Requests focus on task after 50 ms, only if state was NONE before the wait, swallowing thrown
 * failures.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runGuardedTask50(state: MutableState<PlaybackState>, task: FocusRequester) {
    if (state.value != PlaybackState.NONE) return
    delay(50)
    try {
        task.requestFocus()
    } catch (t: Throwable) {
        // failures are ignored
    }
}
