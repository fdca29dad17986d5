/*
 * Reads one XMLTV guide through EpgParser: its channels with their display names, and programmes
 * by guide id within the window the refresh keeps (catch-up days back, a week ahead), at most
 * perChannelCap per channel and budget in all.
 */
package app.playlist

import android.util.Xml
import java.io.InputStream

object XmltvReader {
    class Guide(
        @JvmField val channels: List<ChannelInfo>,
        @JvmField val channelIds: Set<String>,
        @JvmField val programmeCount: Int,
        @JvmField val programmes: Map<String, List<Program>>,
    )

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun read(input: InputStream, now: Long, keepDays: Int, perChannelCap: Int, budget: Int,
             oldProgrammes: ((String) -> List<Program>?)?): Guide {
        val parser = EpgParser(object : b4.Function0<Any?> { override fun a(): Any? = Xml.newPullParser() })
        val from = now - maxOf(keepDays * 86_400_000L, 7_200_000L)
        val result = EpgParser.parse(parser, input, from, now + 7 * 86_400_000L,
            object : b4.c_2 { override fun b(p1: Any?): Any? = null },
            budget.coerceAtLeast(0), 400, null,
            b4.e.of { id, _ -> listOf(id as String) })
        val names = result.channelNames as Map<String, List<String>>
        val channels = names.map { (id, n) -> ChannelInfo(id, id, n) }
        val programmes = HashMap<String, List<Program>>()
        var count = 0
        for ((id, list) in result.programs as Map<String, List<Program>>) {
            val kept = list.sortedBy { it.start }.take(perChannelCap)
            programmes[id] = kept
            count += kept.size
        }
        return Guide(channels, names.keys, count, programmes)
    }
}
