/*
 * Refreshes the programme guide under a shared lock. Each configured XMLTV source is downloaded in
 * turn and streamed through GuideParser, while ChannelMatcher maps that feed's channels onto the
 * live channels and the programmes are merged by guide id. After all sources are read, the claims
 * are settled, programmes for unmatched ids are dropped, and the rest are sorted and trimmed. The
 * maps and stats are then published to AppState and written to epg.bin, epg_map.bin and
 * epg_channels.bin. A failing source is recorded and the others still run; the result is the
 * number of guide ids with programmes, or a failure when none remain.
 */
package app.epg

import android.util.Log
import app.crash.CrashReporter
import app.imagecache.ImageCache
import kotlinx.coroutines.sync.withLock
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import org.xmlpull.v1.XmlPullParserException

object GuideUpdater {

    suspend fun update(): Result<Int> {
        // Holding refreshScope for the whole run keeps two updates from interleaving their writes
        // to AppState and the files; the lambda's last expression is the returned Result.
        return AppState.refreshScope.withLock {
            val guides = AppState.buildGuideList()
            if (guides.isEmpty()) {
                return@withLock Result.failure(IOException("No guide source. Add one in Settings → Guide."))
            }
            val chans = AppState.liveChannels.value
            val prepped = ChannelMatcher.wrapChannels(chans)
            val guideUrlsWanted = guides.map { it.normalizedUrl }.filter { it.isNotEmpty() }.toHashSet()
            // seenNames, claimed and matches are created once and passed to matchFeed for every
            // source, so each feed is matched against what earlier feeds recorded.
            val seenNames = HashMap<String, String>()
            val claimed = HashMap<String, Int>()
            val manualOverrides = AppState.prefs.epgOverrides
            val matches = HashMap<String, ChannelMatch>(chans.size * 2)
            // Largest catch-up window among channels offering catch-up, counting each as at least
            // one day and capping at seven; channels with 3 days and with only a catchupSource
            // give max(3, 1) = 3. Zero means no channel has catch-up.
            val keepDays = run {
                var max = 0
                chans.forEach { if (it.catchupDays > 0 || it.catchupSource.isNotEmpty()) max = maxOf(max, maxOf(it.catchupDays, 1)) }
                max.coerceAtMost(7)
            }
            val nowMs = System.currentTimeMillis()
            val mergedProgs = HashMap<String, MutableList<Programme>>()
            val xmltvNames = HashMap<String, String>()
            val allGuideChans = ArrayList<GuideChannel>()
            val urlLabels = HashMap<String, String>()
            val guideCounts = HashMap<String, Int>()
            val urlStatus = HashMap<String, String>()
            // Maximum heap in MiB, with 256 used when the runtime reports under 1 MiB.
            val heap = (Runtime.getRuntime().maxMemory() shr 20).toInt().let { if (it > 0) it else 256 }
            // Programme budget shared by all sources: 1200 per MiB clamped to 150,000..450,000, so
            // 192 MiB gives 230,400. Each merged programme subtracts one, and an OutOfMemoryError
            // sets it to zero.
            var yieldBudget = (heap * 1200).coerceIn(150_000, 450_000)
            // The per-channel cap is 200 on heaps of 1 to 383 MiB and 300 otherwise, including
            // when maxMemory reports under 1 MiB.
            val progCap = if ((Runtime.getRuntime().maxMemory() shr 20).toInt() in 1..383) 200 else 300
            val manualMap = AppState.manualEpgMap.value.takeIf { it.isNotEmpty() }?.let { FlagHolder(0, it) }
            var errorCount = 0
            var lastError = ""

            guides.forEachIndexed { gIdx, guild ->
                AppState.statusText.value = "Updating guide ${gIdx + 1}/${guides.size}…"
                // Key for every per-source map and the prefix of feedIndex keys; the failure
                // branch below recomputes the same value.
                val key = "x:" + ChannelMatcher.hashUrl(guild.url)
                var failWhyGuide: String? = null
                try {
                    urlLabels[key] = guild.label
                    // Skip this source when free memory stays low even after a GC
                    if (AppState.usedMemoryMb() < 40) {
                        Runtime.getRuntime().gc()
                        // yieldBudget is only tested inside this branch, so an exhausted budget
                        // skips a source only when the memory reading is also under 40.
                        if (AppState.usedMemoryMb() < 40 || yieldBudget <= 0) {
                            urlStatus[key] = "Skipped: this TV is low on memory"
                            CrashReporter.addBreadcrumb("guide", "skipped guide ${gIdx + 1}/${guides.size}: ${AppState.usedMemoryMb()} MB free")
                            return@forEachIndexed
                        }
                    }
                    var feedIndex: Map<String, String> = emptyMap()
                    var guideChans: List<GuideChannel> = emptyList()
                    val request = Request.Builder()
                        .url(guild.url)
                        .header("User-Agent", AppState.prefs.userAgent)
                        .build()
                    AppState.httpClient.newCall(request).execute().use { response ->
                        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                        val raw = response.body!!.byteStream()
                        // channelFor reads feedIndex, which starts empty and is filled by
                        // onChannels. The cutoff keeps two hours of history or keepDays days,
                        // whichever is longer, and the window ends one day ahead.
                        val parsed = GuideParser(ImageCache(5)).parse(
                            raw, cutoffMs = nowMs - maxOf(2 * 3600_000L, keepDays * 86_400_000L), endMs = nowMs + 86_400_000L,
                            onChannels = { feedChans: List<GuideChannel> ->
                                guideChans = feedChans
                                feedIndex = ChannelMatcher.matchFeed(
                                    guild, key, feedChans, prepped, manualOverrides,
                                    guideUrlsWanted, matches, claimed, seenNames,
                                )
                            },
                            memBudget = maxOf(yieldBudget, 0),
                            keepPerChannel = progCap, manualMap = manualMap,
                            channelFor = { id: String -> feedIndex["$key:$id"] },
                        )
                        // Programmes for the same id from several sources are appended together;
                        // ordering is restored after all sources are read.
                        for ((chId, list) in parsed.programs) {
                            mergedProgs.getOrPut(chId) { ArrayList() }.addAll(list)
                            yieldBudget -= list.size
                        }
                        for ((tvgId, name) in parsed.channelNames) xmltvNames.putIfAbsent("$key:${tvgId.trim().lowercase()}", name)
                        // allGuideChans holds at most 40,000 entries across all sources, while
                        // guideCounts still records each feed's full channel count.
                        if (allGuideChans.size < 40_000) allGuideChans.addAll(guideChans.take(40_000 - allGuideChans.size))
                        guideCounts[key] = guideChans.size
                        if (parsed.truncated) urlStatus[key] = "Too big for this TV: only part of it was read"
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops instead of being reported as
                    // a failed source.
                    throw e
                } catch (e: Throwable) {
                    // An OutOfMemoryError is caught through Throwable; zeroing the budget makes
                    // later sources get a memBudget of zero.
                    if (e is OutOfMemoryError) {
                        CrashReporter.addBreadcrumb("guide", "guide ${gIdx + 1} ran out of memory; stopped there")
                        yieldBudget = 0
                    }
                    val message = e.message
                    failWhyGuide = when {
                        e is OutOfMemoryError -> "Too big for this TV: stopped to save memory"
                        // A non-success response was thrown as "HTTP <code>", so "HTTP 404"
                        // becomes "Server said error 404".
                        e is IOException && message != null && message.startsWith("HTTP") ->
                            "Server said " + "error ${message.removePrefix("HTTP ")}"
                        e is UnknownHostException -> "Server not found"
                        e is SocketTimeoutException -> "Server timed out"
                        e is XmlPullParserException -> "Not an XMLTV guide"
                        else -> "Couldn't download"
                    }
                }
                // A failure replaces any status already stored for this source.
                if (failWhyGuide != null) {
                    urlStatus["x:" + ChannelMatcher.hashUrl(guild.url)] = failWhyGuide!!
                    errorCount++
                    lastError = "${guild.label}: $failWhyGuide"
                    val hasLive = AppState.channelCount.value.size > 0
                    AppState.statusText.value =
                        "Guide error: $lastError" + (if (hasLive) " (live TV still works)" else "")
                }
            }

            // Claims are applied only after every feed has been matched.
            ChannelMatcher.applyClaims(matches, claimed)
            val matchedIds = matches.values.mapTo(HashSet()) { it.guideId }
            // Only guide ids that some channel ended up matched to keep their programmes and
            // names.
            mergedProgs.keys.retainAll(matchedIds)
            xmltvNames.keys.retainAll(matchedIds)
            for (progs in mergedProgs.values) {
                // Sorting by start time comes before normalizeProgrammes, which receives each id's
                // list in that order.
                if (progs.size > 1) progs.sortWith(compareBy { it.startMs })
                AppState.normalizeProgrammes(progs)
            }
            if (keepDays > 0) {
                // Only channels with catch-up keep programmes older than two hours
                val archiveIds = HashSet<String>()
                for (ch in chans.filter { it.catchupDays > 0 || it.catchupSource.isNotEmpty() }) {
                    matches[ch.id]?.guideId?.let { archiveIds.add(it) }
                }
                // Ids without catch-up drop programmes that ended more than two hours ago: at
                // 20:00, a show ending at 17:59 is removed.
                val cutoff = nowMs - 7_200_000L
                for ((id, progs) in mergedProgs) {
                    if (id !in archiveIds) progs.removeAll { it.endMs < cutoff }
                }
            }
            val stats = GuideStore.matchStats(chans.size, matches.values)
            val total = stats.total

            // When no programmes remain, nothing is published or written, and AppState keeps its
            // previous guide.
            if (mergedProgs.isNotEmpty()) {
                val idToGuide = HashMap<String, String>(matches.size * 2)
                val idToMethod = HashMap<String, MatchMethod>(matches.size * 2)
                for ((id, match) in matches) {
                    // Only channels whose guide id still has programmes are mapped.
                    if (mergedProgs.containsKey(match.guideId)) {
                        idToGuide[id] = match.guideId
                        idToMethod[id] = match.method
                    }
                }
                AppState.guideChannels = allGuideChans
                AppState.sourceLabels = urlLabels
                // Matched channels are counted per source by finding the source key that prefixes
                // the guide id; an id with no such prefix is counted under itself.
                val matchedPerSource = idToGuide.values.groupingBy { g -> urlLabels.keys.firstOrNull { g.startsWith("$it:") } ?: g }.eachCount()
                AppState.sourceStats = urlLabels.keys.associateWith { k ->
                    SourceStats(guideCounts[k] ?: 0, matchedPerSource[k] ?: 0, urlStatus[k] ?: "")
                }
                AppState.epgIdMap.value = idToGuide
                AppState.epgMatchMethods.value = idToMethod
                // The merged programmes go into manualEpgMap, which the next update wraps in
                // FlagHolder for the parser.
                AppState.manualEpgMap.value = mergedProgs
                AppState.matchStats.value = stats
                AppState.prefs.lastMatchSummary = stats.summary
                if (xmltvNames.isNotEmpty()) XmltvNames.save(AppState.dir, xmltvNames)
                GuideStore.writeProgrammes(File(AppState.dir, "epg.bin"), mergedProgs)
                // idToMethod gets a key for every key in idToGuide, so the lookup is never null.
                val mapRows = idToGuide.map { (id, guideId) -> listOf(id, guideId, idToMethod[id]!!.name) }
                GuideStore.writeRows(File(AppState.dir, "epg_map.bin"), mapRows)
                val sourceRows = urlLabels.map { (k, label) ->
                    val st = AppState.sourceStats[k]!!
                    listOf("#src", k, label, st.channels.toString(), st.matched.toString(), st.status)
                }
                // Each guide channel row is its id plus at most three names; rows tagged "#src"
                // come first in the same file.
                val guideRows = allGuideChans.map { listOf(it.id) + it.names.take(3) }
                GuideStore.writeRows(File(AppState.dir, "epg_channels.bin"), sourceRows + guideRows)
                AppState.prefs.lastGuideUpdate = System.currentTimeMillis()
                AppState.guideRevision.increment()
                AppState.refreshGuideViews()
                Log.i(
                    "TYTV",
                    "guide: ${guides.size} sources, ${allGuideChans.size} guide channels, matched ${stats.matched}/$total" +
                        " (id ${stats.byId}, name ${stats.byName}, callsign ${stats.byCallsign}, fuzzy ${stats.fuzzy}, manual ${stats.manual})" +
                        ", ${mergedProgs.values.sumOf { it.size }} programmes",
                )
                AppState.statusText.value = "Guide updated: ${stats.matched} of $total channels matched" +
                    (if (errorCount > 0) " ($errorCount source failed)" else "")
                // Counts guide ids with programmes, not matched channels.
                Result.success(mergedProgs.size)
            } else {
                // With no programmes, the last source error is reported if any source failed;
                // otherwise the feeds simply matched nothing.
                val msg = if (errorCount > 0) {
                    val hasLive = AppState.channelCount.value.size > 0
                    "Guide error: $lastError" + (if (hasLive) " (live TV still works)" else "")
                } else {
                    "Guide had no matching channels"
                }
                Result.failure(IOException(msg))
            }
        }
    }

}
