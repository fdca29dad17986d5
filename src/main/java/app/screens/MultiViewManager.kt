/*
 * Sizes multiview tiles, shuts down open tiles, and waits on a condition in fixed steps.
 * closeTiles does the per-tile cleanup on the calling thread, hands all players to PlayerReleaser
 * in one batch, and logs how long the main-thread part took.
 */
package app.screens

import android.os.SystemClock
import android.util.Log
import app.player.ChannelProbe
import app.player.PlayerReleaser
import app.player.SourceRegistry

internal object MultiViewManager {
    // Scales a 44 dp base down for narrow tiles and denser screens, clamped to 26..44.
    @JvmStatic
    fun tileScale(tileW: Int, screenScale: Float, compactPortrait: Boolean): Float {
        val f = screenScale.coerceAtLeast(1f)
        val widthScale = when {
            // The ranges are checked in order, so 1..419 wins and the second branch covers only
            // 420..519; a width of 0 or less falls to 1f.
            tileW in 1..419 -> 0.62f
            tileW in 1..519 -> 0.82f
            else -> 1f
        }
        val base = if (compactPortrait && tileW in 1..519) (widthScale * 0.90f).coerceAtLeast(0.55f) else widthScale
        // For example, width 450 and scale 1 without compact mode gives 44 × 0.82 = 36.08. Width
        // 400 and scale 2 in compact portrait gives base max(0.558, 0.55) = 0.558, then 22 × 0.558
        // ≈ 12.3, which is clamped up to 26.
        return (44f / f * base).coerceIn(26f, 44f)
    }

    // Marks each open tile closed and releases its resources, then hands their players to PlayerReleaser.
    @JvmStatic
    fun closeTiles(reason: String, activeTiles: List<MultiViewTile>): ChannelProbe? {
        val closeStartedMs = SystemClock.elapsedRealtime()
        val closeStartedAt = System.nanoTime()
        // The filter does the teardown as a side effect. Tiles already marked destroyed are
        // skipped, so a repeated call never releases the same tile twice.
        val closing = activeTiles.filter { t ->
            if (t.destroyed) {
                false
            } else {
                t.destroyed = true
                t.busyFlag = true
                // Failures from unregistering the network callback are swallowed so the rest of
                // the teardown still runs.
                runCatching { t.connectivityManager?.unregisterNetworkCallback(t.networkCallback) }
                t.handler.removeCallbacks(t.tickRunnable)
                t.handler.removeCallbacks(t.startRunnable)
                t.generation++
                t.backupJob?.cancel(null)
                t.unregisterActive()
                SourceRegistry.tiles.remove(t)
                SourceRegistry.refresh()
                t.callTracker.drain()
                true
            }
        }
        // The start time in nanoseconds is passed on so the release timing covers the whole close.
        val eventLog = PlayerReleaser.releasePlayers(
            reason,
            closing.map { N3.Pair(it.exoPlayer, it.eventListener) },
            closeStartedAt,
        )
        Log.i(
            "TYTV",
            "multiview: closed ${closing.size} tile(s), main thread ${SystemClock.elapsedRealtime() - closeStartedMs} ms"
        )
        return eventLog
    }

    // Sleeps in 150 ms steps while the condition holds, for at most 9 s; returns the time waited.
    suspend fun awaitCondition(condition: () -> Boolean, sleep: suspend (Long) -> Unit): Long {
        // waitedMs counts only the requested sleeps, not the real elapsed time. If the condition
        // is false at the start, the result is 0; at most 60 steps are taken.
        val startedAt = 0L
        var waitedMs = startedAt

        while (condition() && waitedMs < 9_000L) {
            sleep(150L)
            waitedMs += 150L
        }
        return waitedMs
    }
}
