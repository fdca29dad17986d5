/*
 * The message host of the root content: each message that SourceChecker.progressFlow carries (a
 * recording started or failed) is shown as a toast, which then clears the flow. The app's own notices
 * show as lines while they are set: load progress and service reminders (AppState.busyMessage), the
 * status line (AppState.statusText: the reopened notice, a route's answer, guide notes) and what an add
 * posts (AppState.messages: "Couldn't add ...").
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dvr.SourceChecker
import app.playlist.AppState

object MessageHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Render(changed: Int, composer: ComposerImpl) {
        composer.W(-1190163871)
        val message = flowstate.FlowStates.collect(SourceChecker.progressFlow, composer) as MutableState<String?>
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        LaunchedEffect(message.value) { displayToast(message, context) }
        for (flow in listOf(AppState.busyMessage, AppState.statusText, AppState.messages)) {
            val text = flowstate.FlowStates.collect(flow, composer).value as String?
            if (!text.isNullOrEmpty()) composer.leaf("Text", null, text)
        }
        composer.u()?.d = { c: Any?, _: Any? -> Render(changed or 1, c as ComposerImpl) }
    }
}
