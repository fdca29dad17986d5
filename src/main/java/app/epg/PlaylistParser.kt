/*
 * Turns provider data into app models: M3U playlist lines into channels and guide URLs, JSON
 * catalogue responses into categories, movies and series with seasons and episodes, and guide
 * timestamps into epoch milliseconds. Title helpers remove leading bracketed tags, short uppercase
 * country prefixes and standalone quality words, using hand-written character scans with a
 * Unicode-aware word-boundary test. Every JSON reader goes through getStringOrEmpty, so missing,
 * null and array-wrapped fields become plain strings, and numbers that don't parse fall back to
 * defaults. Binary caches are written with DataOutputStream to a temporary file and then renamed,
 * and each starts with a format number that the loaders check. cacheFile and appVersion must be
 * assigned before writeCrashLog or reportPreviousExit run.
 */
package app.epg

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import android.util.Log
import com.alsavia.tytv.OrbitApp
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.zip.GZIPInputStream

object PlaylistParser {
    /**
     * Cached total device memory in MiB. 0 means not yet known, so getTotalMemoryMb queries again.
     * It is volatile so a value stored on one thread is seen by others.
     */
    @JvmField @Volatile var memoryClassMb = 0

    /**
     * Crash report target: writeCrashLog overwrites it and reportPreviousExit reads it back. It is
     * lateinit, so touching it before assignment throws.
     */
    lateinit var cacheFile: File
    /**
     * Included in the crash-log header and must be assigned before writeCrashLog runs.
     */
    lateinit var appVersion: String

    /**
     * Words that cleanTitle removes, matched ignoring case. A tag only counts when a word boundary
     * follows it, so "hd" inside "HDR10" or "720" inside "7200" is never matched.
     */
    @JvmField val qualityTags = arrayOf("fhd", "uhd", "hdr10", "hdr", "hd", "sd", "4k", "8k", "hevc", "h.265", "h265", "1080p", "1080", "720p", "720", "50fps", "60fps", "backup", "bk")
    @JvmField val shortQualityTags = arrayOf("fhd", "uhd", "hd", "sd", "4k", "8k", "hevc", "1080p", "1080", "720p", "720", "backup")

    @JvmField val countryCodes = arrayOf("us", "usa", "ca", "can", "canada", "uk")

    @JvmField val channelSuffixesUpper = arrayOf("DT", "TV", "HD", "LP", "CD")
    @JvmField val channelSuffixes = arrayOf("dt", "tv", "hd", "lp", "cd")

    /**
     * Whitespace test used by every scanner here. Besides the ASCII controls it accepts no-break
     * and other Unicode spaces, so titles padded with them trim and split the same way.
     */
    fun Char.isSpaceLike() =
        this == ' ' || this == '\t' || this == '\n' || this == '\u000B' || this == '\u000C' ||
            this == '\r' || this == '\u0085' || this == '\u00A0' || this in '\u2000'..'\u200A' ||
            this == '\u1680' || this == '\u2028' || this == '\u2029' || this == '\u202F' ||
            this == '\u205F' || this == '\u3000'

    fun Char.isAsciiLetter() = this in 'a'..'z'

    /**
     * True where exactly one side of position i is a word code point. At i = 0 or i = length the
     * missing side counts as non-word. It reads code points, not chars, so a surrogate pair counts
     * as one unit.
     */
    fun String.isWordBoundary(i: Int): Boolean {
        val before = i > 0 && codePointBefore(i).isWordCodePoint()
        val after = i < length && codePointAt(i).isWordCodePoint()
        return before != after
    }

    /**
     * ASCII gets a fast range check. Beyond ASCII, letters, digits, combining marks, connector
     * punctuation and the zero-width non-joiner/joiner (0x200C, 0x200D) count as word characters.
     */
    fun Int.isWordCodePoint(): Boolean {
        if (this < 0x80) return this in 'a'.code..'z'.code || this in 'A'.code..'Z'.code ||
            this in '0'.code..'9'.code || this == '_'.code
        if (Character.isAlphabetic(this) || Character.isDigit(this)) return true
        when (Character.getType(this)) {
            Character.NON_SPACING_MARK.toInt(),
            Character.COMBINING_SPACING_MARK.toInt(),
            Character.ENCLOSING_MARK.toInt(),
            Character.CONNECTOR_PUNCTUATION.toInt() -> return true
            else -> if (this == 0x200C || this == 0x200D) return true
        }
        return false
    }

    // Four letters starting with K or W, or with C followed by one of B, F, H, I, J, K.
    fun isCallsignAt(start: Int, text: String, upper: Boolean): Boolean {
        // Needs four characters from start, so a shorter remainder fails before any index is read.
        val end = start + 4
        if (end > text.length) return false
        for (i in start until end) {
            val c = text[i]
            // With upper only A–Z pass, otherwise only a–z pass, so mixed case never matches in
            // either mode.
            if (if (upper) c !in 'A'..'Z' else !c.isAsciiLetter()) return false
        }
        return when (text[start].uppercaseChar()) {
            'C' -> "BFHIJK".contains(text[start + 1].uppercaseChar())
            'K', 'W' -> true
            else -> false
        }
    }

    /**
     * The arguments are ordered end before start. An empty range (start >= end) returns true.
     */
    fun isLowercaseSpan(end: Int, start: Int, text: String): Boolean =
        (start until end).all { text[it].isAsciiLetter() }

