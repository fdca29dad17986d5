/*
 * For each Xtream playlist, decides under VodCache.mutex whether to fetch its categories of
 * this kind. In the same lock it marks the status as fetching, so a concurrent caller skips that
 * playlist. Fetches run outside the lock, one after another. A save is scheduled only when some
 * fetch returns null.
 */
package app.playlist

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/** Refreshes the [kind] categories of every Xtream playlist that is due, marking each as
 * fetching first. Returns whether a save was scheduled. */
suspend fun refreshCacheEntries(kind: ItemKind, forceRequested: Boolean): Boolean {
    var anyFetched = false
    for (playlist in VodCache.getXtreamPlaylists()) {
        val key = VodCache.categoryKey(kind, playlist.id)
        val now = System.currentTimeMillis()
        val favSnapshot = if (kind == ItemKind.MOVIE) VodCache.movieCategories.value else VodCache.seriesCategories.value
        val isFav = favSnapshot.any { it.playlistId == playlist.id }
        val file = VodCache.categoryCacheFile(kind, playlist.id)
        // A missing cache file counts as infinitely old.
        val cacheAge = if (file.exists()) now - file.lastModified() else Long.MAX_VALUE
        val needFetch = VodCache.mutex.withLock {
            val status = VodCache.playlistStats.value[key] ?: Status()
            val due = when {
                // A fetch already in progress wins even over forceRequested.
                status.fetching -> false
                forceRequested -> true
                else -> {
                    val failures = status.failures
                    // Backoff grows with failures up to the fifth delay, so 7 failures use index
                    // 4. Zero failures means no wait.
                    val backoffMs = if (failures <= 0) 0L else PlaylistHelper.BACKOFF_DELAYS_MS[minOf(failures, 5) - 1]
                    val ready = if (now - status.lastAttempt >= backoffMs) true else false
                    var refetch = ready
                    if (isFav) {
                        // Playlists with categories in the snapshot refetch only when their cache
                        // is a day old and the backoff has passed.
                        refetch = cacheAge >= 24 * 60 * 60 * 1000L && ready
                    } else if (status.failure == null) {
                        // With no recorded failure, refetch unless the server's last empty reply
                        // came less than 5 minutes after the last success.
                        refetch = !status.emptyFromServer || now - status.lastOk >= 5L * 60 * 1000L
                    }
                    refetch
                }
            }
            if (due) {
                VodCache.playlistStats.update { stats ->
                    val current = stats[key] ?: Status()
                    stats + (key to Status.`copy$default`(current, null, 0, 0L, true, 7))
                }
            }
            due
        }
        if (needFetch) {
            val result = VodCache.fetchCategoriesRemote(playlist, VodCache.createHttpClient(), kind)
            if (result == null) anyFetched = true
        }
    }
    if (anyFetched) VodCache.scheduleSave(false)
    return anyFetched
}
