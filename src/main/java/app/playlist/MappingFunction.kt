/*
 * Acts as a one-argument function whose behaviour is fixed by the index given at construction. Its
 * branches cover several kinds of work: hex-formatting bytes, joining map entries and log records,
 * normalising strings, and projecting fields of domain objects. Others have side effects, such as
 * persisting guide-fetch state to a binary file, saving stall totals to prefs,
 * and logging or adding breadcrumbs. The final branch reads an HTTP response body under a
 * memory-based size cap. Each branch casts p1 to the type it needs, so passing the wrong kind of
 * value throws ClassCastException.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import app.net.SizeLimitException
import java.io.BufferedOutputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.util.Locale

// Small single-argument mappings, selected by index.
internal class MappingFunction constructor(private val i: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.i) {
            // For a Byte, %02x formats the unsigned value, so -1 becomes "ff" and 10 becomes "0a".
            0 -> { val b = p1 as Byte; return "%02x".format(b) }
            1 -> { val (a, v) = p1 as Map.Entry<*, *>; return "$a\t$v" }
            2 -> { var s = p1 as String
                 // Any non-digit reduces the string to its first character: "123" stays "123",
                 // "12a" becomes "1", and "" stays "".
                 for (i in s.indices) { if (!s[i].isDigit()) { s = s.take(1) ; break } } ; return s }
            3 -> { var s = p1 as String
                 // Only strings longer than 3 characters with no digits are recased: "NEWS"
                 // becomes "News", while "BBC" and "HD1080" are unchanged.
                 if (s.length > 3 && s.none { it.isDigit() })
                     s = s.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) } ; return s }
            4 -> { val b = p1 as Byte; return "%02x".format(b) }
            6 -> { val (a, v) = p1 as Map.Entry<*, *>; return "$a=$v" }
            7 -> { val e = p1 as FetchLogEntry
                // Null fields become empty strings, so each record always has four tab-separated
                // columns.
                return listOf(e.source, e.atMs, e.status, e.detail)
                    .joinToString("\t") { it?.toString() ?: "" } }
            8 -> { val m = p1 as Map<*, SyncState>
                val file = File(AppState.dir, "guide-fetch.bin")
                // The layout is the entry count, then per entry: key, attempt, nextAtMs, lastOkMs,
                // etag, lastModified, lastChannels, lastUsed, label. Any reader must use the same
                // order. Strings are cut to 200 chars, which keeps them within writeUTF's length
                // limit, and null etag and lastModified are written as "". Write errors are
                // swallowed, and the file is overwritten on each call.
                runCatching { DataOutputStream(BufferedOutputStream(file.outputStream(), 8 * 1024)).use { out ->
                    out.writeInt(m.size)
                    m.forEach { (k, v) ->
                        out.writeUTF((k as String).take(200))
                        out.writeInt(v.attempt); out.writeLong(v.nextAtMs); out.writeLong(v.lastOkMs)
                        out.writeUTF((v.etag ?: "").take(200))
                        out.writeUTF((v.lastModified ?: "").take(200))
                        out.writeInt(v.lastChannels); out.writeInt(v.lastUsed)
                        out.writeUTF(v.lastLabel.take(200))
                    }
                } } ; return Unit }
            9 -> return AppState.channelsFor(p1 as Channel)
            10 -> return (p1 as VodItem).playlistId
            11 -> return (p1 as VodItem).playlistId
            12 -> return (p1 as SportsEntry).channel
            13 -> return (p1 as Channel).catchupDays
            14 -> { val c = p1 as Channel; return ChannelEntries(c, AppState.channelsFor(c)) }
            15 -> return (p1 as ChannelEntries).entries.isNotEmpty()
            16 -> { var s = p1 as String
                // Only the first character is uppercased and the rest is untouched: "news" becomes
                // "News".
                if (s.isNotEmpty()) s = s[0].uppercase(Locale.ROOT) + s.substring(1); return s }
            17 -> return ChannelUtils.qualityScore(p1 as Channel)
            18 -> { val t = p1 as StallTotals
                runCatching { val store = AppState.settingsStore()
                    // apply() persists asynchronously, and any failure is ignored.
                    store.prefs.edit().putLong("stat.stalls", t.stalls)
                    .putLong("stat.stallSec", t.stallSeconds).apply() } ; return Unit }
            19 -> { val line = p1 as String; runCatching { Log.i("TYTV", line) }; return Unit }
            20 -> { val line = p1 as String; runCatching {
                CrashReporter.instance.addBreadcrumb("stalls", line) }; return Unit }
            // Keeps capture group 1 and replaces the query, so group "x" gives
            // "/x.php?[redacted]".
            21 -> { val m = p1 as MatchResult; return "/${m.groupValues[1]}.php?[redacted]" }
            22 -> { val b = p1 as Byte; return "%02x".format(b) }
            23 -> { val t = p1 as Throwable; return t.cause }
            24 -> { val v = p1 as VodItem; return v.cacheKey() }
            25 -> { val v = p1 as VodItem; return v.cacheKey() }
            26 -> { val v = p1 as VodItem; return NameNormalizer.normalizeName(v.name) }
            27 -> { p1 as List<*>; return Unit }
            28 -> return (p1 as VodItem).playlistId
            else -> {
                // Reads the response body as UTF-8, capped at 1/8 of the heap (24..64 MiB).
                val body = if (p1 is u4.HttpResponse) p1.real else p1 as okhttp3.Response
                // A response with no body yields "".
                val stream = body.body?.byteStream() ?: return ""
                val heap = (Runtime.getRuntime().maxMemory() shr 20).toInt()
                // With a 512 MiB heap the limit is 64 MiB; with 128 MiB, 16 is raised to 24 MiB. A
                // non-positive heap uses 256, giving 32 MiB.
                val maxBytes = ((if (heap <= 0) 256 else heap) / 8).coerceIn(24, 64) * 1_048_576L
                val out = ByteArrayOutputStream(32 * 1024)
                val buf = ByteArray(32 * 1024)
                var total = 0L
                while (true) {
                    val n = stream.read(buf); if (n < 0) break
                    // The limit is checked before writing, so the buffer never holds more than
                    // maxBytes.
                    total += n; if (total > maxBytes) throw SizeLimitException(maxBytes)
                    out.write(buf, 0, n)
                }
                // Decoding happens once at the end, so multibyte characters split across reads
                // stay intact.
                return out.toString("UTF-8")
            }
        }
    }
}
