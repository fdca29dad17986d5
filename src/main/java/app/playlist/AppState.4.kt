/*
 * Holds the app's shared playlist, channel, profile and settings state as StateFlows in one
 * singleton. initFromPrefs fills most flows from the stored preferences and from files under dir,
 * which must be assigned before it runs; it calls loadListOrder and loadExtras for the
 * profile-keyed parts. Channels of all playlists live in one list: refreshChannels fills in
 * playlists that have none from cache files, and getVisibleChannels filters that list through
 * isChannelAllowed. loadGuideCache reads guide fetch state once under a lock, and programsAt finds
 * guide entries for a channel by time.
 */
package app.playlist

import android.util.Log
import app.remote.server.GuideCache
import java.io.DataInputStream
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

object AppState {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    @Volatile
    private var initialized = false

    lateinit var dir: File

    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val dispatcher: Mutex = Mutex()
    private val computeDispatcher: Mutex = Mutex()

    val playlists = MutableStateFlow<List<Playlist>>(emptyList())

    private val channels = MutableStateFlow<List<Channel>>(emptyList())
    val channelOrder = MutableStateFlow<List<Channel>>(emptyList())

    /**
     * Rebuilds [channels] in playlist order when a playlist has no loaded channels, reading the
     * missing ones from their cache files; then schedules a refresh and logs memory use.
     */
    private fun refreshChannels() {
        // A playlist counts as loaded if at least one channel carries its id. If every playlist is
        // loaded, the list is left as it is, including channels of playlists no longer listed.
        val currentChannels = channels.value
        val currentPids = currentChannels.mapTo(HashSet()) { it.playlistId }
        if (!playlists.value.all { it.id in currentPids }) {
            val byPlaylist = currentChannels.groupBy { it.playlistId }
            val out = ArrayList<Channel>(channels.value.size)
            // The rebuild follows playlist order. For playlists A and B with only A's channels
            // present, A's channels are kept and B's are read from ch_B.bin and added after them.
            for (pl in playlists.value) {
                val list = byPlaylist[pl.id]
                if (list != null) out.addAll(list)
                else {
                    // A playlist whose cache read gives null is skipped, so it stays missing and
                    // the next call tries it again.
                    val (cached, pcFile) = readProgramCache(File(dir, "ch_${pl.id}.bin"), pl.id) ?: continue
                    out.addAll(cached)
                    // Records the file returned with each cached playlist, keyed by playlist id.
                    cacheFiles[pl.id] = pcFile
                }
            }
            channels.value = out
        }
        // Runs on every call, whether or not the list was rebuilt.
        scheduleRefresh(false)
        VodCache.saveAllPlaylists(playlists.value)
        val rt = Runtime.getRuntime()
        Log.i("TYTV", "TYTV_REFRESH_MEM playlists=${playlists.value.size} channels=${channels.value.size} heap_used_mb=${(rt.totalMemory() - rt.freeMemory()) shr 20} heap_max_mb=${rt.maxMemory() shr 20}")
    }

    /** Allowance set on the playlist, else the stored preference, else 0. */
    fun getConnectionAllowance(playlistId: String): Int {
        // A missing playlist or an allowance of 0 or less on it falls through to the stored key,
        // and then to 0.
        val fromSnapshot = playlists.value.firstOrNull { it.id == playlistId }?.connAllowance ?: 0
        if (fromSnapshot > 0) return fromSnapshot
        return if ("connAllowance_$playlistId" in prefs.prefs) prefs.getConnAllowance(playlistId) else 0
    }

    private val extras = Extras()
    private val cache = GuideCache()

    /** Free heap ≈ (max-total)+free, in MB. */
    fun availableHeapMb(): Long {
        val rt = Runtime.getRuntime()
        // Used heap is total minus free, and the result is max minus used, shifted down to whole
        // MB. With max 512 MB, total 200 MB and free 50 MB, used is 150 and the result is 362.
        return (rt.maxMemory() - (rt.totalMemory() - rt.freeMemory())) shr 20
    }

    fun loadListOrder() {
        favListFlow.value = prefs.getFavorites(prefs.getProfile())
        // Derived from favListFlow, so it must be assigned after the line above.
        favoriteChannels.value = allKeys(favListFlow.value)
    }

    fun loadExtras() {
        favoritePlaylists.value = prefs.readStringSet(prefs.currentProfileKey("hiddenPlaylists"))
        playlistFolders.value = parseFolders(prefs.getRawJson(prefs.currentProfileKey("playlistFolders")))
        categoryFolders.value = CatalogCategory.entries.associateWith { cat -> parseFolders(prefs.getRawJson(prefs.currentProfileKey("catFolders.${cat.key}"))) }
        epgFilter.value = prefs.readStringSet(prefs.currentProfileKey("favGroups"))
    }

