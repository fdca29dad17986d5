/*
 * Turns backup JSON into checked, bounded data and writes it onto the TV. Text enters through
 * parseBackup or parseBackupWithLogins. Both cap size and nesting before parsing, then share
 * validateBackup. previewJson and describeBackup summarise a parsed backup, checkRestorable runs
 * every playlist through restorePlaylist, and applyBackup merges playlists, profiles, per-profile
 * lists and global settings. Keys and URLs tied to a playlist are rewritten against owners, a map
 * from playlist id to Playlist built from the merged playlist list. All preference edits go
 * through one editor committed at the end, while playlists and profiles are saved earlier through
 * the repo; the readers toObjectList, toStringList, toStringMap and optTrimmedString limit every
 * value taken from the file.
 */
package app.playlist

import android.content.SharedPreferences
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Reads, checks and applies backup files: playlists, profiles, per-profile lists and settings.
 */
object BackupCodec {

    // Settings in the backup's global "settings" block, by type: b boolean, i int, l long, s string.
    @JvmField
    val prefTypes = linkedMapOf(
        "autoFallback" to 'b',
        "otherPlaylistsFirst" to 'b',
        "neighborPreload" to 'b',
        "liveFold" to 's',
        "healthHideDead" to 'b',
        "manualEpg" to 's',
        "epgHours" to 'i',
        "matchStrictLocals" to 'b',
        "matchRegionalStrict" to 'b',
        "optInApiListEpg" to 'b',
        "guidePreview" to 'b',
        "buffer" to 'i',
        "liveFormat" to 's',
        "aspectMode" to 'i',
        "ua" to 's',
        "lowMemoryMode" to 's',
        "invertZap" to 'b',
        "fastStart" to 'b',
        "autoplayLast" to 'b',
        "bootOpenLast" to 'b',
        "showStreamStats" to 'b',
        "pipOverlay" to 'b',
        "theme" to 's',
        "accent" to 'l',
        "preferNetworkLogos" to 'b',
        "saverMin" to 'i',
        "weatherOn" to 'b',
        "weatherLoc" to 's',
        "weatherUnit" to 's',
        "catchUpNavMode" to 's',
        "settingsAdvanced" to 'b',
        "setupDone" to 'b',
        "lockSettings" to 'b',
        "sportsGroupSameGame" to 'b',
        "gameFinder" to 'b',
        "gameMode" to 'b',
        "gameAlerts" to 'b',
        "closeGameAlerts" to 'b',
        "dvr_overlap" to 's',
        "dvr_pad_start" to 'i',
        "dvr_pad_end" to 'i',
        "dvr_noepg_min" to 'i',
    )

    // Settings restored per profile, typed like [prefTypes].
    @JvmField
    val globalPrefTypes = linkedMapOf(
        "hideAdult" to 'b',
        "textSize" to 'i',
        "homeLayout" to 's',
        "prefAudioLang" to 's',
        "prefSubLang" to 's',
    )

    // Allowed playlist and profile ids.
    val idPattern = Regex("^[A-Za-z0-9_-]{1,40}$")

    /**
     * Checks that [obj] is a supported backup; shared by [parseBackup] and [parseBackupWithLogins].
     */
    @Throws(BackupFormatException::class)
    fun validateBackup(obj: JSONObject) {
        // The app marker must match exactly and the schema must be 1. A missing schema reads as 0
        // and is rejected as not a backup, while anything above 1 gets the update message with the
        // number found. The playlist cap counts only entries that pass uniquePlaylists, so invalid
        // or repeated ids in the raw array do not count toward the limit of 100.
        if (obj.optString("app") != "tytv") throw BackupFormatException("That is not a TYTV backup file.")
        val schema = obj.optInt("schema", 0)
        if (schema < 1) throw BackupFormatException("That is not a TYTV backup file.")
        if (schema > 1) throw BackupFormatException("That backup was made by a newer TYTV (format $schema). Update TYTV on this TV, then restore again.")
        if (uniquePlaylists(obj).size > 100) throw BackupFormatException("That backup has too many playlists.")
    }

    /**
     * One-line summary of a preview built by [previewJson]. Only counts, never a secret.
     */
    fun describeBackup(obj: JSONObject): String {
        // Reads fields written by previewJson, not a raw backup; missing counts show as 0. Only
        // the playlist count is pluralized: 1 gives "1 playlist", while 0 and 2 give "0 playlists"
        // and "2 playlists".
        val playlists = obj.optJSONArray("playlists")?.length() ?: 0
        return "$playlists playlist${if (playlists == 1) "" else "s"}, " +
            "${obj.optInt("favChannels")} favorite channels in ${obj.optInt("favLists")} lists, " +
            "${obj.optInt("hidden")} hidden, ${obj.optInt("folders")} folders, " +
            "${obj.optInt("settings")} settings"
    }

    /**
     * Writes a channel key as `playlistId|pairKey` when its playlist is known, and records the channel's
     * name/group in [chans] once per key.
     */
    @Throws(org.json.JSONException::class)
    @JvmStatic
    fun putChannelKey(playlists: LinkedHashMap<String, Source>, channels: HashMap<String, Channel>, chans: JSONObject, key: String): String {
        // keyPart picks out the owner id. Only when that id is in playlists is the rest of the key
        // rewritten with pairKey for that owner, so keys of unknown playlists pass through
        // unchanged.
        val owner = playlists[UrlUtilsKt.keyPart(key)]
        val k = if (owner != null) {
            "${UrlUtilsKt.keyPart(key)}|${UrlUtilsKt.fillTemplate(UrlUtilsKt.stripSeparators(key), owner)}"
        } else {
            key // no known owner: keep the raw key
        }
        // The channel is looked up by the original key, but its entry is recorded under the
        // rewritten key. When two input keys rewrite to the same k, only the first one's name and
        // group are kept.
        val ch = channels[key]
        if (ch != null && !chans.has(k)) chans.put(k, JSONObject().put("n", ch.name).put("g", ch.group))
        return k
    }

    /**
     * Maps each compound key through putChannelKey in the collection's order, so chans collects
     * channel info for all of them; repeated keys appear repeatedly in the array.
     */
    @Throws(org.json.JSONException::class)
    @JvmStatic
    fun putChannelKeys(playlists: LinkedHashMap<String, Source>, channels: HashMap<String, Channel>, chans: JSONObject, compounds: Collection<String>): JSONArray {
        val arr = JSONArray()
        for (c in compounds) arr.put(putChannelKey(playlists, channels, chans, c))
        return arr
    }

