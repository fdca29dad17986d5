/*
 * When enabled, waits 120 ms and then requests focus on the given requester, ignoring any failure.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.delayedTaskJob(enabled: Boolean, action: FocusRequester) {
    if (!enabled) return
    delay(120)
    runCatching { action.requestFocus() }
}