    /** Loads state from the preferences and the cache directory, and starts loading cached icons. */
    fun initFromPrefs(){
        // dir is lateinit, so calling this before it is assigned throws.
        dir.mkdirs()
        EpgIcons.baseUrl = prefs.prefs.getString("logoBase", "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/united-states/")!!
        WeatherState.base = prefs.prefs.getString("weatherBase", "")!!
        // Copies dir into a local so the coroutine uses the directory current at launch, even if
        // dir is reassigned later.
        val iconDir = dir
        scope.launch(Dispatchers.IO) { EpgIcons.loadCached(iconDir) }
        playlists.value = prefs.loadPlaylists()
        favoriteFlow.value = prefs.loadProfiles()
        // If no profile matches the stored id, the first profile is used and its id is saved.
        // first() throws when loadProfiles returned no profiles.
        activeSelection.value = favoriteFlow.value.firstOrNull { it.id == prefs.getProfile() }
            ?: favoriteFlow.value.first().also { prefs.saveProfile(it.id) }
        channelIds.value = prefs.readStringSet("lockedGroups")
        loadListOrder()
        AppState2.setGroupNames(prefs.getGroupNames().keys)
        channelOrder.value = prefs.loadRecentChannels()
        mapOrder.value = prefs.getTextSize()
        cachedOrder.value = prefs.getHomeLayout()
        filterEnabled.value = prefs.prefs.getBoolean(prefs.currentProfileKey("hideAdult"), true)
        channelCountFlow.value = prefs.getChannelCounts()
        hiddenGroups.value = prefs.readStringSet(prefs.currentProfileKey("hiddenGroups"))
        groupOrder.value = prefs.readStringSet("groupOrder").toList()
        loadExtras()
        // With no stored value, an empty string is parsed.
        epgStats.value = parseSixInts(prefs.prefs.getString("epgStats", "") ?: "")
        val vodDir = File(dir, "vod")
        vodDir.mkdirs()
        VodCache.dir = vodDir
        VodCache.items.value = VodCache.loadItems()
        VodCache.itemMap.value = VodCache.loadItemMap()
    }

    /** Applies a move by translating the offset to an absolute position. Same scheme as moveGroup. */
    fun moveList(id: Int, delta: Int) {
        var list = favListFlow.value
        val idx = list.indexOfFirst { it.id == id}
        if (idx >= 0) {
            // The target index is clamped to the list. With 4 entries, index 1 and delta -5 give
            // 0.
            val newIdx = (idx + delta).coerceIn(0, list.size - 1)
            if (newIdx != idx) list = ArrayList(list).also { it.add(newIdx, it.removeAt(idx)) }
        }
        // Runs even when the id is absent or the position does not change.
        updatePlaylists(list)
    }

    /** Moves one key by a relative delta; others keep relative positions, pinned at extremes. */
    fun moveGroup(delta: Int, key: String, ordered: ArrayList<String>) {
        val newOrdered = ArrayList(ordered)
        val idx = newOrdered.indexOf(key)
        if (idx < 0) return
        val newIdx = (idx + delta).coerceIn(0, newOrdered.size - 1)
        // For ordered [a, b, c], key c and delta -1, the result is [a, c, b].
        newOrdered.removeAt(idx); newOrdered.add(newIdx, key)
        val orderedSet = newOrdered.toSet()
        // Keys outside the moved list keep their order and go first, and the moved list is
        // appended. With groupOrder [x, a, b, c], the merged order is [x, a, c, b].
        val other = groupOrder.value.filter { it !in orderedSet }
        val merged = other + newOrdered
        groupOrder.value = merged
        // A LinkedHashSet keeps the merged order and drops any duplicate keys.
        prefs.saveStringSet("groupOrder", LinkedHashSet(merged))
    }

    /**
     * True if group [key] of [playlistId] may be shown: its playlist is not hidden, a kids profile
     * allows it, it is not hidden (unless hidden ones are shown) and it is not adult while the filter is on.
     */
    fun isChannelAllowed(key: String, playlistId: String, name: String): Boolean {
        // An empty playlistId skips this check. favoritePlaylists holds the set loaded from the
        // hiddenPlaylists key.
        if(playlistId.isNotEmpty() && playlistId in favoritePlaylists.value) return false
        val profile = activeSelection.value
        // A kids profile is decided only by its allowed list, so the hidden and adult checks below
        // do not apply to it.
        if (profile.kids) return key in (profile.allowed)
        if (isHidden(key, name) && !showHiddenFlow.value) return false
        return !(filterEnabled.value && (isFlagSet(name) || averUrl(name)))
    }

    /**
     * Returns [playlistId]'s allowed channels in list order, one per URL key, leaving out adult
     * ones while the filter is on. Visibility is computed once per group key.
     */
    fun getVisibleChannels(playlistId: String): ArrayList<Channel> {
        val target = channels.value
        // The adult-key scan over all channels runs only while the filter is on.
        val adultKeys = if (!filterEnabled.value) emptySet()
            else collectMatchingIds(target)
        // Caches the result per group key, so the first channel seen with a key decides for every
        // channel with that key.
        val groupAllowed = HashMap<String, Boolean>()
        return target
            .filter { it.urlKey !in adultKeys
                && it.playlistId == playlistId
                && groupAllowed.getOrPut(it.groupKey) { isChannelAllowed(it.groupKey, it.playlistId, it.group) } }
            .distinctBy { it.urlKey }
            .toCollection(ArrayList())
    }

