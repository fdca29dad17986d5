/*
 * Text helpers of the channel-name matcher, and the guide refresh's steps that restore a saved
 * source, match channels to a source's guide channels, count the matches and write the guide
 * files that EpgCacheLoader and the start-up load read back.
 */
package app.playlist

import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.text.Normalizer

object CrashLog {
    // The matcher's suffix and tag lists; their entries are blank in the source.
    @JvmField val blankTokensF = arrayOf("", "", "", "", "", "")
    @JvmField val blankTokensG = arrayOf("", "", "", "", "")
    @JvmField val blankTokensH = arrayOf("", "", "", "", "")
    /** Picture-quality words dropped from a channel name. */
    @JvmField val resolutionTokensShort = arrayOf("hd", "fhd", "uhd", "sd", "4k", "hevc")

    @JvmStatic fun isSeparator(c: Char): Boolean = c == ' ' || c == '-' || c == '_' || c == '|' || c == ':' || c == '.' || c == '/'

    @JvmStatic fun isWordChar(c: Char): Boolean = Character.isLetterOrDigit(c)

    /** The first index at or after pos that is not a space. */
    @JvmStatic
    fun skipSpaces(pos: Int, text: String): Int {
        var i = pos
        while (i < text.length && Character.isWhitespace(text[i])) i++
        return i
    }

    /** A four-letter call sign (K, W or C first) at pos, upper- or lower-case as asked. */
    @JvmStatic
    fun isCallSignAt(pos: Int, text: String, upper: Boolean): Boolean {
        if (pos < 0 || pos + 4 > text.length) return false
        val first = if (upper) text[pos] else text[pos].uppercaseChar()
        if (first != 'K' && first != 'W' && first != 'C') return false
        for (i in pos until pos + 4) {
            val c = text[i]
            if (if (upper) c !in 'A'..'Z' else c !in 'a'..'z') return false
        }
        return true
    }

    /** Accents and compatibility forms folded away. */
    @JvmStatic
    fun normalizeText(raw: String): String =
        Normalizer.normalize(raw, Normalizer.Form.NFKD).replace(Regex("\\p{M}+"), "")

    /** A channel's picture quality read off its name (Resolution's rank), by which the best of a group sorts first. */
    @JvmStatic
    fun normalize(channel: Channel): Int = TitleParser.parseResolution(channel.name).rank

    /** The end of one of tokens standing as a whole word at pos, or -1. */
    @JvmStatic
    fun matchTokenEnd(text: String, pos: Int, tokens: Array<String>, ignoreCase: Boolean): Int {
        if (pos > 0 && isWordChar(text[pos - 1])) return -1
        for (t in tokens) {
            if (t.isEmpty()) continue
            val end = pos + t.length
            if (text.regionMatches(pos, t, 0, t.length, ignoreCase) && (end >= text.length || !isWordChar(text[end]))) return end
        }
        return -1
    }

    /** True when every character from start up to end is a letter or digit. */
    @JvmStatic
    fun allWordChars(end: Int, start: Int, text: String): Boolean {
        for (i in start until end) if (!isWordChar(text[i])) return false
        return true
    }

    /** A source has a saved guide when it loaded before and the guide still holds programmes. */
    @JvmStatic
    fun hasSavedGuide(key: String, p: Map<String, List<Program>>, state: SyncState?, channels: Int): Boolean =
        state != null && (state.lastOkMs > 0 || channels > 0) && p.keys.any { ChannelMatcher.sourceKeyOf(it).let { s -> s == null || s == key } }

