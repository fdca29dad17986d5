/*
 * Writes into the given state the result of B_2.G for a ProviderLoadCoroutine built from the
 * Reminder.
 */
package app.screens

import I.m0_2
import app.playlist.Reminder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l4.B_2
import l4.K_2

internal class StateFetcher(
    private val source: Reminder,
) : callbacks.Callback2 {
    /** As MainActivityKt builds it, produceState's producer for the reminder's channel. */
    constructor(source: Reminder, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(source)

    /** produceState runs the producer as invoke(scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { fetch(scope as m0_2<Any?>) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun fetch(scope: m0_2<Any?>) {
        scope.setValue(B_2.G(K_2.a, ProviderLoadCoroutine(source, null)))
    }
}
