/*
 * Syncs a copy of the playlist with the demo entry appended.
 */
package app.guide

import app.epg.ChannelRepository
import app.epg.PlaylistItem

internal suspend fun updateTitleTask(selected: PlaylistItem, demo: String) {
    ChannelRepository.syncPlaylist(selected.copy(items = selected.items + demo))
}