    /**
     * Returns the first index at or after start that is not space-like, or length if there is
     * none.
     */
    fun String.skipWhitespace(start: Int): Int {
        var i = start
        while (i < length && this[i].isSpaceLike()) i++
        return i
    }

    /**
     * Removes a run of leading tags such as "[4K]", "(US)" or "|EN|". Each tag is an opener |, [
     * or (, then 1 to 12 characters, then any of the closers |, ] or ). The whitespace after each
     * complete tag is skipped as well.
     */
    fun String.stripLeadingTags(): String {
        var i = skipWhitespace(0)
        var stripped = -1
        while (i < length) {
            val opener = this[i]
            if (opener != '|' && opener != '[' && opener != '(') break
            var j = i + 1
            // Stops at the first closer, or once the body would exceed 12 characters; the check
            // below rejects the second case.
            while (j < length && j - i - 1 <= 12) {
                val c = this[j]
                if (c == ')' || c == ']' || c == '|') break
                j++
            }
            val wordLen = j - i - 1
            // A missing closer, an empty body like "[]" or an overlong body ends stripping. Tags
            // already removed stay removed, because stripped keeps the last good cut.
            if (j >= length || wordLen < 1 || wordLen > 12) break
            val closer = this[j]
            if (closer != '|' && closer != ']' && closer != ')') break
            i = skipWhitespace(j + 1)
            stripped = i
        }
        // Example: "[4K] |EN| News" cuts twice and returns "News", while "[] News" returns the
        // input unchanged.
        return if (stripped >= 0) substring(stripped) else this
    }

    /**
     * Drops a prefix of 2 to 4 uppercase ASCII letters followed by ':', '|', '-' or '–' and then
     * whitespace, so "US: CNN" becomes "CNN". "USA-Today" is kept because no whitespace follows
     * the dash. "A: x" is kept because one letter is too few.
     */
    fun String.stripLeadingCountryPrefix(): String {
        var i = skipWhitespace(0)
        val letterStart = i
        while (i < length) {
            val c = this[i]
            if (c !in 'A'..'Z') break
            i++
        }
        val letterLen = i - letterStart
        if (letterLen !in 2..4) return this
        i = skipWhitespace(i)
        if (i >= length) return this
        val sep = this[i]
        if (sep != ':' && sep != '|' && sep != '-' && sep != '–') return this
        i++
        if (i >= length || !this[i].isSpaceLike()) return this
        return substring(skipWhitespace(i))
    }

    /**
     * Tries each tag at position i and returns the index just past the first one that matches and
     * ends on a word boundary, or -1. Position i must also be a boundary, so tags are only found
     * as whole words.
     */
    fun String.matchTagAt(i: Int, tags: Array<String>, ignoreCase: Boolean): Int {
        if (!isWordBoundary(i)) return -1
        for (tag in tags) {
            if (i + tag.length > length) continue
            var ok = true
            for (j in tag.indices) {
                val c = this[i + j]
                val t = tag[j]
                if (ignoreCase) {
                    // Compares both the upper- and lowercase forms, so ignoreCase treats 'K' and
                    // 'k' as equal even where case mapping in one direction differs.
                    if (c != t && c.uppercaseChar() != t.uppercaseChar() && c.lowercaseChar() != t.lowercaseChar()) {
                        ok = false
                        break
                    }
                } else if (c != t) {
                    ok = false
                    break
                }
            }
            if (ok && isWordBoundary(i + tag.length)) return i + tag.length
        }
        return -1
    }

    /**
     * Builds a display title. Leading tags and up to two country prefixes go first, then each
     * quality word and the separators around it (space-like, '-', '_', '|') become one space. A
     * result shorter than 2 characters falls back to the trimmed input, so a title made only of
     * tags is kept rather than blanked.
     */
    fun String.cleanTitle(): String {
        val original = trim()
        var title = original.stripLeadingTags()
        // Runs twice so stacked prefixes both come off: "UK: EN: News" becomes "EN: News" and then
        // "News".
        repeat(2) { title = title.stripLeadingCountryPrefix() }
        var stripped = false
        val out = StringBuilder(title.length)
        var seg = 0
        var i = 0
        while (i < title.length) {
            var s = i
            // s is the first non-separator at or after i, and a tag is only tried there.
            while (s < title.length) { val c = title[s]; if (c.isSpaceLike() || c == '-' || c == '_' || c == '|') s++ else break }
            val e = if (s < title.length) title.matchTagAt(s, qualityTags, true) else -1
            if (e >= 0) {
                var k = e
                while (k < title.length) { val c = title[k]; if (c.isSpaceLike() || c == '-' || c == '_' || c == '|') k++ else break }
                // Copies the untouched text since the last cut, then one space in place of the tag
                // and its separators.
                out.append(title, seg, i)
                out.append(' ')
                stripped = true
                seg = k
                i = k
                continue
            }
            // Jumps over a separator run in one step, otherwise advances one character. No tag can
            // start inside a word, because matchTagAt requires a boundary.
            i = if (s > i) s else i + 1
        }
        // Example: in "CNN HD", "hd" matches at 4. The builder then holds "CNN ", and the trim
        // below leaves "CNN".
        if (stripped) {
            out.append(title, seg, title.length)
            title = out.toString()
        }
        // Leftover edge separators are trimmed, so "News - 4K" ends as "News".
        title = title.squashSeparators().trim(' ', '-', '|', ':', '–', '/')
        return if (title.length >= 2) title else original
    }

