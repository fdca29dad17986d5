/*
 * Reloads the favorites of the given playlist through the shared AppState instance.
 */
package app.screens

import app.playlist.AppState
import app.playlist.Playlist

internal suspend fun profileLoadTask(profile: Playlist) {
                            AppState.instance.reloadFavorites(profile)
}
