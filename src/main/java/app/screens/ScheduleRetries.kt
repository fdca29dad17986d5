/*
 * Runs action.b() up to eight times until a call does not throw, once per invocation guarded by
 * flagState.
 */
package app.screens

import app.dvr.TransformFunction
import com.alsavia.tytv.ui.GuideScreenKt.ListWidthDp

suspend fun scheduleRetries(
    itemsState: androidx.compose.runtime.MutableState<List<Any?>>,
    flagState: androidx.compose.runtime.MutableState<Boolean>,
    action: Z.o_2,
    otherItemsState: androidx.compose.runtime.MutableState<List<Any?>>,
    cleanup: Z.o_2
) {
    val listWidth = ListWidthDp
    // With no items, or with flagState already set, it returns without trying. Cleanup runs only
    // when itemsState is empty and otherItemsState is not.
    if (itemsState.value.isEmpty() || flagState.value) {
        if (itemsState.value.isEmpty() && otherItemsState.value.isNotEmpty()) {
            runCatching { cleanup.b() }
        }
        return
    }
    // The flag is set before the loop so a second call skips the attempts.
    flagState.value = true
    var i = 0
    val maxAttempts = 8
    // Retry after each failed attempt on the next frame.
    while (i < maxAttempts) {
        val didRequest = runCatching { action.b() }.isSuccess
        if (didRequest) {
            break
        }
        I.d_2.J(kotlin.coroutines.coroutineContext).w(TransformFunction(13))
        i += 1
    }
}