    /**
     * Each category becomes {id, n, m}, with m holding its members as a JSON array in list order.
     */
    @Throws(org.json.JSONException::class)
    @JvmStatic
    fun playlistsToJson(catalog: List<GuideEntry>): JSONArray {
        val arr = JSONArray()
        for (cat in catalog) arr.put(JSONObject().put("id", cat.id).put("n", cat.name).put("m", JSONArray(cat.members)))
        return arr
    }

    /**
     * An Xtream entry counts as having a login when both username and server are non-blank; the
     * password is not checked. Any other type needs only a non-blank url.
     */
    fun hasLogin(meta: JSONObject): Boolean = if (meta.optTrimmedString("type") == "XTREAM") {
        meta.optTrimmedString("username").isNotBlank() && meta.optTrimmedString("server").isNotBlank()
    } else {
        meta.optTrimmedString("url").isNotBlank()
    }

    /**
     * Reads at most the first 20000 slots and skips slots that are not objects, so a null array
     * gives an empty list and a mixed array gives only its objects.
     */
    fun JSONArray?.toObjectList(): List<JSONObject> {
        if (this == null) return emptyList()
        val out = ArrayList<JSONObject>()
        for (i in 0 until minOf(length(), 20000)) optJSONObject(i)?.let { out.add(it) }
        return out
    }

    /**
     * Parses and checks a plain backup file, with the same format rules as [parseBackupWithLogins].
     */
    @Throws(BackupFormatException::class)
    fun parseBackup(json: String): JSONObject {
        // Checks run cheapest first: length, then blank, then the bracket depth scan, and only
        // then the real parse.
        if (json.length > 4_194_304) throw BackupFormatException("That file is too big to be a TYTV backup.")
        if (json.isBlank()) throw BackupFormatException("That file is empty.")
        if (isTooNested(json)) throw BackupFormatException("That is not a TYTV backup file.")
        // Throwable is caught, not only JSONException, so any failure during parsing ends as the
        // same cut-off message.
        val obj = try {
            JSONObject(json)
        } catch (_: Throwable) {
            throw BackupFormatException("That is not a TYTV backup file (it could not be read; it may be cut off).")
        }
        // The parsed object is returned only after validateBackup accepts it; its own messages
        // pass through unchanged.
        validateBackup(obj)
        return obj
    }

    /** Parse the namespaced envelope (plain backup + per-playlist logins). Throws BackupFormatException. */
    @Throws(BackupFormatException::class)
    fun parseBackupWithLogins(json: String): JsonRecord {
        // The cap here is 4,259,840 chars, above parseBackup's. There is no blank check, so an
        // empty string fails the parse and gets the cut-off message.
        if (json.length > 4_259_840) throw BackupFormatException("That file is too big to be a TYTV backup.")
        // Reject deeply nested input before parsing it into a tree.
        if (isTooNested(json)) throw BackupFormatException("That is not a TYTV backup file.")
        val obj = try {
            JSONObject(json)
        } catch (_: Throwable) {
            throw BackupFormatException("That is not a TYTV backup file (it could not be read; it may be cut off).")
        }
        // The backup proper sits under "backup"; only that inner object goes through
        // validateBackup, not the envelope.
        val backup = obj.optJSONObject("backup") ?: throw BackupFormatException("That is not a TYTV backup file.")
        validateBackup(backup)
        val logins = obj.optJSONObject("logins")
        val loginMap = LinkedHashMap<String, Credentials2>()
        // Each login entry that is an object becomes Credentials under its key, and non-object
        // entries are skipped. Username, server and url are trimmed, the password keeps its
        // spaces, and keep defaults to false.
        logins?.keys()?.forEach { key ->
            logins.optJSONObject(key)?.let { it ->
                loginMap[key] = Credentials2(
                    it.optBoolean("keep", false),
                    it.optTrimmedString("username").trim(),
                    it.optTrimmedString("password"),
                    it.optTrimmedString("server").trim(),
                    it.optTrimmedString("url").trim(),
                )
            }
        }
        // Only the exact string "replace" selects replace mode; any other or missing mode merges.
        val replace = obj.optString("mode") == "replace"
        return JsonRecord(backup, loginMap, replace)
    }

    /** Valid M3U/Xtream playlists of a backup, first of each id only. */
    fun uniquePlaylists(backup: JSONObject): ArrayList<JSONObject> {
        // An entry is valid when its id matches idPattern and its type is exactly M3U or XTREAM.
        val valid = ArrayList<JSONObject>()
        for (meta in backup.optJSONArray("playlists").toObjectList()) {
            if (idPattern.matches(meta.optTrimmedString("id")) && setOf("M3U", "XTREAM").contains(meta.optTrimmedString("type"))) {
                valid.add(meta)
            }
        }
        // Filtering runs before deduplication, so an invalid first entry with id p1 does not hide
        // a valid later entry with the same id. Among valid entries the first one wins.
        val seen = HashSet<String>()
        val out = ArrayList<JSONObject>()
        for (meta in valid) {
            if (seen.add(meta.optTrimmedString("id"))) out.add(meta)
        }
        return out
    }

    /** Writes the typed values of [types] found in [src]; values of the wrong type are skipped. */
    fun applyPrefs(editor: SharedPreferences.Editor, types: LinkedHashMap<String, Char>, src: JSONObject, keyFor: (String) -> String) {
        // Keys are read from src under their backup names and written under keyFor(key); a missing
        // key leaves the stored value untouched.
        for ((key, type) in types) {
            val v = src.opt(key) ?: continue
            // The check is on the runtime type org.json produced. An 'i' setting accepts an Int,
            // or a Long inside Int range, so 3000000000 is skipped. An 'l' setting widens an Int.
            // Every other type code takes strings up to 4000 chars, and doubles are never written.
            when (type) {
                'b' -> if (v is Boolean) editor.putBoolean(keyFor(key), v)
                'i' -> when (v) {
                    is Int -> editor.putInt(keyFor(key), v)
                    is Long -> if (v >= Int.MIN_VALUE.toLong() && v <= Int.MAX_VALUE.toLong()) editor.putInt(keyFor(key), v.toInt())
                }
                'l' -> when (v) {
                    is Long -> editor.putLong(keyFor(key), v)
                    is Int -> editor.putLong(keyFor(key), v.toLong())
                }
                else -> if (v is String && v.length <= 4000) editor.putString(keyFor(key), v)
            }
        }
    }

