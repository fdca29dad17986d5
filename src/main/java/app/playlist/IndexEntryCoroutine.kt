/*
 * Refreshes a single entry's category list, holding networkScope as a mutex so index fetches run
 * one at a time.
 */
package app.playlist

import kotlinx.coroutines.sync.withLock

// Fetches one category list under the index lock, keeps it in memory and
// writes it to the cache file. Any failure is swallowed.
suspend fun indexEntry(pl: Playlist, entry: Entry) {
    StreamManager.networkScope.withLock {
        runCatching {
            val page = StreamManager.fetchCategoryList(0, pl, entry) { _ -> }
            // A null page leaves both memory and the cache file untouched.
            if (page != null) {
                // An entry already in categoryLists goes through updateCategoryList; only an
                // absent cacheKey gets a new put.
                if (StreamManager.categoryLists[entry.cacheKey] != null) {
                    StreamManager.updateCategoryList(entry, page)
                } else {
                    StreamManager.putCategoryList(entry.cacheKey, page)
                }
                writeCachedList(StreamManager.cacheFileFor(pl, entry), page)
            }
        }
    }
}
