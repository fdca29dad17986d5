/*
 * Startup work off the main thread once AppState has its stores: the reminders and the
 * continue-watching list are read in.
 */
package app.startup

import android.content.Context
import app.playlist.Reminders
import app.playlist.WatchProgress

class RepoInitTask(private val context: Context) : Runnable {
    override fun run() {
        Reminders.loadOnce()
        WatchProgress.reload()
    }
}
