/*
 * Sends the item's playlist to AppState.updateChannel each time a different item arrives.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.playlist.AppState
import app.playlist.PlaylistOk
import app.playlist.PlaylistUtils

@Composable
private fun ProcessItemTask(item: PlaylistUtils) {
    LaunchedEffect(item) {
        // The item must be a PlaylistOk; any other subtype makes this cast throw.
        val ok = item as PlaylistOk
        AppState.updateChannel(ok.playlist)
    }
}
