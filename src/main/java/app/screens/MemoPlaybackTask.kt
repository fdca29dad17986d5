/*
 * Stores enabled into visibleFlag, and only when the flag flips from true to false does it restore
 * the screen's saved navigation key into the memo and retry the scroll call until the memo reports
 * it is settled.
 */
package app.screens

import androidx.compose.runtime.MutableState
import com.alsavia.tytv.ui.NavMemory
import com.alsavia.tytv.ui.ScreenMemo
import kotlinx.coroutines.delay

internal object MemoPlaybackTask {
    suspend fun run(enabled: Boolean, memo: ScreenMemo, visibleFlag: MutableState<Boolean>) {
        val wasVisible = visibleFlag.value
        val shouldUpdate = wasVisible && enabled.not()
        visibleFlag.value = enabled
        if (shouldUpdate) {
            val key = NavMemory.instance.keyForScreen(memo.screenId)
            if (key != null) {
                memo.savedPath.value = key
                memo.active.value = false
                delay(60L)
                val iterations = 10
                // At most ten attempts 40 ms apart, so with the first 60 ms wait about 460 ms pass
                // before it gives up without error.
                for (attempt in 0 until iterations) {
                    if (memo.isSettled()) return
                    runCatching { memo.scrollState.b() }
                    delay(40L)
                }
            }
        }
    }
}
