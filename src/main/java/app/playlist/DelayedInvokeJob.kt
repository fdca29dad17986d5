/*
 * Waits the owner's delayMs, then calls the owner's state with the payload.
 */
package app.playlist

import kotlinx.coroutines.delay

class DelayedInvokeJob(
    private val owner: JobOwner,
    private val payload: List<Any?>,
) {

    suspend fun run() {
        delay(owner.delayMs)
        owner.state(payload)
    }
}
