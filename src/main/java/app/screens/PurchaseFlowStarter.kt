/*
 * When enabled, waits through ConnectionWaiter for a close or a timeout, using the given check and
 * factory.
 */
package app.screens

import app.license.ConnectionCheck
import app.license.ConnectionTimeout
import app.license.ConnectionWaiter
import app.tasks.ServiceFactory

internal suspend fun purchaseFlowStarter(enabled: Boolean) {
    if (enabled) {
        @Suppress("UNCHECKED_CAST")
        ConnectionWaiter.awaitCloseOrTimeout(ConnectionCheck(1, null), ServiceFactory(24) as () -> Boolean, ConnectionTimeout(2, null))
    }
}

/** The wait as the Get DVR screen's effect, keyed on whether a checkout is on offer. */
class PurchaseFlowEffect(private val enabled: Boolean) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) = purchaseFlowStarter(enabled)
}
