/*
 * Every 500 ms, after a first 500 ms wait, this walks the tile list and keeps a dwell clock per
 * tile in lastEventTime. A tile counts as stuck when it has been loading with no status text for
 * at least 4000 ms while its player reports playing, has a source and the tile is not busy. On the
 * first stuck finding, pendingCount is raised and the tile is muted and reloaded. On the next
 * finding the tile is removed. The removal lowers the decoder slot cap and maxStreams, shifts the
 * selection, clears focus and selectedTile, posts a notice and clamps the list.
 */
package app.screens

import I.Z_2
import I.d0_2
import S.q_2
import android.os.SystemClock
import android.util.Log
import app.playlist.DecoderLimits
import app.playlist.SyncOutcome
import kotlinx.coroutines.delay

/** Background loop that finds multi-view tiles that play without a picture. It reloads such a tile once and removes
 * it if it is still stuck. It checks every 500 ms. */
class MultiViewWatchdog(
    private val tiles: q_2<MultiViewTile>,
    private val selectedIndex: d0_2,
    private val focusIndex: d0_2,
    private val selectedTile: d0_2,
    private val maxStreams: d0_2,
    private val message: Z_2<String>
) {
    suspend fun run() {
        delay(500L)
        while (true) {
            val now = SystemClock.elapsedRealtime()
            val iterator = tiles.e().c.listIterator(0)
            while (iterator.hasNext()) {
                val tile = iterator.next() as MultiViewTile
                // A tile that is not loading, or that shows status text, has its clock reset. So
                // dwell measures only an unbroken stretch of loading without status.
                if (!tile.isLoading.value || tile.getStatusText().isNotEmpty()) {
                    tile.lastEventTime = 0L
                    continue
                }
                /* Loading with no status text. Seed the dwell clock on first sight. */
                if (tile.lastEventTime == 0L) {
                    tile.lastEventTime = now
                }
                // The clock is seeded at first sight, so dwell starts at 0. For example, a tile
                // seeded at 10,000 ms reaches 4000 at 14,000 ms, about eight passes later.
                val dwell = now - tile.lastEventTime
                val player = tile.exoPlayer
                player.n0()
                val hasSource = player.P != null
                val playing = player.j()
                // All four conditions must hold. A tile that is paused, has no source or is busy
                // counts as OK whatever its dwell.
                val stuck = playing && hasSource && !tile.isBusy.value && dwell >= 4000L
                if (stuck) {
                    /* The first time a tile is found stuck it is reloaded; if it is stuck again it is removed. */
                    if (tile.pendingCount < 1) {
                        SyncOutcome.RETRY
                    } else {
                        SyncOutcome.DROP
                    }
                } else {
                    SyncOutcome.OK
                }.let { outcome ->
                    when (outcome) {
                        SyncOutcome.OK -> { /* Healthy or seeded this pass: leave it alone. */ }
                        SyncOutcome.RETRY -> {
                            val number = tiles.indexOf(tile) + 1
                            Log.i("TYTV", "multiview: tile $number playing but no picture after 4000 ms: muted, reloading once")
                            // Raising pendingCount turns the next stuck finding into DROP.
                            // Resetting lastEventTime gives the reloaded tile a fresh 4000 ms
                            // window.
                            tile.pendingCount++
                            player.g0(0f)
                            tile.lastEventTime = 0L
                            tile.switchChannel(preserveMute = true)
                        }
                        SyncOutcome.DROP -> {
                            val number = tiles.indexOf(tile) + 1
                            // This is the tile count after removal, floored at 1: 3 tiles log 2,
                            // and 1 tile logs 1, not 0.
                            val levelLeft = (tiles.size - 1).coerceAtLeast(1)
                            Log.w("TYTV", "multiview: tile $number still no picture after reload: removed, cap lowered to $levelLeft")
                            val victim = tiles.indexOf(tile)
                            if (victim >= 0) {
                                val remaining = tiles.size - 1
                                val afterLevel = (tiles.size - 1).coerceAtLeast(1)
                                // The decoder slot cap is only ever lowered here. With 4 slots and
                                // 2 tiles left it becomes 2; with 1 slot and 1 left it stays.
                                if (afterLevel < DecoderLimits.hevcSlots.j()) {
                                    DecoderLimits.hevcSlots.k(afterLevel.coerceAtLeast(1))
                                }
                                player.g0(0f)
                                SuspendInvoker.report("multiview", R2.D_2.C(tile))
                                tiles.removeAt(victim)
                                val selected = selectedIndex.j()
                                // If the removed tile was selected, the selection goes to 0. Later
                                // indices shift down by one: victim 1 and selected 3 gives 2.
                                // Earlier indices are kept.
                                ChannelActions.setSelectedIndex(
                                    if (selected == victim) 0 else if (selected > victim) selected - 1 else selected,
                                    selectedIndex
                                )
                                /* The keyboard focus index is stale after the removal, so it is cleared. */
                                if (focusIndex.j() >= 0) {
                                    ChannelActions.setFocusIndex(-1, focusIndex)
                                }
                                selectedTile.k(-1)
                                // maxStreams never grows here: min(4, 2) is 2, and 0 tiles
                                // remaining still yields 1.
                                maxStreams.k(minOf(maxStreams.j(), remaining).coerceAtLeast(1))
                                val shown = remaining.coerceAtLeast(1)
                                message.value = "This TV can decode $shown streams at once, so Multi-view is showing $shown."
                                ChannelActions.clampTiles(tiles, maxStreams, selectedIndex)
                            }
                        }
                    }
                }
            }
            delay(500L)
        }
    }
}

/** Starts the tile's channel again; the restart leaves the player's volume alone, so a mute set before it stays (preserveMute). */
internal fun MultiViewTile.switchChannel(@Suppress("UNUSED_PARAMETER") preserveMute: Boolean) = switchChannel()
