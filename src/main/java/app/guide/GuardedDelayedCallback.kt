/*
 * Does nothing when the details are null; otherwise requests focus after 40 ms, ignoring failures.
 */
package app.guide

import androidx.compose.ui.focus.FocusRequester
import app.epg.VodDetails
import kotlinx.coroutines.delay

suspend fun guardedDelayedCallback(gate: VodDetails?, callback: FocusRequester) { if (gate == null) return; delay(40); runCatching { callback.requestFocus() } }
