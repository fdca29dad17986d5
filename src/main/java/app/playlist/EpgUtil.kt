/*
 * Stream and time helpers of the guide and playlist readers: a feed stream buffered (and unzipped
 * when gzipped), and XMLTV times ("20240101120000 +0100") as epoch milliseconds.
 */
package app.playlist

import java.io.BufferedInputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object EpgUtil {
    /** The feed as read from the network, unzipped when it is gzipped, buffered. */
    @JvmStatic
    fun openStream(raw: InputStream): BufferedInputStream = BufferedInputStream(InputStreams.prepare(raw), 64 * 1024)

    @JvmStatic
    fun buffer(stream: InputStream): BufferedInputStream = BufferedInputStream(stream, 64 * 1024)

    /** An XMLTV time in epoch ms; a time without zone is UTC; 0 when the text is missing or unreadable. */
    @JvmStatic
    fun parseTime(text: String?): Long {
        val t = text?.trim().orEmpty()
        if (t.length < 14) return 0L
        return runCatching {
            val zone = t.substring(14).trim()
            val f = SimpleDateFormat(if (zone.isEmpty()) "yyyyMMddHHmmss" else "yyyyMMddHHmmss Z", Locale.US)
            f.timeZone = TimeZone.getTimeZone("UTC")
            f.parse(if (zone.isEmpty()) t.substring(0, 14) else t.substring(0, 14) + " " + zone)!!.time
        }.getOrDefault(0L)
    }
}
