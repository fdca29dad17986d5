/*
 * Drives the DVR purchase flow: it publishes the purchase result and then the fetched price, then
 * polls the license until DVR turns on or time runs out.
 */
package app.screens

import androidx.compose.runtime.MutableState
import app.dvr.DvrRefreshMode
import app.license.CheckLicense
import app.license.LicenseManager
import app.license.OkPriceInfo
import app.license.UpgradeResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// For GET_DVR: run the purchase check, fetch its price on the IO dispatcher, then re-check every 10s
// for up to 10 minutes until DVR is enabled.
internal suspend fun dvrStatusPoller(
    scope: CoroutineScope,
    mode: DvrRefreshMode,
    statusOut: MutableState<UpgradeResult?>,
    resultOut: MutableState<Any?>,
) {
    if (mode != DvrRefreshMode.GET_DVR) return
    // Both outputs are cleared first, so a null result or a non-price result leaves no stale
    // values behind.
    statusOut.value = null
    resultOut.value = null
    // A null result ends the flow with both states still null.
    val result = LicenseManager.startDvrUpgrade(3_000L) ?: return
    statusOut.value = result
    if (result !is OkPriceInfo) return
    resultOut.value = l4.B_2.G(Dispatchers.IO, DelayContinuation(result, null))
    // 60 * 10 * 1000 is 600 000 ms, which is ten minutes.
    val deadline = System.currentTimeMillis() + 60 * 10 * 1000L
    while (scope.isActive && System.currentTimeMillis() < deadline) {
        delay(10_000L)
        // Each recheck waits 10 s first, so at most about 60 checks fit before the deadline.
        l4.B_2.G<Any?>(Dispatchers.Default, CheckLicense(0L, null))
        // Stops once the flow reports DVR enabled; cancelling the scope also ends the loop.
        if (LicenseManager.dvrEnabledFlow.value) return
    }
}

/** The poller as the Get DVR screen's effect (ScreenActions.GetDvrContent launches it on the screen's scope). */
class DvrStatusEffect(private val statusOut: MutableState<UpgradeResult?>, private val resultOut: MutableState<Any?>) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = dvrStatusPoller(receiver as CoroutineScope, DvrRefreshMode.GET_DVR, statusOut, resultOut)
}
