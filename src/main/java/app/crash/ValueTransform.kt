/*
 * Maps one input to one output, picked by kind, for use as a lambda. It redacts regex matches,
 * formats bytes and map entries, tidies names, builds cache and stream keys, and runs a few side
 * effects such as sleeping or detaching a player. Each branch casts its input first, so a wrong
 * input type fails with ClassCastException.
 */
package app.crash

import A2.K_2
import I.G_2
import app.epg.Channel
import app.epg.ChannelRepository
import app.epg.EpgChannel
import app.epg.PlaybackEvent
import app.epg.ResumeEntry
import app.epg.SportsItem
import app.epg.TextSanitizer
import app.epg.VodItem
import app.guide.ResetFlagAction

/**
 * Value transforms picked by `kind`.
 */
internal class ValueTransform(val kind: Int) : (Any?) -> Any? {
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun invoke(p0: Any?): Any? = when (kind) {
        // Keeps only capture group 1, so a match whose group 1 is "token" becomes
        // "token=[redacted]".
        0 -> "${(p0 as MatchResult).groupValues[1]}=[redacted]"
        1 -> "/${(p0 as MatchResult).groupValues[1]}/[redacted]/[redacted]/"
        2 -> "${(p0 as MatchResult).groupValues[1]}[host]"
        3 -> (p0 as MatchResult).let { "${it.groupValues[1]}${it.groupValues[2]}[host]" }
        // Strictly greater: a second value of 0.25 gives false and 0.26 gives true.
        4 -> ((p0 as Pair<*, *>).second as Number).toDouble() > 0.25
        5 -> (p0 as Pair<*, *>).first as EpgChannel
        // Negative bytes are formatted as unsigned, so -1 gives "ff" and 10 gives "0a".
        6 -> "%02x".format(p0 as Byte)
        7 -> (p0 as Map.Entry<*, *>).let { "${it.key}\t${it.value}" }
        8 -> {
            val name = p0 as String
            // An empty name passes the all-digits test and is returned unchanged.
            if (name.all { it.isDigit() }) name else g4.l_2.O0(name, 1)
        }
        9 -> {
            // Longer words without digits are lowercased with a capital first letter.
            val s = p0 as String
            // "NEWS" becomes "News", while "BBC" (three letters) and "HD2" (contains a digit) stay
            // as they are.
            if (s.length <= 3 || s.any { it.isDigit() }) {
                s
            } else {
                s.lowercase().replaceFirstChar { it.uppercase() }
            }
        }
        // Each of the four fields is passed through TextSanitizer.instance before the fields are
        // joined with tabs.
        10 -> (p0 as PlaybackEvent).let {
            listOf(it.at, it.source, it.channel, it.message)
                .joinToString("\t", transform = TextSanitizer.instance)
        }
        11 -> ChannelRepository.findEpgEntries(p0 as Channel)
        12 -> {
            val s = p0 as String
            s.replaceFirstChar { it.uppercase() }
        }
        13 -> "%02x".format(p0 as Byte)
        14 -> (p0 as VodItem).cacheKey()
        15 -> {
            // Blocks the calling thread for p0 milliseconds.
            Thread.sleep(p0 as Long)
            Unit
        }
        16 -> {
            val spec = p0 as u1.l_2
            val builder = u1.k_2()
            builder.e = spec.a
            builder.a = spec.b
            builder.f = spec.c
            builder.g = spec.d
            builder.b = spec.e
            builder.d = spec.f
            builder.h = spec.g
            builder.c = spec.h
            // These overwrite the b and d values copied from the spec just above.
            builder.b = 0L
            builder.d = -1L
            builder.d()
        }
        // Can be null when the throwable has no cause.
        17 -> (p0 as Throwable).cause
        18 -> {
            (p0 as K_2).setPlayer(null)
            Unit
        }
        19 -> {
            // The cast only checks the input type, and the result is always "row".
            p0 as Int
            "row"
        }
        20 -> {
            p0 as Long
            Unit
        }
        21 -> (p0 as VodItem).cacheKey()
        22 -> (p0 as ResumeEntry).key
        23 -> (p0 as SportsItem).let { "${it.channel.streamKey()}@${it.program.id}" }
        24 -> (p0 as VodItem).cacheKey()
        25 -> (p0 as VodItem).cacheKey()
        26 -> (p0 as Channel).streamKey()
        27 -> (p0 as Channel).streamKey()
        28 -> (p0 as Channel).streamKey()
        else -> {
            // Reached for every kind outside 0 to 28, negative values included.
            p0 as G_2
            ResetFlagAction(1)
        }
    }
}
