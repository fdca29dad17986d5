/*
 * The phone remotes connected to this TV: whether the remote server is running, the clients with
 * the playlist each is showing, and the key renames they must apply after a playlist is rekeyed.
 */
package app.remote

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

object RemoteServer {
    /** The phone remote's listener holds a live session (app.playlist.RemoteServer.start/stop). */
    val running: Boolean get() = app.playlist.RemoteServer.currentSession() != null
    @JvmField val registry = ClientRegistry()

    /** Per playlist id, the old-key to new-key sets that clients fetch on their next sync. */
    @JvmField val remaps = ConcurrentHashMap<String, Map<Set<String>, Set<String>>>()

    fun remapKeys(playlistId: String, mapping: Map<Set<String>, Set<String>>) {
        remaps[playlistId] = mapping
    }

    /** The network came (true) or went (false): the remotes of a lost network are gone, so the client list starts over. */
    @JvmStatic
    fun onNetworkChanged(server: RemoteServer, network: android.net.Network, available: Boolean) {
        if (!available) server.registry.clients.value = emptyList()
    }
}

class ClientRegistry {
    val clients = MutableStateFlow<List<RemoteClient>>(emptyList())
}

data class RemoteClient(val id: String, val playlistId: String)
