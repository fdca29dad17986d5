/*
 * Refreshes the programme guide. Each configured guide source is either downloaded and parsed with
 * XmltvReader or restored from its saved result, and every path fills the same local maps: merged
 * programmes, channel matches in mergedStarts, guide channels, per-source counts and statuses.
 * Restoring happens when the source is fresh, waiting, backing off, short of memory or failing.
 * After the loop, aliases are applied, guide ids no channel uses are dropped, and each programme
 * list is sorted and trimmed. Old programmes are then cut except for catch-up channels. If any
 * programmes remain, matches, programmes, stats and source results are published to AppState and
 * written to AppState.dir; otherwise only source statuses are recorded, and the result reports the
 * older guide or a failure.
 */
package app.playlist

import kotlin.Result
import android.util.Log
import app.crash.CrashReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParserException

/**
 * Guide refresh: holds [AppState]'s guide mutex while fetching every guide source,
 * merging programmes, recomputing channel matches and updating [AppState.epg].
 *
 * A second [run] call waits until the first one has finished.
 */
class GuideRefreshTask(private val force: Boolean) {
    /**
     * Helpers called from the branches of run's per-source loop; they only read and write what
     * they are passed or what AppState holds.
     */
    companion object {
        /** Restores a source's saved guide data and matches its channels again. */
        private fun fetchSource(
            cached:        Map<String, SourceResult>,
            id:            String,
            p:             Map<String, List<Program>>,
            manualMap:     Map<String, String>,
            c:             Map<String, SourceKind>,
            ch:            List<ChannelInfo>,
            state:         SyncState,
            merged:        HashMap<String, MutableList<Program>>,
            mergedStarts:  HashMap<String, EpgMatch>,
            mergedOut:     ArrayList<ChannelInfo>,
            countsByEpg:   HashMap<String, Int>,
            nameMatches:   HashMap<String, Pair<List<*>, List<*>>>,
            src:           EpgSource,
            analyses:      Map<String, Any?>,
            nameAliases:   HashMap<String, Any?>,
            discoveredOut:  ArrayList<*>,
            matchRejects:   HashSet<String>,
        ) {
            // Counts saved for this source by the previous run; a source with no saved result
            // passes zero channels and zero programmes.
            val fres = cached[id]
            val mc = CrashLog.mergeCounts(
                id, p, manualMap, c, ch, state,
                fres?.channels ?: 0,
                fres?.used ?: 0,
                merged, mergedStarts, mergedOut,
            )
            // Only a source that restored at least one channel gets an entry in countsByEpg, so
            // later lookups for it fall back to zero or to saved state.
            if (mc.channels > 0) countsByEpg[id] = mc.channels
            val pairKey = src.playlistId
            // The filter and exclude lists are built once per playlist key and cached in
            // nameMatches, so sources sharing a playlist key reuse one pair built from the same
            // discovered channels and reject set.
            val pair = nameMatches[pairKey] ?: run {
                val inc = ChannelMatcher.filterSharedChannels(pairKey, discoveredOut, matchRejects)
                val pr = Pair(
                    inc,
                    ChannelMatcher.excludeSharedChannels(pairKey, discoveredOut, matchRejects),
                )
                nameMatches[pairKey] = pr
                pr
            }
            // Unlike the download path, this matches against the whole guide channel list ch,
            // since a restored source has no freshly parsed channels.
            CrashLog.countMatches(id, ch, pair.first, pair.second, analyses, mergedStarts, nameAliases)
        }

        /**
         * Builds a source's error line, e.g. "Guide error: News: Server not found"; the live TV
         * note is added whenever at least one stream is loaded.
         */
        private fun guideErrorText(labelAndWhy: String): String {
            var text = "Guide error: $labelAndWhy"
            if (AppState.streams.value.size > 0) {
                text += " (live TV still works)"
            }
            return text
        }
    }

