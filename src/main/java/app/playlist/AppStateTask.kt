package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The expiry notice's timer, which the notice effect starts once the notice has shown: after a while
 * the notice goes away (it was recorded as shown, so it does not come back).
 */
class AppStateTask(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(15_000L)
        AppState.expiryMessage.value = ""
    }
}
