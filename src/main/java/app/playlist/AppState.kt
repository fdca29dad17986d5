/*
 * Holds the app's shared playlist state in one object: flows of playlists, merged channels, status
 * text, favourite and hidden groups, plus volatile catalog and expiry fields read across threads.
 * loadPlaylist fetches an M3U or Xtream playlist, falls back to the per-playlist channel cache
 * file when the fetch fails or returns nothing, rewrites that cache, and splices the channels into
 * allChannels in playlist order. refreshExpiry picks at most one renewal reminder, skipping any
 * reminder key already recorded in prefs. dir must be assigned before loadPlaylist runs.
 */
package app.playlist

import android.content.Context
import android.os.Looper
import android.support.v4.media.session.b_2
import android.util.Log
import app.common.TaskQueue
import app.playlist.Rekeyer.readRekey as readPendingRekey
import app.playlist.Rekeyer.readRekeyJson as readPendingRekeys
import app.playlist.Rekeyer.readSuperseded as readSupersededKeys
import app.playlist.Rekeyer.remapKeys
import app.playlist.Rekeyer.resolveRekey
import app.playlist.Rekeyer.toRekeyJson as pendingRekeyJson
import app.playlist.VodCache
import app.remote.RemoteServer
import app.remote.server.GuideCache
import app.remote.server.XtreamClient
import app.startup.RepoInitTask
import app.util.PrefsWriter
import app.work.AppDispatchers
import common.RefreshGate
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.regex.Pattern
import kotlin.Result
import javax.net.ssl.SSLException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

object AppState {
    /**
     * SupervisorJob keeps a failing launched task, such as a guide load, from cancelling the scope
     * or the other tasks running in it.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    @JvmField val playlists = o4.F_2.b<List<Playlist>>(emptyList())
    @JvmField val channels = o4.F_2.b<List<Channel>>(emptyList())
    @JvmField val activeChannels = o4.F_2.b<List<Channel>>(emptyList())
    @JvmField val hiddenGroups = o4.F_2.b<Set<String>>(emptySet())
    @JvmField val favoriteKeys = o4.F_2.b<Set<String>>(emptySet())
    @JvmField val favoriteLists = o4.F_2.b<List<FavList>>(emptyList())
    @JvmField val folders = o4.F_2.b<Map<CatalogCategory, List<GuideEntry>>>(emptyMap())
    @JvmField val playlistFolders = o4.F_2.b<List<GuideEntry>>(emptyList())
    @JvmField val profile = o4.F_2.b(Profile())
    @JvmField val sportsLayout = o4.F_2.b(SportsLayout())
    @JvmField val sportsCatalog = o4.F_2.b<Pair<List<SportsItem>, Long>>(Pair(emptyList(), 0L))
    @JvmField val epgUrl = o4.F_2.b<String?>(null)
    @JvmField val requestedEpgUrl = o4.F_2.b<String?>(null)
    @JvmField val dismissedHelp = o4.F_2.b<List<String>>(emptyList())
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

    // persisted per profile under "hiddenPlaylists": which saved playlists are hidden
    @JvmField val favoritePlaylists = o4.F_2.b<Set<String>>(emptySet())

    lateinit var prefs: AppPrefs
    lateinit var dir: File


    @JvmField
    val allChannels = o4.F_2.b(listOf<Channel>())
    /**
     * Carries both load progress and expiry reminders, so whichever is written last is what shows.
     */
    @JvmField
    val busyMessage = o4.F_2.b("")

    /**
     * Persisted per profile under "favGroups"; setFavoriteGroup never stores pseudo group keys.
     */
    @JvmField
    val favoriteGroups = o4.F_2.b<Set<String>>(emptySet())


    /**
     * Empty until refreshExpiry has shown a reminder, then the reminder text, and "" again once
     * that reminder is cleared.
     */
    @JvmField
    val expiryMessage = o4.F_2.b<String?>("")

    // EPG source URLs of each playlist, keyed by playlist id.
    @JvmField
    val epgUrlsByPlaylist = ConcurrentHashMap<String, List<String>>()

    /**
     * Replaced together with catalogById by setCatalog; the two writes are separate, so a reader
     * on another thread can briefly see the new list with the old map.
     */
    @Volatile
    @JvmField
    var catalogItems: List<VodItem> = emptyList()

    @Volatile
    @JvmField
    var catalogById: Map<String, VodItem> = emptyMap()

    // ── Expiry state ──────────────────────────────────────
    @Volatile
    @JvmField
    var expiryKey: String? = null

    /**
     * Time of the refreshExpiry call that produced the current reminder, paired with its text.
     */
    @Volatile
    @JvmField
    var cachedTitle: Pair<Long, String>? = null

    @JvmStatic
    fun refreshExpiry(now: Long = System.currentTimeMillis()) {
        val tz = TimeZone.getDefault()
        val pls = playlists.value
        val reminders = ExpiryUtils.REMINDER_DAYS
        val shown = requirePrefs().expiryShown

        // Prune shown entries: keep only those whose stored expDate still matches
        val activeKeys = pls.map { it.id to computeExpiry(it, now, tz).expDate }.toMap()
        // Shown keys read "playlistId|expDate|threshold"; a key whose playlist is gone or whose
        // expiry date has changed is dropped, so a renewed term can remind again.
        val pruned = shown.filterTo(LinkedHashSet()) { key ->
            val parts = key.split('|')
            parts.size == 3 && activeKeys[parts[0]]?.toString() == parts[1]
        }
        // Prefs are written only when pruning removed something.
        if (pruned != requirePrefs().expiryShown) requirePrefs().saveStringSet("expiryShown", pruned)

        var title: String? = null
        var id: String? = null
        // Every playlist is logged, even after a reminder has been chosen.
        pls.forEachIndexed { idx, pl ->
            val st = computeExpiry(pl, now, tz)
            Log.i("TYTV", "expiry: playlist#${idx + 1} days=${st.daysLeft} src=${st.source.name.lowercase(Locale.US)}")
            if (title != null) return@forEachIndexed  // first hit wins
            // Reminder threshold this state has crossed; null = nothing to show
            val crossed = when (st.kind) {
                ExpiryKind.NONE -> null
                // Picks the last listed threshold that daysLeft has reached; if the thresholds
                // were 7, 3, 1, then daysLeft 2 would give 3. With no match the playlist is
                // skipped.
                ExpiryKind.ACTIVE -> reminders.lastOrNull { st.daysLeft <= it }
                ExpiryKind.ENDS_TODAY -> 1
                ExpiryKind.ENDED, ExpiryKind.ENDED_SOFT -> 0
            } ?: return@forEachIndexed
            // A key already in the pruned shown set is skipped, so each threshold of each expiry
            // date reminds only until it is recorded as shown.
            val key = "${pl.id}|${st.expDate}|$crossed"
            if (key in pruned) return@forEachIndexed
            id = key
            title = if (st.kind != ExpiryKind.ENDED && st.kind != ExpiryKind.ENDED_SOFT) {
                // A state that is not yet ended but has daysLeft at or below 0 is worded as ending
                // today.
                if (st.daysLeft <= 0) "Your ${pl.name} service ends today (${ExpiryUtils.formatDay(st.expDate, tz)}). Renew with your provider to keep watching."
                else if (st.daysLeft == 1) "Your ${pl.name} service ends tomorrow (${ExpiryUtils.formatDay(st.expDate, tz)}). Renew with your provider to keep watching."
                else "Your ${pl.name} service ends in ${st.daysLeft} days (${ExpiryUtils.formatDay(st.expDate, tz)}). Renew with your provider to keep watching."
            } else {
                // The end date is quoted only when an expiry date is known, meaning expDate is
                // above 0.
                if (st.expDate > 0 && st.daysLeft <= 0) "Your ${pl.name} service ended ${ExpiryUtils.formatDay(st.expDate, tz)}. Renew with your provider, then refresh the playlist."
                else "Your ${pl.name} service has ended. Renew with your provider, then refresh the playlist."
            }
        }

        val message = title
        if (message != null) {
            expiryKey = id
            cachedTitle = now to message
            expiryMessage.value = message
            busyMessage.value = message
        } else {
            // Clear a previously shown reminder once it is no longer recorded as shown
            val stored = expiryKey
            // With no reminder due, the old one is cleared only once its key is no longer in the
            // stored shown set.
            if (stored != null && stored !in requirePrefs().expiryShown) {
                expiryKey = null
                expiryMessage.value = ""
                cachedTitle = null
            }
        }
    }

    /**
     * associateBy keeps the last item for a duplicate id.
     */
    @JvmStatic
    fun setCatalog(items: ArrayList<VodItem>) {
        catalogItems = items
        catalogById = items.associateBy { it.id }
    }

    /** The playlist as an Xtream login: itself if already Xtream, else credentials parsed from its URL, or null. */
    @JvmStatic
    fun asXtream(pl: Playlist): Playlist? {
        if (pl.type == PlaylistType.XTREAM) return pl
        val creds = XtreamUrlParser.parseXtreamUrl(pl.url) ?: return null
        return pl.copy(server = creds.server, username = creds.username, password = creds.password)
    }

    /**
     * A null tvgId removes the override. The whole map is written back as JSON with apply(), and
     * the fixes are then reapplied on the background scope.
     */
    @JvmStatic
    fun setEpgFix(c: Channel, tvgId: String?) {
        val map = requirePrefs().epgFixes.toMutableMap()
        if (tvgId == null) {
            map.remove(EpgFixes.keyFor(c))
        } else {
            map[EpgFixes.keyFor(c)] = tvgId
        }
        requirePrefs().sharedPrefs.edit().putString("epgFixes", JSONObject(map as Map<*, *>).toString()).apply()
        scope.launch { reapplyEpgFixes() }
    }

    @JvmStatic
    fun computeExpiry(pl: Playlist, now: Long, tz: TimeZone): ExpiryState =
        ExpiryUtils.expiryState(pl.expiresAt, pl.manualExpiresAt, pl.expiryText, now, tz)

    @JvmStatic
    fun setFavoriteGroup(key: String, favorite: Boolean) {
        if (FolderUtils.isReservedKey(key)) return
        // Copying into a new set gives the flow a new value, so collectors see the change, and
        // keeps insertion order.
        val set = LinkedHashSet(favoriteGroups.value)
        if (favorite) set.add(key) else set.remove(key)
        favoriteGroups.value = set
        val p = requirePrefs()
        p.saveStringSet(p.profileKey("favGroups"), set)
    }

