/*
 * Works out which favourite-list row and action should hold focus, scrolls the list to that row,
 * then tries to focus it. The requested ChannelTarget is checked against the current lists and
 * falls back to ScreenActions.defaultTarget when it is missing or no longer valid. Focus handles
 * are shared through a map keyed by list id and action.
 */
package app.screens

import Z.o_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.monotonicFrameClock
import app.playlist.AppState
import app.playlist.FavoriteLists
import com.alsavia.tytv.ui.runsSuccessfully
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun CoroutineScope.scrollToItemTask(content: I.Z_2<ChannelTarget?>, ctl: LazyListState, speedByLabel: HashMap<String, o_2>) {
    val endTimeUtc = content.value
    val list = AppState.favListState.flow.value
    val tick = when {
        endTimeUtc == null -> ScreenActions.defaultTarget(list)
        // A target with no list id survives only while FavoriteLists.hasRoom is true.
        endTimeUtc.listId == null -> if (FavoriteLists.hasRoom(list)) endTimeUtc else ScreenActions.defaultTarget(list)
        list.indexOfFirst { it.id == endTimeUtc.listId } >= 0 -> when {
            endTimeUtc.ctl == null -> ScreenActions.defaultTarget(list)
            // Up or Down at an edge, where the move is no longer possible, becomes Rename on the
            // same list.
            endTimeUtc.ctl == RowAction.Up && !ScreenActions.canMoveUp(endTimeUtc.listId, list) -> ChannelTarget(endTimeUtc.listId, RowAction.Rename)
            endTimeUtc.ctl == RowAction.Down && !ScreenActions.canMoveDown(endTimeUtc.listId, list) -> ChannelTarget(endTimeUtc.listId, RowAction.Rename)
            else -> endTimeUtc
        }
        else -> ScreenActions.defaultTarget(list)
    }
    // An index of -1 means no list matches, so scrolling is skipped but focusing is still tried.
    val localXToCanvas = AppState.favListState.flow.value.indexOfFirst { it.id == tick.listId }
    if (localXToCanvas >= 0) runCatching { ctl.animateScrollToItem(localXToCanvas) }
    // Retries focusing the target row for up to 8 frames, stopping at the first success.
    repeat(8) {
        currentCoroutineContext().monotonicFrameClock.withFrameNanos { }
        // The key joins the list id and the action text with a colon, so each row and action pair
        // gets its own o_2, created once and reused after that.
        val user = "${tick.listId}:${tick.ctl}"
        if (speedByLabel.getOrPut(user) { o_2() }.runsSuccessfully()) return
    }
}

/** The scroll as GuideDialogContent launches it: the effect's scope is the receiver. */
internal class ScrollToItemTask(
    private val content: I.Z_2<ChannelTarget?>, private val ctl: LazyListState, private val speedByLabel: HashMap<String, o_2>,
    completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = (receiver as CoroutineScope).scrollToItemTask(content, ctl, speedByLabel)
}
