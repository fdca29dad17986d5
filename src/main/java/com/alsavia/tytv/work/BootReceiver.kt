/*
 * Opens the app when the TV has started, for the "Open last channel when the TV starts" setting:
 * the launcher activity gets boot_open and decides from the setting whether to play the last channel.
 */
package com.alsavia.tytv.work

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

class BootReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != Intent.ACTION_BOOT_COMPLETED || !canStartFromBackground(context)) return
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("boot_open", true))
    }

    companion object {
        /** Android 10 and later let an app start an activity from the background only when it may draw over other apps. */
        fun canStartFromBackground(context: Context): Boolean =
            Build.VERSION.SDK_INT < 29 || Settings.canDrawOverlays(context)
    }
}
