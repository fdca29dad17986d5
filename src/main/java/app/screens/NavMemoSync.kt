/*
 * Restores a screen's saved navigation position by repeatedly calling the memo's scroll state
 * until the memo reports active. On restart it first reloads the saved key from NavMemory and
 * resets the memo flags; otherwise it continues only if a path is already stored.
 */
package app.screens

import com.alsavia.tytv.ui.NavMemory
import com.alsavia.tytv.ui.ScreenMemo
import kotlin.coroutines.Continuation

class NavMemoSync(
    private val restart: Int,
    private val screenKey: String,
    private val memo: ScreenMemo,
    completion: Continuation<*>?,
) : b4.SuspendBlock() {
  override suspend fun run(receiver: Any?) {
    if (restart > 0) {
        // Load the saved key for this screen
        val targetKey = NavMemory.instance.keyForScreen(screenKey)
        memo.savedPath.value = targetKey
        memo.active.value = false
        memo.setHasSaved(targetKey != null)
        // No saved position - nothing to restore
        if (targetKey == null) return
        // Short pause before polling
        kotlinx.coroutines.delay(80)
    } else {
        // Otherwise only continue if a key is already saved
        if (memo.getSavedPath() == null) return
    }

    // Poll until the memo becomes active, up to 100 times
    repeat(100) {
        if (memo.getActive()) {
            // Clearing hasSaved on either exit ends the pending-restore state.
            memo.setHasSaved(false)
            return
        }
        try {
            memo.focusRequester.b()
        } catch (e: Throwable) {
            // Failures are ignored; the next attempt follows
        }
        kotlinx.coroutines.delay(40)
    }
    // Give up after ~4s
    memo.setHasSaved(false)
  }
}
