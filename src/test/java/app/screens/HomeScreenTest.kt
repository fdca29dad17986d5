package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.ChannelCard2
import app.playlist.ChannelActionFunction
import app.playlist.FavList
import app.playlist.FavoriteLists
import app.playlist.Playlist
import app.playlist.PlaylistUtils
import app.playlist.Program
import app.playlist.ProgramAt
import com.alsavia.tytv.ui.Screen
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Browsing live TV with a playlist loaded: the home screen, a group's channel list, favourites and search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeScreenTest {
    private lateinit var server: HttpServer
    private val none = b4.c_2.of { null }

    @Before
    fun load() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { ex ->
            val body = """#EXTM3U
#EXTINF:-1 tvg-logo="http://127.0.0.1:9/alpha.png" group-title="News",Alpha News
http://127.0.0.1:9/alpha.ts
#EXTINF:-1 group-title="News",Beta News
http://127.0.0.1:9/beta.ts
#EXTINF:-1 group-title="Sports",Gamma Sports
http://127.0.0.1:9/gamma.ts
""".toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        AppState.init(RuntimeEnvironment.getApplication())
        runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "http://127.0.0.1:${server.address.port}/list.m3u")) }
        idleUntil { AppState.channels.value.size == 3 }
        AppState.updatePlaylists(emptyList())
    }

    @After
    fun stop() = server.stop(0)

    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) }

    private fun idleUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10) } while (!done() && System.currentTimeMillis() < until)
    }

    /** Composes content with the locals that the activity's ComposeView provides. */
    private fun show(content: (ComposerImpl) -> Unit): CompositionImpl {
        val host = Robolectric.buildActivity(c.BaseActivity::class.java).setup().get()
        val locals = AndroidCompositionLocals_androidKt.locals(host).apply { put(m1.e.a, host) }
        return CompositionImpl(locals) { c, _ -> content(c as ComposerImpl); kotlin.Unit }.apply { compose(); idle() }
    }

    /** Moves the focus with the D-pad to the focusable node holding the first line with text (or over it), and presses Enter. */
    private fun click(screen: CompositionImpl, text: String) {
        repeat(30) {
            val all = screen.print().lines()
            val line = all.indexOfFirst { text in it }
            assertTrue(screen.print(), line >= 0)
            val target = (line downTo 0).first { "focusable" in all[it] }
            val from = all.indexOfFirst { " focused" in it }
            if (from == target) {
                screen.sendKey(KeyEvent.KEYCODE_ENTER)
                return idle()
            }
            // Down or up along the column; along a row, where the row keeps down and up, right or left.
            val before = screen.print()
            screen.sendKey(if (target > from) KeyEvent.KEYCODE_DPAD_DOWN else KeyEvent.KEYCODE_DPAD_UP)
            if (screen.print() == before) screen.sendKey(if (target > from) KeyEvent.KEYCODE_DPAD_RIGHT else KeyEvent.KEYCODE_DPAD_LEFT)
        }
        throw AssertionError("no focus on $text: " + screen.print())
    }

    /** The home body as MainActivityKt's EditScreenContent hands it on: homeRoute, the screen state and its open-player action. */
    private val homeRoute = I.d_2.P("__home__", I.T_2.o)
    private val screenState = I.d_2.P(HomeScreen.instance, I.T_2.o)
    private var navigated: Any? = null
    private fun home(c: ComposerImpl) = body(HomeScreen.instance, c)
    private fun body(screen: Screen, c: ComposerImpl, games: List<Any> = emptyList()) {
        val state = { v: Any? -> I.d_2.P(v, I.T_2.o) }
        val openPlayer = ChannelActionFunction(state(null), 3, screenState)
        ScreenContent2(false, screen, openPlayer, b4.c_2.of { navigated = it; null }, none, none, none, b4.e.of { _, _ -> null },
            b4.e.of { _, _ -> null }, null, none, none, homeRoute, state(games), state(false), state(null), state(null), state(null)).invoke(c, 0)
    }

    /** The home rail (HomeRailsContent) and the home tab's rows and widgets; a channel card shows its logo and plays,
     * and goes first under Recently Watched. */
    @Test
    fun homeShowsTheRailTheRowsAndWidgetsOfTheLoadedPlaylist() {
        val screen = show(::home)
        val print = screen.print()
        val rail = print.substringBefore("\n      Column")
        for (entry in listOf("\"\u2302 Home\" [selected]", "\u2315 Search", "\u25a6 TV Guide", "\u2699 Settings", "\u26bd Sports", "\u2605 Favorites",
                "\u25ce All channels  3", "\"News  2\"", "\"Sports  1\"")) assertTrue(print, entry in rail)
        // Home's rows (DiscoverScreen's pieces) show the playlist's channels with their logos, and the widgets the clock.
        val rows = print.substringAfter("Channels\"")
        assertTrue(print, "\"Alpha News\"" in rows && "\"Gamma Sports\"" in rows)
        assertTrue(print, "AsyncImage \"http://127.0.0.1:9/alpha.png\"" in rows)
        assertTrue(print, Regex("Text \"\\d+:\\d\\d").containsMatchIn(print))
        click(screen, "Gamma Sports")
        val player = screenState.value as PlayerScreen
        assertEquals("Gamma Sports", (player.list[player.index] as app.playlist.Channel).name)
        // Each channel played from the rows goes first under Recently Watched (DeferredSelectAction), kept in the profile's prefs.
        click(screen, "Alpha News")
        idleUntil { "Recently Watched" in screen.print() }
        assertTrue(screen.print(), Regex("(?s)Recently Watched.*Alpha News.*Gamma Sports.*Channels").containsMatchIn(screen.print()))
        assertEquals(AppState.recentIds.value, AppState.prefs().recentIds())
        screen.dispose()
    }

    /** Home's "What's on now" for a kids profile (buildRecommendations) keeps the channels that read as kids' and leaves the others out. */
    @Test
    fun whatsOnNowForAKidsProfileListsOnlyTheKidsChannels() {
        val now = System.currentTimeMillis()
        val channels = AppState.channels.value + Channel("p1", "Cartoon Kids", "http://127.0.0.1:9/kids.ts", "Family", "", "", "", 0, 0)
        val onNow = b4.Function1.of { c: Any? -> ProgramAt((c as Channel).key(), Program(c.key(), now - 60_000, now + 60_000, "Morning Show", "", emptyList()), null) }
        val cards = PlaylistUtils.buildRecommendations(channels, onNow, true) as List<ChannelCard2>
        assertEquals(listOf("Cartoon Kids"), cards.map { it.channel.name })
    }

    /** The rail's Movies count follows the catalogue that comes in while home is shown. */
    @Test
    fun theRailCountsTheMoviesThatComeWhileHomeIsShown() {
        val screen = show(::home)
        val movies = app.playlist.VodCatalog(listOf("Reel", "Dune").map { app.playlist.VodItem("p1", app.playlist.ItemKind.MOVIE, it, it,
            "", "", "2022", "", "http://127.0.0.1:9/$it.mp4", "", "", "", 0L) }, emptyList())
        try {
            val rail = { screen.print().substringBefore("\n      Column") }
            idleUntil {
                if (app.playlist.VodCache.itemMap.value.isEmpty()) app.playlist.VodCache.save("p1", movies)
                "Movies  2" in rail()
            }
            assertTrue(screen.print(), "Movies  2" in rail())
        } finally {
            app.playlist.VodCache.save("p1", app.playlist.VodCatalog(emptyList(), emptyList()))
            screen.dispose()
        }
    }

    /** A group picked in the rail lists its channels and takes the focus; one played there shows under Recently Watched. */
    @Test
    fun aGroupOpensItsChannelListAndAChannelPlayedThereShowsUnderRecentlyWatched() {
        val screen = show(::home)
        click(screen, "Sports  1")
        assertEquals("p1|Sports", homeRoute.value)
        idleUntil { Regex("ch-0.* focused").containsMatchIn(screen.print()) }
        val group = screen.print()
        assertTrue(group, "Gamma Sports" in group.substringAfter("\"Sports  1\"") && "Alpha News" !in group)
        // The list's first tile takes the focus (ScrollToGroupTask).
        assertTrue(group, Regex("ch-0.* focused").containsMatchIn(group))

        // The all route (RouteHandler) shows every channel under the same screen.
        homeRoute.value = "__all__"
        idleUntil { "Beta News" in screen.print() }
        val all = screen.print()
        assertTrue(all, "Alpha News" in all && "Gamma Sports" in all)

        click(screen, "Beta News")
        val player = screenState.value as PlayerScreen
        assertEquals("Beta News", (player.list[player.index] as app.playlist.Channel).name)
        homeRoute.value = "__home__"
        idleUntil { "Recently Watched" in screen.print() }
        val home = screen.print()
        assertTrue(home, "Beta News" in home.substringAfter("Recently Watched Channels"))
        screen.dispose()
    }

    /** The channel dialog (the fix: route opens it): its favourite card adds the channel to a list, which home then lists. */
    @Test
    fun theChannelDialogAddsAFavouriteThatHomeListsAndAListPicksWhichList() {
        val alpha = AppState.channels.value.first { it.name == "Alpha News" }
        val dialog = show { RootOverlays.ChannelDialog(alpha, { kotlin.Unit }, it, 0) }
        click(dialog, "Add to")
        assertEquals(setOf(alpha.key), AppState.favoriteKeys.value)
        assertEquals(listOf("Favorites"), AppState.favoriteLists.value.map { it.name })
        val home = show(::home).print()
        assertTrue(home, "\u2605 Favorite Channels" in home && "\"\u2605 Favorites  1\"" in home)
        // The guide's categories name all the favourites once: by their lists, now that one exists.
        val categories = I.d_2.P(null, I.T_2.o)
        screens.ReadOnlyState2(I.d_2.P(AppState.favoriteLists.value, I.T_2.o), null).invoke(categories, null)
        assertEquals(listOf("All channels", "Favorites"), (categories.value as List<*>).map { (it as N3.h_2).k }.take(2))

        // With two lists the card asks which list: a list's row adds the channel to it, or takes it out.
        @Suppress("UNCHECKED_CAST")
        AppState.updatePlaylists(FavoriteLists.createList("Evening", AppState.favoriteLists.value).first as List<FavList>)
        idle()
        click(dialog, "Remove")
        click(dialog, "Evening")
        assertEquals(listOf(listOf(alpha.key), listOf(alpha.key)), AppState.favoriteLists.value.map { it.keys })
        click(dialog, "\u2611 Favorites")
        assertEquals(listOf(emptyList(), listOf(alpha.key)), AppState.favoriteLists.value.map { it.keys })
        dialog.dispose()
    }

    /** The text under the focused node (its own line first). */
    private fun focusedCard(screen: CompositionImpl): String {
        val all = screen.print().lines()
        val at = all.indexOfFirst { " focused" in it && "ComposeView" !in it }
        if (at < 0) return ""
        val indent = all[at].length - all[at].trimStart().length
        return (listOf(all[at]) + all.drop(at + 1).takeWhile { it.length - it.trimStart().length > indent }).joinToString("\n")
    }

    /** A group moved, renamed or hidden in its dialog (a held OK on the rail) changes on the rail at once; Reset name (an empty
     * name) gives the provider's name back; after Hide the group in its place has the focus. */
    @Test
    fun aGroupRenamedOrHiddenFromTheRailChangesThereAtOnce() {
        val screen = show(::home)
        fun hold(label: String) {
            screen.setFocus(screen.focusables().first { "\"$label\"" in it.print() })
            val down = KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER, 0)
            screen.sendKey(down)
            screen.sendKey(KeyEvent.changeTimeRepeat(down, 600, 1, KeyEvent.FLAG_LONG_PRESS))
            screen.sendKey(KeyEvent(0, 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER, 0))
            idle()
        }
        fun ok(label: String) {
            screen.setFocus(screen.focusables().last { "\"$label\"" in it.print() })
            screen.sendKey(KeyEvent.KEYCODE_ENTER)
            idle()
        }
        try {
            // Move down and up (AppState.groupOrder) reorder the rail while the dialog shows.
            hold("News  2")
            ok("Move down")
            assertTrue(screen.print(), Regex("(?s)\"Sports  1\".*\"News  2\"").containsMatchIn(screen.print()))
            ok("Move up")
            assertTrue(screen.print(), Regex("(?s)\"News  2\".*\"Sports  1\"").containsMatchIn(screen.print()))
            ok("Close")
            hold("News  2")
            screen.setFocus(screen.focusables().first { it.print().startsWith("TextField") })
            screen.sendKey(KeyEvent(0, "World", 0, 0))
            ok("Save name")
            assertTrue(screen.print(), "NavItem \"NewsWorld  2\"" in screen.print())
            hold("NewsWorld  2")
            ok("Reset name")
            assertTrue(screen.print(), "NavItem \"News  2\"" in screen.print())
            hold("News  2")
            ok("Hide")
            assertTrue(screen.print(), "News  2" !in screen.print() && "NavItem \"Sports  1\"" in screen.print())
            // The group that took the hidden one's place on the rail has the focus.
            assertTrue(screen.print(), "\"Sports  1\"" in focusedCard(screen))
        } finally {
            AppState.groupOrder.value = emptyList()
            AppState.setGroupHidden("p1|News", false)
            screen.dispose()
        }
    }

    /** C1 Theater: the layout chosen in Settings shows the top menu, the hero of the channel focused or played with its programme,
     * the favourites as ticket stubs (MatchListRow's row of ProgramCards) with the programme on now; RIGHT moves along them, OK plays
     * the stub's channel, which then shows under Recently Watched, and back from the player the same stub has the focus again; the
     * menu's Guide opens it. */
    @Test
    fun theTheaterLayoutShowsTheTopMenuTheHeroAndTicketStubFavourites() {
        val alpha = AppState.channels.value.first { it.name == "Alpha News" }
        val beta = AppState.channels.value.first { it.name == "Beta News" }
        val now = System.currentTimeMillis()
        AppState.programmesByChannel.value = mapOf(alpha.key to listOf(app.playlist.Program(alpha.key, now - 60_000, now + 3_600_000,
            "Evening News Hour", "", emptyList())), beta.key to listOf(app.playlist.Program(beta.key, now - 60_000, now + 3_600_000,
            "Market Watch", "", emptyList())))
        AppState.favoriteKeys.value = linkedSetOf(alpha.key, beta.key)
        AppState.homeLayout.value = "theater"
        // Two movies in the playlist's catalogue (the playlist load's last publish may still come): their row (HomeRowContent2,
        // RailItemContent) shows them.
        val movies = app.playlist.VodCatalog(listOf("The Long Road", "Quiet Harbour").map { app.playlist.VodItem("p1",
            app.playlist.ItemKind.MOVIE, it.take(3), it, "", "", "2022", "", "http://127.0.0.1:9/$it.mp4", "", "", "", 0L) }, emptyList())
        var screen = show(::home)
        try {
            idleUntil {
                if (app.playlist.VodCache.itemMap.value.isEmpty()) app.playlist.VodCache.save("p1", movies)
                "Favorites  2 channels" in screen.print() && "Quiet Harbour" in screen.print()
            }
            val print = screen.print()
            assertTrue(print, "Chip \"Home\" [selected]" in print && "Chip \"Guide\"" in print && "Text \"Evening News Hour\"" in print)
            assertTrue(print, "Poster \"The Long Road \u00b7 2022\"" in print.substringAfter("New Movies"))
            val stubs = print.substringAfter("Favorites  2 channels").substringAfter("LazyRow")
            assertTrue(print, Regex("(?s)alpha.png.*Alpha News.*Evening News Hour.*Beta News.*Market Watch").containsMatchIn(stubs))
            click(screen, "Canvas")
            assertEquals("Alpha News", ((screenState.value as PlayerScreen).list[0] as app.playlist.Channel).name)
            // Back from the player (home composed again): the stub played has the focus; RIGHT moves to the next, OK plays it.
            screen.dispose()
            screen = show(::home)
            idleUntil { "Alpha News" in focusedCard(screen) }
            assertTrue(screen.print(), "Alpha News" in focusedCard(screen) && "Surface" in focusedCard(screen))
            screen.sendKey(KeyEvent.KEYCODE_DPAD_RIGHT)
            assertTrue(screen.print(), "Market Watch" in focusedCard(screen))
            screen.sendKey(KeyEvent.KEYCODE_ENTER)
            idle()
            val player = screenState.value as PlayerScreen
            assertEquals("Beta News", (player.list[player.index] as app.playlist.Channel).name)
            screen.dispose()
            screen = show(::home)
            idleUntil { "Market Watch" in focusedCard(screen) && "Recently Watched" in screen.print() }
            assertTrue(screen.print(), "Market Watch" in focusedCard(screen))
            assertTrue(screen.print(), "\u25b6 Now playing  \u00b7  Beta News" in screen.print()
                && Regex("(?s)Beta News.*Market Watch.*Alpha News.*Evening News Hour").containsMatchIn(screen.print().substringAfter("Recently Watched")))
            // UP past the hero's buttons to the menu's Home, RIGHT to Guide.
            listOf(KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_ENTER).forEach(screen::sendKey)
            assertEquals(GuideScreen.INSTANCE, navigated)
        } finally {
            AppState.homeLayout.value = "classic"
            app.playlist.VodCache.save("p1", app.playlist.VodCatalog(emptyList(), emptyList()))
            AppState.favoriteKeys.value = emptySet()
            AppState.programmesByChannel.value = emptyMap()
            screen.dispose()
        }
    }

    /** A spoken query (the voice_result extra, as MainActivity hands it on) fills the search field; it finds channels by name
     * (SearchRunner), by the programme on now and the movies (SendCodeWithTimeout); a channel hit plays in the list of hits. */
    @Test
    fun aSpokenQueryFindsChannelsProgrammesAndMoviesAndAChannelPlays() {
        val gamma = AppState.channels.value.first { it.name == "Gamma Sports" }
        val now = System.currentTimeMillis()
        AppState.programmesByChannel.value = mapOf(gamma.key to listOf(app.playlist.Program(gamma.key, now - 60_000, now + 3_600_000,
            "Evening News Hour", "", emptyList())))
        val reel = app.playlist.VodItem("p1", app.playlist.ItemKind.MOVIE, "101", "News Reel", "", "", "2020", "",
            "http://127.0.0.1:9/101.mp4", "", "", "", 0L)
        val screen = show { body(SearchScreen.instance, it) }
        SpeechRecognizerSupport.availabilityState.value = "news"
        // The catalogue (the playlist load's last publish may still come) holds the movie.
        idleUntil {
            if (reel !in app.playlist.VodCache.items.value) app.playlist.VodCache.items.value = listOf(reel)
            "4 found" in screen.print()
        }
        val hits = screen.print()
        assertTrue(hits, "\"Alpha News\"" in hits && "\"Beta News\"" in hits && "Gamma Sports  \u00b7  on now: Evening News Hour" in hits
            && "News Reel  (movie)" in hits)

        click(screen, "Beta News")
        val player = screenState.value as PlayerScreen
        assertEquals(listOf("Alpha News", "Beta News", "Gamma Sports"), player.list.map { (it as app.playlist.Channel).name })
        assertEquals(1, player.index)
        screen.dispose()
    }

    /** A live game of a favourite team opens home with the channel that shows it (from the sports guide); OK plays it,
     * and the favourite teams open from there. */
    @Test
    fun aLiveGameOfAFavouriteTeamShowsOnHomeAndPlaysItsChannel() {
        val gamma = AppState.channels.value.first { it.name == "Gamma Sports" }
        val now = System.currentTimeMillis()
        val program = app.playlist.Program(gamma.key, now - 3_600_000, now + 3_600_000, "NFL: Bengals at Chiefs",
            "Cincinnati Bengals at Kansas City Chiefs", emptyList())
        AppState.programmesByChannel.value = mapOf(gamma.key to listOf(program))
        AppState.liveSports.value = kotlin.Pair(listOf(app.playlist.SportsItem(gamma, program, "NFL")), emptyList())
        AppState.prefs().saveFavTeams(linkedMapOf("football/nfl|12" to "Kansas City Chiefs"))
        val game = app.playlist.Game("9", app.playlist.GameRepository.leagues[0], "in", "2nd 7:41", 2, "7:41", now,
            app.playlist.TeamScore("12", "Kansas City Chiefs", "Chiefs", "KC", "Kansas City", "14"),
            app.playlist.TeamScore("4", "Cincinnati Bengals", "Bengals", "CIN", "Cincinnati", "10"))
        app.playlist.GameRepository.gamesState.value = listOf(game)
        val screen = show { body(HomeScreen.instance, it, listOf(game)) }
        idleUntil { "Gamma Sports" in screen.print().substringAfter("Live games").substringBefore("Favourite teams") }
        val home = screen.print()
        assertTrue(home, "Cincinnati Bengals at Kansas City Chiefs" in home.substringAfter("Live games"))

        click(screen, "Cincinnati Bengals at Kansas City Chiefs")
        val player = screenState.value as PlayerScreen
        assertEquals("Gamma Sports", (player.list[player.index] as app.playlist.Channel).name)
        click(screen, "Favourite teams")
        assertEquals(TeamsScreen.INSTANCE, navigated)
        screen.dispose()
    }
}
