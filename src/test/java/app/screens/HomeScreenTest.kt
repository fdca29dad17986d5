package app.screens

import android.os.Looper
import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.playlist.AppState
import app.playlist.ChannelActionFunction
import app.playlist.FavList
import app.playlist.FavoriteLists
import app.playlist.Playlist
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
#EXTINF:-1 group-title="News",Alpha News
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
    private fun home(c: ComposerImpl) = body(HomeScreen.instance, c)
    private fun body(screen: Screen, c: ComposerImpl) {
        val state = { v: Any? -> I.d_2.P(v, I.T_2.o) }
        val openPlayer = ChannelActionFunction(state(null), 3, screenState)
        ScreenContent2(false, screen, openPlayer, none, none, none, none, b4.e.of { _, _ -> null }, b4.e.of { _, _ -> null },
            null, none, none, homeRoute, state(emptyList<Any>()), state(false), state(null), state(null), state(null)).invoke(c, 0)
    }

    @Test
    fun homeShowsTheMenuGroupsRowsAndWidgetsOfTheLoadedPlaylist() {
        val screen = show(::home)
        val print = screen.print()
        assertTrue(print, "\"Guide\"" in print && "\"Search\"" in print && "\"Settings\"" in print)
        assertTrue(print, "\"News  2\"" in print && "\"Sports  1\"" in print)
        assertTrue(print, "No favourite channels yet" in print)
        // Home's rows (DiscoverScreen) show the playlist's channels, and the widgets the clock.
        val rail = print.substringAfter("Text \"Channels\"")
        assertTrue(print, "\"Alpha News\"" in rail && "\"Gamma Sports\"" in rail)
        assertTrue(print, Regex("Text \"\\d+:\\d\\d").containsMatchIn(print))
        click(screen, "Gamma Sports")
        val player = screenState.value as PlayerScreen
        assertEquals("Gamma Sports", (player.list[player.index] as app.playlist.Channel).name)
        screen.dispose()
    }

    @Test
    fun aGroupOpensItsChannelListAndAChannelPlaysInIt() {
        val screen = show(::home)
        click(screen, "Sports  1")
        assertEquals("p1|Sports", homeRoute.value)
        val group = screen.print()
        assertTrue(group, "Gamma Sports" in group && "Alpha News" !in group)

        // The all route (RouteHandler) shows every channel under the same screen.
        homeRoute.value = "__all__"
        idleUntil { "Beta News" in screen.print() }
        val all = screen.print()
        assertTrue(all, "Alpha News" in all && "Gamma Sports" in all)

        click(screen, "Beta News")
        val player = screenState.value as PlayerScreen
        assertEquals("Beta News", (player.list[player.index] as app.playlist.Channel).name)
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
        assertTrue(home, "Favorite Channels" in home && "No favourite" !in home)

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

    /** A spoken query (the voice_result extra, as MainActivity hands it on) fills the search field; its hits play in their list. */
    @Test
    fun aSpokenQueryGivesTheMatchingChannelsAndOnePlays() {
        val screen = show { body(SearchScreen.instance, it) }
        SpeechRecognizerSupport.availabilityState.value = "news"
        idleUntil { "2 found" in screen.print() }
        val hits = screen.print()
        assertTrue(hits, "2 found" in hits && "\"Alpha News\"" in hits && "\"Beta News\"" in hits && "Gamma" !in hits)

        click(screen, "Beta News")
        val player = screenState.value as PlayerScreen
        assertEquals(listOf("Alpha News", "Beta News"), player.list.map { (it as app.playlist.Channel).name })
        assertEquals(1, player.index)
        screen.dispose()
    }
}
