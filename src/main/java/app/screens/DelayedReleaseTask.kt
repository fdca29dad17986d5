/*
 * Waits 60 ms, then asks filterRefocuser for focus, ignoring any exception thrown.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun delayedRelease(filterRefocuser: FocusRequester) {
    delay(60)
    runCatching { filterRefocuser.requestFocus() }
}
