/*
 * Promotes a service to the foreground with the type that its manifest entry declares (Android Q
 * and later take the type as a third argument).
 */
package app.compat

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

object ForegroundCompat {
    /** RecordingService's ongoing notification. */
    private const val NOTIFICATION_ID = 4711

    @JvmStatic
    fun start(service: Service, notification: Notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
