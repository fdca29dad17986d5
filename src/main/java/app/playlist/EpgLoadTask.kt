/*
 * Restores cached EPG state at startup, then decides whether to refresh. Rows of the first file
 * fill two maps keyed by their first field. Rows of the second file either record per-source
 * extras and stats (rows tagged "#src") or become ChannelInfo entries passed to cachePlaylists.
 * EpgCacheLoader then runs alongside refreshChannelCache. Stale playlists and the refresh mode are
 * judged against wall-clock time.
 */
package app.playlist

import app.playlist.AppState.allChannels
import app.playlist.AppState.dir
import app.playlist.AppState.epg
import app.playlist.AppState.epgMatchKinds
import app.playlist.AppState.epgMatches
import app.playlist.AppState.epgStats
import app.playlist.AppState.instance
import app.playlist.AppState.loadCachedTitle
import app.playlist.AppState.playlists
import app.playlist.AppState.reloadChannels
import app.playlist.AppState.requestRefresh
import app.playlist.AppState.setGuideChannels
import app.playlist.AppState.store
import app.playlist.PlaylistUtils.readIntLists
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Startup work: loads the EPG map and channel list from disk, reloads stale playlists, then refreshes if due
internal suspend fun CoroutineScope.epgLoadTask() {
    val dir = dir
    readIntLists(File(dir, "epg_map.bin"))?.let { lines ->
        val m = HashMap<String, String>(lines.size * 2)
        val k = HashMap<String, SourceKind>(lines.size * 2)
        for (t in lines)
            // Rows without exactly three fields are skipped, and an unknown kind name falls back
            // to SourceKind.NAME instead of throwing.
            if (t.size == 3) {
                m[t[0] as String] = t[1] as String
                k[t[0] as String] = runCatching { SourceKind.valueOf(t[2] as String) }.getOrDefault(SourceKind.NAME)
            }
        epgMatches.value = m
        epgMatchKinds.value = k
    }
    readIntLists(File(dir, "epg_channels.bin"))?.let { lines ->
        val ex = HashMap<String, Any>()
        val nm = HashMap<String, SourceResult>()
        val r = ArrayList<ChannelInfo>()
        for (t in lines) {
            val c = when {
                // Source rows add no channel, and when they have six or more fields, non-numeric
                // counts are read as 0.
                t.size >= 3 && t[0] == "#src" -> {
                    ex[t[1] as String] = t[2]
                    if (t.size >= 6) nm[t[1] as String] = SourceResult((t[3] as String).toIntOrNull() ?: 0, (t[4] as String).toIntOrNull() ?: 0, t[5] as String)
                    null
                }
                // The text after the first ':' is passed as the second argument, or the whole id
                // when there is no colon; for example, "p1:42" gives "42".
                t.size >= 2 -> (t[0] as String).let { ChannelInfo(it, it.substringAfter(':', it), t.drop(1)) }
                else -> null
            }
            c?.let { r.add(it) }
        }
        setGuideChannels(r)
        AppState.sourceNames = ex as Map<String, String>
        AppState.sourceResults = nm
    }
    val pStats = store.prefs.getString("epgStats", "") ?: ""
    epgStats.value = AppState.parseSixInts(pStats)
    // join waits for the loader, so requestRefresh only runs after both the loader and the
    // channel-cache refresh are done.
    val poll = launch { l4.B_2.G<Any?>(coroutineContext, EpgCacheLoader(2, null)) }
    instance.refreshChannelCache(null)
    poll.join()
    // The cached guide's programmes reach the channels and the sports rails before the guide is fetched again.
    AppState.guideLookup.reset()
    requestRefresh()
    // Playlists not updated for a day are reloaded; otherwise expiry is refreshed and a channel auto-selected
    playlists.value.filter { System.currentTimeMillis() - it.lastRefresh > 86_400_000L }.let { stale ->
        if (stale.isNotEmpty()) reloadChannels(stale.map { it.id })
        else runCatching { instance.refreshExpiry(); instance.autoSelectChannel() }
    }
    // No refresh without channels; forced when favorites is empty, quiet when the last update is over 3 h old or in the future
    val favoritesEmpty = epg.value.isEmpty()
    val channelsEmpty = allChannels.value.isEmpty()
    val lastUp = store.lastUpdateTime
    val now = System.currentTimeMillis()
    val mode = when {
        channelsEmpty  -> RefreshMode.NONE
        favoritesEmpty -> RefreshMode.FORCE
        // A lastUp of zero or less counts as never updated; for example, an update 3 h 1 min ago
        // gives 10_860_000 > 10_800_000, so the mode is QUIET.
        lastUp <= 0L || now - lastUp > 10_800_000L || lastUp > now -> RefreshMode.QUIET
        else -> RefreshMode.NONE
    }
    when (mode) {
        RefreshMode.NONE  -> {}
        RefreshMode.FORCE -> instance.fetchAll(false)
        RefreshMode.QUIET -> instance.fetchAll(true)
    }
    // Runs last, whatever mode was chosen.
    loadCachedTitle()
}
