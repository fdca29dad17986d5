/*
 * The guide grid's jump effect: after each jump to now (jumpCounter went up) the grid's
 * FocusRequester, which sits on the live row, takes the focus again; when no row holds it, the list
 * goes back to its top.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

/** The grid's jump effect as GridScreenContent builds it: (jumpCounter, continuation, focusRequester, listState). */
class ScrollPageLoader(
    private val jumpCounter: I.d0_2,
    completion: Any?,
    private val focusRequester: Z.o_2,
    private val listState: LazyListState,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        (receiver as CoroutineScope)
        // The first run (counter 0) is the screen's start, where ScheduleRetries gives the focus.
        if (jumpCounter.intValue <= 0) return
        if (runCatching { focusRequester.requestFocus() }.getOrDefault(false) != true) listState.scrollToItem(0)
    }
}