    /** Copies the stored values of [types] into [out]; unreadable values are skipped. */
    @JvmStatic
    fun exportPrefs(out: JSONObject, types: LinkedHashMap<String, Char>, prefs: SharedPreferences, keyFor: (String) -> String) {
        // Only keys present in prefs are exported, so unset settings stay out of the backup and
        // keep the TV's value on restore.
        for ((key, type) in types) {
            val prefKey = keyFor(key)
            if (!prefs.contains(prefKey)) continue
            // A stored value of another type than its code makes the getter throw; runCatching
            // drops that key and the loop goes on.
            runCatching {
                when (type) {
                    'b' -> out.put(key, prefs.getBoolean(prefKey, false))
                    'i' -> out.put(key, prefs.getInt(prefKey, 0))
                    'l' -> out.put(key, prefs.getLong(prefKey, 0L))
                    else -> out.put(key, prefs.getString(prefKey, ""))
                }
            }
        }
    }

    /**
     * Builds the playlist for one backup entry from the sent login, the backup itself or the one
     * already on the TV, in that order.
     */
    @Throws(BackupFormatException::class)
    fun restorePlaylist(meta: JSONObject, login: Credentials2?, existing: PlaylistEntry?): PlaylistEntry {
        // meta must carry a type of exactly M3U or XTREAM, otherwise valueOf throws; the callers
        // here only pass entries from uniquePlaylists.
        val id = meta.optTrimmedString("id")
        val trimmedName = meta.optTrimmedString("name").trim()
        // A blank name becomes "Playlist"; names are cut to 80 chars after trimming.
        val name = (if (trimmedName.isBlank()) "Playlist" else trimmedName).take(80)
        val type = PlaylistType.valueOf(meta.optTrimmedString("type"))
        // A sent login is used unless it is marked to keep the TV's own.
        val sent = login?.takeIf { !it.keep }
        // base is the playlist with its login filled in; EPG fields and account state are added to
        // it afterwards.
        val base: PlaylistEntry
        if (type == PlaylistType.XTREAM) {
            // A sent login needs a non-blank username, and a blank sent server falls back to the
            // backup's server. splitXtreamLogin may return null, and then the sent values are used
            // as given.
            base = if (sent != null && sent.username.isNotBlank()) {
                val server = sent.server.ifBlank { meta.optTrimmedString("server") }
                val parsed = XtreamUrlParser.build(server, sent.username, sent.password)
                PlaylistEntry(
                    id = id, name = name, type = type,
                    server = parsed?.server ?: server,
                    username = parsed?.username ?: sent.username,
                    password = parsed?.password ?: sent.password,
                )
            } else if (hasLogin(meta)) {
                // Next comes a login stored in the backup, which hasLogin only accepts with both
                // username and server.
                PlaylistEntry(
                    id = id, name = name, type = type,
                    server = meta.optTrimmedString("server"),
                    username = meta.optTrimmedString("username"),
                    password = meta.optTrimmedString("password"),
                )
            } else {
                // Last, the TV's own entry for this id is reused, but only when it is Xtream with
                // a username; otherwise the restore fails with this playlist's name in the
                // message.
                if (existing == null || existing.type != PlaylistType.XTREAM || existing.username.isBlank()) {
                    throw BackupFormatException("\"$name\" needs a username and password.")
                }
                PlaylistEntry(
                    id = id, name = name, type = type,
                    server = existing.server, username = existing.username, password = existing.password,
                )
            }
        } else {
            // The M3U order is sent url, then the backup's url, then the TV's M3U url. When the TV
            // holds an Xtream login for this id instead, url stays empty and the TV's entry is
            // reused below, so the playlist stays Xtream.
            val url = when {
                sent != null && sent.url.isNotBlank() -> sent.url
                hasLogin(meta) -> meta.optTrimmedString("url")
                existing != null && existing.type == PlaylistType.M3U && existing.url.isNotBlank() -> existing.url
                existing == null || existing.type != PlaylistType.XTREAM || existing.username.isBlank() ->
                    throw BackupFormatException("\"$name\" needs its playlist link.")
                else -> ""
            }
            // The !! holds because the empty-url case is only reached when existing is Xtream with
            // a username; every other path either has a url or has thrown.
            base = if (url.isEmpty()) {
                existing!!.copy(name = name)
            } else {
                XtreamUrlParser.toXtreamPlaylist(PlaylistEntry(id = id, name = name, type = type, url = url))
            }
        }
        // Runs on every result, including a reused TV entry, so an Xtream playlist never leaves
        // here without a server.
        if (base.type == PlaylistType.XTREAM && base.server.isBlank()) {
            throw BackupFormatException("\"$name\" needs a server address.")
        }
        // EPG links are resolved against the playlist built above. A link that resolveUrl rejects
        // gives "" for the main EPG and is dropped from the extra list, which toStringList has
        // already deduplicated.
        val owner = UrlUtilsKt.buildSource(base)
        val epgUrl = UrlUtilsKt.substitutePlaceholders(meta.optTrimmedString("epgUrl"), owner) ?: ""
        val extraEpg = ArrayList<String>()
        for (u in meta.optJSONArray("extraEpg").toStringList()) {
            UrlUtilsKt.substitutePlaceholders(u, owner)?.let { extraEpg.add(it) }
        }
        // A negative manualExpDate is clamped to 0, e.g. -5 becomes 0.
        var restored = base.copy(
            epgUrl = epgUrl,
            extraEpg = extraEpg,
            manualExpDate = meta.optLong("manualExpDate", 0L).coerceAtLeast(0L),
        )
        // Same login as on the TV: keep the state the TV already has for it.
        if (existing != null && !loginChanged(existing, restored)) {
            // Only the fields loginChanged compares decide this, so a renamed playlist with the
            // same login still keeps its load time, account status, connection counts and expiry.
            restored = restored.copy(
                lastRefresh = existing.lastRefresh,
                accountStatus = existing.accountStatus,
                activeConnections = existing.activeConnections,
                maxConnections = existing.maxConnections,
                expDate = existing.expDate,
                expCheckedAt = existing.expCheckedAt,
                expCheckFailed = existing.expCheckFailed,
            )
        }
        return restored
    }

