/*
 * Parses M3U playlists into channels, reads and writes a binary catalog cache, streams large JSON
 * arrays one object at a time, and holds smaller helpers for channel folding, account checks, EPG
 * pruning and per-key failure counts kept in preferences. parseM3uStream splits a reader into
 * lines lazily and hands them to parseM3u, which carries tag state from #EXTINF and related lines
 * down to the next stream URL. writeVodCache writes a temporary file and swaps it in through
 * replaceFile; readVodCache reads the same field order back and deletes any file it can't read.
 * The folding and health helpers read and write the shared AppState catalog and preferences.
 */
package app.playlist

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

object PlaylistHelper {
    @JvmStatic
    fun parseM3uStream(stream: InputStream, playlistId: String): M3uResult {
        val maxMemMb = (Runtime.getRuntime().maxMemory() shr 20).toInt()
        // The channel cap is 600 per megabyte of maximum heap, clamped to 100,000–400,000. For
        // example, a 256 MB heap gives 153,600, and 128 MB gives 76,800, which is raised to
        // 100,000. A heap limit that reads as zero or less counts as 256 MB.
        val maxChannels = ((if (maxMemMb <= 0) 256 else maxMemMb) * 600).coerceIn(100_000, 400_000)
        // use closes the reader, and with it the stream, when this block ends, so the lazy
        // sequence is only valid while parseM3u runs inside it.
        InputStreamReader(stream, Charsets.UTF_8).use { reader ->
            // Lines are produced lazily from 64K chunks of the reader.
            val lines = sequence {
                val buf = CharArray(65536)
                val pending = StringBuilder()
                while (true) {
                    val n = reader.read(buf)
                    // read returns -1 at end of input; a count of 0 just loops again.
                    if (n < 0) break
                    for (i in 0 until n) {
                        val ch = buf[i]
                        // Only '\n' ends a line, so a '\r' from CRLF files stays in the text until
                        // parseM3u trims it.
                        if (ch == '\n') {
                            yield(pending.toString())
                            pending.setLength(0)
                        } else {
                            pending.append(ch)
                        }
                    }
                }
                // A last line without a trailing newline is still delivered; an empty trailing
                // fragment is not.
                if (pending.isNotEmpty()) yield(pending.toString())
            }
            // parseM3u may stop at the cap and leave the rest of the stream unread.
            return parseM3u(lines, playlistId, maxChannels)
        }
    }



