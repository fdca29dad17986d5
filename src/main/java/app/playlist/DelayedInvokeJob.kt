/*
 * Waits the owner's delayMs, then calls the owner's state with the payload.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedInvokeJob(
    private val owner: ScopedState,
    private val payload: List<Any?>,
) : suspend (CoroutineScope) -> Unit {
    /** As the VOD rails' focus handler launches it in the owner's scope. */
    constructor(owner: ScopedState, payload: List<Any?>, completion: Continuation<*>?) : this(owner, payload)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        delay(owner.delayMs)
        owner.state(payload)
    }
}
