/*
 * Scrolls to the favorites list whose id matches selectedId, then retries sidebar focus for up to
 * eight frames, one request per frame.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import app.playlist.FavList
import com.alsavia.tytv.ui.runsSuccessfully

internal suspend fun listIndexScrollTask(items: MutableState<List<FavList>>, selectedId: Int?, listState: LazyListState, sidebarFocusRequester: FocusRequester) {
                // A null selectedId, or an id not in the list, gives -1, so there is no scroll but
                // focus is still attempted.
                val idx = items.value.indexOfFirst { it.id == selectedId }
                // Any scroll exception is swallowed so the focus retries below still run.
                if (idx >= 0) runCatching { listState.scrollToItem(idx) }
                // Retry for up to 8 frames until the focus request succeeds
                for (attempt in 0 until 8) {
                    withFrameNanos { }
                    if (runsSuccessfully(sidebarFocusRequester)) return
                }
}
