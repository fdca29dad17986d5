/*
 * Waits 50 ms, then requests focus on task, swallowing any exception the request throws.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runDelayedTask50(task: FocusRequester) {
    delay(50)
    try {
        task.requestFocus()
    } catch (t: Throwable) {
        // failures are ignored
    }
}
