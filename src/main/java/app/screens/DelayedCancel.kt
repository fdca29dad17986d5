/*
 * Calls B_2.k(80) and then the cancel task's b(), swallowing any exception from b().
 */
package app.screens

import Z.o_2
import kotlin.coroutines.Continuation
import l4.B_2

/** The effect the dialogs launch to focus their first card (Java builds it with a continuation it does not keep). */
internal class DelayedCancel(
    private val cancelTask: o_2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : b4.SuspendBlock() {
    override suspend fun run(receiver: Any?) {
        B_2.k(80L)
        runCatching { cancelTask.b() }
    }
}
