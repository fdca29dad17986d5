/*
 * Rebuilds the cache's category key set from the entries, then notifies, reloads and refreshes
 * every entry, in that order.
 */
package app.screens

import app.playlist.VodCache
import app.playlist.VodCategory

class NameFilterCollector(private val entries: List<VodCategory>) {
    suspend fun collect() {
        val names = entries.map { it.key }
        val filtered = names.filter { it.isNotBlank() }
        // Duplicate keys collapse and blank ones are left out.
        VodCache.categoryKeys = filtered.toSet()
        VodCache.onCategoryKeysChanged()
        VodCache.reloadCategories()
        for (cat in entries) VodCache.refreshCategoryEntry(cat, true)
    }
}
