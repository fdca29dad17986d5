/*
 * Works out which tab row position matches the selected group, passes it to LazyListState.i, and
 * then requests content focus. browseScreen launches it as the effect of the group shown, HomeLoadAction on a click.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.playlist.ChannelCategory
import app.playlist.GroupInfo
import com.alsavia.tytv.ui.runsSuccessfully
import kotlin.coroutines.Continuation

private suspend fun scrollToGroupTask(
    selectedGroup: String,
    catchupEnabled: Boolean,
    visibleGroups: List<GroupInfo>,
    categories: List<ChannelCategory>,
    tabListState: LazyListState,
    contentFocusRequester: Z.o_2,
    sources: State<List<*>>
) {
    run {
        val hasS = sources.value.size > 1
        val catKeys = categories.map { it.key }
        // With more than one source, every fixed position shifts up by one: home is 3 instead of
        // 2.
        val sportsBase = if (hasS) 3 else 2
        val targetIdx = when (selectedGroup) {
            "__home__" -> sportsBase
            "__sports__" -> sportsBase + 5
            else -> if (catchupEnabled && selectedGroup == "__catchup__") {
                sportsBase + 6
            } else {
                // Category rows start after the fixed entries, and the catchup tab adds one more.
                // With two sources and catchup on, the base is 10, so category 2 is at 12.
                val base = sportsBase + if (catchupEnabled) 7 else 6
                val catIdx = ChannelActions.indexOfGroup(selectedGroup, catKeys)
                if (catIdx != null) {
                    base + catIdx
                } else {
                    // An empty category list still takes one slot, so "__all__" sits at base + 1.
                    val catSize = maxOf(1, catKeys.size)
                    if (selectedGroup == "__all__") {
                        base + catSize
                    } else {
                        val vsIdx = visibleGroups.indexOfFirst { it.key == selectedGroup }
                        // Visible groups come 5 rows after "__all__"; an unknown group gives -1
                        // and nothing scrolls.
                        if (vsIdx >= 0) base + catSize + 5 + vsIdx else -1
                    }
                }
            }
        }
        if (targetIdx < 0) return
        LazyListState.i(tabListState, targetIdx)
        // Focus is requested only after the tab list call and a 32 ms pause.
        kotlinx.coroutines.delay(32)
        runsSuccessfully(contentFocusRequester)
    }
}

/** The scroll as browseScreen's effect and HomeLoadAction launch it. */
class ScrollToGroupTask(
    private val selectedGroup: String, private val catchupEnabled: Boolean, private val visibleGroups: List<*>,
    private val categories: List<*>, private val tabListState: LazyListState, private val contentFocusRequester: Z.o_2,
    private val sources: I.Z_2<*>, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) = scrollToGroupTask(selectedGroup, catchupEnabled, visibleGroups as List<GroupInfo>,
        categories as List<ChannelCategory>, tabListState, contentFocusRequester, sources as State<List<*>>)
}
