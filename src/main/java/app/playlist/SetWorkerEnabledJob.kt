/*
 * Forces a full refetch through AppState.fetchAll each time run is called.
 */
package app.playlist

class SetWorkerEnabledJob {

    suspend fun run() {
        AppState.fetchAll(force = true)
    }
}
