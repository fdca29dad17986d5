/*
 * A singleton repository that holds the app's live-TV state as StateFlows: playlists, the full and
 * profile-filtered channel lists, profiles, favourites, group customisations, the guide map and
 * the sports rails. init sets up the store and cache directory, then starts a thread that runs
 * loadState and loadCachedChannels before releasing initLatch, and a coroutine waits on that latch
 * before loading the guide. Playlist loads write a binary cache per playlist and feed
 * allChannelsState. refreshVisible filters that list through the profile, playlist, lock and PIN
 * rules into channels and, when the result changed or the sports data is stale, schedules a
 * coalesced sports rebuild. Settings changes write through PrefsStore and update the matching flow
 * in the same call.
 */
package app.epg

import android.content.Context
import android.util.Log
import app.input.XtreamClient
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.IdentityHashMap
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object ChannelRepository {

    /**
     * Logo base used by loadState when the prefs hold no "logoBase" value.
     */
    private const val DEFAULT_LOGO_BASE =
        "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/united-states/"

    /**
     * Colour given to the fallback "main" profile and to stored profiles that have no "color"
     * entry.
     */
    private const val DEFAULT_PROFILE_COLOR = 0xFF3DC8FF

    /** How far ahead upcoming sports events are collected. */
    private const val SPORTS_HORIZON_MS = 3 * 60 * 60 * 1000L

    /** A sports snapshot is rebuilt at the latest after this long. */
    private const val SPORTS_MAX_AGE_MS = 30 * 60 * 1000L

    /**
     * Set by the first init call, so later calls return before a new store, directory or loader
     * thread is created.
     */
    @Volatile
    private var initialized = false

    @Volatile
    var busy = false

    /**
     * Assigned in init. requireStore returns it, so any use before init throws lateinit's
     * uninitialized-property exception.
     */
    lateinit var store: PrefsStore

    /**
     * Cache directory under the app's files dir, set in init. It holds the "ch_<id>.bin" playlist
     * caches, the "vod" media folder and "sports_names.bin".
     */
    lateinit var dir: File

    /**
     * Records the channel list, guide map and mapping instances the last sports pass used, along
     * with its build time and validity limit. needsSportsRefresh compares these by identity
     * against the current flows.
     */
    @Volatile
    private var sportsKey: SportsKey? = null

    /**
     * The last key-to-channel map, paired with the exact list instance it was built from.
     * channelsById reuses it only while _channels still holds that same instance.
     */
    @Volatile
    private var channelIndex: Pair<List<Channel>, Map<String, Channel>>? = null

    val selection = MutableStateFlow<Any?>(null)

    /**
     * A SupervisorJob keeps one failed child from cancelling its siblings, and the empty handler
     * receives uncaught exceptions from launched coroutines, so they do not reach the thread's
     * default handler.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }
    )

    val playlistMutex = Mutex()

    val guideMutex = Mutex()

    /**
     * One OkHttp client, created on first use, serves playlist downloads and is handed to
     * XtreamClient.
     */
    val makeHttpClient: OkHttpClient by lazy { OkHttpClient.Builder().build() }

    private val _playlists = MutableStateFlow<List<Account>>(emptyList())
    val playlists: StateFlow<List<Account>> = _playlists.asStateFlow()

    /** Every channel of every playlist, before profile filtering. */
    val allChannelsState = MutableStateFlow<List<Channel>>(emptyList())
    val allChannels: StateFlow<List<Channel>> = allChannelsState.asStateFlow()

    /** Channels visible to the active profile. */
    private val _channels = MutableStateFlow<List<Channel>>(emptyList())
    val channels: StateFlow<List<Channel>> = _channels.asStateFlow()

    private val _profiles = MutableStateFlow<List<Profile>>(emptyList())
    val profiles: StateFlow<List<Profile>> = _profiles.asStateFlow()

    /**
     * Starts as a default "main" profile until loadState replaces it with the saved profile or the
     * first stored one.
     */
    private val _profile = MutableStateFlow(Profile("main", "Me", DEFAULT_PROFILE_COLOR))
    val profile: StateFlow<Profile> = _profile.asStateFlow()

    /**
     * Whether the PIN has been entered for the current profile. When true, locked groups pass
     * isVisible and isAllowed, and switchProfile sets it back to false.
     */
    val unlocked = MutableStateFlow(false)

    /**
     * Number of locked groups refreshVisible kept off screen, counted once per group rather than
     * per channel.
     */
    private val _lockedCount = MutableStateFlow(0)
    val lockedCount: StateFlow<Int> = _lockedCount.asStateFlow()

    /**
     * Group keys of the form "playlistId|group" that the user locked. They are read from the
     * shared "lockedGroups" key, not a per-profile key.
     */
    private val _lockedGroups = MutableStateFlow<Set<String>>(emptySet())
    val lockedGroups: StateFlow<Set<String>> = _lockedGroups.asStateFlow()

    /**
     * Guide lists keyed by mapped guide id, by normalised tvg id, or by "name:" plus a reduced
     * name. programmeAt's binary search relies on each list being sorted by start.
     */
    private val _epg = MutableStateFlow<Map<String, List<EpgProgram>>>(emptyMap())
    val epg: StateFlow<Map<String, List<EpgProgram>>> = _epg.asStateFlow()

    /**
     * Favourite channel keys, stored under the profile-scoped "favs" key. They keep the order in
     * which they were toggled on.
     */
    private val _favorites = MutableStateFlow<Set<String>>(emptySet())
    val favorites: StateFlow<Set<String>> = _favorites.asStateFlow()

    /**
     * Custom group display names keyed by "playlistId|group", stored as one JSON object for all
     * profiles.
     */
    private val _groupNames = MutableStateFlow<Map<String, String>>(emptyMap())
    val groupNames: StateFlow<Map<String, String>> = _groupNames.asStateFlow()

    /**
     * Groups the active profile hides; they are excluded from the "__all__" and smart groups and
     * flagged in buildGuideList.
     */
    private val _hiddenGroups = MutableStateFlow<Set<String>>(emptySet())
    val hiddenGroups: StateFlow<Set<String>> = _hiddenGroups.asStateFlow()

    /**
     * Saved group order. moveGroup rewrites it, and buildGuideList sorts entries by position in
     * it.
     */
    private val _groupOrder = MutableStateFlow<List<String>>(emptyList())
    val groupOrder: StateFlow<List<String>> = _groupOrder.asStateFlow()

    private val _status = MutableStateFlow("")
    val status: StateFlow<String> = _status.asStateFlow()

    private val _refreshing = MutableStateFlow(false)
    val refreshing: StateFlow<Boolean> = _refreshing.asStateFlow()

    /** Live and upcoming sports events. */
    private val _sportsNow = MutableStateFlow<Pair<List<LiveEvent>, List<LiveEvent>>>(Pair(emptyList(), emptyList()))
    val sportsNow: StateFlow<Pair<List<LiveEvent>, List<LiveEvent>>> = _sportsNow.asStateFlow()

    /**
     * Text size step, which setTextSize keeps within 0..3.
     */
    val textSize = MutableStateFlow(1)

    /** Guide urls announced by each playlist, by playlist id. */
    val epgUrls = HashMap<String, List<String>>()

    /**
     * Shared sports classifier. refreshSports reads and rotates its caches only while holding
     * classifier.lock.
     */
    val classifier = SportsClassifier()

    /**
     * The last complete sports index. refreshSports replaces it only with a snapshot whose
     * complete flag is set.
     */
    private val _sports = MutableStateFlow(SportsSnapshot())
    val sports: StateFlow<SportsSnapshot> = _sports.asStateFlow()

    private val _guideLoading = MutableStateFlow(false)
    val guideLoading: StateFlow<Boolean> = _guideLoading.asStateFlow()

    /**
     * Counted down once loadState and loadCachedChannels have run on the init thread. The
     * guide-loading coroutine waits on it, so the guide loads after the cached channels are in
     * place.
     */
    val initLatch = CountDownLatch(1)

    /**
     * Caches the isAdultName result per distinct name. Access is synchronized on the map itself,
     * and clearCaches empties it.
     */
    private val adultNames = HashMap<String, Boolean>()

    /**
     * Channel key to guide id overrides, consulted first by programmesFor. Because sports
     * staleness checks compare it by identity, replacing the map marks sports results stale.
     */
    val epgMapping = MutableStateFlow<Map<String, String>>(emptyMap())

    val epgNames = MutableStateFlow<Map<String, String>>(emptyMap())

    val guideErrorState = MutableStateFlow<String?>(null)
    val guideError: StateFlow<String?> = guideErrorState.asStateFlow()

    /**
     * The private setter means only indexEpgSources assigns it, together with epgSourcesById, so
     * the list and its id index are set in the same call.
     */
    @Volatile
    var epgSources: List<EpgSource> = emptyList()
        private set

    @Volatile
    var epgSourcesById: Map<String, EpgSource> = emptyMap()
        private set

    @Volatile
    var epgSourceMeta: Map<String, Any?> = emptyMap()

    @Volatile
    var epgSourceStatus: Map<String, Any?> = emptyMap()

    /**
     * While non-null, this forces needsSportsRefresh to report stale and forces refreshSports to
     * rebuild the index.
     */
    private val _sportsError = MutableStateFlow<String?>(null)
    val sportsError: StateFlow<String?> = _sportsError.asStateFlow()

    val sportsStarted = AtomicBoolean(false)
    /**
     * Pending-request flag for clearPendingSync: each call sets it, and the worker loop consumes
     * it.
     */
    private val sportsRequested = AtomicBoolean(false)
    /**
     * True while a clearPendingSync worker is running. Only the caller that flips it from false
     * launches a worker.
     */
    private val refreshRequested = AtomicBoolean(false)

    private val _recent = MutableStateFlow<List<String>>(emptyList())
    val recent: StateFlow<List<String>> = _recent.asStateFlow()

    /**
     * The adult pattern is matched once per distinct name, then the result is reused. The shared
     * HashMap is guarded by its own monitor because refreshVisible and other callers can reach it
     * from different coroutines.
     */
    fun isAdultName(name: String): Boolean = synchronized(adultNames) {
        adultNames.getOrPut(name) { ContentFilter.adultPattern.containsMatchIn(name) }
    }

    /**
     * Nothing counts as locked unless a non-empty PIN hash is stored. With a PIN set, a group is
     * locked if its key was locked explicitly or if its name matches the adult pattern.
     */
    fun isLocked(key: String, name: String): Boolean =
        requireStore().pinHash().length > 0 && (key in _lockedGroups.value || isAdultName(name))

    /**
     * Maps key to channel for the visible list, keeping the first channel when keys repeat.
     * refreshVisible replaces _channels only when the content differs, so repeated lookups usually
     * hit the memo.
     */
    fun channelsById(): Map<String, Channel> {
        val channels = _channels.value
        val index = channelIndex
        if (index != null && index.first === channels) {
            return index.second
        }
        // A capacity of twice the size keeps the map under HashMap's default load factor, so it
        // never resizes while being filled.
        val map = HashMap<String, Channel>(channels.size * 2)
        for (channel in channels) {
            map.putIfAbsent(channel.key(), channel)
        }
        channelIndex = Pair(channels, map)
        return map
    }

    /**
     * If the active profile is tied to a playlist that still exists, channels of other playlists
     * are hidden first. After that, a kids profile sees only keys in its allowed set, with locks
     * ignored; any other profile sees a locked group only after unlocking.
     */
    fun isVisible(key: String, playlistId: String, name: String): Boolean {
        val active = activePlaylistId()
        if (active.length > 0 && playlistId != active) {
            return false
        }
        val profile = _profile.value
        if (profile.kids) {
            return key in profile.allowed
        }
        return !isLocked(key, name) || unlocked.value
    }

    /**
     * Applies the same kids, lock and unlock rules as isVisible, but without the active-playlist
     * restriction.
     */
    fun isAllowed(key: String, playlistId: String, name: String): Boolean {
        val profile = _profile.value
        if (profile.kids) {
            return key in profile.allowed
        }
        return !isLocked(key, name) || unlocked.value
    }

    /**
     * Copies everything the repository persists from PrefsStore into the flows. It needs store and
     * dir set by init and runs on the init thread. The active profile is settled, and saved back
     * if it was missing, before the profile-scoped favourites, hidden groups, text size and recent
     * list are read.
     */
    fun loadState() {
        dir.mkdirs()
        // The "!!" relies on getString returning the supplied non-null default when the key is
        // absent.
        LogoIndex.logoBaseUrl = requireStore().prefs.getString("logoBase", DEFAULT_LOGO_BASE)!!
        WeatherService.apiBaseUrl = requireStore().prefs.getString("weatherBase", "")!!
        val cacheDir = dir
        // The logo index is loaded on the IO dispatcher while this method carries on. The
        // coroutine captures the local copy of dir.
        scope.launch(Dispatchers.IO) { LogoIndex.load(cacheDir) }

        // Playlists are stored as a JSON array; a missing key yields "[]" and therefore an empty
        // list.
        val array = JSONArray(requireStore().prefs.getString("playlists", "[]")!!)
        _playlists.value = (0 until array.length()).map { i ->
            val o = array.getJSONObject(i)
            val id = o.getString("id")
            val name = o.optString("name")
            // The type defaults to "M3U" when absent. A name that is not a ProviderType constant
            // makes valueOf throw.
            val type = ProviderType.valueOf(o.optString("type", "M3U"))
            val url = o.optString("url")
            val server = o.optString("server")
            val username = o.optString("username")
            val password = o.optString("password")
            val epgUrl = o.optString("epgUrl")
            val lastRefresh = o.optLong("lastRefresh")
            // The optional extra guide urls drop blank entries. When the array is absent, the
            // account gets an empty list.
            val extra = o.optJSONArray("extraEpg")?.let { arr ->
                (0 until arr.length()).map { arr.optString(it) }.filterNot { it.isBlank() }
            }
            Account(id, name, type, url, server, username, password, epgUrl, extra ?: emptyList(), lastRefresh)
        }

        // Any failure while parsing stored profiles gives an empty list. The line below then turns
        // that into a single default "main" profile.
        val loaded = runCatching {
            val arr = JSONArray(requireStore().prefs.getString("profiles", "[]")!!)
            (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                val allowedArr = o.optJSONArray("allowed") ?: JSONArray()
                val id = o.getString("id")
                val name = o.optString("name", "Me")
                val color = o.optLong("color", DEFAULT_PROFILE_COLOR)
                val kids = o.optBoolean("kids")
                // A LinkedHashSet keeps the allowed keys in their stored order.
                val allowed = (0 until allowedArr.length()).mapTo(LinkedHashSet()) { allowedArr.getString(it) }
                Profile(id, name, color, kids, allowed, o.optString("active"))
            }
        }.getOrDefault(emptyList())
        _profiles.value = loaded.ifEmpty { listOf(Profile("main", "Me", DEFAULT_PROFILE_COLOR)) }

        // Looks up the saved profile id, defaulting to "main". If no profile matches, the first
        // profile becomes active and its id is written back, so later reads agree.
        val saved = _profiles.value.firstOrNull { it.id == requireStore().prefs.getString("profile", "main")!! }
        _profile.value = saved ?: _profiles.value.first().also {
            requireStore().prefs.edit().putString("profile", it.id).apply()
        }

        _lockedGroups.value = requireStore().stringSet("lockedGroups")
        _favorites.value = requireStore().let { it.stringSet(it.profileKey("favs")) }
        ValueTransform.updateKeys(requireStore().progress().keys)
        _recent.value = requireStore().recent()
        textSize.value = requireStore().textSize()

        // Group names are stored as a JSON object; when the key is absent, the null default is
        // replaced by "{}".
        val names = JSONObject(requireStore().prefs.getString("groupNames", null) ?: "{}")
        _groupNames.value = names.keys().asSequence().associateWith { names.getString(it) }
        _hiddenGroups.value = requireStore().let { it.stringSet(it.profileKey("hiddenGroups")) }
        // Stored as a string set and turned back into a list in that set's iteration order.
        _groupOrder.value = requireStore().stringSet("groupOrder").toList()

        // VOD data lives in its own subfolder, and MediaCache.dir must be set before loadItems and
        // loadSeries read from it.
        val vodDir = File(dir, "vod")
        vodDir.mkdirs()
        MediaCache.dir = vodDir
        MediaCache.items.value = MediaCache.loadItems()
        MediaCache.series.value = MediaCache.loadSeries()
    }

    /**
     * Moves key by delta within the on-screen order, clamped to the ends; a key that is not on
     * screen leaves everything unchanged. Example: visible [A,B,C,D], key C, delta -5 gives index
     * 2 and target clamp(-3)=0, so the result is [C,A,B,D].
     */
    fun moveGroup(delta: Int, key: String, visible: ArrayList<String>) {
        val order = visible.toMutableList()
        val index = order.indexOf(key)
        if (index < 0) {
            return
        }
        // The clamp uses the size before removal. Since the key is removed first, target size-1
        // simply appends it at the end.
        val target = (delta + index).coerceIn(0, order.size - 1)
        order.removeAt(index)
        order.add(target, key)
        val moved = order.toSet()
        // Groups not on screen keep their place ahead of the reordered ones.
        val merged = _groupOrder.value.filter { it !in moved } + order
        _groupOrder.value = merged
        // Saved as a LinkedHashSet so the merged sequence keeps its order.
        requireStore().putStringSet("groupOrder", LinkedHashSet(merged))
    }

    /** The programme airing at [time] on [channel], if any, and the one after it. */
    fun programmeAt(channel: Channel, time: Long): Pair<EpgProgram?, EpgProgram?> {
        val list = programmesFor(channel)
        if (list.isEmpty()) {
            return Pair(null, null)
        }
        // Binary search for the last programme whose start is at or before time, which requires
        // the list to be sorted by start. Example: starts [10,20,30] and time 25 give found=1;
        // current is list[1] if it is still airing at 25, and next is list[2]. Time 5 gives
        // found=-1, no current, and list[0] as next.
        var high = list.size - 1
        var low = 0
        var found = -1
        while (low <= high) {
            // The unsigned shift halves the sum without a negative result even if low+high
            // overflows Int.
            val mid = (low + high) ushr 1
            if (list[mid].start <= time) {
                low = mid + 1
                found = mid
                continue
            }
            high = mid - 1
        }
        // A programme that started earlier but has already ended leaves current null, while the
        // following programme is still returned.
        val current = if (found >= 0 && list[found].isAiring(time)) list[found] else null
        return Pair(current, list.getOrNull(found + 1))
    }

    fun setStatus(s: String) {
        _status.value = s
    }

    /**
     * Tries three keys in order and returns the first list found: the epgMapping entry for the
     * channel key, then the trimmed lowercase tvg id, then "name:" plus the reduced tvg name, or
     * the display name when the tvg name is empty. Example: "News 24 HD" becomes "name:news24hd".
     * If none match, the result is an empty list.
     */
    fun programmesFor(channel: Channel): List<EpgProgram> {
        val epg = _epg.value
        val mapped = epgMapping.value[channel.key()]
        if (mapped != null) {
            val list = epg[mapped]
            if (list != null) {
                return list
            }
        }
        val tvgId = channel.tvgId
        if (!tvgId.isBlank()) {
            // Locale.ROOT keeps the lowercasing the same whatever the device language is.
            val list = epg[tvgId.trim().lowercase(Locale.ROOT)]
            if (list != null) {
                return list
            }
        }
        var name = channel.tvgName
        if (name.length == 0) {
            name = channel.name
        }
        // Fall back to the name reduced to lowercase letters and digits.
        val builder = StringBuilder(name.length)
        for (ch in name) {
            val lower = Character.toLowerCase(ch)
            // Only ASCII letters and digits survive, so spaces, punctuation and accented letters
            // are dropped rather than mapped.
            if (lower in 'a'..'z' || lower in '0'..'9') {
                builder.append(lower)
            }
        }
        return epg["name:$builder"] ?: emptyList()
    }

    /**
     * Coalesces sports refresh requests. Every call marks a pending request, but only the caller
     * that flips refreshRequested launches a worker. The worker keeps calling refreshSports for as
     * long as new requests arrived during the previous pass, so many calls during one run cause
     * one extra pass rather than one each.
     */
    fun clearPendingSync() {
        sportsRequested.set(true)
        if (refreshRequested.compareAndSet(false, true)) {
            // The worker runs on AppDispatchers.sports, not on the scope's default dispatcher.
            scope.launch(AppDispatchers.sports) {
                try {
                    while (sportsRequested.getAndSet(false)) {
                        refreshSports()
                    }
                } finally {
                    refreshRequested.set(false)
                }
            }
        }
    }

    /**
     * Returns early while the last result is still current. Otherwise it gathers each visible
     * channel's programmes, classifies them, and collects airing and upcoming sports events within
     * SPORTS_HORIZON_MS. It then works out when that result stops being valid and, if its inputs
     * changed, rebuilds the SportsIndex snapshot. The rails go to _sportsNow, a complete snapshot
     * goes to _sports, and sportsKey records the inputs.
     */
    fun refreshSports() {
        if (!needsSportsRefresh()) {
            Log.i("TYTV", "sports: skip (unchanged until " + sportsKey?.validUntil + ")")
            return
        }
        val started = System.nanoTime()
        val channels = _channels.value
        val epg = _epg.value
        val mapping = epgMapping.value
        val now = System.currentTimeMillis()
        val key = sportsKey
        // The index is reused only if channels, guide and mapping are the same instances as last
        // time, no error is set and the current snapshot is complete. An expiry caused only by
        // time recomputes the rails and skips the index build.
        val rebuild = !(key != null && key.channels === channels && key.epg === epg &&
            key.epgMapping === mapping && _sportsError.value == null && _sports.value.complete)
        if (rebuild) {
            SportsIndex.writeNames(channels, File(dir, "sports_names.bin"))
        }
        // These SportsIndex figures are read only for the log line at the end.
        val prepareMs = SportsIndex.prepareMs
        val fromDisk = SportsIndex.fromDisk
        val missing = SportsIndex.missing
        val programmesOf: (Channel) -> List<EpgProgram> = { programmesFor(it) }
        val hasEpg = epg.isNotEmpty()
        val live = ArrayList<LiveEvent>()
        val (upcoming, nextChange, snapshot) = synchronized(classifier.lock) {
            val lockStart = System.nanoTime()
            // New "next" caches are sized from the current ones, with at least 16 entries. The
            // finally block makes them the live caches, so only entries placed in them during this
            // pass carry over to the next one.
            classifier.nextChannelCache = IdentityHashMap(maxOf(16, classifier.channelCache.size))
            classifier.nextProgrammeCache = IdentityHashMap(maxOf(16, classifier.programmeCache.size))
            classifier.nextTitleCache = HashMap(maxOf(16, classifier.titleCache.size * 2))
            try {
                val soon = ArrayList<LiveEvent>()
                val seen = HashSet<String>()
                val listsStart = System.nanoTime()
                // Keyed by channel instance, each channel's programme list is fetched once and
                // reused for classification, the rails and the index build.
                val programmes = IdentityHashMap<Channel, List<EpgProgram>>(channels.size * 2)
                for (channel in channels) {
                    programmes[channel] = programmesOf(channel)
                }
                classifier.listsMs = (System.nanoTime() - listsStart) / 1_000_000
                val classifyStart = System.nanoTime()
                classifier.classify(channels, programmes, now)
                classifier.classifyMs = (System.nanoTime() - classifyStart) / 1_000_000
                val railsStart = System.nanoTime()
                val horizon = now + SPORTS_HORIZON_MS
                for (channel in channels) {
                    val list = programmes[channel]!!
                    if (list.isEmpty()) {
                        continue
                    }
                    var i = 0
                    // Skips the leading programmes that have already ended; the loop below repeats
                    // the end check for later entries.
                    while (i < list.size && list[i].end <= now) {
                        i++
                    }
                    while (i < list.size) {
                        val programme = list[i++]
                        if (programme.end <= now) {
                            continue
                        }
                        // Because the lists are sorted by start, the first programme that starts
                        // after the horizon ends the scan of that channel. Example: with now at
                        // 12:00 the horizon is 15:00, so a 14:59 start is still checked and a
                        // 15:30 start stops the loop.
                        if (programme.start > horizon) {
                            break
                        }
                        if (classifier.isSport(channel, programme)) {
                            val event = LiveEvent(channel, programme, classifier.label(programme))
                            if (programme.isAiring(now)) {
                                // Live keys allow one event per channel, the first airing
                                // programme found. Upcoming keys also include the start time, so a
                                // channel can contribute several upcoming programmes but not the
                                // same one twice.
                                if (seen.add("L" + channel.key() + "|" + channel.name)) {
                                    live.add(event)
                                }
                            } else if (seen.add("U" + channel.key() + "|" + channel.name + programme.start)) {
                                soon.add(event)
                            }
                        }
                    }
                }
                live.sortBy { it.programme.start }
                soon.sortBy { it.programme.start }
                // The snapshot stays valid until the next live event ends or upcoming one starts.
                var next = Long.MAX_VALUE
                // Example: if a live event ends at 13:00 and an upcoming one starts at 12:30, next
                // is 12:30. With no events, next stays Long.MAX_VALUE, and only the age limit or
                // an input change makes the result stale.
                for (event in live) {
                    val end = event.programme.end
                    if (end > now && end < next) {
                        next = end
                    }
                }
                for (event in soon) {
                    val start = event.programme.start
                    if (start > now && start < next) {
                        next = start
                    }
                }
                classifier.railsMs = (System.nanoTime() - railsStart) / 1_000_000
                val indexStart = System.nanoTime()
                // Without a rebuild, an empty SportsSnapshot is returned here, and _sports takes
                // it only if its complete flag is set.
                val built = if (rebuild) {
                    SportsIndex.build(
                        channels,
                        { channel: Channel -> programmes[channel] ?: programmesOf(channel) },
                        { channel: Channel, programme: EpgProgram -> classifier.isSport(channel, programme) },
                        now,
                        hasEpg,
                        { programme: EpgProgram -> classifier.label(programme) }
                    )
                } else {
                    SportsSnapshot()
                }
                classifier.indexMs = (System.nanoTime() - indexStart) / 1_000_000
                val lockedMs = (System.nanoTime() - lockStart) / 1_000_000
                // At most 200 upcoming events are kept, the earliest ones after the sort.
                Triple(soon.take(200), next, built)
            } finally {
                classifier.channelCache = classifier.nextChannelCache
                classifier.nextChannelCache = IdentityHashMap()
                classifier.titleCache = classifier.nextTitleCache
                classifier.nextTitleCache = HashMap()
                classifier.programmeCache.clear()
                classifier.programmeCache.putAll(classifier.nextProgrammeCache)
                classifier.nextProgrammeCache = IdentityHashMap()
            }
        }
        // The rails are published on every pass. The index is published only when complete, so an
        // incomplete build leaves the previous snapshot visible.
        _sportsNow.value = Pair(live, upcoming)
        if (snapshot.complete) {
            _sports.value = snapshot
        }
        val current = _sports.value
        // With the key stored, needsSportsRefresh can skip passes until the next live end or
        // upcoming start, or until SPORTS_MAX_AGE_MS has passed, whichever comes first.
        sportsKey = SportsKey(channels, epg, mapping, nextChange, now)
        val totalMs = (System.nanoTime() - started) / 1_000_000
        val skipped = if (rebuild) "" else " skipped"
        val miss = if (missing.length == 0) "" else " miss=$missing"
        Log.i(
            "TYTV",
            "sports: ${current.rowCount} rows, ${live.size} live in $totalMs ms (classify ${classifier.classifyMs}" +
                " ms, lists ${classifier.listsMs} ms, rails ${classifier.railsMs} ms, index ${classifier.indexMs}" +
                " ms$skipped, prepare $prepareMs ms disk=$fromDisk$miss, validIn ${nextChange - now} ms)"
        )
    }

    /**
     * Runs GuideLoader.load on the guide dispatcher and turns any exception into a failed Result
     * instead of throwing.
     */
    suspend fun loadGuide(): Result<Unit> =
        withContext(AppDispatchers.guide) { runCatching { GuideLoader.load(dir) } }

    /**
     * Runs on the IO dispatcher; unlike loadGuide, exceptions from GuideLoader.refresh reach the
     * caller.
     */
    suspend fun refreshGuides(playlistIds: List<String>) {
        withContext(Dispatchers.IO) { GuideLoader.refresh(playlistIds) }
    }

    suspend fun refreshAllGuides() = refreshGuides(_playlists.value.map { it.id })

    /**
     * The key is "playlistId|group", and the original name is the text after the first '|', or the
     * whole key if there is none. A blank name, or one equal to the original, removes the
     * override. Example: "p1|News" renamed to " World " stores "World", while "News" deletes the
     * entry.
     */
    fun renameGroup(key: String, newName: String) {
        val names = HashMap(_groupNames.value)
        val original = key.substringAfter('|', key)
        if (!newName.isBlank() && newName != original) {
            names[key] = newName.trim()
        } else {
            names.remove(key)
        }
        _groupNames.value = names
        // The cast picks the JSONObject constructor that takes a Map.
        requireStore().prefs.edit().putString("groupNames", JSONObject(names as Map<*, *>).toString()).apply()
    }

    /**
     * Ties the active profile to one playlist; updateProfile saves the change and refreshes
     * visibility.
     */
    fun setProfilePlaylist(id: String) {
        updateProfile(_profile.value.copy(playlistId = id))
    }

    fun indexEpgSources(sources: ArrayList<EpgSource>) {
        epgSources = sources
        epgSourcesById = sources.associateBy { it.id }
    }

    /**
     * Adds or removes a per-channel guide override under EpgMatcher.fixKey, saves the fixes as
     * JSON, then reloads the guide in the background so the override is applied.
     */
    fun setEpgFix(channel: Channel, epgId: String?) {
        val fixes = requireStore().epgFixes().toMutableMap()
        if (epgId == null) {
            fixes.remove(EpgMatcher.fixKey(channel))
        } else {
            fixes[EpgMatcher.fixKey(channel)] = epgId
        }
        requireStore().prefs.edit().putString("epgFixes", JSONObject(fixes as Map<*, *>).toString()).apply()
        scope.launch { loadGuide() }
    }

    /**
     * A null or empty pin stores an empty hash, which isLocked treats as no PIN. refreshVisible
     * then recomputes which groups are shown.
     */
    fun setPin(pin: String?) {
        val store = requireStore()
        val hash = if (!pin.isNullOrEmpty()) ContentFilter.hashPin(pin) else ""
        store.prefs.edit().putString("pinHash", hash).apply()
        refreshVisible()
    }

    /**
     * The value is clamped to 0..3 and saved under a profile-scoped key. The flow is then set from
     * textSize() rather than from the argument.
     */
    fun setTextSize(size: Int) {
        val store = requireStore()
        store.prefs.edit().putInt(store.profileKey("textSize"), size.coerceIn(0, 3)).apply()
        textSize.value = requireStore().textSize()
    }

    /**
     * Reports fresh only when a key exists, the current time is before validUntil, less than
     * SPORTS_MAX_AGE_MS has passed since the build, no error is set, and all three inputs are the
     * same instances. Example: built at 12:00 and valid until 12:45, at 12:31 the age of 31
     * minutes exceeds 30, so a refresh is needed.
     */
    fun needsSportsRefresh(): Boolean {
        val key = sportsKey ?: return true
        val now = System.currentTimeMillis()
        if (now < key.validUntil) {
            val built = key.builtAt
            // The check that now is not before built rejects a wall clock that moved backwards,
            // which would otherwise give a negative age.
            if (now - built < SPORTS_MAX_AGE_MS && now >= built && _sportsError.value == null &&
                key.channels === _channels.value && key.epg === _epg.value && key.epgMapping === epgMapping.value
            ) {
                return false
            }
        }
        return true
    }

    /**
     * An unknown id is ignored. The method reloads every profile-scoped value, clears the PIN
     * unlock and PinSession verification, and calls refreshVisible last, because visibility
     * depends on the new profile and the cleared unlock.
     */
    fun switchProfile(id: String) {
        val target = _profiles.value.firstOrNull { it.id == id } ?: return
        requireStore().prefs.edit().putString("profile", target.id).apply()
        _profile.value = target
        unlocked.value = false
        textSize.value = requireStore().textSize()
        _favorites.value = requireStore().let { it.stringSet(it.profileKey("favs")) }
        ValueTransform.updateKeys(requireStore().progress().keys)
        _recent.value = requireStore().recent()
        PinSession.verified = false
        PinSession.refresh()
        _hiddenGroups.value = requireStore().let { it.stringSet(it.profileKey("hiddenGroups")) }
        MediaCache.items.value = MediaCache.loadItems()
        MediaCache.series.value = MediaCache.loadSeries()
        refreshVisible()
    }

    /**
     * remove returns false when the key is absent, and in that case the key is added instead. The
     * set's order is kept, and it is saved under the profile-scoped "favs" key.
     */
    fun toggleFavorite(channel: Channel) {
        val favorites = LinkedHashSet(_favorites.value)
        if (!favorites.remove(channel.key())) {
            favorites.add(channel.key())
        }
        _favorites.value = favorites
        requireStore().let { it.putStringSet(it.profileKey("favs"), favorites) }
    }

    /**
     * The name memo and both matcher caches are cleared every time, each under the lock it is
     * synchronized on elsewhere in this file. The classifier and sports index are cleared only
     * when deep is true.
     */
    fun clearCaches(deep: Boolean) {
        synchronized(adultNames) {
            adultNames.clear()
        }
        synchronized(EpgMatcher.lock) {
            EpgMatcher.cache = null
        }
        synchronized(ChannelMatcher.cache) {
            ChannelMatcher.cache.clear()
        }
        if (deep) {
            classifier.clear()
            SportsIndex.clear()
        }
    }

    /** Saves [playlist]; it is only reloaded when it is new or its source changed. */
    suspend fun savePlaylist(playlist: Account): Result<Int> {
        // A new playlist is loaded first and stored only if the load succeeded, so a failed add
        // saves nothing.
        val existing = _playlists.value.firstOrNull { it.id == playlist.id }
            ?: return refreshPlaylist(playlist).onSuccess { storePlaylist(playlist) }
        // If the source fields are unchanged, only the metadata is updated: lastRefresh is kept,
        // guides refresh in the background if their urls changed, and the result is the number of
        // channels already loaded for this playlist.
        if (existing.type == playlist.type && existing.url == playlist.url && existing.server == playlist.server &&
            existing.username == playlist.username && existing.password == playlist.password
        ) {
            val updated = _playlists.value.map {
                if (it.id == playlist.id) playlist.copy(lastRefresh = existing.lastRefresh) else it
            }
            _playlists.value = updated
            requireStore().savePlaylists(updated)
            if (existing.epgUrl != playlist.epgUrl || existing.extraEpgUrls != playlist.extraEpgUrls) {
                scope.launch { refreshAllGuides() }
            }
            return Result.success(allChannelsState.value.count { it.playlistId == playlist.id })
        }
        // A changed source triggers a full reload, and the playlist is stored only if that reload
        // succeeds.
        return refreshPlaylist(playlist).onSuccess { storePlaylist(playlist) }
    }

    /**
     * Replaces the entry with the same id, or appends it, then saves the whole list.
     */
    private fun storePlaylist(playlist: Account) {
        val current = _playlists.value
        val updated = if (current.any { it.id == playlist.id }) {
            current.map { if (it.id == playlist.id) playlist else it }
        } else {
            current + playlist
        }
        _playlists.value = updated
        requireStore().savePlaylists(updated)
    }

    /**
     * Runs the blocking load on the IO dispatcher and turns any exception into a failed Result.
     */
    suspend fun refreshPlaylist(playlist: Account): Result<Int> =
        withContext(Dispatchers.IO) { runCatching { loadPlaylist(playlist) } }

    /**
     * Removes each entry whose start equals the previous entry's start, keeping the first. This
     * only catches duplicates if they are adjacent, as in a sorted list. Example: [a@10, b@10,
     * c@20] becomes [a, c].
     */
    fun removeDuplicateTimes(list: MutableList<EpgProgram>) {
        var i = 1
        while (i < list.size) {
            if (list[i].start == list[i - 1].start) {
                list.removeAt(i)
                continue
            }
            i++
        }
    }

    /**
     * Replaces the profile with the same id, or appends it, and saves the list. If it is the
     * active profile, the flow is swapped and visibility is recomputed.
     */
    fun updateProfile(profile: Profile) {
        var updated: List<Profile> = _profiles.value.map { if (it.id == profile.id) profile else it }
        if (updated.none { it.id == profile.id }) {
            updated = updated + profile
        }
        _profiles.value = updated
        requireStore().saveProfiles(updated)
        if (profile.id == _profile.value.id) {
            _profile.value = profile
            refreshVisible()
        }
    }

    /**
     * Blocking load of one playlist from a local file, an HTTP M3U or an Xtream server. If that
     * fails, it falls back to the cached channels. It then writes the cache, records guide urls in
     * epgUrls, sets the status text, and returns the number of live channels saved.
     */
    fun loadPlaylist(playlist: Account): Int {
        val urls = epgUrls
        val type = playlist.type
        val source = playlist.url
        val name = playlist.name
        _status.value = "Loading $name\u2026"
        val id = playlist.id
        val file = File(dir, "ch_$id.bin")
        // The cache is read up front so it can serve as the fallback both after an exception and
        // when the server returns no channels.
        val cached = PlaylistParser.readCache(file, id)
        var vodCount = 0
        val fresh = try {
            when (type) {
                ProviderType.M3U -> {
                    val parsed = if (source.startsWith("file://") || source.startsWith("/")) {
                        FileInputStream(File(source.removePrefix("file://"))).use { stream ->
                            BufferedReader(InputStreamReader(stream, Charsets.UTF_8), 65536).use { reader ->
                                PlaylistParser.parse(reader.lineSequence(), id)
                            }
                        }
                    } else {
                        val request = Request.Builder()
                            .url(source)
                            .header("User-Agent", requireStore().userAgent())
                            .build()
                        makeHttpClient.newCall(request).execute().use { response ->
                            if (!response.isSuccessful) {
                                // A non-2xx response becomes an IOException, which leads to the
                                // cached-channel fallback below.
                                throw IOException("HTTP " + response.code + " while downloading playlist")
                            }
                            val body = response.body ?: throw IOException("Empty playlist")
                            PlaylistParser.wrapStream(body.byteStream()).use { input ->
                                BufferedReader(InputStreamReader(input, Charsets.UTF_8), 65536).use { reader ->
                                    PlaylistParser.parse(reader.lineSequence(), id)
                                }
                            }
                        }
                    }
                    // Only the live channels are kept in this list; the VOD part goes to
                    // MediaCache, and its size feeds vodCount for the status text.
                    val (live, vod) = VodSplitter.split(id, parsed.channels)
                    MediaCache.save(id, vod)
                    vodCount = vod.movies.size + vod.series.size
                    ParsedPlaylist(live, parsed.epgUrls)
                }
                // For Xtream, VOD is fetched through MediaCache and the live list comes from
                // fetchLive.
                ProviderType.XTREAM -> {
                    val client = XtreamClient(makeHttpClient, requireStore().userAgent())
                    MediaCache.fetch(playlist, client)
                    client.fetchLive(playlist)
                }
            }
        } catch (e: Exception) {
            // Keep the last saved list when the provider can't be reached.
            if (cached != null) {
                val kept = cached.channels
                // Only a non-empty cache is used. Otherwise the original exception is rethrown to
                // the caller.
                if (kept.isNotEmpty()) {
                    urls[id] = cached.epgUrls
                    val message = e.message
                    _status.value = "$name: couldn't refresh live (" +
                        (message ?: e.javaClass.simpleName) + ") \u2014 kept " + kept.size + " saved channels"
                    return kept.size
                }
            }
            throw e
        }

        val isM3u = type == ProviderType.M3U
        val previous = cached?.channels ?: emptyList()
        val channels = fresh.channels
        var epg = fresh.epgUrls
        val vodSuffix = if (vodCount > 0) " \u00b7 $vodCount movies & shows" else ""
        // There are three outcomes: fresh channels; no fresh channels but cached ones, which are
        // kept; or nothing at all, which gives an empty result.
        val result = if (channels.isNotEmpty()) {
            LoadResult("$name: ${channels.size} channels$vodSuffix", channels, epg, false)
        } else if (previous.isNotEmpty()) {
            // Cached guide urls are reused only when the fresh response announced none.
            if (epg.isEmpty()) {
                epg = cached!!.epgUrls
            }
            LoadResult(
                "$name: live list missing from server \u2014 kept ${previous.size} saved channels$vodSuffix",
                previous, epg, true
            )
        } else {
            val message = if (isM3u && vodCount > 0) {
                "$name: 0 channels \u00b7 $vodCount movies & shows"
            } else {
                "$name: 0 channels$vodSuffix"
            }
            LoadResult(message, emptyList(), epg, false)
        }
        val saved = result.channels
        // An M3U with neither live channels nor VOD is an error, whereas an empty Xtream result
        // still writes an empty cache.
        if (type == ProviderType.M3U && saved.size == 0 && vodCount == 0) {
            throw IOException("Playlist has no channels")
        }
        val savedEpg = result.epgUrls
        // Cache layout version 2: guide urls, then the channels; written to a temp file and swapped in.
        val tmp = File(file.parentFile, file.name + ".tmp")
        // Each length cap keeps a writeUTF string under its 65535-byte limit, even at three bytes
        // per char; for example, 16000 chars encode to at most 48000 bytes. readCache parses this
        // same file, so the field order here must match it.
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp), 65536)).use { out ->
            out.writeInt(2)
            out.writeInt(savedEpg.size)
            for (url in savedEpg) {
                out.writeUTF(url)
            }
            out.writeInt(saved.size)
            for (channel in saved) {
                out.writeUTF(channel.name.take(500))
                out.writeUTF(channel.url.take(16000))
                out.writeUTF(channel.group.take(500))
                out.writeUTF(channel.tvgId)
                out.writeUTF(channel.tvgName.take(500))
                out.writeUTF(channel.logo.take(2000))
                out.writeUTF(channel.catchup)
                out.writeInt(channel.catchupDays)
                out.writeUTF(channel.catchupSource.take(2000))
                out.writeUTF(channel.userAgent)
            }
        }
        // The cache file is replaced only after the temp file has been fully written and closed.
        tmp.renameTo(file)
        urls[id] = savedEpg
        _status.value = result.message
        return saved.size
    }

    /**
     * Maximum heap minus used heap, shifted right by 20 to get MiB. Example: with a 512 MiB max,
     * 300 total and 100 free, 200 are used, so the result is 312.
     */
    fun freeMemoryMb(): Long {
        val runtime = Runtime.getRuntime()
        return (runtime.maxMemory() - (runtime.totalMemory() - runtime.freeMemory())) shr 20
    }

    /**
     * Rebuilds the full channel list from the caches in playlist order, skipping playlists that
     * have no readable cache. It then refreshes visibility and passes the playlists to
     * MediaCache.prune.
     */
    fun loadCachedChannels() {
        val all = ArrayList<Channel>()
        for (playlist in _playlists.value) {
            val file = File(dir, "ch_" + playlist.id + ".bin")
            val id = playlist.id
            val cached = PlaylistParser.readCache(file, id)
            if (cached != null) {
                all.addAll(cached.channels)
                epgUrls[id] = cached.epgUrls
            }
        }
        allChannelsState.value = all
        refreshVisible()
        MediaCache.prune(_playlists.value)
    }

    fun applyEpgSources(sources: ArrayList<EpgSource>) {
        indexEpgSources(sources)
    }

    /** The playlist the active profile is restricted to, or "" when none or no longer present. */
    fun activePlaylistId(): String {
        val id = _profile.value.playlistId
        // If a profile points at a playlist that has been removed, no restriction applies.
        if (id.length > 0 && _playlists.value.any { it.id == id }) {
            return id
        }
        return ""
    }

    /**
     * Decides visibility once per "playlistId|group" key and reuses that decision for every
     * channel in the group. The group name serves as the name, so the adult check applies to group
     * names. _channels is replaced only when the key, name or group sequence differs, which keeps
     * identity-based caches such as channelIndex and sportsKey valid across no-op calls.
     */
    fun refreshVisible() {
        val decisions = HashMap<String, Boolean>()
        val profile = _profile.value
        val visible = ArrayList<Channel>()
        var locked = 0
        for (channel in allChannelsState.value) {
            val key = channel.playlistId + "|" + channel.group
            val show = decisions.getOrPut(key) {
                val playlistId = channel.playlistId
                val allowed = isVisible(key, playlistId, channel.group)
                if (!allowed && !profile.kids &&
                    (activePlaylistId().length == 0 || playlistId == activePlaylistId()) &&
                    isLocked(key, channel.group)
                ) {
                    locked++
                }
                allowed
            }
            if (show) {
                visible.add(channel)
            }
        }
        _lockedCount.value = locked
        // The MediaCache version is bumped on every call, even when the channel list is unchanged.
        MediaCache.version.update { it + 1 }
        val current = _channels.value
        val same = current.size == visible.size && current.indices.all { i ->
            current[i].key() == visible[i].key() &&
                current[i].name == visible[i].name &&
                current[i].group == visible[i].group
        }
        if (!same) {
            _channels.value = visible
        }
        val channels = _channels.value
        if (!same) {
            SportsIndex.writeNames(channels, File(dir, "sports_names.bin"))
        }
        // A sports pass is scheduled when the list changed or the last result has gone stale.
        if (!same || needsSportsRefresh()) {
            scope.launch { clearPendingSync() }
        }
    }

    fun findChannel(key: String?): Channel? = if (key != null) channelsById()[key] else null

    /**
     * "__fav__" returns favourites in saved order, skipping keys not currently visible. "__all__"
     * returns visible channels outside hidden groups. "__sports__" uses the index rows, or the
     * live rail if the index has none. A "__smart_" prefix goes to SmartGroups over the non-hidden
     * channels. Any other key must match a channel's groupKey exactly.
     */
    fun channelsForGroup(groupKey: String): List<Channel> {
        when (groupKey) {
            "__fav__" -> {
                val favorites = _favorites.value
                val byId = channelsById()
                return favorites.mapNotNull { byId[it] }
            }
            "__all__" -> {
                val hidden = _hiddenGroups.value
                return _channels.value.filter { it.groupKey() !in hidden }
            }
            "__sports__" -> {
                var list = _sports.value.rows().map { it.channel }
                if (list.isEmpty()) {
                    list = _sportsNow.value.first.map { it.channel }
                }
                return list
            }
        }
        if (groupKey.startsWith("__smart_")) {
            val hidden = _hiddenGroups.value
            return SmartGroups.build(groupKey, _channels.value.filter { it.groupKey() !in hidden })
        }
        return _channels.value.filter { it.groupKey() == groupKey }
    }

    /**
     * Falls back to the raw group name when no rename is stored for "playlistId|group".
     */
    fun groupDisplayName(channel: Channel): String {
        val group = channel.group
        return _groupNames.value[channel.playlistId + "|" + group] ?: group
    }

    fun epgIdFor(channel: Channel): String? = epgMapping.value[channel.key()]

    /**
     * For each playlist, an explicit epgUrl replaces the urls the playlist announced, and extra
     * urls are labelled from 1. The manual list is split on newlines and commas and applies to all
     * playlists. A url that repeats keeps its first label; for example, manual "a, b\na" adds a
     * and b once each.
     */
    fun effectiveEpgUrls(): List<EpgSourceInfo> {
        val sources = LinkedHashMap<String, EpgSourceInfo>()
        for (playlist in _playlists.value) {
            val id = playlist.id
            val urls: List<String> = if (!playlist.epgUrl.isBlank()) {
                listOf(playlist.epgUrl.trim())
            } else {
                epgUrls[id] ?: emptyList()
            }
            val name = playlist.name
            for (url in urls) {
                sources.putIfAbsent(url, EpgSourceInfo(url, "Provider guide \u00b7 $name", playlist.id))
            }
            playlist.extraEpgUrls.forEachIndexed { index, url ->
                sources.putIfAbsent(
                    url.trim(),
                    EpgSourceInfo(url.trim(), "Your guide " + (index + 1) + " \u00b7 " + name, id, true)
                )
            }
        }
        val manual = requireStore().prefs.getString("manualEpg", "")!!
        val extra = manual.split('\n', ',').map { it.trim() }.filter { it.length > 0 }
        for (url in extra) {
            sources.putIfAbsent(url, EpgSourceInfo(url, "Extra guide (all playlists)", custom = true))
        }
        return sources.values.toList()
    }

    fun requireStore(): PrefsStore = store

    /**
     * Counts visible channels per group and builds entries carrying custom names and hidden flags.
     * Hidden entries are dropped unless requested. The rest are sorted by saved order, and unsaved
     * groups follow in order of first appearance. Example: groupOrder [p|B] with groups seen as A,
     * B, C gives B, A, C.
     */
    fun buildGuideList(includeHidden: Boolean): List<CategoryEntry> {
        val names = _groupNames.value
        val hidden = _hiddenGroups.value
        val counts = LinkedHashMap<String, Int>()
        for (channel in _channels.value) {
            val key = channel.playlistId + "|" + channel.group
            counts[key] = (counts[key] ?: 0) + 1
        }
        val orderIndex = _groupOrder.value.withIndex().associate { it.value to it.index }
        val firstSeen = counts.keys.withIndex().associate { it.value to it.index }
        val entries = ArrayList<CategoryEntry>(counts.size)
        for ((key, count) in counts) {
            val playlistId = key.substringBefore('|')
            val groupName = key.substringAfter('|', key)
            entries.add(CategoryEntry(key, playlistId, groupName, names[key] ?: groupName, key in hidden, count))
        }
        val shown = entries.filter { includeHidden || !it.hidden }
        // Saved order first, then the order in which groups appear.
        return shown.sortedWith(
            compareBy<CategoryEntry> { orderIndex[it.key] ?: Int.MAX_VALUE }.thenBy { firstSeen[it.key] ?: 0 }
        )
    }

    /**
     * Uses the application context so no activity is retained. The loader thread runs loadState,
     * then loadCachedChannels, then releases initLatch. The guide coroutine blocks an IO thread on
     * that latch until then.
     */
    fun init(ctx: Context) {
        if (initialized) {
            return
        }
        initialized = true
        val app = ctx.applicationContext
        store = PrefsStore(app)
        dir = File(app.filesDir, "cache")
        scope.launch(Dispatchers.IO) {
            initLatch.await()
            loadGuide()
        }
        Thread({
            loadState()
            loadCachedChannels()
            initLatch.countDown()
        }, "tytv-repo-init").start()
    }
}
