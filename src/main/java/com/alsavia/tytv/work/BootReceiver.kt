/*
 * Opens the app (its launcher activity, MainActivity) once the TV has booted when the "open on boot" setting (bootOpenLast) is on; MainActivity
 * then resumes the last channel. Android 10 and later let a receiver open an activity only while the app
 * may draw over other apps, which the settings row shows through canStartFromBackground.
 */
package com.alsavia.tytv.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import app.playlist.AppState

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED) return
        if (!(AppState.prefs().store as SharedPreferences).getBoolean("bootOpenLast", false)) return
        if (!canStartFromBackground(context)) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        // boot_open is what MainActivity.handleIntent reads to resume the last channel.
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("boot_open", true))
    }

    companion object {
        @JvmStatic
        fun canStartFromBackground(context: Context): Boolean =
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || Settings.canDrawOverlays(context)
    }
}
