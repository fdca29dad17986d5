/*
 * Saves a finished recording and a minimal rec.m3u8 in the recording store, and lets the scheduler
 * read the schedule at initialize. It then composes the recordings list, moves down to the
 * recording's row and presses OK. Last, it checks that the screen holder now holds a VOD player
 * for that file, which returns to the recordings screen. AppState.init comes first, and saveAll
 * must come before initialize so the schedule read at start includes the recording.
 */
package app.screens

import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import app.dvr.Recording
import app.dvr.RecordingScheduler
import app.dvr.RecordingStatus
import app.playlist.AppState
import app.playlist.RecordingStore
import app.playlist.ResumeEntry
import com.alsavia.tytv.ui.Screen
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import recomposer.ComposeNodeHelper
import recomposer.ComposerEmpty

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingsScreenTest {
    /** A finished recording in the store is read at start and listed on the recordings screen, and OK on it opens its rec.m3u8 in the VOD player. */
    @Test
    fun recordedShowIsListedAndOpensInThePlayer() {
        val app = RuntimeEnvironment.getApplication()
        AppState.init(app)
        val store = RecordingStore(RecordingScheduler.resolveStorageDir(app))
        val now = System.currentTimeMillis()
        // Its times lie two hours and one hour before now, with status DONE, so it is listed as
        // recorded.
        val rec = Recording("r1", "Late Movie", "", "c0ffee", "p1", "Gamma", "", "", now - 7_200_000, now - 3_600_000,
            now - 7_200_000, now - 3_600_000, RecordingStatus.DONE, now, 3_600_000, 1_000, 0, false, true, "", "", false, "")
        // A header and end tag are enough, since only the player's URL is checked.
        val playlist = File(store.dirFor(rec).apply { mkdirs() }, "rec.m3u8").apply { writeText("#EXTM3U\n#EXT-X-ENDLIST\n") }
        store.saveAll(listOf(rec))
        // At start the schedule is read from the store.
        RecordingScheduler.initialize(app)

        // The holder through which the list's navigation is seen; screen.value is read once the
        // key has been sent.
        val screen = ComposeNodeHelper.stateOf(RecordingsScreen.instance as Screen, ComposerEmpty.structuralPolicy)
        val ui = CompositionImpl(HashMap<Any, Any>()) { c, _ ->
            DvrContents.recordings(ValueSetterLambda(screen, 26), b4.Function0.of { null }, c as ComposerImpl, 0)
            kotlin.Unit
        }
        ui.compose()
        val shown = ui.print()
        assertTrue(shown, "Recorded" in shown && "Late Movie \u00b7 Gamma" in shown)
        val rows = shown.lines().filter { "clickable" in it }
        // One DPAD_DOWN more than the row's index among clickable rows: at index 0 that is one
        // press; if no row matched, indexOfFirst is -1 and no key is sent.
        repeat(rows.indexOfFirst { "Late Movie" in it } + 1) { ui.sendKey(KeyEvent.KEYCODE_DPAD_DOWN) }
        ui.sendKey(KeyEvent.KEYCODE_ENTER)
        ui.dispose()
        val player = screen.value as VodPlayerScreen
        // The player's single entry must be the file URI of the rec.m3u8 written above.
        assertEquals(android.net.Uri.fromFile(playlist).toString(), (player.play.entries.single() as ResumeEntry).url)
        assertEquals(RecordingsScreen.instance, player.from)
    }
}
