/*
 * The movie and series state the home screen reads: the catalogue by cache key, the favourite movies and
 * series (the keys of VodCache's favourite items, in the order they were added), a revision bumped when the
 * catalogue changes, the watch progress, the items of the categories opened, and the entries to
 * continue watching.
 */
package data

import app.playlist.AppState
import app.playlist.ResumeEntry
import app.playlist.VodCache
import app.playlist.VodItem
import app.playlist.WatchProgress
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

object VodStore {
    @JvmField val catalog: StateFlow<Map<String, VodItem>> = VodCache.itemMap
    @JvmField val movieFavorites: StateFlow<List<SavedItem>> = favorites("M")
    @JvmField val seriesFavorites: StateFlow<List<SavedItem>> = favorites("S")
    @JvmField val revision: StateFlow<Int> = VodCache.fingerprint
    @JvmField val progress: StateFlow<List<ResumeEntry>> = WatchProgress.listFlow
    /** The movies or series loaded for each category key. */
    @JvmField val categories = MutableStateFlow<Map<String, List<VodItem>>>(emptyMap())

    /** The favourite keys of one kind (the letter a cacheKey carries), each with its place in the order added. */
    private fun favorites(kind: String): StateFlow<List<SavedItem>> = VodCache.favoriteItems
        .map { items -> items.keys.filter { it.contains("|$kind|") }.mapIndexed { i, key -> SavedItem(key, i.toLong()) } }
        .stateIn(AppState.scope, SharingStarted.Eagerly, emptyList())

    /** The entries watched part way, most recent first. */
    @JvmStatic
    fun continueWatching(): List<ResumeEntry> =
        WatchProgress.listFlow.value.filter { it.positionMs > 0 && it.progress() < 0.95f }.sortedByDescending { it.updated }
}
