package app.screens

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.ComposeView
import host.AppHost

/** The app started from intent and gone on behind the licence gate, as tests begin (a new install's two-minute setup skipped). */
fun startedBehindTheGate(intent: android.content.Intent = AppHost.launcherIntent()): AppHost {
    val host = AppHost.launch(intent)
    app.license.LicenseManager.unlocked.value = true
    host.settle()
    if ("Two-minute setup" in host.screen()) host.choose("Skip for now")
    return host
}

/** The Compose stand-in's tree under the activity. */
fun AppHost.ui(): CompositionImpl {
    fun find(v: View): ComposeView? = v as? ComposeView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(activity().window.decorView)!!.composition!!
}

/** OK on the focusable node showing label (after a mark such as ⚙, if any) (the last such node with last set), as a user reaches it with the D-pad. */
fun AppHost.choose(label: String, last: Boolean = false) {
    val ui = ui()
    val shown = Regex("\"[^\"\n]*" + Regex.escape(label))
    val found = ui.focusables().filter { shown.containsMatchIn(it.print()) }
    ui.setFocus((if (last) found.lastOrNull() else found.firstOrNull()) ?: throw AssertionError(screen()))
    press("ENTER")
}

/** The screen once it shows text, after letting the app run for up to a few seconds. */
fun AppHost.until(text: String): String {
    repeat(40) { if (text !in screen()) settle() }
    return screen()
}
