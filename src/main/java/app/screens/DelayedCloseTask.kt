/*
 * After 60 ms, requests focus on restoreFocus and swallows a failed request.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun delayedClose(restoreFocus: FocusRequester) {
    delay(60)
    runCatching { restoreFocus.requestFocus() }
}
