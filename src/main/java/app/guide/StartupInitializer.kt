/*
 * Runs a silent update check using the activity's application context.
 */
package app.guide

import app.epg.UpdateManager
import com.alsavia.tytv.ui.MainActivity

internal suspend fun startupInitializer(activity: MainActivity) {
    UpdateManager.runUpdateCheck(activity.applicationContext, silent = true)
}
