package app.player

import app.dvr.RecordingFile as RecordedSegment
import app.http.RequestBuilder
import app.net.HttpClient
import app.net.HttpResponse
import app.player.StreamState as AppState
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive

class HlsLiveRecorder(
    private val http: HttpClient,
    private val url: String,
    private val userAgent: String,
    private val outputDir: File,
) {
    private val maxBufferDurationMs = 30 * 60 * 1000L

    // Half of the free space on the volume, capped at 1500 MiB and never below 64 MiB.
    private val maxBufferBytes = minOf(
        1500L * 1024 * 1024,
        (runCatching { (outputDir.parentFile ?: outputDir).usableSpace }.getOrDefault(0L)) / 2,
    ).coerceAtLeast(64L * 1024 * 1024)

    val playlistFile = File(outputDir, "live.m3u8")
    private val segments = ArrayDeque<RecordedSegment>()
    private val filesToDelete = ArrayDeque<File>()
    private var mediaSequence = 0L
    private var discontinuitySequence = 0L
    private var segmentIndex = 0L
    private var initFileName: String? = null
    val stateFlow = MutableStateFlow(AppState(0, 0L, 0L, null, false))

    var job: Job? = null

    @Volatile
    var paused = false

    // Follows a live media playlist and copies each new segment into the local window.
    suspend fun runDownloadLoop(
        variantUrl: String,
        initialPlaylist: String,
        onSegment: () -> Unit,
    ) {
        var variantUrlResolved = variantUrl
        var playlist = initialPlaylist
        if (playlist.contains("#EXT-X-STREAM-INF")) {
            var best: String? = null
            var bestBw = -1L
            val lines = playlist.lines().map { it.trim() }
            val alreadyMuxedAudio = lines.any { line ->
                line.startsWith("#EXT-X-MEDIA:") &&
                    line.contains("TYPE=AUDIO") &&
                    line.contains("URI=")
            }
            if (!alreadyMuxedAudio) for (i in lines.indices) {
                val line = lines[i]
                if (!line.startsWith("#EXT-X-STREAM-INF")) continue
                val bw = Regex("""(?<![A-Z-])BANDWIDTH=(\d+)""").find(line)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
                val uri = lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
                if (bw > bestBw) {
                    bestBw = bw
                    best = runCatching { URI(variantUrl).resolve(uri).toString() }.getOrElse { uri }
                }
            }
            variantUrlResolved = best ?: throw UnsupportedOperationException("this channel's stream format can't be paused")
            playlist = fetchText(variantUrlResolved)
        }

        var lastDownloadedSeq = Long.MIN_VALUE
        var failures = 0
        while (currentCoroutineContext().isActive) {
            val entries = mutableListOf<Segment>()
            var initUrl: String? = null
            var endList = false
            var seq = 0L
            var targetMs = 6000L
            var durMs = -1L
            var pendingDiscontinuity = false
            for (raw in playlist.lines()) {
                val line = raw.trim()
                if (line.isEmpty()) continue
                when {
                    line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> seq = line.substringAfter(':').trim().toLongOrNull() ?: 0L
                    line.startsWith("#EXT-X-TARGETDURATION:") -> targetMs = (line.substringAfter(':').trim().toDoubleOrNull() ?: 6.0).times(1000).toLong()
                    line.startsWith("#EXTINF:") -> durMs = (line.substringAfter(':').substringBefore(',').trim().toDoubleOrNull() ?: 0.0).times(1000).toLong()
                    line.startsWith("#EXT-X-DISCONTINUITY") && !line.startsWith("#EXT-X-DISCONTINUITY-SEQUENCE") -> pendingDiscontinuity = true
                    line.startsWith("#EXT-X-ENDLIST") -> endList = true
                    line.startsWith("#EXT-X-MAP:") -> initUrl = Regex("""URI="([^"]+)"""").find(line)?.groupValues?.get(1)
                        ?.let { runCatching { URI(variantUrlResolved).resolve(it.trim()).toString() }.getOrElse { _ -> it } }
                    line.startsWith("#EXT-X-KEY:") && !line.contains("METHOD=NONE") ->
                        throw UnsupportedOperationException("encrypted streams can't be paused")
                    !line.startsWith("#") -> {
                        entries += Segment(
                            seq,
                            if (durMs >= 0) durMs else targetMs,
                            runCatching { URI(variantUrlResolved).resolve(line).toString() }.getOrElse { line },
                            pendingDiscontinuity,
                        )
                        seq++
                        durMs = -1L
                        pendingDiscontinuity = false
                    }
                }
            }

            if (initUrl != null && initFileName == null) {
                downloadToFile(File(outputDir, "init.mp4"), initUrl)
                initFileName = "init.mp4"
            }
            var playlistGap = lastDownloadedSeq != Long.MIN_VALUE &&
                entries.isNotEmpty() &&
                entries.last().sequence > lastDownloadedSeq + 1
            for (entry in entries) {
                if (entry.sequence <= lastDownloadedSeq) continue
                val file = File(outputDir, "s$segmentIndex.${if (initFileName != null) "m4s" else "ts"}")
                val size = downloadToFile(file, entry.url)
                val disc = entry.discontinuity || playlistGap ||
                    (lastDownloadedSeq != Long.MIN_VALUE && entry.sequence < lastDownloadedSeq)
                addSegment(RecordedSegment(file, entry.durationMs, disc, size))
                onSegment()
                lastDownloadedSeq = entry.sequence
                playlistGap = false
            }
            if (endList) {
                stateFlow.value = stateFlow.value.copy(liveLost = true)
                return
            }
            delay((targetMs / 2).coerceIn(1000L, 6000L))
            // On failure the previous playlist is parsed again; already downloaded entries are skipped.
            try {
                playlist = fetchText(variantUrlResolved)
                failures = 0
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failures++
                if (failures > 20) throw e
                delay(2000)
            }
            if (failures > 0) {
                stateFlow.value = stateFlow.value.copy(liveLost = failures > 3)
            } else if (stateFlow.value.liveLost) {
                stateFlow.value = stateFlow.value.copy(liveLost = false)
            }
        }
    }

    // Splits a raw MPEG-TS stream into segment files, cutting at video keyframes.
    suspend fun recordMpegTs(input: BufferedInputStream, onSegment: () -> Unit) {
        val segment = ByteArrayOutputStream(4 shl 20)
        val pkt = ByteArray(188)
        var videoPid = -1
        var pmtPid = -1
        var patPkt: ByteArray? = null
        var pmtPkt: ByteArray? = null
        var lastPcr = -1L

        while (currentCoroutineContext().isActive) {
            var read = 0
            while (read < 188) {
                val n = input.read(pkt, read, 188 - read)
                if (n < 0) break
                read += n
            }
            if (read < 188) break
            if (pkt[0] != 0x47.toByte()) {
                // Lost sync: skip ahead to the next sync byte and read the rest of that packet.
                var synced = false
                var skipped = 0
                resync@ while (skipped < 3760) {
                    val b = input.read()
                    if (b < 0) break
                    if (b == 0x47) {
                        pkt[0] = 0x47
                        var r = 1
                        while (r < 188) {
                            val n = input.read(pkt, r, 188 - r)
                            if (n < 0) break@resync
                            r += n
                        }
                        synced = true
                        break
                    }
                    skipped++
                }
                if (!synced) break
            }

            val pusi = (pkt[1].toInt() and 0x40) != 0
            val pid = ((pkt[1].toInt() and 0x1F) shl 8) or (pkt[2].toInt() and 0xFF)
            val afc = (pkt[3].toInt() shr 4) and 3
            var payloadStart = 4
            var keyframe = false
            if (afc == 2 || afc == 3) {
                val afl = pkt[4].toInt() and 0xFF
                // Random access indicator of the adaptation field.
                keyframe = afl > 0 && (pkt[5].toInt() and 0x40) != 0
                payloadStart = 5 + afl
            }

            var cut = -1L
            if (afc != 2 && payloadStart < 188) {
                if (pid == 0 && pusi) {
                    // PAT: take the PMT PID of the first real program.
                    patPkt = pkt.copyOf()
                    var o = payloadStart + 1 + (pkt[payloadStart].toInt() and 0xFF)
                    val len = ((pkt[o + 1].toInt() and 0xF) shl 8) or (pkt[o + 2].toInt() and 0xFF)
                    val end = minOf(o + 3 + len - 4, 188)
                    o += 8
                    while (o + 4 <= end) {
                        val prog = ((pkt[o].toInt() and 0xFF) shl 8) or (pkt[o + 1].toInt() and 0xFF)
                        val p = ((pkt[o + 2].toInt() and 0x1F) shl 8) or (pkt[o + 3].toInt() and 0xFF)
                        o += 4
                        if (prog != 0) { pmtPid = p; break }
                    }
                } else if (pid == pmtPid && pusi) {
                    // PMT: take the PID of the first video elementary stream.
                    pmtPkt = pkt.copyOf()
                    var o = payloadStart + 1 + (pkt[payloadStart].toInt() and 0xFF)
                    val len = ((pkt[o + 1].toInt() and 0xF) shl 8) or (pkt[o + 2].toInt() and 0xFF)
                    val piLen = ((pkt[o + 10].toInt() and 0xF) shl 8) or (pkt[o + 11].toInt() and 0xFF)
                    val end = minOf(o + 3 + len - 4, 188)
                    o += 12 + piLen
                    while (o + 5 <= end) {
                        val streamType = pkt[o].toInt() and 0xFF
                        val esPid = ((pkt[o + 1].toInt() and 0x1F) shl 8) or (pkt[o + 2].toInt() and 0xFF)
                        val esInfoLen = ((pkt[o + 3].toInt() and 0xF) shl 8) or (pkt[o + 4].toInt() and 0xFF)
                        if (videoPid < 0 && streamType in setOf(0x01, 0x02, 0x1B, 0x24, 0x10, 0x42, 0xEA)) videoPid = esPid
                        o += 5 + esInfoLen
                    }
                } else if (pid == videoPid && pusi) {
                    // PES header: read the 33-bit PTS when present.
                    var pts: Long? = null
                    var o = payloadStart
                    if (o + 14 <= 188 && pkt[o].toInt() == 0 && pkt[o + 1].toInt() == 0 && pkt[o + 2].toInt() == 1) {
                        if ((pkt[o + 7].toInt() and 0x80) != 0) {
                            pts = ((pkt[o + 9].toLong() and 0x0EL) shl 29) or
                                ((pkt[o + 10].toLong() and 0xFFL) shl 22) or
                                ((pkt[o + 11].toLong() and 0xFEL) shl 14) or
                                ((pkt[o + 12].toLong() and 0xFFL) shl 7) or
                                ((pkt[o + 13].toLong() and 0xFEL) shr 1)
                        }
                    }
                    if (pts != null) {
                        if (lastPcr >= 0) {
                            val delta = (pts - lastPcr) and 0x1FFFFFFFFL
                            // A jump of more than ten minutes restarts the timing.
                            if (delta <= 600L * 90000) {
                                val deltaMs = delta / 90
                                if ((keyframe && deltaMs >= 6000L) || deltaMs >= 6000L * 3) {
                                    cut = deltaMs
                                    lastPcr = pts
                                }
                            } else {
                                lastPcr = pts
                            }
                        } else {
                            lastPcr = pts
                        }
                    }
                }
            }

            if (cut >= 0 && segment.size() > 0) {
                val file = File(outputDir, "s$segmentIndex.ts")
                FileOutputStream(file).use { segment.writeTo(it) }
                addSegment(RecordedSegment(file, cut, false, segment.size().toLong()))
                onSegment()
                segment.reset()
                // Every segment starts with the PAT and PMT so it can be decoded on its own.
                patPkt?.let { p -> pmtPkt?.let { p + it } ?: p }?.let { segment.write(it) }
            }
            segment.write(pkt)
        }
        stateFlow.value = stateFlow.value.copy(liveLost = true)
    }

    private fun addSegment(segment: RecordedSegment) {
        synchronized(this) {
            segments.addLast(segment)
            segmentIndex++
            var totalMs = segments.sumOf { it.durationMs }
            var totalBytes = segments.sumOf { it.sizeBytes }
            // Keep at least three segments while trimming the window to its duration and size limits.
            while (segments.size > 3 && (totalMs > maxBufferDurationMs || totalBytes > maxBufferBytes)) {
                val removed = segments.removeFirst()
                mediaSequence++
                totalMs -= removed.durationMs
                totalBytes -= removed.sizeBytes
                if (segments.first().discontinuity) discontinuitySequence++
                filesToDelete += removed.file
            }
            // Dropped files are deleted with a delay so that readers still using them are not cut off.
            while (filesToDelete.size > 4) filesToDelete.removeFirst().delete()
            writePlaylist()
            stateFlow.value = stateFlow.value.copy(segments = segments.size, windowMs = totalMs, bytes = totalBytes, error = null)
        }
    }

    private fun downloadToFile(file: File, url: String): Long = openResponse(url).use { response ->
        val tmp = File(file.path + ".part")
        response.body!!.byteStream().use { input -> FileOutputStream(tmp).use { output -> input.copyTo(output, 64 * 1024) } }
        tmp.renameTo(file)
        file.length()
    }

    fun fetchText(url: String): String = openResponse(url).use { it.body?.string() ?: "" }

    private fun openResponse(url: String): HttpResponse {
        val request = RequestBuilder().url(url).header("User-Agent", userAgent).build()
        val response = http.call(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code}")
        }
        return response
    }

    private fun writePlaylist() {
        val targetDuration = ((segments.maxOfOrNull { it.durationMs } ?: 6000L) + 999) / 1000
        val text = buildString {
            append("#EXTM3U\n#EXT-X-VERSION:").append(if (initFileName != null) 6 else 3).append('\n')
            append("#EXT-X-TARGETDURATION:").append(targetDuration).append('\n')
            append("#EXT-X-MEDIA-SEQUENCE:").append(mediaSequence).append('\n')
            append("#EXT-X-DISCONTINUITY-SEQUENCE:").append(discontinuitySequence).append('\n')
            initFileName?.let { append("#EXT-X-MAP:URI=\"").append(it).append("\"\n") }
            segments.forEachIndexed { index, segment ->
                if (segment.discontinuity && index > 0) append("#EXT-X-DISCONTINUITY\n")
                append("#EXTINF:").append(String.format(java.util.Locale.US, "%.3f", segment.durationMs / 1000.0)).append(",\n")
                append(segment.file.name).append('\n')
            }
        }
        val tmp = File(outputDir, "live.m3u8.tmp")
        tmp.writeText(text)
        tmp.renameTo(playlistFile)
    }
}

/** The recorder's state is the Java StreamState: a copy keeps the fields that it is not given. */
private fun AppState.copy(
    segments: Int = this.segments,
    windowMs: Long = this.windowMs,
    bytes: Long = this.bytes,
    error: String? = this.error,
    liveLost: Boolean = this.liveLost,
) = AppState(segments, windowMs, bytes, error, liveLost)
