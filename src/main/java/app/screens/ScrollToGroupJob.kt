/*
 * Works out a list index for a group key from the category items or, failing that, from the group
 * list, then scrolls there and runs the focus step.
 */
package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import app.playlist.ChannelCategory
import app.playlist.GroupInfo
import com.alsavia.tytv.ui.runsSuccessfully
import kotlinx.coroutines.delay
import kotlin.math.max

/**
 * Scrolls the category list to the row of [groupKey] and then focuses it; -1 means the group has no row.
 */
private suspend fun scrollToGroupJob(
    groupKey: String,
    groups: List<GroupInfo>,
    items: List<ChannelCategory>,
    listState: LazyListState,
    onDone: FocusRequester,
    groupsState: MutableState<List<Map<String, String>>>
) {
    // More than one entry in the groups state adds one more row to the fallback offset.
    val hasEdited = groupsState.value.size > 1
    val itemCount = items.size
    val map = items.map { it.key }
    val channelIdx = ChannelActions.indexOfGroup(groupKey, map)
    // List rows sit one past the item index, so item 2 maps to row 3.
    val unscaledRowH = channelIdx?.plus(1)

    val targetIdx = if (unscaledRowH != null) {
        unscaledRowH
    } else {
        // With 4 items the all-groups key gives index 5; a group at position 2 with no edits gives
        // 4 + 2 + 1 + 2 = 9; with no items rowCount is still 1.
        val rowCount = max(1, itemCount)
        val index = 1 + rowCount
        if (groupKey == "__all__") index
        else groups.indexOfFirst { it.key == groupKey }.takeIf { it >= 0 }?.let { (if (hasEdited) rowCount + 3 else rowCount + 2) + 1 + it } ?: -1
    }
    // A key found in neither list yields -1, which skips both scrolling and focus.
    if (targetIdx >= 0) {
        listState.scrollToItem(targetIdx)
        delay(32)
        runsSuccessfully(onDone)
    }
}