    /** Throws if any playlist of the backup can't be restored with the given logins. */
    @Throws(BackupFormatException::class)
    fun checkRestorable(backup: JSONObject, logins: LinkedHashMap<String, Credentials2>, existing: List<PlaylistEntry>) {
        // Each playlist runs through the same restorePlaylist used for applying, with its sent
        // login and the TV entry of the same id. The first one lacking a login throws here, with
        // its name in the message.
        val playlists = uniquePlaylists(backup)
        val restored = ArrayList<PlaylistEntry>(playlists.size)
        for (meta in playlists) {
            val login = logins[meta.optTrimmedString("id")]
            restored.add(restorePlaylist(meta, login, existing.firstOrNull { it.id == meta.optTrimmedString("id") }))
        }
    }

    /** Copy of [value] with every secret in its strings and keys replaced by `{{redacted}}`. */
    @Throws(JSONException::class)
    @JvmStatic
    fun redact(value: Any?, secrets: List<String>): Any? = when (value) {
        is String -> {
            // Each secret is replaced case-sensitively on the result of the previous replacement,
            // so order matters when one secret contains another. For example, secrets [ab, abc] on
            // "abc" give "{{redacted}}c".
            var s: String = value
            for (secret in secrets) {
                if (s.contains(secret, ignoreCase = false)) s = s.replace(secret, "{{redacted}}", ignoreCase = false)
            }
            s
        }
        is JSONArray -> {
            // Arrays and objects are rebuilt, never changed in place; numbers, booleans and nulls
            // come back as the same value.
            val out = JSONArray()
            for (i in 0 until value.length()) out.put(redact(value.opt(i), secrets))
            out
        }
        is JSONObject -> {
            val out = JSONObject()
            // Keys are redacted too; when two keys redact to the same text, the later put replaces
            // the earlier value.
            for (k in value.keys()) out.put(redact(k, secrets) as String, redact(value.opt(k), secrets))
            out
        }
        else -> value
    }

    /**
     * Compares type, url, server, username and password only; name and EPG changes do not count as
     * a login change.
     */
    fun loginChanged(a: PlaylistEntry, b: PlaylistEntry): Boolean =
        a.type != b.type || a.url != b.url || a.server != b.server || a.username != b.username || a.password != b.password

    /** String entries of an object, bounded in count and length. */
    fun JSONObject?.toStringMap(): LinkedHashMap<String, String> {
        // Up to 20000 entries are kept. Non-string values, empty keys, and keys or values over
        // 4000 chars are skipped, and skipped entries do not count toward the cap.
        val out = LinkedHashMap<String, String>()
        if (this == null) return out
        for (k in keys()) {
            if (out.size >= 20000) break
            val v = opt(k) as? String
            if (v != null && k.isNotEmpty() && k.length <= 4000 && v.length <= 4000) out[k] = v
        }
        return out
    }

    /**
     * Scans at most 20000 slots and keeps non-empty strings up to 4000 chars, then removes
     * repeats, keeping the first position.
     */
    fun JSONArray?.toStringList(): List<String> {
        if (this == null) return emptyList()
        val out = ArrayList<String>()
        for (i in 0 until minOf(length(), 20000)) {
            (opt(i) as? String)?.takeIf { it.isNotEmpty() && it.length <= 4000 }?.let { out.add(it) }
        }
        return out.distinct()
    }

    /** Counts and playlist list shown before a backup is restored. */
    @Throws(JSONException::class)
    fun previewJson(backup: JSONObject, onTv: List<PlaylistEntry>): JSONObject {
        // Counts add up over every id in perProfile, including ids that match no entry in the
        // profiles array.
        val perProfile = backup.optJSONObject("perProfile") ?: JSONObject()
        var hidden = 0
        var folders = 0
        var favLists = 0
        var favChannels = 0
        for (profileId in perProfile.keys()) {
            val data = perProfile.optJSONObject(profileId) ?: continue
            // A list counts only when it has at least one key, while favChannels sums distinct
            // keys per list, so a channel in two lists counts twice.
            for (list in data.optJSONArray("favLists").toObjectList()) {
                val size = list.optJSONArray("keys").toStringList().size
                if (size > 0) favLists++
                favChannels += size
            }
            val hiddenGroups = data.optJSONArray("hiddenGroups").toStringList().size
            // hidden adds hidden playlists and hidden groups. folders adds playlist folders plus
            // the folders of every catFolders kind present, known or not.
            hidden += data.optJSONArray("hiddenPlaylists").toStringList().size + hiddenGroups
            folders += data.optJSONArray("playlistFolders").toObjectList().size
            val catFolders = data.optJSONObject("catFolders")
            if (catFolders != null) {
                for (kind in catFolders.keys()) folders += catFolders.optJSONArray(kind).toObjectList().size
            }
        }
        val global = backup.optJSONObject("global") ?: JSONObject()
        val playlists = JSONArray()
        for (meta in uniquePlaylists(backup)) {
            val tv = onTv.firstOrNull { it.id == meta.optTrimmedString("id") }
            val type = meta.optTrimmedString("type")
            // Only a host is shown. Xtream uses its server; M3U builds a temporary entry from its
            // url to get the host, falling back to the stored server when that host is empty.
            val server = if (type == "XTREAM") {
                UrlUtilsKt.normalizeServer(meta.optTrimmedString("server"))
            } else {
                UrlUtilsKt.buildSource(PlaylistEntry(id = "x", name = "", type = PlaylistType.M3U, url = meta.optTrimmedString("url")))
                    .server.ifEmpty { meta.optTrimmedString("server") }
            }
            val item = JSONObject().put("id", meta.optTrimmedString("id")).put("name", meta.optTrimmedString("name"))
                .put("type", type).put("server", server).put("hasLogin", hasLogin(meta)).put("onTv", tv != null)
            // tvHasLogin follows the TV entry's own type: a username for Xtream, a url otherwise.
            val tvHasLogin = tv != null &&
                (if (tv.type == PlaylistType.XTREAM) tv.username.isNotBlank() else tv.url.isNotBlank())
            playlists.put(item.put("tvHasLogin", tvHasLogin))
        }
        // Only ids, names, hosts, flags, counts and the backup's mode, version and time go into
        // the preview; no password, username or full url is copied. mode defaults to "full".
        val summary = JSONObject().put("ok", true).put("mode", backup.optString("mode", "full"))
            .put("appVersion", backup.optTrimmedString("appVersion")).put("createdAt", backup.optLong("createdAt"))
            .put("playlists", playlists)
        val profiles = backup.optJSONArray("profiles").toObjectList().size
        // A backup with no profiles still reports 1, e.g. an empty array shows as 1 profile.
        val withCounts = summary.put("profiles", if (profiles < 1) 1 else profiles).put("favLists", favLists)
            .put("favChannels", favChannels).put("hidden", hidden).put("folders", folders)
            .put("groupRenames", global.optJSONObject("groupNames").toStringMap().size)
            .put("lockedGroups", global.optJSONArray("lockedGroups").toStringList().size)
        // settings counts every key in the block, including keys applyPrefs would not restore.
        val settings = global.optJSONObject("settings")
        return withCounts.put("settings", settings?.length() ?: 0)
    }