    /**
     * Restores a source from the current guide: its programmes, its guide channels and the
     * previous matches to its guide ids. Guide ids of an unknown source count as this source's.
     */
    @JvmStatic
    fun mergeCounts(
        key: String, p: Map<String, List<Program>>, manualMap: Map<String, String>, c: Map<String, SourceKind>,
        ch: List<ChannelInfo>, state: SyncState?, channels: Int, programmes: Int,
        merged: HashMap<String, MutableList<Program>>, mergedStarts: HashMap<String, EpgMatch>, mergedOut: ArrayList<ChannelInfo>,
    ): SourceResult {
        fun ours(id: String) = ChannelMatcher.sourceKeyOf(id).let { it == null || it == key }
        var restored = 0
        for ((id, list) in p) {
            if (!ours(id) || merged.containsKey(id)) continue
            merged[id] = ArrayList(list)
            ChannelMatcher.guideIdSources[id] = key
        }
        for (g in ch) if (ours(g.id)) { mergedOut.add(g); restored++ }
        for ((channelKey, id) in manualMap) {
            if (ours(id) && p.containsKey(id) && !mergedStarts.containsKey(channelKey)) {
                mergedStarts[channelKey] = EpgMatch(id, c[channelKey] ?: SourceKind.NAME)
            }
        }
        return SourceResult(if (restored > 0) restored else channels, programmes, "")
    }

    /**
     * Matches playlist channels to one source's guide channels: the source's own channels into
     * mergedStarts, channels of playlists with another guide into nameAliases (used where nothing
     * else matched). Saved fixes come first.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun countMatches(
        key: String, guide: List<ChannelInfo>, shared: List<*>, own: List<*>, fixes: Map<String, *>,
        mergedStarts: HashMap<String, EpgMatch>, nameAliases: HashMap<String, Any?>,
    ) {
        if (guide.isEmpty()) return
        for (g in guide) ChannelMatcher.guideIdSources[g.id] = key
        val index = ChannelIndex(guide)
        ChannelMatcher.matchChannels(own as List<NormalizedChannel>, index, fixes, mergedStarts as HashMap<Any, Any>, false, true)
        ChannelMatcher.matchChannels(shared as List<NormalizedChannel>, index, fixes, nameAliases as HashMap<Any, Any>, true, true)
    }

    @JvmStatic
    fun matchStats(matches: Collection<EpgMatch>, total: Int, hasProgrammes: (String) -> Boolean): MatchStats =
        MatchStats(
            total, matches.size, matches.count { hasProgrammes(it.epgId) },
            matches.count { it.kind == SourceKind.ID }, matches.count { it.kind == SourceKind.NAME },
            matches.count { it.kind == SourceKind.CALLSIGN }, matches.count { it.kind == SourceKind.FUZZY },
            matches.count { it.kind == SourceKind.MANUAL },
        )

    /** The guide in the version-2 form EpgCacheLoader reads. */
    @JvmStatic
    fun saveEpg(file: File, merged: Map<String, List<Program>>) = write(file) { out ->
        out.writeInt(2)
        out.writeInt(merged.size)
        for ((id, list) in merged) {
            out.writeUTF(id)
            out.writeInt(list.size)
            for (p in list) {
                out.writeUTF(p.channelId.take(300))
                out.writeLong(p.start)
                out.writeLong(p.stop)
                out.writeUTF(p.title.take(300))
                out.writeUTF(p.desc.take(400))
                val cats = p.categories.take(8)
                out.writeByte(cats.size)
                for (cat in cats) out.writeUTF(cat.take(100))
            }
        }
    }

    /** Rows of strings in the form PlaylistUtils.readIntLists reads. */
    @JvmStatic
    fun saveRows(file: File, rows: List<List<*>>) = write(file) { out ->
        out.writeInt(1)
        out.writeInt(rows.size)
        for (row in rows) {
            val cells = row.take(127)
            out.writeByte(cells.size)
            for (cell in cells) out.writeUTF(cell.toString())
        }
    }

    /** Written to a temporary file first, so a reader never sees half a file. */
    private fun write(file: File, body: (DataOutputStream) -> Unit) {
        file.parentFile?.mkdirs()
        val tmp = File(file.parentFile, file.name + ".tmp")
        DataOutputStream(BufferedOutputStream(FileOutputStream(tmp), 65536)).use(body)
        if (!tmp.renameTo(file)) { file.delete(); tmp.renameTo(file) }
    }
}
