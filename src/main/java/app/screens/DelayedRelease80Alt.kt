/*
 * Waits 80 ms, then requests focus once; any thrown exception is caught and ignored.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester

internal class DelayedRelease80Alt(
    val action: FocusRequester,
) {
    suspend fun run() {
        kotlinx.coroutines.delay(80)
        runCatching { action.requestFocus() }
    }
}
