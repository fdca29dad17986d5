/*
 * Loads one VOD category into the shared index cache, with a semaphore capping how many loaders
 * run at once. It waits for active fetches to finish, and returns early if the batch is aborted or
 * the host is blocked. It then fetches and parses the category JSON and merges the items under the
 * index lock, while shared counters tally the batch's results.
 */
package app.playlist

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Semaphore
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class VodIndexLoader(
    private val source: Semaphore,
    private val aborted: AtomicBoolean,
    private val request: Playlist,
    private val entry: Entry,
    private val missingCounter: AtomicInteger,
    private val netCounter: AtomicInteger,
    private val cacheCounter: AtomicInteger,
    private val savedCounter: AtomicInteger,
    private val idSet: HashSet<String>,
) {

    suspend fun run(scope: CoroutineScope) {
        // The permit is released in finally, so early returns and failures still free a slot for
        // the next loader.
        source.acquire()
        try {
            if (!scope.isActive || aborted.get()) return

            var waited = 0L
            // Polls every 250 ms while other fetches are active and gives up after 8,000 ms, which
            // is at most 32 polls, then proceeds either way.
            while (StreamManager.activeFetches.value.isNotEmpty() && waited < 8_000) {
                delay(250)
                waited += 250
            }
            if (HostBlockTracker.isBlocked(request.host)) aborted.set(true)
            if (!scope.isActive || aborted.get()) return

            val start = SystemClock.elapsedRealtime()
            var loaded = StreamManager.loadCachedJson(request, entry, null)
            val firstCode = loaded.statusCode
            // 407 and 429 are the HTTP proxy-authentication and rate-limit codes. Any of these
            // sets the shared abort flag, so loaders that have not yet passed their checks return
            // early.
            if (firstCode == 407 || firstCode == 429 || ProviderErrors.isRefusedStatus(firstCode)) {
                aborted.set(true)
            } else if (loaded.body == null) {
                // Nothing came back: wait briefly and try once more
                delay(1200)
                loaded = StreamManager.loadCachedJson(request, entry, null)
            }
            val code = loaded.statusCode
            if (code == 407 || code == 429 || ProviderErrors.isRefusedStatus(code)) aborted.set(true)
            // A missing body and a parse exception both give null, and both are counted as
            // missing.
            val items = loaded.body?.let { body -> runCatching { EpgUtil.parseVodItems(body, request, entry.kind, entry.itemId) }.getOrNull() }
            if (items == null) {
                missingCounter.incrementAndGet()
            } else {
                if (loaded.fromNetwork) netCounter.incrementAndGet() else cacheCounter.incrementAndGet()
                val updated = synchronized(StreamManager.indexLock) {
                    val map = StreamManager.indexCache
                    val merged = CachedIndex.merge(map[request.key], request.key, entry.kind, entry.itemId, items, idSet)
                    map[request.key] = merged
                    merged
                }
                // The counter only advances for incomplete merges, so every sixth incomplete
                // update is written to disk.
                if (!updated.complete && savedCounter.incrementAndGet() % 6 == 0) {
                    CachedIndex.write(StreamManager.indexFile(request.key), updated)
                }
            }
            // Counts every category that gets this far, whether or not items were parsed.
            StreamManager.indexVersion.update { it.copy(loadedCategories = it.loadedCategories + 1) }
            StreamManager.bumpCategoryVersion(false)
            StreamManager.log("vod index cat ${entry.kind.name[0]}:${entry.itemId} n=${items?.size ?: -1} src=${if (loaded.fromNetwork) "net" else "cache"} ms=${SystemClock.elapsedRealtime() - start}")
        } finally {
            source.release()
        }
    }
}
