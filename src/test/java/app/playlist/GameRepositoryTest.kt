package app.playlist

import android.content.SharedPreferences
import app.screens.RefreshTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.SportsFeedServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GameRepositoryTest {
    /** The espn_base job: a refresh reads the feed the setting names, publishes its games and alerts on a favourite team. */
    @Test
    fun refreshReadsTheFeedFromTheSettingAndAlertsOnAFavourite() {
        SportsFeedServer.start().use { feed ->
            feed.addGame("basketball/nba", "401", "in", 4, "2:10", "2026-12-16T01:00Z",
                arrayOf("13", "Los Angeles Lakers", "Lakers", "LAL", "Los Angeles", "101"),
                arrayOf("2", "Boston Celtics", "Celtics", "BOS", "Boston", "99"))
            AppState.init(RuntimeEnvironment.getApplication())
            val prefs = AppState.prefs()
            (prefs.store as SharedPreferences).edit().putString("espnBase", feed.baseUrl).putString("cflBase", feed.baseUrl).putBoolean("gameAlerts", true).commit()
            prefs.saveFavTeams(linkedMapOf("basketball/nba|2" to "Boston Celtics"))

            runBlocking { RefreshTask(2, null).invoke(this) }

            // The CFL games' host (cflBase) is the feed too, which has none.
            val game = GameRepository.gamesState.value.single { it.league.path == "basketball/nba" }
            assertEquals("401", game.gameId)
            assertTrue(game.isLive() && GameRepository.isCloseGame(game))
            val alert = GameRepository.alertGameState.value as GameAlert
            assertEquals("401", alert.game.gameId)
        }
    }

    /** In a basketball game's final minute the clock shows seconds and tenths ("45.3"), which is under 5 minutes. */
    @Test
    fun aCloseGameInItsFinalMinuteIsClose() {
        val team = { id: String, score: String -> TeamScore(id, id, id, id, id, score) }
        val game = Game("1", League("basketball/nba", "NBA"), "in", "", 4, "45.3", 0L, team("2", "99"), team("13", "101"))
        assertTrue(GameRepository.isCloseGame(game))
    }

    /** A scheduled game, which has no clock or detail text yet, is kept in a set like any other. */
    @Test
    fun aGameWithoutClockOrDetailIsKeptInASet() {
        val team = { id: String -> TeamScore(id, id, id, id, id, "") }
        val game = Game("2", League("basketball/nba", "NBA"), "pre", null, 0, null, 0L, team("2"), team("13"))
        assertTrue(game in hashSetOf(game))
    }
}
