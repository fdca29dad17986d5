/*
 * Only when queryState is empty and memo has no savedPath does it wait 80 ms and run action.b(),
 * ignoring exceptions; otherwise it does nothing.
 */
package app.screens

import kotlinx.coroutines.delay

suspend fun runWhenMemoEmpty(
    scope: kotlinx.coroutines.CoroutineScope,
    memo: com.alsavia.tytv.ui.ScreenMemo,
    queryState: androidx.compose.runtime.MutableState<String>,
    action: Z.o_2
) {
    val sortLabel = MediaScreens.cardWidth
    if (queryState.value.length == 0 && memo.getSavedPath() == null) {
        delay(80L)
        runCatching { action.b() }
    }
}
