/*
 * Holds the app-wide flows for sports channels, programmes, icons, sports rails, the sports index,
 * catalog rails and user-facing errors, plus a few process-wide fields. updateSportsGuide reads
 * the three sports input flows and builds live and upcoming rails and, when inputs changed, a new
 * index through SportsIndexBuilder. All of this runs under the label cache lock. It then publishes
 * the results and records an EpgSnapshot that the next call compares against. applyAccountStatus
 * fetches an Xtream account summary for a playlist, returns an updated copy and may post a warning
 * to _error.
 */
package app.playlist

import android.util.Log
import app.remote.server.XtreamClient
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * App-wide playlist, catalog and sports-guide state. Activities and the
 * service read and write these StateFlows.
 */
object AppState {

    /** Channels scanned for sports programmes. */
    val sportsChannels = MutableStateFlow<List<Channel>>(emptyList())
    /** Programme schedules keyed by channel name. */
    val sportsProgrammes = MutableStateFlow<Map<String, List<EpgEntry>>>(emptyMap())
    /** Icons keyed by channel name. */
    val sportsIcons = MutableStateFlow<Map<String, String>>(emptyMap())
    /** Live-sports channel in use right now, if any. */
    val activeSports = MutableStateFlow<ActiveSports?>(null)
    /** Live and upcoming sports items. */
    val liveSports = MutableStateFlow<Pair<List<SportsItem>, List<SportsItem>>>(Pair(emptyList(), emptyList()))
    /** Last published sports index. */
    val sportsIndex = MutableStateFlow(SportsIndex())

    /** Items per catalog rail. */
    val categoryItems = MutableStateFlow<Map<CatalogCategory, List<CatalogItem>>>(emptyMap())

    /** User-visible error or warning message. */
    val _error = MutableStateFlow<String?>(null)

    /** Inputs and validity of the last sports-guide build. */
    @Volatile
    var sportsSnapshot: EpgSnapshot? = null

    /**
     * Must be assigned before updateSportsGuide runs with changed inputs, because that call writes
     * sports_names.bin here; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dir: File

    val epgCache = SportsLabelCache()

    /**
     * One countDown releases every thread waiting on this latch, and a CountDownLatch cannot be
     * reset once it reaches zero.
     */
    val readyLatch = CountDownLatch(1)
    val counts = ConcurrentHashMap<CatalogCategory, Int>()