    /** String value of [key], or "" when missing or not a string, cut to 4000 chars. */
    fun JSONObject.optTrimmedString(key: String): String = ((opt(key) as? String) ?: "").take(4000)

    /** True when arrays/objects outside strings nest deeper than 24 levels. */
    fun isTooNested(json: String): Boolean {
        // A small state machine runs over the characters. Outside strings, each [ or { raises
        // depth and the scan returns true at 25, and each ] or } lowers it. Inside a string, a
        // backslash makes the next char ordinary, so an escaped quote does not end the string. For
        // example, 25 nested [ return true and 24 do not.
        var inString = false
        var escaped = false
        var depth = 0
        for (ch in json) {
            if (inString) {
                if (escaped) {
                    escaped = false
                } else if (ch == '\\') {
                    escaped = true
                } else if (ch == '"') {
                    inString = false
                }
            } else {
                when (ch) {
                    '"' -> inString = true
                    '[', '{' -> if (++depth > 24) return true
                    ']', '}' -> depth--
                }
            }
        }
        // Unbalanced or otherwise malformed input is not judged here; the parse that follows
        // rejects it.
        return false
    }

    /**
     * Applies a parsed backup: saves the merged playlists and profiles, then writes per-profile and
     * global data. With [replace] the backup's lists replace the TV's, else they are merged in.
     */
    fun applyBackup(
        repo: AppPrefs,
        prefs: SharedPreferences,
        backup: JSONObject,
        restored: ArrayList<Pair<JSONObject, PlaylistEntry>>,
        existing: ArrayList<PlaylistEntry>,
        replace: Boolean,
    ) {
        // TV playlists keep their positions but are swapped for the restored entry of the same id.
        // Restored playlists new to the TV are appended in backup order, and TV playlists absent
        // from the backup stay, even in replace mode.
        val restoredById = restored.associate { it.second.id to it.second }
        val kept = existing.map { restoredById[it.id] ?: it }
        val added = restored.map { it.second }.filter { p -> existing.none { it.id == p.id } }
        val all = kept + added
        // Playlists are saved through repo before any preference is written. owners is built from
        // the saved list, and every key and URL rewrite below resolves against it.
        repo.savePlaylists(all)
        val owners = LinkedHashMap<String, Source>()
        for (p in all) owners[p.id] = UrlUtilsKt.buildSource(p)

        // Channel names/groups sent with the backup, per restored playlist.
        val channelInfo = HashMap<String, MutableMap<String, Hint>>()
        // At most 20000 keys are taken; count rises before the check, so the 20001st stops the
        // loop. Only keys whose playlist is among the restored ones are kept, and when rekey
        // returns null the raw key is used.
        val channelKeys = backup.optJSONObject("channelKeys")
        if (channelKeys != null) {
            var count = 0
            for (rawKey in channelKeys.keys()) {
                count++
                if (count > 20000) break
                val info = channelKeys.optJSONObject(rawKey) ?: continue
                val playlistId = UrlUtilsKt.keyPart(rawKey)
                if (restoredById.containsKey(playlistId)) {
                    val forPlaylist = channelInfo.getOrPut(playlistId) { LinkedHashMap() }
                    val key = UrlUtilsKt.resolveCanonical(rawKey, owners) ?: rawKey
                    forPlaylist[key] = Hint(info.optTrimmedString("n"), info.optTrimmedString("g"))
                }
            }
        }

        // A missing or unreadable pending map starts empty. Each restored playlist gets an entry,
        // passing its TV version only when the login changed, else null.
        val pending = runCatching { JSONObject(prefs.getString("rekeyPending", null) ?: "{}") }.getOrElse { JSONObject() }
        for ((_, entry) in restored) {
            val before = existing.firstOrNull { it.id == entry.id }?.takeIf { loginChanged(it, entry) }
            pending.put(entry.id, Rekeyer.toRekeyJson(pending.optJSONObject(entry.id), before, channelInfo[entry.id] ?: emptyMap()))
        }
        val editor = prefs.edit()
        // The pending map is stored only when it has entries, and like every edit here it lands
        // only with the final commit.
        if (pending.length() > 0) editor.putString("rekeyPending", pending.toString())
        for ((meta, entry) in restored) {
            // connAllowance is clamped to 1..10, e.g. 0 becomes 1 and 25 becomes 10; a present but
            // non-numeric value gives 1.
            if (meta.has("connAllowance")) {
                editor.putInt("connAllowance_" + entry.id, meta.optInt("connAllowance", 1).coerceIn(1, 10))
            }
        }

        // Incoming profiles need a valid id, and only the first per id is kept, at most 20. Blank
        // names become "Me" and names are cut to 40 chars.
        val current = repo.loadProfiles()
        val seenProfiles = HashSet<String>()
        val incoming = backup.optJSONArray("profiles").toObjectList()
            .filter { idPattern.matches(it.optTrimmedString("id")) }
            .filter { seenProfiles.add(it.optTrimmedString("id")) }
            .take(20)
            .map { p ->
                Profile(
                    p.optTrimmedString("id"),
                    p.optTrimmedString("name").ifBlank { "Me" }.take(40),
                    p.optLong("color", 4282239231L),
                    p.optBoolean("kids", false),
                    p.optJSONArray("allowed").toStringList().toSet(),
                    p.optTrimmedString("active"),
                )
            }
        // Merging replaces TV profiles of the same id in place and appends new ones; with no valid
        // incoming profiles the TV's list stays as it is.
        val profiles = if (incoming.isEmpty()) {
            current
        } else {
            current.map { p -> incoming.firstOrNull { it.id == p.id } ?: p } +
                incoming.filter { n -> current.none { it.id == n.id } }
        }
        // Profiles are saved only when some came in and either the list changed or no profiles
        // have been stored yet.
        if (incoming.isNotEmpty() && (profiles != current || !prefs.contains("profiles"))) {
            repo.saveProfiles(profiles)
        }

        val perProfile = backup.optJSONObject("perProfile") ?: JSONObject()
        // Per-profile data is applied only for profiles in the merged list; data under any other
        // id is ignored.
        for (profile in profiles) {
            val data = perProfile.optJSONObject(profile.id) ?: continue
            val pid = profile.id
            if (data.has("favLists")) {
                val seenLists = HashSet<Int>()
                // Lists with a negative or missing id are dropped and names are sanitized, with
                // "Favorites" as fallback. Keys are rekeyed to this TV's playlists, and a repeated
                // id keeps its first list.
                val incomingLists = data.optJSONArray("favLists").toObjectList().mapNotNull { l ->
                    val listId = l.optInt("id", -1)
                    if (listId < 0) {
                        null
                    } else {
                        val listName = FavoriteLists.normalizeName(l.optTrimmedString("name")).ifEmpty { "Favorites" }
                        FavList(listId, listName, rekeyAll(owners, l.optJSONArray("keys")))
                    }
                }.filter { seenLists.add(it.id) }
                var lists: List<FavList> = repo.getFavorites(pid)
                val oldFavs = FavoriteLists.parseKeys(prefs.getString(PlaylistPrefs.profileKey(pid, "favs"), null))
                // Merging only happens when the TV has at least one non-empty list. Otherwise, as
                // in replace mode, the first 20 incoming lists replace the TV's.
                if (!replace && lists.any { it.keys.isNotEmpty() }) {
                    for (incomingList in incomingLists) {
                        // A list whose name matches ignoring case takes the union of keys, TV keys
                        // first. Without a match, a new list is added while fewer than 20 exist,
                        // and an id clash resolves to max+1, e.g. TV ids 0, 1, 2 and incoming 1
                        // gives 3.
                        val match = lists.firstOrNull { it.name.equals(incomingList.name, ignoreCase = true) }
                        lists = if (match != null) {
                            lists.map { if (it.id == match.id) FavList(it.id, it.name, (it.keys + incomingList.keys).distinct()) else it }
                        } else if (lists.size < 20) {
                            // Keep the list's id unless the TV already uses it.
                            val newId = if (lists.any { it.id == incomingList.id }) {
                                (lists.maxOfOrNull { it.id } ?: 0) + 1
                            } else {
                                incomingList.id
                            }
                            lists + FavList(newId, incomingList.name, incomingList.keys)
                        } else {
                            // No room for another list: merge into the first one.
                            lists.mapIndexed { i, l -> if (i == 0) FavList(l.id, l.name, (l.keys + incomingList.keys).distinct()) else l }
                        }
                    }
                } else {
                    lists = incomingLists.take(20)
                }
                editor.putString(PlaylistPrefs.profileKey(pid, "favLists"), FavoriteLists.toJson(lists))
                val favsKey = PlaylistPrefs.profileKey(pid, "favs")
                // The flat favs set is all list keys, plus the old favs when merging; in replace
                // mode favorites outside the new lists are dropped.
                val favs = (FavoriteLists.allKeys(lists) union (if (replace) emptyList() else oldFavs)).toList()
                editor.putString(favsKey, JSONArray(favs).toString())
                // lastFavList is kept only when it names a list that exists after the merge.
                if (data.has("lastFavList")) {
                    val last = data.optInt("lastFavList", -1)
                    if (lists.any { it.id == last }) editor.putInt(PlaylistPrefs.profileKey(pid, "lastFavList"), last)
                }
            }
            // These string lists merge as a union with the TV's entries first; replace writes the
            // backup's list alone.
            for (key in listOf("favGroups", "hiddenGroups", "hiddenPlaylists")) {
                if (data.has(key)) {
                    var values = data.optJSONArray(key).toStringList()
                    val prefKey = PlaylistPrefs.profileKey(pid, key)
                    if (!replace) values = (repo.readStringSet(PlaylistPrefs.profileKey(pid, key)) union values).toList()
                    editor.putString(prefKey, JSONArray(values).toString())
                }
            }
            if (data.has("playlistFolders")) {
                mergeFolders(prefs, replace, editor, PlaylistPrefs.profileKey(pid, "playlistFolders"), data.optJSONArray("playlistFolders"))
            }
            // Only folder kinds known to CatalogCategory are restored; other kinds in the backup are
            // ignored.
            val catFolders = data.optJSONObject("catFolders")
            if (catFolders != null) {
                for (kind in CatalogCategory.values()) {
                    if (catFolders.has(kind.key)) {
                        mergeFolders(prefs, replace, editor, PlaylistPrefs.profileKey(pid, "catFolders.${kind.key}"), catFolders.optJSONArray(kind.key))
                    }
                }
            }
            val favTeams = data.optJSONObject("favTeams")
            if (favTeams != null) {
                // Backup teams override TV teams with the same key; an unreadable stored map
                // counts as empty.
                val old: Map<String, String> = if (replace) {
                    LinkedHashMap()
                } else {
                    runCatching {
                        JSONObject(prefs.getString(PlaylistPrefs.profileKey(pid, "favTeams"), null) ?: "{}").toStringMap()
                    }.getOrElse { LinkedHashMap() }
                }
                val key = PlaylistPrefs.profileKey(pid, "favTeams")
                val merged = LinkedHashMap(old)
                merged.putAll(favTeams.toStringMap())
                editor.putString(key, JSONObject(merged).toString())
            }
            // Per-profile settings are written under the profile's own key for each name in
            // globalPrefTypes.
            applyPrefs(editor, globalPrefTypes, data) { key -> PlaylistPrefs.profileKey(profile.id, key) }
            if (data.has("vodFavs")) {
                // In merge mode the TV's favorites go in first, and addVodFavs keeps the first per
                // playlist, kind and id, so an existing favorite wins over the backup's copy.
                val vodFavs = LinkedHashMap<String, JSONObject>()
                if (!replace) {
                    val old = runCatching {
                        JSONArray(prefs.getString(PlaylistPrefs.profileKey(pid, "vodFavs"), null) ?: "[]")
                    }.getOrNull()
                    addVodFavs(vodFavs, old)
                }
                for (fav in data.optJSONArray("vodFavs").toObjectList()) {
                    // Entries with an unknown kind are skipped. The url is resolved against the
                    // favorite's playlist; when that fails, a placeholder url becomes "" and any
                    // other url is kept. The JSON object is changed in place before it is added.
                    if (runCatching { VodKind.valueOf(fav.optString("k")) }.isFailure) continue
                    val url = fav.optString("u")
                    val owner = owners[fav.optString("pl")]
                    val resolved = owner?.let { UrlUtilsKt.substitutePlaceholders(url, it) }
                        ?: (if (UrlUtilsKt.hasPlaceholder(url)) "" else url)
                    fav.put("u", resolved)
                    addVodFavs(vodFavs, JSONArray().put(fav))
                }
                editor.putString(PlaylistPrefs.profileKey(pid, "vodFavs"), JSONArray(vodFavs.values.toList()).toString())
            }
            if (data.has("recentCh")) {
                // Recent channels are stored newline-separated, so keys containing a newline are
                // dropped. Merging puts the TV's recents first, so with 20 already on the TV none
                // of the backup's survive take(20).
                val old = (prefs.getString(PlaylistPrefs.profileKey(pid, "recentCh"), "") ?: "")
                    .split('\n').filter { it.isNotEmpty() }
                var recent = rekeyAll(owners, data.optJSONArray("recentCh")).filter { !it.contains('\n') }
                val key = PlaylistPrefs.profileKey(pid, "recentCh")
                if (!replace) recent = (old + recent).distinct()
                editor.putString(key, recent.take(20).joinToString("\n"))
            }
            if (data.has("reminders")) {
                // Reminders need a non-empty key. Title and channel text are cut to 200 chars, and
                // the key is rekeyed when possible.
                val incomingReminders = data.optJSONArray("reminders").toObjectList().mapNotNull { r ->
                    val key = r.optTrimmedString("k")
                    if (key.isEmpty()) return@mapNotNull null
                    Reminder(
                        UrlUtilsKt.resolveCanonical(key, owners) ?: key,
                        r.optLong("s"),
                        r.optTrimmedString("t").take(200),
                        r.optTrimmedString("c").take(200),
                    )
                }
                val old: Collection<Reminder> = if (replace) {
                    emptyList()
                } else {
                    Reminders.parseReminders(prefs.getString(PlaylistPrefs.profileKey(pid, "reminders"), "") ?: "") as List<Reminder>
                }
                val key = PlaylistPrefs.profileKey(pid, "reminders")
                // distinctBy keeps the first, so a TV reminder beats an equal one from the backup.
                // The result is sorted by start, and only the 50 with the latest starts are kept.
                val merged = (old + incomingReminders).distinctBy { it.getKey() }
                editor.putString(key, Reminders.formatList(merged.sortedBy { it.start }.takeLast(50)))
            }
        }

        val global = backup.optJSONObject("global") ?: JSONObject()
        val settings = global.optJSONObject("settings")
        // Global settings keep their backup names as preference keys.
        if (settings != null) applyPrefs(editor, prefTypes, settings) { key -> key }
        val groupNames = global.optJSONObject("groupNames")
        if (groupNames != null) {
            // Backup group names override TV names for the same key; replace drops the TV's names
            // first.
            val merged = LinkedHashMap(if (replace) emptyMap<String, String>() else repo.getGroupNames())
            merged.putAll(groupNames.toStringMap())
            editor.putString("groupNames", JSONObject(merged).toString())
        }
        if (global.has("groupOrder")) {
            val order = global.optJSONArray("groupOrder").toStringList()
            // In merge mode the backup's order comes first, then the TV groups it does not list,
            // each once.
            val merged = if (!replace) (order + repo.readStringSet("groupOrder").toList()).distinct() else order
            editor.putString("groupOrder", JSONArray(merged).toString())
        }
        if (global.has("lockedGroups")) {
            val locked = global.optJSONArray("lockedGroups").toStringList()
            val merged = if (!replace) (repo.readStringSet("lockedGroups") union locked).toList() else locked
            editor.putString("lockedGroups", JSONArray(merged).toString())
        }
        val epgFixes = global.optJSONObject("epgFixes")
        if (epgFixes != null) {
            // A value "{{epg:ID}}rest" whose playlist is found and has an EPG base becomes base
            // plus rest; otherwise it is stored unchanged.
            val fixes = LinkedHashMap<String, String>()
            for ((key, raw) in epgFixes.toStringMap()) {
                var value = raw
                // "{{epg:playlistId}}rest" points at a playlist's EPG; expand it for this TV.
                if (value.startsWith("{{epg:")) {
                    val playlistId = value.substringAfter("{{epg:").substringBefore("}}")
                    val playlist = all.firstOrNull { it.id == playlistId }
                    if (playlist != null) {
                        val base = UrlUtilsKt.xmltvCacheKey(playlist)
                        if (base != null) value = base + value.substringAfter("}}")
                    }
                }
                fixes[key] = value
            }
            val merged = LinkedHashMap(if (replace) emptyMap<String, String>() else repo.epgFixes())
            merged.putAll(fixes)
            editor.putString("epgFixes", JSONObject(merged).toString())
        }
        if (global.has("healthHidden")) {
            // Hidden health keys are rekeyed and stored as a string set, joined with the TV's set
            // when merging.
            val hiddenKeys = rekeyAll(owners, global.optJSONArray("healthHidden"))
            editor.putStringSet("healthHidden", if (replace) hiddenKeys.toSet() else repo.getHealthHidden() union hiddenKeys)
        }
        val fmtMem = global.optJSONObject("fmtMem")
        if (fmtMem != null) {
            val old: Map<String, String> = if (replace) {
                LinkedHashMap()
            } else {
                runCatching { JSONObject(prefs.getString("fmtMem", null) ?: "{}").toStringMap() }.getOrElse { LinkedHashMap() }
            }
            // Backup keys are rekeyed and override existing ones. A LinkedHashMap keeps an
            // overwritten key at its old position, and only the last 500 entries in that order
            // survive, so newly added keys outlast old ones.
            val merged = LinkedHashMap(old)
            for ((key, value) in fmtMem.toStringMap()) merged[UrlUtilsKt.resolveCanonical(key, owners) ?: key] = value
            val latest = merged.entries.toList().takeLast(500).associate { it.key to it.value }
            editor.putString("fmtMem", JSONObject(latest).toString())
        }
        val workingBackups = global.optJSONObject("workingBackups")
        if (workingBackups != null) {
            for (rawKey in workingBackups.keys()) {
                val entry = workingBackups.optJSONObject(rawKey) ?: continue
                // Here a key that rekey cannot map is skipped, not kept raw. A placeholder url is
                // resolved against the entry's playlist; null or blank results and keys over 4000
                // chars are skipped.
                val key = UrlUtilsKt.resolveCanonical(rawKey, owners) ?: continue
                val raw = entry.optTrimmedString("u")
                val url = if (UrlUtilsKt.hasPlaceholder(raw)) {
                    owners[entry.optTrimmedString("pl")]?.let { UrlUtilsKt.substitutePlaceholders(raw, it) }
                } else {
                    raw
                }
                if (url == null || url.isBlank() || key.length > 4000) continue
                editor.putString("wb:$key", url)
            }
        }
        // lastCh and prevCh overwrite the TV's only in replace mode or when the TV has none; empty
        // values are never written.
        for (key in listOf("lastCh", "prevCh")) {
            if (global.has(key) && (replace || !prefs.contains(key))) {
                val value = global.optTrimmedString(key)
                if (value.isNotEmpty()) editor.putString(key, UrlUtilsKt.resolveCanonical(value, owners) ?: value)
            }
        }
        // commit writes all edits at once and reports failure as false, which becomes an
        // exception. Playlists and profiles were already saved through repo before this point.
        if (!editor.commit()) throw IllegalStateException("settings not saved")
    }

