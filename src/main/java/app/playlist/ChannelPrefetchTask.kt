/*
 * For each id in order, fetches every cached item's category through fetchCategoryAsync, one
 * request at a time under requestLimiter. Cancellation is checked before each id and each item.
 */
package app.playlist

import app.playlist.VodCache.fetchCategoryAsync
import app.playlist.VodCache.findPlaylist
import app.playlist.VodCache.getCachedItems
import app.playlist.VodCache.requestLimiter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Background work — per-channel category page prefetch after a playlist load
internal suspend fun CoroutineScope.channelPrefetchTask(items: List<String>) {
    for ((n, id) in items.withIndex()) {
            if (!isActive) break
            // With the low-RAM limit on, only the first id is prefetched
            if (n > 0 && DecoderLimits.lowRamLimit) break
            // One fetch at a time under the request limiter; failures are ignored
            for (item in getCachedItems(id)) {
                if (!isActive) break
                val itemPl = findPlaylist(item.playlistId)
                // Items whose playlist is not found are still fetched.
                if (itemPl != null && HostBlockTracker.INSTANCE.isBlocked(itemPl.server)) continue
                requestLimiter.acquire()
                runCatching { if (isActive) fetchCategoryAsync(item, true) }
                // Release comes after runCatching, so a failed fetch still frees the limiter.
                requestLimiter.release()
            }
        }
}
