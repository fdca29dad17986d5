/*
 * Requests focus after a 30 ms pause and ignores any exception the request throws.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun delayedCallbackRunner(callback: FocusRequester) { delay(30); runCatching { callback.requestFocus() } }
