/*
 * Defers a focus request by 40 ms; any exception from requestFocus is caught by runCatching and
 * discarded.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Waits 40 ms, then asks [focusRequester] for focus, ignoring any failure. */
internal suspend fun CoroutineScope.delayedRelease(focusRequester: FocusRequester) {
    delay(40)
    runCatching { focusRequester.requestFocus() }
}
