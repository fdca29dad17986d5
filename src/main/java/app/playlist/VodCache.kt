/*
 * Movies and series of every playlist: what each M3U load split off is saved under dir as one
 * cache file per playlist and kind, and published as one list and an id map. Xtream playlists
 * attach their client, through which their catalogue is fetched on demand.
 */
package app.playlist

import app.remote.server.XtreamClient
import androidx.compose.runtime.MutableState
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

object VodCache {
    lateinit var dir: File
    @JvmField val items = MutableStateFlow<List<VodItem>>(emptyList())
    @JvmField val itemMap = MutableStateFlow<Map<String, VodItem>>(emptyMap())
    /** The movies and the series of items, each on its own. */
    @JvmField val movies = MutableStateFlow<List<VodItem>>(emptyList())
    @JvmField val series = MutableStateFlow<List<VodItem>>(emptyList())
    /** Bumped whenever the visible channels change, so VOD views recount against them, and when a category moves (saveSearchKeys). */
    @JvmField val fingerprint = MutableStateFlow(0)
    /** The rails' prefetch slot (ServiceFactory 18: its scope and ListCollector): the job started for the focused rail
     * (the guide's, the VOD side panel's) and its neighbours. */
    @JvmField val emptyResultCache: N3.m_2 = O3.I_2.F(app.tasks.ServiceFactory(18))
    private val byPlaylist = ConcurrentHashMap<String, List<VodItem>>()
    /** The episodes of an M3U's series (its episodes are entries of the list), by the series' cacheKey. */
    private val m3uEpisodes = ConcurrentHashMap<String, List<Episode>>()
    private val clients = ConcurrentHashMap<String, XtreamClient>()

    private fun file(playlistId: String, kind: VodKind) = File(dir, "vod_${playlistId}_${kind.name[0]}.bin")

    fun save(playlistId: String, vod: VodCatalog) {
        val all = vod.movies + vod.series
        byPlaylist[playlistId] = all
        m3uEpisodes.keys.removeIf { it.startsWith("$playlistId|") }
        m3uEpisodes.putAll(vod.episodes)
        if (::dir.isInitialized) {
            dir.mkdirs()
            // One file a kind: the file format holds the kind only in its name.
            for ((kind, list) in listOf(VodKind.MOVIE to vod.movies, VodKind.SERIES to vod.series)) {
                if (list.isEmpty()) file(playlistId, kind).delete() else PlaylistHelper.writeVodCache(file(playlistId, kind), list)
            }
        }
        publish()
    }

    fun attach(pl: Playlist, client: XtreamClient) {
        clients[pl.id] = client
    }

    /** Forgets the movies and series of playlists that are no longer saved. */
    fun saveAllPlaylists(playlists: List<Playlist>) {
        val ids = playlists.mapTo(HashSet()) { it.id }
        for (id in byPlaylist.keys.toList()) if (id !in ids) {
            byPlaylist.remove(id)
            clients.remove(id)
            m3uEpisodes.keys.removeIf { it.startsWith("$id|") }
            if (::dir.isInitialized) for (kind in VodKind.values()) file(id, kind).delete()
        }
        // Their categories and how fetching them went go too.
        for (flow in listOf(movieCategories, seriesCategories)) flow.update { list -> list.filter { it.playlistId in ids } }
        playlistStats.update { stats -> stats.filterKeys { it.substringAfter(':') in ids } }
        publish()
    }

    /** Deletes the cache files of one playlist's movies and series. */
    fun deleteIndexFiles(playlistId: String) {
        if (::dir.isInitialized) {
            for (kind in VodKind.values()) file(playlistId, kind).delete()
            for (kind in ItemKind.values()) categoryCacheFile(kind, playlistId).delete()
        }
    }

    fun loadItems(): List<VodItem> {
        for (pl in AppState.playlists.value) {
            // The file keeps a movie's extension, not its link: the link is rebuilt from the panel
            // login, which for a panel's M3U export is in its URL.
            val src = XtreamUrlParser.toXtreamPlaylist(pl)
            // Links of a plain M3U can't be rebuilt: its movies come back with its next load.
            if (src.type != PlaylistType.XTREAM) continue
            val loaded = VodKind.values().flatMap { kind ->
                PlaylistHelper.readVodCache(file(pl.id, kind), src, kind, XtreamClient.buildBaseUrl(src.server), Int.MAX_VALUE) { _, _ -> }
                    ?: emptyList()
            }
            if (loaded.isNotEmpty()) byPlaylist[pl.id] = loaded
        }
        publish()
        return byPlaylist.values.flatten()
    }

