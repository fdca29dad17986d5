/*
 * Restores EPG state from on-disk caches into ChannelRepository: an id and match-mode map, channel
 * and source rows, saved sync stats and a binary programme index. ensureInitialized runs first
 * because dir and requireStore come from the repository. A missing group-list file or an
 * unreadable epg.bin is skipped and leaves that repository value unchanged. After restoring, it
 * starts a sync, prefetches logos of stale channels and, if no programme data was restored while
 * channels exist, suspends until a refresh completes.
 */
package app.epg

import util.StringDecoder
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.File

internal class EpgCacheLoader {
    suspend fun load() {
        ChannelRepository.ensureInitialized()

        PlaylistParser.loadGroupLists(File(ChannelRepository.dir, "epg_map.bin"))?.let { rows ->
            val idMap = HashMap<String, String>(rows.size * 2)
            val modesMap = HashMap<String, MatchMode>(rows.size * 2)
            for (row in rows) {
                // Only rows of exactly three fields (key, EPG id, mode name) are used; others are
                // skipped.
                if (row.size != 3) continue
                idMap[row[0]] = row[1]
                // An unknown mode name makes valueOf throw, so the mode falls back to NAME.
                modesMap[row[0]] = runCatching { MatchMode.valueOf(row[2]) }
                    .getOrDefault(MatchMode.NAME)
            }
            ChannelRepository.epgIdMap.value = idMap
            ChannelRepository.epgOverrides.value = modesMap
        }

        PlaylistParser.loadGroupLists(File(ChannelRepository.dir, "epg_channels.bin"))?.let { rows ->
            // "#src" rows: key, name and optionally current, next and generic name.
            // Other rows: raw name followed by its EPG ids.
            val srcNameMap = HashMap<String, String>()
            val sourceCacheTmp = HashMap<String, SourceResult>()
            val channelInfos = rows.mapNotNull { row ->
                when {
                    row.size >= 3 && row[0] == "#src" -> {
                        srcNameMap[row[1]] = row[2]
                        // Source rows with three to five fields set only the name and add no
                        // cached result.
                        if (row.size >= 6) {
                            sourceCacheTmp[row[1]] = SourceResult(
                                current     = row[3].toIntOrNull() ?: 0,
                                next        = row[4].toIntOrNull() ?: 0,
                                genericName = row[5]
                            )
                        }
                        null
                    }
                    row.size >= 2 -> {
                        // This is the text before the first colon, or the whole name if there is
                        // none, so "News:HD" gives "News".
                        val tmdb = row[0].substringBefore(':', row[0])
                        ChannelInfo(rawName = row[0], tmdbTitle = tmdb, epgIds = row.drop(1))
                    }
                    else -> null
                }
            }
            ChannelRepository.setChannelInfos(channelInfos)
            ChannelRepository.epgMap       =                   srcNameMap
            ChannelRepository.manualEpgMap =                   sourceCacheTmp
        }

        val statsText = ChannelRepository.requireStore().prefs.getString("epgStats", "") ?: ""
        ChannelRepository.pendingSync.value = runCatching {
            // Any field that is not an int, or fewer than six fields, throws and sets pendingSync
            // to null.
            val n = statsText.split(',').map { it.toInt() }
            Stats(n[0], n[1], n[2], n[3], n[4], n[5])
        }.getOrNull()

        val channelIndexData = run {
            val file = File(ChannelRepository.dir, "epg.bin")
            // Heap limit in MB; devices with less than 384 MB keep a shorter text cap.
            val maxMemMb = (Runtime.getRuntime().maxMemory() shr 20).toInt()
            // For example, a 256 MB heap gives low-memory mode and a cap of 200, while 512 MB
            // gives 300. A value of 0 does not count as low memory.
            val lowMemMode   = maxMemMb in 1..383
            val lowMemTitleCap = if (lowMemMode) 200 else 300

            if (file.exists()) {
                try {
                    DataInputStream(BufferedInputStream(file.inputStream(), 65536)).use { dis ->
                        if (dis.readInt() != 2) return@use null

                        // The layout is a channel count, then per channel its key, an entry count
                        // and entries of title, start, stop, description, logo, genre count and
                        // genres.
                        val outerSize = dis.readInt()
                        val result    = HashMap<String, List<PlaylistEntry>>(outerSize * 2)
                        val interner  = StringDecoder()

                        // Equal genre lists share one canonical instance.
                        val genreIntern = HashMap<List<String>, List<String>>()

                        repeat(outerSize) {
                            val ch = dis.readUTF()
                            val n  = dis.readInt()
                            val me = ArrayList<PlaylistEntry>(n)
                            repeat(n) {
                                val title   = interner.decode(dis.readUTF())
                                val start   = dis.readLong()
                                val stop    = dis.readLong()
                                val desc    = interner.decode(dis.readUTF())
                                val rawLogo = dis.readUTF()
                                // The logo string is cut to the cap, so on the low-memory path a
                                // 250-char value keeps its first 200 chars.
                                val logoUrl = if (rawLogo.length > lowMemTitleCap) rawLogo.substring(0, lowMemTitleCap) else rawLogo
                                val gc      = dis.readByte().toInt()
                                val genres  = if (gc == 0) {
                                    emptyList()
                                } else {
                                    val read = ArrayList<String>(gc)
                                    repeat(gc) { read.add(interner.decode(dis.readUTF())) }
                                    // The first list with given contents is kept; later equal
                                    // lists are dropped in favour of it.
                                    genreIntern.getOrPut(read) { read }
                                }
                                me.add(PlaylistEntry(title, start, stop, desc, logoUrl, genres))
                            }
                            result[ch] = me
                        }
                        result
                    }
                } catch (e: Exception) {
                    null
                }
            } else null
        }
        if (channelIndexData != null) {
            ChannelRepository.channelIndex.value = channelIndexData
        }

        ChannelRepository.startSportsSync()

        // Re-fetch entries that were last updated more than a day ago.
        ChannelRepository.channels.value
            .filter { System.currentTimeMillis() - it.lastUpdated > 86_400_000L }
            .let { stale -> if (stale.isNotEmpty()) ChannelRepository.prefetchLogos(stale.map { it.logoUrl }) }

        // No EPG data loaded although channels exist: wait for a refresh.
        if (ChannelRepository.channelIndex.value.isEmpty()
            && ChannelRepository.allChannels.value.isNotEmpty()) {
            ChannelRepository.awaitSportsRefresh()
        }
    }
}
