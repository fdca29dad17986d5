/*
 * Requests focus on onReady after 80 ms, only when the text is empty and the memo holds no saved
 * route.
 */
package app.guide

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusRequester
import com.alsavia.tytv.ui.ScreenMemo

private suspend fun memoFocusDelay(memo: ScreenMemo, text: State<String>, onReady: FocusRequester) {
    if (text.value.isEmpty() && memo.savedRoute == null) {
        kotlinx.coroutines.delay(80L)
        runCatching { onReady.requestFocus() }
    }
}
