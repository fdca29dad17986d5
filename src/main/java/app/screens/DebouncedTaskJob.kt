/*
 * Waits 40 ms, then requests focus, ignoring any failure.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun debouncedTaskJob(action: FocusRequester) {
    delay(40)
    runCatching { action.requestFocus() }
}
