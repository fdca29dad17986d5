/*
 * The active profile's recently watched channels: their keys, newest first, stored newline-separated
 * under "recentCh" and published in AppState.recentIds.
 */
package app.playlist

object ChannelHistory {
    /** Puts the channel first in the recent list, which keeps 20 keys. */
    @JvmStatic
    fun record(channel: Channel) {
        val prefs = AppState.prefs
        val keys = (listOf(channel.key) + prefs.recentIds().filter { it != channel.key }).take(20)
        prefs.putString(prefs.currentProfileKey("recentCh"), keys.joinToString("\n"))
        AppState.recentIds.value = keys
    }
}
