/*
 * The app's recent process exits, newest first (Android R and later keep them; earlier ones give none).
 */
package app.compat

import android.app.ActivityManager
import android.os.Build

object ExitInfoCompat {
    @JvmStatic
    fun historicalExitReasons(am: ActivityManager, packageName: String): List<Any> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) am.getHistoricalProcessExitReasons(packageName, 0, 0) else emptyList()
}
