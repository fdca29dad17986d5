/*
 * Awaits each deferred in list order and sets result to true when any yields true.
 */
package app.dvr

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred

internal class AnyCompletedAwaiter(
    private val deferreds: List<CompletableDeferred<Boolean>>,
    private val result: Ref.BooleanRef,
) {
    suspend fun run() {
        for (deferred in deferreds) {
            if (deferred.await()) {
                result.element = true
            }
        }
    }
}
