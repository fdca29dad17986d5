/*
 * Records a stream into outputDir as numbered segment files plus an HLS playlist, rec.m3u8, that a
 * player can open while recording runs. recordPlaylist follows an HLS media playlist and downloads
 * each new segment, while recordStream cuts a raw MPEG-TS byte stream into segments itself. Both
 * paths end in addSegment, which rewrites the playlist and publishes totals through state. Every
 * request goes through openResponse, which records the live call and the last HTTP status, so that
 * retryWithBackoff and stop can act on them. stop or finish closes the playlist as a complete VOD.
 */
package app.dvr

import app.files.AtomicFiles
import app.net.SizeLimitException
import app.playlist.PlaylistHelper
import app.player.TsPcrParser
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * Holds the segment list and the retry flags for one recording, so each recording needs its own
 * instance.
 */
class StreamRecorder(
    private val httpClient: OkHttpClient,
    internal val url: String,
    private val userAgent: String,
    @JvmField val outputDir: File,
) {
    val state = MutableStateFlow(StreamState(0, 0L, 0L, null, false, false, 0, false))

    /**
     * A separate client is built from httpClient's builder, but only on the first request.
     */
    private val httpClientLazy = lazy { httpClient.newBuilder().build() }
    /**
     * stop cancels this job if one was assigned.
     */
    var job: Job? = null
    private val playlistFile = File(outputDir, "rec.m3u8")
    /**
     * Segments in playlist order. Guarded by the instance lock because addSegment and finish both
     * touch it.
     */
    private val segments = ArrayDeque<RecordingFile>()
    /**
     * Numbers the segment files s0, s1, and so on. It only advances in addSegment, so a file name
     * is reused if a segment is never added.
     */
    private var segmentIndex = 0L
    private var initSegmentUri: String? = null  // "init.mp4" for fMP4, null for TS

    /**
     * Lets openResponse cancel a call that was created after stop already ran.
     */
    @Volatile
    internal var stopRequested = false

    /**
     * The download loops, the retry waits and the 407 wait all stop once this is true.
     */
    @Volatile
    var cancelled = false

    @Volatile
    internal var activeBody: ResponseBody? = null

    @Volatile
    private var activeCall: Call? = null

    /**
     * Set to the code of the last non-2xx response, and reset to 0 on success or on an
     * IOException. retryWithBackoff uses 407 to pick the auth path, and the value is surfaced as
     * httpCode.
     */
    @Volatile
    private var httpStatusCode = 0

    /**
     * Raised after a reconnect or a recovered retry, and consumed by the next segment, which gets
     * a discontinuity tag.
     */
    private var discontinuityPending = false

    /**
     * Allows one 407 wait per segment, and addSegment clears it again.
     */
    @Volatile
    private var retriedAuth = false

    // set once the recording is finished; later playlist writes close it as VOD
    private var finalized = false

    /** Records [url] until it ends or the recorder stops; [onStarted] runs on the first data. */
    suspend fun record(onStarted: () -> Unit) {
        PlaylistFetcher(this, onStarted).run()
    }

    /**
     * Loops until cancelled, the coroutine ends or the playlist carries ENDLIST. Each pass parses
     * the media playlist, downloads segments newer than the last one seen, waits, and then
     * refetches.
     */
    suspend fun recordPlaylist(channelUrl: String, playlistText: String, onSegment: () -> Unit) {
        var mediaUrl = channelUrl
        var text = playlistText
        // A master playlist is reduced to one variant, and that variant's media playlist is used
        // from here on.
        if (text.contains("#EXT-X-STREAM-INF")) {
            val variantUrl = PlaylistHelper.pickVariant(text, channelUrl)  // try pinning a variant
                ?: throw UnsupportedOperationException("this channel's stream format can't be recorded (separate audio)")
            mediaUrl = variantUrl
            text = retryWithBackoff { fetchText(variantUrl) }
        }
        // Long.MIN_VALUE marks the first pass: on it every listed segment counts as new, and no
        // gap can be detected.
        var lastSequence = Long.MIN_VALUE
        while (coroutineContext.isActive && !cancelled) {
            val media = try {
                PlaylistHelper.parseMediaPlaylist(text, mediaUrl)
            } catch (e: UnsupportedOperationException) {
                // translate the HLS-analyzer's message for the DVR context
                throw UnsupportedOperationException(
                    if (e.message?.contains("encrypted") == true) "encrypted streams can't be recorded" else e.message
                )
            }
            // The init segment is fetched only once, and from then on new segments take the .m4s
            // extension and the playlist gets an EXT-X-MAP.
            val initUri = media.mapUri
            if (initUri != null && initSegmentUri == null) {
                retryWithBackoff { downloadFile(File(outputDir, "init.mp4"), initUri) }
                initSegmentUri = "init.mp4"  // fMP4 stream
            }
            // a jump in media sequence since the last refresh means segments were missed
            var gap = lastSequence != Long.MIN_VALUE && media.segments.isNotEmpty() &&
                media.segments.first().sequence > 1L + lastSequence
            var newest = lastSequence
            // every listed sequence below the last recorded one means the numbering restarted
            val restarted = lastSequence != Long.MIN_VALUE && media.segments.isNotEmpty() &&
                media.segments.last().sequence < lastSequence
            for (seg in media.segments) {
                // Sequences at or below newest were already recorded on an earlier pass and are
                // skipped.
                if (seg.sequence > newest || (restarted && newest == lastSequence)) {
                    val ext = if (initSegmentUri != null) "m4s" else "ts"
                    val file = File(outputDir, "s$segmentIndex.$ext")
                    val size = retryWithBackoff { downloadFile(file, seg.url) }
                    // If lastSequence was 100 and the refresh starts at 103, the gap flag marks
                    // only the first new segment. Otherwise a pending reconnect flag applies, or a
                    // sequence lower than newest, which means the numbering restarted.
                    val discontinuity = if (seg.discontinuity || gap) {
                        discontinuityPending = false
                        true
                    } else {
                        val pending = discontinuityPending
                        discontinuityPending = false
                        pending || (newest != Long.MIN_VALUE && seg.sequence < newest)
                    }
                    addSegment(RecordingFile(file, seg.durationMs, discontinuity, size))
                    newest = seg.sequence
                    onSegment()
                    if (cancelled) break
                    // The gap belongs only to the first segment downloaded after the jump.
                    gap = false
                }
            }
            if (cancelled) return
            // on VOD / ended playlists we're done after this pass
            if (media.endList) {
                state.value = state.value.copy(ended = true)
                return
            }
            // live: wait before the next refresh
            kotlinx.coroutines.delay((media.targetDurationMs / 2).coerceIn(1000L, 6000L))
            text = retryWithBackoff { fetchText(mediaUrl) }
            lastSequence = newest
        }
    }

    /**
     * Reconnects to url after each drop until 180 s pass without a new segment, a reconnect fails
     * for good, or the recording is cancelled. The final state is then marked ended.
     */
    suspend fun recordStream(input: BufferedInputStream, onSegment: () -> Unit) {
        var stream: InputStream = input
        var attempt = 0
        var lastProgressMs = 0L
        while (true) {
            // Compared after the read to tell whether this connection produced any segment.
            val segmentsBefore = segmentIndex
            try {
                consumeStream(stream, onSegment)
            } finally {
                runCatching { stream.close() }
            }
            if (cancelled || !coroutineContext.isActive) break
            val now = System.currentTimeMillis()
            // Progress resets both the clock and the backoff. The first empty connection only
            // starts the clock.
            if (segmentIndex > segmentsBefore) {
                // consumed content resets the backoff
                lastProgressMs = now
                attempt = 0
            } else if (lastProgressMs == 0L) {
                lastProgressMs = now
            }
            if (now - lastProgressMs > 180000L) break
            state.value = state.value.copy(retrying = true, httpCode = httpStatusCode)
            // The delay index is capped, so from the fifth consecutive empty attempt on the wait
            // stays 10 s.
            kotlinx.coroutines.delay(retryDelaysMs[attempt.coerceAtMost(retryDelaysMs.size - 1)])
            attempt++
            if (cancelled) break
            stream = try {
                retryWithBackoff {
                    // activeBody is set so that stop can close the stream and unblock a pending
                    // read.
                    val body = openResponse(url).body!!
                    activeBody = body
                    body.byteStream()
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                break
            }
            // The new connection does not continue the old byte stream, so the next segment gets a
            // discontinuity tag.
            discontinuityPending = true
        }
        // A 407 seen last is kept visible, and otherwise the last held value stays.
        state.value = state.value.copy(
            ended = true,
            retrying = false,
            httpCode = if (httpStatusCode == 407) 407 else state.value.httpCode,
        )
    }

    /**
     * Synchronized with finish so the playlist and the totals always reflect one consistent
     * segment list.
     */
    @Synchronized
    fun addSegment(
        segment: RecordingFile,
    ) {
        segments.addLast(segment)
        segmentIndex++
        retriedAuth = false
        // After finish, finalized is true, so any late segment still leaves the playlist closed as
        // VOD.
        writePlaylist(finalized)
        val prev = state.value
        // Totals are summed over the whole list on every add, which means the cost grows with the
        // recording length.
        state.value = prev.copy(
            segments = segments.size,
            durationMs = segments.sumOf { it.durationMs },
            bytes = segments.sumOf { it.sizeBytes },
            error = null,
        )
    }

    /**
     * Writes to a .part file that is moved onto the target only after a full copy, so a
     * half-downloaded segment never takes the real name. The finally block removes any leftover
     * .part file.
     */
    fun downloadFile(file: File, url: String): Long {
        return openResponse(url).use { resp ->
            val part = File(file.path + ".part")
            try {
                resp.body!!.byteStream().use { input ->
                    FileOutputStream(part).use { out -> input.copyTo(out, 65536) }
                }
                AtomicFiles.move(part, file) {}
                file.length()
            } finally {
                part.delete()
            }
        }
    }

    /**
     * Reads the playlist body into memory and throws SizeLimitException past 8 MiB. A
     * missing body yields an empty string.
     */
    fun fetchText(url: String): String {
        return openResponse(url).use { resp ->
            val text = resp.body?.byteStream()?.let { stream ->
                var total = 0L
                val baos = ByteArrayOutputStream(32 * 1024)
                val buf = ByteArray(32 * 1024)
                while (true) {
                    val n = stream.read(buf)
                    if (n < 0) break
                    total += n
                    if (total > 8 * 1024 * 1024) throw SizeLimitException(8388608L)
                    baos.write(buf, 0, n)
                }
                baos.toString("UTF-8")
            }
            text ?: ""
        }
    }

    /**
     * Flags stop first, so that openResponse cancels any call created afterwards, and then cancels
     * the job, the call and the body before closing the playlist.
     */
    fun stop() {
        stopRequested = true
        job?.cancel()
        runCatching { activeCall?.cancel() }
        runCatching { activeBody?.close() }
        finish()
    }

    @Synchronized
    fun finish() {
        // finished makes repeated calls do nothing.
        if (state.value.finished) return
        finalized = true
        // close rec.m3u8 as a complete VOD
        if (segments.isNotEmpty()) {
            runCatching { writePlaylist(true) }
        }
        state.value = state.value.copy(finished = true)
    }

    /**
     * Every request records its call for stop and its status for the retry logic. A non-2xx
     * response is closed and turned into an IOException.
     */
    internal fun openResponse(url: String): Response {
        val client = httpClientLazy.value
        val request = Request.Builder().url(url).header("User-Agent", userAgent).build()
        val call = client.newCall(request)
        activeCall = call
        if (stopRequested) call.cancel()  // stop() ran before we got here
        val resp = try { call.execute() } catch (e: IOException) {
            httpStatusCode = 0
            throw e
        }
        if (!resp.isSuccessful) {
            httpStatusCode = resp.code
            resp.close()
            throw IOException("HTTP ${resp.code}")
        }
        httpStatusCode = 0
        return resp
    }

    /**
     * Reads 188-byte TS packets into a memory buffer and cuts a segment at each duration the PCR
     * parser reports, or at 24 MiB. A drop or an end of stream flushes the tail.
     */
    private suspend fun consumeStream(input: InputStream, onSegment: () -> Unit) {
        val pcr = TsPcrParser()
        val out = ByteArrayOutputStream(4 * 1024 * 1024)
        val packet = ByteArray(188)
        var segmentStartWallMs = System.currentTimeMillis()

        try {
            read@ while (coroutineContext.isActive && !cancelled) {
                var read = 0
                // A short read is completed in a loop, and if the stream ends mid-packet, that
                // partial packet is dropped.
                while (read < 188) {
                    val n = input.read(packet, read, 188 - read)
                    if (n < 0) break@read
                    read += n
                }
                // 0x47 is the TS sync byte that every packet starts with.
                if (packet[0] != 0x47.toByte()) {
                    // lost sync -- scan forward for next 0x47
                    if (!resync(input, packet)) break
                }
                // Split on PCR (media time); without a boundary, cap the segment at 24 MiB
                // and time it by the wall clock.
                var durationMs = pcr.parsePacket(packet)
                if (durationMs == null && out.size() >= 25165824) {
                    durationMs = (System.currentTimeMillis() - segmentStartWallMs).coerceAtLeast(1000L)
                }
                // A boundary reported while the buffer is still empty does not cut a segment, and
                // the packet simply opens the buffer.
                if (durationMs != null && out.size() > 0) {
                    val file = File(outputDir, "s${segmentIndex}.ts")
                    FileOutputStream(file).use { out.writeTo(it) }
                    val wantsDiscontinuity = discontinuityPending
                    discontinuityPending = false
                    val segment = RecordingFile(file, durationMs, wantsDiscontinuity, out.size().toLong())
                    out.reset()
                    addSegment(segment)
                    onSegment()
                    segmentStartWallMs = System.currentTimeMillis()
                    // start the next segment with the last PAT/PMT so it decodes on its own
                    val pat = pcr.patPacket
                    // PAT alone is used when no PMT has been seen yet, and nothing is prepended
                    // when no PAT is known.
                    val header = if (pat == null) {
                        null
                    } else {
                        val pmt = pcr.pmtPacket
                        if (pmt != null) pat + pmt else pat
                    }
                    if (header != null) out.write(header)
                }
                out.write(packet)
            }
        } catch (e: IOException) {
            // connection dropped: keep what was received
        } finally {
            // keep the tail if it holds more than 8 packets
            if (out.size() > 1504) {
                // Errors are swallowed here so a failed tail write cannot hide how the read ended.
                runCatching { flushSegment(out, segmentStartWallMs, onSegment) }
            }
        }
    }

    /**
     * Reads at most 3760 bytes, one byte at a time. It returns false on end of stream or when no
     * sync byte is found, which ends the current connection's read loop.
     */
    private fun resync(input: InputStream, packet: ByteArray): Boolean {
        // Scan up to 20 packets worth of bytes for the 0x47 that starts a new packet,
        // then read the rest of that packet
        var skipped = 0
        while (skipped < 188 * 20) {
            val b = input.read()
            if (b < 0) return false
            if (b == 0x47) {
                packet[0] = 0x47
                var filled = 1
                while (filled < 188) {
                    val n = input.read(packet, filled, 188 - filled)
                    if (n < 0) return false
                    filled += n
                }
                return true
            }
            skipped++
        }
        return false
    }

    /**
     * The duration comes from the wall clock with a 1 s minimum, because a tail has no closing PCR
     * boundary.
     */
    private fun flushSegment(buffer: ByteArrayOutputStream, startWallMs: Long, onSegment: () -> Unit) {
        val file = File(outputDir, "s${segmentIndex}.ts")
        file.outputStream().use { buffer.writeTo(it) }
        val durationMs = (System.currentTimeMillis() - startWallMs).coerceAtLeast(1000L)
        val wantsDiscontinuity = discontinuityPending
        discontinuityPending = false
        addSegment(RecordingFile(file, durationMs, wantsDiscontinuity, buffer.size().toLong()))
        onSegment()
    }

    /**
     * Retries a block until it succeeds, using growing delays for up to 3 minutes. A 407 gets a
     * single 4 s wait instead, and cancellation or an unsupported-format error is rethrown at
     * once.
     */
    private suspend fun <T> retryWithBackoff(block: () -> T): T {
        var attempt = 0
        var authWaited = false
        val start = System.currentTimeMillis()
        while (true) {
            try {
                val result = block()
                // Success after any retry means data may have been skipped, so the next segment is
                // marked discontinuous.
                if (attempt > 0 || authWaited) {
                    state.value = state.value.copy(retrying = false, httpCode = 0)
                    discontinuityPending = true
                }
                return result
            } catch (e: CancellationException) {
                throw e
            } catch (e: UnsupportedOperationException) {
                // unrecoverable
                throw e
            } catch (e: Exception) {
                // 407: wait a few seconds and retry once; each new segment re-arms this
                if (httpStatusCode == 407) {
                    // A 407 before the first segment, or a second 407 in the same segment, fails
                    // immediately.
                    if (segmentIndex == 0L || retriedAuth || cancelled) throw e
                    retriedAuth = true
                    state.value = state.value.copy(retrying = true, httpCode = 407)
                    authWaited = true
                    var waitedMs = 0L
                    // The wait runs in 50 ms steps so that cancellation is noticed within one
                    // step.
                    while (waitedMs < 4000L && !cancelled) {
                        kotlinx.coroutines.delay(50L)
                        waitedMs += 50L
                    }
                    if (cancelled) throw e
                    continue
                }
                if (cancelled) throw e
                val elapsed = System.currentTimeMillis() - start
                // The budget counts from the first attempt, so slow failures use it up too.
                if (elapsed >= 3 * 60 * 1000) throw e
                state.value = state.value.copy(retrying = true, httpCode = httpStatusCode)
                // backoff grows with consecutive attempts
                val delay = retryDelaysMs[attempt.coerceAtMost(retryDelaysMs.size - 1)]
                kotlinx.coroutines.delay(delay)
                attempt++
            }
        }
    }

    /**
     * Rebuilds the whole playlist and moves it into place from a temp file, so readers never see a
     * half-written rec.m3u8.
     */
    private fun writePlaylist(ended: Boolean) {
        // The target duration is the longest segment rounded up to whole seconds, for example 6200
        // ms gives 7. With no segments it is 6.
        val targetDuration = ((segments.maxOfOrNull { it.durationMs } ?: 6000L) + 999) / 1000
        val sb = StringBuilder()
        sb.append("#EXTM3U\n")
        // Version 6 is declared when an init segment is mapped, and version 3 for plain TS.
        sb.append("#EXT-X-VERSION:${if (initSegmentUri != null) 6 else 3}\n")
        sb.append("#EXT-X-TARGETDURATION:$targetDuration\n")
        sb.append("#EXT-X-MEDIA-SEQUENCE:0\n")
        sb.append(if (ended) "#EXT-X-PLAYLIST-TYPE:VOD\n" else "#EXT-X-PLAYLIST-TYPE:EVENT\n")
        initSegmentUri?.let { sb.append("#EXT-X-MAP:URI=\"$it\"\n") }
        var firstSeg = true
        for (seg in segments) {
            // A discontinuity flag on the first segment is not written, because there is nothing
            // before it to break from.
            if (seg.discontinuity && !firstSeg) sb.append("#EXT-X-DISCONTINUITY\n")
            firstSeg = false
            sb.append("#EXTINF:")
            // Locale.US keeps the decimal point a dot, so 2500 ms is written as 2.500.
            sb.append(String.format(Locale.US, "%.3f", seg.durationMs / 1000.0))
            sb.append(",\n")
            sb.append(seg.file.name).append('\n')
        }
        if (ended) sb.append("#EXT-X-ENDLIST\n")
        val tmp = File(outputDir, "rec.m3u8.tmp")
        tmp.writeText(sb.toString())
        AtomicFiles.move(tmp, playlistFile) {}
    }

    private companion object {
        /**
         * Backoff steps in milliseconds, indexed by the attempt count and held at the last step.
         */
        val retryDelaysMs = longArrayOf(1000, 2000, 4000, 8000, 10000)
    }
}
