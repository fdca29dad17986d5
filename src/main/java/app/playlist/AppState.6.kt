/*
 * Holds playlist, channel, favourite and selection state in state flows, and works out from them
 * which playlists are visible, each provider's status and the filtered channel list.
 * recomputeChannels and recompute turn allChannels into channels. They check each playlist and
 * group pair once, drop channels the content filter blocks, then publish the result on a
 * background coroutine, or may refresh the guide when nothing changed. visibleIds, isVisible,
 * activePlaylistId and activeTitle all read the active selection against the current playlists,
 * hidden set and folders. requestSync records a request and starts runSync only when no sync is
 * marked active.
 */
package app.playlist

import android.os.Looper
import app.util.PrefsWriter
import app.work.AppDispatchers
import java.io.File
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

// This excerpt of the AppState object holds the playlist, channel and favourite state
// and the routines that work out visibility, provider status and refresh decisions.
// Used here, declared in other parts:
//   fun cachePlaylists(list: ArrayList<Playlist>)
//   fun computeExpiry(pl: Playlist, time: Long, tz: TimeZone): ExpiryState
//   val store: AppPrefs
//   fun needsRefresh(): Boolean
//   fun isHidden(key: String, name: String): Boolean
//   fun isChannelAllowed(key: String, playlistId: String, name: String): Boolean
//   suspend fun onChannelsPublished(generation: Long, channels: List<Channel>)
//   suspend fun refreshGuide()
//   suspend fun runSync()
object AppState {
    private const val GUIDE_PLAYER_PREVIEW_PREF = "guidePreview"

    private lateinit var prefs: AppPrefs
    private lateinit var cacheDir: File
    @Volatile private var initialized = false
    @Volatile private var loading = false
    @Volatile private var initialized2 = false

    /**
     * SupervisorJob keeps one failed launch (publication, guide refresh or sync) from cancelling
     * the scope and with it every later launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val playlists = MutableStateFlow<List<Playlist>>(emptyList())
    val playlistsState = playlists.asStateFlow()

    private val allChannels = MutableStateFlow<List<Channel>>(emptyList())
    val allChannelsState = allChannels.asStateFlow()

    private val channels = MutableStateFlow<List<Channel>>(emptyList())

    val activeSelection = MutableStateFlow(Profile())

    private val changedCount = MutableStateFlow(0)

    /**
     * Favourites grouped by lookup key: a custom id, a trimmed lowercased EPG id, or "name:" plus
     * a letters-and-digits name, in the forms favoritesFor builds.
     */
    val favorites = MutableStateFlow<Map<String, List<Channel>>>(emptyMap())

    private val hiddenPlaylists = MutableStateFlow<Set<String>>(emptySet())
    private val playlistFolders = MutableStateFlow<List<PlaylistFolder>>(emptyList())
    private val messageFlow = MutableStateFlow("")
    private val filterEnabled = MutableStateFlow(false)
    private val revision = MutableStateFlow(0)

    /**
     * Live connection counts per playlist id, which connectionCount prefers over the count stored
     * on the playlist.
     */
    private val connectionCounts = ConcurrentHashMap<String, Int>()
    /**
     * Raised once per recompute, so every publication carries a larger number than any earlier
     * one.
     */
    private val requestTime = AtomicLong(0L)
    /**
     * Serialises recompute whether it runs inline or on the single-thread executor.
     */
    private val lock = Any()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val customIdFlow = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * The list instance collectMatchingIds last scanned, paired with the keys it blocked.
     */
    @Volatile private var cachedOrder: Pair<List<Channel>, Set<String>>? = null

    /**
     * Every call sets syncRequested, but only the call that flips syncActive from false to true
     * launches runSync.
     */
    private val syncRequested = AtomicBoolean(false)
    private val syncActive = AtomicBoolean(false)

    fun playlistFor(c: Channel): Playlist? =
        playlists.value.firstOrNull { it.id == c.playlistId }

    fun replaceList(list: ArrayList<Playlist>) {
        cachePlaylists(list)
    }

    fun isVisible(playlistId: String): Boolean {
        val visible = visibleIds()
        val hidden = hiddenPlaylists.value
        // Visible means not hidden and either unnarrowed (null) or inside the selected set.
        return playlistId !in hidden && (visible == null || playlistId in visible)
    }