    /** Adds VOD favorites with a playlist and id, keeping the first per playlist/kind/id. */
    fun addVodFavs(favs: LinkedHashMap<String, JSONObject>, arr: JSONArray?) {
        // Entries need a non-empty playlist and id. The map key is pl|k|id, e.g. pl p1, k K and id
        // 42 give p1|K|42, and putIfAbsent keeps the first.
        for (fav in arr.toObjectList()) {
            val key = fav.optString("pl") + "|" + fav.optString("k") + "|" + fav.optString("id")
            if (fav.optString("pl").isNotEmpty() && fav.optString("id").isNotEmpty()) favs.putIfAbsent(key, fav)
        }
    }

    /**
     * Rekeys each string, keeping the raw value when rekey returns null, then removes repeats,
     * including ones the rekeying created.
     */
    fun rekeyAll(owners: LinkedHashMap<String, Source>, arr: JSONArray?): List<String> =
        arr.toStringList().map { UrlUtilsKt.resolveCanonical(it, owners) ?: it }.distinct()

    /** Writes folders to [key]; when merging, each sent folder replaces the TV's one and takes its members. */
    fun mergeFolders(prefs: SharedPreferences, replace: Boolean, editor: SharedPreferences.Editor, key: String, arr: JSONArray?) {
        // Merging starts from the TV's folders. Each incoming folder drops any folder with its id,
        // and the rest go through removeMembers with its members. The folder is then appended, so
        // incoming folders end up last in backup order.
        var folders = FolderUtils.parseFolders(arr?.toString()) as List<GuideEntry>
        val current = FolderUtils.parseFolders(prefs.getString(key, "[]")) as List<GuideEntry>
        if (!replace) {
            val incoming = folders
            folders = current
            for (folder in incoming) {
                folders = (FolderUtils.removeKeysFromFolders(folders.filter { it.id != folder.id }, folder.members) as List<GuideEntry>) + folder
            }
        }
        editor.putString(key, FolderUtils.serializeFolders(folders))
    }

