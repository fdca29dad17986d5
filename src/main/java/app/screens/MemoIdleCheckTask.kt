/*
 * Runs callback at most once per flag. It runs only when the memo has neither saved state nor
 * settled (restored its position), and flag is set before the callback starts.
 */
package app.screens

import com.alsavia.tytv.ui.ScreenMemo
import kotlin.coroutines.Continuation

internal class MemoIdleCheckTask(
    private val memo: ScreenMemo, private val callback: functions.Function1,
    private val flag: recomposer.MutableState<Boolean>, completion: Continuation<*>?,
) : b4.SuspendBlock() {
    @Suppress("UNCHECKED_CAST")
    override suspend fun run(receiver: Any?) {
        if (flag.value) return
        if (memo.getHasSaved() || memo.getActive()) return
        flag.value = true
        (callback as suspend () -> Unit)()
    }
}
