/*
 * Loads the movie or series list of one Xtream category into XtreamCache.movieListState, once per
 * category key. Under XtreamCache.mutex the key is marked in loadingKeys while JSON comes from a
 * disk file under a day old or from the provider API. The JSON is then parsed into items for the
 * map.
 */
package app.epg

import app.util.Urls
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import java.io.File

class CategoryLoader(private val category: XtreamCategory) {
    suspend operator fun invoke() {
        // Checked before taking the mutex, so already-loaded categories return without waiting.
        if (XtreamCache.movieListState.value.containsKey(category.key())) return
        val pl = XtreamCache.findPlaylist(category.playlistId) ?: return
        if (pl.type != ProviderType.XTREAM) return
        XtreamCache.mutex.withLock {
            // Repeated under the lock because another caller may have loaded this key while this
            // one waited.
            if (XtreamCache.movieListState.value.containsKey(category.key())) return
            val categoryId = category.id
            val kind = category.kind
            // The name joins the playlist id, the first letter of the kind's name and the
            // sanitized category id.
            val cacheGroup = File(XtreamCache.dir, "xi_${pl.id}_${kind.name[0]}_${XtreamCache.sanitizeFileName(categoryId)}.json")
            XtreamCache.loadingKeys.update { it + category.key() }
            try {
                // Cached responses are reused for one day
                val json = if (cacheGroup.exists() && System.currentTimeMillis() - cacheGroup.lastModified() < 86_400_000L) {
                    cacheGroup.readText()
                } else {
                    val action = if (kind == CategoryKind.MOVIE) "get_vod_streams" else "get_series"
                    // The response is written to disk before parsing; it is removed again if
                    // loading fails.
                    XtreamCache.api().request(pl, action, "category_id" to categoryId).also { cacheGroup.writeText(it) }
                }
                val items = if (kind == CategoryKind.MOVIE) {
                    XtreamCache.api()
                    XtreamParser.parseMovies(pl, json, Urls.normalize(pl.url))
                } else {
                    XtreamParser.parseSeries(json, pl)
                }
                // Parsed items with an empty category id take this category's id.
                XtreamCache.movieListState.update { map ->
                    map + (category.key() to items.map { if (it.categoryId.isEmpty()) it.copy(categoryId = categoryId) else it })
                }
            } catch (e: Exception) {
                // On failure the key is never added and the cache file is removed, so a later call retries.
                cacheGroup.delete()
                ChannelRepository.errorMessage.value = "Couldn't load ${category.name}: ${e.message}"
            } finally {
                XtreamCache.loadingKeys.update { it - category.key() }
            }
        }
    }
}
