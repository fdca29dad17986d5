/*
 * Requests focus after 50 ms, ignoring any exception the request throws.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    delay(50)
    runCatching { focusRequester.requestFocus() }
}
