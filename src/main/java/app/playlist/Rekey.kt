/*
 * The types of the channel-key move when a playlist's login or server changes. A key is
 * "playlistId|streamUrl"; PlaylistUtils.resolveRekey resolves each old key once against the
 * refreshed channel list: 0 remapped (same stream under the new login), 1 matched (same stream id,
 * or same name and group), 2 unchanged, 3 unmatched. Until the new channel cache is ready the old
 * playlist waits in "rekeyPending" (PlaylistUtils.readRekey, toRekeyJson).
 * The functions after PendingRekey repeat PlaylistUtils' rekey members for AppState.rekeyPlaylist
 * until PlaylistUtils builds; they then go, and AppState imports PlaylistUtils' (branch r2-dvr-rekey).
 */
package app.playlist

import app.remote.server.XtreamClient
import org.json.JSONArray
import org.json.JSONObject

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

/** Looks an old key up (b answers a KeyMapping or null), as PlaylistUtils.remapKeys calls it. */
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

/** A rekey that waits for the new channel cache: the playlist before the change and known key moves. */
data class PendingRekey(val oldPlaylist: Playlist?, val keyMap: Map<String, String>)

fun readPendingRekeys(store: AppPrefs): JSONObject =
    runCatching { JSONObject(store.prefs.getString("rekeyPending", null) ?: "{}") }.getOrDefault(JSONObject())

fun readPendingRekey(store: AppPrefs, playlistId: String): PendingRekey? {
    val json = readPendingRekeys(store).optJSONObject(playlistId) ?: return null
    val old = json.optJSONObject("old")?.let {
        Playlist(
            it.getString("id"), it.optString("name"), PlaylistType.valueOf(it.optString("type", "M3U")), it.optString("url"),
            it.optString("server"), it.optString("username"), it.optString("password"),
        )
    }
    val map = LinkedHashMap<String, String>()
    json.optJSONObject("keys")?.let { keys -> keys.keys().forEach { map[it] = keys.getString(it) } }
    return PendingRekey(old, map)
}

/** The pending entry for a playlist; an earlier entry keeps its older playlist and its key moves. */
fun pendingRekeyJson(existing: JSONObject?, previous: Playlist?, keyMap: Map<String, String>): JSONObject {
    if (existing != null) return existing
    val out = JSONObject()
    if (previous != null) out.put(
        "old", JSONObject().put("id", previous.id).put("name", previous.name).put("type", previous.type.name)
            .put("url", previous.url).put("server", previous.server).put("username", previous.username)
            .put("password", previous.password),
    )
    out.put("keys", JSONObject(keyMap))
    return out
}

fun readSupersededKeys(store: AppPrefs): Set<String> = runCatching {
    val arr = JSONArray(store.prefs.getString("rekeySuperseded", "[]"))
    (0 until arr.length()).mapTo(LinkedHashSet()) { arr.getString(it) }
}.getOrDefault(emptySet())

/** Applies the key changes: a moved key is replaced, a duplicated one gets its new key after it. */
fun remapKeys(keys: Collection<*>, remapKey: (String) -> KeyChange?): List<String> {
    val out = LinkedHashSet<String>()
    for (k in keys) {
        val key = k as String
        when (val change = remapKey(key)) {
            is KeyMoved -> out.add(change.newKey)
            is KeyDuplicated -> { out.add(key); out.add(change.newKey) }
            null -> out.add(key)
        }
    }
    return out.toList()
}

/** Resolves one old key (memoised in results): the change and its category 0..3. */
fun resolveRekey(
    keyPrefix: String, results: HashMap<String, Pair<KeyChange?, Int>>, newChannels: () -> List<Channel>,
    newPlaylist: Playlist, newSignature: KeyFormat?, oldSignature: KeyFormat?, oldByKey: Map<String, Channel>,
    keyMap: Map<String, String>, oldKey: String,
): Pair<KeyChange?, Int>? {
    if (!oldKey.startsWith(keyPrefix)) return null
    results[oldKey]?.let { return it }
    val channels = newChannels()
    val byKey = channels.associateBy { it.key }
    val result: Pair<KeyChange?, Int> = run {
        keyMap[oldKey]?.let { if (it in byKey) return@run KeyMoved(it) to 0 }
        if (oldKey in byKey) return@run null to 2
        val oldUrl = oldKey.removePrefix(keyPrefix)
        if (oldSignature != null) {
            val moved = keyPrefix + UrlRemap.rewrite(oldUrl, oldSignature, newSignature)
            if (moved in byKey) return@run KeyMoved(moved) to 0
        }
        val old = oldByKey[oldKey]
        val match = old?.let { o -> channels.firstOrNull { it.name == o.name && it.group == o.group } }
        if (match != null) KeyMoved(match.key) to 1 else null to 3
    }
    results[oldKey] = result
    return result
}

/** The key lookup rekeyPlaylist hands around: resolves a key and records it as used. */
class RekeyLookup(
    private val keyPrefix: String, private val results: HashMap<String, Pair<KeyChange?, Int>>,
    private val newChannels: () -> List<Channel>, private val newPlaylist: Playlist, private val newSignature: KeyFormat?,
    private val oldSignature: KeyFormat?, private val oldByKey: Map<String, Channel>, private val keyMap: Map<String, String>,
    private val usedKeys: HashSet<String>,
) : (String) -> KeyChange? {
    override fun invoke(key: String): KeyChange? {
        val r = resolveRekey(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, key)
            ?: return null
        usedKeys.add(key)
        return r.first
    }
}

/** Rewrites a stored value that names a channel key or holds a stream URL of the old login. */
class RekeyValueLookup(
    private val keyPrefix: String, private val results: HashMap<String, Pair<KeyChange?, Int>>,
    private val newChannels: () -> List<Channel>, private val newPlaylist: Playlist, private val newSignature: KeyFormat?,
    private val oldSignature: KeyFormat?, private val oldByKey: Map<String, Channel>, private val keyMap: Map<String, String>,
) : (String) -> String? {
    override fun invoke(value: String): String? {
        val change = resolveRekey(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, value)?.first
        if (change != null) return change.newKey
        if (oldSignature != null && value.startsWith("http")) return UrlRemap.rewrite(value, oldSignature, newSignature)
        return null
    }
}
