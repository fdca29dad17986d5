/*
 * Error classification for playlist loads: a refused login, whether a hard failure is told to the
 * user, and the key a channel's guide fix is stored under.
 */
package app.playlist

import java.util.concurrent.ConcurrentHashMap

object AuthErrors {
    fun isLoginRejected(e: Throwable): Boolean =
        (e is HttpException && e.statusCode in ProviderErrors.refusedStatuses) ||
            e.message.orEmpty().contains("rejected the login", ignoreCase = true)
}

/**
 * A playlist's hard load failure (a refused login) is told when the user forced the refresh of that
 * one playlist, when no saved copy stands in, or the first time it happens; later ones stay quiet.
 */
class FailureNotifier {
    private val told: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun shouldReport(playlistId: String, cached: Boolean, forced: Boolean): Boolean =
        told.add(playlistId) || forced || !cached
}

object EpgFixes {
    /** The key the guide matcher looks fixes up by: ChannelMatcher.channelKey (playlist id | trimmed name). */
    fun keyFor(c: Channel): String = c.playlistId + "|" + c.name.trim()
}