    /**
     * Returns LoadedFresh for new channels and LoadedFromCache when saved channels stand in. It
     * throws when the fetch fails with no usable cache, or when an M3U yields neither channels nor
     * VOD.
     */
    @JvmStatic
    fun loadPlaylist(playlist: Playlist, updateChannels: Boolean): RefreshState {
        val pl = XtreamUrlParser.toXtreamPlaylist(playlist)
        val type = pl.type
        val name = pl.name
        busyMessage.value = "Loading $name\u2026"
        val id = pl.id
        // One cache file per playlist id, read lazily only on the failure or empty paths.
        val file = File(dir, "ch_$id.bin")
        // Channels saved by the last successful load, read only when needed
        val cached = lazy { readChannelCache(file, pl) }

        var vodCount = 0
        val content: M3uResult = try {
            when (type) {
                PlaylistType.M3U -> {
                    val raw = fetchM3u(pl)
                    val (live, vod) = VodSplitter.split(id, raw.channels)
                    VodCache.save(id, vod)
                    vodCount = vod.movies.size + vod.series.size
                    val url = pl.url
                    // Counts as an Xtream-style link if the URL parses as Xtream credentials or
                    // contains one of these path or query markers.
                    val xtreamLink = XtreamUrlParser.parseXtreamUrl(url) != null || url.lowercase(Locale.ROOT).let {
                        it.contains("get.php") || it.contains("type=m3u") || it.contains("player_api.php")
                    }
                    // An Xtream-style M3U link that returns only a handful of channels is usually a truncated export
                    if (xtreamLink && live.size in 1..3 && vodCount == 0) {
                        // For example, 2 live channels gives "Only 2 channels came back", while 1
                        // gives "channel".
                        val n = live.size
                        throw IOException(
                            "Only " + n + " channel" + (if (n != 1) "s" else "") +
                                " came back from that playlist link. If your provider gave you an Xtream Codes login (server + username + password), use that instead \u2014 it usually loads the full list and the programme guide."
                        )
                    }
                    M3uResult(live, raw.epgUrls, raw.truncated)
                }
                PlaylistType.XTREAM -> {
                    val client = XtreamClient(httpClient(), requirePrefs().userAgent)
                    // VOD comes through the attached client, so vodCount stays 0 and Xtream
                    // messages carry no VOD suffix.
                    VodCache.attach(pl, client)
                    val loaded = client.fetchEpgData(pl)
                    vodCount = 0
                    loaded
                }
            }
        } catch (e: Exception) {
            // On failure the saved cache is used only if it has channels. Its EPG URLs are
            // restored, the cache file is left unchanged, and a rejected login gets its own
            // wording.
            val saved = cached.value
            if (saved != null && saved.channels.isNotEmpty()) {
                epgUrlsByPlaylist[id] = saved.epgUrls
                busyMessage.value = name + ": couldn't refresh live (" +
                    (if (AuthErrors.isLoginRejected(e)) "the provider refused the login" else ErrorMessages.describe(e)) +
                    ") \u2014 kept " + saved.channels.size + " saved channels"
                val reason = if (!AuthErrors.isLoginRejected(e)) ErrorMessages.describe(e) else "the provider refused the login"
                return LoadedFromCache(saved.channels.size, reason)
            }
            throw e
        }

        val fresh = content.channels
        // The saved cache is consulted only when the fresh list is empty.
        val fallback = if (fresh.isNotEmpty()) null else cached.value
        val isM3u = type == PlaylistType.M3U
        val savedChannels = fallback?.channels ?: emptyList()
        var epgUrls = content.epgUrls
        val vodSuffix = if (vodCount > 0) " \u00b7 $vodCount movies & shows" else ""
        val outcome = if (fresh.isNotEmpty()) {
            LoadOutcome("$name: ${fresh.size} channels$vodSuffix", fresh, epgUrls, false)
        } else if (savedChannels.isNotEmpty()) {
            // Saved EPG URLs replace the fresh ones only when the fresh content listed none.
            if (epgUrls.isEmpty()) epgUrls = fallback!!.epgUrls
            LoadOutcome(
                "$name: live list missing from server \u2014 kept ${savedChannels.size} saved channels$vodSuffix",
                savedChannels, epgUrls, true
            )
        } else {
            val msg = if (isM3u && vodCount > 0) "$name: 0 channels \u00b7 $vodCount movies & shows"
            else "$name: 0 channels$vodSuffix"
            LoadOutcome(msg, emptyList(), epgUrls, false)
        }

        val channels = outcome.channels
        // An Xtream load with zero channels passes this check and writes an empty cache.
        if (type == PlaylistType.M3U && channels.size == 0 && vodCount == 0) {
            throw IOException("Playlist has no channels")
        }
        val epg = outcome.epgUrls

        // Write to a temp file first, then swap it in place of the cache
        val tmp = File(file.parentFile, file.name + ".tmp")
        // Layout: format number 2, EPG URL count and strings, channel count, then ten fields per
        // channel in this order; readChannelCache reads the same file back. The take limits keep
        // those strings within writeUTF's encoded length cap.
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp), 65536)).use { out ->
            out.writeInt(2)
            out.writeInt(epg.size)
            for (u in epg) out.writeUTF(u)
            out.writeInt(channels.size)
            for (ch in channels) {
                out.writeUTF(ch.name.take(500))
                out.writeUTF(ch.url.take(16000))
                out.writeUTF(ch.group.take(500))
                out.writeUTF(ch.tvgId)
                out.writeUTF(ch.tvgName.take(500))
                out.writeUTF(ch.logo.take(2000))
                out.writeUTF(ch.catchup)
                out.writeInt(ch.catchupDays)
                out.writeUTF(ch.catchupSource.take(2000))
                out.writeUTF(ch.userAgent)
            }
        }
        // If writing throws, the exception leaves before this swap, so the previous cache file
        // survives.
        PlaylistHelper.replaceFile(tmp, file) { from, to -> from.renameTo(to) }
        epgUrlsByPlaylist[id] = epg

        if (updateChannels) {
            val byPlaylist = allChannels.value.groupBy { it.playlistId }
            // Previous entries of this playlist, so unchanged channels keep their instance
            val previous = HashMap<String, Channel>()
            // putIfAbsent keeps the first old channel when two share a urlKey.
            byPlaylist[id]?.forEach { previous.putIfAbsent(it.urlKey(), it) }
            val merged = ArrayList<Channel>(channels.size)
            for (ch in channels) {
                val old = previous[ch.urlKey()]
                // Unchanged channels keep their old instance. Changed ones are rebuilt field by
                // field through mergeField, keeping the old playlistId and taking the new
                // catchupDays.
                val next = if (old == null) {
                    ch
                } else if (old == ch) {
                    old
                } else {
                    Channel(
                        old.playlistId,
                        mergeField(old.name, ch.name),
                        mergeField(old.url, ch.url),
                        mergeField(old.group, ch.group),
                        mergeField(old.tvgId, ch.tvgId),
                        mergeField(old.tvgName, ch.tvgName),
                        mergeField(old.logo, ch.logo),
                        mergeField(old.catchup, ch.catchup),
                        ch.catchupDays,
                        mergeField(old.catchupSource, ch.catchupSource),
                        mergeField(old.userAgent, ch.userAgent),
                    )
                }
                merged.add(next)
            }
            // Only a capacity hint: the count of other playlists' channels.
            val others = allChannels.value.size - (byPlaylist[id]?.size ?: 0)
            val all = ArrayList<Channel>(merged.size + others)
            // The list is rebuilt in playlists order, so channels of a playlist id not in
            // playlists.value, including this one, are left out.
            for (p in playlists.value) {
                if (p.id == id) {
                    all.addAll(merged)
                    continue
                }
                byPlaylist[p.id]?.let { all.addAll(it) }
            }
            allChannels.value = all
        }

        // A truncated list reports how many channels were kept instead of the normal outcome
        // message.
        busyMessage.value = if (content.truncated) "$name: very large list. This TV kept the first ${channels.size} channels." else outcome.message
        // Reports a cache result when the fresh fetch was empty but saved channels were used.
        return if (fresh.isEmpty() && channels.isNotEmpty()) {
            LoadedFromCache(channels.size, "the provider sent no channels")
        } else {
            RefreshedState(channels.size)
        }
    }

    /**
     * Unlike setFavoriteGroup, pseudo group keys are not filtered out here.
     */
    @JvmStatic
    fun setGroupHidden(key: String, hidden: Boolean) {
        val set = LinkedHashSet(hiddenGroups.value)
        if (hidden) set.add(key) else set.remove(key)
        hiddenGroups.value = set
        val p = requirePrefs()
        p.saveStringSet(p.profileKey("hiddenGroups"), set)
        scheduleRefresh(false)
    }

    /*
     * Keeps the process-wide playlist state in one singleton: flows and caches that screens observe,
     * plus setters that change a flow and save the same value through the store from getStore().
     * Loading a remote playlist tries each candidate URL with each User-Agent, sorts each response
     * into web page, wrong file, error or parsed list, and returns the first rich result. If none is
     * rich, it returns a small live-only result or throws a descriptive IOException. The hide setters
     * copy the current set, change the copy and write the flow and preferences only on a real change,
     * so observers and storage stay in step.
     */
    @Volatile
    @JvmField
    var latestPair: Pair<*, *>? = null

    @Volatile
    @JvmField
    var latestText: String? = null

    @JvmField
    var job: l4.s0_2? = null

    @Volatile
    @JvmField
    var previousPair: Pair<*, *>? = null

    @Volatile
    @JvmField
    var active = false

    /**
     * Every lateinit property must be assigned before its first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mutex: q4.c_2
    lateinit var lazyValue: N3.m_2
    @JvmField val groups = o4.F_2.b<List<GroupItem>>(emptyList())
    lateinit var movies: StateFlow<*>
    lateinit var loadingState: MutableStateFlow<*>
    lateinit var series: StateFlow<*>
    lateinit var selectedGroup: MutableStateFlow<*>
    @JvmField val hiddenGroupsFlow = o4.A_2(hiddenGroups)
    /** The hidden groups under the name the settings screen collects (a key of its group list). */
    @JvmField val hiddenSet = hiddenGroupsFlow

    @JvmField val playlistsFlow = o4.A_2(playlists)

    @JvmField val hiddenPlaylistsFlow = o4.A_2(favoritePlaylists)
    @JvmField val errorState = o4.F_2.b<String?>(null)
    @JvmField val errorFlow = errorState
    lateinit var activePlaylist: MutableStateFlow<*>
    @JvmField val searchQuery = o4.F_2.b("")
    @JvmField val textSizeState = o4.F_2.b<Int?>(null)
    @JvmField val homeLayout = o4.F_2.b("classic")
    lateinit var logoCache: ConcurrentHashMap<*, *>
    lateinit var searchResults: StateFlow<*>
    lateinit var tasks: TaskQueue
    lateinit var playerState: MutableStateFlow<*>

    @Volatile
    @JvmField
    var cachedChannels: Any? = null

    @Volatile
    @JvmField
    var cachedIndex: Any? = null

    lateinit var epgState: MutableStateFlow<*>
    lateinit var refreshPending: AtomicBoolean
    lateinit var loadPending: AtomicBoolean
    @JvmField val expiryState = expiryMessage

    /**
     * Loads a playlist from a local file, or downloads it, trying every candidate URL with every
     * User-Agent until one returns a usable channel list.
     */
    @JvmStatic
    fun fetchM3u(playlist: Playlist): M3uResult {
        val url = playlist.url
        val playlistId = playlist.id
        if (!url.startsWith("file://") && !url.startsWith("/")) {
            // read timeout bounds a stalled connection; the call itself may take as long as it needs
            val client = httpClient().real.newBuilder()
                .connectTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .callTimeout(0L, TimeUnit.SECONDS)
                .build()
            // the user's saved User-Agent first, then the variant picked by the "uaPin" setting
            val uaPrefs = getStore()
            // Blank entries are dropped, so an unset saved User-Agent costs no extra request.
            val uas = listOf(
                uaPrefs.userAgent(),
                if (uaPrefs.prefs.getString("uaPin", "new") == "legacy") "IPTVSmartersPro" else "TYTV",
            ).filter { !it.isBlank() }

            val login = UrlParser.parseUrl(url)
            // A plain link yields one candidate. An Xtream-style link yields the original link
            // without trailing slashes, the /api/list base, and either the livetv variant or base
            // plus the original path. The LinkedHashSet keeps this order and drops duplicates.
            val urlCandidates: List<String> = if (login == null) {
                listOf(url.trim())
            } else {
                // URLEncoder turns a space into "+", which is rewritten as "%20". A literal "+" is
                // already "%2B" by then, so "a b+c" becomes "a%20b%2Bc".
                val ex = { s: String -> URLEncoder.encode(s, "UTF-8").replace("+", "%20") }
                val base = login.schemeHost + "/api/list/" + ex(login.username) + "/" + ex(login.password)
                val liveTv = base + "/m3u8/livetv"
                val candidates = LinkedHashSet<String>()
                candidates.add(url.trim().trimEnd('/'))
                candidates.add(base)
                val path = login.suffix
                if (!path.contains("livetv", ignoreCase = true)) {
                    candidates.add(liveTv)
                } else {
                    candidates.add(base + path)
                }
                candidates.toList()
            }

            var sawWebPage = false
            var sawWrongFile = false
            var wrongContentType = ""
            var fallback: M3uResult? = null
            var lastErr: IOException? = null
            // Every User-Agent is tried for a candidate before moving on. In total that is at most
            // candidates times User-Agents requests, for example 3 × 2 = 6.
            for (c in urlCandidates) {
                for (ua in uas) {
                    val req = Request.Builder().url(c)
                        .header("User-Agent", ua)
                        .header("Accept", "application/x-mpegURL, audio/mpegurl, application/vnd.apple.mpegurl, text/plain, */*")
                        .build()
                    var result: M3uResult? = null
                    try {
                        client.newCall(req).execute().use { resp ->
                            val code = resp.code
                            // OkHttp's response request is the final one after redirects, so the
                            // error-video check sees where the server actually sent the client.
                            val finalUrl = resp.request.url.toString()
                            HttpDiagnostics.record(code, c)
                            if (PlaylistSniffer.isErrorVideo(finalUrl)) {
                                sawWrongFile = true
                                // return@use only leaves the use block. result stays null, and the
                                // loop moves to the next User-Agent.
                                return@use
                            }
                            // HTTP 511 is how some panels reject a bad login
                            if (code == 511) {
                                // the password state is not known here
                                val passwordEmpty: Boolean? = null
                                val message = if (code == 511) {
                                    "Your provider rejected the login (HTTP 511). " + when (passwordEmpty) {
                                        true -> "The password is empty: enter the password from your provider and try again."
                                        false -> "Check the username and password (they're case-sensitive) and try again."
                                        null -> "Check the username and password in the link (they're case-sensitive), or add it as Xtream Codes."
                                    }
                                } else {
                                    "Server returned HTTP $code"
                                }
                                // This and the other IOExceptions thrown in the block are caught
                                // below and kept as lastErr. They do not stop the loop, and a
                                // later failure replaces them.
                                throw IOException(message)
                            }
                            if (!resp.isSuccessful) throw IOException("HTTP $code while downloading playlist")
                            val body = resp.body ?: throw IOException("Empty playlist")
                            val ct = (resp.header("Content-Type") ?: "").lowercase(Locale.ROOT)
                            // A video, mp-audio or unaccepted Content-Type is never parsed. An
                            // html type counts as a web page; anything else is kept in
                            // wrongContentType for the final message.
                            if (!PlaylistSniffer.isAcceptableContentType(ct) ||
                                ct.startsWith("video/") ||
                                ct.startsWith("audio/mp") && !ct.contains("mpegurl")
                            ) {
                                if (ct.contains("html")) {
                                    sawWebPage = true
                                } else {
                                    wrongContentType = ct
                                    sawWrongFile = true
                                }
                                return@use
                            }
                            InputStreams.prepare(body.byteStream()).use { stream ->
                                val buffered = BufferedInputStream(stream, 65536)
                                // mark then reset lets the 512-byte sniff read bytes that the
                                // parser sees again from the start. The 1024-byte mark limit
                                // covers the read.
                                buffered.mark(1024)
                                val head = ByteArray(512)
                                var read = buffered.read(head)
                                // read returns -1 on an empty body. Clamping it to 0 keeps the
                                // String and header checks from using a negative length.
                                if (read < 0) read = 0
                                buffered.reset()
                                if (ct.contains("text/html")) {
                                    sawWebPage = true
                                } else if (read > 0 && PlaylistSniffer.looksLikeHtml(String(head, 0, read, Charsets.UTF_8))) {
                                    sawWebPage = true
                                } else {
                                    // MP4 ("ftyp" box) or MP3 (ID3 tag) header instead of a playlist
                                    val isMedia = read >= 12 && (
                                        (head[4] == 102.toByte() && head[5] == 116.toByte() &&
                                            head[6] == 121.toByte() && head[7] == 112.toByte()) ||
                                            (head[0] == 73.toByte() && head[1] == 68.toByte() && head[2] == 51.toByte())
                                        )
                                    if (isMedia) {
                                        sawWrongFile = true
                                    } else {
                                        // M3uParser gets the reset buffered stream, so parsing
                                        // starts at byte 0 and not after the sniffed head.
                                        result = PlaylistHelper.parseM3uStream(buffered, playlistId)
                                    }
                                }
                            }
                        }
                    } catch (e: SSLException) {
                        // the host served a certificate that doesn't match; keep trying the other candidates
                        lastErr = IOException(
                            "Could not open a secure connection to the playlist host (certificate problem \u2014 the host may have moved). Copy a fresh playlist link from your provider account page.",
                            e,
                        )
                    } catch (e: IOException) {
                        // Only the most recent failure is kept. It is thrown at the end only when
                        // no web page, wrong file or fallback was seen.
                        lastErr = e
                    }
                    val parsed = result
                    if (parsed != null) {
                        val (scats, vcats) = VodSplitter.split(playlistId, parsed.channels)
                        val groupCount = (scats as List<*>).size
                        val vod = vcats as VodCatalog
                        val vodCount = vod.movies.size + vod.series.size
                        // a small live-only list is kept as a last resort while the rest are tried
                        if (groupCount <= 3 && vodCount <= 0) {
                            fallback = parsed
                            continue
                        }
                        return parsed
                    }
                }
            }
            // The web-page and wrong-file messages take priority over lastErr, but only when no
            // fallback exists. With a fallback, it is returned instead of any error.
            if (sawWebPage && fallback == null) {
                val message = if (UrlParser.parseUrl(url) != null) {
                    "That playlist host looks offline or moved (it returned a web page, not a channel list). Open your provider account page and copy the current playlist link, then paste it here."
                } else {
                    "That link returned a web page, not a channel list. Check the URL, or use Xtream Codes login (server, username, password)."
                }
                throw IOException(message)
            }
            if (sawWrongFile && fallback == null) {
                val message = if (UrlParser.parseUrl(url) == null) {
                    "That link returned " + (if (wrongContentType.isBlank()) "an unknown file" else wrongContentType) +
                        ", not a channel list. Copy the playlist URL from your provider account page (it usually looks like \u2026/api/list/\u2026)."
                } else {
                    "The playlist server rejected that login (it sent an error video instead of a channel list). Check the username and password in the link, or copy a fresh link from your provider account page."
                }
                throw IOException(message)
            }
            if (fallback == null) {
                // When no attempt failed or matched any case, for example because no User-Agent
                // was tried, "Empty playlist" is thrown.
                throw lastErr ?: IOException("Empty playlist")
            }
            return fallback
        }
        // A local file skips the HTTP checks and sniffing, and goes straight to M3uParser.
        return FileInputStream(File(url.removePrefix("file://"))).use {
            PlaylistHelper.parseM3uStream(it, playlistId)
        }
    }

    // ----- press-and-hold category actions (hide) -------------------
    @JvmStatic
    fun setGroupsHidden(
        keys: Collection<String>,
        hide: Boolean,
    ): Int {
        // The current set is copied, so the flow value is never changed in place. Observers see a
        // new set only after the loop.
        val next = LinkedHashSet(hiddenGroups.value)
        var changed = 0
        for (k in keys) {
            // Only regular keys count, and only when add or remove really changes the set. Hiding
            // ["A","A","B"] with B already hidden gives 1.
            if (FolderUtils.isRegularKey(k) && (if (hide) next.add(k) else next.remove(k))) {
                changed++
            }
        }
        // With no change, neither the flow nor the preferences are written, so observers get no
        // extra emission.
        if (changed > 0) {
            hiddenGroups.value = next
            val store = getStore()
            store.putStringSet(store.scopedKey("hiddenGroups"), next)
        }
        return changed
    }

    /** Replaces the groups that belong to a folder with one entry for that folder. */
    @JvmStatic
    fun mergeGroupsWithFavorites(
        baseGroups: List<GroupInfo>,
        groupsForCategory: List<GuideEntry>,
        categories: CatalogCategory,
        favs: Set<String>,
    ): List<GroupInfo> {
        // With no folders, the input list is returned as is, without the sort at the end.
        if (groupsForCategory.isEmpty()) return baseGroups
        val groupToFolder = HashMap<String, GuideEntry>()
        // A group listed in two folders maps to the one that comes later in groupsForCategory.
        for (folder in groupsForCategory) for (name in folder.groups) groupToFolder[name] = folder
        val consumed = HashSet<String>()
        val out = ArrayList<GroupInfo>(baseGroups.size)
        for (g in baseGroups) {
            val folder = groupToFolder[g.key]
            if (folder == null) {
                out.add(g)
                continue
            }
            // The folder entry takes the list position of its first member. Later members are
            // dropped because the folder id is already in consumed.
            if (!consumed.add(folder.id)) continue
            val members = baseGroups.filter { it.key in folder.groups }
            val folderKey = FolderUtils.buildFolderKey(categories, folder.id)
            // Negative member counts are treated as 0. For folder F{A,C} with A=5, B=-1 (not in
            // F), C=3, the output is [F(8), B] before sorting.
            val folderCount = members.sumOf { it.count.coerceAtLeast(0) }
            val highlighted = folderKey in favs
            out.add(
                GroupInfo(
                    folderKey,
                    "",
                    folder.title,
                    folder.title,
                    false,
                    folderCount,
                    highlighted,
                    true,
                ),
            )
        }
        // The combined list goes to FolderUtils.sortPartition with favs, keyed by group key.
        return FolderUtils.sortPartition(out, favs) { it.key }
    }

    /** Persist the home layout mode ("featured", "theater", anything else becomes "classic"),
     *  then re-emit it so every observer redraws. */
    @JvmStatic
    fun setHomeLayout(layout: String) {
        val store = getStore()
        val editor = store.prefs.edit()
        val key = store.scopedKey("homeLayout")
        // Any value other than "featured" or "theater", including different casing, is saved as
        // "classic".
        val norm = when (layout) {
            "featured" -> "featured"
            "theater" -> "theater"
            else -> "classic"
        }
        editor.putString(key, norm).apply()
        // The flow is set from what the store reads back, not from norm, so the flow matches what
        // was saved.
        homeLayout.value = getStore().homeLayout()
    }

    @JvmStatic
    suspend fun resolveHost(url: String): Any? =
        withContext(Dispatchers.IO) { withTimeoutOrNull(5000L) { URI(url).host } }

    @JvmStatic
    fun setPin(pin: String?) {
        val store = getStore()
        // A null or empty pin stores "" instead of a hash, and scheduleRefresh then gets false.
        val pinEncoded = if (!pin.isNullOrEmpty()) ParentalPins.hashPin(pin) else ""
        PrefsWriter.putString(store.prefs, "pinHash", pinEncoded)
        scheduleRefresh(!pin.isNullOrEmpty())
    }

    @JvmStatic
    fun groupsFlow(): StateFlow<*> = groups

    // --- Playlist hiding -------------------------------------------------
    @JvmStatic
    fun setPlaylistsHidden(ids: Collection<String>, hide: Boolean) {
        // Set equality ignores order, so the check below skips the write when hiding
        // already-hidden ids or showing ids that are not hidden.
        val hs = LinkedHashSet(favoritePlaylists.value)
        if (hide) hs.addAll(ids) else hs.removeAll(ids.toSet())
        if (hs == favoritePlaylists.value) return // nothing actually changed → no write
        favoritePlaylists.value = hs
        val store = getStore()
        store.putStringSet(store.scopedKey("hiddenPlaylists"), hs)
        // Runs only after the flow and preferences hold the new set. scheduleRefresh gets hide,
        // then SourceMerge.rebuild() runs.
        scheduleRefresh(hide)
        bumpRevision()
    }

    @JvmStatic
    fun seriesFlow(): StateFlow<*> = series

    @JvmStatic
    fun setSearchQuery(query: String) {
        // StateFlow skips the emission when the new query equals the current one.
        searchQuery.value = query
    }

    @JvmStatic
    fun cachedChannelsList(): List<*>? = cachedChannels as List<*>?

    /** 0 = Small … 3 = Huge. */
    @JvmStatic
    fun setTextSize(idx: Int) {
        val store = getStore()
        // The index is clamped before saving, so 7 becomes 3 and -1 becomes 0. The flow then takes
        // the value read back from the store.
        store.prefs.edit().putInt(store.scopedKey("textSize"), idx.coerceIn(0, 3)).apply()
        val size = getStore().textSize()
        textSizeState.value = size
    }

    @JvmStatic
    fun cachedIndexMap(): Map<*, *>? = cachedIndex as Map<*, *>?

    @JvmStatic
    fun mergeField(v: String?, picked: String?): String? = if (v != picked) picked else v

    @JvmStatic
    fun favoritesFlow(): StateFlow<*> = favorites

    /*
     * Holds process-wide app state as StateFlows and caches, and derives views from it: a sports row,
     * a sorted group list, a key-to-channel index and per-channel allow and lock decisions. init must
     * run before anything that touches store or cacheDir, since both are lateinit and set only there.
     * Several caches are keyed by object identity: the home snapshot, the channel index and the sports
     * inputs are reused only while the flow values are the very same instances, so replacing a flow
     * value invalidates them. Profile changes go through selectProfile and updateProfile, which reload
     * per-profile preferences and call scheduleRefresh.
     */


    lateinit var cacheDir: File

    /**
     * Checked and set by init; volatile makes the write visible to other threads.
     */
    @Volatile
    @JvmField
    var initialized = false

    @Volatile
    @JvmField
    var homeSnapshot: HomeSnapshot? = null

    // Channel list the key index was built from, and the index itself.
    @Volatile
    @JvmField
    var channelIndexCache: Pair<List<Channel>, Map<String, Channel>>? = null

    val httpClient: u4.w_2 by lazy { u4.w_2(u4.v_2()) }

    @JvmField
    val guideData = o4.F_2.b(GuideData())
    @JvmField
    val programmesByChannel = o4.F_2.b<Map<String, List<Program>>>(emptyMap())
    @JvmField
    val railState = o4.F_2.b<Any?>(null)
    @JvmField
    val homeOverride = o4.F_2.b<Any?>(null)
    @JvmField
    val profiles = o4.F_2.b<List<Profile>>(emptyList())
    @JvmField
    val activeProfile = profile
    @JvmField
    val parentalUnlocked = o4.F_2.b(false)
    @JvmField
    val lastChannelNumber = o4.F_2.b<Int?>(null)
    @JvmField
    val lastChannelKey = o4.F_2.b<String?>(null)
    @JvmField
    val hideAdult = o4.F_2.b(true)
    @JvmField
    val recentIds = o4.F_2.b<List<String>>(emptyList())
    @JvmField
    val groupTitles = o4.F_2.b<Map<String, String>>(emptyMap())
    @JvmField
    val groupOrder = o4.F_2.b<List<String>>(emptyList())
    @JvmField
    val pinnedKeys = o4.F_2.b<Set<String>>(emptySet())
    @JvmField
    val lockedKeys = o4.F_2.b<Set<String>>(emptySet())

    @JvmField
    val scheduleStore = ScheduleStore()

    // Memoised results of the adult-name pattern, keyed by channel name.
    @JvmField
    val adultNameCache = HashMap<String, Boolean>()

    // Guards the sports row inputs below.
    private val sportsLock = Any()
    /**
     * Identities of the last programme map and guide seen by buildSportsRow; a new programme map
     * instance gets a fresh SportsJudge, and a new guide instance rebuilds sportsChannelsSeen.
     */
    @JvmField
    var sportsProgrammesSeen: Map<String, List<Program>>? = null
    @JvmField
    var sportsSource: GuideData? = null
    @JvmField
    var sportsMemo: SportsJudge? = null
    @JvmField
    var sportsChannelsSeen: List<Channel> = emptyList()

    /**
     * Reads the guide and programme map once, refreshes the memo and channel list under sportsLock
     * only when those instances changed, then scans each allowed channel's programmes outside the
     * lock into a live list and an upcoming list, each merged, sorted and capped at 12.
     */
    @JvmStatic
    fun buildSportsRow(): SportsRow {
        val now = System.currentTimeMillis()
        val startNanos = System.nanoTime()
        val guide = guideData.value
        val programmes = programmesByChannel.value
        val sports: List<Channel>
        val memo: SportsJudge?
        synchronized(sportsLock) {
            if (sportsProgrammesSeen !== programmes) {
                sportsMemo = SportsJudge()
                sportsProgrammesSeen = programmes
            }
            if (sportsSource !== guide) {
                // distinctBy keeps the first channel seen for each key.
                sportsChannelsSeen = guide.entries().asSequence()
                    .map { it.channel }
                    .distinctBy { it.key }
                    .toList()
                sportsSource = guide
            }
            memo = sportsMemo
            sports = sportsChannelsSeen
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
    @JvmStatic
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

    @JvmStatic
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
        WatchProgress.loaded = false
        WatchProgress.reload()
        hiddenGroups.value = store.readStringSet(store.scopedKey("hiddenGroups"))
        onHiddenGroupsChanged()
        WatchProgress.listFlow.value = WatchProgress.loadList()
        WatchProgress.mapFlow.value = WatchProgress.loadMap()
        VodCache.loadFavorites()
        scheduleRefresh(true)
    }

    /** The groups of from (the channels the profile sees, by default). */
    @JvmStatic @JvmOverloads
    fun groups(includeHidden: Boolean, from: List<Channel> = channels.value): List<GroupItem> {
        val titles = groupTitles.value
        val hidden = hiddenGroups.value
        // Channel count per "playlistId|group" key, in first-seen order.
        val counts = LinkedHashMap<String, Int>()
        for (channel in from) {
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
    @JvmStatic
    fun toggleFavorite(channel: Channel) {
        val lists = favoriteLists.value
        val isFavorite = favoriteKeys.value.contains(channel.key)
        val source = ListMode.Quick
        if (isFavorite) {
            val key = channel.key
            val updated = ArrayList<FavList>(lists.size)
            for (list in lists) {
                updated.add(if (list.keys.contains(key)) FavList.copy(list, 0, null, list.keys - key, 3) else list)
            }
            saveFavoriteLists(updated)
            // onFavoritesChanged receives the lists as they were before this change.
            onFavoritesChanged(lists, channel.key, source)
            return
        }
        val target: List<FavList>
        if (lists.isEmpty()) {
            // If creation yields nothing, or its first element is null, the toggle does nothing.
            val created = FavoriteLists.createList("Favorites", lists) ?: return
            target = (created.first as? List<FavList>) ?: return
        } else {
            target = lists
        }
        saveFavoriteLists(FavoriteLists.addKeyToList(target.first().id, channel.key, target))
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

    @JvmStatic
    fun init(ctx: Context) {
        // Later calls return at once, so store and cacheDir are set only once.
        if (initialized) return
        initialized = true

        // The application context is used so no Activity is held by this singleton.
        val appCtx = ctx.applicationContext
        prefs = AppPrefs(appCtx)
        DecoderLimits.applySetting(appCtx, store.lowMemoryMode)
        val filesDir = appCtx.filesDir
        cacheDir = File(filesDir, "cache")
        dir = filesDir
        // Cached state loads on the IO dispatcher; init returns without waiting for it.
        scope.launch(Dispatchers.IO) {
            loadCachedState()
            epgLoadTask()
        }
        Thread(RepoInitTask(appCtx), "tytv-repo-init").start()
    }

    /**
     * Each cache is cleared under the same monitor its readers use; a full invalidation also
     * empties the schedule store and resets the preview cache.
     */
    @JvmStatic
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
        WatchProgress.invalidate(full)
        if (full) {
            scheduleStore.clear()
            PreviewCache.reset()
        }
    }

    @JvmStatic
    fun isAdultName(name: String): Boolean {
        val cache = adultNameCache
        val result: Boolean
        // Lookup and insert happen under one lock, so concurrent callers never mutate the HashMap
        // at the same time; each distinct name is matched against the regex only once until the
        // cache is cleared.
        synchronized(cache) {
            var cached = cache[name]
            if (cached == null) {
                cached = ContentFilter.isAdultName(name)
                cache[name] = cached
            }
            result = cached
        }
        return result
    }

    @JvmStatic
    fun removeFromRail(rail: CatalogCategory, key: String?) {
        // The key leaves the rail's item list and its rail-specific pin is cleared.
        setRailItems(rail, RailOrder.removeKey(key, getRailItems(rail)))
        setPinned(RailOrder.railKey(rail, key), false)
    }

    @JvmStatic
    fun isLocked(key: String, name: String): Boolean {
        // With no parental PIN set, nothing is locked; otherwise a channel is locked if its key is
        // in lockedKeys or its name matches the adult pattern.
        return store.parentalPin().length > 0 && (lockedKeys.value.contains(key) || isAdultName(name))
    }

    @JvmStatic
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

    /** The profile settings' name for updateProfile. */
    @JvmStatic
    fun updatePlaylist(profile: Profile) = updateProfile(profile)

    @JvmStatic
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
    @JvmStatic
    fun dropDuplicateStarts(list: MutableList<Program>) {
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
    @JvmStatic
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

    /*
     * Holds the app's shared playlist, channel, profile and settings state as StateFlows in one
     * singleton. initFromPrefs fills most flows from the stored preferences and from files under dir,
     * which must be assigned before it runs; it calls loadListOrder and loadExtras for the
     * profile-keyed parts. Channels of all playlists live in one list: refreshChannels fills in
     * playlists that have none from cache files, and getVisibleChannels filters that list through
     * isChannelAllowed. loadGuideCache reads guide fetch state once under a lock, and programsAt finds
     * guide entries for a channel by time.
     */
    @Volatile
    private var guideCacheLoaded = false


    /** Held for the whole of a playlist reload (GuideRefreshCoroutine). */
    val dispatcher: Mutex = Mutex()
    private val computeDispatcher: Mutex = Mutex()


    @JvmField
    val channelOrder = o4.F_2.b<List<Channel>>(emptyList())

    /**
     * Rebuilds [channels] in playlist order when a playlist has no loaded channels, reading the
     * missing ones from their cache files; then schedules a refresh and logs memory use.
     */
    private fun refreshChannels() {
        // A playlist counts as loaded if at least one channel carries its id. If every playlist is
        // loaded, the list is left as it is, including channels of playlists no longer listed.
        val currentChannels = allChannels.value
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
            allChannels.value = out
        }
        // Runs on every call, whether or not the list was rebuilt.
        scheduleRefresh(false)
        VodCache.saveAllPlaylists(playlists.value)
        val rt = Runtime.getRuntime()
        Log.i("TYTV", "TYTV_REFRESH_MEM playlists=${playlists.value.size} channels=${channels.value.size} heap_used_mb=${(rt.totalMemory() - rt.freeMemory()) shr 20} heap_max_mb=${rt.maxMemory() shr 20}")
    }

    /** Allowance set on the playlist, else the stored preference, else 0. */
    @JvmStatic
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
    @JvmStatic
    fun availableHeapMb(): Long {
        val rt = Runtime.getRuntime()
        // Used heap is total minus free, and the result is max minus used, shifted down to whole
        // MB. With max 512 MB, total 200 MB and free 50 MB, used is 150 and the result is 362.
        return (rt.maxMemory() - (rt.totalMemory() - rt.freeMemory())) shr 20
    }

    @JvmStatic
    fun loadListOrder() {
        favListFlow.value = prefs.getFavorites(prefs.getProfile())
        // Derived from favListFlow, so it must be assigned after the line above.
        favoriteChannels.value = allKeys(favListFlow.value)
    }

    @JvmStatic
    fun loadExtras() {
        favoritePlaylists.value = prefs.readStringSet(prefs.currentProfileKey("hiddenPlaylists"))
        playlistFolders.value = FolderUtils.parseFolders(prefs.getRawJson(prefs.currentProfileKey("playlistFolders"))) as List<GuideEntry>
        categoryFolders.value = CatalogCategory.entries.associateWith { cat -> FolderUtils.parseFolders(prefs.getRawJson(prefs.currentProfileKey("catFolders.${cat.key}"))) as List<GuideEntry> }
        epgFilter.value = prefs.readStringSet(prefs.currentProfileKey("favGroups"))
    }

    /** Loads state from the preferences and the cache directory, and starts loading cached icons. */
    @JvmStatic
    fun initFromPrefs(){
        // dir is lateinit, so calling this before it is assigned throws.
        dir.mkdirs()
        // SportsPrepareTask keeps sports_names.bin in cacheDir.
        cacheDir.mkdirs()
        EpgIcons.baseUrl = prefs.prefs.getString("logoBase", "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/united-states/")!!
        WeatherBase.baseUrl = prefs.prefs.getString("weatherBase", "")!!
        // Copies dir into a local so the coroutine uses the directory current at launch, even if
        // dir is reassigned later.
        val iconDir = dir
        scope.launch(Dispatchers.IO) { EpgIcons.refreshIndex(iconDir, false) }
        playlists.value = prefs.loadPlaylists()
        favoriteFlow.value = prefs.loadProfiles()
        // If no profile matches the stored id, the first profile is used and its id is saved.
        // first() throws when loadProfiles returned no profiles.
        activeSelection.value = favoriteFlow.value.firstOrNull { it.id == prefs.getProfile() }
            ?: favoriteFlow.value.first().also { prefs.saveProfile(it.id) }
        channelIds.value = prefs.readStringSet("lockedGroups")
        loadListOrder()
        CustomNameIndex.update(prefs.customNames().keys)
        recentIds.value = prefs.recentIds()
        mapOrder.value = prefs.getTextSize()
        homeLayout.value = prefs.getHomeLayout()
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
    @JvmStatic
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
    @JvmStatic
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
    @JvmStatic
    fun isChannelAllowed2(key: String, playlistId: String, name: String): Boolean {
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
    @JvmStatic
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

    val epgStats = o4.F_2.b(IntArray(6))

    /**
     * Playlist id to cache file, filled by refreshChannels.
     */
    private val cacheFiles = ConcurrentHashMap<String,File>()
    @JvmField val channelIds = lockedKeys
    @JvmField val favoriteChannels = favoriteKeys
    @JvmField val favListFlow = favoriteLists
    private val categoryFolders = folders
    @JvmField val epgFilter = favoriteGroups
    // The parental unlock: "Unlock adult / locked groups" sets it (DefaultActions 12, 24), isChannelAllowed reads it.
    private val showHiddenFlow = parentalUnlocked
    @JvmField val channelCountFlow = o4.F_2.b<Map<String, Int>>(emptyMap())
    private val mapOrder = textSizeState

    @JvmField
    val favoriteFlow = profiles

    @JvmField
    val activeSelection = profile

    @JvmField
    val filterEnabled = hideAdult

    @JvmField
    val refreshRequested = AtomicBoolean()
    @JvmField
    internal val failedFlag = AtomicBoolean()

    /** Loads the fetch state of each guide source from guide-fetch.bin once; read errors are ignored. */
    @JvmStatic
    fun loadGuideCache() {
        // Double-checked: the volatile flag skips the lock once loading is done, and the second
        // check inside the lock stops two threads from both loading.
        if (guideCacheLoaded) return
        synchronized(cache) {
            if (guideCacheLoaded) return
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
            guideCacheLoaded = true
        }
    }

    /**
     * Binary search over the start times of [c]'s entries: returns the last entry starting at or
     * before [time] if it covers [time], and the entry after it.
     */
    @JvmStatic
    fun programsAt(c: Channel, time: Long): Pair<Program?, Program?> {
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



    @Volatile
    @JvmField
    var loaded = false

    @JvmField
    val activePlaylistId = o4.F_2.b<String?>(null)
    @JvmField
    val favoriteIds = o4.F_2.b<Set<String>>(emptySet())
    @JvmField
    var lastState: LastState? = null
    @JvmField
    val rekeyResult = o4.F_2.b<ChannelMoveCounts?>(null)
    /** rekeyResult under the name the settings screen collects (the last channel move counts). */
    @JvmField val channelListFlow = rekeyResult
    @JvmField
    val activeProfileId = o4.F_2.b("main")
    @JvmField
    val loadStarted = AtomicBoolean(false)
    @JvmField
    val saveInFlight = AtomicBoolean(false)
    private val _isRecording = o4.F_2.b(false)
    @JvmField
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    /**
     * Moves every stored channel key of a playlist to the keys of its refreshed channel list. While the new channel
     * cache is not ready the old playlist is only remembered under "rekeyPending" and null is returned.
     */
    @JvmStatic
    fun rekeyPlaylist(oldPlaylist: Playlist?, newPlaylist: Playlist, cacheReady: Boolean, oldChannels: List<Channel>): ChannelMoveCounts? {
        val pending = readPendingRekey(store(), newPlaylist.id)
        val previous = pending?.old ?: oldPlaylist
        if (pending == null && oldPlaylist == null) return null
        if (!cacheReady) {
            if (oldPlaylist != null) {
                val pendingStore = store()
                val playlistId = newPlaylist.id
                val pendingJson = readPendingRekeys(pendingStore)
                pendingJson.put(playlistId, pendingRekeyJson(pendingJson.optJSONObject(playlistId), previous, emptyMap()))
                pendingStore.prefs.edit().putString("rekeyPending", pendingJson.toString()).apply()
            }
            return null
        }
        val cache = readChannelCache(File(dir, "" + newPlaylist.id + ".bin"), newPlaylist.id) ?: return null
        val cachedChannels = cache.channels ?: return null

        val prefsStore = store()
        val profileIds = profiles.value.map { it.id }
        val keyMap: Map<*, *> = pending?.hints ?: emptyMap<String, Hint>()
        val playlistId = newPlaylist.id
        val keyPrefix = playlistId + "|"
        val newChannels = app.remote.server.ChannelIndex(cachedChannels)
        val oldSignature = if (previous != null) UrlRemap.signatureOf(previous) else null
        val newSignature = UrlRemap.signatureOf(newPlaylist)
        val oldByKey = HashMap<String, Channel>(oldChannels.size * 2)
        for (channel in oldChannels) {
            oldByKey.putIfAbsent(channel.key, channel)
        }
        val results = HashMap<String, N3.h_2>()
        val usedKeys = HashSet<String>()
        val remapKey = RekeyLookup(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, usedKeys)
        val remapValue = RekeyValueLookup(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap)
        val prefs = prefsStore.prefs
        val editor = prefs.edit()

        for (profileId in profileIds.ifEmpty { listOf("main") }) {
            // Favorites and favorite folders
            val foldersRaw = prefs.getString(AppPrefs.profileKey(profileId, "favLists"), null)
            val favsRaw = prefs.getString(AppPrefs.profileKey(profileId, "favs"), null)
            val folders = FavoriteLists.parseLists(foldersRaw)
            val favs = remapKeys(FavoriteLists.parseKeys(favsRaw), remapKey)
            if (folders != null) {
                val remappedFolders = (folders as List<FavList>).map { FavList.copy(it, 0, null, remapKeys(it.keys, remapKey), 3) }
                if (remappedFolders != folders) {
                    editor.putString(AppPrefs.profileKey(profileId, "favLists"), FavoriteLists.toJson(remappedFolders))
                    val favsKey = AppPrefs.profileKey(profileId, "favs")
                    val allFavs = (FavoriteLists.allKeys(remappedFolders) + favs).toList()
                    editor.putString(favsKey, JSONArray(allFavs).toString())
                }
            } else if (favsRaw != null && favs != FavoriteLists.parseKeys(favsRaw)) {
                editor.putString(AppPrefs.profileKey(profileId, "favs"), JSONArray(favs).toString())
            }

            // Recently watched channels
            val recentRaw = prefs.getString(AppPrefs.profileKey(profileId, "recentCh"), null)
            if (recentRaw != null) {
                val recent = recentRaw.split(*charArrayOf()).filter { it.isNotEmpty() }
                val remappedRecent = remapKeys(recent, remapKey).take(20)
                if (remappedRecent != recent) {
                    editor.putString(AppPrefs.profileKey(profileId, "recentCh"), remappedRecent.joinToString("\n"))
                }
            }

            // Reminders: the first field of each line is the channel key
            val remindersRaw = prefs.getString(AppPrefs.profileKey(profileId, "reminders"), null)
            if (remindersRaw != null) {
                val lines = ArrayList<String>()
                var changed = false
                for (line in remindersRaw.split(*charArrayOf())) {
                    val fields = line.split(*charArrayOf())
                    val change = if (fields.size >= 4) remapKey(fields[0]) else null
                    if (change == null) {
                        lines.add(line)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> lines.add((listOf(change.newKey) + fields.drop(1)).joinToString("\t"))
                        is KeyDuplicated -> {
                            lines.add(line)
                            lines.add((listOf(change.newKey) + fields.drop(1)).joinToString("\t"))
                        }
                    }
                    changed = true
                }
                if (changed) {
                    editor.putString(AppPrefs.profileKey(profileId, "reminders"), lines.distinct().joinToString("\n"))
                }
            }
        }

        for (prefKey in listOf("lastCh", "prevCh")) {
            val value = prefs.getString(prefKey, null)
            if (value != null) {
                val newKey = when (val change = remapKey(value)) {
                    is KeyMoved -> change.newKey
                    is KeyDuplicated -> change.newKey
                    null -> continue
                }
                editor.putString(prefKey, newKey)
            }
        }

        val all = prefs.all
        for ((key, value) in all) {
            if (key.startsWith("") && value is String) {
                val newValue = remapValue(value) ?: value
                val change = remapKey(key.removePrefix(""))
                if (change == null) {
                    if (newValue != value) {
                        editor.putString(key, newValue)
                    }
                    continue
                }
                when (change) {
                    is KeyMoved -> {
                        editor.remove(key)
                        editor.putString("" + change.newKey, newValue)
                    }
                    is KeyDuplicated -> {
                        if (newValue != value) {
                            editor.putString(key, newValue)
                        }
                        val newKey = change.newKey
                        if (!prefs.contains("" + newKey)) {
                            editor.putString("" + newKey, newValue)
                        }
                    }
                }
            }
        }

        val keyedRaw = prefs.getString("", null)
        if (keyedRaw != null) {
            runCatching {
                val json = JSONObject(keyedRaw)
                val remapped = LinkedHashMap<String, String>()
                val keys = json.keys()
                var changed = false
                while (keys.hasNext()) {
                    val oldKey = keys.next()
                    val value = json.getString(oldKey)
                    val change = remapKey(oldKey)
                    if (change == null) {
                        remapped.putIfAbsent(oldKey, value)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> remapped[change.newKey] = value
                        is KeyDuplicated -> {
                            remapped.putIfAbsent(oldKey, value)
                            remapped.putIfAbsent(change.newKey, value)
                        }
                    }
                    changed = true
                }
                if (changed) {
                    editor.putString("", JSONObject(remapped as Map<*, *>).toString())
                }
            }
        }

        val hidden = runCatching { prefs.getStringSet("healthHidden", null) }.getOrNull()
        if (hidden != null) {
            val remappedHidden = remapKeys(hidden.toList(), remapKey).toSet()
            if (remappedHidden != hidden) {
                editor.putStringSet("healthHidden", remappedHidden)
            }
        }

        val failsRaw = prefs.getString("healthFails", null)?.takeUnless { it.isBlank() }
        if (failsRaw != null) {
            val fails = LinkedHashMap<String, String>()
            var changed = false
            for (entry in failsRaw.split(*charArrayOf())) {
                val separator = entry.indexOf('=')
                if (separator > 0) {
                    val oldKey = entry.substring(0, separator)
                    val count = entry.substring(separator + 1)
                    val change = remapKey(oldKey)
                    if (change == null) {
                        fails.putIfAbsent(oldKey, count)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> fails[change.newKey] = count
                        is KeyDuplicated -> {
                            fails.putIfAbsent(oldKey, count)
                            fails.putIfAbsent(change.newKey, count)
                        }
                    }
                    changed = true
                }
            }
            if (changed) {
                editor.putString("healthFails", fails.entries.joinToString("\n") { "${it.key}=${it.value}" })
            }
        }

        editor.commit()
        synchronized(prefsStore) {
            prefsStore.cache = null
        }

        // Stored stream URLs still point at the old source; rewrite them to the new one.
        if (previous != null && oldSignature != null) {
            val urlEditor = prefs.edit()
            var urlsChanged = false
            for (profileId in profileIds.ifEmpty { listOf("main") }) {
                for (suffix in listOf("", "resume")) {
                    val prefKey = AppPrefs.profileKey(profileId, suffix)
                    val raw = prefs.getString(prefKey, null) ?: continue
                    runCatching {
                        val array = JSONArray(raw)
                        var arrayChanged = false
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i) ?: continue
                            val matches = if (suffix == "") {
                                item.optString("") == playlistId
                            } else {
                                item.optString("").startsWith(playlistId + "|")
                            }
                            val url = item.optString("")
                            if (!matches || url.isEmpty()) continue
                            val rewritten = UrlRemap.rewrite(url, oldSignature, newSignature)
                            if (rewritten != url) {
                                item.put("", rewritten)
                                arrayChanged = true
                            }
                        }
                        if (arrayChanged) {
                            urlEditor.putString(prefKey, array.toString())
                            urlsChanged = true
                        }
                    }
                }
            }
            if (urlsChanged) {
                urlEditor.commit()
            }

            val xtream = PlaylistType.XTREAM
            if (previous.type == xtream && newPlaylist.type == xtream) {
                val oldPrefix = UrlRemap.xtreamPrefix(previous)
                val newPrefix = UrlRemap.xtreamPrefix(newPlaylist)
                if (oldPrefix != null && newPrefix != null && oldPrefix != newPrefix) {
                    val fixes = prefsStore.epgFixes()
                    val remappedFixes = fixes.mapValues { (_, value) ->
                        if (value.startsWith("$oldPrefix:")) newPrefix + value.substring(oldPrefix.length) else value
                    }
                    if (remappedFixes != fixes) {
                        prefsStore.prefs.edit()
                            .putString("epgFixes", JSONObject(remappedFixes).toString()).apply()
                    }
                }
            }
        }

        // Old keys that were kept next to a new one are remembered as superseded.
        val supersededKeys = results.filter { (key, result) -> key in usedKeys && result.first is KeyDuplicated }.keys
        if (supersededKeys.isNotEmpty()) {
            val superseded = (readSupersededKeys(prefsStore) + supersededKeys).toList().takeLast(4000)
            prefs.edit().putString("rekeySuperseded", JSONArray(superseded).toString()).apply()
        }

        val counts = IntArray(4)
        for (key in usedKeys) {
            val result = results[key]
            if (result != null) {
                counts[result.second as Int]++
            }
        }
        val remapped = counts[0]
        val matched = counts[1]
        val unchanged = counts[2]
        val unmatched = counts[3]
        val stats = ChannelMoveCounts(remapped, matched, unchanged, unmatched)
        Log.i("", "TYTV_REKEY remapped=$remapped matched=$matched unchanged=$unchanged unmatched=$unmatched")

        val pendingStore = store()
        val pendingId = newPlaylist.id
        val pendingPrefs = pendingStore.prefs
        if (pendingPrefs.contains("rekeyPending")) {
            val pendingJson = runCatching {
                JSONObject(pendingStore.prefs.getString("rekeyPending", null) ?: "{}")
            }.getOrDefault(JSONObject())
            pendingJson.remove(pendingId)
            val pendingEditor = pendingPrefs.edit()
            if (pendingJson.length() == 0) {
                pendingEditor.remove("rekeyPending")
            } else {
                pendingEditor.putString("rekeyPending", pendingJson.toString())
            }
            pendingEditor.apply()
        }

        runCatching {
            if (RemoteServer.running) {
                if (RemoteServer.registry.clients.value.any { it.playlistId == newPlaylist.id }) {
                    val mapping = ArrayList<Pair<Set<String>, Set<String>>>()
                    for (channel in oldChannels) {
                        val oldKey = channel.key
                        val result = resolveRekey(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, oldKey)
                        val change = result?.first as KeyChange?
                        val newKey = when (change) {
                            is KeyMoved -> change.newKey
                            is KeyDuplicated -> change.newKey
                            null -> null
                        }
                        val pair = if (newKey != null) setOf(channel.key) to setOf(newKey) else null
                        if (pair != null) {
                            mapping.add(pair)
                        }
                    }
                    RemoteServer.remapKeys(newPlaylist.id, mapping.toMap())
                }
            }
        }

        reloadFromPrefs()
        rekeyResult.value = stats
        return stats
    }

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
    // This excerpt of the AppState object holds the playlist, channel and favourite state
    // and the routines that work out visibility, provider status and refresh decisions.
    // Used here, declared in other parts:
    //   fun cachePlaylists(list: ArrayList<Playlist>)
    //   fun computeExpiry(pl: Playlist, time: Long, tz: TimeZone): ExpiryState
    //   val store: AppPrefs
    //   fun needsRefresh(): Boolean
    //   fun isHidden(key: String, name: String): Boolean
    //   fun isChannelAllowed(key: String, playlistId: String, name: String): Boolean
    //   suspend fun refreshGuide()
    //   suspend fun runSync()
    private const val GUIDE_PLAYER_PREVIEW_PREF = "guidePreview"

    @Volatile private var loading = false
    @Volatile private var initialized2 = false


    @JvmField
    val playlistsState = playlists.asStateFlow()

    @JvmField
    val allChannelsState = allChannels.asStateFlow()



    @JvmField val changedCount = o4.F_2.b(0)

    /**
     * Favourites grouped by lookup key: a custom id, a trimmed lowercased EPG id, or "name:" plus
     * a letters-and-digits name, in the forms favoritesFor builds.
     */
    @JvmField
    val favorites = o4.F_2.b<Map<String, List<Channel>>>(emptyMap())

    private val hiddenPlaylists = favoritePlaylists
    private val messageFlow = o4.F_2.b("")
    /** Raised when the guide or a list changed (bumpRevision); the settings' last-update line collects it. */
    @JvmField val revision = o4.F_2.b(0)

    /**
     * Live connection counts per playlist id, which connectionCount prefers over the count stored
     * on the playlist.
     */
    private val connectionCounts = ConcurrentHashMap<String, Int>()
    /**
     * Raised once per recompute, so every publication carries a larger number than any earlier
     * one.
     */
    @JvmField val requestTime = AtomicLong(0L)
    /**
     * Serialises recompute whether it runs inline or on the single-thread executor.
     */
    private val lock = Any()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val customIdFlow = o4.F_2.b<Map<String, String>>(emptyMap())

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

    @JvmStatic
    fun playlistFor(c: Channel): Playlist? =
        playlists.value.firstOrNull { it.id == c.playlistId }

    @JvmStatic
    fun replaceList(list: ArrayList<Playlist>) {
        cachePlaylists(list)
    }

    @JvmStatic
    fun isVisible(playlistId: String): Boolean {
        val visible = visibleIds()
        val hidden = hiddenPlaylists.value
        // Visible means not hidden and either unnarrowed (null) or inside the selected set.
        return playlistId !in hidden && (visible == null || playlistId in visible)
    }

    @JvmStatic
    fun computeStatus(
        p: Playlist,
        nowMillis: Long = System.currentTimeMillis())
            : ProviderStatus {
        val state = computeExpiry(p, nowMillis, TimeZone.getDefault())
        val refused = p.id in ProviderErrors.refusedPlaylistIds
        // Status text beginning with "Expired", or an ended expiry, gives EXPIRED even when the
        // playlist is also refused.
        val statusCode = p.accountStatus
        if (statusCode.startsWith("Expired") || state.kind == ExpiryKind.ENDED || state.kind == ExpiryKind.ENDED_SOFT)
            return ProviderStatus.EXPIRED
        // Any other non-empty status than "Active" (ignoring case), or a refused id, gives
        // REFUSED; an empty status with no refusal and no ended expiry gives OK.
        if ((statusCode.isNotEmpty() && !statusCode.equals("Active", ignoreCase = true)) || refused)
            return ProviderStatus.REFUSED
        return ProviderStatus.OK
    }

    // Ids of the playlists the active selection covers, or null when it covers all of them.
    @JvmStatic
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

    @JvmStatic
    fun activePlaylistId(): String {
        val activeId = activeSelection.value.activePlaylist
        // A folder key never matches a playlist id, so a folder selection yields "".
        return if (activeId.isNotEmpty() && activeId !in hiddenPlaylists.value
                && activeId in (playlists.value.map { it.id }.toSet())) activeId else ""
    }

    @JvmStatic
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

    @JvmStatic
    fun setMessage(s: String) {
        messageFlow.value = s
    }

    /**
     * Defaults to on when the pref was never written, but low-RAM devices never get the preview.
     */
    @JvmStatic
    fun isGuidePreviewPending(): Boolean = store.prefs.getBoolean(GUIDE_PLAYER_PREVIEW_PREF, true)
            && !DecoderLimits.lowRamLimit

    // Keys of channels whose name fails the adult-content filter. Cached against the
    // list instance, so toggling the filter on an unchanged list doesn't rescan every name.
    @JvmStatic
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
                val normalized = NameFilter.separators.replace(c.name, " ")
                NameFilter.looksAdult(normalized) || NameFilter.looksExcluded(normalized)
            }
            if (adult) ids.add(c.urlKey)
        }
        cachedOrder = all to ids
        return ids
    }

    // Favourites for a channel: by custom id first, then by EPG id, then by its normalised name.
    @JvmStatic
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
    @JvmStatic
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

    @JvmStatic
    fun connectionCount(playlistId: String): Int {
        // Returns -1 when the playlist is unknown, isn't XTREAM or has no connection limit.
        val playlist = playlists.value.firstOrNull { it.id == playlistId }
            ?.takeIf { it.type == PlaylistType.XTREAM && it.connections > 0 }
            ?: return -1
        return connectionCounts[playlistId] ?: playlist.activeConnections
    }

    @JvmStatic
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
            activeChannels.value = visible
            channelsById.value = visible.associateBy { it.key }
            groups.value = groups(false)
            // The channels that the sports rails and index scan: SportsLoader's snapshot of the published ones.
            @Suppress("UNCHECKED_CAST")
            sportsChannels.value = app.screens.SportsLoader(2, null).invoke(null, null) as List<Channel>
            // The name-keyed programmes follow the channels' names, as after a guide load (GuideLookup.reset).
            sportsProgrammes.value = allChannels.value.mapNotNull { c -> programmesByChannel.value[c.key]?.let { c.name to it } }.toMap()
        }
        val published = channels.value
        // The generation rises on every run, changed or not.
        val generation = requestTime.incrementAndGet()
        if (!unchanged) {
            @Suppress("UNCHECKED_CAST")
            scope.launch(AppDispatchers.background, block = SportsPrepareTask(generation, null, published) as suspend CoroutineScope.() -> Unit)
        } else if (needsRefresh()) {
            scope.launch { refreshGuide() }
        }
    }

    @JvmStatic
    fun requestSync() {
        syncRequested.set(true)
        if (syncActive.compareAndSet(false, true)) {
            scope.launch(AppDispatchers.background) { runSync() }
        }
    }

    @JvmStatic
    fun bumpRevision() {
        // Each call raises the revision by one, so collectors see a new value.
        revision.apply { value++ }
    }

    /*
     * Holds the app-wide flows for sports channels, programmes, icons, sports rails, the sports index,
     * catalog rails and user-facing errors, plus a few process-wide fields. updateSportsGuide reads
     * the three sports input flows and builds live and upcoming rails and, when inputs changed, a new
     * index through SportsNamesStore. All of this runs under the label cache lock. It then publishes
     * the results and records an EpgSnapshot that the next call compares against. applyAccountStatus
     * fetches an Xtream account summary for a playlist, returns an updated copy and may post a warning
     * to _error.
     */
    /**
     * App-wide playlist, catalog and sports-guide state. Activities and the
     * service read and write these StateFlows.
     */

    /** Channels scanned for sports programmes. */
    @JvmField
    val sportsChannels = o4.F_2.b<List<Channel>>(emptyList())
    /** Program schedules keyed by channel name. */
    @JvmField
    val sportsProgrammes = o4.F_2.b<Map<String, List<Program>>>(emptyMap())
    /** Icons keyed by channel name. */
    @JvmField
    val sportsIcons = o4.F_2.b<Map<String, String>>(emptyMap())
    /** Live-sports channel in use right now, if any. */
    @JvmField
    val activeSports = o4.F_2.b<ActiveSports?>(null)
    /** Live and upcoming sports items. */
    @JvmField
    val liveSports = o4.F_2.b<Pair<List<SportsItem>, List<SportsItem>>>(Pair(emptyList(), emptyList()))
    /** Last published sports index. */
    @JvmField
    val sportsIndex = o4.F_2.b(SportsIndex())

    /** Items per catalog rail. */
    @JvmField
    val categoryItems = o4.F_2.b<Map<CatalogCategory, List<VodItem>>>(emptyMap())

    /** User-visible error or warning message. */
    @JvmField
    val _error = errorState

    /** Inputs and validity of the last sports-guide build. */
    @Volatile
    @JvmField
    var sportsSnapshot: EpgSnapshot? = null

    /**
     * cacheDir must be assigned before updateSportsGuide runs with changed inputs, because that call writes
     * sports_names.bin here; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */

    @JvmField
    val epgCache = SportsLabelCache()

    /**
     * One countDown releases every thread waiting on this latch, and a CountDownLatch cannot be
     * reset once it reaches zero.
     */
    @JvmField
    val readyLatch = CountDownLatch(1)
    @JvmField
    val counts = ConcurrentHashMap<CatalogCategory, Int>()

    /** Rebuilds the live/upcoming sports rails and the sports index, and logs the timings. */
    @JvmStatic
    fun updateSportsGuide() {
        // Returns early when needsRefresh reports nothing to redo; the log shows the validUntil
        // stored by the previous build.
        if (!needsRefresh()) {
            Log.i("TYTV", "sports: skip (unchanged until ${sportsSnapshot?.validUntil})")
            return
        }
        val t0 = System.nanoTime()
        val channels = sportsChannels.value
        val programmes = sportsProgrammes.value
        val icons = sportsIcons.value
        val now = System.currentTimeMillis()
        val snapshot = sportsSnapshot
        // Inputs count as unchanged only when the snapshot holds the very same objects (===), no
        // sports channel is active and the current index reports guideLoaded. A new list with
        // equal contents therefore still counts as changed.
        val changed = !(snapshot != null && snapshot.channels === channels &&
            snapshot.programmesByName === programmes && snapshot.icons === icons &&
            activeSports.value == null && sportsIndex.value.guideLoaded)
        if (changed) {
            SportsNamesStore.refreshCache(File(cacheDir, "sports_names.bin"), channels)
        }
        val prepareMs = SportsNamesStore.lastLoadMillis
        val fromDisk = SportsNamesStore.diskCacheLoaded
        val missing = SportsNamesStore.lastStatus
        val cache = epgCache
        val programmesFor = { channel: Channel -> sportsProgrammes.value[channel.name].orEmpty() }
        val hasProgrammes = programmes.isNotEmpty()
        val favoriteId = favoritePlaylistId
        // A channel has a guide when its name has a programme entry, even one with nothing left to air.
        val hasGuide = { channel: Channel -> programmes.containsKey(channel.name) }

        val live: ArrayList<SportsItem>
        val upcoming: List<SportsItem>
        val validUntil: Long
        val index: SportsIndex
        synchronized(cache.lock) {
            val buildStart = System.nanoTime()
            // Fresh maps for this build are sized from the current ones, at least 16, so a similar
            // guide fills them without rehashing.
            cache.labels = IdentityHashMap<Any, Any>(maxOf(16, cache.baseLabels.size))
            cache.flags = IdentityHashMap<Any, Any>(maxOf(16, cache.baseFlags.size))
            cache.matches = HashMap<Any, Any>(maxOf(16, cache.baseMatches.size * 2))
            try {
                live = ArrayList()
                val upcomingAll = ArrayList<SportsItem>()
                val seen = HashSet<String>()
                val listsStart = System.nanoTime()
                // Keyed by object identity, so each Channel instance fetches its programme list
                // once, and classify, the rails and the index builder all reuse it.
                val programmesByChannel = IdentityHashMap<Channel, List<Program>>(channels.size * 2)
                for (channel in channels) {
                    programmesByChannel[channel] = programmesFor(channel)
                }
                cache.firstStat = (System.nanoTime() - listsStart) / 1_000_000
                val classifyStart = System.nanoTime()
                cache.prefetch(channels, programmesByChannel, now)
                cache.secondStat = (System.nanoTime() - classifyStart) / 1_000_000
                val railsStart = System.nanoTime()
                // Upcoming items are taken from the next three hours only.
                val horizon = now + 10800000L
                for (channel in channels) {
                    // Never null, because the loop above added every channel.
                    val list = programmesByChannel[channel]!!
                    if (list.isEmpty()) continue
                    var i = 0
                    // Skips entries that already ended. This relies on each list being in time
                    // order, as the break on start past the horizon below does too.
                    while (i < list.size) {
                        if (list[i].stop > now) break
                        i++
                    }
                    while (i < list.size) {
                        val programme = list[i]
                        i++
                        if (programme.stop <= now) continue
                        if (programme.start > horizon) break
                        if (!cache.isSportsProgram(channel, programme)) continue
                        val item = SportsItem(channel, programme, cache.labelFor(programme))
                        if (programme.isLive(now)) {
                            // Live items use one key per channel, so only the first live programme
                            // of a channel is kept. For example, epgKey "k" with name "N" gives
                            // "Lk|N". Upcoming keys add the start time, so only exact repeats on
                            // the same channel are dropped.
                            if (seen.add("L" + channel.epgKey + "|" + channel.name)) {
                                live.add(item)
                            }
                        } else {
                            if (seen.add("U" + channel.epgKey + "|" + channel.name + programme.start)) {
                                upcomingAll.add(item)
                            }
                        }
                    }
                }
                live.sortWith(compareBy { it.programme.start })
                upcomingAll.sortWith(compareBy { it.programme.start })
                // The result stays valid until the next live item ends or the next upcoming one starts.
                var nextChange = Long.MAX_VALUE
                // Example: with now at 1000, a live item stopping at 1600 and an upcoming item
                // starting at 1300, validUntil becomes 1300. With no items it stays
                // Long.MAX_VALUE.
                for (item in live) {
                    val stop = item.programme.stop
                    if (stop > now && stop < nextChange) {
                        nextChange = stop
                    }
                }
                for (item in upcomingAll) {
                    val start = item.programme.start
                    if (start > now && start < nextChange) {
                        nextChange = start
                    }
                }
                validUntil = nextChange
                cache.thirdStat = (System.nanoTime() - railsStart) / 1_000_000
                val indexStart = System.nanoTime()
                // When inputs are unchanged, a blank SportsIndex is used, and the published index
                // is replaced only when a result reports guideLoaded.
                index = if (!changed) {
                    SportsIndex()
                } else {
                    // A failed preference read falls back to not grouping same-game entries.
                    val groupSameGame = runCatching {
                        prefs.sharedPrefs.getBoolean("sportsGroupSameGame", false)
                    }.getOrDefault(false)
                    SportsNamesStore.buildGuide(
                        channels,
                        { channel: Channel -> programmesByChannel[channel] ?: programmesFor(channel) },
                        ProgrammeFilter { programme, channel -> cache.isSportsProgram(channel, programme) },
                        now,
                        hasProgrammes,
                        { programme: Program -> cache.labelFor(programme) },
                        favoriteId,
                        groupSameGame,
                        hasGuide,
                    )
                }
                cache.fourthStat = (System.nanoTime() - indexStart) / 1_000_000
                val buildMs = (System.nanoTime() - buildStart) / 1_000_000
                // Keeps the 200 earliest upcoming items after sorting; validUntil was already
                // computed from the full list.
                upcoming = upcomingAll.take(200)
            } finally {
                // Swap the caches filled during this build in as the current ones.
                cache.baseLabels = cache.labels
                cache.labels = IdentityHashMap<Any, Any>()
                cache.baseMatches = cache.matches
                cache.matches = HashMap<Any, Any>()
                // baseFlags is refilled in place rather than reassigned, so the same map
                // instance is kept.
                cache.baseFlags.clear()
                cache.baseFlags.putAll(cache.flags)
                cache.flags = IdentityHashMap<Any, Any>()
            }
        }
        // Published after the lock is released, so readers of the flows never wait on the cache
        // lock.
        liveSports.value = Pair(live, upcoming)
        if (index.guideLoaded) {
            sportsIndex.value = index
        }
        val current = sportsIndex.value
        // Records the exact references used in this build, which the identity check compares on
        // the next call.
        sportsSnapshot = EpgSnapshot(channels, programmes, icons, validUntil, now)
        val totalMs = (System.nanoTime() - t0) / 1_000_000
        Log.i(
            "TYTV",
            "sports: ${current.totalChannels} rows, ${live.size} live in $totalMs ms (classify ${epgCache.secondStat}" +
                " ms, lists ${epgCache.firstStat} ms, rails ${epgCache.thirdStat} ms, index ${epgCache.fourthStat}" +
                " ms${if (changed) "" else " skipped"}, prepare $prepareMs ms disk=$fromDisk" +
                "${if (missing.isEmpty()) "" else " miss=$missing"}, validIn ${validUntil - now} ms)"
        )
    }

    /**
     * Returns an empty list for a rail that has no entry.
     */
    @JvmStatic
    fun itemsFor(rail: CatalogCategory): List<VodItem> = categoryItems.value[rail].orEmpty()

    /** Refreshes a playlist's Xtream account summary and warns about inactive or saturated accounts. */
    @JvmStatic
    fun applyAccountStatus(playlist: Playlist, now: Long): Playlist {
        // Without an Xtream target, all account fields are reset and activeConnections is set to
        // -1.
        val target = resolveXtreamPlaylist(playlist)
            ?: return playlist.copy(
                accountStatus = "",
                maxConnections = 0,
                activeConnections = -1,
                expDate = 0L,
                expCheckedAt = 0L,
                accountChecked = false,
            )
        // Any exception or a null summary returns the playlist unchanged except for
        // accountChecked.
        val summary = runCatching {
            XtreamClient(httpClient, prefs.userAgent).fetchAccountInfo(target)
        }.getOrNull() ?: return playlist.copy(accountChecked = true)
        // A missing expiry date is stored as 0.
        val expiresAt = summary.expDate ?: 0L
        val status = summary.status
        val updated = playlist.copy(
            accountStatus = status,
            maxConnections = summary.maxConnections,
            activeConnections = summary.activeCons,
            expDate = expiresAt,
            expCheckedAt = now,
            accountChecked = false,
        )
        val blank = status.isBlank()
        val errors = _error
        val name = playlist.name
        // A non-blank status other than "Active", compared ignoring case, gives the inactive
        // warning. A blank or Active status falls through to the connection checks.
        if (!blank && !status.equals("Active", ignoreCase = true)) {
            errors.value = "$name: account $status \u2014 streams from this playlist are skipped as backups until it is Active again."
        } else {
            val max = summary.maxConnections
            if (max == 1) {
                errors.value = "$name: max connections is 1 \u2014 only one device can play at a time."
            } else if (max > 1 && summary.activeCons >= max) {
                errors.value = "$name: all $max connections are in use on other devices."
            }
        }
        return updated
    }

    /**
     * A null name returns null without a lookup.
     */
    @JvmStatic
    fun findChannel(name: String?): Channel? =
        if (name != null) channelIndex()[name] else null

    /*
     * AppState is a process-wide holder of the app's observable state: playlists, channels, favorites,
     * folders, profile, sports data and guide (EPG) status, each kept in a MutableStateFlow that other
     * code reads through `.value`. channelsForGroup turns a group key into a channel list by filtering
     * activeChannels, favorites, folders or sports data and then passing the result through
     * foldChannels. The update methods write the new value to its flow, persist it through getStore()
     * and then trigger refreshes. Heavier work (loading, reloading, guide fetching) runs in task
     * objects, either launched on `scope` or run through withContext.
     */

    @JvmStatic
    fun channelsForGroup(groupKey: String): List<Channel> {
        // The fold mode is read from the "liveFold" preference on every call, defaulting to "off".
        val mode = PlaylistHelper.parseFoldMode(getStore().prefs.getString("liveFold", "off")!!)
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
                if (favoriteList != null) return channelsForKeys(favoriteList.keys)
            }
            return emptyList()
        }
        if (groupKey.startsWith("__smart_")) {
            val hidden = hiddenGroups.value
            return foldChannels(mode, SmartGroups.filterByGroup(groupKey, activeChannels.value.filter { it.groupKey() !in hidden }) as List<Channel>)
        }
        // A folder key selects the live folder with the matching id; hidden groups are dropped
        // from it, and a missing folder gives no channels.
        if (FolderUtils.isFolderKey(groupKey)) {
            val folder = (folders.value[CatalogCategory.LIVE] ?: emptyList())
                .firstOrNull { it.id == FolderUtils.folderNameFromKey(groupKey) }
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

    /** Everything again, as the user asks for it ("Update guide now"): refreshCoroutine's reload with a fresh guide download. */
    @JvmStatic
    suspend fun reloadChannels() = refreshCoroutine()

    /** Keeps the best-rated channel per fold key, then hides dead streams if enabled. */
    @JvmStatic
    fun foldChannels(mode: EpgMatchMode, channels: List<Channel>): List<Channel> {
        var result = channels
        if (mode != EpgMatchMode.OFF && result.isNotEmpty()) {
            // Maps a fold key to that key's slot in `folded`, so a better channel replaces the
            // earlier one in place. Example: A (key k, score 2), B (no key), C (key k, score 5)
            // gives [C, B]. On a tie the earlier channel stays, because the comparison is strict.
            val firstIndex = HashMap<String, Int>()
            val folded = ArrayList<Channel>(result.size)
            for (channel in result) {
                val key = PlaylistHelper.foldKey(channel, mode)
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
            WatchProgress.listFlow.value = WatchProgress.loadList()
            WatchProgress.mapFlow.value = WatchProgress.loadMap()
        } catch (e: Throwable) {
            b_2.I(e)
        }
    }

    @JvmStatic
    fun updatePlaylists(list: List<FavList>) {
        // favoriteKeys is always derived from the same lists, so the "__fav__" group stays in step
        // with favoriteLists before anything is persisted.
        favoriteLists.value = list
        val set = FavoriteLists.allKeys(list)
        favoriteKeys.value = set.mapTo(LinkedHashSet()) { it as String }
        val prefs = getStore()
        prefs.saveFavorites(prefs.getProfile(), list)
    }

    @JvmStatic
    fun profileKey(profile: Profile, key: String): String {
        getStore()
        return PlaylistPrefs.profileKey(profile.id, key)
    }

    @JvmStatic
    fun setPlaylistFolders(folders: List<GuideEntry>) {
        playlistFolders.value = folders
        // The folders are saved encoded under the profile-scoped "playlistFolders" key before the
        // source check below.
        getStore().putString(getStore().key("playlistFolders"), FolderUtils.serializeFolders(folders))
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
    @JvmStatic
    suspend fun updatePlaylist(playlist: Playlist): Result<Int> {
        // An unknown id is handled as a new playlist and loaded in full.
        val existing = playlists.value.firstOrNull { it.id == playlist.id } ?: return loadPlaylist(playlist)
        // A change to any of these connection fields requires loading the playlist again.
        val sameSource = existing.type == playlist.type && existing.url == playlist.url && existing.server == playlist.server &&
            existing.username == playlist.username && existing.password == playlist.password &&
            existing.userAgent == playlist.userAgent
        if (!sameSource) return loadPlaylist(playlist)
        val updated = playlists.value.map {
            if (it.id == playlist.id) {
                // Account and refresh fields are taken from the stored playlist, so an edit made
                // in the form does not reset them.
                playlist.copy(
                    expDate = existing.expDate,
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
    @JvmStatic
    fun rebuildChannels(reloadId: String?) {
        val byPlaylist: Map<String, List<Channel>> =
            if (reloadId == null) {
                emptyMap()
            } else {
                // Channels of the other playlists are grouped by playlist so they can be reused
                // without reading their files.
                allChannels.value.asSequence().filter { it.playlistId != reloadId }.groupBy { it.playlistId }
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
            val cache = readChannelCache(File(dir, "ch_$id.bin"), id)
            if (cache != null) {
                merged.addAll(cache.channels)
                channelCacheMeta[id] = cache.meta
            }
        }
        allChannels.value = merged
        // Listeners are refreshed and watch progress is synced after the new list is published, so
        // both see the merged channels.
        scheduleRefresh(false)
        WatchProgress.syncPlaylists(playlists.value)
    }

    /**
     * Starts loading the guide of the first playlist that has a guide source and may refresh now;
     * force (a refresh the user asks for) downloads it again however fresh it is.
     */
    @JvmStatic
    @JvmOverloads
    fun refreshEpg(force: Boolean = false) {
        for (playlist in playlists.value) {
            val url = EpgSources.resolveUrl(epgConfig(playlist), playlist.url) ?: continue
            val id = playlist.id
            // The gate decides per playlist id, given whether its guide is stale. The break below
            // means a call starts at most one load: the first playlist that has a resolvable URL
            // and passes the gate.
            if (!epgRefreshGate.tryAcquire(id, isEpgStale(id), force)) continue
            epgMessage = null
            requestedEpgUrl.value = url
            epgUrl.value = url
            epgJob?.cancel()
            epgJob = scope.launch { epgMessage = GuideRefreshTask(force).run(this).exceptionOrNull()?.message }
            break
        }
    }

    @JvmStatic
    suspend fun loadPlaylist(playlist: Playlist): Result<Int> =
        withContext(Dispatchers.IO, LoadPlaylistTask(playlist))

    @JvmStatic
    suspend fun refreshAll(force: Boolean): Result<Unit> =
        withContext(StorageDispatcher.dispatcher, RefreshAllTask(force))

    // ── Members that callers and the pieces above use but no piece declared ──

    /** Java callers read the object through a static field. */
    @JvmField val instance: AppState = this

    @JvmStatic fun prefs(): AppPrefs = prefs
    @JvmStatic fun getStore(): AppPrefs = prefs
    @JvmStatic fun store(): AppPrefs = prefs
    val store: AppPrefs @JvmName("storeValue") get() = prefs
    val settings: AppPrefs get() = prefs
    @JvmStatic fun settings(): AppPrefs = prefs
    fun requirePrefs(): AppPrefs = prefs

    @JvmStatic fun httpClient(): u4.w_2 = httpClient
    /** The state itself, under the name some screens reach the playlists through. */
    @get:JvmName("repositoryState") val repository: AppState get() = this
    /** The shared HTTP client, as ServiceFactory's Java callers read it. */
    @JvmStatic fun getRepository(): u4.w_2 = httpClient
    @JvmStatic fun repository(): u4.w_2 = httpClient

    /** Other streams of the folded channel now playing, for the player to cycle through. */
    @Volatile @JvmField var foldAlternatives: List<Channel> = emptyList()

    /** User-visible notes of the add and refresh jobs. */
    @JvmField val messages = o4.F_2.b<String?>(null)

    /** Recomputes the visible channel list; clearFirst empties it first while a large list is rebuilt. */
    @JvmStatic
    @JvmOverloads
    fun scheduleRefresh(clearFirst: Boolean = false) = recomputeChannels(clearFirst)

    @JvmStatic fun requestRefresh() = scheduleRefresh(false)

    /** Runs after init: the stored state, then every playlist's channels from its cache file. */
    @JvmStatic
    fun loadCachedState() {
        initFromPrefs()
        rebuildChannels(null)
        readyLatch.countDown()
    }

    /** Adds a playlist, or replaces the one with its id, and loads its channels. */
    @JvmStatic
    suspend fun fetchPlaylist(playlist: Playlist): Result<Int> = loadPlaylist(playlist)

    /** An edited playlist: reloaded when its source changed, else stored as it is. */
    @JvmStatic
    suspend fun updateChannel(playlist: Playlist): Result<Int> = updatePlaylist(playlist)

    /**
     * Reloads every playlist (GuideRefreshCoroutine), then starts the guide load. A run the user
     * asks for (manual, force, refreshEpg, forceRefresh) downloads the guide again however fresh it
     * is; the others (silent is the start's quiet run) load it only when it is stale.
     */
    @JvmStatic
    @JvmOverloads
    suspend fun fetchAll(
        silent: Boolean = false,
        force: Boolean = false,
        manual: Boolean = false,
        refreshEpg: Boolean = false,
        forceRefresh: Boolean = false,
    ) {
        val forced = force || manual || refreshEpg || forceRefresh
        withContext(Dispatchers.IO, ReloadChannelsTask(playlists.value.map { it.id }, forced))
        AppState.refreshEpg(forced)
    }

    /** Narrows the active profile to one playlist id, a "folder:" key, or "" for all. */
    @JvmStatic
    fun setActivePlaylist(id: String) {
        val p = profile.value
        updateProfile(Profile(p.id, p.name, p.color, p.kids, p.allowed, id))
    }

    @JvmStatic
    fun cachePlaylists(list: List<Playlist>) {
        playlists.value = list
        prefs.savePlaylists(list)
    }

    @JvmStatic
    fun isHidden(key: String, name: String): Boolean = isLocked(key, name)

    @JvmStatic
    fun isPlaylistEnabled(playlistId: String): Boolean = isVisible(playlistId)

    @JvmStatic
    fun isGroupAllowed(groupKey: String, playlistId: String, group: String): Boolean =
        isChannelAllowed(groupKey, playlistId, group)

    /** True when the sports rails are due: never built, past their validity, or built from other inputs. */
    @JvmStatic
    fun needsRefresh(): Boolean {
        val s = sportsSnapshot ?: return true
        return System.currentTimeMillis() >= s.validUntil || s.channels !== sportsChannels.value ||
            s.programmesByName !== sportsProgrammes.value || s.icons !== sportsIcons.value
    }

    @JvmStatic
    suspend fun refreshGuide() = updateSportsGuide()

    /** Reloads all playlists quietly for as long as new sync requests arrive. */
    @JvmStatic
    suspend fun runSync() {
        try {
            while (syncRequested.getAndSet(false)) fetchAll(true)
        } finally {
            syncActive.set(false)
        }
        if (syncRequested.get() && syncActive.compareAndSet(false, true)) {
            scope.launch(AppDispatchers.background) { runSync() }
        }
    }

    /** Channels of a playlist as the last load saved them: its cache file, format 2. */
    @JvmStatic
    fun readChannelCache(file: File, playlistId: String): ChannelCache? {
        if (!file.isFile) return null
        return runCatching {
            DataInputStream(file.inputStream().buffered()).use { inp ->
                if (inp.readInt() != 2) return null
                val epg = List(inp.readInt()) { inp.readUTF() }
                val channels = List(inp.readInt()) {
                    Channel(
                        playlistId, inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(),
                        inp.readUTF(), inp.readUTF(), inp.readInt(), inp.readUTF(), inp.readUTF(),
                    )
                }
                ChannelCache(channels, epg, file.lastModified())
            }
        }.getOrNull()
    }

    @JvmStatic
    fun readChannelCache(file: File, pl: Playlist): ChannelCache? = readChannelCache(file, pl.id)

    @JvmStatic
    fun readProgramCache(file: File, playlistId: String): Pair<List<Channel>, File>? =
        readChannelCache(file, playlistId)?.let { it.channels to file }

    @JvmStatic
    fun allKeys(lists: List<FavList>): Set<String> = FavoriteLists.allKeys(lists).mapTo(LinkedHashSet()) { it as String }

    /** Six comma-separated guide counters; missing or unreadable ones read as 0. */
    @JvmStatic
    fun parseSixInts(raw: String): IntArray {
        val parts = raw.split(',')
        return IntArray(6) { parts.getOrNull(it)?.trim()?.toIntOrNull() ?: 0 }
    }

    @JvmStatic
    fun isFlagSet(name: String): Boolean = isAdultName(name)

    @JvmStatic
    fun averUrl(name: String): Boolean = NameFilter.looksAdult(name)

    /** The channel's guide entries, sorted by start. */
    @JvmStatic
    fun findMatchingPlaylists(c: Channel): List<Program> = programmesByChannel.value[c.key].orEmpty()

    @JvmStatic
    fun reloadFromPrefs() = initFromPrefs()

    /** The playlist the profile is narrowed to, or "" for all. */
    val favoritePlaylistId: String get() = activePlaylistId()

    @JvmStatic fun resolveXtreamPlaylist(pl: Playlist): Playlist? = asXtream(pl)

    @JvmStatic
    fun channelsForKeys(keys: Collection<*>): List<Channel> {
        val index = channelIndex()
        return keys.mapNotNull { index[it as String] }
    }

    @JvmStatic fun setMeChannel(id: String) = setActivePlaylist(id)

    @JvmStatic fun startAutoRefresh() = rescheduleAutoRefresh()

    /** Re-arms the periodic playlist refresh with the shortest interval a playlist asks for. */
    @JvmStatic
    fun rescheduleAutoRefresh() {
        val hours = playlists.value.map { it.refreshInterval }.filter { it > 0 }.minOrNull() ?: 0
        prefs.prefs.edit().putInt("autoRefreshHours", hours).apply()
    }

    /** The guide source of a playlist: its own guide URL, else the first its file announces (url-tvg), else an Xtream login's XMLTV feed, else the first guide added to it. */
    @JvmStatic
    fun epgConfig(pl: Playlist): String? {
        if (pl.epgUrl.isNotBlank()) return pl.epgUrl
        epgUrlsByPlaylist[pl.id]?.firstOrNull()?.let { return it }
        val xt = asXtream(pl) ?: return pl.extraEpg.firstOrNull()
        return xt.server.trimEnd('/') + "/xmltv.php?username=" + URLEncoder.encode(xt.username, "UTF-8") +
            "&password=" + URLEncoder.encode(xt.password, "UTF-8")
    }

    /** A playlist's guide is stale when its guide source has not loaded in the last six hours. */
    @JvmStatic
    fun isEpgStale(playlistId: String): Boolean {
        val url = playlists.value.firstOrNull { it.id == playlistId }?.let { epgConfig(it) } ?: return true
        val state = guideFetcher.savedState("x:" + ChannelMatcher.urlHash(url)) ?: return true
        return !GuideRetry.isCachedRecently(state, System.currentTimeMillis())
    }

    /** The guide matched again with the changed fixes (its refresh downloads afresh, as the fixes' signature changed). */
    @JvmStatic
    suspend fun reapplyEpgFixes() {
        bumpRevision()
        GuideRefreshTask(false).run(scope)
    }

    @JvmStatic
    fun onFavoritesChanged(before: List<*>, key: String, source: ListMode) = bumpRevision()

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun saveFavoriteLists(lists: List<*>) = updatePlaylists(lists as List<FavList>)

    /** Adds a favourite list named [name] and saves it; null when the name is blank or no room is left. */
    @JvmStatic
    fun addGroup(name: String): FavList? {
        val created = FavoriteLists.createList(name, favoriteLists.value) ?: return null
        saveFavoriteLists(created.first as List<*>)
        return created.second as FavList
    }

    @JvmStatic
    fun onProfileFiltersChanged() {
        invalidateNameCaches(false)
        scheduleRefresh(true)
    }

    @JvmStatic
    fun onHiddenGroupsChanged() = scheduleRefresh(false)

    @JvmStatic fun getRailItems(rail: CatalogCategory): List<GuideEntry> = folders.value[rail].orEmpty()
    @JvmStatic fun getFolders(rail: CatalogCategory): List<GuideEntry> = getRailItems(rail)

    /** Renames one of a rail's folders and stores the rail's list; a blank name keeps the old one. */
    @JvmStatic
    fun renameFolder(rail: CatalogCategory, folderId: String, name: String?) {
        val list = getRailItems(rail).map { if (it.id == folderId) it.copy(name = FolderUtils.sanitizeName(name ?: "", it.name)) else it }
        saveFolders(rail, list)
    }

    /** A rail's folders: published and stored under the profile's "catFolders.<rail>" key. */
    @JvmStatic
    fun saveFolders(rail: CatalogCategory, list: List<GuideEntry>) {
        folders.value = folders.value + (rail to list)
        prefs.putString(prefs.currentProfileKey("catFolders." + rail.key), FolderUtils.serializeFolders(list))
    }

    @JvmStatic
    fun setRailItems(rail: CatalogCategory, list: List<GuideEntry>) = saveFolders(rail, list)

    /** Pins or unpins a rail entry by its rail key. */
    @JvmStatic
    fun setPinned(railKey: String, pinned: Boolean) {
        val next = LinkedHashSet(pinnedKeys.value)
        if (pinned) next.add(railKey) else next.remove(railKey)
        pinnedKeys.value = next
        prefs.saveStringSet(prefs.currentProfileKey("pinned"), next)
    }

    // ── Members the screens and jobs read that no piece declared ──

    /** Set while a full-screen flow owns the keys, so global shortcuts stay quiet. */
    @Volatile @JvmField var inputLocked = false

    /** A screen the next frame should open ("voice", "lastch", a route); null once handled. */
    @JvmField val openRequest = o4.F_2.b<String?>(null)

    /** Read-only views of the state flows, under the names the screens use. */
    @JvmField val meChannelState = o4.A_2(profile)
    @JvmField val profileState = o4.A_2(profile)
    @JvmField val currentProfile = o4.A_2(profile)
    @JvmField val channelsSnapshot = o4.A_2(channels)
    @JvmField val cacheState = o4.A_2(liveSports)
    @JvmField val hiddenKeys = hiddenGroups

    /** Today's games of the followed leagues, as the scores job last fetched them (GameRepository's). */
    @JvmField val gamesState = GameRepository.gamesState
    /** The saved playlists, read-only, as ServiceFactory(6), PlayerEventListener2 and SettingsKt read it (by the first commit's name). */
    @JvmField val gamesFlow = o4.A_2(playlists)

    /** Channel keys of the home screen's featured rail. */
    @JvmField val featuredKeys = o4.F_2.b<List<String>>(emptyList())
    @JvmField val featuredFlow = o4.A_2(featuredKeys)

    /** The visible channels by key, republished with each recompute. */
    @JvmField val channelsById = o4.F_2.b<Map<String, Channel>>(emptyMap())

    /** The status line shown under the guide. */
    @JvmField val statusText = messageFlow

    /** Each guide source's last outcome, by source key. */
    @Volatile @JvmField var sourceResults: Map<String, SourceResult> = emptyMap()

    @JvmStatic fun setSearchQuery2(message: String) = setMessage(message)

    @JvmStatic fun settingsStore(): AppPrefs = prefs

    @JvmStatic fun readSetting(profile: Profile, key: String): String = profileKey(profile, key)

    /** The programme on the channel at time, and the one after it. */
    @JvmStatic
    fun findProgramAt(c: Channel, time: Long): ProgramAt {
        val (current, next) = programsAt(c, time)
        return ProgramAt(c.key, current, next)
    }

    @JvmStatic fun findPlaylist(c: Channel): Playlist? = playlistFor(c)

    @JvmStatic fun channelKey(c: Channel): String = c.key

    /** The channel's guide entries. */
    @JvmStatic fun channelsFor(c: Channel): List<Program> = findMatchingPlaylists(c)

    /** Streams open on the playlist now, as the player last counted them. */
    @JvmStatic fun getCachedCount(playlistId: String): Int = connectionCounts[playlistId] ?: -1

    /** The keys of channels the active profile may see. */
    @JvmStatic
    fun filterVisible(keys: Collection<*>): List<String> {
        val index = channelIndex()
        return keys.mapNotNull { it as? String }.filter { it in index }
    }

    @JvmStatic fun loadFavoritesFromPrefs() = loadListOrder()

    @JvmStatic fun clearCaches(heavy: Boolean) = invalidateNameCaches(heavy)

    @JvmStatic fun selectPlaylist(profileId: String) = selectProfile(profileId)

    /** Renames a group for the profile; an empty name restores the provider's. Stored under "groupNames". */
    @JvmStatic
    fun renameGroup(key: String, name: String) {
        val titles = LinkedHashMap(groupTitles.value)
        if (name.isBlank()) titles.remove(key) else titles[key] = name.trim()
        groupTitles.value = titles
        prefs.putString("groupNames", JSONObject(titles as Map<*, *>).toString())
        CustomNameIndex.update(titles.keys)
        bumpRevision()
        scheduleRefresh(false)
    }

    /** Claimed by the sports refresh job while it runs. */
    @JvmField val busyFlag = AtomicBoolean(false)
    /** Per playlist id, when ReconcileCoroutine last ran its account check (its twelve-hour throttle). */
    @JvmField val channelCache = ConcurrentHashMap<String, Any>()
    @JvmField val hiddenGroupState = o4.F_2.b<Map<String, Set<String>>>(emptyMap())
    /** Serialises the background refresh steps that touch the stored files. */
    @JvmField val backgroundContext = Mutex()
    @JvmField val playlistStore: AppState = this
    /** Raised whenever the saved playlists change. */
    @JvmField val playlistsVersion = AtomicLong()
    /** Items a pending import will add once its playlist has loaded. */
    @Volatile @JvmField var pendingItems: List<Any?> = emptyList()
    /** When a deferred playlist load was put off, by playlist name. */
    @JvmField val deferredAt = o4.F_2.b<Map<String, Long>>(emptyMap())
    /** The same map under the name the settings screen collects: its playlist rows read "kept saved list" for these ids. */
    @JvmField val entryListFlow = deferredAt
    /** The playlist folders, as the settings screen collects them ("Your playlist groups", a row's "IN:" badge). */
    @JvmField val statusFlow = o4.A_2(playlistFolders)
    @JvmField val appScope = scope
    /** True while an activity of the app is in the foreground. */
    @Volatile @JvmField var inForeground = false
    /** True while the guide of the sports or home rail is being fetched. */
    @Volatile @JvmField var fetching = false
    /** The backup channel keys of the sports event opened last. */
    @Volatile @JvmField var guideOrder: List<*> = emptyList<String>()

    /** Java's form of refreshExpiry with its default: bit 1 of mask means now. */
    @JvmStatic
    fun refreshExpiryDefault(state: AppState, now: Long, mask: Int) =
        refreshExpiry(if (mask and 1 != 0) System.currentTimeMillis() else now)

    @JvmStatic
    @JvmName("refreshExpiry\$default")
    fun refreshExpiryJavaDefault(state: AppState, now: Long, mask: Int) = refreshExpiryDefault(state, now, mask)

    /** Re-reads one playlist's channels from its cache file (all when id is null) and republishes them. */
    @JvmStatic fun refreshChannelCache(id: String?) = rebuildChannels(id)

    /** The programme on air and the one after it, as a pair. */
    @JvmStatic
    fun programAt(c: Channel, time: Long): N3.h_2 {
        val (current, next) = programsAt(c, time)
        return N3.h_2(current, next)
    }

    @JvmStatic fun nowPlaying(c: Channel): Program? = programsAt(c, System.currentTimeMillis()).first

    @JvmStatic fun saveProfiles() = prefs.saveProfiles(profiles.value)

    @JvmStatic
    fun refreshProfiles(force: Boolean = false) {
        if (force || profiles.value.isEmpty()) profiles.value = prefs.loadProfiles()
    }

    /** A user-visible warning, shown until the next one. */
    @JvmStatic fun showMessage(message: String) {
        _error.value = message
    }

    /** The guide refresh's progress line. */
    @JvmField val guideStatus = o4.F_2.b("")
    /** Guide id matched to each channel key by the last guide refresh. */
    @JvmField val epgMatches = o4.F_2.b<Map<String, String>>(emptyMap())
    /** Display name of each guide source, by source key (sourceLabels where Java reads it). */
    @Volatile @JvmField var sourceLabels: Map<String, String> = emptyMap()
    var sourceNames: Map<String, String>
        get() = sourceLabels
        set(value) {
            sourceLabels = value
        }
    @JvmField val loadingFlow2 = o4.F_2.b(false)
    /** The reload flag under the name the settings screen collects ("Refreshing…", "Updating…"). */
    @JvmField val favoriteMap = loadingFlow2
    @JvmField val showHidden = showHiddenFlow
    @JvmField val favListState = o4.A_2(favoriteLists)
    @JvmField val activeConnections = connectionCounts
    /** Serialises guide refreshes. */
    @JvmField val guideMutex = Mutex()
    /** Channel keys whose streams failed to start lately. */
    @JvmField val failedKeys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** Per-channel playback state the player keeps between tunes. */
    @JvmField val playbackCache = HashMap<String, Any>()
    /** The job that shows the expiry notice, so a newer one can replace it. */
    @JvmField var expiryJob: l4.l0_2? = null
    private val fetchMutexes = ConcurrentHashMap<String, Mutex>()

    @JvmStatic fun freeMemoryMb(): Long = availableHeapMb()

    @JvmStatic fun identity(): AppPrefs = prefs

    @JvmStatic fun guideStore(): AppPrefs = prefs

    @JvmStatic fun findById(id: String): Channel? = channelIndex()[id]

    @JvmStatic fun setHiddenGroup(key: String, hidden: Boolean) = setGroupHidden(key, hidden)

    @JvmStatic fun channelsForPlaylist(playlistId: String): List<Channel> = getVisibleChannels(playlistId)

    @JvmStatic fun refresh() = scheduleRefresh(false)

    /** After a restore or a profile change: the stored state read again and the lists rebuilt. */
    @JvmStatic
    fun userChanged() {
        reloadFromPrefs()
        scheduleRefresh(true)
    }

    @JvmStatic fun withRefreshTime(pl: Playlist, now: Long): Playlist = pl.copy(lastRefresh = now)

    @JvmStatic
    fun rekeyGuide(oldPlaylist: Playlist?, newPlaylist: Playlist, cacheReady: Boolean, oldChannels: List<Channel>) =
        rekeyPlaylist(oldPlaylist, newPlaylist, cacheReady, oldChannels)

    @JvmStatic fun hasCache(playlistId: String): Boolean = File(dir, "ch_$playlistId.bin").isFile

    @JvmStatic fun cachedCopyOf(pl: Playlist): ChannelCache? = readChannelCache(File(dir, "ch_${pl.id}.bin"), pl.id)

    @JvmStatic
    fun rebuildChannelIndex() {
        channelIndexCache = null
        channelIndex()
    }

    @JvmStatic fun loadMissingGuides() = refreshEpg()

    @JvmStatic fun notifyGuideChanged() = bumpRevision()

    @JvmStatic fun connectionsInUse(playlistId: String): Int = getCachedCount(playlistId)

    @JvmStatic fun updateFavorites(c: Channel) = toggleFavorite(c)

    /** One lock per guide source, so a source is never fetched twice at once. */
    @JvmStatic fun findFetchMutex(key: String): Mutex = fetchMutexes.getOrPut(key) { Mutex() }

    /** The playlist's account limits as the tiles and the DVR read them (limitFor); an unknown id has none. */
    @JvmStatic fun getLimits(playlistId: String): Playlist = limitFor(playlistId)

    @JvmStatic fun limitsFor(playlistId: String): Playlist = limitFor(playlistId)

    /** The streams a playlist allows at once: the provider's maximum when it gives one, else the user's setting. */
    @JvmStatic
    fun streamLimit(playlistId: String): app.player.Limit {
        val provider = playlists.value.firstOrNull { it.id == playlistId }?.maxConnections ?: 0
        return if (provider > 0) app.player.Limit(provider, app.player.StorageLocation.PROVIDER)
        else app.player.Limit(prefs.getFormatFor(playlistId), app.player.StorageLocation.USER_SETTING)
    }

    /** The live groups as group rows: key, playlist, raw and shown name, hidden, count, favourite. */
    @JvmStatic
    fun buildChannelList(includeHidden: Boolean): List<GroupInfo> {
        val favs = favoriteGroups.value
        return groups(includeHidden).map { GroupInfo(it.key, it.playlistId, it.group, it.title, it.hidden, it.count, it.key in favs, false) }
    }

    @JvmStatic
    fun moveGroupOrder(delta: Int, key: String, ordered: List<String>) = moveGroup(delta, key, ArrayList(ordered))

    /** Read-only views the settings and guide screens collect. */
    @JvmField val favoriteGroupsReadOnly = o4.A_2(favoriteGroups)
    /** The favourite groups under the name the settings screen collects (a key of its group list). */
    @JvmField val selectedSetFlow = favoriteGroupsReadOnly
    @JvmField val expiryMessageReadOnly = o4.A_2(expiryMessage)
    @JvmField val searchQueryFlow = o4.A_2(searchQuery)
    /** The hidden playlist ids, as the settings screen collects them (a row's "HIDDEN" badge). */
    @JvmField val foldersFlow = hiddenPlaylistsFlow
    /** The folders by rail under the name the settings screen collects. */
    @JvmField val groupListFlow = folders
    @JvmField val favLists = favoriteLists
    @JvmField val favoriteState = profiles
    @JvmField val games = GameRepository.games
    @JvmField val scrollPos = textSizeState
    /** The group order, as the guide collects it (a key of its category list). */
    @JvmField val customGroups = o4.A_2(groupOrder)
    /** The group titles and the group order under the names the settings screen collects (keys of its group list). */
    @JvmField val providerMap = o4.A_2(groupTitles)
    @JvmField val logoList = o4.A_2(groupOrder)
    @JvmField val channelStore: AppState = this

    /** The name of the playlist or folder the profile is narrowed to, or "All playlists". */
    @JvmStatic fun getSelectedPlaylistName(): String = activeTitle()

    @JvmStatic fun getCurrentProfileName(): String = profile.value.name

    @JvmStatic fun baseHttpClient(): u4.w_2 = httpClient

    /** The shown name of a channel: its custom name if the profile gave one. */
    /** The name the channel's group shows: the profile's name for it, else the provider's. */
    @JvmStatic fun displayName(c: Channel): String = groupTitles.value[c.groupKey] ?: c.group

    @JvmStatic fun channelsInGroup(groupKey: String): List<Channel> = channelsForGroup(groupKey)

    @JvmStatic fun nowAndNext(c: Channel, time: Long): ProgramAt = findProgramAt(c, time)

    /** The guide id the channel is matched to, if any. */
    @JvmStatic fun epgIdFor(c: Channel): String? = epgMatches.value[c.key] ?: c.tvgId.takeIf { it.isNotBlank() }

    @JvmStatic fun previewEnabled(): Boolean = isGuidePreviewPending()

    /** Reloads the favourite lists (ProfileLoadTask hands the playlist whose favourites changed; the lists are the profile's). */
    @JvmStatic fun reloadFavorites(playlist: Playlist) = loadListOrder()

    /** The playlist's limits as the DVR's free-connection check reads them: maxConnections is the streams it allows at once (streamLimit). */
    @JvmStatic fun limitFor(playlistId: String): Playlist =
        (playlists.value.firstOrNull { it.id == playlistId } ?: Playlist(playlistId, "")).copy(maxConnections = streamLimit(playlistId).max)

    @JvmStatic fun getChannelsForGroup(groupKey: String): List<Channel> = channelsForGroup(groupKey)

    /** Stores the favourite lists and returns them as stored (ListCollectTask's produceState shows them). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun syncFavoriteLists(lists: List<*>): List<FavList> {
        updatePlaylists(lists as List<FavList>)
        return favoriteLists.value
    }

    @JvmField val channelListState: AppState = this

    /** Released once the stored state and the cached channels are loaded after init. */
    @JvmField val loadingLatch = readyLatch

    /**
     * How many streams the playlist may play at once (streamLimit): the provider's limit, else the
     * allowance the user stored (1 until one is stored).
     */
    @JvmStatic
    fun playlistLimit(playlistId: String): PlaylistLimit {
        val limit = streamLimit(playlistId)
        return PlaylistLimit(limit.max, limit.source)
    }

    /** Java's form of computeStatus with its default time. */
    @JvmStatic fun computeStatus(state: AppState, p: Playlist): ProviderStatus = computeStatus(p)

    /** The loaded guide: programmes by guide id, each list sorted by start. */
    @JvmField val epg = o4.F_2.b<Map<String, List<Program>>>(emptyMap())
    /** True once a guide has been loaded. */
    @JvmField val guideReady = o4.F_2.b(false)
    @JvmField val mappings = o4.A_2(epgMatches)
    @JvmField val hidden = o4.A_2(hiddenGroups)
    @JvmField val routeRequest = openRequest
    /** The page the home screen shows. */
    @JvmField val pageState = o4.F_2.b(0)
    /** The guide, channel and favourite-key flows, as the guide screen collects them. */
    @JvmStatic fun epg() = epg
    @JvmStatic fun channels() = channels
    @JvmStatic fun favorites() = favoriteKeys

    /** A channel's programmes: by its key, else by the guide id it was matched to (as the start reads the matches back), else its own. */
    @JvmStatic
    fun programmesFor(c: Channel): List<Program> =
        programmesByChannel.value[c.key] ?: epg.value[epgMatches.value[c.key] ?: c.tvgId.trim().lowercase()].orEmpty()

    /** The guide sources: each playlist's guide URL, or its Xtream login's XMLTV feed. */
    @JvmStatic
    /**
     * Each playlist's guides: its own guide URL, else the ones its file announces (url-tvg), else its
     * panel's; then the guide URLs added to it (add_epg). A URL shared by playlists is loaded once.
     */
    fun epgSources(): List<EpgSource> {
        val sources = LinkedHashMap<String, EpgSource>()
        for (pl in playlists.value) {
            val urls = (if (pl.epgUrl.isBlank()) epgUrlsByPlaylist[pl.id].orEmpty() else emptyList()).ifEmpty { listOfNotNull(epgConfig(pl)) }
            for (url in urls) sources.putIfAbsent(url, EpgSource(url, pl.name, pl.id, pl.epgUrl.isNotBlank()))
            for (url in pl.extraEpg) sources.putIfAbsent(url, EpgSource(url, pl.name, pl.id, true))
        }
        return sources.values.toList()
    }

    @JvmStatic fun announceListChange(before: List<*>, key: String, mode: ListMode) = onFavoritesChanged(before, key, mode)

    /** Adds the channel to the favourite list of that name, creating the list when there is none. */
    @JvmStatic
    fun selectFavorite(c: Channel, listName: String) {
        val lists = favoriteLists.value
        val name = FavoriteLists.normalizeName(listName)
        val existing = lists.firstOrNull { it.name == name }
        val target: List<*> = if (existing != null) lists else (FavoriteLists.createList(listName, lists)?.first as? List<*> ?: return)
        val id = (target.map { it as FavList }.firstOrNull { it.name == name } ?: return).id
        saveFavoriteLists(FavoriteLists.addKeyToList(id, c.key, target))
        onFavoritesChanged(lists, c.key, ListMode.Picker)
    }

    /** Which player streams are open now; the guide notes that live TV still works while any are. */
    @JvmField val streams = o4.F_2.b<List<Any>>(emptyList())
    /** The route request under the name RouteHandler clears it by, once it has read it. */
    @Suppress("UNCHECKED_CAST") @JvmField val emptyState = openRequest as o4.P_2<Any?>
    /** The matched channels' programmes by url key (the guide's coverage, PlaylistStatsLoader). */
    @JvmField val entriesByUrlKey = o4.A_2(programmesByChannel)

    @JvmStatic fun guideSources(): List<EpgSource> = epgSources()

    @JvmStatic fun buildGuideList(): List<EpgSource> = epgSources()

    @JvmStatic fun prepareGuideFetch() = loadGuideCache()

    @JvmStatic fun trimOverlaps(list: MutableList<Program>) = dropDuplicateStarts(list)

    @JvmStatic fun updateGroups() = scheduleRefresh(false)

    @JvmStatic fun loadCachedTitle() = refreshExpiry()

    /** The logo a channel shows (its own, then a custom or looked-up one), or null when it has none. */
    @JvmStatic fun customLogo(c: Channel): String? = EpgIcons.logoUrls(c, false).firstOrNull()

    /** After a playlist reload: the playlists with their load times and stale marks stored. */
    @JvmStatic fun saveState() = prefs.savePlaylists(playlists.value)

    /** Whether a playlist's hard load failure is told to the user. */
    @JvmField val failureNotifier = FailureNotifier()

    /** At start, with the playlists fresh: the profile's last channel (its key and number) is selected again. */
    @JvmStatic
    fun autoSelectChannel() {
        lastChannelNumber.value = store.lastChannelNumber()
        lastChannelKey.value = store.lastChannelKey()
    }

    /**
     * The connection status of the playlist a key belongs to (a playlist id or a channel key), read
     * from its Xtream account within eight seconds; null for M3U playlists or when no answer came.
     */
    @JvmStatic
    suspend fun fetchWithTimeout(key: String): Any? {
        val id = key.substringBefore('|')
        val pl = playlists.value.firstOrNull { it.id == id } ?: return null
        val target = resolveXtreamPlaylist(pl) ?: return null
        // ChannelUpdateCoroutine also rewrites the playlist's account status and connection limit when they changed.
        return withTimeoutOrNull(8000L) {
            runCatching { l4.B_2.G<Any?>(Dispatchers.IO, ChannelUpdateCoroutine(target, null, id)) }.getOrNull()
        }?.takeIf { it is ConnectionStatus }
    }

    /** The names the restore job gives the profile-scoped state flows. */
    @JvmField val selectedProfile = profile
    @JvmField val hiddenCategories = lockedKeys
    @JvmField val sortState = lockedKeys
    @JvmField val scrollPositions = textSizeState
    /** The text-size index under the name the settings text-size row collects. */
    @JvmField val groupsFlow = textSizeState
    @JvmField val homeBannerPosition = homeLayout
    @JvmField val filterDuplicates = hideAdult
    @JvmField val adultGroups = groupTitles
    @JvmField val hiddenAdultGroups = hiddenGroups
    @JvmField val hiddenProfiles = groupOrder

    /** The name the profile gave the channel's group, or null when it kept the provider's. */
    @JvmStatic fun categoryName(c: Channel): String? = groupTitles.value[c.groupKey]

    // ── The guide refresh's state (GuideRefreshTask) ──

    /** Downloads the guide sources and keeps each one's fetch state. */
    @JvmField val guideFetcher = GuideFetchStore(cache.entries) { dir }
    /** How each channel key in epgMatches was matched. */
    @JvmField val epgMatchKinds = o4.F_2.b<Map<String, SourceKind>>(emptyMap())
    @Volatile private var guideChannelList: List<ChannelInfo> = emptyList()
    /** The guide channels of every source, as the last refresh read or restored them. */
    @JvmStatic fun guideChannels(): List<ChannelInfo> = guideChannelList
    @JvmStatic fun setGuideChannels(list: List<ChannelInfo>) { guideChannelList = list }
    /** The last guide refresh's match counts. */
    @JvmField val guideStats = o4.F_2.b<MatchStats?>(null)
    /** The same counts under the name the settings screen's guide status collects. */
    @JvmField val customLogoStateFlow = guideStats
    /** Programmes by channel, rebuilt after each guide refresh. */
    @JvmField val guideLookup = GuideLookup()
}
