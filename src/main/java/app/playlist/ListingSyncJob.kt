/*
 * Triggers AppState's full fetch with EPG refresh enabled, and nothing more.
 */
package app.playlist

class ListingSyncJob {
    suspend fun run() {
        AppState.instance.fetchAll(refreshEpg = true)
    }
}
