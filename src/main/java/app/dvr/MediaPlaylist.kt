/*
 * The HLS reading that StreamRecorder asks of PlaylistHelper: the variant to record from a master
 * playlist, and the segments, init map, end flag and target duration of a media playlist, with
 * every URI resolved against the playlist's own URL.
 */
package app.dvr

import app.player.Segment
import app.playlist.PlaylistHelper
import java.net.URI

class MediaPlaylist(
    val segments: List<Segment>,
    val mapUri: String?,
    val endList: Boolean,
    val targetDurationMs: Long,
)

private fun resolveUri(base: String, uri: String): String =
    runCatching { URI(base).resolve(uri.trim()).toString() }.getOrElse { uri.trim() }

/**
 * The highest-bandwidth variant of a master playlist, or null when its audio comes as a separate
 * rendition (the variant alone would record without sound) or no variant is listed.
 */
fun PlaylistHelper.pickVariant(master: String, baseUrl: String): String? {
    val lines = master.lines().map { it.trim() }
    if (lines.any { it.startsWith("#EXT-X-MEDIA:") && it.contains("TYPE=AUDIO") && it.contains("URI=") }) return null
    var best: String? = null
    var bestBandwidth = -1L
    for ((i, line) in lines.withIndex()) {
        if (!line.startsWith("#EXT-X-STREAM-INF")) continue
        val bandwidth = Regex("""(?<![A-Z-])BANDWIDTH=(\d+)""").find(line)?.groupValues?.get(1)?.toLongOrNull() ?: 0L
        val uri = lines.drop(i + 1).firstOrNull { it.isNotEmpty() && !it.startsWith("#") } ?: continue
        if (bandwidth > bestBandwidth) {
            bestBandwidth = bandwidth
            best = resolveUri(baseUrl, uri)
        }
    }
    return best
}

/** Reads a media playlist; an encrypted one throws UnsupportedOperationException. */
fun PlaylistHelper.parseMediaPlaylist(text: String, baseUrl: String): MediaPlaylist {
    val segments = ArrayList<Segment>()
    var mapUri: String? = null
    var endList = false
    var sequence = 0L
    var targetMs = 6000L
    var durationMs = -1L
    var discontinuity = false
    for (raw in text.lines()) {
        val line = raw.trim()
        when {
            line.isEmpty() -> {}
            line.startsWith("#EXT-X-MEDIA-SEQUENCE:") -> sequence = line.substringAfter(':').trim().toLongOrNull() ?: 0L
            line.startsWith("#EXT-X-TARGETDURATION:") ->
                targetMs = ((line.substringAfter(':').trim().toDoubleOrNull() ?: 6.0) * 1000).toLong()
            line.startsWith("#EXTINF:") ->
                durationMs = ((line.substringAfter(':').substringBefore(',').trim().toDoubleOrNull() ?: 0.0) * 1000).toLong()
            line == "#EXT-X-DISCONTINUITY" -> discontinuity = true
            line.startsWith("#EXT-X-ENDLIST") -> endList = true
            line.startsWith("#EXT-X-MAP:") ->
                mapUri = Regex("""URI="([^"]+)"""").find(line)?.groupValues?.get(1)?.let { resolveUri(baseUrl, it) }
            line.startsWith("#EXT-X-KEY:") && !line.contains("METHOD=NONE") ->
                throw UnsupportedOperationException("encrypted streams can't be recorded")
            !line.startsWith("#") -> {
                segments += Segment(sequence, if (durationMs >= 0) durationMs else targetMs, resolveUri(baseUrl, line), discontinuity)
                sequence++
                durationMs = -1L
                discontinuity = false
            }
        }
    }
    return MediaPlaylist(segments, mapUri, endList, targetMs)
}
