/*
 * Keeps a shared nullable Reminder state filled: the loop runs forever and loads through
 * ProgramFetcher(2) only while the state is null, so a value, once set, is never replaced.
 */
package app.screens

import I.Z_2
import app.playlist.Reminder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import l4.B_2
import l4.K_2

internal class SetupIpRefresher(
    private val stateHolder: Z_2<Reminder?>,
) : callbacks.Callback2 {
    /** As MainActivityKt builds it, the effect that keeps the due reminder in the state. */
    constructor(stateHolder: Z_2<Reminder?>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(stateHolder)

    /** LaunchedEffect runs its block as invoke(scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        // Re-checks every 20 seconds and loads the value while it is still missing.
        while (true) {
            if (stateHolder.getValue() == null) {
                stateHolder.setValue(B_2.G(K_2.a, ProgramFetcher(2, null)))
            }
            B_2.k(20_000L)
        }
    }
}
