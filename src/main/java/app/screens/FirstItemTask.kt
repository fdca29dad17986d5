/*
 * Waits 30 ms, then calls b() on the first requester. An empty list or a failing call is swallowed
 * by runCatching.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal object FirstItemTask {
    suspend fun run(pages: List<FocusRequester>) {
        delay(30L)
        runCatching { pages[0].b() }
    }
}
