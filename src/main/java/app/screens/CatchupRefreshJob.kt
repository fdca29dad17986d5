/*
 * On the home screen, with a saved catchup-tab path and an inactive memo, retries focusing the
 * memo's scroll state frame by frame, then clears the saved flag.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import com.alsavia.tytv.ui.ScreenMemo

private suspend fun catchupRefreshJob(
    screen: BrowseTab,
    memo: ScreenMemo
) {
    if (screen != BrowseTab.HOME) return
    if (!memo.hasSaved) return
    if (memo.active) return
    if (memo.savedPath != "t:tab:catchup") return
    // Request focus once per frame, at most 10 times, stopping early once the memo becomes active.
    repeat(10) {
        // Returning here skips the final reset, so hasSaved stays true.
        if (memo.active) return
        withFrameNanos { }
        runCatching { memo.scrollState.requestFocus() }
    }
    // Clear the saved flag after the last attempt.
    memo.hasSaved = false
}
