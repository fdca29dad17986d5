/*
 * Drives a category index rebuild across playlists and reports it through categoryCountFlow. It
 * filters out fresh Xtream indexes, sums a total over visible categories, and publishes a running
 * state. It then calls refreshCategories for each playlist in turn and finally publishes a
 * finished state and touches the cache time.
 */
package app.playlist

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

// Builds the category index for every playlist that needs it. Unless
// includeEmpty is set, Xtream playlists whose index is complete and still
// fresh on disk are skipped. Progress goes to categoryCountFlow
// (done = categories scanned, total = categories seen).
suspend fun buildAllCounts(scope: CoroutineScope, includeEmpty: Boolean) {
    val pending: List<Playlist> = AppState.playlistStore.playlists.value.filter { pl ->
        val status = synchronized(VodCache.indexLock) { VodCache.indexCache[pl.id] }
        val file = VodCache.indexFile(pl.id)
        // Example: with indexMaxAgeMs at one hour, a complete Xtream index whose file was written
        // 30 minutes ago is skipped, but at 61 minutes it is rebuilt.
        val upToDate = !includeEmpty && pl.type == PlaylistType.XTREAM && status != null && status.complete &&
            file.exists() && System.currentTimeMillis() - file.lastModified() <= VodCache.indexMaxAgeMs
        !upToDate
    }
    // With nothing to rebuild, an idle zero state is published so no stale count stays on screen.
    if (pending.isEmpty()) {
        VodCache.categoryCountFlow.value = IndexProgress(0, 0, false, false)
        return
    }
    // Whether any playlist still lacks a complete index, before we start.
    val needsWork = pending.any { pl ->
        synchronized(VodCache.indexLock) { VodCache.indexCache[pl.id]?.complete != true }
    }
    val total =
        pending.sumOf { pl -> VodCache.collectVisibleCategories().count { it.playlistId == pl.id } }
    VodCache.categoryCountFlow.value = IndexProgress(0, total, true, needsWork)
    val start = SystemClock.elapsedRealtime()
    try {
        for (pl in pending) {
            // Cancellation is checked only between playlists, and the finally block still runs.
            if (!scope.isActive) break
            VodCache.refreshCategories(pl, includeEmpty)
        }
    } finally {
        // Pin the bar at complete, whether the build finished or failed.
        VodCache.categoryCountFlow.value = IndexProgress(total, total, false, false)
        VodCache.touchCacheTime(true)
        VodCache.logInfo("vod index: build finished in ${SystemClock.elapsedRealtime() - start} ms")
    }
}

/**
 * Builds the item index of one playlist: lists its categories when none are known, then loads
 * the visible ones (all with includeEmpty) four at a time into indexCache. The index is
 * complete, and saved, once every category was scanned.
 */
suspend fun VodCache.refreshCategories(pl: Playlist, includeEmpty: Boolean) {
    if (pl.type == PlaylistType.XTREAM && (movieCategories.value + seriesCategories.value).none { it.playlistId == pl.id }) {
        withContext(Dispatchers.IO) { for (kind in listOf(ItemKind.MOVIE, ItemKind.SERIES)) fetchCategoriesRemote(pl, clientFor(pl), kind) }
    }
    val cats = (if (includeEmpty) movieCategories.value + seriesCategories.value else collectVisibleCategories())
        .filter { it.playlistId == pl.id }
    val entries = cats.mapTo(ArrayList()) { Entry(pl.id, it.kind, it.itemId, it.displayName, it.itemId, "", 0L) }
    // The tokens the index must have scanned to be complete, as buildCache records them.
    val expected = cats.mapTo(HashSet()) { it.itemId }
    val missing = AtomicInteger()
    val net = AtomicInteger()
    val cached = AtomicInteger()
    val start = SystemClock.elapsedRealtime()
    coroutineScope {
        LoadAllVodIndexJob(entries, Semaphore(4), AtomicBoolean(), pl, missing, net, cached, AtomicInteger(), expected).run(this)
    }
    val index = synchronized(indexLock) { indexCache[pl.id] }
    if (index != null) withContext(Dispatchers.IO) { if (PlaylistUtils.saveIfChanged(indexFile(pl.id), index)) touchCacheTime(true) }
    categoryCountFlow.value = IndexProgress.withDone(categoryCountFlow.value, categoryCountFlow.value.done + cats.size)
    logInfo("vod index ${pl.id}: ${cats.size} categories, net=${net.get()} cache=${cached.get()} missing=${missing.get()} ms=${SystemClock.elapsedRealtime() - start}")
}
