/*
 * Waits 60 ms, then requests focus, swallowing any exception the request throws.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester

internal class DelayedRelease60(
    val action: FocusRequester,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(60)
        runCatching { action.requestFocus() }
    }
}
