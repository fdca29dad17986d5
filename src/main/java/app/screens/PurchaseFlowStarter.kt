/*
 * When enabled, waits through ConnectionWaiter for a close or a timeout, using the given check and
 * factory.
 */
package app.screens

import app.license.ConnectionCheck
import app.license.ConnectionTimeout
import app.license.ConnectionWaiter
import app.tasks.ServiceFactory

private suspend fun purchaseFlowStarter(enabled: Boolean) {
    if (enabled) {
        ConnectionWaiter.awaitCloseOrTimeout(ConnectionCheck(1, null), ServiceFactory(24), ConnectionTimeout(2, null))
    }
}
