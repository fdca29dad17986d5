/*
 * Waits 16 ms, then focuses the page at the counter's index; an out-of-range index is swallowed.
 */
package app.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.focus.FocusRequester

private suspend fun pageRefreshJob(pages: List<FocusRequester>, pageCounter: MutableIntState) {
    kotlinx.coroutines.delay(16)
    runCatching { pages[pageCounter.intValue].requestFocus() }
}
