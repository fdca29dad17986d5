/*
 * The guide refresh's match counts as the settings screen reads them: channels in all, matched, and
 * matched by guide id, name, call sign, close name and the user's fix. MatchStats is one.
 */
package app.playlist

open class GuideStats(
    @JvmField val totalChannels: Int, private val matchedCount: Int,
    @JvmField val byGuideId: Int, @JvmField val byName: Int, @JvmField val byCallSign: Int,
    @JvmField val byCloseName: Int, @JvmField val fixedByUser: Int,
) {
    fun matchedChannels(): Int = matchedCount

    /** Whole percent of the channels matched, 0 with no channels. */
    fun coveragePercent(): Int = if (totalChannels <= 0) 0 else matchedCount * 100 / totalChannels
}
