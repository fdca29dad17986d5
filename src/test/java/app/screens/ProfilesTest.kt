package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Profile
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The Profiles screen as ScreenContent2 routes it (Allowed categories opens KidsAllowScreen through the
 * same callback): add a kids profile in the editor, allow it a group, switch to it, then delete it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ProfilesTest {
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun CompositionImpl.press(label: String) {
        setFocus(focusables().firstOrNull { it.print().contains(label) } ?: throw AssertionError(print()))
        assertTrue(sendKey(KeyEvent.KEYCODE_ENTER))
        idle()
    }

    private fun profiles() = AppState.profiles.value as List<Profile>

    @Test
    fun addAllowSwitchAndRemoveAKidsProfile() {
        val app = RuntimeEnvironment.getApplication()
        AppState.init(app)
        val toons = Channel("p1", "Toons", "http://127.0.0.1:9/t.ts", "Cartoons", "", "", "", 0, 0)
        val news = Channel("p1", "Daily", "http://127.0.0.1:9/d.ts", "News", "", "", "", 0, 0)
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val screen = I.d_2.P(ProfilesScreen.INSTANCE, I.T_2.o) as I.Z_2<Any?>
        val ui = CompositionImpl(locals) { c, _ ->
            val s = screen.value
            if (s is KidsAllowScreen) EmptyPlaylists.KidsAllowContent(s.screenId, c as ComposerImpl, 0)
            else EmptyPlaylists.ProfilesContent(StateSetterCallback(screen, 1), StateResetAction(screen, 19), c as ComposerImpl, 54)
            kotlin.Unit
        }
        ui.compose()
        idle()
        // The channels of a loaded playlist, once the start's own refresh has run.
        AppState.allChannels.value = listOf(toons, news)
        AppState.channels.value = listOf(toons, news)

        // + Add profile opens the editor; a kids profile saved there opens its allowed categories.
        ui.press("Add profile")
        ui.press("Kids profile: No")
        ui.press("Save")
        val kid = profiles().last()
        assertTrue(kid.toString(), profiles().size == 2 && kid.kids && screen.value is KidsAllowScreen)
        ui.press("Cartoons (1)")
        assertEquals(setOf("p1|Cartoons"), profiles().last().allowed)
        assertEquals(profiles(), AppState.getStore().loadProfiles())

        screen.value = ProfilesScreen.INSTANCE
        idle()
        ui.press("Switch to")
        assertEquals(kid.id, AppState.activeProfile.value.id)
        assertEquals(kid.id, AppState.getStore().getProfile())
        assertTrue(AppState.isChannelAllowed("p1|Cartoons", "p1", "Cartoons"))
        assertFalse(AppState.isChannelAllowed("p1|News", "p1", "News"))

        ui.press("Delete")
        assertEquals(listOf("main"), profiles().map { it.id })
        assertEquals("main", AppState.activeProfile.value.id)
        assertEquals(profiles(), AppState.getStore().loadProfiles())
        ui.dispose()
    }
}