    /**
     * Applies the same prefix stripping as cleanTitle but keeps quality words. Only a title whose
     * letters are all uppercase is recased word by word, so "BBC ONE HD" becomes "Bbc One Hd".
     * Mixed-case or letterless titles come back as the stripped core. If nothing remains, the
     * trimmed input is returned.
     */
    fun String.normalizeCaps(): String {
        var title = trim().stripLeadingTags()
        repeat(2) { title = title.stripLeadingCountryPrefix() }
        val core = title.squashSeparators().trim(' ', '-', '|', ':', '–')
        if (core.isEmpty()) return trim()
        var alpha = false
        var allUpper = true
        // Stops at the first letter that is not uppercase, including caseless letters. alpha
        // records whether any letter was seen at all.
        for (c in core) if (c.isLetter()) { alpha = true; if (!c.isUpperCase()) { allUpper = false; break } }
        if (!alpha || !allUpper) return core
        // Splitting on ' ' relies on squashSeparators having already collapsed runs into one
        // space. Words with no letter, such as "24", pass through unchanged.
        return core.split(' ').joinToString(" ") { w ->
            if (w.any { it.isLetter() }) w.lowercase().replaceFirstChar { it.uppercaseChar() } else w
        }
    }

    /**
     * Replaces each run of two or more space-like characters with one ' ' and leaves a single one
     * as it is, so a lone tab stays a tab. When no run exists, the same string is returned without
     * copying.
     */
    fun String.squashSeparators(): String {
        var first = -1
        for (i in 0 until length - 1) {
            if (this[i].isSpaceLike() && this[i + 1].isSpaceLike()) { first = i; break }
        }
        if (first < 0) return this
        val out = StringBuilder(length)
        out.append(this, 0, first)
        var i = first
        while (i < length) {
            val c = this[i]
            if (c.isSpaceLike()) {
                var run = i + 1
                while (run < length && this[run].isSpaceLike()) run++
                out.append(if (run - i >= 2) ' ' else c)
                i = run
            } else {
                out.append(c)
                i++
            }
        }
        return out.toString()
    }

    /**
     * Takes a 4-digit "year" field first. Next it takes the first four characters of any
     * release-date key if they are all digits. Only then does it pass the name to yearFromTitle.
     */
    fun JSONObject.extractYear(name: String): String {
        val y = getStringOrEmpty("year")
        if (y.length == 4 && y.all { it.isDigit() }) return y
        for (key in listOf("releaseDate", "releasedate", "release_date")) {
            val r = getStringOrEmpty(key).take(4)
            if (r.length == 4 && r.all { it.isDigit() }) return r
        }
        return yearFromTitle(name)
    }

    /**
     * "rating" is used as is; otherwise rating_5based is doubled, so "3.5" becomes "7.0". A
     * parseable "rating" wins even when it is 0, and then the result is "" rather than the 5-based
     * value.
     */
    fun JSONObject.formatRating(): String {
        val r10 = getStringOrEmpty("rating").toDoubleOrNull()
            ?: getStringOrEmpty("rating_5based").toDoubleOrNull()?.times(2)
            ?: return ""
        return if (r10 <= 0) "" else "%.1f".format(Locale.US, r10)
    }

    /**
     * Picks the first certification-like field that is not empty, "0" or "n/a" in any case. It
     * then strips a leading "Rated "/"rated ", caps the label at 12 characters and appends '+' to
     * a purely numeric age. So "16" becomes "16+" and "Rated PG-13" becomes "PG-13".
     */
    fun JSONObject.extractCertification(): String {
        val candidates = listOf("mpaa_rating", "certification", "age", "content_rating")
        val mapped = candidates.map { getStringOrEmpty(it).trim() }
        val raw = mapped.firstOrNull { v ->
            if (v.isEmpty() || v == "0") return@firstOrNull false
            val lower = v.lowercase(Locale.ROOT)
            lower != "n/a"
        } ?: return ""
        val label = raw.removePrefix("Rated ").removePrefix("rated ").trim().take(12)
        if (label.all { it.isDigit() }) return "$label+"
        return label
    }

    /**
     * Absent keys, JSON null and the literal text "null" all become "". An array yields its first
     * element untrimmed. Other values are stringified and trimmed, so numbers come back as their
     * text.
     */
    fun JSONObject.getStringOrEmpty(key: String): String {
        if (!has(key) || isNull(key)) return ""
        val v = opt(key)
        return if (v is JSONArray) {
            if (v.length() > 0) v.optString(0).takeIf { it != "null" }.orEmpty() else ""
        } else {
            v?.toString().orEmpty().takeIf { it != "null" }?.trim().orEmpty()
        }
    }

    /**
     * Accepts a top-level array, or an object whose object-valued entries each become one element;
     * non-object values are skipped. Any other text gives an empty array. Malformed JSON that
     * starts with '[' or '{' throws JSONException from the org.json constructors.
     */
    fun String.parseJsonArray(): JSONArray {
        val text = trim()
        return when {
            text.startsWith("[") -> JSONArray(text)
            text.startsWith("{") -> {
                val obj = JSONObject(text)
                val result = JSONArray()
                val keys = obj.keys()
                while (keys.hasNext()) obj.optJSONObject(keys.next())?.let { result.put(it) }
                result
            }
            else -> JSONArray()
        }
    }

