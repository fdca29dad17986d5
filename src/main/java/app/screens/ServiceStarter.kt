/*
 * Runs a silent update check with the given context when start is called.
 */
package app.screens

import android.content.Context
import app.playlist.UpdateChecker
import kotlin.coroutines.Continuation

class ServiceStarter(private val context: Context, completion: Continuation<*>?) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = start()

    suspend fun start() {
        UpdateChecker.runUpdateCheck(false, context)
    }
}
