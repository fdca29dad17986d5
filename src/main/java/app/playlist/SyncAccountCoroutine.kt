/*
 * Loads one VOD category's items, but only for an in-use category that belongs to a found Xtream
 * playlist. The category's key is in loadingCategories for the whole load and is removed in
 * finally, even on failure. Foreground loads hold the networkScope lock.
 */
package app.playlist

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

suspend fun syncAccountCoroutine(category: VodCategory, background: Boolean) {
    if (!VodCache.isInUse(category)) return
    val account = VodCache.findPlaylist(category.playlistId) ?: return
    if (account.type != PlaylistType.XTREAM) return
    val v = VodCache

    // The category's key stays in the set while its items load.
    v.loadingCategories.update { it + category.key }
    try {
        if (background) {
            // Background loads run without taking the lock.
            v.loadCategoryItems(account, category, background)
        } else {
            v.networkScope.withLock { v.loadCategoryItems(account, category, background) }
        }
    } finally {
        v.loadingCategories.update { it - category.key }
    }
}
