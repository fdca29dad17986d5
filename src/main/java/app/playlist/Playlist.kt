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
    /** The last reload failed and the saved channels stand in (not stored). */
    @JvmField val stale: Boolean = false,
    /** When the last reload loaded it (not stored). */
    @JvmField val lastLoadedAt: Long = 0L,
) {
    /** The shape Java callers use: the given fields, the rest left at their defaults. */
    constructor(
        id: String, name: String, type: PlaylistType, url: String?, server: String?, username: String?,
        password: String?, epgUrl: String?, manualExpDate: Long, @Suppress("UNUSED_PARAMETER") mask: Int,
    ) : this(
        id, name, type, url ?: "", server ?: "", username ?: "", password ?: "", epgUrl ?: "",
        manualExpDate = manualExpDate,
    )

    /** The seventeen stored fields, as PlaylistPrefs reads them back. */
    constructor(
        id: String, name: String, type: PlaylistType, url: String, server: String, username: String, password: String,
        epgUrl: String, extraEpg: List<String>, lastRefresh: Long, accountStatus: String, maxConnections: Int,
        activeConnections: Int, expDate: Long, manualExpDate: Long, expCheckedAt: Long, expCheckFailed: Boolean,
    ) : this(
        id, name, type, url, server, username, password, epgUrl, extraEpg, lastRefresh, accountStatus, maxConnections,
        activeConnections, expDate, manualExpDate, expCheckedAt, expCheckFailed, userAgent = "",
    )

    /** Expiry dates as ExpiryUtils takes them; 0 means unknown. */
    val expiresAt: Long? get() = expDate.takeIf { it > 0L }
    val manualExpiresAt: Long? get() = manualExpDate.takeIf { it > 0L }
    val expiryText: String get() = accountStatus
    val connections: Int get() = maxConnections
    val m3uUrl: String get() = url

    /** The main guide URL first, then the extra ones, blanks dropped. */
    val epgUrls: List<String> get() = (listOf(epgUrl) + extraEpg).filter { it.isNotBlank() }

    /** epgUrls under the name the settings screen reads as a field. */
    @JvmField val guideUrls: List<String> = epgUrls

    companion object {
        /** Java's copy: each stored field whose bit (1 shl index) is set in mask is kept from pl. */
        @JvmStatic
        fun copy(
            pl: Playlist, id: String?, name: String?, type: PlaylistType?, url: String?, server: String?, username: String?,
            password: String?, epgUrl: String?, extraEpg: List<String>?, lastRefresh: Long, accountStatus: String?,
            maxConnections: Int, activeConnections: Int, expDate: Long, manualExpDate: Long, expCheckedAt: Long,
            expCheckFailed: Boolean, mask: Int,
        ): Playlist {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return pl.copy(
                id = if (keep(0)) pl.id else id!!, name = if (keep(1)) pl.name else name!!,
                type = if (keep(2)) pl.type else type!!, url = if (keep(3)) pl.url else url.orEmpty(),
                server = if (keep(4)) pl.server else server.orEmpty(), username = if (keep(5)) pl.username else username.orEmpty(),
                password = if (keep(6)) pl.password else password.orEmpty(), epgUrl = if (keep(7)) pl.epgUrl else epgUrl.orEmpty(),
                extraEpg = if (keep(8)) pl.extraEpg else extraEpg.orEmpty(), lastRefresh = if (keep(9)) pl.lastRefresh else lastRefresh,
                accountStatus = if (keep(10)) pl.accountStatus else accountStatus.orEmpty(),
                maxConnections = if (keep(11)) pl.maxConnections else maxConnections,
                activeConnections = if (keep(12)) pl.activeConnections else activeConnections,
                expDate = if (keep(13)) pl.expDate else expDate, manualExpDate = if (keep(14)) pl.manualExpDate else manualExpDate,
                expCheckedAt = if (keep(15)) pl.expCheckedAt else expCheckedAt,
                expCheckFailed = if (keep(16)) pl.expCheckFailed else expCheckFailed,
            )
        }
    }
}