    fun loadItemMap(): Map<String, VodItem> = items.value.associateBy { it.cacheKey() }

    fun updateFingerprint() {
        fingerprint.value = fingerprint.value + 1
    }

    /** The categories of the movies or series, one a playlist and category id, with how many items each holds: those the
     * active profile may see (AppState.isChannelAllowed2 on the panel's name, as collectVisibleIds), the hidden ones too
     * (marked) with includeHidden; each under the name it was given. */
    @JvmStatic
    fun getCategories(kind: ItemKind, includeHidden: Boolean): List<GroupInfo> =
        items.value.filter { it.kind == kind }.groupBy { VodCategory(it.playlistId, kind, it.categoryId, it.categoryId).key }
            .map { (key, list) -> GroupInfo(key, list[0].playlistId, categoryName(kind, key) ?: list[0].categoryId,
                AppState.groupTitles.value[key] ?: categoryName(kind, key) ?: list[0].categoryId, key in AppState.hiddenGroups.value, list.size) }
            .filter { (includeHidden || !it.hidden) && AppState.isChannelAllowed2(it.key, it.playlistId, it.original) }
            .let { list -> val order = savedOrder(kind); list.sortedBy { order[it.key] ?: Int.MAX_VALUE } }

    /** The place of each of kind's categories in the order that saveSearchKeys keeps, per profile. */
    private fun savedOrder(kind: ItemKind): Map<String, Int> =
        AppState.prefs.readStringSet(AppState.prefs.profileKey("vodOrder." + kind.name)).withIndex().associate { it.value to it.index }

    /** A panel category's name by category key, from its get_vod_categories / get_series_categories. */
    private fun categoryName(kind: ItemKind, key: String): String? =
        (if (kind == ItemKind.MOVIE) movieCategories else seriesCategories).value.firstOrNull { it.key == key }?.displayName

    /** The keys of the categories whose items are loading. */
    @JvmField val loadingCategories = o4.F_2.b<Set<String>>(emptySet())
    /** Held by foreground catalogue loads, so they reach the panel one at a time. */
    @JvmField val networkScope = Mutex()

    /** The categories loaded so far, by key: what a rail's prefetch loads again. */
    private val categories = ConcurrentHashMap<String, VodCategory>()
    /** Lets background category fetches reach the panels one at a time. */
    @JvmField val requestLimiter = Semaphore(1)

    fun getCachedItems(key: String): List<VodCategory> = listOfNotNull(categories[key])

    /**
     * Memory pressure (PressureTrimTask, TrimPlaybackJob): forgets the categories loaded so far, the memory that the
     * catalogue loads again by itself (a category is put back when it is opened). The movies and series stay: an M3U's
     * come back only with its next load. full asks for nothing more in this build.
     */
    @JvmStatic
    fun clearCaches(full: Boolean) = categories.clear()

    @JvmStatic
    fun clearInMemoryCaches(full: Boolean) = clearCaches(full)

    /** Loads one category (a VodCategory, or the category an Entry names). */
    suspend fun fetchCategoryAsync(item: Any, background: Boolean) {
        val category = if (item is Entry) VodCategory(item.playlistId, item.kind, item.categoryId, "") else item as VodCategory
        syncAccountCoroutine(category, background)
    }

    fun findPlaylist(id: String): Playlist? = AppState.playlists.value.firstOrNull { it.id == id }

    /** The name of the saved playlist with this id, empty when there is none. */
    @JvmStatic fun playlistName(id: String): String = findPlaylist(id)?.name.orEmpty()

    /** A category is worth loading while its playlist is saved and no load of it runs. */
    fun isInUse(category: VodCategory): Boolean =
        findPlaylist(category.playlistId) != null && category.key !in loadingCategories.value

    /** A category the user keeps among the favourite groups, which category lists put first. */
    @JvmStatic
    fun isPreferred(category: VodCategory): Boolean = category.key in AppState.favoriteGroups.value

    /** The movies or series of every saved playlist, of the categories that getCategories lists. */
    @JvmStatic
    fun getVisibleItems(kind: ItemKind): List<VodItem> {
        val keys = getCategories(kind, false).mapTo(HashSet()) { it.key }
        return items.value.filter { it.kind == kind && VodCategory(it.playlistId, kind, it.categoryId, "").key in keys }
    }

    /** How many of kind the rail counts (MediaTypeCountLoader). */
    @JvmStatic fun countVisibleItems(kind: ItemKind): Int = getVisibleItems(kind).size

    /** Up to limit items whose name holds query (any case), of kind or of every kind when kind is null. */
    fun searchItems(limit: Int, kind: ItemKind?, query: String): List<VodItem> =
        items.value.asSequence().filter { (kind == null || it.kind == kind) && it.name.contains(query.trim(), ignoreCase = true) }
            .take(limit).toList()

