package com.alsavia.tytv.ui

import android.content.Intent
import android.content.SharedPreferences
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.GameRepository
import app.screens.choose
import app.screens.ui
import app.screens.startedBehindTheGate
import app.screens.until
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.SportsFeedServer

/** The scores jobs of the root content and the Teams screen, composed as they are joined, behind the licence gate. */
@RunWith(RobolectricTestRunner::class)
class ScoresUiTest {
    private fun compose(host: AppHost, body: (ComposerImpl) -> Unit): CompositionImpl {
        val locals = AndroidCompositionLocals_androidKt.locals(host.activity()).apply { put(m1.e.a, host.activity()) }
        return CompositionImpl(locals) { c, _ -> body(c as ComposerImpl); kotlin.Unit }.apply { compose() }
    }

    private fun waitFor(host: AppHost, screen: CompositionImpl, text: String): String {
        var shown = screen.print()
        for (i in 0 until 40) {
            if (text in shown) break
            host.settle()
            shown = screen.print()
        }
        return shown
    }

    /** The test_alert extra raises a game alert; the root's popup shows it with the channel, and Watch hands the channel on and takes the alert down. */
    @Test
    fun gameAlertPopupShowsTheAlertAndWatchOpensItsChannel() {
        val host = AppHost.launch(AppHost.launcherIntent())
        val channel = Channel("pl1", "Sports One", "http://127.0.0.1:9/espn.ts", "", "", "", "", 0, 0)
        AppState.channels.value = listOf(channel)
        host.newIntent(Intent().putExtra("test_alert", true))
        val watched = mutableListOf<Any?>()
        val screen = compose(host) { ScoresUiKt.GameAlertPopup(b4.c_2.of { watched.add(it); null }, false, true, b4.c_2.of { null }, it, 3078) }
        val shown = waitFor(host, screen, "Watch")
        assertTrue(shown, "GAME ON" in shown && "Ole Miss Rebels at Texas Longhorns" in shown && "MISS 14" in shown && "10 TEX" in shown && "On Sports One" in shown)

        assertTrue(screen.sendKey(KeyEvent.KEYCODE_ENTER))
        host.settle()
        assertEquals(listOf<Any?>(channel), watched)
        assertNull(GameRepository.alertGame.value)
        screen.dispose()
        host.controller.pause().stop().destroy()
    }

    /** The fav_teams extra sets a favourite; the Teams screen lists the league's teams from the feed, and Enter on one adds it. */
    @Test
    fun teamsScreenListsTheFeedsTeamsAndAddsAFavourite() {
        SportsFeedServer.start().use { feed ->
            feed.addGame("football/nfl", "9", "pre", 0, "", "2026-12-20T18:00Z",
                arrayOf("12", "Kansas City Chiefs", "Chiefs", "KC", "Kansas City", "0"),
                arrayOf("4", "Cincinnati Bengals", "Bengals", "CIN", "Cincinnati", "0"))
            val host = AppHost.launch(AppHost.launcherIntent().putExtra("fav_teams", "football/nfl|12=Kansas City Chiefs"))
            (AppState.prefs().store as SharedPreferences).edit().putString("espnBase", feed.baseUrl).commit()
            val screen = compose(host) { ScoresUiKt.favoritesSettings(0, it) }
            val shown = waitFor(host, screen, "Bengals")
            assertTrue(shown, "★ Kansas City Chiefs" in shown)

            // Down leaves the alert switches' row for the leagues' row, then for the first team; Enter adds it.
            for (k in listOf(KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER)) assertTrue(screen.sendKey(k))
            host.settle()
            assertEquals(setOf("football/nfl|12", "football/nfl|4"), AppState.prefs().getFavTeams().keys)
            assertTrue(screen.print(), "★ Kansas City Chiefs   ★ Cincinnati Bengals" in screen.print())
            screen.dispose()
            host.controller.pause().stop().destroy()
        }
    }

