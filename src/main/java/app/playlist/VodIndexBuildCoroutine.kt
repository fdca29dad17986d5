/*
 * Drives a category index rebuild across playlists and reports it through categoryCountFlow. It
 * filters out fresh Xtream indexes, sums a total over visible categories, and publishes a running
 * state. It then calls refreshCategories for each playlist in turn and finally publishes a
 * finished state and touches the cache time.
 */
package app.playlist

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Builds the category index for every playlist that needs it. Unless
// includeEmpty is set, Xtream playlists whose index is complete and still
// fresh on disk are skipped. Progress goes to categoryCountFlow
// (done = categories scanned, total = categories seen).
suspend fun buildAllCounts(scope: CoroutineScope, includeEmpty: Boolean) {
    val pending: List<Playlist> = AppState.playlistStore.playlists.value.filter { pl ->
        val status = synchronized(StreamManager.indexStatusLock) { StreamManager.indexStatus[pl.playlistId] }
        val file = StreamManager.indexFileFor(pl.playlistId)
        // Example: with indexMaxAgeMs at one hour, a complete Xtream index whose file was written
        // 30 minutes ago is skipped, but at 61 minutes it is rebuilt.
        val upToDate = !includeEmpty && pl.type == PlaylistType.XTREAM && status != null && status.complete &&
            file.exists() && System.currentTimeMillis() - file.lastModified() <= StreamManager.indexMaxAgeMs
        !upToDate
    }
    // With nothing to rebuild, an idle zero state is published so no stale count stays on screen.
    if (pending.isEmpty()) {
        StreamManager.categoryCountFlow.value = IndexProgress(0, 0, false, false)
        return
    }
    // Whether any playlist still lacks a complete index, before we start.
    val needsWork = pending.any { pl ->
        synchronized(StreamManager.indexStatusLock) { StreamManager.indexStatus[pl.playlistId]?.complete != true }
    }
    val total =
        pending.sumOf { pl -> StreamManager.collectVisibleCategories().count { it.playlistId == pl.playlistId } }
    StreamManager.categoryCountFlow.value = IndexProgress(0, total, true, needsWork)
    val start = SystemClock.elapsedRealtime()
    try {
        for (pl in pending) {
            // Cancellation is checked only between playlists, and the finally block still runs.
            if (!scope.isActive) break
            StreamManager.refreshCategories(pl, includeEmpty)
        }
    } finally {
        // Pin the bar at complete, whether the build finished or failed.
        StreamManager.categoryCountFlow.value = IndexProgress(total, total, false, false)
        StreamManager.touchCacheTime(true)
        StreamManager.logInfo("vod index: build finished in ${SystemClock.elapsedRealtime() - start} ms")
    }
}
