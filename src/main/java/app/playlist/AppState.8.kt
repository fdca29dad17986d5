/*
 * AppState is a process-wide holder of the app's observable state: playlists, channels, favorites,
 * folders, profile, sports data and guide (EPG) status, each kept in a MutableStateFlow that other
 * code reads through `.value`. channelsForGroup turns a group key into a channel list by filtering
 * activeChannels, favorites, folders or sports data and then passing the result through
 * foldChannels. The update methods write the new value to its flow, persist it through getStore()
 * and then trigger refreshes. Heavier work (loading, reloading, guide fetching) runs in task
 * objects, either launched on `scope` or run through withContext.
 */
package app.playlist

import android.support.v4.media.session.b_2
import common.RefreshGate
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppState {
    /**
     * SupervisorJob keeps a failing launched task, such as a guide load, from cancelling the scope
     * or the other tasks running in it.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val playlists = MutableStateFlow<List<Playlist>>(emptyList())
    @JvmField val channels = MutableStateFlow<List<Channel>>(emptyList())
    @JvmField val activeChannels = MutableStateFlow<List<Channel>>(emptyList())
    @JvmField val hiddenGroups = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val favoriteKeys = MutableStateFlow<Set<String>>(emptySet())
    @JvmField val favoriteLists = MutableStateFlow<List<FavoriteList>>(emptyList())
    @JvmField val folders = MutableStateFlow<Map<FolderKind, List<Folder>>>(emptyMap())
    @JvmField val playlistFolders = MutableStateFlow<List<Folder>>(emptyList())
    @JvmField val profile = MutableStateFlow(Profile())
    @JvmField val sportsLayout = MutableStateFlow(SportsLayout())
    @JvmField val sportsCatalog = MutableStateFlow<Pair<List<SportsGroup>, Long>>(Pair(emptyList(), 0L))
    @JvmField val epgUrl = MutableStateFlow<String?>(null)
    @JvmField val requestedEpgUrl = MutableStateFlow<String?>(null)
    @JvmField val dismissedHelp = MutableStateFlow<List<String>>(emptyList())
    /**
     * Keyed by playlist id; rebuildChannels stores each cache file's meta here, and nothing in
     * this object removes entries.
     */
    @JvmField val channelCacheMeta = ConcurrentHashMap<String, Any>()
    @JvmField val epgRefreshGate = RefreshGate()
    /**
     * Volatile makes a write on one thread visible to readers on other threads; refreshEpg clears
     * it before starting a new load.
     */
    @Volatile @JvmField var epgMessage: String? = null
    /**
     * refreshEpg cancels the previous job before assigning a new one, so at most one load started
     * through refreshEpg is in flight.
     */
    @JvmField var epgJob: Job? = null
    /**
     * Must be assigned before rebuildChannels runs, since it reads the `ch_<id>.bin` cache files
     * from this directory.
     */
    lateinit var dir: File

    @JvmStatic
    fun channelsForGroup(groupKey: String): List<Channel> {
        // The fold mode is read from the "liveFold" preference on every call, defaulting to "off".
        val mode = ChannelFolding.parseMode(getStore().prefs.getString("liveFold", "off")!!)
        when (groupKey) {
            "__sports__" -> {
                var sportChannels = sportsLayout.value.items().map { it.channel }
                // When the sports layout has no items, the channels of the sports catalog groups
                // are used instead.
                if (sportChannels.isEmpty()) {
                    sportChannels = sportsCatalog.value.first.map { it.channel }
                }
                return foldChannels(mode, sportChannels)
            }
            "__catchup__" -> return activeChannels.value.filter { Catchup.supports(it) }
            "__all__" -> {
                val hidden = hiddenGroups.value
                return foldChannels(mode, activeChannels.value.filter { it.groupKey() !in hidden })
            }
            "__fav__" -> return channelsForKeys(favoriteKeys.value)
        }
        // Favorite-list keys look like "__fav__:3" and select list id 3; a non-numeric suffix such
        // as "__fav__:x", or an unknown id, yields an empty list.
        if (groupKey.startsWith("__fav__:")) {
            val listId = groupKey.substringAfter("__fav__:").toIntOrNull()
            if (listId != null) {
                val favoriteList = favoriteLists.value.firstOrNull { it.id == listId }
                if (favoriteList != null) return channelsForKeys(favoriteList.entries)
            }
            return emptyList()
        }
        if (groupKey.startsWith("__smart_")) {
            val hidden = hiddenGroups.value
            return foldChannels(mode, SmartGroups.filter(groupKey, activeChannels.value.filter { it.groupKey() !in hidden }))
        }
        // A folder key selects the live folder with the matching id; hidden groups are dropped
        // from it, and a missing folder gives no channels.
        if (FolderUtils.isFolderKey(groupKey)) {
            val folder = (folders.value[FolderKind.LIVE] ?: emptyList())
                .firstOrNull { it.id == FolderUtils.folderId(groupKey) }
            var groupKeys: List<String> = emptyList()
            if (folder != null) {
                val hidden = hiddenGroups.value
                groupKeys = folder.groupKeys.filter { it !in hidden }
            }
            val keySet = groupKeys.toSet()
            // Channels follow the group order of the folder.
            val order = groupKeys.withIndex().associate { it.value to it.index }
            return foldChannels(
                mode,
                activeChannels.value.filter { it.groupKey() in keySet }.sortedWith(compareBy { order[it.groupKey()] })
            )
        }
        // Any other key is treated as a plain group key and matched exactly.
        return foldChannels(mode, activeChannels.value.filter { it.groupKey() == groupKey })
    }

    @JvmStatic
    suspend fun reloadChannels(playlistIds: List<String> = playlists.value.map { it.id }) {
        // All playlists are reloaded by default; the work runs on the IO dispatcher.
        withContext(Dispatchers.IO, ReloadChannelsTask(playlistIds, false))
    }

    /** Keeps the best-rated channel per fold key, then hides dead streams if enabled. */
    @JvmStatic
    fun foldChannels(mode: FoldMode, channels: List<Channel>): List<Channel> {
        var result = channels
        if (mode != FoldMode.OFF && result.isNotEmpty()) {
            // Maps a fold key to that key's slot in `folded`, so a better channel replaces the
            // earlier one in place. Example: A (key k, score 2), B (no key), C (key k, score 5)
            // gives [C, B]. On a tie the earlier channel stays, because the comparison is strict.
            val firstIndex = HashMap<String, Int>()
            val folded = ArrayList<Channel>(result.size)
            for (channel in result) {
                val key = ChannelFolding.foldKey(channel, mode)
                if (key == null) {
                    folded.add(channel)
                    continue
                }
                val index = firstIndex[key]
                if (index == null) {
                    firstIndex[key] = folded.size
                    folded.add(channel)
                    continue
                }
                if (ChannelUtils.qualityScore(channel) > ChannelUtils.qualityScore(folded[index])) {
                    folded[index] = channel
                }
            }
            result = folded
        }
        // Dead-stream filtering applies even when folding is off; the "healthHideDead" preference
        // defaults to on.
        if (getStore().prefs.getBoolean("healthHideDead", true)) {
            val dead = getStore().deadStreams()
            if (dead.isNotEmpty()) {
                result = result.filter { it.streamUrl() !in dead }
            }
        }
        return result
    }

    @JvmStatic
    fun clearSecureCaches() {
        // Reloads list order, dismissed help, reminders and watch progress. Each try block is
        // separate, so a failure while loading reminders still lets watch progress load; caught
        // errors go to `b_2.I`.
        loadListOrder()
        val collection = getStore().helpDismissed()
        dismissedHelp.value = collection
        try {
            Reminders.loaded = false
            Reminders.loadOnce()
        } catch (e: Throwable) {
            b_2.I(e)
        }
        try {
            val valueOrNull = WatchProgress.loadList()
            WatchProgress.listFlow.value = valueOrNull
            val valueOrNull3 = WatchProgress.loadMap()
            WatchProgress.mapFlow.value = valueOrNull3
        } catch (e: Throwable) {
            b_2.I(e)
        }
    }

    @JvmStatic
    fun updatePlaylists(list: List<FavoriteList>) {
        // favoriteKeys is always derived from the same lists, so the "__fav__" group stays in step
        // with favoriteLists before anything is persisted.
        favoriteLists.value = list
        val set = FavoriteManager.keysOf(list)
        favoriteKeys.value = set
        val prefs = getStore()
        prefs.putFavoriteLists(prefs.favoriteListsKey(), list)
    }

    @JvmStatic
    fun profileKey(profile: Profile, key: String): String {
        getStore()
        return PlaylistPrefs.scopedKey(profile.id, key)
    }

    fun setPlaylistFolders(folders: List<Folder>) {
        playlistFolders.value = folders
        // The folders are saved encoded under the profile-scoped "playlistFolders" key before the
        // source check below.
        getStore().putString(getStore().key("playlistFolders"), FolderUtils.encode(folders))
        val depth = profile.value.source
        if (!depth.startsWith("folder:")) {
            scheduleRefresh(false)
            WatchProgress.refresh()
            return
        }
        // If the profile source is "folder:7" and no folder with id 7 remains, setMeChannel("")
        // runs instead of a refresh. A source without the "folder:" prefix always refreshes.
        if (folders.none { it.id == depth.substringAfter("folder:") }) setMeChannel("")
        else {
            scheduleRefresh(false)
            WatchProgress.refresh()
        }
    }

    /** Reloads the playlist when its source changed; otherwise stores the edit and returns its channel count. */
    suspend fun updatePlaylist(playlist: Playlist): Result<Int> {
        // An unknown id is handled as a new playlist and loaded in full.
        val existing = playlists.value.firstOrNull { it.id == playlist.id } ?: return loadPlaylist(playlist)
        // A change to any of these connection fields requires loading the playlist again.
        val sameSource = existing.type == playlist.type && existing.server == playlist.server &&
            existing.username == playlist.username && existing.password == playlist.password &&
            existing.userAgent == playlist.userAgent
        if (!sameSource) return loadPlaylist(playlist)
        val updated = playlists.value.map {
            if (it.id == playlist.id) {
                // Account and refresh fields are taken from the stored playlist, so an edit made
                // in the form does not reset them.
                playlist.copy(
                    expiresAt = existing.expiresAt,
                    createdAt = existing.createdAt,
                    maxConnections = existing.maxConnections,
                    activeConnections = existing.activeConnections,
                    accountStatus = existing.accountStatus,
                    lastRefresh = existing.lastRefresh,
                    lastRefreshOk = existing.lastRefreshOk
                )
            } else {
                it
            }
        }
        playlists.value = updated
        getStore().savePlaylists(updated)
        if (existing.refreshInterval != playlist.refreshInterval) {
            rescheduleAutoRefresh()
        }
        // A change to the guide URL or its user agent starts a guide reload on `scope` without
        // waiting for it.
        if (existing.epgUrl != playlist.epgUrl || existing.epgUserAgent != playlist.epgUserAgent) {
            scope.launch(block = EpgReloadTask())
        }
        // The count comes from the channels already loaded, because nothing was read again.
        return Result.success(channels.value.count { it.playlistId == playlist.id })
    }

    /**
     * Rebuilds the channel list. Channels of [reloadId] are read again from their cache file;
     * with a null id every playlist is read from its file.
     */
    fun rebuildChannels(reloadId: String?) {
        val byPlaylist: Map<String, List<Channel>> =
            if (reloadId == null) {
                emptyMap()
            } else {
                // Channels of the other playlists are grouped by playlist so they can be reused
                // without reading their files.
                channels.value.asSequence().filter { it.playlistId != reloadId }.groupBy { it.playlistId }
            }
        val merged = ArrayList<Channel>()
        for (playlist in playlists.value) {
            val id = playlist.id
            val kept = if (playlist.id == reloadId) null else byPlaylist[id]
            if (kept != null) {
                merged.addAll(kept)
                continue
            }
            // If the cache read returns null, that playlist contributes no channels and its stored
            // meta is left as it was.
            val cache = ChannelUtils.readChannelCache(File(dir, "ch_$id.bin"), id)
            if (cache != null) {
                merged.addAll(cache.channels)
                channelCacheMeta[id] = cache.meta
            }
        }
        channels.value = merged
        // Listeners are refreshed and watch progress is synced after the new list is published, so
        // both see the merged channels.
        scheduleRefresh(false)
        WatchProgress.syncPlaylists(playlists.value)
    }

    /** Starts loading the guide of the first playlist that has a guide source and may refresh now. */
    fun refreshEpg() {
        for (playlist in playlists.value) {
            val url = EpgSources.resolveUrl(epgConfig(playlist), playlist.url) ?: continue
            val id = playlist.id
            // The gate decides per playlist id, given whether its guide is stale. The break below
            // means a call starts at most one load: the first playlist that has a resolvable URL
            // and passes the gate.
            if (!epgRefreshGate.tryAcquire(id, isEpgStale(id), false)) continue
            epgMessage = null
            requestedEpgUrl.value = url
            epgUrl.value = url
            epgJob?.cancel()
            epgJob = scope.launch(block = EpgLoadTask(url))
            break
        }
    }

    suspend fun loadPlaylist(playlist: Playlist): Result<Int> =
        withContext(Dispatchers.IO, LoadPlaylistTask(playlist))

    suspend fun refreshAll(force: Boolean): Result<Unit> =
        withContext(StorageDispatcher.dispatcher, RefreshAllTask(force))
}
