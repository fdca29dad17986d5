/*
 * Makes up to eight attempts at the same task and stops at the first one that runsSuccessfully
 * accepts.
 */
package app.screens

import I.Z_2
import I.d_2
import Z.o_2
import app.dvr.TransformFunction
import com.alsavia.tytv.ui.runsSuccessfully
import kotlin.coroutines.coroutineContext

internal class RetryWithBackoff(
    private val itemsState: Z_2<List<*>>,
    private val initialTask: o_2,
) {
    suspend fun run() {
        // An empty item list means nothing is attempted at all.
        if (itemsState.getValue().isEmpty()) return

        var tries = 0
        // The task is never reassigned, so every attempt reuses initialTask.
        var task = initialTask
        // Waits one frame before each of up to 8 attempts.
        while (tries < 8) {
            d_2.J(coroutineContext).w(TransformFunction(13))
            if (runsSuccessfully(task)) break
            tries++
        }
    }
}
