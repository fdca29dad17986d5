/*
 * Waits 50 ms, then requests focus on the given requester, but only while no overlay is shown; a
 * failed focus request is swallowed.
 */
package app.player

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedRunner(
    private val stateHolder: MutableState<OverlayMode>,
    private val action: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The overlay mode is checked once, before the delay, so an overlay opened during the wait
        // does not stop the request.
        if (stateHolder.value != OverlayMode.NONE) return
        delay(50L)
        // requestFocus throws when the requester is not attached, so errors are ignored here.
        runCatching {
            action.requestFocus()
        }
    }
}
