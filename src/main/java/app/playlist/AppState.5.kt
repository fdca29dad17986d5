package app.playlist

import android.util.Log
import app.remote.RemoteServer
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

object AppState {

    lateinit var dir: File

    @Volatile
    var loaded = false

    private val _playlists = MutableStateFlow<List<Playlist>>(emptyList())
    val activePlaylistId = MutableStateFlow<String?>(null)
    val playlists: StateFlow<List<Playlist>> = _playlists.asStateFlow()
    val profiles = MutableStateFlow<List<Profile>>(emptyList())
    val favoriteIds = MutableStateFlow<Set<String>>(emptySet())
    var lastState: LastState? = null
    val rekeyResult = MutableStateFlow<RekeyStats?>(null)
    val activeProfileId = MutableStateFlow("main")
    val loadStarted = AtomicBoolean(false)
    val saveInFlight = AtomicBoolean(false)
    private val _isRecording = MutableStateFlow(false)
    val isRecording: StateFlow<Boolean> = _isRecording.asStateFlow()

    /**
     * Moves every stored channel key of a playlist to the keys of its refreshed channel list. While the new channel
     * cache is not ready the old playlist is only remembered under "rekeyPending" and null is returned.
     */
    fun rekeyPlaylist(oldPlaylist: Playlist?, newPlaylist: Playlist, cacheReady: Boolean, oldChannels: List<Channel>): RekeyStats? {
        val pending = readPendingRekey(store(), newPlaylist.id)
        val previous = pending?.oldPlaylist ?: oldPlaylist
        if (pending == null && oldPlaylist == null) return null
        if (!cacheReady) {
            if (oldPlaylist != null) {
                val pendingStore = store()
                val playlistId = newPlaylist.id
                val pendingJson = readPendingRekeys(pendingStore)
                pendingJson.put(playlistId, pendingRekeyJson(pendingJson.optJSONObject(playlistId), previous, emptyMap()))
                pendingStore.prefs.edit().putString("rekeyPending", pendingJson.toString()).apply()
            }
            return null
        }
        val cache = readChannelCache(File(dir, "" + newPlaylist.id + ".bin"), newPlaylist.id) ?: return null
        val cachedChannels = cache.channels ?: return null

        val prefsStore = store()
        val profileIds = profiles.value.map { it.id }
        val keyMap: Map<String, String> = pending?.keyMap ?: emptyMap()
        val playlistId = newPlaylist.id
        val keyPrefix = playlistId + "|"
        val newChannels = { cachedChannels }
        val oldSignature = if (previous != null) UrlRemap.signatureOf(previous) else null
        val newSignature = UrlRemap.signatureOf(newPlaylist)
        val oldByKey = HashMap<String, Channel>(oldChannels.size * 2)
        for (channel in oldChannels) {
            oldByKey.putIfAbsent(channel.key, channel)
        }
        val results = HashMap<String, Pair<KeyChange?, Int>>()
        val usedKeys = HashSet<String>()
        val remapKey = RekeyLookup(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, usedKeys)
        val remapValue = RekeyValueLookup(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap)
        val prefs = prefsStore.prefs
        val editor = prefs.edit()

        for (profileId in profileIds.ifEmpty { listOf("main") }) {
            // Favorites and favorite folders
            val foldersRaw = prefs.getString(AppPrefs.profileKey(profileId, "favLists"), null)
            val favsRaw = prefs.getString(AppPrefs.profileKey(profileId, "favs"), null)
            val folders = FavoriteCodec.parseFolders(foldersRaw)
            val favs = remapKeys(FavoriteCodec.parseKeys(favsRaw), remapKey)
            if (folders != null) {
                val remappedFolders = folders.map { it.copy(keys = remapKeys(it.keys, remapKey)) }
                if (remappedFolders != folders) {
                    editor.putString(AppPrefs.profileKey(profileId, "favLists"), FavoriteCodec.encodeFolders(remappedFolders))
                    val favsKey = AppPrefs.profileKey(profileId, "favs")
                    val allFavs = (FavoriteCodec.allKeys(remappedFolders) + favs).toList()
                    editor.putString(favsKey, JSONArray(allFavs).toString())
                }
            } else if (favsRaw != null && favs != FavoriteCodec.parseKeys(favsRaw)) {
                editor.putString(AppPrefs.profileKey(profileId, "favs"), JSONArray(favs).toString())
            }

            // Recently watched channels
            val recentRaw = prefs.getString(AppPrefs.profileKey(profileId, "recentCh"), null)
            if (recentRaw != null) {
                val recent = recentRaw.split(*charArrayOf()).filter { it.isNotEmpty() }
                val remappedRecent = remapKeys(recent, remapKey).take(20)
                if (remappedRecent != recent) {
                    editor.putString(AppPrefs.profileKey(profileId, "recentCh"), remappedRecent.joinToString("\n"))
                }
            }

            // Reminders: the first field of each line is the channel key
            val remindersRaw = prefs.getString(AppPrefs.profileKey(profileId, "reminders"), null)
            if (remindersRaw != null) {
                val lines = ArrayList<String>()
                var changed = false
                for (line in remindersRaw.split(*charArrayOf())) {
                    val fields = line.split(*charArrayOf())
                    val change = if (fields.size >= 4) remapKey(fields[0]) else null
                    if (change == null) {
                        lines.add(line)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> lines.add((listOf(change.newKey) + fields.drop(1)).joinToString("\t"))
                        is KeyDuplicated -> {
                            lines.add(line)
                            lines.add((listOf(change.newKey) + fields.drop(1)).joinToString("\t"))
                        }
                    }
                    changed = true
                }
                if (changed) {
                    editor.putString(AppPrefs.profileKey(profileId, "reminders"), lines.distinct().joinToString("\n"))
                }
            }
        }

        for (prefKey in listOf("lastCh", "prevCh")) {
            val value = prefs.getString(prefKey, null)
            if (value != null) {
                val newKey = when (val change = remapKey(value)) {
                    is KeyMoved -> change.newKey
                    is KeyDuplicated -> change.newKey
                    null -> continue
                }
                editor.putString(prefKey, newKey)
            }
        }

        val all = prefs.all
        for ((key, value) in all) {
            if (key.startsWith("") && value is String) {
                val newValue = remapValue(value) ?: value
                val change = remapKey(key.removePrefix(""))
                if (change == null) {
                    if (newValue != value) {
                        editor.putString(key, newValue)
                    }
                    continue
                }
                when (change) {
                    is KeyMoved -> {
                        editor.remove(key)
                        editor.putString("" + change.newKey, newValue)
                    }
                    is KeyDuplicated -> {
                        if (newValue != value) {
                            editor.putString(key, newValue)
                        }
                        val newKey = change.newKey
                        if (!prefs.contains("" + newKey)) {
                            editor.putString("" + newKey, newValue)
                        }
                    }
                }
            }
        }

        val keyedRaw = prefs.getString("", null)
        if (keyedRaw != null) {
            runCatching {
                val json = JSONObject(keyedRaw)
                val remapped = LinkedHashMap<String, String>()
                val keys = json.keys()
                var changed = false
                while (keys.hasNext()) {
                    val oldKey = keys.next()
                    val value = json.getString(oldKey)
                    val change = remapKey(oldKey)
                    if (change == null) {
                        remapped.putIfAbsent(oldKey, value)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> remapped[change.newKey] = value
                        is KeyDuplicated -> {
                            remapped.putIfAbsent(oldKey, value)
                            remapped.putIfAbsent(change.newKey, value)
                        }
                    }
                    changed = true
                }
                if (changed) {
                    editor.putString("", JSONObject(remapped as Map<*, *>).toString())
                }
            }
        }

        val hidden = runCatching { prefs.getStringSet("healthHidden", null) }.getOrNull()
        if (hidden != null) {
            val remappedHidden = remapKeys(hidden.toList(), remapKey).toSet()
            if (remappedHidden != hidden) {
                editor.putStringSet("healthHidden", remappedHidden)
            }
        }

        val failsRaw = prefs.getString("healthFails", null)?.takeUnless { it.isBlank() }
        if (failsRaw != null) {
            val fails = LinkedHashMap<String, String>()
            var changed = false
            for (entry in failsRaw.split(*charArrayOf())) {
                val separator = entry.indexOf('=')
                if (separator > 0) {
                    val oldKey = entry.substring(0, separator)
                    val count = entry.substring(separator + 1)
                    val change = remapKey(oldKey)
                    if (change == null) {
                        fails.putIfAbsent(oldKey, count)
                        continue
                    }
                    when (change) {
                        is KeyMoved -> fails[change.newKey] = count
                        is KeyDuplicated -> {
                            fails.putIfAbsent(oldKey, count)
                            fails.putIfAbsent(change.newKey, count)
                        }
                    }
                    changed = true
                }
            }
            if (changed) {
                editor.putString("healthFails", fails.entries.joinToString("\n") { "${it.key}=${it.value}" })
            }
        }

        editor.commit()
        synchronized(prefsStore) {
            prefsStore.cache = null
        }

        // Stored stream URLs still point at the old source; rewrite them to the new one.
        if (previous != null && oldSignature != null) {
            val urlEditor = prefs.edit()
            var urlsChanged = false
            for (profileId in profileIds.ifEmpty { listOf("main") }) {
                for (suffix in listOf("", "resume")) {
                    val prefKey = AppPrefs.profileKey(profileId, suffix)
                    val raw = prefs.getString(prefKey, null) ?: continue
                    runCatching {
                        val array = JSONArray(raw)
                        var arrayChanged = false
                        for (i in 0 until array.length()) {
                            val item = array.optJSONObject(i) ?: continue
                            val matches = if (suffix == "") {
                                item.optString("") == playlistId
                            } else {
                                item.optString("").startsWith(playlistId + "|")
                            }
                            val url = item.optString("")
                            if (!matches || url.isEmpty()) continue
                            val rewritten = UrlRemap.rewrite(url, oldSignature, newSignature)
                            if (rewritten != url) {
                                item.put("", rewritten)
                                arrayChanged = true
                            }
                        }
                        if (arrayChanged) {
                            urlEditor.putString(prefKey, array.toString())
                            urlsChanged = true
                        }
                    }
                }
            }
            if (urlsChanged) {
                urlEditor.commit()
            }

            val xtream = PlaylistType.XTREAM
            if (previous.type == xtream && newPlaylist.type == xtream) {
                val oldPrefix = UrlRemap.xtreamPrefix(previous)
                val newPrefix = UrlRemap.xtreamPrefix(newPlaylist)
                if (oldPrefix != null && newPrefix != null && oldPrefix != newPrefix) {
                    val fixes = prefsStore.epgFixes()
                    val remappedFixes = fixes.mapValues { (_, value) ->
                        if (value.startsWith("$oldPrefix:")) newPrefix + value.substring(oldPrefix.length) else value
                    }
                    if (remappedFixes != fixes) {
                        prefsStore.prefs.edit()
                            .putString("epgFixes", JSONObject(remappedFixes).toString()).apply()
                    }
                }
            }
        }

        // Old keys that were kept next to a new one are remembered as superseded.
        val supersededKeys = results.filter { (key, result) -> key in usedKeys && result.first is KeyDuplicated }.keys
        if (supersededKeys.isNotEmpty()) {
            val superseded = (readSupersededKeys(prefsStore) + supersededKeys).toList().takeLast(4000)
            prefs.edit().putString("rekeySuperseded", JSONArray(superseded).toString()).apply()
        }

        val counts = IntArray(4)
        for (key in usedKeys) {
            val result = results[key]
            if (result != null) {
                counts[result.second]++
            }
        }
        val remapped = counts[0]
        val matched = counts[1]
        val unchanged = counts[2]
        val unmatched = counts[3]
        val stats = RekeyStats(remapped, matched, unchanged, unmatched)
        Log.i("", "TYTV_REKEY remapped=$remapped matched=$matched unchanged=$unchanged unmatched=$unmatched")

        val pendingStore = store()
        val pendingId = newPlaylist.id
        val pendingPrefs = pendingStore.prefs
        if (pendingPrefs.contains("rekeyPending")) {
            val pendingJson = runCatching {
                JSONObject(pendingStore.prefs.getString("rekeyPending", null) ?: "{}")
            }.getOrDefault(JSONObject())
            pendingJson.remove(pendingId)
            val pendingEditor = pendingPrefs.edit()
            if (pendingJson.length() == 0) {
                pendingEditor.remove("rekeyPending")
            } else {
                pendingEditor.putString("rekeyPending", pendingJson.toString())
            }
            pendingEditor.apply()
        }

        runCatching {
            if (RemoteServer.running) {
                if (RemoteServer.registry.clients.value.any { it.playlistId == newPlaylist.id }) {
                    val mapping = ArrayList<Pair<Set<String>, Set<String>>>()
                    for (channel in oldChannels) {
                        val oldKey = channel.key
                        val result = resolveRekey(keyPrefix, results, newChannels, newPlaylist, newSignature, oldSignature, oldByKey, keyMap, oldKey)
                        val change = result?.first
                        val newKey = when (change) {
                            is KeyMoved -> change.newKey
                            is KeyDuplicated -> change.newKey
                            null -> null
                        }
                        val pair = if (newKey != null) setOf(channel.key) to setOf(newKey) else null
                        if (pair != null) {
                            mapping.add(pair)
                        }
                    }
                    RemoteServer.remapKeys(newPlaylist.id, mapping.toMap())
                }
            }
        }

        reloadFromPrefs()
        rekeyResult.value = stats
        return stats
    }
}
