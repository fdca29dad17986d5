/*
 * Sends a "purchase-return" license request when the tab count is positive and the license is
 * already unlocked.
 */
package app.screens

import app.license.LockedState
import app.license.LicenseCheckResult
import app.license.LicenseManager
import kotlinx.coroutines.CoroutineScope

// When the count is positive, runs the purchase-return check; any failure is ignored.
private suspend fun purchaseReturnTask(scope: CoroutineScope, tab: I.d0_2) {
    if (tab.j() <= 0) return
    try {
        // When not unlocked, no request is enqueued and an error result is built instead.
        val session: LicenseCheckResult = if (!LicenseManager.unlocked.value) {
            LockedState("missing")
        } else {
            LicenseManager.checkNow("purchase-return")
        }
    } catch (e: Throwable) {}
}
