/*
 * The types of the channel-key move when a playlist's login or server changes. A key is
 * "playlistId|streamUrl"; Rekeyer.resolveRekey resolves each old key once against the
 * refreshed channel list: 0 remapped (same stream under the new login), 1 matched (same stream id,
 * or same name and group), 2 unchanged, 3 unmatched. Until the new channel cache is ready the old
 * playlist waits in "rekeyPending" (Rekeyer.readRekey, toRekeyJson).
 */
package app.playlist

import app.remote.server.ChannelIndex
import app.remote.server.XtreamClient

/** What becomes of an old key: replaced by target, or kept with target added beside it. */
sealed class KeyMapping {
    val newKey: String
        get() = when (this) {
            is KeyReplace -> target
            is KeyAlias -> target
        }
}

class KeyReplace(@JvmField val target: String) : KeyMapping()

class KeyAlias(@JvmField val target: String) : KeyMapping()

typealias KeyChange = KeyMapping
typealias KeyMoved = KeyReplace
typealias KeyDuplicated = KeyAlias

/** Looks an old key up (b answers a KeyMapping or null), as Rekeyer.remapKeys calls it. */
fun interface KeyResolver {
    fun b(key: Any?): Any?
}

/** A login as its stream urls show it: scheme and host, user name and password. */
data class KeyFormat(val host: String, val username: String, val password: String)

/** What the state last restored, so a rekey can tell which playlist it came from. */
data class LastState(val playlistId: String, val channelKey: String?)

object UrlRemap {
    /** The login of a playlist, or null when it has none. */
    fun signatureOf(pl: Playlist): KeyFormat? {
        if (pl.type == PlaylistType.XTREAM) {
            if (pl.server.isBlank() || pl.username.isBlank()) return null
            return KeyFormat(XtreamClient.buildBaseUrl(pl.server.trim()), pl.username, pl.password)
        }
        val parts = UrlParser.parseUrl(pl.url) ?: return null
        return KeyFormat(parts.schemeHost, parts.username ?: "", parts.password ?: "")
    }

    /** The url with the old host and the old "/user/pass/" segment replaced by the new ones. */
    fun rewrite(url: String, old: KeyFormat, new: KeyFormat?): String {
        if (new == null) return url
        var out = if (url.startsWith(old.host)) new.host + url.substring(old.host.length) else url
        if (old.username.isNotEmpty()) out = out.replace("/${old.username}/${old.password}/", "/${new.username}/${new.password}/")
        return out
    }

    /** Prefix of guide-fix values that point at this Xtream login. */
    fun xtreamPrefix(pl: Playlist): String? =
        if (pl.type != PlaylistType.XTREAM || pl.server.isBlank()) null
        else "xt:" + pl.server.trim().trimEnd('/') + "/" + pl.username
}

/** The key lookup rekeyPlaylist hands around: resolves a key and records it as used. */
class RekeyLookup(
    private val keyPrefix: String, private val results: HashMap<String, N3.h_2>, private val index: ChannelIndex,
    private val newPlaylist: Playlist, private val newSignature: KeyFormat?, private val oldSignature: KeyFormat?,
    private val oldByKey: HashMap<String, Channel>, private val keyMap: Map<*, *>, private val usedKeys: HashSet<String>,
) : (String) -> KeyChange?, KeyResolver {
    override fun invoke(key: String): KeyChange? {
        val r = Rekeyer.resolveRekey(keyPrefix, results, index, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, key)
            ?: return null
        usedKeys.add(key)
        return r.first as KeyChange?
    }

    override fun b(key: Any?): Any? = invoke(key as String)
}

/** Rewrites a stored value that names a channel key or holds a stream URL of the old login. */
class RekeyValueLookup(
    private val keyPrefix: String, private val results: HashMap<String, N3.h_2>, private val index: ChannelIndex,
    private val newPlaylist: Playlist, private val newSignature: KeyFormat?, private val oldSignature: KeyFormat?,
    private val oldByKey: HashMap<String, Channel>, private val keyMap: Map<*, *>,
) : (String) -> String? {
    override fun invoke(value: String): String? {
        val change = Rekeyer.resolveRekey(keyPrefix, results, index, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, value)?.first as KeyChange?
        if (change != null) return change.newKey
        if (oldSignature != null && value.startsWith("http")) return UrlRemap.rewrite(value, oldSignature, newSignature)
        return null
    }
}