    /**
     * Walks the lines once: tag lines update the pending state, and every non-tag line consumes
     * and resets it, so tags apply only to the very next URL line. Returns the channels, the EPG
     * URLs in first-seen order without duplicates, and whether maxChannels cut the list short.
     */
    fun parseM3u(
        lines: Sequence<String>,
        playlistId: String,
        maxChannels: Int
    ): M3uResult {
        val out = ArrayList<Channel>(4096)
        // A URL named under several header keys is kept once, in the order it first appeared.
        val epgUrls = LinkedHashSet<String>()
        var hit = false

        // Pending state carried from #EXTINF / #EXTGRP / #EXTVLCOPT down to the URL line.
        var pAttrs: HashMap<String, String>? = null
        // An empty name means none was given, and the URL line then falls back to tvg-name or the
        // URL's last path segment.
        var pName = ""
        var pGroup: String? = null
        var pUa = ""

        val iter = lines.iterator()
        while (iter.hasNext()) {
            // Strip a possible BOM that sometimes leads the header line.
            val line = iter.next().trim().removePrefix("\uFEFF")
            // Blank lines leave the pending tag state untouched.
            if (line.isEmpty()) continue

            when {
                line.startsWith("#") -> when {
                    line.startsWith("#EXTM3U", ignoreCase = true) -> {
                        // The attribute scan starts at index 7, right after '#EXTM3U'.
                        val headerAttrs = parseAttributes(7, line)
                        // EPG URLs announced in the header.
                        for (k in listOf("url-tvg", "x-tvg-url", "tvg-url")) {
                            // Each value may list several URLs separated by commas;
                            // url-tvg="a.xml, b.xml" adds a.xml and b.xml.
                            headerAttrs[k]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
                                ?.let { epgUrls.addAll(it) }
                        }
                    }
                    line.startsWith("#EXTINF", ignoreCase = true) -> {
                        // The name follows the first UNQUOTED comma (attribute values may contain commas).
                        val start = line.indexOf(':').let { if (it < 0) 7 else it + 1 }
                        // Example: for #EXTINF:-1 tvg-name="A, B",News the comma inside the quotes
                        // is skipped, so cut lands before News. Attributes are then parsed from -1
                        // tvg-name="A, B" and the name is News.
                        var inQuote = false
                        var cut = -1
                        for (i in start until line.length) {
                            when (line[i]) {
                                '"' -> inQuote = !inQuote
                                ',' -> if (!inQuote) { cut = i; break }
                            }
                        }
                        // Without ':' the attribute part starts at index 7, right after '#EXTINF'.
                        val attrPart = if (cut >= 0) line.substring(start, cut) else line.substring(start)
                        pAttrs = parseAttributes(0, attrPart)
                        // Without an unquoted comma the name stays empty.
                        pName = if (cut >= 0) line.substring(cut + 1).trim() else ""
                    }
                    // Index 8 skips '#EXTGRP:'. A non-blank group-title in #EXTINF still takes
                    // precedence over this group.
                    line.startsWith("#EXTGRP:", ignoreCase = true) -> pGroup = line.substring(8).trim()
                    line.startsWith("#EXTVLCOPT:", ignoreCase = true) -> {
                        // Index 11 skips '#EXTVLCOPT:'. Only the http-user-agent option is kept;
                        // other options are ignored.
                        val opt = line.substring(11)
                        if (opt.startsWith("http-user-agent=", ignoreCase = true)) {
                            pUa = opt.substringAfter('=').trim()
                        }
                    }
                    // other tags (#EXTBYT etc.) ignored
                }
                else -> {
                    // The scheme check ignores case, but the stored URL keeps its original case.
                    val lower = line.lowercase()
                    val isStream = lower.startsWith("http://") || lower.startsWith("https://") ||
                        lower.startsWith("rtsp://") || lower.startsWith("rtsps://") ||
                        lower.startsWith("udp://") || lower.startsWith("rtp://") ||
                        lower.startsWith("file://")
                    // A non-tag line that isn't a stream URL adds nothing, but it still clears the
                    // pending tags below.
                    if (isStream) {
                        val attrs = pAttrs ?: emptyMap<String, String>()
                        val name = pName.ifEmpty { attrs["tvg-name"] ?: line.substringAfterLast('/') }
                        // Blank group titles fall through, so group-title=" " together with
                        // #EXTGRP:Sports yields Sports.
                        val group = attrs["group-title"]?.takeIf { it.isNotBlank() }
                            ?: pGroup?.takeIf { it.isNotBlank() }
                            ?: "Uncategorized"
                        // The cap is checked only when another stream arrives, so hit means at
                        // least one channel was actually left out.
                        if (out.size >= maxChannels) {
                            hit = true
                            break
                        }
                        // Name, group and tvg-name are cut to 300 chars without splitting
                        // surrogate pairs. catchup-days falls back to timeshift and becomes 0 when
                        // it isn't an integer. A #EXTVLCOPT user agent overrides the user-agent
                        // attribute.
                        out += Channel(
                            playlistId,
                            truncateSafe(300, name),
                            line,
                            truncateSafe(300, group.trim()),
                            attrs["tvg-id"].orEmpty().trim(),
                            truncateSafe(300, attrs["tvg-name"].orEmpty().trim()),
                            (attrs["tvg-logo"] ?: attrs["logo"] ?: "").trim(),
                            attrs["catchup"] ?: attrs["catchup-type"] ?: "",
                            (attrs["catchup-days"] ?: attrs["timeshift"])?.trim()?.toIntOrNull() ?: 0,
                            attrs["catchup-source"] ?: "",
                            pUa.ifEmpty { attrs["user-agent"] ?: "" }
                        )
                    }
                    // Reset after every non-tag line so one #EXTINF never labels two URLs.
                    pAttrs = null
                    pName = ""
                    pGroup = null
                    pUa = ""
                }
            }
        }
        return M3uResult(out, epgUrls.toList(), hit)
    }

