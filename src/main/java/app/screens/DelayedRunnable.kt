/*
 * Waits 40 ms, then requests focus and ignores any exception it throws.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

private suspend fun delayedRunnable(focusRequester: FocusRequester) { delay(40); runCatching { focusRequester.requestFocus() } }
