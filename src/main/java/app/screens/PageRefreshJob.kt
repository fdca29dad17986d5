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

/** The effect the settings screen keys on its tab index (the Java callers start it as a compiled suspend block). */
internal class PageRefreshJob(private val pages: List<FocusRequester>, private val pageCounter: I.d0_2, completion: Any?) : functions.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST") (suspend { pageRefreshJob(pages, pageCounter as MutableIntState) } as Function1<Any?, Any?>).invoke(continuation)
}
