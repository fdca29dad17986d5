/*
 * Keeps the process-wide playlist state in one singleton: flows and caches that screens observe,
 * plus setters that change a flow and save the same value through the store from getStore().
 * Loading a remote playlist tries each candidate URL with each User-Agent, sorts each response
 * into web page, wrong file, error or parsed list, and returns the first rich result. If none is
 * rich, it returns a small live-only result or throws a descriptive IOException. The hide setters
 * copy the current set, change the copy and write the flow and preferences only on a real change,
 * so observers and storage stay in step.
 */
package app.playlist

import app.common.PrefsWriter
import app.common.TaskQueue
import app.screens.ComposeUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.net.URI
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.Request

object AppState {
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
    lateinit var channels: StateFlow<*>
    lateinit var groups: StateFlow<*>
    lateinit var movies: StateFlow<*>
    lateinit var loadingState: MutableStateFlow<*>
    lateinit var series: StateFlow<*>
    lateinit var favorites: StateFlow<*>
    lateinit var selectedGroup: MutableStateFlow<*>
    lateinit var hiddenGroupsFlow: StateFlow<*>

    // persisted: which categories are hidden
    lateinit var hiddenGroups: MutableStateFlow<Set<String>>
    lateinit var playlistsFlow: StateFlow<*>
    lateinit var playlistsState: MutableStateFlow<*>

    // persisted: which saved playlists are hidden
    lateinit var favoritePlaylists: MutableStateFlow<Set<String>>
    lateinit var hiddenPlaylistsFlow: StateFlow<*>
    lateinit var errorState: MutableStateFlow<*>
    lateinit var errorFlow: StateFlow<*>
    lateinit var activePlaylist: MutableStateFlow<*>
    lateinit var searchQuery: MutableStateFlow<String>
    lateinit var textSizeState: MutableStateFlow<Int?>
    lateinit var homeLayout: MutableStateFlow<String>
    lateinit var lock: Any
    lateinit var logoCache: ConcurrentHashMap<*, *>
    lateinit var searchResults: StateFlow<*>
    lateinit var epgCache: ConcurrentHashMap<*, *>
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
    lateinit var expiryState: MutableStateFlow<*>

    /**
     * Loads a playlist from a local file, or downloads it, trying every candidate URL with every
     * User-Agent until one returns a usable channel list.
     */
    @JvmStatic
    fun loadPlaylist(playlist: Playlist): ParsedPlaylist {
        val url = playlist.url
        val playlistId = playlist.id
        if (!url.startsWith("file://") && !url.startsWith("/")) {
            // read timeout bounds a stalled connection; the call itself may take as long as it needs
            val client = httpClient().newBuilder()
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

            val login = XtreamLink.parse(url)
            // A plain link yields one candidate. An Xtream-style link yields the original link
            // without trailing slashes, the /api/list base, and either the livetv variant or base
            // plus the original path. The LinkedHashSet keeps this order and drops duplicates.
            val urlCandidates: List<String> = if (login == null) {
                listOf(url.trim())
            } else {
                // URLEncoder turns a space into "+", which is rewritten as "%20". A literal "+" is
                // already "%2B" by then, so "a b+c" becomes "a%20b%2Bc".
                val ex = { s: String -> URLEncoder.encode(s, "UTF-8").replace("+", "%20") }
                val base = login.server + "/api/list/" + ex(login.username) + "/" + ex(login.password)
                val liveTv = ComposeUtils.concat(base, "/m3u8/livetv")
                val candidates = LinkedHashSet<String>()
                candidates.add(url.trim().trimEnd('/'))
                candidates.add(base)
                val path = login.path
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
            var fallback: ParsedPlaylist? = null
            var lastErr: IOException? = null
            // Every User-Agent is tried for a candidate before moving on. In total that is at most
            // candidates times User-Agents requests, for example 3 × 2 = 6.
            for (c in urlCandidates) {
                for (ua in uas) {
                    val req = Request.Builder().url(c)
                        .header("User-Agent", ua)
                        .header("Accept", "application/x-mpegURL, audio/mpegurl, application/vnd.apple.mpegurl, text/plain, */*")
                        .build()
                    var result: ParsedPlaylist? = null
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
                                ct.startsWith("audio/mp")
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
                                        result = M3uParser.parse(buffered, playlistId)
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
                        val (scats, vcats) = Catalogs.split(playlistId, parsed.channels)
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
                val message = if (XtreamLink.parse(url) != null) {
                    "That playlist host looks offline or moved (it returned a web page, not a channel list). Open your provider account page and copy the current playlist link, then paste it here."
                } else {
                    "That link returned a web page, not a channel list. Check the URL, or use Xtream Codes login (server, username, password)."
                }
                throw IOException(message)
            }
            if (sawWrongFile && fallback == null) {
                val message = if (XtreamLink.parse(url) == null) {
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
            M3uParser.parse(it, playlistId)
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
        groupsForCategory: List<GroupFolder>,
        categories: CatalogCategory,
        favs: Set<String>,
    ): List<GroupInfo> {
        // With no folders, the input list is returned as is, without the sort at the end.
        if (groupsForCategory.isEmpty()) return baseGroups
        val groupToFolder = HashMap<String, GroupFolder>()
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
        SourceMerge.rebuild()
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

    fun pickDifferent(v: String?, picked: String?): String? = if (v != picked) picked else v

    @JvmStatic
    fun favoritesFlow(): StateFlow<*> = favorites
}