    /**
     * Success carries a count of guide ids with programmes: merged.size when a new guide is
     * published, or the size of the older guide kept after failures.
     */
    suspend fun run(scope: CoroutineScope): Result<Int> = AppState.guideMutex.withLock {
        val sources = AppState.guideSources()
        // With no sources nothing is touched, not even the guide status text.
        if (sources.isEmpty()) {
            return@withLock Result.failure(
                IOException("No guide source. Add one in Settings → Guide."))
        }

        val channels = AppState.allChannels.value
        val discoveredOut = ChannelMatcher.wrapChannels(channels)
        val matchRejects = HashSet<String>()
        // Every non-empty playlist key is in matchRejects before any matching starts, and the same
        // set is handed to every filter and exclude call below.
        for (src in sources) {
            src.playlistId.takeIf { it.isNotEmpty() }?.let { matchRejects.add(it) }
        }

        val nameMatches = HashMap<String, Pair<List<*>, List<*>>>()
        val nameAliases = HashMap<String, Any?>()
        val analyses = AppState.settings.guideFixes()
        // fixSig is stored back into settings only when a new guide is published, so a changed
        // signature keeps forcing downloads until a refresh succeeds.
        val fixSig = ChannelMatcher.mapHash(analyses)
        val savedSig = AppState.settings.prefs.getString("epgFixSig", "") ?: ""
        // Saved channel fixes changed since the last refresh: don't trust fresh cached guides.
        val fixesChanged = fixSig != savedSig && (analyses.isNotEmpty() ||
            (AppState.settings.prefs.getString("epgFixSig", "") ?: "").isNotEmpty())

        val mergedStarts = HashMap<String, EpgMatch>(channels.size * 2)
        // Days of past programmes to keep for catch-up channels, at most a week.
        var keepDays = 0
        // Example: channels with catchupDays 3 and 10, plus one that has only a catchupSource,
        // give max(3, 10, 1) = 10, capped to 7 below; with no catch-up channels keepDays stays 0.
        for (channel in channels) {
            if (channel.catchupDays > 0 || channel.catchupSource.isNotEmpty()) {
                // A channel with a catch-up source but zero days still counts as one day.
                keepDays = maxOf(keepDays, channel.catchupDays.coerceAtLeast(1))
            }
        }
        keepDays = minOf(keepDays, 7)
        // One timestamp serves pruning, freshness checks, parsing and the final cutoff, so all of
        // those decisions agree on the time.
        val now = System.currentTimeMillis()

        // Ended programmes are dropped from the current guide before downloading, keeping guide
        // ids that the previous matches tie to catch-up channels. A failure here is logged and
        // noted but does not stop the refresh, and a null result from dropEnded leaves
        // AppState.epg unchanged.
        runCatching {
            val oldMatches = AppState.epgMatches.value
            val catchup = channels.filter { it.catchupDays > 0 || it.catchupSource.isNotEmpty() }
            val keepIds = HashSet<String>()
            for (channel in catchup) {
                oldMatches[channel.key]?.let { keepIds.add(it) }
            }
            val pruned = GuidePrune.dropEnded(AppState.epg.value, keepIds, now)
            if (pruned != null) {
                val before = AppState.epg.value.values.sumOf { it.size }
                AppState.epg.value = pruned
                val after = pruned.values.sumOf { it.size }
                Log.i("TYTV", "guide: pruned ended programmes before refresh ($before -> $after)")
            } else {
                null
            }
        }.exceptionOrNull()?.let { e ->
            Log.w("TYTV", "caught in guide prune", e)
            CrashReporter.log("caught", "guide prune: ${e.javaClass.simpleName}")
        }

        // These snapshots are taken after pruning, so every restored source below draws on the
        // pruned guide and the matches from the previous refresh.
        val p = AppState.epg.value
        val manualMap = AppState.epgMatches.value
        val c = AppState.epgMatchKinds.value
        val ch = AppState.guideChannels().toList()
        val cached = AppState.sourceResults
        val merged            = HashMap<String, MutableList<Program>>()
        val programmeCounts   = HashMap<String, Int>()
        val mergedOut         = ArrayList<ChannelInfo>()
        val sourceNames       = HashMap<String, String>()
        val countsByEpg       = HashMap<String, Int>()
        val statuses          = HashMap<String, String>()

        // Programme budget scales with the heap size.
        val heapMb = (Runtime.getRuntime().maxMemory() shr 20).toInt()
        var programmeBudget = ((if (heapMb <= 0) 256 else heapMb) * 1200).coerceIn(150_000, 450_000)
        // Heaps of 1 to 383 MB allow 200 programmes per channel; larger heaps, and a reported size
        // of 0, allow 300.
        val perChannelCap = if ((Runtime.getRuntime().maxMemory() shr 20).toInt() in 1 until 384) 200 else 300

        val old = AppState.epg.value
        // With a guide already loaded, the reader gets a lookup of previous programmes by guide
        // id; with an empty guide it gets null.
        val oldProgrammes: ((String) -> List<Program>?)? =
            if (old.isEmpty()) null else { id -> old[id] }

        var failures = 0
        var lastError = ""
        var busyShown = false
        var index = 0
        for (src in sources) {
            index++
            AppState.guideStatus.value = "Updating guide $index/${sources.size}…"
            try {
                // The key is "x:" plus a hash of the URL; it names the source's fetcher state,
                // cached result, status and display name.
                val key = "x:" + ChannelMatcher.urlHash(src.url)
                sourceNames[key] = src.label
                AppState.prepareGuideFetch()
                val state = AppState.guideFetcher.stateFor(key)
                val fres = cached[key]
                val hasSaved = CrashLog.hasSavedGuide(key, p, state, fres?.channels ?: 0)
                // fresh needs both saved data and current programmes for this key in the pruned
                // snapshot.
                val fresh = hasSaved && GuidePrune.hasCurrent(p, key, now)

                // Below 40 MB free, one garbage collection is tried. If memory is still short, or
                // the programme budget has run out, the source is not downloaded and its saved
                // guide, if any, is restored.
                if (AppState.freeMemoryMb() < 40L) {
                    Runtime.getRuntime().gc()
                    if (AppState.freeMemoryMb() < 40L || programmeBudget <= 0) {
                        if (hasSaved) {
                            fetchSource(cached, key, p, manualMap, c, ch, state, merged, mergedStarts,
                                mergedOut, countsByEpg, nameMatches, src, analyses, nameAliases,
                                discoveredOut, matchRejects)
                        }
                        val suffix = if (hasSaved) " — using saved guide" else ""
                        statuses[key] = "Skipped: this TV is low on memory$suffix"
                        CrashReporter.log("guide",
                            "skipped guide $index/${sources.size}: ${AppState.freeMemoryMb()} MB free")
                        // Sources skipped for memory get a status but are not counted in failures.
                        continue
                    }
                }

                if (!force) {
                    if (HostBlockTracker.INSTANCE.isBlocked(src.url)) {
                        // Unlike the low-memory branch, this restore runs even when hasSaved is
                        // false; a forced refresh skips this per-URL wait entirely.
                        fetchSource(cached, key, p, manualMap, c, ch, state, merged, mergedStarts,
                            mergedOut, countsByEpg, nameMatches, src, analyses, nameAliases,
                            discoveredOut, matchRejects)
                        statuses[key] = if (hasSaved) {
                            "Waiting before asking this server again — using saved guide"
                        } else {
                            "Waiting before asking this server again"
                        }
                        continue
                    }
                }

                // When RetryPolicy reports the source is still backing off after a failure,
                // control falls past this block to the restore after it.
                if (!GuideRetry.isBackingOff(state, now)) {
                    if (!force && !fixesChanged) {
                        // The saved guide is reused without downloading only when not forced,
                        // fixes are unchanged, RetryPolicy calls the state fresh and the pruned
                        // guide still has current programmes.
                        if (GuideRetry.isCachedRecently(state, now) && fresh) {
                            fetchSource(cached, key, p, manualMap, c, ch, state, merged, mergedStarts,
                                mergedOut, countsByEpg, nameMatches, src, analyses, nameAliases,
                                discoveredOut, matchRejects)
                            continue
                        }
                    }
                    var parsedChannels: List<ChannelInfo> = emptyList()
                    var seenIds: Set<String> = emptySet()
                    // The reader gets the remaining budget, and the block subtracts what it
                    // parsed, so later sources get less; e.g. a budget of 300,000 and a guide of
                    // 120,000 programmes leaves 180,000.
                    val read = AppState.guideFetcher.fetch(src.url, !force && !fixesChanged) { input ->
                        val guide = XmltvReader.read(input, now, keepDays, perChannelCap, programmeBudget, oldProgrammes)
                        parsedChannels = guide.channels
                        seenIds = guide.channelIds
                        programmeBudget -= guide.programmeCount
                        mergedOut.addAll(parsedChannels)
                        for ((id, list) in guide.programmes) {
                            // Programmes for one guide id from several sources are appended into
                            // one list, which is sorted and trimmed after the loop;
                            // programmeCounts keeps only the size from the last source.
                            merged.getOrPut(id) { ArrayList() }.addAll(list)
                            programmeCounts[id] = list.size
                        }
                        countsByEpg[key] = parsedChannels.size
                        val pair = nameMatches.getOrPut(src.playlistId) {
                            ChannelMatcher.filterSharedChannels(src.playlistId, discoveredOut, matchRejects) to
                                ChannelMatcher.excludeSharedChannels(src.playlistId, discoveredOut, matchRejects)
                        }
                        // Here matching uses only the channels this source just parsed.
                        CrashLog.countMatches(key, parsedChannels, pair.first, pair.second, analyses,
                            mergedStarts, nameAliases)
                    }
                    // Not modified (304): the saved guide of this source, matched again.
                    if (!read) {
                        fetchSource(cached, key, p, manualMap, c, ch, state, merged, mergedStarts,
                            mergedOut, countsByEpg, nameMatches, src, analyses, nameAliases,
                            discoveredOut, matchRejects)
                    }
                    // A download that returns normally is not a failure and leaves no status for
                    // this key.
                    continue
                }

                // Still backing off after a failure: fall back to the saved guide.
                val why = GuideRetry.retryMessage(hasSaved, state.nextAtMs, now)
                // Backing-off sources count as failures even though their saved guide is restored.
                statuses[key] = why
                fetchSource(cached, key, p, manualMap, c, ch, state, merged, mergedStarts,
                    mergedOut, countsByEpg, nameMatches, src, analyses, nameAliases,
                    discoveredOut, matchRejects)
                failures++
                lastError = "${src.label}: $why"
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine stops instead of being reported as a
                // guide error.
                throw e
            } catch (e: Throwable) {
                if (e is OutOfMemoryError) {
                    // Later reader calls then receive a budget of zero, and any later source that
                    // meets low memory is skipped rather than parsed.
                    programmeBudget = 0
                    CrashReporter.log("guide", "guide $index ran out of memory; stopped there")
                }
                // The status code is parsed from the IOException message text after "HTTP "; e.g.
                // "HTTP 404" gives 404 and "Guide not found on the server". A message with no
                // number there yields null, so the exception type decides.
                val httpCode = (e as? IOException)?.message
                    ?.substringAfter("HTTP ")?.trim()?.toIntOrNull()
                val why = when {
                    e is OutOfMemoryError -> "Too big for this TV: stopped to save memory"
                    httpCode != null -> when (httpCode) {
                        401, 403 -> "Guide server refused access"
                        404 -> "Guide not found on the server"
                        408, 504 -> "Server timed out"
                        500, 502 -> "Guide server had a problem"
                        else -> "Couldn't download the guide"
                    }
                    e is UnknownHostException -> "Server not found"
                    e is SocketTimeoutException -> "Server timed out"
                    e is XmlPullParserException -> "Not an XMLTV guide"
                    else -> "Couldn't download"
                }
                // The key and state are computed again because the try block's values are out of
                // scope in the handler.
                val key = "x:" + ChannelMatcher.urlHash(src.url)
                val state = AppState.guideFetcher.savedState(key)
                val fres = cached[key]
                if (!CrashLog.hasSavedGuide(key, p, state, fres?.channels ?: 0)) {
                    statuses[key] = why
                } else {
                    val saved = cached[key]
                    val savedState = AppState.guideFetcher.savedState(key)
                    // The restored channel count is recorded only when positive, as in
                    // fetchSource.
                    val restored = CrashLog.mergeCounts(
                        key, p, manualMap, c, ch, savedState,
                        saved?.channels ?: 0, saved?.used ?: 0,
                        merged, mergedStarts, mergedOut,
                    ).channels
                    if (restored > 0) countsByEpg[key] = restored
                    // A failure while matching the restored source is swallowed so the status and
                    // failure count below are still recorded.
                    runCatching {
                        val pair = nameMatches.getOrPut(src.playlistId) {
                            ChannelMatcher.filterSharedChannels(src.playlistId, discoveredOut, matchRejects) to
                                ChannelMatcher.excludeSharedChannels(src.playlistId, discoveredOut, matchRejects)
                        }
                        CrashLog.countMatches(key, ch, pair.first, pair.second, analyses, mergedStarts, nameAliases)
                    }
                    statuses[key] = "$why — using saved guide"
                }
                failures++
                lastError = "${src.label}: $why"
                // The status line shows the latest error at once; the paths after the loop that
                // publish a guide or keep the older one overwrite it.
                AppState.guideStatus.value = guideErrorText(lastError)
            }
        }

        // Aliases are applied before the used ids are collected, so the programmes kept are those
        // whose guide id a final match points at.
        ChannelMatcher.mergeMatches(mergedStarts, nameAliases)
        val usedIds = HashSet<String>()
        for (match in mergedStarts.values) {
            usedIds.add(match.epgId)
        }
        // Programme lists and counts for guide ids that no channel matched are discarded.
        merged.keys.retainAll(usedIds)
        programmeCounts.keys.retainAll(usedIds)
        for (list in merged.values) {
            if (list.size > 1) {
                // Lists from several sources are sorted by start before AppState.trimOverlaps gets
                // them; single-entry lists need no sort.
                list.sortWith(compareBy { it.start })
            }
            AppState.trimOverlaps(list)
        }
        // Stop-time trimming runs only when some channel has catch-up; with keepDays 0 every list
        // keeps what the reader returned.
        if (keepDays > 0) {
            val catchup = channels.filter { it.catchupDays > 0 || it.catchupSource.isNotEmpty() }
            val catchupIds = HashSet<String>()
            for (channel in catchup) {
                // Catch-up ids come from the new matches in mergedStarts, while the earlier prune
                // used the previous epgMatches.
                mergedStarts[channel.key]?.epgId?.let { catchupIds.add(it) }
            }
            // Guides without catch-up channels only keep the last two hours.
            val cutoff = now - 7_200_000L
            for ((id, list) in merged) {
                if (!catchupIds.contains(id)) {
                    list.removeAll { it.stop < cutoff }
                }
            }
        }
        // The predicate lets matchStats tell which matched guide ids still have programmes.
        val stats = CrashLog.matchStats(mergedStarts.values, channels.size) { merged.containsKey(it) }

        // Diagnostic log only; any exception while counting fixed channels is discarded.
        if (analyses.isNotEmpty()) {
            runCatching {
                val fixed = channels.filter { analyses.containsKey(ChannelMatcher.channelKey(it)) }
                val applied = fixed.count { mergedStarts[it.key]?.kind == SourceKind.MANUAL }
                val withProgrammes = fixed.count {
                    val match = mergedStarts[it.key]
                    match != null && match.kind == SourceKind.MANUAL && merged.containsKey(match.epgId)
                }
                Log.i("TYTV", "guide fixes: saved ${analyses.size}, channels ${fixed.size}, " +
                    "applied $applied, with programmes $withProgrammes")
            }
        }

        // A new guide is published only when some matched guide id has programmes; otherwise
        // AppState.epg keeps the older guide.
        if (merged.isNotEmpty()) {
            val matches = HashMap<String, String>(mergedStarts.size * 2)
            val kinds = HashMap<String, SourceKind>(mergedStarts.size * 2)
            for ((key, match) in mergedStarts) {
                // Matches pointing at guide ids without programmes are left out of both epgMatches
                // and epgMatchKinds.
                if (merged.containsKey(match.epgId)) {
                    matches[key] = match.epgId
                    kinds[key] = match.kind
                }
            }
            AppState.setGuideChannels(mergedOut)
            AppState.sourceNames = sourceNames
            // Matched channels are counted per source key derived from each guide id, then
            // combined with channel counts and statuses into a SourceResult for every source named
            // in this run.
            val matchedPerSource = matches.values.groupingBy { ChannelMatcher.sourceKeyOf(it) }.eachCount()
            AppState.sourceResults = sourceNames.keys.associateWith { key ->
                SourceResult(countsByEpg[key] ?: 0, matchedPerSource[key] ?: 0, statuses[key] ?: "")
            }
            for ((key, result) in AppState.sourceResults) {
                val state = AppState.guideFetcher.stateFor(key)
                // Only sources that produced channels have their fetcher state rewritten, so an
                // empty source keeps its earlier saved counts.
                if (result.channels > 0) {
                    state.lastChannels = result.channels
                    state.lastUsed = result.used
                    AppState.guideFetcher.putState(key, state)
                }
            }
            AppState.epgMatches.value = matches
            AppState.epgMatchKinds.value = kinds
            AppState.epg.value = merged
            AppState.guideStats.value = stats
            AppState.settings.lastGuideLinked = stats.linked
            AppState.settings.epgFixSig = fixSig
            if (programmeCounts.isNotEmpty()) {
                GuideCounts.save(AppState.dir, programmeCounts)
            }
            // The merged guide, the match rows (channel key, guide id, kind name) and the source
            // plus guide channel rows are written to epg.bin, epg_map.bin and epg_channels.bin in
            // AppState.dir.
            CrashLog.saveEpg(File(AppState.dir, "epg.bin"), merged)
            // kinds gets an entry for every key that matches gets, because both are filled in the
            // same step.
            val matchRows = matches.map { (key, id) -> listOf(key, id, kinds[key]!!.name) }
            CrashLog.saveRows(File(AppState.dir, "epg_map.bin"), matchRows)
            val sourceRows = sourceNames.map { (key, name) ->
                val result = AppState.sourceResults[key]!!
                listOf("#src", key, name, result.channels.toString(), result.used.toString(), result.error)
            }
            // Each guide channel row is its id followed by at most three of its names.
            val guideRows = mergedOut.map { listOf(it.id) + it.names.take(3) }
            CrashLog.saveRows(File(AppState.dir, "epg_channels.bin"), sourceRows + guideRows)
            AppState.settings.lastGuideRefresh = System.currentTimeMillis()
            // The lookup is reset before listeners are notified, so they read the new matches and
            // programmes.
            AppState.guideLookup.reset()
            AppState.notifyGuideChanged()
            val programmes = merged.values.sumOf { it.size }
            Log.i("TYTV", "guide: ${sources.size} sources, ${mergedOut.size} guide channels, " +
                "matched ${stats.matched}/${stats.total} (id ${stats.byId}, name ${stats.byName}, " +
                "callsign ${stats.byCallsign}, fuzzy ${stats.fuzzy}, manual ${stats.manual}), " +
                "$programmes programmes")
            // A busy-server status is shown when there is one and busyShown is false; otherwise
            // the summary reads e.g. "Guide updated: 80 of 120 channels matched (1 source
            // failed)".
            var message = statuses.values.firstOrNull { it.contains("Guide server is busy") }
            if (message == null || busyShown) {
                val failed = if (failures > 0) " ($failures source failed)" else ""
                message = "Guide updated: ${stats.matched} of ${stats.total} channels matched$failed"
            }
            AppState.guideStatus.value = message
            return@withLock Result.success(merged.size)
        }

        // With no programmes matched, this run's statuses are merged into the earlier source
        // results. Counts fall back from countsByEpg to the previous result, then to the fetcher's
        // saved state, then to 0.
        if (statuses.isNotEmpty()) {
            val results = AppState.sourceResults.toMutableMap()
            for ((key, why) in statuses) {
                val previous = results[key]
                val count = countsByEpg[key]
                    ?: previous?.channels
                    ?: AppState.guideFetcher.savedState(key)?.lastChannels
                    ?: 0
                val second = previous?.used
                    ?: AppState.guideFetcher.savedState(key)?.lastUsed
                    ?: 0
                results[key] = SourceResult(count, second, why)
            }
            // Sources without a status, such as ones downloaded without error, still get an entry
            // with zero programmes.
            for ((key, _) in sourceNames) {
                if (!results.containsKey(key)) {
                    results[key] = SourceResult(countsByEpg[key] ?: 0, 0, statuses[key] ?: "")
                }
            }
            AppState.sourceResults = results
            // Source names are only filled in when none were known before.
            if (AppState.sourceNames.isEmpty()) {
                AppState.sourceNames = sourceNames
            }
        }

        // Nothing new, but an older guide is still shown.
        if (AppState.epg.value.isNotEmpty() && (failures > 0 || statuses.isNotEmpty())) {
            // A status mentioning "busy" takes priority over the error line, or over a skip status
            // when nothing failed; the returned count is the size of the older guide.
            val busy = statuses.values.firstOrNull { it.contains("busy") }
            AppState.guideStatus.value = busy
                ?: if (failures > 0) guideErrorText(lastError) else statuses.values.first()
            return@withLock Result.success(AppState.epg.value.size)
        }
        // Without failures, reaching here means no matched guide id was left with programmes, and
        // no guide was loaded before either.
        val why = if (failures > 0) guideErrorText(lastError) else "Guide had no matching channels"
        return@withLock Result.failure(IOException(why))
    }
}
