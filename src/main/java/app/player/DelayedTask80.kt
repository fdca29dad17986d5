/*
 * Waits 80 ms, then requests focus on task, swallowing any exception the request throws.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runDelayedTask80(task: FocusRequester) {
    delay(80)
    try {
        task.requestFocus()
    } catch (t: Throwable) {
        // failures are ignored
    }
}
