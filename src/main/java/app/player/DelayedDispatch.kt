/*
 * After 60 ms, moves focus to one of two requesters and falls back to the second if the first
 * request throws.
 */
package app.player

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedDispatch(
    private val primary: Boolean,
    private val retries: Int,
    private val action: FocusRequester,
    private val fallback: FocusRequester,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(60L)
        try {
            // The primary requester is used when primary is set or retries is 0; for example,
            // primary false with retries 2 selects fallback.
            val target = if (primary || retries == 0) action else fallback
            target.requestFocus()
        } catch (e: Throwable) {
            // A failure on the fallback itself is swallowed.
            runCatching {
                fallback.requestFocus()
            }
        }
    }
}
