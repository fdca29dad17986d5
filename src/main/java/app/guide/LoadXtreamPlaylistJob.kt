/*
 * Turns Xtream login details from an intent into a PlaylistItem for
 * ChannelRepository.fetchPlaylist, with the server URL passed in separately.
 */
package app.guide

import android.content.Intent
import app.epg.ChannelRepository
import app.epg.PlaylistItem
import app.epg.PlaylistSource

/** Hands an Xtream playlist built from the intent extras to the repository. */
suspend fun launchLoadXtreamPlaylist(i: Intent, url: String) {
        // Missing "user" or "pass" extras become empty strings, and a missing "name" becomes
        // "Xtream".
        ChannelRepository.fetchPlaylist(
            PlaylistItem(
                id = "",
                name = i.getStringExtra("name") ?: "Xtream",
                source = PlaylistSource.XTREAM,
                xtreamServer = url,
                xtreamUser = i.getStringExtra("user") ?: "",
                xtreamPass = i.getStringExtra("pass") ?: ""
            )
        )
    }
