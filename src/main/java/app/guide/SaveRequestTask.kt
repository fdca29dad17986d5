/*
 * Syncs a copy of the playlist carrying the given items.
 */
package app.guide

import app.epg.ChannelRepository
import app.epg.PlaylistItem

private suspend fun saveRequestTask(p: PlaylistItem, items: List<*>) {
    ChannelRepository.syncPlaylist(p.copy(items = items))
}
