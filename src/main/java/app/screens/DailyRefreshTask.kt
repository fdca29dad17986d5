/*
 * Runs refreshDataTask on the IO dispatcher only when the store's last refresh time is zero or
 * more than twelve hours old.
 */
package app.screens

import app.playlist.AppState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dailyRefreshTask() {
        val last = AppState.instance.getStore().lastRefresh()
        // Refresh when never done or older than 12 hours
        if (last == 0L || System.currentTimeMillis() - last > 43_200_000L) {
            withContext(Dispatchers.IO) { refreshDataTask() }
        }
}
