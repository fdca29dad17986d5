/*
 * Same call as startSyncService: SyncController.start with true.
 */
package app.screens

suspend fun resumeSyncService() {
    app.playlist.SyncController.start(true)
}
