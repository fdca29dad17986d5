/*
 * Error classification for playlist loads: a refused login, and the key a channel's guide fix is
 * stored under.
 */
package app.playlist

object AuthErrors {
    fun isLoginRejected(e: Throwable): Boolean =
        (e is HttpException && e.statusCode in ProviderErrors.refusedStatuses) ||
            e.message.orEmpty().contains("rejected the login", ignoreCase = true)
}

object EpgFixes {
    /** The key the guide matcher looks fixes up by: ChannelMatcher.channelKey (playlist id | trimmed name). */
    fun keyFor(c: Channel): String = c.playlistId + "|" + c.name.trim()
}
