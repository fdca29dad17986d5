/*
 * One saved playlist source: an M3U link or an Xtream login, with its guide URLs and the account
 * state last read from the provider. PlaylistPrefs stores the first seventeen fields as JSON.
 */
package app.playlist

data class Playlist(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: PlaylistType = PlaylistType.M3U,
    @JvmField val url: String = "",
    @JvmField val server: String = "",
    @JvmField val username: String = "",
    @JvmField val password: String = "",
    @JvmField val epgUrl: String = "",
    @JvmField val extraEpg: List<String> = emptyList(),
    @JvmField val lastRefresh: Long = 0L,
    @JvmField val accountStatus: String = "",
    @JvmField val maxConnections: Int = 0,
    @JvmField val activeConnections: Int = -1,
    @JvmField val expDate: Long = 0L,
    @JvmField val manualExpDate: Long = 0L,
    @JvmField val expCheckedAt: Long = 0L,
    @JvmField val expCheckFailed: Boolean = false,
    @JvmField val userAgent: String = "",
    @JvmField val epgUserAgent: String = "",
    @JvmField val refreshInterval: Int = 0,
    @JvmField val connAllowance: Int = 0,
    @JvmField val createdAt: Long = 0L,
    @JvmField val lastRefreshOk: Boolean = true,
    @JvmField val accountChecked: Boolean = false,
) {
    /** The shape Java callers use: the given fields, the rest left at their defaults. */
    constructor(
        id: String, name: String, type: PlaylistType, url: String?, server: String?, username: String?,
        password: String?, epgUrl: String?, manualExpDate: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        id, name, type, url ?: "", server ?: "", username ?: "", password ?: "", epgUrl ?: "",
        manualExpDate = manualExpDate,
    )

    /** Expiry dates as ExpiryUtils takes them; 0 means unknown. */
    val expiresAt: Long? get() = expDate.takeIf { it > 0L }
    val manualExpiresAt: Long? get() = manualExpDate.takeIf { it > 0L }
    val expiryText: String get() = accountStatus
    val connections: Int get() = maxConnections
    val m3uUrl: String get() = url

    /** The main guide URL first, then the extra ones, blanks dropped. */
    val epgUrls: List<String> get() = (listOf(epgUrl) + extraEpg).filter { it.isNotBlank() }
}
