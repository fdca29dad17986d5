/*
 * Waits 40 ms, then requests focus, discarding any exception the focus request throws.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal class Delay40Callback(private val focusRequester: FocusRequester) {
    suspend fun run() {
        delay(40L)
        runCatching { focusRequester.requestFocus() }
    }
}
