/*
 * Inputs and results of the home screen's sports row: each channel with its programmes, the
 * guide they come from, the live and upcoming items, and the home snapshot that reuses them.
 */
package app.playlist

data class ChannelGuide(val channel: Channel, val programmes: List<Program>)

class GuideData(private val rows: List<ChannelGuide> = emptyList()) {
    fun entries(): List<ChannelGuide> = rows
}

data class SportsRow(val live: List<SportsItem>, val upcoming: List<SportsItem>)

class HomeSnapshot(
    val channels: List<Channel>,
    val programmes: Map<String, List<Program>>,
    val rails: Any?,
    val builtAt: Long,
    val expiresAt: Long,
)

/** The sports rail as laid out on the home screen. */
class SportsLayout(private val rows: List<SportsItem> = emptyList()) {
    fun items(): List<SportsItem> = rows
}

/** The sports channel playing now, with its event. */
data class ActiveSports(val channel: Channel, val programme: Program)
