/*
 * Runs callback at most once per flag. It runs only when the memo has neither saved state nor
 * settled, and flag is set before the callback starts.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.alsavia.tytv.ui.ScreenMemo

internal object MemoIdleCheckTask {
    suspend fun run(memo: ScreenMemo, callback: suspend () -> Unit, flag: MutableState<Boolean>) {
        if (flag.value) return
        if (memo.getHasSaved() || memo.isSettled()) return
        flag.value = true
        callback()
    }
}
