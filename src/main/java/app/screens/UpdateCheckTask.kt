/*
 * Triggers an update check on the IO dispatcher, after a 4-second start delay and then on every
 * 30-minute wake.
 */
package app.screens

import I.Z_2
import android.content.Context
import app.playlist.AppState
import app.playlist.UpdateChecker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Background task to check for updates
class UpdateCheckTask(
    private val inProgress: Z_2<Boolean>,
    completion: Continuation<*>?,
    private val ctx: Context,
) : b4.SuspendBlock() {
  override suspend fun run(receiver: Any?) {
    // Initial delay before the first check
    delay(4_000)

    while (true) {
        // Check once per session, then once every 24h
        val now = System.currentTimeMillis()
        val store = AppState.getStore()
        val lastCheck = store.prefs.getLong("lastUpdateCheck", 0)
        // Runs while the flag is still false, or when the stored last-check time is at least
        // 86,400,000 ms old; a missing key reads as 0, which always qualifies.
        if (!inProgress.value || now - lastCheck >= 24L * 60 * 60 * 1000) {
            inProgress.value = true
            withContext(Dispatchers.IO) {
                UpdateChecker.runUpdateCheck(false, ctx)
            }
        }

        // Wait 30 min before next check
        delay(1_800_000)
    }
  }
}
