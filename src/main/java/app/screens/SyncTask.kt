/*
 * Reloads the channel list through the shared AppState instance, with no other work.
 */
package app.screens

import app.playlist.AppState

internal suspend fun syncTask() {
                        AppState.instance.reloadChannels()
}
