/*
 * Calls AppState.fetchAll with manual set to true and suspends until it returns.
 */
package app.playlist

suspend fun refreshCoroutine() {
    AppState.fetchAll(manual = true)
}
