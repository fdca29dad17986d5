/*
 * Runs action.b() up to eight times until a call does not throw; once one has, flagState guards
 * against further runs.
 */
package app.screens

import app.dvr.TransformFunction
import com.alsavia.tytv.ui.GuideScreenKt.ListWidthDp
import kotlin.coroutines.Continuation

suspend fun scheduleRetries(
    itemsState: recomposer.MutableState<List<Any?>>,
    flagState: recomposer.MutableState<Boolean>,
    action: Z.o_2,
    otherItemsState: recomposer.MutableState<List<Any?>>,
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
    // The flag is set once a request went through: a run that the effect's restart cancels (its keys, the memo's
    // restored and idle flags, flip while the rows are not in yet) leaves the attempts to the next run.
    var i = 0
    val maxAttempts = 8
    // Retry after each failed attempt on the next frame.
    while (i < maxAttempts) {
        val didRequest = runCatching { action.b() }.isSuccess
        if (didRequest) {
            flagState.value = true
            break
        }
        I.d_2.J(kotlin.coroutines.coroutineContext).w(TransformFunction(13))
        i += 1
    }
}

/** The retries as GridScreenContent hands them to NavMemoryKt.restoreOnChange (a suspend () -> Unit). */
internal class ScheduleRetries(
    private val itemsState: recomposer.MutableState<List<Any?>>, private val flagState: recomposer.MutableState<Boolean>,
    private val action: Z.o_2, private val otherItemsState: recomposer.MutableState<List<Any?>>, private val cleanup: Z.o_2,
    completion: Continuation<*>?,
) : b4.SuspendCall() {
    override suspend fun run() = scheduleRetries(itemsState, flagState, action, otherItemsState, cleanup)
}
