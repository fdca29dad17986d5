/*
 * The effect of NavMemoryKt.screenMemoEffect: runs the caller's block once the memo has neither a
 * saved position to restore nor settled on one (MemoIdleCheckTask's test without its once-only flag).
 */
package core

import com.alsavia.tytv.ui.ScreenMemo
import kotlin.coroutines.Continuation

class ScreenMemoTask(
    private val memo: ScreenMemo, private val block: functions.Function1, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        if (memo.getHasSaved() || memo.getActive()) return
        (block as suspend () -> Unit)()
    }
}