    /**
     * Returns total RAM in MiB (bytes shifted right by 20), cached in memoryClassMb. A failed
     * lookup yields 0, which is stored but not treated as cached, so the next call tries again.
     */
    fun getTotalMemoryMb(ctx: Context): Int {
        if (memoryClassMb > 0) return memoryClassMb
        return runCatching {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mi = ActivityManager.MemoryInfo()
            am.getMemoryInfo(mi)
            (mi.totalMem shr 20).toInt()
        }.getOrDefault(0).also { memoryClassMb = it }
    }

    /**
     * Looks for an 11-character id after "v=", "youtu.be/", "/embed/" or "/shorts/". Failing that,
     * it accepts the whole trimmed text if it is exactly 11 id characters. Anything else returns
     * "".
     */
    fun String.extractYoutubeId(): String {
        val s = trim()
        if (s.isEmpty()) return ""
        val match = Regex("""(?:v=|youtu\.be/|/embed/|/shorts/)([A-Za-z0-9_-]{11})""").find(s)
        if (match != null) return match.groupValues[1]
        if (Regex("""[A-Za-z0-9_-]{11}""").matches(s)) return s
        return ""
    }

    /**
     * Prefers duration_secs, dropping seconds: 5400 gives "1h 30m" and 300 gives "5m". Otherwise
     * it uses "duration" with one leading "00:" removed, so "00:45:10" becomes "45:10", and
     * "00:00" leaves "00", which is treated as empty. A null receiver returns "", so episode info
     * may be absent.
     */
    fun JSONObject?.extractDuration(): String {
        if (this == null) return ""
        val secs = getStringOrEmpty("duration_secs").toLongOrNull()
        if (secs != null && secs > 0) {
            val h = secs / 3600
            val m = (secs % 3600) / 60
            return if (h > 0) "${h}h ${m}m" else "${m}m"
        }
        val d = getStringOrEmpty("duration").removePrefix("00:")
        return if (d == "00") "" else d
    }

    /**
     * Movie URL layout: base, "movie", the playlist's username and password, then id.extension.
     */
    fun buildStreamUrl(baseUrl: String, item: PlaylistItem, id: String, ext: String) = "$baseUrl/movie/${item.username}/${item.password}/$id.$ext"

