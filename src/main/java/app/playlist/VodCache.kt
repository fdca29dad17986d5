/*
 * Movies and series of every playlist: what each M3U load split off is saved under dir as one
 * cache file per playlist and kind, and published as one list and an id map. Xtream playlists
 * attach their client, through which their catalogue is fetched on demand.
 */
package app.playlist

import app.remote.server.XtreamClient
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

object VodCache {
    lateinit var dir: File
    @JvmField val items = MutableStateFlow<List<VodItem>>(emptyList())
    @JvmField val itemMap = MutableStateFlow<Map<String, VodItem>>(emptyMap())
    /** Bumped whenever the visible channels change, so VOD views recount against them. */
    @JvmField val fingerprint = MutableStateFlow(0)
    private val byPlaylist = ConcurrentHashMap<String, List<VodItem>>()
    private val clients = ConcurrentHashMap<String, XtreamClient>()

    private fun file(playlistId: String) = File(dir, "vod_$playlistId.bin")

    fun save(playlistId: String, vod: VodCatalog) {
        val all = vod.movies + vod.series
        byPlaylist[playlistId] = all
        if (::dir.isInitialized) {
            dir.mkdirs()
            if (all.isEmpty()) file(playlistId).delete() else PlaylistHelper.writeVodCache(file(playlistId), all)
        }
        publish()
    }

    fun attach(pl: Playlist, client: XtreamClient) {
        clients[pl.id] = client
    }

    /** Forgets the movies and series of playlists that are no longer saved. */
    fun saveAllPlaylists(playlists: List<Playlist>) {
        val ids = playlists.mapTo(HashSet()) { it.id }
        for (id in byPlaylist.keys.toList()) if (id !in ids) {
            byPlaylist.remove(id)
            clients.remove(id)
            if (::dir.isInitialized) file(id).delete()
        }
        publish()
    }

    fun loadItems(): List<VodItem> {
        for (pl in AppState.playlists.value) {
            val f = file(pl.id)
            if (!f.isFile) continue
            val movies = PlaylistHelper.readVodCache(f, pl, VodKind.MOVIE, pl.url, Int.MAX_VALUE) { _, _ -> }
            if (movies != null) byPlaylist[pl.id] = movies
        }
        return byPlaylist.values.flatten()
    }

    fun loadItemMap(): Map<String, VodItem> = items.value.associateBy { it.id }

    fun updateFingerprint() {
        fingerprint.value = fingerprint.value + 1
    }

    private fun publish() {
        val all = byPlaylist.values.flatten()
        items.value = all
        itemMap.value = all.associateBy { it.id }
    }
}
