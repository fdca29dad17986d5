/*
 * Starts a local sports feed with one NHL game in progress, points the espnBase and cflBase
 * settings at it, and composes the scoreboard screen in a built activity. It then lets the main
 * looper and real time run in turns, up to 100 rounds, until the printed tree names the game.
 * Last, it checks the matchup, the score line and the press-any-button text. The settings are
 * committed before composing, so the first poll uses the local feed.
 */
package app.screens

import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.SportsFeedServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ScoreboardTest {
    /** The scores screensaver (the root content's overlay once the set idle time has passed) polls the feed the espnBase setting names and shows its games. */
    @Test
    fun scoresScreensaverPollsTheFeedAndShowsItsGames() {
        // use closes the feed when the block ends, also when an assertion fails.
        SportsFeedServer.start().use { feed ->
            feed.addGame("hockey/nhl", "77", "in", 2, "5:12", "2026-12-16T01:00Z",
                arrayOf("10", "Toronto Maple Leafs", "Maple Leafs", "TOR", "Toronto", "3"),
                arrayOf("8", "Montreal Canadiens", "Canadiens", "MTL", "Montreal", "1"))
            AppState.init(RuntimeEnvironment.getApplication())
            (AppState.prefs().store as SharedPreferences).edit().putString("espnBase", feed.baseUrl).putString("cflBase", feed.baseUrl).commit()
            val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
            val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
            val screen = CompositionImpl(locals) { c, _ ->
                Scoreboard.scoreboardScreen(0, c as ComposerImpl)
                kotlin.Unit
            }
            screen.compose()
            var shown = ""
            // Both steps are needed: idleFor runs looper work on the app's clock, while the real
            // sleep gives the background fetch time to answer; the loop stops once "Leafs" shows.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(20)
                shown = screen.print()
                if ("Leafs" in shown) break
            }
            // The feed's scores 3 and 1 show as "MTL 1 – 3 TOR", Montreal first as in "Montreal
            // Canadiens at Toronto Maple Leafs".
            assertTrue(shown, "Montreal Canadiens at Toronto Maple Leafs" in shown && "MTL 1 – 3 TOR" in shown && "press any button" in shown)
            // Disposed inside use, before the feed closes.
            screen.dispose()
        }
    }
}