    fun computeStatus(
        p: Playlist,
        nowMillis: Long = System.currentTimeMillis())
            : ProviderStatus {
        val state = computeExpiry(p, nowMillis, TimeZone.getDefault())
        val refused = p.id in ProviderErrors.refusedPlaylistIds
        // Status text beginning with "Expired", or an ended expiry, gives EXPIRED even when the
        // playlist is also refused.
        val statusCode = PrefsWriter.read(p.json, "status", p.json)
        if (statusCode.startsWith("Expired") || state.kind == ExpiryKind.ENDED || state.kind == ExpiryKind.ENDED_SOFT)
            return ProviderStatus.EXPIRED
        // Any other non-empty status than "Active" (ignoring case), or a refused id, gives
        // REFUSED; an empty status with no refusal and no ended expiry gives OK.
        if ((statusCode.isNotEmpty() && !statusCode.equals("Active", ignoreCase = true)) || refused)
            return ProviderStatus.REFUSED
        return ProviderStatus.OK
    }

    // Ids of the playlists the active selection covers, or null when it covers all of them.
    fun visibleIds(): Set<String>? {
        val id = activeSelection.value.activePlaylist
        val current = playlists.value
        val hidden = hiddenPlaylists.value
        val folders = playlistFolders.value
        // An empty selection means every playlist.
        if (id.isEmpty()) return null
        // Example: "folder:news" with members a, b and c, where b is hidden and c no longer
        // exists, yields {a}; if no member remains it falls back to null, meaning all.
        if (id.startsWith("folder:")) {
            val folder = folders.firstOrNull { it.key == id.removePrefix("folder:") } ?: return null
            val ids = folder.playlistIds.filter { member ->
                member !in hidden && current.any { it.id == member }
            }
            return if (ids.isEmpty()) null else ids.toSet()
        }
        // A single id that is hidden or unknown also falls back to all playlists.
        if (id in hidden || current.none { it.id == id })
        return null
        return setOf(id)
    }

    fun activePlaylistId(): String {
        val activeId = activeSelection.value.activePlaylist
        // A folder key never matches a playlist id, so a folder selection yields "".
        return if (activeId.isNotEmpty() && activeId !in hiddenPlaylists.value
                && activeId in (playlists.value.map { it.id }.toSet())) activeId else ""
    }

    fun activeTitle(): String {
        val active = activeSelection.value.activePlaylist
        if (active.startsWith("folder:")) {
            val folder = playlistFolders.value.firstOrNull { it.key == active.removePrefix("folder:") }
            if (folder != null) return folder.title
        }
        // If the selected folder is gone, activePlaylistId gives "" here and the title falls back
        // to "All playlists".
        return playlists.value.firstOrNull { it.id == activePlaylistId() }?.name ?: "All playlists"
    }

    fun setMessage(s: String) {
        messageFlow.value = s
    }

    /**
     * Defaults to on when the pref was never written, but low-RAM devices never get the preview.
     */
    fun isGuidePreviewPending(): Boolean = store.prefs.getBoolean(GUIDE_PLAYER_PREVIEW_PREF, true)
            && !DecoderLimits.isLowRam

    // Keys of channels whose name fails the adult-content filter. Cached against the
    // list instance, so toggling the filter on an unchanged list doesn't rescan every name.
    fun collectMatchingIds(all: List<Channel>): Set<String> {
        val cached = cachedOrder
        // The check is by identity, so a new list with equal contents is scanned again.
        if (cached != null && cached.first === all) return cached.second
        val byName = HashMap<String, Boolean>()
        val ids = HashSet<String>()
        for (c in all) {
            // Names repeat across playlists, so each distinct name is normalised and tested only
            // once.
            val adult = byName.getOrPut(c.name) {
                val normalized = ContentFilter.separators.replace(c.name, " ")
                ContentFilter.isAdult(normalized) || ContentFilter.isReserved(normalized)
            }
            if (adult) ids.add(c.urlKey)
        }
        cachedOrder = all to ids
        return ids
    }

