/*
 * With a route saved, ticks the memo queue every 50 ms, up to 80 times or until expanded, then
 * clears hasSavedPosition.
 */
package app.guide

import com.alsavia.tytv.ui.ScreenMemo
import kotlinx.coroutines.delay

internal suspend fun memoPollTask(memo: ScreenMemo) {
    if (memo.savedRoute == null) return
    repeat(80) {
        if (memo.isExpanded.value) {
            memo.hasSavedPosition.value = false
            return
        }
        runCatching { memo.queue.tick() }
        delay(50)
    }
    memo.hasSavedPosition.value = false
}
