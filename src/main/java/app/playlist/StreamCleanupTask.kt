/*
 * Runs three background passes in order: warming visible movie and series categories, saving the
 * indexes of completed playlists, and sweeping old temp files from streamCacheDir.
 */
package app.playlist

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Background work: category warm-up, index saves and a one-time sweep of stale temp files
internal suspend fun CoroutineScope.streamCleanupTask() {
        // Warm visible categories one at a time with a short gap, skipping ignored hosts
        val pending = (movieCategories.value + seriesCategories.value).filter { isVisibleCategory(it) }.sortedWith(intProcessOrder())
        for (cat in pending) {
            if (!isActive) break
            val pl = findPlaylist(cat.playlistId)
            // A category whose playlist is not found is still fetched; only a found playlist on an
            // ignored host is skipped.
            if (pl != null && StatusChecker.isIgnored(pl.host)) continue
            fetchCategoryAsync(cat, false)
            delay(15)
        }
        // Save indexes of playlists that finished loading; touch the cache time if any were written
        var cached = false
        // The cache values are copied under cacheLock, so the saves run outside the lock.
        synchronized(cacheLock) { playlistCache.values.toList() }.forEach {
            if (it.complete && saveIfChanged(indexFile(it.playlistId), it)) cached = true
        }
        // touchCacheTime runs at most once per pass, however many indexes were written.
        if (cached) touchCacheTime(true)
        // Once per process: delete xm_ temp files and any older than 14 days
        val now = System.currentTimeMillis()
        val dir = streamCacheDir
        // The flag is set before listing, so a failed sweep is not tried again in this process;
        // runCatching swallows the error.
        if (!staleFilesSwept && dir != null) {
            staleFilesSwept = true
            runCatching {
                dir.listFiles()?.filter {
                    // Only names starting "xm_" are deleted, so "xm_a.bin" modified 15 days ago
                    // goes but "a.bin" stays.
                    it.name.startsWith("xm_") && (it.name.endsWith(".tmp") || now - it.lastModified() > 1_209_600_000L)
                }?.forEach { it.delete() }
            }
        }
}