    // Favourites for a channel: by custom id first, then by EPG id, then by its normalised name.
    fun favoritesFor(c: Channel): List<Channel> {
        val byKey = favorites.value
        val customId = customIdFlow.value[c.urlKey]
        if (customId != null) {
            // A custom id without a favourites entry falls through to the EPG lookup.
            byKey[customId]?.let { return it }
        }
        val epg = c.epgId
        if (!epg.isBlank()) {
            byKey[epg.trim().lowercase()]?.let { return it }
        }
        // The key keeps only ASCII letters and digits after lowercasing, for example "BBC One HD"
        // becomes "name:bbconehd".
        val name = c.tvgName.ifEmpty { c.name }
        val key = StringBuilder(name.length)
        for (ch in name) {
            val lower = ch.lowercaseChar()
            if (lower in 'a'..'z' || lower in '0'..'9') key.append(lower)
        }
        return byKey["name:$key"] ?: emptyList()
    }

    // Large lists are rebuilt off the main thread.
    fun recomputeChannels(clearFirst: Boolean) {
        val mainLooper = Looper.getMainLooper()
        // A null main looper counts as being off the main thread.
        val onMain = mainLooper != null && Looper.myLooper() == mainLooper
        val size = allChannels.value.size
        // Only main-thread calls on lists of 5000 or more channels go to the executor; clearing
        // first leaves observers an empty list until the queued recompute publishes.
        if (onMain && size >= 5000) {
            if (clearFirst) channels.value = emptyList()
            executor.execute { synchronized(lock) { recompute() } }
        } else {
            synchronized(lock) {
                recompute()
            }
        }
    }

    fun connectionCount(playlistId: String): Int {
        // Returns -1 when the playlist is unknown, isn't XTREAM or has no connection limit.
        val playlist = playlists.value.firstOrNull { it.id == playlistId }
            ?.takeIf { it.type == PlaylistType.XTREAM && it.connections > 0 }
            ?: return -1
        return connectionCounts[playlistId] ?: playlist.activeConnections
    }

    fun recompute() {
        var unchanged = true
        // Allowed state per "playlistId|group" key, worked out once per key.
        val seen = HashMap<String, Boolean>()
        val config = activeSelection.value
        // Blocked keys are only collected while the filter is on; otherwise nothing is blocked.
        val blocked = if (filterEnabled.value) collectMatchingIds(allChannels.value) else emptySet()
        val visible = ArrayList<Channel>()
        var hiddenCount = 0
        for (c in allChannels.value) {
            val group = c.group
            val key = c.playlistId + "|" + group
            // With 300 channels in "p1|News", isChannelAllowed runs once, so hiddenCount counts
            // keys rather than channels, and only outside kids mode for visible playlists.
            val allowed = seen.getOrPut(key) {
                val playlistId = c.playlistId
                val ok = isChannelAllowed(key, playlistId, group)
                if (!ok && !config.kids && isVisible(playlistId) && isHidden(key, group)) {
                    hiddenCount++
                }
                ok
            }
            if (allowed && c.urlKey !in blocked) visible.add(c)
        }
        changedCount.value = hiddenCount
        VodCache.updateFingerprint()
        val current = channels.value
        // Checking size first keeps the indexes valid; only urlKey, name and group are compared,
        // so changes to other fields don't republish.
        if (current.size != visible.size || current.indices.any { i ->
                current[i].urlKey != visible[i].urlKey
                        || current[i].name != visible[i].name
                        || current[i].group != visible[i].group
            }) {
            unchanged = false
        }
        if (!unchanged) {
            channels.value = visible
        }
        val published = channels.value
        // The generation rises on every run, changed or not.
        val generation = requestTime.incrementAndGet()
        if (!unchanged) {
            scope.launch(AppDispatchers.background) { onChannelsPublished(generation, published) }
        } else if (needsRefresh()) {
            scope.launch { refreshGuide() }
        }
    }

    fun requestSync() {
        syncRequested.set(true)
        if (syncActive.compareAndSet(false, true)) {
            scope.launch(AppDispatchers.background) { runSync() }
        }
    }

    fun bumpRevision() {
        // Each call raises the revision by one, so collectors see a new value.
        revision.apply { value++ }
    }
}
