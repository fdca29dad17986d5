/*
 * Builds an M3U PlaylistItem from the given playlist and EPG URLs and hands it to
 * ChannelRepository.fetchPlaylist.
 */
package app.guide

import android.content.Intent
import app.epg.ChannelRepository
import app.epg.PlaylistItem
import app.epg.PlaylistSource

suspend fun launchLoadM3uPlaylist(i: Intent, uri: String, epgUrl: String) {
        // The intent's "name" extra names the playlist, falling back to "Playlist" when the extra
        // is absent.
        ChannelRepository.fetchPlaylist(
            PlaylistItem(
                id = "",
                name = i.getStringExtra("name") ?: "Playlist",
                source = PlaylistSource.M3U,
                url = uri,
                epgUrl = epgUrl
            )
        )
    }
