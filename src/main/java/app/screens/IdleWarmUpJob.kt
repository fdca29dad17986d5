/*
 * Fetches all app state once with a forced refresh.
 */
package app.screens

import app.playlist.AppState

private suspend fun idleWarmUpJob() {
    AppState.fetchAll(forceRefresh = true)
}
