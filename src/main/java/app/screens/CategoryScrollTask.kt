/*
 * Scrolls the sidebar list to the row for the selected key and then requests focus on it. The
 * three fixed keys map to rows 1 to 3. Any other key is looked up among the groups, which start at
 * row 5.
 */
package app.screens

import androidx.compose.ui.focus.FocusRequester
import app.playlist.GroupInfo
import com.alsavia.tytv.ui.runsSuccessfully
import kotlinx.coroutines.delay

internal suspend fun categoryScrollTask(selectedKey: String, groups: List<GroupInfo>, listState: androidx.compose.foundation.lazy.LazyListState, sidebarFocusRequester: FocusRequester) {
                    // Fixed sidebar entries come first; groups start at row 5
                    val idx = when (selectedKey) {
                        "__vodsearch__" -> 1
                        "__continue__" -> 2
                        "__vodfav__" -> 3
                        else -> {
                            val groupIdx = groups.indexOfFirst { g -> g.key == selectedKey }
                            // For example, the third group (groupIdx 2) lands on row 7. An unknown
                            // key gives -1, so there is no scroll and no focus request.
                            if (groupIdx >= 0) 5 + groupIdx else -1
                        }
                    }
                    if (idx >= 0) {
                        listState.scrollToItem(idx)
                        // Pauses 32 ms after the scroll before focus is requested.
                        delay(32)
                        runsSuccessfully(sidebarFocusRequester)
                    }
}

/** The sidebar scroll as ScreenAction's default mode launches it. */
internal class CategoryScrollTask(
    private val selectedKey: String, private val groups: List<GroupInfo>, private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val sidebarFocusRequester: Z.o_2, completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        categoryScrollTask(selectedKey, groups, listState, sidebarFocusRequester as FocusRequester)
}
