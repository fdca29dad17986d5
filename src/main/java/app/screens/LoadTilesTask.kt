/*
 * Loads recent items off the main thread and turns each one into a MultiViewTile. Each tile starts
 * its channel and is added to the shared tiles list, and the list is refreshed after the last one.
 */
package app.screens

import android.content.Context
import app.playlist.AppState
import app.playlist.Channel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The suspend block that LoadChannelsAction launches when the tile count grows. */
class LoadTilesTask(
    private val limit: Int,
    private val inTileUrls: Set<String>,
    private val tiles: MutableList<MultiViewTile>,
    private val context: Context,
    private val focusedTileIdx: I.d0_2,
    private val scrollRowState: I.d0_2,
    private val defaultFocus: c4.w_2<*>,
    completion: Continuation<*>?
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        val recents = withContext(Dispatchers.Default) {
            loadRecentItems(limit, inTileUrls)
        }
        for (added in recents) {
            // The index is taken from tiles.size before the add, so each tile gets the next slot.
            // The focus lambda reads defaultFocus when it is called, not when the tile is built.
            val newTile = MultiViewTile(context.applicationContext, added,
                ChannelActions.tileSlot(focusedTileIdx, scrollRowState, tiles.size),
                b4.c_2 { (defaultFocus.j as b4.c_2?)?.b(it) },
                b4.c_2 { ChannelActions.clampTiles(tiles, focusedTileIdx, scrollRowState) })
            newTile.switchChannel()
            tiles.add(newTile)
        }
        // This also runs when there are no recent items.
        ChannelActions.clampTiles(tiles, focusedTileIdx, scrollRowState)
    }
}

/** The recently watched channels (newest first) that no tile shows, enough to fill limit tiles. */
private fun loadRecentItems(limit: Int, inTileUrls: Set<String>): List<Channel> {
    val channels = AppState.channels.value.associateBy { it.getUrlKey() }
    return AppState.recentIds.value.mapNotNull { channels[it] }.filter { it.getUrlKey() !in inTileUrls }
        .take((limit - inTileUrls.size).coerceAtLeast(0))
}
