/*
 * Holds shared source-lookup state and asks up to two registered callbacks whether an id has a
 * source. checkSources gives each callback a completer and waits at most 3 seconds.
 */
package app.dvr

import app.core.Session
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

object SourceChecker {
    @Volatile
    var session: Session? = null

    @Volatile
    var entries: Map<*, *> = emptyMap<Any?, Any?>()

    @Volatile
    var ready: Boolean = false

    @Volatile
    var instance: ((String, (Boolean) -> Unit) -> Unit)? = null

    @Volatile
    var client: ((String, (Boolean) -> Unit) -> Unit)? = null

    val current = MutableStateFlow<Any?>(null)
    val pending = MutableStateFlow<Any?>(null)
    val last = MutableStateFlow<Any?>(null)
    val count = MutableStateFlow(0)

    // 등록된 콜백 중 하나라도 3초 안에 true 를 돌려주면 true
    suspend fun checkSources(id: String): Boolean {
        // Callbacks that are null are skipped, and with none set the result is false.
        val deferreds = listOfNotNull(instance, client)
            .map { action ->
                val completable = CompletableDeferred<Boolean>()
                action(id) { completable.complete(it) }
                completable
            }
        // The flag lives outside the timeout, so a true seen in time survives it.
        val found = Ref.BooleanRef()
        withTimeoutOrNull(3000) {
            AnyCompletedAwaiter(deferreds, found).run()
        }
        return found.element
    }
}
