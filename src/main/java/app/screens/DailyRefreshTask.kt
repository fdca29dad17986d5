/*
 * Runs refreshDataTask on the IO dispatcher only when the store's last refresh time is zero or
 * more than twelve hours old.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun dailyRefreshTask() {
        val last = AppState.instance.getStore().lastRefresh()
        // Refresh when never done or older than 12 hours
        if (last == 0L || System.currentTimeMillis() - last > 43_200_000L) {
            withContext(Dispatchers.IO) { refreshDataTask() }
        }
}

/** Refreshes all data once, as RefreshDataTask's effect does; failures are ignored. */
private suspend fun refreshDataTask() {
    runCatching { AppState.fetchAll(false) }
}

/** Started once by the guide screen's effect. */
class DailyRefreshTask(arity: Int, completion: Continuation<*>?) : b4.e {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        @Suppress("UNCHECKED_CAST") (suspend { dailyRefreshTask() } as Function1<Any?, Any?>).invoke(continuation)
}