    /**
     * Fetches the movies or series of one panel category (a blank id: the whole catalogue) through
     * the playlist's client and puts them in place of what that category held.
     */
    suspend fun loadCategoryItems(pl: Playlist, category: VodCategory, background: Boolean) {
        categories[category.key] = category
        val client = clients[pl.id] ?: createHttpClient()
        val series = category.kind == ItemKind.SERIES
        val extra = if (category.itemId.isBlank()) emptyArray<N3.h_2>() else arrayOf(N3.h_2("category_id", category.itemId))
        val body = withContext(Dispatchers.IO) {
            client.fetchJson(pl, if (series) "get_series" else "get_vod_streams", *extra)
        } ?: return
        val arr = runCatching { JSONArray(body) }.getOrNull() ?: return
        val base = XtreamClient.buildBaseUrl(pl.server)
        val loaded = ArrayList<VodItem>(arr.length())
        for (i in 0 until arr.length()) {
            val o = arr.optJSONObject(i) ?: continue
            val id = o.optString(if (series) "series_id" else "stream_id")
            if (id.isEmpty()) continue
            val url = if (series) "" else "$base/movie/${pl.username}/${pl.password}/$id.${o.optString("container_extension", "mp4")}"
            loaded += VodItem(pl.id, category.kind, id, o.optString("name"), o.optString("category_id"),
                o.optString(if (series) "cover" else "stream_icon"), o.optString(if (series) "releaseDate" else "year"),
                o.optString("rating"), url, o.optString("plot"), o.optString("genre"),
                o.optJSONArray("backdrop_path")?.optString(0) ?: "", o.optString("added").toLongOrNull() ?: 0L)
        }
        val keep = (byPlaylist[pl.id] ?: emptyList()).filterNot {
            it.kind == category.kind && (category.itemId.isBlank() || it.categoryId == category.itemId)
        }
        byPlaylist[pl.id] = keep + loaded
        publish()
    }

    /** Puts a category's items in place: page 0 (or -1, the whole list) replaces what the category held, later pages add. */
    fun appendPage(category: VodCategory, page: List<VodItem>, pageIndex: Int) {
        val kept = byPlaylist[category.playlistId].orEmpty().filterNot {
            pageIndex <= 0 && it.kind == category.kind && (category.itemId.isBlank() || it.categoryId == category.itemId)
        }
        byPlaylist[category.playlistId] = kept + page
        publish()
    }

    /** Fetches the movies' or series' categories of each panel playlist that is due (all of them with force). */
    suspend fun refreshTarget(kind: ItemKind, force: Boolean) {
        refreshCacheEntries(kind, force)
    }

    /** The panel playlists, whose categories refreshCacheEntries fetches. */
    fun getXtreamPlaylists(): List<Playlist> = AppState.playlists.value.filter { it.type == PlaylistType.XTREAM }

    /** The key of a playlist's categories of one kind in playlistStats. */
    @JvmStatic fun categoryKey(kind: ItemKind, playlistId: String): String = kind.name + ":" + playlistId

    /** The movie and the series categories of every panel playlist, as the panels last listed them. */
    @JvmField val movieCategories = MutableStateFlow<List<VodCategory>>(emptyList())
    @JvmField val seriesCategories = MutableStateFlow<List<VodCategory>>(emptyList())

    /** Where a playlist's category list of one kind is kept; its age is the age of that list. */
    fun categoryCacheFile(kind: ItemKind, playlistId: String) = File(dir, "cat_${playlistId}_${kind.name[0]}.json")

    /** Taken while refreshCacheEntries decides which playlists to fetch and marks them fetching. */
    @JvmField val mutex = Mutex()
    /** How the last category fetch of each playlist and kind went, by categoryKey. */
    @JvmField val playlistStats = MutableStateFlow<Map<String, Status>>(emptyMap())

    /** A panel client on the app's HTTP client and user agent, as a playlist's load attaches one. */
    fun createHttpClient() = XtreamClient(AppState.httpClient(), AppState.requirePrefs().userAgent)

