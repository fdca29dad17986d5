/*
 * Holds process-wide app state as StateFlows and caches, and derives views from it: a sports row,
 * a sorted group list, a key-to-channel index and per-channel allow and lock decisions. init must
 * run before anything that touches store or cacheDir, since both are lateinit and set only there.
 * Several caches are keyed by object identity: the home snapshot, the channel index and the sports
 * inputs are reused only while the flow values are the very same instances, so replacing a flow
 * value invalidates them. Profile changes go through selectProfile and updateProfile, which reload
 * per-profile preferences and call scheduleRefresh.
 */
package app.playlist

import android.content.Context
import android.util.Log
import app.startup.RepoInitTask
import java.io.File
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object AppState {

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
     * children.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    lateinit var store: AppPrefs
    lateinit var cacheDir: File

    /**
     * Checked and set by init; volatile makes the write visible to other threads.
     */
    @Volatile
    var initialized = false

    @Volatile
    var homeSnapshot: HomeSnapshot? = null

    // Channel list the key index was built from, and the index itself.
    @Volatile
    var channelIndexCache: Pair<List<Channel>, Map<String, Channel>>? = null

    val httpClient: u4.w_2 by lazy { u4.w_2() }

    val guideData = MutableStateFlow(GuideData())
    val programmesByChannel = MutableStateFlow<Map<String, List<Programme>>>(emptyMap())
    val channels = MutableStateFlow<List<Channel>>(emptyList())
    val railState = MutableStateFlow<Any?>(null)
    val homeOverride = MutableStateFlow<Any?>(null)
    val profiles = MutableStateFlow<List<Profile>>(emptyList())
    val activeProfile = MutableStateFlow(Profile())
    val parentalUnlocked = MutableStateFlow(false)
    val lastChannelNumber = MutableStateFlow<Int?>(null)
    val lastChannelKey = MutableStateFlow<String?>(null)
    val hideAdult = MutableStateFlow(true)
    val recentIds = MutableStateFlow<List<String>>(emptyList())
    val hiddenGroups = MutableStateFlow<Set<String>>(emptySet())
    val groupTitles = MutableStateFlow<Map<String, String>>(emptyMap())
    val groupOrder = MutableStateFlow<List<String>>(emptyList())
    val pinnedKeys = MutableStateFlow<Set<String>>(emptySet())
    val favoriteLists = MutableStateFlow<List<FavoriteList>>(emptyList())
    val favoriteKeys = MutableStateFlow<Set<String>>(emptySet())
    val lockedKeys = MutableStateFlow<Set<String>>(emptySet())

    val scheduleStore = ScheduleStore()

    // Memoised results of the adult-name pattern, keyed by channel name.
    val adultNameCache = HashMap<String, Boolean>()

    // Guards the sports row inputs below.
    private val sportsLock = Any()
    /**
     * Identities of the last programme map and guide seen by buildSportsRow; a new programme map
     * instance gets a fresh SportsJudge, and a new guide instance rebuilds sportsChannels.
     */
    var sportsProgrammes: Map<String, List<Programme>>? = null
    var sportsSource: GuideData? = null
    var sportsMemo: SportsJudge? = null
    var sportsChannels: List<Channel> = emptyList()

    /**
     * Reads the guide and programme map once, refreshes the memo and channel list under sportsLock
     * only when those instances changed, then scans each allowed channel's programmes outside the
     * lock into a live list and an upcoming list, each merged, sorted and capped at 12.
     */
    fun buildSportsRow(): SportsRow {
        val now = System.currentTimeMillis()
        val startNanos = System.nanoTime()
        val guide = guideData.value
        val programmes = programmesByChannel.value
        val sports: List<Channel>
        val memo: SportsJudge?
        synchronized(sportsLock) {
            if (sportsProgrammes !== programmes) {
                sportsMemo = SportsJudge()
                sportsProgrammes = programmes
            }
            if (sportsSource !== guide) {
                // distinctBy keeps the first channel seen for each key.
                sportsChannels = guide.entries().asSequence()
                    .map { it.channel }
                    .distinctBy { it.key }
                    .toList()
                sportsSource = guide
            }
            memo = sportsMemo
            sports = sportsChannels
        }
        // Channels with no programmes are dropped before the scan.
        val withGuide = sports.asSequence()
            .map { ChannelGuide(it, programmesByChannel.value[it.key].orEmpty()) }
            .filter { it.programmes.isNotEmpty() }
            .toList()
        val titleOf: (SportsItem) -> String = { it.title }
        val live = ArrayList<SportsItem>()
        val upcoming = ArrayList<SportsItem>()
        val seen = HashSet<String>()
        for (entry in withGuide) {
            val channel = entry.channel
            // seen.add returns false for a key already handled, so a repeated key is scanned once;
            // the group must also pass isGroupAllowed.
            if (seen.add(channel.key) && isGroupAllowed(channel.groupKey, channel.playlistId, channel.group)) {
                val name = channel.name
                // Separators become spaces before the adult and exclusion checks.
                val cleaned = NameFilter.separators.replace(name, " ")
                if (!NameFilter.looksAdult(cleaned) && !NameFilter.looksExcluded(cleaned)) {
                    // At most two upcoming programmes per channel.
                    var upcomingCount = 0
                    for (programme in entry.programmes) {
                        if (programme.end > now) {
                            val start = programme.start
                            // Look no further than six hours ahead.
                            if (start > now + 21600000L) {
                                // This is a break, not a continue, so the rest of this channel's
                                // list is skipped once one programme starts past the window; with
                                // now at 12:00, a programme starting at 18:30 ends the scan.
                                break
                            }
                            // A programme is live when it has started and, from the check above,
                            // not yet ended.
                            val isLive = start <= now
                            // Live programmes are always judged; upcoming ones only until two have
                            // been accepted, because upcomingCount grows only when a sports item
                            // is added.
                            if (isLive || upcomingCount < 2) {
                                // Without a memo the uncached SportsRules.judge is used.
                                val verdict = if (memo != null) {
                                    memo.judge(programme)
                                } else {
                                    SportsRules.judge(programme)
                                }
                                if (verdict.isSports) {
                                    var title = verdict.title
                                    if (title == null) {
                                        // When the verdict gives no title, a leading "live" marker
                                        // is stripped case-insensitively, so "LIVE: Cup Final"
                                        // becomes "Cup Final"; a title left empty falls back to
                                        // the channel name.
                                        val pattern = Pattern.compile("(?i)^live\\s*[:\\-!]\\s*")
                                        val stripped = pattern.matcher(programme.title).replaceAll("")
                                        title = stripped.trim()
                                        if (title.length == 0) {
                                            title = name
                                        }
                                    }
                                    if (isLive) {
                                        live.add(SportsItem(channel, programme, true, title, emptyList()))
                                    } else {
                                        upcoming.add(SportsItem(channel, programme, false, title, emptyList()))
                                        upcomingCount++
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Live items are ordered by title, upcoming ones by start time, after repeats are merged.
        val liveRow = SportsRules.mergeRepeats(live, titleOf, memo)
            .sortedWith(compareBy(titleOf))
            .take(12)
        val upcomingRow = SportsRules.mergeRepeats(upcoming, titleOf, memo)
            .sortedBy { it.programme.start }
            .take(12)
        val row = SportsRow(liveRow, upcomingRow)
        // Elapsed time is converted from nanoseconds to milliseconds for the log line.
        val elapsed = (System.nanoTime() - startNanos) / 1000000
        val judge = memo!!
        val judged = judge.judged
        // The memo cache size is read under the judge's own monitor.
        val memoSize = synchronized(judge) { judge.cache.size }
        Log.i(
            "TYTV",
            "sports row: ${sports.size} sports channels, ${withGuide.size} with guide, ${liveRow.size}" +
                " live / ${upcomingRow.size} upcoming in $elapsed ms ($judged programmes judged, memo $memoSize)"
        )
        return row
    }

    /**
     * The snapshot is fresh only if now is before expiresAt, it was built less than 30 minutes ago
     * and not in the future, no home override is set, and the channels, programmes and rails are
     * the same instances it was built from; built at 10:00, it is reused at 10:20 but stale at
     * 10:31.
     */
    fun isHomeSnapshotStale(): Boolean {
        val snapshot = homeSnapshot
        var stale = true
        if (snapshot == null) {
            return true
        }
        val now = System.currentTimeMillis()
        if (now < snapshot.expiresAt) {
            val builtAt = snapshot.builtAt
            // Reused for up to 30 minutes while its inputs are unchanged.
            if (now - builtAt < 1800000L && now >= builtAt && homeOverride.value == null &&
                snapshot.channels === channels.value && snapshot.programmes === programmesByChannel.value &&
                snapshot.rails === railState.value
            ) {
                stale = false
            }
        }
        return stale
    }

    fun selectProfile(id: String) {
        // An unknown id returns without changing anything.
        val profile = profiles.value.firstOrNull { it.id == id } ?: return
        // The active id is stored before the per-profile reads below, which all go through store.
        store.setActiveProfileId(profile.id)
        activeProfile.value = profile
        // Every profile switch relocks parental content.
        parentalUnlocked.value = false
        lastChannelNumber.value = store.lastChannelNumber()
        lastChannelKey.value = store.lastChannelKey()
        hideAdult.value = store.sharedPrefs.getBoolean(store.scopedKey("hideAdult"), true)
        onProfileFiltersChanged()
        CustomNameIndex.update(store.customNames().keys)
        recentIds.value = store.recentIds()
        // loaded is cleared before reload.
        WatchHistory.loaded = false
        WatchHistory.reload()
        hiddenGroups.value = store.readStringSet(store.scopedKey("hiddenGroups"))
        onHiddenGroupsChanged()
        ProfileData.listState.value = ProfileData.loadList()
        ProfileData.mapState.value = ProfileData.loadMap()
        scheduleRefresh(true)
    }

    fun groups(includeHidden: Boolean): List<GroupItem> {
        val titles = groupTitles.value
        val hidden = hiddenGroups.value
        // Channel count per "playlistId|group" key, in first-seen order.
        val counts = LinkedHashMap<String, Int>()
        for (channel in channels.value) {
            // Groups are keyed as "playlistId|group", so the same group name in two playlists
            // counts separately.
            val key = channel.playlistId + "|" + channel.group
            val count = counts[key]
            counts[key] = (count ?: 0) + 1
        }
        val orderIndex = groupOrder.value.withIndex().associate { it.value to it.index }
        val naturalIndex = counts.keys.withIndex().associate { it.value to it.index }
        val items = ArrayList<GroupItem>(counts.size)
        for ((key, count) in counts) {
            // The key is split at its first '|': "p1|News" gives playlist "p1" and group "News".
            val playlistId = key.substringBefore('|')
            val group = key.substringAfter('|', key)
            // The display title falls back to the raw group name when no custom title exists.
            items.add(GroupItem(key, playlistId, group, titles[key] ?: group, hidden.contains(key), count, false, false))
        }
        val visible = ArrayList<GroupItem>()
        for (item in items) {
            if (!includeHidden && item.hidden) {
                continue
            }
            visible.add(item)
        }
        // Groups listed in groupOrder come first in that order, the rest follow in first-seen
        // channel order; with groupOrder [B] and channels in groups A, B, C the result is B, A, C.
        var sorted: List<GroupItem> = visible.sortedWith(
            compareBy<GroupItem> { orderIndex[it.key] ?: Int.MAX_VALUE }.thenBy { naturalIndex[it.key] ?: Int.MAX_VALUE }
        )
        val pinned = pinnedKeys.value
        if (pinned.isNotEmpty()) {
            val marked = ArrayList<GroupItem>(sorted.size)
            for (item in sorted) {
                marked.add(if (pinned.contains(item.key)) item.copy(pinned = true) else item)
            }
            // Pinned groups are flagged and then moved to the front by RailOrder.
            sorted = RailOrder.pinToFront(marked, pinned) { it.key }
        }
        return sorted
    }

    /**
     * A favourite channel is removed from every list holding it; otherwise it is added to the
     * first list, and a "Favorites" list is created when none exist.
     */
    fun toggleFavorite(channel: Channel) {
        val lists = favoriteLists.value
        val isFavorite = favoriteKeys.value.contains(channel.key)
        val source = FavoriteSource.Quick
        if (isFavorite) {
            val key = channel.key
            val updated = ArrayList<FavoriteList>(lists.size)
            for (list in lists) {
                updated.add(if (list.keys.contains(key)) list.copy(keys = list.keys - key) else list)
            }
            saveFavoriteLists(updated)
            // onFavoritesChanged receives the lists as they were before this change.
            onFavoritesChanged(lists, channel.key, source)
            return
        }
        val target: List<FavoriteList>
        if (lists.isEmpty()) {
            // If creation yields nothing, or its first element is null, the toggle does nothing.
            val created = FavoriteLists.create("Favorites", lists) ?: return
            target = created.first ?: return
        } else {
            target = lists
        }
        saveFavoriteLists(FavoriteLists.addKey(target.first().id, channel.key, target))
        val listId = target.first().id
        // The last-used list id is written only when it differs from the stored one, whose default
        // is -1; a negative id removes the key instead.
        if (store.sharedPrefs.getInt(store.scopedKey("lastFavList"), -1) != listId) {
            val prefs = store
            val editor = prefs.sharedPrefs.edit()
            if (listId < 0) {
                editor.remove(prefs.scopedKey("lastFavList"))
            } else {
                editor.putInt(prefs.scopedKey("lastFavList"), listId)
            }
            editor.apply()
        }
        onFavoritesChanged(lists, channel.key, source)
    }

    fun init(ctx: Context) {
        // Later calls return at once, so store and cacheDir are set only once.
        if (initialized) return
        initialized = true

        // The application context is used so no Activity is held by this singleton.
        val appCtx = ctx.applicationContext
        store = AppPrefs(appCtx)
        DecoderLimits.ensureLegacyMigration(appCtx, store.homeLayout)
        val filesDir = appCtx.filesDir
        cacheDir = File(filesDir, "cache")
        // Cached state loads on the IO dispatcher; init returns without waiting for it.
        scope.launch(Dispatchers.IO) {
            loadCachedState()
        }
        Thread(RepoInitTask(appCtx), "tytv-repo-init").start()
    }

    /**
     * Each cache is cleared under the same monitor its readers use; a full invalidation also
     * empties the schedule store and resets the preview cache.
     */
    fun invalidateNameCaches(full: Boolean) {
        synchronized(adultNameCache) {
            adultNameCache.clear()
        }
        synchronized(NameIndex.lock) {
            NameIndex.cached = null
        }
        synchronized(GroupNameCache.entries) {
            GroupNameCache.entries.clear()
        }
        ProfileData.invalidate(full)
        if (full) {
            scheduleStore.clear()
            PreviewCache.reset()
        }
    }

    fun isAdultName(name: String): Boolean {
        val cache = adultNameCache
        val result: Boolean
        // Lookup and insert happen under one lock, so concurrent callers never mutate the HashMap
        // at the same time; each distinct name is matched against the regex only once until the
        // cache is cleared.
        synchronized(cache) {
            var cached = cache[name]
            if (cached == null) {
                cached = AdultPattern.regex.containsMatchIn(name)
                cache[name] = cached
            }
            result = cached
        }
        return result
    }

    fun removeFromRail(rail: Rail, key: String?) {
        // The key leaves the rail's item list and its rail-specific pin is cleared.
        setRailItems(rail, RailOrder.removeKey(key, getRailItems(rail)))
        setPinned(RailOrder.railKey(rail, key), false)
    }

    fun isLocked(key: String, name: String): Boolean {
        // With no parental PIN set, nothing is locked; otherwise a channel is locked if its key is
        // in lockedKeys or its name matches the adult pattern.
        return store.parentalPin().length > 0 && (lockedKeys.value.contains(key) || isAdultName(name))
    }

    fun channelIndex(): Map<String, Channel> {
        val list = channels.value
        val cached = channelIndexCache
        // The index is rebuilt only when the channel list instance changes.
        if (cached != null && cached.first === list) {
            return cached.second
        }
        val map = HashMap<String, Channel>(list.size * 2)
        for (channel in list) {
            // putIfAbsent keeps the first channel for a duplicated key.
            map.putIfAbsent(channel.key, channel)
        }
        channelIndexCache = Pair(list, map)
        return map
    }

    fun updateProfile(profile: Profile) {
        val flow = profiles
        val current = flow.value
        val id = profile.id
        // The profile replaces the entry with its id, or is appended when no entry has that id,
        // and the new list is saved.
        val replaced = ArrayList<Profile>(current.size)
        for (existing in current) {
            replaced.add(if (existing.id == id) profile else existing)
        }
        var updated: List<Profile> = replaced
        if (!replaced.any { it.id == id }) {
            updated = replaced + profile
        }
        flow.value = updated
        store.saveProfiles(updated)
        val active = activeProfile
        if (id == active.value.id) {
            // The refresh is full when the profile is restricted or its playlist changed; this
            // compares against the old active profile, so it must run before active.value is
            // replaced.
            val full = profile.restricted || profile.playlistId != active.value.playlistId
            active.value = profile
            scheduleRefresh(full)
        }
    }

    // Drops programmes that start at the same time as the one before them.
    fun dropDuplicateStarts(list: MutableList<Programme>) {
        var i = 1
        while (i < list.size) {
            if (list[i].start == list[i - 1].start) {
                list.removeAt(i)
                // After a removal i is not advanced, so the next element is compared with the same
                // predecessor: starts 10, 10, 10, 11 become 10, 11.
                continue
            }
            i++
        }
    }

    /**
     * Checks run in order: the playlist must be enabled; a restricted profile then decides by its
     * allow list alone, skipping the lock and adult checks; a locked channel needs parental
     * unlock; with hideAdult on, a name matching either adult check is rejected.
     */
    fun isChannelAllowed(key: String, playlistId: String, name: String): Boolean {
        if (!isPlaylistEnabled(playlistId)) {
            return false
        }
        val profile = activeProfile.value
        if (profile.restricted) {
            return profile.allowedKeys.contains(key)
        }
        if (isLocked(key, name) && !parentalUnlocked.value) {
            return false
        }
        if (hideAdult.value) {
            if (!isAdultName(name)) {
                if (!NameFilter.looksAdult(name)) {
                    return true
                }
            }
            return false
        }
        return true
    }
}