    private val epgStats = MutableStateFlow(IntArray(6))

    /**
     * Playlist id to cache file, filled by refreshChannels.
     */
    private val cacheFiles = ConcurrentHashMap<String,File>()
    @Volatile
    private var epgCache: Map<String, Array<EpgEntry>> = emptyMap()
    private val channelIds = MutableStateFlow<Set<String>>(emptySet())
    private val favoriteChannels = MutableStateFlow<Set<String>>(emptySet())
    private val favListFlow = MutableStateFlow<List<FavoriteGroup>>(emptyList())
    private val favoritePlaylists = MutableStateFlow<Set<String>>(emptySet())
    private val playlistFolders = MutableStateFlow<List<String>>(emptyList())
    private val categoryFolders = MutableStateFlow<Map<CatalogCategory, List<String>>>(emptyMap())
    private val epgFilter = MutableStateFlow<Set<String>>(emptySet())
    private val groupOrder = MutableStateFlow<List<String>>(emptyList())
    private val hiddenGroups = MutableStateFlow<Set<String>>(emptySet())
    private val showHiddenFlow = MutableStateFlow(false)
    private val channelCountFlow = MutableStateFlow<Map<String, Int>>(emptyMap())
    private val mapOrder = MutableStateFlow<Int?>(null)

    val favoriteFlow = MutableStateFlow<List<Profile>>(emptyList())

    val activeSelection = MutableStateFlow(Profile("", "", ArrayList()))

    private val cachedOrder = MutableStateFlow<String?>(null)
    private val filterEnabled = MutableStateFlow(true)

    val refreshRequested = AtomicBoolean()
    internal val failedFlag = AtomicBoolean()

    /** Loads the fetch state of each guide source from guide-fetch.bin once; read errors are ignored. */
    fun loadGuideCache() {
        // Double-checked: the volatile flag skips the lock once loading is done, and the second
        // check inside the lock stops two threads from both loading.
        if (initialized) return
        synchronized(cache) {
            if (initialized) return
            val f = File(dir, "guide-fetch.bin")
            // Any read error is swallowed before the cache is touched, so a partly read file
            // leaves the existing entries unchanged.
            if (f.exists()) runCatching {
                val m = HashMap<String, SyncState>()
                DataInputStream(f.inputStream().buffered()).use { inp ->
                    // At most 500 entries are read.
                    val size = inp.readInt().coerceIn(0, 500)
                    repeat(size) {
                        // Each record is a URL, the failure count, the next fetch time, the last
                        // success time, the etag, the last-modified value, the last count, the
                        // last-used value and the last error, in this order.
                        val url = inp.readUTF()
                        val failureCount = inp.readInt()
                        val nextFetchAt = inp.readLong()
                        val lastOkAt = inp.readLong()
                        val etag = inp.readUTF().ifEmpty { null }
                        val lastModified = inp.readUTF().ifEmpty { null }
                        val lastCount = inp.readInt()
                        val lastUsed = inp.readInt()
                        val lastError = inp.readUTF()
                        m[url] = SyncState(
                            failureCount,
                            nextFetchAt,
                            lastOkAt,
                            etag,
                            lastModified,
                            lastCount,
                            lastUsed,
                            lastError
                        )
                    }
                }
                cache.entries.clear(); cache.entries.putAll(m)
            }
            // Set even when the file is missing or unreadable, so later calls never retry.
            initialized = true
        }
    }

    /**
     * Binary search over the start times of [c]'s entries: returns the last entry starting at or
     * before [time] if it covers [time], and the entry after it.
     */
    fun programsAt(c: Channel, time: Long): Pair<EpgEntry?, EpgEntry?> {
        val list = findMatchingPlaylists(c)
        // The search assumes the entries are sorted by start time.
        if (list.isEmpty()) return Pair(null, null)
        var lo = 0
        var hi = list.size - 1
        var found = -1
        while (lo <= hi) {
            // An unsigned shift halves the sum without overflowing into a negative index.
            val mid = (lo + hi) ushr 1
            if (list[mid].start <= time) {
                lo = mid + 1
                // found ends as the last index whose start is at or before time. For starts [10,
                // 20, 30] and time 25, found is 1.
                found = mid
            } else {
                hi = mid - 1
            }
        }
        // If time is before every start, found is -1: current is null and next is the first entry.
        // If found is the last entry, next is null.
        val current = if (found >= 0 && list[found].covers(time)) list[found] else null
        return Pair(current, list.getOrNull(found + 1))
    }
}
