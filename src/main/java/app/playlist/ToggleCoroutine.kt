/*
 * A suspending wrapper that passes true to AppState.fetchAll.
 */
package app.playlist

/** Runs [AppState.fetchAll] with its flag set; the result is not used. */
suspend fun toggleCoroutine() {
    AppState.fetchAll(true)
}
