/*
 * Waits 60 ms, then requests focus, swallowing any exception the request throws.
 */
package app.screens

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class DelayedRelease60(
    val action: Z.o_2,
) : b4.e {
    /** The effect's form, as GuideDialogContent builds it for LaunchedEffect. */
    constructor(action: Z.o_2, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(action)

    suspend fun run() {
        kotlinx.coroutines.delay(60)
        runCatching { action.requestFocus() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