    /**
     * Rows without category_id are skipped, and a missing name becomes "Category <id>".
     */
    fun String.parseCategories(playlistId: String, kind: VodKind): ArrayList<VodCategory> {
        val array = parseJsonArray()
        val out = ArrayList<VodCategory>()
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            val id = o.getStringOrEmpty("category_id").takeIf { it.isNotEmpty() } ?: continue
            val name = o.getStringOrEmpty("category_name").ifEmpty { "Category $id" }
            out.add(VodCategory(playlistId, kind, id, name))
        }
        return out
    }

    /**
     * Builds one VodItem per object that has a stream_id and skips the rest, so the list can be
     * shorter than the array. The extension defaults to "mp4", added falls back to 0 when not
     * numeric, and the year lookup uses the raw name, not the displayTitle result.
     */
    fun parseMovies(item: PlaylistItem, json: String, baseUrl: String): ArrayList<VodItem> {
        val array = json.parseJsonArray()
        val out = ArrayList<VodItem>(array.length())
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            val id = o.getStringOrEmpty("stream_id").takeIf { it.isNotEmpty() } ?: continue
            val rawName = o.getStringOrEmpty("name")
            val ext = o.getStringOrEmpty("container_extension").ifEmpty { "mp4" }
            out.add(
                VodItem(
                    playlistId = item.playlistId, kind = VodKind.MOVIE, id = id,
                    name = displayTitle(rawName), categoryId = o.getStringOrEmpty("category_id"),
                    poster = pick(o.getStringOrEmpty("stream_icon"), o.getStringOrEmpty("cover"),
                        o.getStringOrEmpty("movie_image"), o.getStringOrEmpty("cover_big")),
                    year = o.extractYear(rawName), rating = o.formatRating(),
                    url = buildStreamUrl(baseUrl, item, id, ext),
                    plot = o.getStringOrEmpty("plot"),
                    genre = o.getStringOrEmpty("genre"),
                    added = o.getStringOrEmpty("added").toLongOrNull() ?: 0L,
                )
            )
        }
        return out
    }

    /**
     * Details come from the "info" and "movie_data" sub-objects; a missing one is treated as
     * empty, so its fields become "". Without a stream_id the url stays "". Root text that is not
     * a JSON object throws.
     */
    fun parseMovieInfo(item: PlaylistItem, json: String, baseUrl: String): VodDetails {
        val root = JSONObject(json)
        val info = root.optJSONObject("info") ?: JSONObject()
        val movieData = root.optJSONObject("movie_data") ?: JSONObject()
        val id = movieData.getStringOrEmpty("stream_id")
        val ext = movieData.getStringOrEmpty("container_extension").ifEmpty { "mp4" }
        return VodDetails(
            plot = info.getStringOrEmpty("plot").ifEmpty { info.getStringOrEmpty("description") },
            genre = info.getStringOrEmpty("genre"),
            duration = info.extractDuration(),
            rating = info.formatRating(), year = info.extractYear(movieData.getStringOrEmpty("name")),
            backdrop = info.getStringOrEmpty("backdrop_path"),
            poster = pick(info.getStringOrEmpty("movie_image"),
                info.getStringOrEmpty("cover_big"), info.getStringOrEmpty("cover"),
                info.getStringOrEmpty("stream_icon")),
            cast = info.getStringOrEmpty("cast").ifEmpty { info.getStringOrEmpty("actors") },
            director = info.getStringOrEmpty("director"),
            url = if (id.isNotEmpty()) buildStreamUrl(baseUrl, item, id, ext) else "",
            trailer = info.getStringOrEmpty("youtube_trailer").ifEmpty { info.getStringOrEmpty("trailer") }.extractYoutubeId(),
            certification = info.extractCertification(),
        )
    }

    /**
     * Works like parseMovies but is keyed on series_id. It builds no stream URL, because
     * parseSeriesInfo gives episodes their own, and it uses last_modified as the added time.
     */
    fun String.parseSeriesList(item: PlaylistItem): ArrayList<VodItem> {
        val array = parseJsonArray()
        val out = ArrayList<VodItem>(array.length())
        for (i in 0 until array.length()) {
            val o = array.optJSONObject(i) ?: continue
            val id = o.getStringOrEmpty("series_id").takeIf { it.isNotEmpty() } ?: continue
            val rawName = o.getStringOrEmpty("name")
            out.add(
                VodItem(
                    playlistId = item.playlistId, kind = VodKind.SERIES, id = id,
                    name = displayTitle(rawName), categoryId = o.getStringOrEmpty("category_id"),
                    poster = pick(o.getStringOrEmpty("cover"), o.getStringOrEmpty("stream_icon"),
                        o.getStringOrEmpty("cover_big"), o.getStringOrEmpty("movie_image")),
                    year = o.extractYear(rawName),
                    rating = o.formatRating(),
                    plot = o.getStringOrEmpty("plot"), genre = o.getStringOrEmpty("genre"),
                    backdrop = o.getStringOrEmpty("backdrop_path"),
                    added = o.getStringOrEmpty("last_modified").toLongOrNull() ?: 0L,
                )
            )
        }
        return out
    }

    /**
     * Builds seasons from "episodes", which may be an object keyed by season number or an array of
     * per-season arrays. Season names come from "seasons" by season_number, and a blank or missing
     * name becomes "Season N". The TreeMap emits seasons in ascending number order.
     */
    fun parseSeriesInfo(item: PlaylistItem, json: String, baseUrl: String): VodDetails {
        val root = JSONObject(json)
        val info = root.optJSONObject("info") ?: JSONObject()
        val seasonNames = HashMap<Int, String>()
        root.optJSONArray("seasons")?.let { arr ->
            for (si in 0 until arr.length()) {
                val s = arr.optJSONObject(si) ?: continue
                val n = s.getStringOrEmpty("season_number").toIntOrNull() ?: continue
                seasonNames[n] = s.getStringOrEmpty("name")
            }
        }
        val episodesRaw = root.opt("episodes")
        val grouped = LinkedHashMap<Int, JSONArray>()
        if (episodesRaw is JSONObject) {
            val keys = episodesRaw.keys()
            while (keys.hasNext()) {
                val k = keys.next()
                val arr = episodesRaw.optJSONArray(k) ?: continue
                // A non-numeric key is filed as season 0. When two keys map to the same number,
                // the later array replaces the earlier.
                grouped[k.toIntOrNull() ?: 0] = arr
            }
        } else if (episodesRaw is JSONArray) {
            for (n in 0 until episodesRaw.length()) {
                val arr = episodesRaw.optJSONArray(n) ?: continue
                // In the array form, the season comes from the first episode's "season" field,
                // else from the 1-based position, so the second inner array defaults to season 2.
                val seasonNum = arr.optJSONObject(0)?.let { it.getStringOrEmpty("season").toIntOrNull() } ?: (n + 1)
                grouped[seasonNum] = arr
            }
        }
        val seasons = ArrayList<Season>()
        for ((seasonNum, arr) in TreeMap(grouped)) {
            val eps = ArrayList<Episode>(arr.length())
            for (ei in 0 until arr.length()) {
                val o = arr.optJSONObject(ei) ?: continue
                // Episodes without an id are dropped. A missing episode_num defaults to the
                // 1-based index within the array, and a missing title to "Episode N".
                val epId = o.getStringOrEmpty("id").takeIf { it.isNotEmpty() } ?: continue
                val epInfo = o.optJSONObject("info")
                val episodeNum = o.getStringOrEmpty("episode_num").toIntOrNull() ?: (ei + 1)
                eps.add(
                    Episode(
                        id = epId,
                        season = o.getStringOrEmpty("season").toIntOrNull() ?: seasonNum,
                        episode = episodeNum,
                        name = o.getStringOrEmpty("title").ifEmpty { "Episode $episodeNum" },
                        url = "$baseUrl/series/${item.username}/${item.password}/$epId." +
                            o.getStringOrEmpty("container_extension").ifEmpty { "mp4" },
                        poster = pick(epInfo?.getStringOrEmpty("movie_image"),
                            epInfo?.getStringOrEmpty("cover_big"),
                            epInfo?.getStringOrEmpty("cover")),
                        plot = epInfo?.getStringOrEmpty("plot").orEmpty(),
                        duration = epInfo.extractDuration(),
                    )
                )
            }
            // sortBy is stable, so episodes sharing a number keep their input order.
            if (eps.size > 1) eps.sortBy { it.episode }
            seasons.add(Season(seasonNum, seasonNames[seasonNum]?.takeIf { it.isNotBlank() } ?: "Season $seasonNum", eps))
        }
        val trailerRaw = info.getStringOrEmpty("youtube_trailer").ifEmpty { info.getStringOrEmpty("trailer") }
        return VodDetails(
            plot = info.getStringOrEmpty("plot"), genre = info.getStringOrEmpty("genre"),
            rating = info.formatRating(),
            year = info.extractYear(info.getStringOrEmpty("name")), backdrop = info.getStringOrEmpty("backdrop_path"),
            poster = pick(info.getStringOrEmpty("cover"), info.getStringOrEmpty("cover_big"),
                info.getStringOrEmpty("movie_image"), info.getStringOrEmpty("stream_icon")),
            cast = info.getStringOrEmpty("cast"), director = info.getStringOrEmpty("director"),
            seasons = seasons, trailer = trailerRaw.extractYoutubeId(),
            certification = info.extractCertification(),
        )
    }

    /**
     * Counts matches per kind. total is passed through unchanged and is not checked against
     * matches.size.
     */
    fun summarizeMatches(total: Int, matches: Collection<ChannelMatch>): MatchStats =
        MatchStats(
            total,
            matches.count { it.kind == MatchKind.ID },
            matches.count { it.kind == MatchKind.NAME },
            matches.count { it.kind == MatchKind.CALLSIGN },
            matches.count { it.kind == MatchKind.FUZZY },
            matches.count { it.kind == MatchKind.MANUAL },
        )

    /**
     * Makes a single pass over M3U lines. #EXTM3U adds guide URLs, and #EXTINF, #EXTGRP and
     * #EXTVLCOPT fill pending state. The next line containing "://" becomes a channel that
     * consumes and clears that state. Guide URLs are deduplicated in first-seen order.
     */
    fun Sequence<String>.parseM3uPlaylist(playlistId: String): Playlist {
        val channels = ArrayList<Channel>(4096)
        val epgUrls = LinkedHashSet<String>()
        var pendingAttrs: HashMap<String, String>? = null
        var pendingTitle = ""
        var pendingGroup: String? = null
        var pendingUa = ""
        for (raw in this) {
            // Removes a leading byte-order mark that trimming leaves in place, so the header line
            // is still recognised.
            val line = raw.trim().removePrefix("\uFEFF")
            if (line.isEmpty()) continue
            when {
                line.startsWith("#") -> when {
                    line.startsWith("#EXTM3U", ignoreCase = true) -> {
                        // Attributes are parsed after the 7-character "#EXTM3U". Each key may hold
                        // several comma-separated URLs, and blank entries are dropped.
                        val attrs = line.parseAttributes(7)
                        listOf("url-tvg", "x-tvg-url", "tvg-url").forEach { key ->
                            attrs[key]?.split(',')?.mapNotNull { it.trim().takeIf { it.isNotEmpty() } }?.forEach { epgUrls.add(it) }
                        }
                    }
                    line.startsWith("#EXTINF", ignoreCase = true) -> {
                        // Attributes start after the first ':', or after the 7-character tag if
                        // there is no colon.
                        val colon = line.indexOf(':').let { if (it >= 0) it + 1 else 7 }
                        var comma = -1
                        var inQ = false
                        // The title begins after the first comma outside double quotes, so
                        // group-title="News, Local" does not split the line.
                        for (ci in colon until line.length) {
                            val c = line[ci]
                            if (c == '"') { inQ = !inQ; continue }
                            if (c == ',' && !inQ) { comma = ci; break }
                        }
                        val attrPart = if (comma >= 0) line.substring(colon, comma) else line.substring(colon)
                        pendingAttrs = attrPart.parseAttributes()
                        // No comma means no title here, and the URL step below supplies a
                        // fallback.
                        pendingTitle = if (comma >= 0) line.substring(comma + 1).trim() else ""
                    }
                    // Kept until the URL line, but a group-title from #EXTINF still wins over it.
                    line.startsWith("#EXTGRP:", ignoreCase = true) -> pendingGroup = line.substring(8).trim()
                    line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> {
                        val opt = line.substring(11)
                        if (opt.startsWith("http-user-agent=", ignoreCase = true))
                            // Keeps the text after '='; the prefix check above guarantees one
                            // exists.
                            pendingUa = opt.substringAfter('=', opt).trim()
                    }
                }
                line.contains("://") -> {
                    val attrs = pendingAttrs ?: emptyMap()
                    if (pendingTitle.isEmpty()) pendingTitle = attrs["tvg-name"] ?: line.substringAfterLast('/', line)
                    // Group precedence is a non-blank group-title, then a non-blank #EXTGRP, then
                    // "Uncategorized". catchup-days falls back to timeshift, and to 0 if not an
                    // integer. The #EXTVLCOPT user agent beats a user-agent attribute.
                    channels.add(Channel(playlistId, pendingTitle, line,
                        (attrs["group-title"]?.takeIf { it.isNotBlank() } ?: pendingGroup?.takeIf { it.isNotBlank() } ?: "Uncategorized").trim(),
                        (attrs["tvg-id"] ?: "").trim(), (attrs["tvg-name"] ?: "").trim(),
                        (attrs["tvg-logo"] ?: attrs["logo"] ?: "").trim(),
                        attrs["catchup"] ?: attrs["catchup-type"] ?: "",
                        (attrs["catchup-days"] ?: attrs["timeshift"])?.trim()?.toIntOrNull() ?: 0,
                        attrs["catchup-source"] ?: "",
                        if (pendingUa.isNotEmpty()) pendingUa else (attrs["user-agent"] ?: "")))
                    // Reset so that one #EXTINF never applies to two URLs.
                    pendingAttrs = null; pendingTitle = ""; pendingGroup = null; pendingUa = ""
                }
                // A line that is neither a directive nor a URL drops the pending entry.
                else -> {
                    pendingAttrs = null; pendingTitle = ""; pendingGroup = null; pendingUa = ""
                }
            }
        }
        return Playlist(channels, epgUrls.toList())
    }

    /**
     * Parses key=value pairs separated by spaces or tabs, starting at start. Values may be double-
     * or single-quoted, where an unterminated quote runs to the end, or bare up to the next blank.
     * Keys are lowercased, words without '=' are skipped, and a repeated key keeps its last value.
     */
    fun String.parseAttributes(start: Int = 0): HashMap<String, String> {
        val result = HashMap<String, String>(8)
        val n = length
        var i = start
        while (i < n) {
            while (i < n && (this[i] == ' ' || this[i] == '\t')) i++
            val keyStart = i
            while (i < n && this[i] != '=' && this[i] != ' ' && this[i] != '\t') i++
            if (i >= n || this[i] != '=') continue
            val key = substring(keyStart, i).lowercase(Locale.ROOT)
            i++
            val value: String
            if (i < n && (this[i] == '"' || this[i] == '\'')) {
                val q = this[i]
                i++
                val vs = i
                while (i < n && this[i] != q) i++
                value = substring(vs, i)
                if (i < n) i++
            } else {
                val vs = i
                while (i < n && this[i] != ' ' && this[i] != '\t') i++
                value = substring(vs, i)
            }
            if (key.isNotEmpty()) result[key] = value
        }
        return result
    }

    /**
     * Parses XMLTV-style "YYYYMMDDhhmmss +hhmm" text into epoch milliseconds. At least 12 leading
     * digits are required: 12 or 13 digits are zero-padded to seconds, and digits beyond 14 are
     * ignored. Without a signed offset, UTC is assumed. Any parse error returns 0.
     */
    fun String?.parseTimestamp(): Long {
        if (this == null || this.isBlank()) return 0L
        val trimmed = trim()
        val digitsRun = trimmed.takeWhile { it.isDigit() }
        if (digitsRun.length < 12) return 0L
        val digits = digitsRun.padEnd(14, '0').take(14)
        val rawOffset = trimmed.substring(digitsRun.length).trim()
        // Takes up to 5 characters of a signed offset. A shorter one such as "+1" is not applied,
        // because offMin below stays 0.
        val sign = if (rawOffset.isNotEmpty() && (rawOffset[0] == '+' || rawOffset[0] == '-')) rawOffset.take(5) else "+0000"
        return try {
            val year = digits.substring(0, 4).toInt()
            val month = digits.substring(4, 6).toInt()
            val day = digits.substring(6, 8).toInt()
            val hour = digits.substring(8, 10).toInt()
            val minute = digits.substring(10, 12).toInt()
            val second = digits.substring(12, 14).toInt()
            val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.US)
            cal.clear()
            cal.set(year, month - 1, day, hour, minute, second)
            val signFactor = if (sign[0] == '-') -1 else 1
            val offMin = if (sign.length >= 5) sign.substring(1, 3).toInt() * 60 + sign.substring(3, 5).toInt() else 0
            // The fields were set as UTC, so the offset is subtracted. A time given with "+0130"
            // comes out 90 minutes, or 5,400,000 ms, earlier.
            cal.timeInMillis - signFactor * offMin * 60_000L
        } catch (_: Exception) { 0L }
    }

    /**
     * Values in byId have the form "epgId|playlistId", and a direct hit on key returns its epgId.
     * Otherwise the epg ids of this playlist vote, and the leader wins only with at least 3 votes
     * and more than twice all other votes combined.
     */
    fun resolveBestEpgId(byId: Map<String, String>, key: String, playlistId: String): String? {
        byId[key]?.let { return it.substringBefore('|') }
        val votes = byId.values.filter { it.substringAfter('|', it) == playlistId }
            .groupingBy { it.substringBefore('|') }.eachCount()
        val top = votes.maxByOrNull { it.value } ?: return null
        // shl binds looser than '-', so the right side is (others) * 2. With votes A=5, B=2, 5 > 4
        // and A wins. With A=4, B=2, 4 <= 4 and the result is null.
        if (top.value < 3 || top.value <= votes.values.sum() - top.value shl 1) return null
        return top.key
    }

    /**
     * Writes a format number, then each key with its entries. Strings are cut short (title 300,
     * description 400, each tag 100 characters, at most 8 tags) to keep the writeUTF records
     * small. Output goes to a sibling ".tmp" file that is renamed over the target only after the
     * stream closes, so an exception while writing leaves the old file untouched.
     */
    fun saveCacheMap(file: File, map: HashMap<String, List<PlaylistEntry>>) {
        val tmp = File(file.parentFile, file.name + ".tmp")
        DataOutputStream(tmp.outputStream().buffered(65536)).use { out ->
            out.writeInt(2)
            out.writeInt(map.size)
            for ((k, entries) in map) {
                out.writeUTF(k)
                out.writeInt(entries.size)
                for (e in entries) {
                    out.writeUTF(e.id); out.writeLong(e.startMs); out.writeLong(e.endMs)
                    out.writeUTF(e.title.take(300)); out.writeUTF(e.description.take(400))
                    val tags = e.tags
                    val tagCount = if (tags.size > 8) 8 else tags.size
                    // tagCount matches the take(8) below, so the stored count equals the number of
                    // tags written.
                    out.writeByte(tagCount)
                    for (tag in tags.take(8)) out.writeUTF(tag.take(100))
                }
            }
        }
        tmp.renameTo(file)
    }

    /**
     * Returns null when the file is missing, starts with another format number, or fails to read
     * in any way. The layout read is a count-prefixed string list, then count-prefixed channels,
     * each read as seven strings, an int and two strings in constructor order.
     */
    fun loadPlaylistCache(file: File, playlistId: String): Playlist? {
        if (!file.exists()) return null
        return try {
            DataInputStream(file.inputStream().buffered(65536)).use { inp ->
                if (inp.readInt() != 2) return@use null
                val gcount = inp.readInt()
                val groups = ArrayList<String>(gcount)
                repeat(gcount) { groups.add(inp.readUTF()) }
                val ccount = inp.readInt()
                val channels = ArrayList<Channel>(ccount)
                repeat(ccount) {
                    channels.add(Channel(playlistId, inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readUTF(), inp.readInt(), inp.readUTF(), inp.readUTF()))
                }
                Playlist(channels, groups)
            }
        } catch (_: Exception) { null }
    }

    /**
     * Uses the same temp-then-rename scheme as saveCacheMap, with format number 1. Each list's
     * size is written as a single byte, and each id is cut to 2000 characters.
     */
    fun saveGroupLists(file: File, lists: ArrayList<List<String>>) {
        val tmp = File(file.parentFile, file.name + ".tmp")
        DataOutputStream(tmp.outputStream().buffered(65536)).use { out ->
            out.writeInt(1)
            out.writeInt(lists.size)
            for (list in lists) {
                out.writeByte(list.size)
                for (gid in list) out.writeUTF(gid.take(2000))
            }
        }
        tmp.renameTo(file)
    }

    /**
     * Returns null for a missing file, another format number, or any read error. Each list's size
     * is read back from one signed byte.
     */
    fun loadGroupLists(file: File): ArrayList<List<String>>? {
        if (!file.exists()) return null
        return try {
            DataInputStream(file.inputStream().buffered(65536)).use { inp ->
                if (inp.readInt() != 1) return@use null
                val count = inp.readInt()
                val lists = ArrayList<List<String>>(count)
                repeat(count) {
                    val listSize = inp.readByte().toInt()
                    val list = ArrayList<String>(listSize)
                    repeat(listSize) { list.add(inp.readUTF()) }
                    lists.add(list)
                }
                lists
            }
        } catch (_: Exception) { null }
    }

    /**
     * Peeks two bytes and rewinds with mark/reset. The gzip magic bytes 0x1f 0x8b switch to a
     * decompressing stream. Anything else, including an empty stream where read returns -1, comes
     * back as the buffered original.
     */
    fun openMaybeGzip(raw: InputStream): BufferedInputStream {
        val buffered = if (raw is BufferedInputStream) raw else BufferedInputStream(raw, 65536)
        buffered.mark(2)
        val b0 = buffered.read(); val b1 = buffered.read()
        buffered.reset()
        return if (b0 == 0x1f && b1 == 0x8b)
            BufferedInputStream(GZIPInputStream(buffered, 65536), 65536)
        else buffered
    }

    fun writeCrashLog(time: Long, reason: String, message: String) {
        // Header fields are joined with " · ", the separator that reportPreviousExit searches for
        // in " · Crash · ".
        val text = "TYTV $appVersion · $reason · ${
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US).format(Date(time))
        } · Android ${Build.VERSION.RELEASE} · ${Build.MANUFACTURER} ${Build.MODEL}\n\n$message"
        // Overwrites any previous log and keeps at most the first 24,000 characters.
        cacheFile.writeText(text.take(24_000))
    }

    /**
     * Reports the first ANR or native-crash entry among the process exit reasons, once. It is
     * skipped unless its timestamp is newer than the one stored in the "crashlog" preferences. The
     * new timestamp is saved before the traces are read, so a failure further down does not repeat
     * the report.
     */
    fun reportPreviousExit(app: OrbitApp) {
        val am = app.getSystemService(ActivityManager::class.java) ?: return
        val prefs = app.getSharedPreferences("crashlog", Context.MODE_PRIVATE)
        val lastReported = prefs.getLong("lastExit", 0L)
        val exit = am.getHistoricalProcessExitReasons(app.packageName, 0, 0)
            .firstOrNull { it.reason == ApplicationExitInfo.REASON_ANR ||
                    it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE } ?: return
        if (exit.timestamp <= lastReported) return
        prefs.edit().putLong("lastExit", exit.timestamp).apply()
        val kind = if (exit.reason == ApplicationExitInfo.REASON_ANR) "Not responding (ANR)" else "Native crash"
        val traces = runCatching {
            exit.traceInputStream?.bufferedReader()?.use { reader ->
                val text = reader.readText()
                // Puts the "main" thread block, up to its first blank line, first, then a
                // separator and the full trace text.
                Regex("(?s)\"main\".*?\\n\\n").find(text)?.value.orEmpty() + "\n---\n" + text
            }
        }.getOrNull().orEmpty()
        val detail = "${exit.description ?: ""}\n\n$traces"
        Log.w("TYTV", "previous exit: $kind\n${detail.take(6000)}")
        val existingCrash = runCatching {
            cacheFile.takeIf { it.exists() }?.readText()
        }.getOrNull().orEmpty().contains(" · Crash · ")
        // An existing " · Crash · " log at least as new as this exit is kept rather than replaced
        // by the older event.
        if (existingCrash && cacheFile.lastModified() >= exit.timestamp) return
        writeCrashLog(exit.timestamp, kind, detail)
    }
}
