/*
 * After 40 ms, requests focus on the primary requester, and on the fallback only if the primary
 * request throws.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal class TryCallbackPair(private val primary: FocusRequester, private val fallback: FocusRequester) {
    suspend fun run() {
        delay(40L)
        runCatching { primary.requestFocus() }.onFailure { runCatching { fallback.requestFocus() } }
    }
}
