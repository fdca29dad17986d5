/*
 * Triggers a single forced fetch of all app state.
 */
package app.screens

import app.playlist.AppState

private suspend fun idleWaitJob() {
    val s = AppState
    s.fetchAll(forceRefresh = true)
}
