/*
 * Holds the app's shared playlist state in one object: flows of playlists, merged channels, status
 * text, favourite and hidden groups, plus volatile catalog and expiry fields read across threads.
 * loadPlaylist fetches an M3U or Xtream playlist, falls back to the per-playlist channel cache
 * file when the fetch fails or returns nothing, rewrites that cache, and splices the channels into
 * allChannels in playlist order. refreshExpiry picks at most one renewal reminder, skipping any
 * reminder key already recorded in prefs. dir must be assigned before loadPlaylist runs.
 */
package app.playlist

import android.util.Log
import app.playlist.VodCache
import app.remote.server.XtreamClient
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

object AppState {

    lateinit var prefs: PlaylistPrefs
    lateinit var dir: File

    /**
     * SupervisorJob keeps one failed child from cancelling the others, and the IO dispatcher suits
     * the blocking prefs and file work launched here, such as reapplyEpgFixes.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The order of this list decides the order in which loadPlaylist rebuilds allChannels.
     */
    val playlists = MutableStateFlow(listOf<Playlist>())
    val allChannels = MutableStateFlow(listOf<Channel>())
    /**
     * Carries both load progress and expiry reminders, so whichever is written last is what shows.
     */
    val busyMessage = MutableStateFlow("")

    /**
     * Persisted per profile under "favGroups"; setFavoriteGroup never stores pseudo group keys.
     */
    val favoriteGroups = MutableStateFlow<Set<String>>(emptySet())

    // Group titles the user has hidden from the picker, persisted per profile.
    val hiddenGroups = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Null until refreshExpiry has shown a reminder, then the reminder text, and "" once that
     * reminder is cleared.
     */
    val expiryMessage = MutableStateFlow<String?>(null)

    // EPG source URLs of each playlist, keyed by playlist id.
    val epgUrlsByPlaylist = ConcurrentHashMap<String, List<String>>()

    /**
     * Replaced together with catalogById by setCatalog; the two writes are separate, so a reader
     * on another thread can briefly see the new list with the old map.
     */
    @Volatile
    var catalogItems: List<CatalogItem> = emptyList()

    @Volatile
    var catalogById: Map<String, CatalogItem> = emptyMap()

    // ── Expiry state ──────────────────────────────────────
    @Volatile
    var expiryKey: String? = null

    /**
     * Time of the refreshExpiry call that produced the current reminder, paired with its text.
     */
    @Volatile
    var cachedTitle: Pair<Long, String>? = null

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
                ExpiryKind.ACTIVE -> null
                // Picks the last listed threshold that daysLeft has reached; if the thresholds
                // were 7, 3, 1, then daysLeft 2 would give 3. With no match the playlist is
                // skipped.
                ExpiryKind.SOON -> reminders.lastOrNull { st.daysLeft <= it }
                ExpiryKind.TOMORROW -> 1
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
                if (st.daysLeft <= 0) "Your ${pl.name} service ends today (${ExpiryUtils.formatDate(st.expDate, tz)}). Renew with your provider to keep watching."
                else if (st.daysLeft == 1) "Your ${pl.name} service ends tomorrow (${ExpiryUtils.formatDate(st.expDate, tz)}). Renew with your provider to keep watching."
                else "Your ${pl.name} service ends in ${st.daysLeft} days (${ExpiryUtils.formatDate(st.expDate, tz)}). Renew with your provider to keep watching."
            } else {
                // The end date is quoted only when an expiry date is known, meaning expDate is
                // above 0.
                if (st.expDate > 0 && st.daysLeft <= 0) "Your ${pl.name} service ended ${ExpiryUtils.formatDate(st.expDate, tz)}. Renew with your provider, then refresh the playlist."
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
    fun setCatalog(items: ArrayList<CatalogItem>) {
        catalogItems = items
        catalogById = items.associateBy { it.id }
    }

    /** The playlist as an Xtream login: itself if already Xtream, else credentials parsed from its URL, or null. */
    fun asXtream(pl: Playlist): Playlist? {
        if (pl.type == PlaylistType.XTREAM) return pl
        val creds = XtreamUrls.parse(pl.url) ?: return null
        return pl.copy(server = creds.server, username = creds.username, password = creds.password)
    }

    /**
     * A null tvgId removes the override. The whole map is written back as JSON with apply(), and
     * the fixes are then reapplied on the background scope.
     */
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

    fun computeExpiry(pl: Playlist, now: Long, tz: TimeZone): ExpiryState =
        ExpiryUtils.compute(pl.expiresAt, pl.manualExpiresAt, pl.expiryText, now, tz)

    fun setFavoriteGroup(key: String, favorite: Boolean) {
        if (GroupKeys.isPseudo(key)) return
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
    fun loadPlaylist(playlist: Playlist, updateChannels: Boolean): LoadResult {
        val pl = XtreamUrls.normalize(playlist)
        val type = pl.type
        val name = pl.name
        busyMessage.value = "Loading $name\u2026"
        val id = pl.id
        // One cache file per playlist id, read lazily only on the failure or empty paths.
        val file = File(dir, "ch_$id.bin")
        // Channels saved by the last successful load, read only when needed
        val cached = lazy { readChannelCache(file, pl) }

        var vodCount = 0
        val content: PlaylistContent = try {
            when (type) {
                PlaylistType.M3U -> {
                    val raw = fetchM3u(pl)
                    val (live, vod) = VodSplitter.split(id, raw.channels)
                    VodCache.save(id, vod)
                    vodCount = vod.movies.size + vod.series.size
                    val url = pl.url
                    // Counts as an Xtream-style link if the URL parses as Xtream credentials or
                    // contains one of these path or query markers.
                    val xtreamLink = XtreamUrls.parse(url) != null || url.lowercase(Locale.ROOT).let {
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
                    PlaylistContent(live, raw.epgUrls, raw.truncated)
                }
                PlaylistType.XTREAM -> {
                    val client = XtreamClient(httpClient(), requirePrefs().userAgent)
                    // VOD comes through the attached client, so vodCount stays 0 and Xtream
                    // messages carry no VOD suffix.
                    VodCache.attach(pl, client)
                    val loaded = client.loadChannels(pl)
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
                    (if (AuthErrors.isLoginRejected(e)) "the provider refused the login" else ErrorText.describe(e)) +
                    ") \u2014 kept " + saved.channels.size + " saved channels"
                val reason = if (!AuthErrors.isLoginRejected(e)) ErrorText.describe(e) else "the provider refused the login"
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
        CacheFiles.replace(tmp, file) { }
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
            LoadedFresh(channels.size)
        }
    }

    /**
     * Unlike setFavoriteGroup, pseudo group keys are not filtered out here.
     */
    fun setGroupHidden(key: String, hidden: Boolean) {
        val set = LinkedHashSet(hiddenGroups.value)
        if (hidden) set.add(key) else set.remove(key)
        hiddenGroups.value = set
        val p = requirePrefs()
        p.saveStringSet(p.profileKey("hiddenGroups"), set)
    }
}
