/*
 * Does nothing when gate is null. Otherwise it waits 40 ms and requests focus, ignoring failures.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import app.playlist.VodDetails
import kotlinx.coroutines.delay

private suspend fun guardedDelayedRunnable(gate: VodDetails?, focusRequester: FocusRequester) { if (gate == null) return; delay(40); runCatching { focusRequester.requestFocus() } }
