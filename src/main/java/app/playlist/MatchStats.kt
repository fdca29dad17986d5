/*
 * Counts of the last guide refresh's matches: channels in all, matched, linked (matched to a
 * guide id with programmes), and matched by id, name, call sign, fuzzy name and saved fix.
 */
package app.playlist

class MatchStats(
    @JvmField val total: Int, @JvmField val matched: Int, @JvmField val linked: Int,
    @JvmField val byId: Int, byName: Int, @JvmField val byCallsign: Int,
    @JvmField val fuzzy: Int, @JvmField val manual: Int,
) : GuideStats(total, matched, byId, byName, byCallsign, fuzzy, manual)
