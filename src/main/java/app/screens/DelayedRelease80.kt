/*
 * Waits 80 ms, then requests focus, swallowing any exception the request throws.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester

internal class DelayedRelease80(
    val action: FocusRequester,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(80)
        runCatching { action.requestFocus() }
    }
}
