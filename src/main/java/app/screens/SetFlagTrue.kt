/*
 * Runs a silent AppState.fetchAll and suspends until it returns.
 */
package app.screens

import app.playlist.AppState

internal class SetFlagTrue {
    suspend fun run() {
        AppState.fetchAll(silent = true)
    }
}
