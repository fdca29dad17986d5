/*
 * Runs the update download for the given info on the IO dispatcher, suspending the caller until it
 * returns.
 */
package app.guide

import android.content.Context
import app.epg.UpdateDownloader
import app.epg.UpdateInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun contextLaunchTask(context: Context, info: UpdateInfo) {
    withContext(Dispatchers.IO) {
        UpdateDownloader.download(context, info)
    }
}
