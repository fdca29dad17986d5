/*
 * Channel helpers for folding: a stream's quality score from the tags in its name, its failover streams, and whether a
 * channel offers catch-up.
 */
package app.playlist

object ChannelUtils {
    private val tags = listOf(
        Regex("(?i)\\b(4k|uhd|2160p?)\\b") to 4, Regex("(?i)\\b(fhd|1080[pi]?)\\b") to 3,
        Regex("(?i)\\b(hd|720p?)\\b") to 2, Regex("(?i)\\bsd\\b") to 1,
    )

    /** Higher is better: the best resolution tag in the name, less one for a backup stream. */
    fun qualityScore(c: Channel): Int {
        val base = tags.firstOrNull { it.first.containsMatchIn(c.name) }?.second ?: 0
        return if (Regex("(?i)\\b(backup|bk)\\b").containsMatchIn(c.name)) base - 1 else base
    }

    /** The other streams of a channel: the loaded channels of the same name (case and spacing aside) at another URL. */
    @JvmStatic
    fun findFailoverChannels(c: Channel): List<Channel> {
        val name = c.name.trim().lowercase()
        return AppState.allChannels.value.filter { it.url != c.url && it.name.trim().lowercase() == name }.distinctBy { it.url }
    }
}

object Catchup {
    fun supports(c: Channel): Boolean = c.catchupDays > 0 || c.catchup.isNotEmpty() || c.catchupSource.isNotEmpty()
}
