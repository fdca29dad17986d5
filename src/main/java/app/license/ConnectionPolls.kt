/*
 * The two steps ConnectionWaiter takes while a DVR checkout is open (PurchaseFlowStarter): one poll
 * of the licence, and the wait between polls.
 */
package app.license

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** One poll: asks the licence server again; done once the DVR is on, back to the short wait while the server answers. */
class ConnectionCheck(arity: Int, completion: Continuation<*>?) : suspend () -> PollResult {
    override suspend fun invoke(): PollResult = when {
        LicenseManager.dvrEnabledFlow.value -> PollDone
        LicenseManager.checkNow("checkout") == CheckPassed -> if (LicenseManager.dvrEnabledFlow.value) PollDone else PollReset
        else -> PollFailed
    }
}

/** The wait before the next poll, in milliseconds. */
class ConnectionTimeout(arity: Int, completion: Continuation<*>?) : suspend (Long) -> Unit {
    override suspend fun invoke(millis: Long) = delay(millis)
}
