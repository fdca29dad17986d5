/*
 * Moves focus to onTimeout after a 30 ms pause, setting busy so repeat calls return early while it
 * stays true.
 */
package app.guide

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester

private suspend fun guideIdleTimer(
    items: State<List<*>>, busy: MutableState<Boolean>, onTimeout: FocusRequester, pending: State<List<*>>, onIdle: FocusRequester) {
    if (items.value.isEmpty() || busy.value) {
        // Empty items with pending entries send focus to onIdle instead.
        if (items.value.isEmpty() && pending.value.isNotEmpty()) { runCatching { onIdle.requestFocus() } }
        return
    }
    busy.value = true
    kotlinx.coroutines.delay(30L)
    runCatching { onTimeout.requestFocus() }
}
