/*
 * Waits 50 ms, then requests focus and ignores any exception the request throws.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun shortDelayedRunnable(focusRequester: FocusRequester) { delay(50); runCatching { focusRequester.requestFocus() } }
