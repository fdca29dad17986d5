/*
 * When the form's refresh tick is non-zero, hides the keyboard and focuses the primary requester
 * if the step is PASSWORD, otherwise the fallback, retrying across frames.
 */
package app.screens

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

private suspend fun retryingActionJob(
    controller: GuideSourceForm,
    cleanup: SoftwareKeyboardController?,
    primaryTask: FocusRequester,
    fallbackTask: FocusRequester
) {
    if (controller.refreshTick.intValue == 0) return
    if (cleanup != null) {
        runCatching { cleanup.hide() }
    }

    // Request focus on the next frame, retrying on later frames while it fails
    var attempt = 0
    val maxAttempts = 4
    withFrameNanos { }
    while (attempt < maxAttempts) {
        val failed = try {
            // The step is read again on each attempt, so a change between frames switches the
            // target.
            val action = if (controller.step.value == LoginMethod.PASSWORD) primaryTask else fallbackTask
            action.requestFocus()
            false
        } catch (e: Throwable) { true }
        if (!failed) break
        attempt += 1
        // With four attempts at most, the loop waits three extra frames and stops without waiting
        // after the fourth failure.
        if (attempt >= maxAttempts) break
        withFrameNanos { }
    }
}

/** The add-playlist form's focus move after a step change, run keyed on the form's refresh tick. */
internal class RetryingActionJob(
    private val controller: GuideSourceForm, private val primaryTask: FocusRequester, private val fallbackTask: FocusRequester,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = retryingActionJob(controller, null, primaryTask, fallbackTask)
}
