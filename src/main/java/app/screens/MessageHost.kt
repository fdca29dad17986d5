/*
 * The message host of the root content: each message that SourceChecker.progressFlow carries (a
 * recording started or failed) is shown as a toast, which then clears the flow.
 */
package app.screens

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dvr.SourceChecker

object MessageHost {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Render(changed: Int, composer: ComposerImpl) {
        composer.W(-1190163871)
        val message = flowstate.FlowStates.collect(SourceChecker.progressFlow, composer) as MutableState<String?>
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        LaunchedEffect(message.value) { displayToast(message, context) }
        composer.u()?.d = { c: Any?, _: Any? -> Render(changed or 1, c as ComposerImpl) }
    }
}
