/*
 * Calls SyncController.start with true from a suspending context.
 */
package app.screens

suspend fun startSyncService() {
    app.playlist.SyncController.start(true)
}
