/*
 * Awaits two deferred results in order and hands the first one back through a shared ref.
 */
package app.player

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class SwapJob(
    private val firstResult: Ref.BooleanRef,
    private val first: Deferred<Boolean>,
    private val second: Deferred<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        firstResult.element = first.await()
        // Its value is ignored, and only its completion matters.
        second.await()
    }
}
