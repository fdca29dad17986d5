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
    fun keyFor(c: Channel): String = c.urlKey
}
