/*
 * Runs a silent update check with the given context when start is called.
 */
package app.screens

import android.content.Context
import app.playlist.UpdateChecker

class ServiceStarter(private val context: Context) {
    suspend fun start() {
        UpdateChecker.checkForUpdate(silent = true, context = context)
    }
}
