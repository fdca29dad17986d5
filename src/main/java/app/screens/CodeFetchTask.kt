/*
 * Runs a code-based unlock: fetches a code on the IO dispatcher, publishes it with its URL and a
 * status line through Compose state, then polls every three seconds until approval, an error,
 * expiry or cancellation. resetFlag is cleared at the start and set again whenever a new code
 * should be offered.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.license.Approved
import app.license.DevicesInUse
import app.license.Expired
import app.license.ErrorReply
import app.license.LicenseError
import app.license.LicenseManager
import app.license.OkToken
import app.license.PendingUnlock
import app.license.Waiting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

internal suspend fun codeFetch(
    onUnlocked: () -> Unit,
    resetFlag: MutableState<Boolean>,
    code: MutableState<String?>,
    url: MutableState<Any?>,
    status: MutableState<String?>,
) {
    resetFlag.value = false; code.value = null; url.value = null; status.value = "Getting your code…"
    when (val r = withContext(Dispatchers.IO) { LicenseManager.CreateTvUnlock() }) {
        is ErrorReply -> { status.value = r.message; resetFlag.value = true; return }
        is OkToken -> {
            code.value = r.token
            url.value = withContext(Dispatchers.Default) { LicenseManager.TvUnlockUrlTask(r) }
            status.value = ""
            // expiresInSec is in seconds, so 600 puts the deadline ten minutes from now.
            val deadline = System.currentTimeMillis() + r.expiresInSec * 1000L
            while (coroutineContext.isActive && System.currentTimeMillis() < deadline) {
                // Waiting first means the first poll comes three seconds after the code appears.
                delay(3000); val tk = r.token
                when (val p = withContext(Dispatchers.IO) { LicenseManager.PollTvUnlock(tk) }) {
                    is Approved -> { status.value = "Unlocked!"; onUnlocked(); return }
                    // Clears the devices-in-use notice once polling no longer reports it, leaving
                    // any other status text untouched.
                    PendingUnlock, Waiting -> if (status.value == "All 5 devices are in use. Remove one at devices.example/move-tv on your phone and this screen unlocks by itself.") status.value = ""
                    DevicesInUse -> status.value = "All 5 devices are in use. Remove one at devices.example/move-tv on your phone and this screen unlocks by itself."
                    Expired -> break
                    is LicenseError -> { status.value = p.message; return }
                }
            }
            // Reached on the deadline or on Expired; skipped after cancellation, so a stopped task
            // leaves state alone.
            if (coroutineContext.isActive) { resetFlag.value = true; status.value = "This code expired." }
        }
    }
}
