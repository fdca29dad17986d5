/*
 * Waits 30 ms, then calls b() on the first requester. An empty list or a failing call is swallowed
 * by runCatching.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** The settings screen's effect over its tab requesters (the Java callers start it as a compiled suspend block). */
internal class FirstItemTask(private val pages: List<FocusRequester>, completion: Any?) : functions.Function2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST") (suspend { run(pages) } as Function1<Any?, Any?>).invoke(continuation)

    suspend fun run(pages: List<FocusRequester>) {
        delay(30L)
        runCatching { pages[0].b() }
    }
}
