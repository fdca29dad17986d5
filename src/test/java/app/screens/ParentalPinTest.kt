/*
 * Tests parental control by composing a hand-made root in a built activity and pressing focusables
 * by their labels. The root shows the PIN prompt, a group's edit dialog or the Profiles content,
 * chosen by two state holders the test sets. It checks the stored PIN hash, which groups are
 * allowed or locked, the hidden-group count, and the prompt's wrong and right PIN paths. The steps
 * must run in order, since each relies on the PIN and lock state the earlier ones left in
 * AppState.
 */
package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.DispatchLambda
import app.playlist.GroupInfo
import app.playlist.ParentalPins
import com.alsavia.tytv.ui.CommonKt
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
 * Parental control: a PIN set on the Profiles screen, a group locked in its edit dialog, and the root's
 * PIN prompt behind "Unlock adult / locked groups" (as MainActivityKt shows it) refusing a wrong PIN and
 * unlocking with the right one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParentalPinTest {
    /**
     * Ten 50 ms idles move the main looper on by 500 ms of its clock, so work posted after a key
     * is done before the next read.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun CompositionImpl.press(label: String) {
        // The text must contain a quote followed by the label, so the label has to begin the shown
        // text; with no match the whole tree is the failure message.
        setFocus(focusables().firstOrNull { "\"$label" in it.print() } ?: throw AssertionError(print()))
        // The key must be reported as handled, or the press would do nothing without failing.
        assertTrue(sendKey(KeyEvent.KEYCODE_ENTER))
        idle()
    }

    /**
     * Each digit has its own button, then OK: "1234" makes five presses.
     */
    private fun CompositionImpl.pin(digits: String) { digits.forEach { press(it.toString()) }; press("OK") }

    @Test
    fun pinLocksAGroupUntilItIsEntered() {
        AppState.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        val shown = I.d_2.P("profiles", I.T_2.o) as I.Z_2<Any?>
        val prompt = I.d_2.P(null, I.T_2.o) as I.Z_2<Any?>
        val late = GroupInfo("p1|Late Night", "p1", "Late Night", "Late Night", false, 3)
        val none = b4.Function0.of { null }
        // One screen per composition: a prompt pair (title, action) wins, then shown == "group",
        // then the Profiles content.
        val ui = CompositionImpl(locals) { c, _ ->
            val request = prompt.value as Pair<*, *>?
            when {
                request != null -> ConfirmDialog.Show(request.first as String, false, none, DispatchLambda(request.second, 19, prompt), c as ComposerImpl, 384, 2)
                shown.value == "group" -> CommonKt.showDialog(late, none, null, null, c as ComposerImpl, 0, 12)
                else -> EmptyPlaylists.ProfilesContent(b4.c_2.of { null }, none, c as ComposerImpl, 54)
            }
            kotlin.Unit
        }
        ui.compose()
        idle()

        // Set PIN asks for four digits twice and stores their hash.
        ui.press("Set PIN")
        ui.pin("1234")
        // The same four digits a second time confirm the first entry.
        ui.pin("1234")
        // Only a hash is stored, so it is compared with hashPin of the same digits.
        assertEquals(ParentalPins.hashPin("1234"), AppState.getStore().getPinHash())
        assertTrue(ui.print(), "\"Change PIN\"" in ui.print())

        shown.value = "group"
        idle()
        ui.press("🔒 Lock with")
        // Locking Late Night refuses its channels while an unlocked group such as News stays
        // allowed.
        assertFalse(AppState.isChannelAllowed("p1|Late Night", "p1", "Late Night"))
        assertTrue(AppState.isChannelAllowed("p1|News", "p1", "News"))
        assertFalse(AppState.isChannelAllowed("p1|XXX", "p1", "XXX"))
        // Groups named Adult or 18+ are locked by their names alone ("locked automatically").
        assertTrue(AppState.isLocked("p1|Adult", "Adult") && AppState.isLocked("p1|18+", "18+"))
        // The rail's "Locked groups (N)" counts the locked group keys that the channel list hides.
        AppState.allChannels.value = listOf(Channel("p1", "Late", "http://127.0.0.1:9/l.ts", "Late Night", "", "", "", 0, 0))
        // One channel in Late Night, so the recount finds one hidden locked group.
        AppState.recomputeChannels(false)
        assertEquals(1, AppState.changedCount.value)

        // The callback stores the title and action in prompt, so the next composition shows the
        // PIN dialog.
        AdultUnlockAction(b4.e.of { title, action -> prompt.value = title to action; null }, 0).a()
        idle()
        ui.pin("1111")
        // A wrong PIN keeps the dialog open with its error and leaves the group locked.
        assertTrue(ui.print(), "\"Wrong PIN\"" in ui.print())
        assertFalse(AppState.isChannelAllowed("p1|Late Night", "p1", "Late Night"))
        ui.pin("1234")
        // The right PIN clears prompt, which takes the dialog away.
        assertEquals(null, prompt.value)
        assertTrue(AppState.isChannelAllowed("p1|Late Night", "p1", "Late Night"))
        AppState.recomputeChannels(false)
        // With the group unlocked, nothing is hidden and the count falls back to 0.
        assertEquals(0, AppState.changedCount.value)
        ui.dispose()
    }
}