    /**
     * Fetches a panel playlist's categories of kind, keeps them and loads that kind's titles; its status in
     * playlistStats records the outcome and that the fetch is over. Null when the panel listed them, else why not.
     */
    suspend fun fetchCategoriesRemote(pl: Playlist, client: XtreamClient, kind: ItemKind): Failure? {
        val now = System.currentTimeMillis()
        var failure: Failure? = null
        var empty = false
        var done = false
        try {
            val body = withContext(Dispatchers.IO) {
                client.fetchJson(pl, if (kind == ItemKind.SERIES) "get_series_categories" else "get_vod_categories")
            }
            failure = PlaylistHelper.checkJsonError(body, now)
            if (failure == null) {
                val arr = runCatching { JSONArray(body.trim()) }.getOrDefault(JSONArray())
                val list = (0 until arr.length()).mapNotNull { arr.optJSONObject(it) }
                    .map { VodCategory(pl.id, kind, it.optString("category_id"), it.optString("category_name")) }
                empty = list.isEmpty()
                (if (kind == ItemKind.MOVIE) movieCategories else seriesCategories).update { old -> old.filter { it.playlistId != pl.id } + list }
                syncAccountCoroutine(VodCategory(pl.id, kind, "", ""), false)
            }
            done = true
        } catch (e: IOException) {
            failure = if (e is HttpException) Failure(FailureKind.HTTP, e.statusCode, e.message.orEmpty())
                else Failure(FailureKind.TIMEOUT, 0, e.toString())
            done = true
        } finally {
            val key = categoryKey(kind, pl.id)
            playlistStats.update { stats ->
                val s = stats[key] ?: Status()
                stats + (key to when {
                    // Cut short (cancelled, or an error of another kind): only the fetch is over.
                    !done -> Status.`copy$default`(s, null, 0, 0L, false, 7)
                    failure == null -> Status(null, 0, now, now, empty, false)
                    else -> Status(failure, s.failures + 1, now, s.lastOk, s.emptyFromServer, false)
                })
            }
        }
        return failure
    }

    /** Writes the category lists that the panels gave to their files, off the caller's thread (at once, whatever
     * immediate asks: nothing here delays a save). */
    fun scheduleSave(immediate: Boolean) {
        AppState.scope.launch(Dispatchers.IO) {
            for ((kind, flow) in listOf(ItemKind.MOVIE to movieCategories, ItemKind.SERIES to seriesCategories)) {
                for ((playlistId, list) in flow.value.groupBy { it.playlistId }) {
                    val arr = JSONArray()
                    for (c in list) arr.put(JSONObject().put("category_id", c.itemId).put("category_name", c.displayName))
                    runCatching { categoryCacheFile(kind, playlistId).writeText(arr.toString()) }
                }
            }
        }
    }

    /**
     * The details of a movie or series: from the panel (get_vod_info / get_series_info, with the
     * episodes of every season) for a playlist with a client, else from the item itself.
     */
    suspend fun fetchVodDetails(item: VodItem): VodDetails? {
        val pl = findPlaylist(item.playlistId)
        val client = clients[item.playlistId]
        if (pl == null || client == null) {
            return VodDetails(item.plot, item.genre, "", item.rating, item.year, item.backdrop, item.poster,
                "", "", item.url, m3uEpisodes[item.cacheKey()].orEmpty(), "", "")
        }
        val series = item.kind == ItemKind.SERIES
        val body = withContext(Dispatchers.IO) {
            client.fetchJson(pl, if (series) "get_series_info" else "get_vod_info",
                N3.h_2(if (series) "series_id" else "vod_id", item.id))
        } ?: return null
        val root = runCatching { JSONObject(body) }.getOrNull() ?: return null
        val info = root.optJSONObject("info") ?: JSONObject()
        val base = XtreamClient.buildBaseUrl(pl.server)
        val episodes = ArrayList<Episode>()
        root.optJSONObject("episodes")?.let { seasons ->
            for (season in seasons.keys()) {
                val list = seasons.optJSONArray(season) ?: continue
                for (i in 0 until list.length()) {
                    val e = list.optJSONObject(i) ?: continue
                    val id = e.optString("id")
                    val ei = e.optJSONObject("info") ?: JSONObject()
                    episodes += Episode(id, e.optInt("season", season.toIntOrNull() ?: 0), e.optInt("episode_num"),
                        e.optString("title"), "$base/series/${pl.username}/${pl.password}/$id.${e.optString("container_extension", "mp4")}",
                        ei.optString("movie_image"), ei.optString("plot"), ei.optString("duration"))
                }
            }
        }
        episodes.sortWith(compareBy({ it.season }, { it.episode }))
        fun text(vararg keys: String) = keys.map { info.optString(it) }.firstOrNull { it.isNotEmpty() } ?: ""
        return VodDetails(text("plot", "description").ifEmpty { item.plot }, text("genre").ifEmpty { item.genre },
            text("duration"), text("rating").ifEmpty { item.rating }, text("releasedate", "releaseDate", "year").ifEmpty { item.year },
            info.optJSONArray("backdrop_path")?.optString(0) ?: item.backdrop, text("movie_image", "cover").ifEmpty { item.poster },
            text("cast", "actors"), text("director"), item.url, episodes, text("youtube_trailer"), text("mpaa_rating", "age"))
    }

