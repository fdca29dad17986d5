package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import java.time.Duration
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen composes in the Compose stand-in, prints, and answers the D-pad and Enter. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsScreenTest {
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun focusedLine(print: String) = print.lines().zipWithNext().firstOrNull { " focused" in it.first }

    @Test
    fun settingsScreenComposesAndAnswersDpadAndEnter() {
        AppState.init(RuntimeEnvironment.getApplication())
        // As MainActivity.onCreate sets them up (the account tab reads the licence's email).
        app.license.LicenseManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0)
        val none = b4.Function0.of { null }
        // The locals that a ComposeView in the activity provides (LocalLifecycleOwner among them).
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val screen = CompositionImpl(locals) { c, _ ->
            SettingsKt.settingsScreen(none, none, b4.c_2.of { null }, none, none, none, c as ComposerImpl, 0)
            kotlin.Unit
        }
        screen.compose()
        idle()
        val shown = screen.print()
        assertTrue(shown, "Settings" in shown && "Playlists & Guide" in shown && "Advanced" in shown)

        // The first tab takes focus on its own. PAGE_DOWN on a tab selects the next one (the list below follows);
        // DOWN leaves the tab row for the selected tab's rows below it, DOWN again goes to the next row, and UP from
        // the list's first row goes back up into the tab row, to the tab above it. In the row, RIGHT selects the tab
        // after the selected one.
        val hint = { p: String -> p.lines().first { "Text \"" in it && ", " in it } }
        val focused = { focusedLine(screen.print()).toString() }
        assertTrue(focused(), "Playlists & Guide" in focused())
        val moves = listOf(KeyEvent.KEYCODE_PAGE_DOWN to "Playback & Display", KeyEvent.KEYCODE_DPAD_DOWN to "Live stream format",
            KeyEvent.KEYCODE_DPAD_DOWN to "Forget learned formats", KeyEvent.KEYCODE_DPAD_UP to "Live stream format",
            KeyEvent.KEYCODE_DPAD_UP to "Playlists & Guide", KeyEvent.KEYCODE_DPAD_RIGHT to "Account & Devices",
            KeyEvent.KEYCODE_DPAD_RIGHT to "Advanced", KeyEvent.KEYCODE_DPAD_DOWN to "Instant channel switching")
        for ((key, to) in moves) {
            assertTrue(screen.sendKey(key))
            idle()
            assertTrue("$key: " + focused(), to in focused())
        }
        val moved = screen.print()
        assertTrue(hint(moved), "Test features" in hint(moved))

        // Enter clicks the focused row.
        assertTrue(screen.sendKey(KeyEvent.KEYCODE_ENTER))
        idle()
        assertNotEquals(moved, screen.print())
        screen.dispose()
    }
}