    /** A Sports group whose guide programme names a feed game's two teams: ⚽ Sports shows the favourite team's game (the big games) and the guide's sports row with its score, and the event that a channel's name announces (SportsNamesStore); OK on the row plays the channel. */
    @Test
    fun sportsTabListsTheGuidesSportsRowsAndTheBigGames() {
        val hour = System.currentTimeMillis() / 3_600_000 * 3_600_000
        val at = { h: Int, f: String -> SimpleDateFormat(f).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(hour + h * 3_600_000L)) }
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        mapOf("/tv.m3u" to "#EXTM3U url-tvg=\"$base/guide.xml\"\n#EXTINF:-1 tvg-id=\"court\" group-title=\"Sports\",Court TV Sports\nhttp://127.0.0.1:9/court.ts\n" +
            "#EXTINF:-1 group-title=\"Events\",NBA 03: Heat vs Knicks\nhttp://127.0.0.1:9/e3.ts\n",
            "/guide.xml" to "<tv><channel id='court'><display-name>Court TV Sports</display-name></channel><programme start='${at(-1, "yyyyMMddHHmmss Z")}' " +
                "stop='${at(2, "yyyyMMddHHmmss Z")}' channel='court'><title>NBA Basketball: Boston Celtics at Los Angeles Lakers</title></programme></tv>").forEach { (path, text) ->
            server.createContext(path) { ex -> val body = text.toByteArray(); ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) } }
        }
        server.start()
        SportsFeedServer.start().use { feed ->
            feed.addGame("basketball/nba", "401", "in", 3, "2:10", at(0, "yyyy-MM-dd'T'HH:mm'Z'"),
                arrayOf("13", "Los Angeles Lakers", "Lakers", "LAL", "Los Angeles", "81"), arrayOf("2", "Boston Celtics", "Celtics", "BOS", "Boston", "77"))
            val host = startedBehindTheGate(AppHost.launcherIntent().putExtra("playlist_url", "$base/tv.m3u").putExtra("espn_base", feed.baseUrl)
                .putExtra("fav_teams", "basketball/nba|13=Los Angeles Lakers"))
            host.until("Sports  1")
            host.choose("\u26bd Sports")
            val shown = host.until("SportRow")
            assertTrue(shown, "\"Live games\"" in shown && "\"Boston Celtics at Los Angeles Lakers\"" in shown &&
                "SportRow \"\u2605 LIVE  NBA Basketball: Boston Celtics at Los Angeles Lakers  \u00b7  Court TV Sports  BOS 77 \u2013 81 LAL\"" in shown &&
                "SportRow \"EVENT  Heat vs Knicks  \u00b7  NBA 03: Heat vs Knicks\"" in shown)
            host.choose("LIVE  NBA")
            assertTrue(host.screen(), "PlayerView" in host.until("PlayerView"))
            // The Live games rail's card plays its channel; BACK from the player focuses the card again.
            host.press("BACK")
            host.choose("Boston Celtics at Los Angeles Lakers")
            host.until("PlayerView")
            host.press("BACK")
            host.settle()
            assertTrue(host.screen(), host.ui().focusables().single { it.isFocused }.print().contains("\"Boston Celtics at Los Angeles Lakers\""))
            host.controller.pause().stop().destroy()
        }
        server.stop(0)
    }

    /** A later start (the feed's address kept, no espn_base extra, no alerts): home asks the feed for the games as it shows (QueryFilter's effect). */
    @Test
    fun homeAsksTheFeedForTheGamesAsItShows() {
        SportsFeedServer.start().use { feed ->
            feed.addGame("basketball/nba", "401", "in", 3, "2:10", "2026-12-17T05:00Z",
                arrayOf("13", "Los Angeles Lakers", "Lakers", "LAL", "Los Angeles", "81"), arrayOf("2", "Boston Celtics", "Celtics", "BOS", "Boston", "77"))
            val host = AppHost.launch(AppHost.launcherIntent())
            (AppState.prefs().store as SharedPreferences).edit().putString("espnBase", feed.baseUrl).commit()
            GameRepository.gamesState.value = emptyList()
            host.unlock()
            repeat(30) { if (GameRepository.gamesState.value.isEmpty()) { Thread.sleep(100); host.settle() } }
            assertEquals(listOf("401"), GameRepository.gamesState.value.map { it.gameId })
            host.controller.pause().stop().destroy()
        }
    }

    /** The scores poll runs once a minute while the app is open: a favourite's game that goes in play pops up GAME ON. */
    @Test
    fun aFavouritesGameThatStartsPopsUpAtTheNextPoll() {
        SportsFeedServer.start().use { feed ->
            val lakers = arrayOf("13", "Los Angeles Lakers", "Lakers", "LAL", "Los Angeles", "0")
            val celtics = arrayOf("2", "Boston Celtics", "Celtics", "BOS", "Boston", "0")
            feed.addGame("basketball/nba", "401", "pre", 0, "", "2026-12-17T05:00Z", lakers, celtics)
            val host = AppHost.launch(AppHost.launcherIntent().putExtra("fav_teams", "basketball/nba|13=Lakers").putExtra("espn_base", feed.baseUrl))
            (AppState.prefs().store as SharedPreferences).edit().putBoolean("gameAlerts", true).commit()
            host.unlock()
            repeat(30) { if (GameRepository.gamesState.value.isEmpty()) { Thread.sleep(100); host.settle() } }
            feed.addGame("basketball/nba", "401", "in", 1, "11:40", "2026-12-17T05:00Z", lakers, celtics)
            assertNull(GameRepository.alertGame.value)
            repeat(10) {
                if ("GAME ON" !in host.screen()) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
                    Thread.sleep(200)
                    host.settle()
                }
            }
            assertTrue(host.screen(), "GAME ON" in host.screen() && "Boston Celtics at Los Angeles Lakers" in host.screen())
            host.controller.pause().stop().destroy()
        }
    }
}