    /** Parses key=value attributes (values optionally quoted) from [start]; keys are lowercased. */
    fun parseAttributes(start: Int, line: String): HashMap<String, String> {
        // Keys end at '=', space or tab. A token without '=', such as -1 or a bare flag, is
        // skipped. Quoted values run to the matching quote and may hold spaces and commas; an
        // unclosed quote takes the rest of the line. A repeated key keeps its last value.
        val map = HashMap<String, String>(8)
        val n = line.length
        var i = start
        while (i < n) {
            // Every pass starts by skipping whitespace, so the scan always advances past a skipped
            // token.
            while (i < n && (line[i] == ' ' || line[i] == '\t')) i++
            val keyStart = i
            while (i < n && line[i] != '=' && line[i] != ' ' && line[i] != '\t') i++
            if (i >= n || line[i] != '=') continue
            val key = line.substring(keyStart, i).lowercase()
            // Steps over '='.
            i++
            val valStart: Int
            val valEnd: Int
            // Single and double quotes both work, and only the same quote character closes the
            // value.
            if (i < n && (line[i] == '"' || line[i] == '\'')) {
                val quote = line[i]
                i++
                valStart = i
                while (i < n && line[i] != quote) i++
                valEnd = i
                // Steps past the closing quote when there is one.
                if (i < n) i++
            } else {
                valStart = i
                while (i < n && line[i] != ' ' && line[i] != '\t') i++
                valEnd = i
            }
            // A bare '=' yields an empty key, and its value is dropped.
            if (key.isNotEmpty()) map[key] = line.substring(valStart, valEnd)
        }
        return map
    }

    // --- On-disk catalog cache: magic, written-at (epoch ms), item count, then the records.

    private const val CACHE_MAGIC = 0x564D4331

    /**
     * Reads only the header. Returns the write time when the magic matches, and null when the file
     * is missing, starts with another value or is too short. The item count is read but not
     * returned.
     */
    fun readCacheStamp(file: File): CacheStamp? {
        return runCatching {
            if (!file.exists()) return null
            DataInputStream(FileInputStream(file)).use { input ->
                if (input.readInt() != CACHE_MAGIC) {
                    null
                } else {
                    val writtenAt = input.readLong()
                    input.readInt()
                    CacheStamp(writtenAt)
                }
            }
        }.getOrNull()
    }

    /**
     * Reads a cached catalog; [onPreview] gets a copy of the first [previewAt] items
     * when the cache is large enough. A broken or unknown file is deleted.
     */
    fun readVodCache(
        file: File,
        pl: Playlist,
        kind: VodKind,
        baseUrl: String,
        previewAt: Int,
        onPreview: (ArrayList<VodItem>, Int) -> Unit
    ): ArrayList<VodItem>? {
        // The field order must match writeVodCache exactly: ten strings, then the added time.
        if (!file.exists()) return null
        try {
            DataInputStream(BufferedInputStream(FileInputStream(file), 65536)).use { input ->
                if (input.readInt() != CACHE_MAGIC) {
                    file.delete()
                    return null
                }
                // The write time is skipped here; readCacheStamp is what reads it.
                input.readLong()
                val count = input.readInt()
                // A negative count can only come from a damaged file, which is removed.
                if (count < 0) {
                    file.delete()
                    return null
                }
                val maxMemMb = (Runtime.getRuntime().maxMemory() shr 20).toInt()
                // The item cap is 100 per megabyte of heap, clamped to 20,000–80,000. For example,
                // 512 MB gives 51,200, and 1024 MB gives 102,400, which is lowered to 80,000. A
                // file with more items than the cap is deleted.
                if (count > ((if (maxMemMb <= 0) 256 else maxMemMb) * 100).coerceIn(20_000, 80_000)) {
                    file.delete()
                    return null
                }
                val list = ArrayList<VodItem>(count)
                // The preview fires only for caches of at least 60 items, and never when previewAt
                // exceeds count.
                val preview = previewAt > 0 && count >= 60
                for (i in 0 until count) {
                    val streamId = input.readUTF()
                    val name = input.readUTF()
                    val categoryId = input.readUTF()
                    val icon = input.readUTF()
                    val rating = input.readUTF()
                    val year = input.readUTF()
                    var ext = input.readUTF()
                    val plot = input.readUTF()
                    val genre = input.readUTF()
                    val backdrop = input.readUTF()
                    val added = input.readLong()
                    // A movie URL is rebuilt as base/movie/username/password/streamId.ext, with
                    // mp4 when no extension was stored, so stream id 7 with mkv ends in /7.mkv.
                    // Other kinds get an empty URL.
                    val url = if (kind == VodKind.MOVIE) {
                        if (ext.isEmpty()) ext = "mp4"
                        baseUrl + "/movie/" + pl.username + "/" + pl.password + "/" + streamId + "." + ext
                    } else {
                        ""
                    }
                    list.add(
                        VodItem(
                            pl.id, if (kind == VodKind.MOVIE) ItemKind.MOVIE else ItemKind.SERIES, streamId, name, categoryId, icon, year, rating, url,
                            plot, genre, backdrop, added
                        )
                    )
                    // Fires once. The caller gets a copy, so the list can keep growing while the
                    // preview is in use; the second argument is the total count.
                    if (preview && i + 1 == previewAt) {
                        onPreview(ArrayList(list), count)
                    }
                }
                return list
            }
        } catch (e: Exception) {
            // Any read error, such as end of file in a truncated cache, removes the file, and a
            // failed delete is ignored.
            runCatching { file.delete() }
            return null
        }
    }

