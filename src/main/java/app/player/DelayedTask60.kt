/*
 * Waits 60 ms, then requests focus on task, swallowing any exception the request throws.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun runDelayedTask60(task: FocusRequester) {
    delay(60)
    try {
        task.requestFocus()
    } catch (t: Throwable) {
        // failures are ignored
    }
}
