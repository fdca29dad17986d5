/*
 * Builds the sports index: the sports channels grouped into one section per league label, with
 * counts of channels with a guide, live events and upcoming events. The channel names are saved
 * so the next start can show the sections before the guide is read.
 */
package app.playlist

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File

object SportsIndexBuilder {
    @Volatile var lastPrepareMs = 0L
    @Volatile var lastPrepareFromDisk = false
    /** Names saved last time that the current list lacks. */
    @Volatile var lastMissing: List<String> = emptyList()

    fun saveNames(file: File, channels: List<Channel>) {
        val start = System.nanoTime()
        val before = runCatching {
            DataInputStream(file.inputStream().buffered()).use { inp -> List(inp.readInt()) { inp.readUTF() } }
        }.getOrNull()
        lastPrepareFromDisk = before != null
        val names = channels.map { it.name }
        lastMissing = before.orEmpty() - names.toSet()
        runCatching {
            file.parentFile?.mkdirs()
            DataOutputStream(file.outputStream().buffered()).use { out ->
                out.writeInt(names.size)
                for (n in names) out.writeUTF(n.take(500))
            }
        }
        lastPrepareMs = (System.nanoTime() - start) / 1_000_000
    }

    fun build(
        channels: List<Channel>,
        programmesOf: (Channel) -> List<Program>,
        labelOf: (Program) -> String,
        now: Long,
        hasProgrammes: Boolean,
        isSports: (Channel, Program) -> Boolean,
        favoritePlaylistId: String,
        groupSameGame: Boolean,
        iconFor: (String) -> String?,
    ): SportsIndex {
        val sections = LinkedHashMap<String, MutableList<Channel>>()
        var withGuide = 0
        var live = 0
        var upcoming = 0
        val seenGames = HashSet<String>()
        // Channels of the profile's playlist come first within each section.
        val ordered = channels.sortedBy { if (favoritePlaylistId.isNotEmpty() && it.playlistId == favoritePlaylistId) 0 else 1 }
        for (c in ordered) {
            val programmes = programmesOf(c)
            if (programmes.isNotEmpty()) withGuide++
            val event = programmes.firstOrNull { it.stop > now && isSports(c, it) }
            if (event == null) continue
            if (groupSameGame && !seenGames.add(event.title.lowercase())) continue
            if (event.isLive(now)) live++ else upcoming++
            sections.getOrPut(labelOf(event).ifEmpty { "Sports" }) { ArrayList() }.add(c)
        }
        val list = sections.map { (label, chans) -> N3.h_2(label, chans) }
        return SportsIndex(list, channels.size, withGuide, live, upcoming, hasProgrammes, true)
    }
}

/** The sports rail as laid out on the home screen. */
class SportsLayout(private val rows: List<SportsItem> = emptyList()) {
    fun items(): List<SportsItem> = rows
}

/** The sports channel playing now, with its event. */
data class ActiveSports(val channel: Channel, val programme: Program)
