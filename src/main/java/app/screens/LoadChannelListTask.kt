/*
 * For each new playlist, fetches its channels with R2.D_2.C and refreshes the guide for all of
 * them.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.playlist.Playlist
import app.playlist.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
private fun LoadChannelListTask(playlist: Playlist) {
    LaunchedEffect(playlist) {
        val allChannels = R2.D_2.C(playlist.id)
        // Only the guide refresh runs on IO; the channel lookup stays on the effect's own
        // dispatcher.
        withContext(Dispatchers.IO) { AppState.refreshGuide() }
    }
}