    /** The favourite movies and series of the active profile that the catalogue holds, by cacheKey, in the order kept. */
    @JvmField val favoriteItems = o4.F_2.b<Map<String, VodItem>>(emptyMap())

    /** Puts the active profile's saved favourites in favoriteItems (when the titles or the profile change). */
    @JvmStatic
    fun loadFavorites() {
        val byKey = items.value.associateBy { it.cacheKey() }
        favoriteItems.value = savedFavorites().mapNotNull { key -> byKey[key]?.let { key to it } }.toMap(LinkedHashMap())
    }

    /** The categories of every panel playlist, both kinds: those whose favourites follow their category's visibility. */
    @JvmStatic
    fun collectVisibleCategories(): ArrayList<VodCategory> = ArrayList(movieCategories.value + seriesCategories.value)

    /** The keys of the categories that the active profile may see: their playlist shown, a kids profile's allowed ones,
     * else not locked and not adult-named while Hide adult content is on (as a channel group). */
    @JvmStatic
    fun collectVisibleIds(): HashSet<String> =
        collectVisibleCategories().filter { AppState.isChannelAllowed2(it.key, it.playlistId, it.displayName) }.mapTo(HashSet()) { it.key }

    /** False for a title that looks adult while Hide adult content is on. */
    @JvmStatic
    fun isAdultAllowed(name: String): Boolean = !(AppState.filterEnabled.value && ContentFilter.isAdultTitle(name))

    @JvmStatic
    fun toggleFavorite(item: VodItem) {
        val key = item.cacheKey()
        val keys = savedFavorites()
        saveFavorites(if (key in keys) keys - key else keys + key)
    }

    @JvmStatic
    fun removeFavorite(key: String) = saveFavorites(savedFavorites() - key)

    private fun savedFavorites(): Set<String> = AppState.prefs.readStringSet(AppState.prefs.profileKey("vodFavorites"))

    private fun saveFavorites(keys: Set<String>) {
        AppState.prefs.putStringSet(AppState.prefs.profileKey("vodFavorites"), LinkedHashSet(keys))
        loadFavorites()
    }

    /** Drops an entry from continue watching. */
    @JvmStatic
    fun reset(key: String) = WatchProgress.save(WatchProgress.listFlow.value.filter { it.key != key })

    /** Moves a movie or series category by delta within its kind's order, kept per profile. */
    @JvmStatic
    fun saveSearchKeys(delta: Int, kind: ItemKind, key: String) {
        val prefKey = AppState.prefs.profileKey("vodOrder." + kind.name)
        // The order of every category as listed, so that a move is by delta among them.
        val order = ArrayList(getCategories(kind, true).map { it.key })
        if (key !in order) order.add(key)
        val idx = order.indexOf(key)
        order.removeAt(idx)
        order.add((idx + delta).coerceIn(0, order.size), key)
        AppState.prefs.putStringSet(prefKey, LinkedHashSet(order))
        updateFingerprint()
    }

    /** The same title (kind and name) in every playlist that holds it, item's own first: where a details view can play it from. */
    @JvmStatic
    fun fetchItems(item: VodItem): List<VodItem> =
        listOf(item) + items.value.filter { it.kind == item.kind && it.playlistId != item.playlistId && it.name.equals(item.name, ignoreCase = true) }

    /** The producer a details view hands produceState: PlaylistLoader2 fills the state with the title's sources. */
    @JvmStatic
    fun sourcesProducer(item: VodItem): suspend (MutableState<List<*>>) -> Unit = { state ->
        @Suppress("UNCHECKED_CAST")
        state.value = withContext(Dispatchers.IO) {
            androidx.compose.runtime.callSuspend(app.screens.PlaylistLoader2(item, null), q4.c_2(coroutineContext))
        } as List<*>
    }

    /** The producer a details view hands produceState: stateLoader fills the state with the item's details. */
    @JvmStatic
    fun detailsProducer(item: VodItem): suspend (MutableState<VodDetails?>) -> Unit = { app.screens.stateLoader(item, it) }

    private fun publish() {
        val all = byPlaylist.values.flatten()
        items.value = all
        itemMap.value = all.associateBy { it.cacheKey() }
        movies.value = all.filter { it.kind == ItemKind.MOVIE }
        series.value = all.filter { it.kind == ItemKind.SERIES }
        if (::dir.isInitialized) loadFavorites()
    }
}
