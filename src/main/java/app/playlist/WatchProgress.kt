/*
 * Continue-watching state of the active profile: the resume list stored as JSON under the
 * profile's "resume" key, and each entry's position by key. The playlist sync drops entries of
 * playlists that are gone.
 */
package app.playlist

import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

object WatchProgress {
    @JvmField val listFlow = MutableStateFlow<List<ResumeEntry>>(emptyList())
    @JvmField val mapFlow = MutableStateFlow<Map<String, Long>>(emptyMap())
    @Volatile @JvmField var loaded = false

    fun loadList(): List<ResumeEntry> {
        val raw = AppState.prefs.prefs.getString(AppState.prefs.currentProfileKey("resume"), null) ?: return emptyList()
        return runCatching {
            val arr = JSONArray(raw)
            (0 until arr.length()).mapNotNull { i ->
                val o = arr.optJSONObject(i) ?: return@mapNotNull null
                ResumeEntry(
                    o.optString("key"), runCatching { ItemKind.valueOf(o.optString("kind")) }.getOrDefault(ItemKind.MOVIE),
                    o.optString("title"), o.optString("subtitle"), o.optString("poster"), o.optString("url"),
                    o.optLong("pos"), o.optLong("dur"), o.optLong("updated"), o.optString("item"),
                )
            }
        }.getOrDefault(emptyList())
    }

    fun loadMap(): Map<String, Long> = loadList().associate { it.key to it.positionMs }

    fun save(list: List<ResumeEntry>) {
        val arr = JSONArray()
        for (e in list) arr.put(
            JSONObject().put("key", e.key).put("kind", e.kind.name).put("title", e.title).put("subtitle", e.subtitle)
                .put("poster", e.poster).put("url", e.url).put("pos", e.positionMs).put("dur", e.durationMs)
                .put("updated", e.updated).put("item", e.itemKey),
        )
        AppState.prefs.putString(AppState.prefs.currentProfileKey("resume"), arr.toString())
        listFlow.value = list
        mapFlow.value = list.associate { it.key to it.positionMs }
    }

    /** Keeps where the entry was left, newest first, one entry per key. */
    fun record(entry: ResumeEntry, positionMs: Long) {
        if (positionMs <= 0L) return
        if (!loaded) reload()
        val left = ResumeEntry(entry.key, entry.kind, entry.title, entry.subtitle, entry.poster, entry.url, positionMs,
            entry.durationMs, System.currentTimeMillis(), entry.itemKey)
        // Played to its last 5% (the rows' progress() < 0.95 rule for a part-way title), it was watched: it starts
        // from the beginning next time, and stays in the history.
        val kept = if (left.progress() >= 0.95f) ResumeEntry.copy(left, 0L, 0L, 0L, 0x180) else left
        save(listOf(kept) + listFlow.value.filter { it.key != entry.key })
    }

    fun reload() {
        listFlow.value = loadList()
        mapFlow.value = loadMap()
        loaded = true
    }

    fun refresh() = reload()

    /** Clears the cached list; a full invalidation also forgets that it was loaded. */
    fun invalidate(full: Boolean) {
        if (full) loaded = false
        reload()
    }

    /** Drops entries whose key names a playlist that no longer exists. */
    fun syncPlaylists(playlists: List<Playlist>) {
        val ids = playlists.mapTo(HashSet()) { it.id }
        val list = listFlow.value
        val kept = list.filter { e -> !e.key.contains('|') || e.key.substringBefore('|') in ids }
        if (kept.size != list.size) save(kept)
    }
}
