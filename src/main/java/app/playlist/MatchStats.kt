/*
 * Counts of the last guide refresh's matches: channels in all, matched, linked (matched to a
 * guide id with programmes), and matched by id, name, call sign, fuzzy name and saved fix.
 */
package app.playlist

class MatchStats(
    @JvmField val total: Int, @JvmField val matched: Int, @JvmField val linked: Int,
    @JvmField val byId: Int, byName: Int, @JvmField val byCallsign: Int,
    @JvmField val fuzzy: Int, @JvmField val manual: Int,
) : GuideStats(total, matched, byId, byName, byCallsign, fuzzy, manual) {
    /** Matched channels in percent of all (0 with no channels). */
    fun percent(): Int = if (total > 0) matched * 100 / total else 0
    fun linkedCount(): Int = linked
    /** Channels linked to a guide id with programmes, in percent of all. */
    fun linkedPercent(): Int = if (total > 0) linked * 100 / total else 0
}