    /**
     * Writes to name.tmp in the same folder and then swaps it in, so an exception while writing
     * leaves the current cache in place.
     */
    @Throws(IOException::class)
    fun writeVodCache(file: File, items: List<VodItem>) {
        val now = System.currentTimeMillis()
        val tmp = File(file.parentFile, file.name + ".tmp")
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp), 65536)).use { out ->
            out.writeInt(CACHE_MAGIC)
            out.writeLong(now)
            out.writeInt(items.size)
            for (v in items) {
                // Each string is cut to a fixed length. writeUTF throws when an encoded string
                // exceeds 65,535 bytes, and these caps keep every field far below that.
                out.writeUTF(truncate(200, v.id))
                out.writeUTF(truncate(500, v.name))
                out.writeUTF(truncate(500, v.categoryId))
                out.writeUTF(truncate(2000, v.poster))
                out.writeUTF(truncate(8, v.rating))
                out.writeUTF(truncate(8, v.year))
                // Movies only store the file extension; the URL is rebuilt on read.
                out.writeUTF(
                    if (v.kind == ItemKind.MOVIE) {
                        // The extension is the text after the last '.' in the last path segment,
                        // so a URL ending in /123.mkv stores mkv. With no '.' there, an empty
                        // string is stored, which readVodCache turns into mp4.
                        truncate(12, v.url.substringAfterLast('/', "").substringAfterLast('.', ""))
                    } else {
                        ""
                    }
                )
                out.writeUTF(truncate(1200, v.plot))
                out.writeUTF(truncate(300, v.genre))
                out.writeUTF(truncate(2000, v.backdrop))
                out.writeLong(v.added)
            }
        }
        // renameTo is passed in as the move step.
        replaceFile(tmp, file) { from, to -> from.renameTo(to) }
    }

    /** Moves [from] onto [to], keeping the old target as ".old" until the swap succeeded. */
    fun replaceFile(from: File, to: File, rename: (File, File) -> Boolean) {
        // A missing source throws before anything is touched.
        if (!from.isFile) throw IOException("nothing to move: " + from.name)
        // The direct rename is tried first; the steps below run only when it fails.
        if (rename(from, to)) return
        // The rename failed and there is no target to move aside, so nothing else can be tried.
        if (!to.isFile) throw IOException("could not rename " + from.name + " to " + to.name)
        val old = File(to.path + ".old")
        // Clears any leftover .old copy so that renaming the target to it can succeed.
        old.delete()
        if (!rename(to, old)) throw IOException("could not replace " + to.name)
        // On failure the old file is moved back, and the message names the .old copy only when
        // that restore failed too.
        if (!rename(from, to)) {
            val restored = rename(old, to)
            throw IOException(
                "could not replace " + to.name + if (restored) "" else " (the old file is " + old.name + ")"
            )
        }
        // Reached only after a successful swap.
        old.delete()
    }

    /** Cuts [s] to at most [max] chars without splitting a surrogate pair. */
    fun truncateSafe(max: Int, s: String): String {
        // Example: max 3 on a string whose index 2 is a high surrogate cuts to 2 chars, leaving
        // the whole pair out.
        if (s.length <= max) return s
        return s.substring(0, if (max > 0 && s[max - 1].isHighSurrogate()) max - 1 else max)
    }

    fun truncate(max: Int, s: String): String {
        // Cuts by UTF-16 units, with no surrogate check.
        return if (s.length > max) s.substring(0, max) else s
    }

    /**
     * Streams the objects of a JSON array to [sink] one by one, stopping once [limit]
     * objects were delivered; the result tells whether the array was cut short.
     */
    @Throws(IOException::class, JSONException::class)
    @JvmStatic
    fun parseObjects(reader: InputStreamReader, limit: Int, sink: (JSONObject) -> Any?): FlagState {
        // Scans the characters by hand, tracking nesting depth and string state so that brackets
        // inside strings don't count. Each top-level object is buffered and parsed by JSONObject
        // on its own, so memory holds at most one object.
        val buf = CharArray(16384)
        var len = 0
        var pos = 0
        // Next char from the buffer, or -1 at the end of input.
        fun next(): Int {
            // Loops because read may return 0. After end of input, len is reset to 0 so that later
            // calls keep returning -1.
            while (pos >= len) {
                len = reader.read(buf)
                pos = 0
                if (len < 0) {
                    len = 0
                    return -1
                }
            }
            return buf[pos++].code
        }

        var ch = next()
        // Leading whitespace and a byte-order mark are skipped before the '['.
        while (ch >= 0 && (ch.toChar().isWhitespace() || ch == 0xFEFF)) ch = next()
        if (ch != '['.code) throw JSONException("not a JSON array")
        val item = StringBuilder(1024)
        var depth = 0
        var overflow = false
        var emitted = 0
        var inString = false
        var escaped = false
        while (true) {
            val code = next()
            if (code < 0) throw JSONException("JSON array ended early")
            val c = code.toChar()
            // Between items, every character except '{' and ']' is skipped, so commas and
            // non-object values are never collected.
            if (depth == 0) {
                if (c == ']') return FlagState(false)
                if (c == '{') {
                    // limit is checked as the next object starts, so true means at least one more
                    // object existed. With limit 2 on a three-object array, true is returned on
                    // seeing the third '{'; limit 0 returns true at the first object.
                    if (emitted >= limit) return FlagState(true)
                    item.setLength(0)
                    item.append(c)
                    // A new object starts with a clean overflow flag.
                    overflow = false
                    depth = 1
                }
                continue
            }
            // Oversized objects are still walked through but never parsed.
            if (!overflow) {
                item.append(c)
                // Past 262,144 chars the object is no longer buffered, but scanning goes on so
                // that depth stays correct.
                if (item.length > 262144) {
                    item.setLength(0)
                    overflow = true
                }
            }
            if (inString) {
                // A backslash escapes the next char, so \" doesn't end the string.
                if (escaped) {
                    escaped = false
                } else if (c == '\\') {
                    escaped = true
                } else if (c == '"') {
                    inString = false
                }
                continue
            }
            when (c) {
                '"' -> inString = true
                '[', '{' -> depth++
                ']', '}' -> {
                    depth--
                    if (depth == 0) {
                        if (!overflow) {
                            // Objects that fail to parse are skipped and don't count toward limit.
                            val obj = runCatching { JSONObject(item.toString()) }.getOrNull()
                            if (obj != null) {
                                sink(obj)
                                emitted++
                            }
                        }
                        item.setLength(0)
                    }
                }
            }
        }
    }

    /**
     * Unknown or empty values map to OFF.
     */
    @JvmStatic
    fun parseFoldMode(value: String): EpgMatchMode {
        return when (value.trim().lowercase()) {
            "name", "by_name" -> EpgMatchMode.BY_NAME
            "guide_id", "guide", "by_guide_id", "by_guide" -> EpgMatchMode.BY_GUIDE_ID
            else -> EpgMatchMode.OFF
        }
    }

    /** The key channels are grouped by for [mode], or null when the channel can't be grouped. */
    fun foldKey(c: Channel, mode: EpgMatchMode): String? {
        // The n: and g: prefixes keep name keys and guide-id keys apart. A name whose normalized
        // form is shorter than 2 chars isn't grouped. In guide-id mode, a channel without a tvg-id
        // falls back to its name key.
        return when (mode) {
            EpgMatchMode.OFF -> null
            EpgMatchMode.BY_NAME ->
                NameNormalizer.normalizeName(c.name).takeIf { it.length >= 2 }?.let { "n:$it" }
            EpgMatchMode.BY_GUIDE_ID -> {
                val guideId = c.tvgId.trim().lowercase()
                if (guideId.isNotEmpty()) {
                    "g:$guideId"
                } else {
                    NameNormalizer.normalizeName(c.name).takeIf { it.length >= 2 }?.let { "n:$it" }
                }
            }
        }
    }

    fun findFoldedAlternatives(
        c: Channel,
        all: List<Channel>,
        mode: EpgMatchMode
    ): List<Channel> {
        // Without folding, or without a key, the result is the channel alone.
        if (mode == EpgMatchMode.OFF) return listOf(c)
        val target = foldKey(c, mode) ?: return listOf(c)
        val out = ArrayList<Channel>()
        val seen = HashSet<String>()
        // Collects the channels with the same key in list order, keeping only the first channel
        // for each URL.
        for (other in all) if (foldKey(other, mode) == target && seen.add(other.url)) out += other
        // When c isn't among the matches by urlKey, it is put first.
        if (out.isEmpty()) out += c
        else if (out.none { it.urlKey == c.urlKey }) {
            // The channel itself always takes part in the cycle.
            out.add(0, c)
        }
        return out
    }

    /** Publishes up to six other streams of the same folded channel as [c]. */
    fun updateFoldAlternatives(c: Channel) {
        // Reads the current catalog and the liveFold preference, which defaults to off.
        val all = AppState.channels.value
        val mode = parseFoldMode(AppState.prefs.sp.getString("liveFold", "off")!!)
        // The previous channel's list goes first, so a channel without others publishes none.
        AppState.foldAlternatives = emptyList()
        if (mode != EpgMatchMode.OFF) {
            // c's own URL is removed, and at most six others are kept.
            val others = findFoldedAlternatives(c, all, mode).filter { it.url != c.url }.take(6)
            if (others.isNotEmpty()) {
                AppState.foldAlternatives = others
            }
        }
    }

    /**
     * Classifies a category response body: null when it is a JSON array, otherwise
     * the reason it can't be used (account problems reported in user_info included).
     */
    fun checkJsonError(body: String, now: Long): Failure? {
        // Order matters: an array passes at once, non-object text fails on its first char, and
        // user_info is checked before server_info.
        val trimmed = body.trim()
        if (trimmed.isEmpty()) return Failure(FailureKind.BAD_JSON, 0, "empty body")
        // Category responses are arrays; anything else is inspected as an account/error payload.
        if (trimmed.startsWith("[")) return null
        if (!trimmed.startsWith("{")) {
            return Failure(
                FailureKind.BAD_JSON, 0, when {
                    // A leading '<' is reported as html.
                    trimmed.startsWith("<") -> "html"; else -> "not json"
                }
            )
        }
        val obj = runCatching { JSONObject(trimmed) }.getOrNull()
            ?: return Failure(FailureKind.BAD_JSON, 0, "unparsable object")
        // Even a user_info that passes parseUserInfo fails here, since it came instead of
        // categories.
        obj.optJSONObject("user_info")?.let { userInfo ->
            return parseUserInfo(userInfo, now, TimeZone.getDefault())
                ?: Failure(FailureKind.BAD_JSON, 0, "user_info instead of categories")
        }
        if (obj.has("server_info")) {
            return Failure(FailureKind.BAD_JSON, 0, "server_info instead of categories")
        }
        // Any other object, such as one without these keys, is accepted.
        return null
    }

    /** Non-null = a rejection Failure; null = usable / unrecognized (safe default). */
    fun parseUserInfo(u: JSONObject?, now: Long, tz: TimeZone): Failure? {
        if (u == null) return null
        // Catches auth sent as the string "0".
        if (u.optString("auth") == "0") return Failure(FailureKind.AUTH, 0, "auth 0")
        // Only a present, zero numeric auth flag counts as a rejection.
        if (u.has("auth") && u.optInt("auth", 1) == 0) return Failure(FailureKind.AUTH, 0, "auth 0")
        // Expired = the API's status or an ended expiry date.
        val status = u.optString("status").trim()
        // exp_date is converted by parseEpochSeconds and judged by expiryState. Either ended kind,
        // or a status of Expired in any case, counts as expired.
        val state = ExpiryUtils.expiryState(
            ExpiryUtils.parseEpochSeconds(u.opt("exp_date")), null, status, now, tz
        )
        if (state.kind == ExpiryKind.ENDED || state.kind == ExpiryKind.ENDED_SOFT ||
            status.equals("Expired", true)
        ) {
            // A blank status is reported as (date passed).
            return Failure(FailureKind.EXPIRED, 0, "status ${status.ifBlank { "(date passed)" }}")
        }
        // Counts may arrive as strings or numbers. Text that isn't an integer falls back to
        // optInt, and a missing key gives 0. For example, max "2" with active 2 yields
        // ACCOUNT_FULL "active 2 of 2", while max 0 means no limit.
        val max = u.optString("max_connections").trim().toIntOrNull()
            ?: u.optInt("max_connections", 0)
        val active = u.optString("active_cons").trim().toIntOrNull()
            ?: u.optInt("active_cons", 0)
        if (max > 0 && active >= max) {
            return Failure(FailureKind.ACCOUNT_FULL, 0, "active $active of $max")
        }
        // Any other reported status than "Active" counts as a rejection.
        if (status.isNotEmpty() && !status.equals("Active", true)) {
            // Checked last, so expiry and a full account take precedence over the status text.
            return Failure(FailureKind.AUTH, 0, "status $status")
        }
        return null
    }

    /**
     * Drops programs that ended more than two hours ago from channels outside [channelKeys].
     * Null when no channel needs pruning.
     */
    fun filterEpgEntries(
        epg: Map<String, List<Program>>, channelKeys: HashSet<String>, now: Long
    ): HashMap<String, List<Program>>? {
        // The cutoff is two hours before now.
        val cutoff = now - 2 * 60 * 60_000L
        // Only the last entry of each list is tested, and channels in channelKeys are never
        // pruned.
        val stale = epg.any { (k, v) -> k !in channelKeys && v.isNotEmpty() && v.last().stop < cutoff }
        if (!stale) return null
        val out = HashMap<String, List<Program>>(epg.size * 2)
        for ((k, v) in epg) {
            // A stale channel keeps only the programs ending at or after the cutoff; every other
            // list is reused as is.
            out[k] = if (k !in channelKeys && v.isNotEmpty() && v.last().stop < cutoff) {
                v.filter { it.stop >= cutoff }
            } else {
                v
            }
        }
        return out
    }

    /** True when a channel under [prefix] has one of its last three programs ending beyond six hours from [now]. */
    fun hasUpcomingPrograms(epg: Map<String, List<Program>>, prefix: String, now: Long): Boolean {
        // A prefix of xt or xt: both match keys starting with xt:.
        val keyPrefix = if (prefix.endsWith(":")) prefix else "$prefix:"
        // 21,600,000 ms is six hours.
        val horizon = now + 21_600_000L
        for ((key, programs) in epg) {
            if (programs.isEmpty() || !key.startsWith(keyPrefix)) continue
            // Only the last three entries of each channel are checked, starting from the end.
            for (idx in programs.lastIndex downTo maxOf(0, programs.size - 3)) {
                if (programs[idx].stop > horizon) return true
            }
        }
        return false
    }

    suspend fun repeatWhile(
        seconds: Int, step: suspend () -> Unit,
        isInvalid: () -> Boolean, isStop: () -> Boolean
    ) {
        // Runs step up to seconds times and checks isInvalid before each run. Returning early also
        // skips the final isStop call.
        repeat(seconds) {
            if (isInvalid()) return
            step()
        }
        // isStop runs only when the loop ends while still valid, and its Boolean result isn't used
        // here.
        if (!isInvalid()) isStop()
    }

    // Escalating cooldown: 5s, 15s, 45s, 2min, 5min.
    val BACKOFF_DELAYS_MS = longArrayOf(
        5_000L, 15_000L, 45_000L, 120_000L, 300_000L
    )

    /** Per-key failure counts, stored as "key=count" lines. */
    @JvmStatic
    fun loadHealthFails(): LinkedHashMap<String, Int> {
        // Lines without '=' after the first char, or with a count that isn't an integer, are
        // dropped. For example, a=b=3 splits at the first '=', and its count b=3 fails.
        val raw = AppState.prefs.sp.getString("healthFails", "") ?: ""
        // Insertion order is kept, so saving writes the entries back in the same order.
        val map = LinkedHashMap<String, Int>()
        if (raw.isBlank()) return map
        for (line in raw.split('\n')) {
            val eq = line.indexOf('=')
            if (eq > 0) {
                val count = line.substring(eq + 1).toIntOrNull()
                if (count != null) {
                    map[line.substring(0, eq)] = count
                }
            }
        }
        return map
    }

    @JvmStatic
    fun saveHealthFails(fails: Map<String, Int>) {
        val prefs = AppState.prefs
        // Joined as key=count lines, the format loadHealthFails reads; an empty map stores an
        // empty string.
        val joined = fails.entries.joinToString("\n") { "${it.key}=${it.value}" }
        prefs.sp.edit().putString("healthFails", joined).apply()
    }

    /** Counts a failure for [key]; after three, hides it (when enabled) and logs the time. */
    fun recordHealthFail(key: String) {
        val now = System.currentTimeMillis()
        // Blank keys are never counted.
        if (key.isBlank()) return
        val prefs = AppState.prefs
        val fails = loadHealthFails()
        fails[key] = (fails[key] ?: 0) + 1
        // The count is saved before the hide check, so it persists even when hiding is off.
        saveHealthFails(fails)
        val sp = prefs.sp
        // Hiding is on unless healthHideDead was set to false.
        if (sp.getBoolean("healthHideDead", true)) {
            // A key is hidden once its count reaches 3, and a key that is already hidden logs
            // nothing again.
            if ((fails[key] ?: 0) >= 3 && key !in prefs.healthHidden) {
                // plus builds a new set and leaves the one read from preferences unchanged.
                sp.edit().putStringSet("healthHidden", prefs.healthHidden + key).apply()
                // The log keeps the hide times from the last seven days plus now, joined by
                // commas.
                sp.edit().putString("healthHiddenLog", (loadRecentHiddenLog(now) + now).joinToString(",")).apply()
            }
        }
    }

    /** Hide times from the last seven days. */
    @JvmStatic
    fun loadRecentHiddenLog(now: Long): ArrayList<Long> {
        val raw = AppState.prefs.sp.getString("healthHiddenLog", "")
        return (raw ?: "").split(',')
            .mapNotNull { it.trim().toLongOrNull() }
            .filterTo(ArrayList()) { (now - it).let { age -> age >= 0 && age < 7L * 86_400_000L } }
    }

    /** Moves [from] onto [to] through [rename], replacing [to]; a refused rename falls back to a copy. */
    @JvmStatic
    fun moveFile(from: File, to: File, rename: (File, File) -> Boolean) {
        if (rename(from, to)) return
        to.delete()
        if (rename(from, to)) return
        from.copyTo(to, overwrite = true)
        from.delete()
    }
}