    /** Rebuilds the live/upcoming sports rails and the sports index, and logs the timings. */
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
            SportsIndexBuilder.saveNames(File(dir, "sports_names.bin"), channels)
        }
        val prepareMs = SportsIndexBuilder.lastPrepareMs
        val fromDisk = SportsIndexBuilder.lastPrepareFromDisk
        val missing = SportsIndexBuilder.lastMissing
        val cache = epgCache
        val programmesFor = { channel: Channel -> sportsProgrammes.value[channel.name].orEmpty() }
        val hasProgrammes = programmes.isNotEmpty()
        val favoriteId = favoritePlaylistId
        // Gives an icon only for names that also have a programme entry, so channels without a
        // schedule get null.
        val iconFor = { name: String -> if (programmes.containsKey(name)) icons[name] else null }

        val live: ArrayList<SportsItem>
        val upcoming: List<SportsItem>
        val validUntil: Long
        val index: SportsIndex
        synchronized(cache.lock) {
            val buildStart = System.nanoTime()
            // Fresh maps for this build are sized from the current ones, at least 16, so a similar
            // guide fills them without rehashing.
            cache.nextLabelCache = IdentityHashMap(maxOf(16, cache.labelCache.size))
            cache.nextFlagsByMatch = IdentityHashMap(maxOf(16, cache.flagsByMatch.size))
            cache.nextSportCache = HashMap(maxOf(16, cache.sportCache.size * 2))
            try {
                live = ArrayList()
                val upcomingAll = ArrayList<SportsItem>()
                val seen = HashSet<String>()
                val listsStart = System.nanoTime()
                // Keyed by object identity, so each Channel instance fetches its programme list
                // once, and classify, the rails and the index builder all reuse it.
                val programmesByChannel = IdentityHashMap<Channel, List<EpgEntry>>(channels.size * 2)
                for (channel in channels) {
                    programmesByChannel[channel] = programmesFor(channel)
                }
                cache.listsMs = (System.nanoTime() - listsStart) / 1_000_000
                val classifyStart = System.nanoTime()
                cache.classify(channels, programmesByChannel, now)
                cache.classifyMs = (System.nanoTime() - classifyStart) / 1_000_000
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
                        if (!cache.isSports(channel, programme)) continue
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
                cache.railsMs = (System.nanoTime() - railsStart) / 1_000_000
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
                    SportsIndexBuilder.build(
                        channels,
                        { channel: Channel -> programmesByChannel[channel] ?: programmesFor(channel) },
                        { programme: EpgEntry -> cache.labelFor(programme) },
                        now,
                        hasProgrammes,
                        { channel: Channel, programme: EpgEntry -> cache.isSports(channel, programme) },
                        favoriteId,
                        groupSameGame,
                        iconFor,
                    )
                }
                cache.indexMs = (System.nanoTime() - indexStart) / 1_000_000
                val buildMs = (System.nanoTime() - buildStart) / 1_000_000
                // Keeps the 200 earliest upcoming items after sorting; validUntil was already
                // computed from the full list.
                upcoming = upcomingAll.take(200)
            } finally {
                // Swap the caches filled during this build in as the current ones.
                cache.labelCache = cache.nextLabelCache
                cache.nextLabelCache = IdentityHashMap()
                cache.sportCache = cache.nextSportCache
                cache.nextSportCache = HashMap()
                // flagsByMatch is refilled in place rather than reassigned, so the same map
                // instance is kept.
                cache.flagsByMatch.clear()
                cache.flagsByMatch.putAll(cache.nextFlagsByMatch)
                cache.nextFlagsByMatch = IdentityHashMap()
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
            "sports: ${current.totalChannels} rows, ${live.size} live in $totalMs ms (classify ${epgCache.classifyMs}" +
                " ms, lists ${epgCache.listsMs} ms, rails ${epgCache.railsMs} ms, index ${epgCache.indexMs}" +
                " ms${if (changed) "" else " skipped"}, prepare $prepareMs ms disk=$fromDisk" +
                "${if (missing.isEmpty()) "" else " miss=$missing"}, validIn ${validUntil - now} ms)"
        )
    }

    /**
     * Returns an empty list for a rail that has no entry.
     */
    fun itemsFor(rail: CatalogCategory): List<CatalogItem> = categoryItems.value[rail].orEmpty()

    /** Refreshes a playlist's Xtream account summary and warns about inactive or saturated accounts. */
    fun applyAccountStatus(playlist: Playlist, now: Long): Playlist {
        // Without an Xtream target, all account fields are reset and activeConnections is set to
        // -1.
        val target = resolveXtreamPlaylist(playlist)
            ?: return playlist.copy(
                status = "",
                maxConnections = 0,
                activeConnections = -1,
                expiresAtSeconds = 0L,
                accountCheckedAt = 0L,
                accountChecked = false,
            )
        // Any exception or a null summary returns the playlist unchanged except for
        // accountChecked.
        val summary = runCatching {
            XtreamClient(repo, prefs.clientConfig()).fetchAccountInfo(target)
        }.getOrNull() ?: return playlist.copy(accountChecked = true)
        // A missing expiry date is stored as 0.
        val expiresAt = summary.expDate ?: 0L
        val status = summary.status
        val updated = playlist.copy(
            status = status,
            maxConnections = summary.maxConnections,
            activeConnections = summary.activeCons,
            expiresAtSeconds = expiresAt,
            accountCheckedAt = now,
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
    fun findChannel(name: String?): Channel? =
        if (name != null) channelIndex[name] else null
}
