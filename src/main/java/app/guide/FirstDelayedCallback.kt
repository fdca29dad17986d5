/*
 * Waits 60 ms, then requests focus and discards any failure from the request.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

suspend fun CoroutineScope.firstDelayedCallback(callback: FocusRequester) { delay(60); runCatching { callback.requestFocus() } }
