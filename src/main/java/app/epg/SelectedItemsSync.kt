/*
 * Reloads each playlist whose id is listed, one after another, while holding the shared playlist
 * sync mutex. Each successful load stamps syncedAt and saves the channel list. Channels are then
 * reloaded and sports sync started.
 */
package app.epg

import kotlinx.coroutines.launch

class SelectedItemsSync(private val items: List<String>) {

    suspend fun run() {
        val lock = ChannelRepository.selectedPlaylistsSyncMutex
        lock.lock()
        try {
        ChannelRepository.refreshing.value = true
        // Taken before any load, so the later check sees only ids this sync added.
        val liveTvgIds = ChannelRepository.liveChannels.value.map { ch -> ch.tvgId.lowercase() }.toHashSet()
        try {
        for (id in items) {
            val playlist = ChannelRepository.channels.value.firstOrNull { it.id == id } ?: continue
            runCatching { ChannelRepository.loadPlaylist(playlist) }
                .onSuccess {
                    val updated = ChannelRepository.channels.value.map { saved ->
                        if (saved.id == id) saved.copy(syncedAt = System.currentTimeMillis()) else saved
                    }
                    ChannelRepository.channels.value = updated
                    ChannelRepository.store.saveChannels(updated)
                }
                .onFailure { err -> ChannelRepository.setStatus("${playlist.name}: ${err.message}") }
        }
        ChannelRepository.reloadChannels()
        ChannelRepository.startSportsSync()
        } finally {
            // Clears the flag even if reloading throws.
            ChannelRepository.refreshing.value = false
        }
        // Follow up when a live channel now has a tvg-id that was not there before the sync.
        if (ChannelRepository.liveChannels.value.any { it.tvgId.isNotBlank() && it.tvgId.lowercase() !in liveTvgIds }) {
            ChannelRepository.appScope.launch { ChannelRepository.announceAppended() }
        }
        } finally {
            // Held through the follow-up check.
            lock.unlock()
        }
    }
}