    /** Saves the given preferences to a new snapshot file in [dir], keeping only the three newest. */
    @Throws(JSONException::class)
    fun writeSnapshot(dir: File, prefs: HashMap<String, *>, createdAt: Long): File {
        // Each value is stored as {t, v} with a type code. A Float is stored as a double, a set
        // keeps only its strings, and values of other types are left out.
        dir.mkdirs()
        val out = JSONObject()
        for ((key, value) in prefs) {
            when (value) {
                is Boolean -> out.put(key, JSONObject().put("t", "b").put("v", value))
                is Int -> out.put(key, JSONObject().put("t", "i").put("v", value))
                is Long -> out.put(key, JSONObject().put("t", "l").put("v", value))
                is Float -> out.put(key, JSONObject().put("t", "f").put("v", value.toDouble()))
                is String -> out.put(key, JSONObject().put("t", "s").put("v", value))
                is Set<*> -> out.put(key, JSONObject().put("t", "S").put("v", JSONArray(value.filterIsInstance<String>())))
            }
        }
        // The name uses createdAt; if that file exists, -1, -2 and so on are tried until a free
        // name is found.
        var file = File(dir, "backup-before-restore-$createdAt.json")
        var n = 1
        while (file.exists()) {
            file = File(dir, "backup-before-restore-$createdAt-$n.json")
            n++
        }
        val json = JSONObject().put("app", "tytv").put("kind", "settings-snapshot").put("createdAt", createdAt)
            .put("prefs", out).toString()
        file.writeText(json)
        // Only files starting with the snapshot prefix are pruned. After sorting newest first by
        // modification time, all but the three most recently modified are deleted.
        val snapshots = dir.listFiles { f: File -> f.name.startsWith("backup-before-restore-") } ?: emptyArray()
        for (old in snapshots.sortedByDescending { it.lastModified() }.drop(3)) old.delete()
        return file
    }
}
