/*
 * Waits 60 ms, then requests focus on the favorites filter, discarding any exception the request
 * throws.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun delayedFocusTask(favFilterRequester: FocusRequester) {
                    delay(60)
                    runCatching {
                        favFilterRequester.requestFocus()
                    }
}
