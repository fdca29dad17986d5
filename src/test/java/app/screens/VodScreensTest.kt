package app.screens

import app.playlist.AppState
import app.playlist.ItemKind
import app.playlist.Playlist
import app.playlist.PlaylistType
import app.playlist.VodSplitter
import app.playlist.WatchProgress
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Movies and series from the start: the routes, their details, the player and what it leaves in Continue Watching. */
@RunWith(RobolectricTestRunner::class)
class VodScreensTest {
    private lateinit var server: HttpServer
    private lateinit var base: String
    /** While set, the panel answers its movie categories with an expired account, as a panel does; and how often they were asked for. */
    @Volatile private var expired = false
    @Volatile private var categoryGets = 0

    /** Two hours of 8 kHz mono 16-bit silence as a WAV file (written out as it is read): what the movies and episodes play. */
    private fun wav(out: java.io.OutputStream) {
        val bytes = 8000 * 2 * 7200
        val head = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
        head.put("RIFF".toByteArray()).putInt(36 + bytes).put("WAVEfmt ".toByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16).put("data".toByteArray()).putInt(bytes)
        out.write(head.array())
        val zeros = ByteArray(64 * 1024)
        runCatching { for (i in 0 until bytes / zeros.size) out.write(zeros) }
    }

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        base = "http://127.0.0.1:${server.address.port}"
        // The M3U of two movies and a series of two episodes, the media, and a panel's player_api.php.
        server.createContext("/") { ex ->
            val path = ex.requestURI.path
            val action = Regex("action=([a-z_]+)").find(ex.requestURI.rawQuery ?: "")?.groupValues?.get(1)
            if (path.endsWith(".wav")) {
                ex.sendResponseHeaders(200, 44L + 8000 * 2 * 7200)
                return@createContext ex.responseBody.use { wav(it) }
            }
            val body = when {
                path.endsWith(".m3u") -> """#EXTM3U
#EXTINF:-1 group-title="News",Alpha News
$base/live/1.ts
#EXTINF:-1 group-title="Action Films",Blue Harbour (2019)
$base/movie/u/p/101.wav
#EXTINF:-1 group-title="Drama Films",Red Canyon
$base/movie/u/p/102.wav
#EXTINF:-1 group-title="Series Drama",Night Shift S01 E01 Pilot
$base/series/u/p/201.wav
#EXTINF:-1 group-title="Series Drama",Night Shift S01 E02 Second Night
$base/series/u/p/202.wav
""".toByteArray()
                action == null -> """{"user_info":{"auth":1,"status":"Active","max_connections":"1"},"server_info":{}}""".toByteArray()
                action == "get_vod_categories" && expired.also { categoryGets++ } ->
                    """{"user_info":{"auth":1,"status":"Expired"}}""".toByteArray()
                action == "get_vod_categories" ->
                    """[{"category_id":"4","category_name":"Drama"},{"category_id":"5","category_name":"Adult"},{"category_id":"6","category_name":"Comedy"}]""".toByteArray()
                action == "get_vod_streams" -> """[{"stream_id":9,"name":"Green Valley","category_id":"4","container_extension":"wav"},
                    {"stream_id":7,"name":"Night Drive","category_id":"5"},{"stream_id":8,"name":"Sunny Days","category_id":"6"}]""".toByteArray()
                // Sunny Days' details are an empty list, as a panel answers for a title it no longer describes.
                action == "get_vod_info" && "vod_id=8" !in ex.requestURI.rawQuery ->
                    """{"info":{"plot":"A valley.","youtube_trailer":"abc123"}}""".toByteArray()
                else -> "[]".toByteArray()
            }
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        // The media stream while other requests come: one thread a request.
        server.executor = java.util.concurrent.Executors.newCachedThreadPool()
        server.start()
    }

    private var host: AppHost? = null

    @After
    fun stop() {
        // The activity goes, so that its composition stops reading the app's shared state in the next test.
        host?.controller?.pause()?.stop()?.destroy()
        server.stop(0)
        // Nor do its playlists, channels and movies stay for the next test class.
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        app.playlist.VodCache.saveAllPlaylists(emptyList())
    }

    private fun waitFor(host: AppHost, text: String): String {
        repeat(40) { if (text in host.screen()) return host.screen(); host.settle() }
        throw AssertionError("no $text: " + host.screen())
    }

    /** Moves the focus with the D-pad onto the focusable node holding the first line with text (or over it), and presses Enter. */
    private fun open(host: AppHost, text: String) {
        repeat(40) {
            val all = host.screen().lines()
            val line = all.indexOfFirst { text in it }
            assertTrue(host.screen(), line >= 0)
            val target = (line downTo 0).first { "focusable" in all[it] }
            val from = all.indexOfFirst { " focused" in it && "ComposeView" !in it }
            if (from == target) return host.press("ENTER")
            val before = host.screen()
            host.press(if (target > from) "DPAD_DOWN" else "DPAD_UP")
            if (host.screen() == before) host.press(if (target > from) "DPAD_RIGHT" else "DPAD_LEFT")
        }
        throw AssertionError("no focus on $text: " + host.screen())
    }

    private fun start(vararg extras: Pair<String, Any>): AppHost {
        val intent = AppHost.launcherIntent()
        for ((name, value) in extras) if (value is Boolean) intent.putExtra(name, value) else intent.putExtra(name, value.toString())
        // A fresh start: no playlists, movies or watch history left from another test; the app opens on the
        // licence gate and goes on behind it, as the launcher does.
        AppState.playlists.value = emptyList()
        app.playlist.VodCache.saveAllPlaylists(emptyList())
        WatchProgress.listFlow.value = emptyList()
        WatchProgress.loaded = false
        app.license.LicenseManager.unlocked.value = false
        return AppHost.launch(intent).apply { host = this; unlock() }
    }

    /** A movie played to its end is kept as watched: no resume point, and it stays in the history, out of Movies'
     * Continue Watching, where it showed while part way. */
    @Test
    fun aMoviePlayedToItsEndStartsFromTheBeginning() {
        val host = start("open" to "movies")
        val movie = app.playlist.ResumeEntry("m1", ItemKind.MOVIE, "Short", "", "", "$base/m.wav", 0L, 120_000L, 0L, "")
        WatchProgress.record(movie, 60_000L)
        assertEquals(60_000L, WatchProgress.listFlow.value.single { it.key == "m1" }.positionMs)
        waitFor(host, "\"Short  50%\"")
        WatchProgress.record(movie, 119_000L)
        assertEquals(0L, WatchProgress.listFlow.value.single { it.key == "m1" }.positionMs)
        repeat(40) { if ("\"Short" in host.screen()) host.settle() }
        assertTrue(host.screen(), "\"Short" !in host.screen())
    }

    /** The movies route lists them by category; OK opens one; Play plays the served file; Back, then Resume plays on from there; home shows it. */
    @Test
    fun moviesRouteListsByCategoryPlaysAndResumes() {
        val host = start("playlist_url" to "$base/list.m3u", "open" to "movies")
        val list = waitFor(host, "Drama Films")
        assertTrue(list, "Action Films  1" in list && "Poster \"Blue Harbour (2019)\"" in list && "Red Canyon" !in list && "Alpha News" !in list)

        open(host, "Poster \"Blue Harbour (2019)\"")
        // BACK from its details focuses the poster again (the screen's memo keeps it).
        host.press("BACK")
        assertTrue(host.screen(), "Poster \"Blue Harbour (2019)\" focusable focused" in waitFor(host, "Action Films"))
        // Held OK on a poster (HttpResponse's grid tile, RefreshAction) makes it a favourite; OK opens it.
        host.ui().setFocus(host.ui().focusables().first { "Poster \"Blue Harbour (2019)\"" in it.print() })
        host.hold("DPAD_CENTER")
        assertTrue(host.screen(), "★ Favorites  1" in waitFor(host, "Poster \"Blue Harbour (2019)\" [selected]"))
        host.press("ENTER")
        open(host, "\"Play\"")
        val playing = waitFor(host, " / 2:00:00")
        assertTrue(playing, "PlayerView" in playing && "Blue Harbour (2019)  " in playing)

        // OK pauses (KeyEventHandler) and keeps where it was left; right seeks 30 s on.
        // (Pressed again while the player was still buffering, when OK had nothing to pause.)
        repeat(5) { if ("Paused" !in host.screen()) host.press("ENTER") }
        waitFor(host, "Paused")
        // The place shown is where the player's poll (every 500 ms of the app's clock) last found it: soon where it paused.
        val polled = android.os.SystemClock.uptimeMillis() + 600
        while (android.os.SystemClock.uptimeMillis() < polled) host.settle()
        val paused = host.screen()
        val at = Regex("Blue Harbour \\(2019\\) {2}(\\d+):(\\d\\d)").find(paused)!!.destructured.let { (m, s) -> m.toInt() * 60 + s.toInt() }
        host.press("DPAD_RIGHT")
        assertTrue(host.screen(), "Blue Harbour (2019)  ${app.player.PlayerScreen.formatElapsed((at + 30) * 1000L)} / 2:00:00  Paused" in host.screen())

        host.press("BACK")
        val details = waitFor(host, "Resume from")
        val left = WatchProgress.listFlow.value.single()
        assertEquals("$base/movie/u/p/101.wav", left.url)
        assertTrue(details, left.positionMs > 0 && "Resume from ${app.player.PlayerScreen.formatElapsed(left.positionMs)}" in details)
        // BACK from its details after playing focuses the poster again too (no focus given before the memo's restorer asks).
        host.press("BACK")
        assertTrue(host.screen(), "Poster \"Blue Harbour (2019)\" [selected] focusable focused" in waitFor(host, "Action Films"))
        host.press("ENTER")
        waitFor(host, "Resume from")

        open(host, "Resume from")
        val resumed = waitFor(host, " / 2:00:00")
        val from = Regex("Blue Harbour \\(2019\\) {2}(\\d+):(\\d\\d)").find(resumed)!!.destructured.let { (m, s) -> (m.toLong() * 60 + s.toLong()) * 1000 }
        assertTrue(resumed, from >= left.positionMs / 1000 * 1000)

        repeat(3) { host.press("BACK") }
        val home = waitFor(host, "Guide")
        assertTrue(home, Regex("Blue Harbour \\(2019\\) {2}\\d+%").containsMatchIn(home))
        // OK on its Watch History card (the row between Continue Watching and Recently Opened) plays it.
        assertTrue(home, "Watch History" in home)
        val cards = host.ui().focusables().filter { "Blue Harbour (2019)" in it.print() }
        host.ui().setFocus(cards[cards.size - 2])
        host.press("ENTER")
        assertTrue(host.screen(), "PlayerView" in waitFor(host, " / 2:00:00"))
    }

    /** The shows route lists the series once; its details list the season and its episodes; an episode played shows where it was left. */
    @Test
    fun showsRouteListsTheSeasonAndItsEpisodes() {
        val host = start("playlist_url" to "$base/list.m3u", "open" to "shows")
        val list = waitFor(host, "Night Shift")
        assertTrue(list, "Series Drama  1" in list && "1 show" in list)

        open(host, "Poster \"Night Shift\"")
        val details = waitFor(host, "Second Night")
        assertTrue(details, "Season 1 · 2 episodes" in details && "\"Pilot\"" in details)

        open(host, "\"Pilot\"")
        val playing = waitFor(host, " / 2:00:00")
        assertTrue(playing, "Night Shift · S1 E1 · Pilot" in playing)
        // BACK once it has played past 0:00, which is kept as no position at all.
        repeat(40) { if (Regex("Pilot {2}0:00 / ").containsMatchIn(host.screen())) host.settle() }
        host.press("BACK")
        assertTrue(waitFor(host, "RESUME "), WatchProgress.listFlow.value.single().url.endsWith("/series/u/p/201.wav"))
    }

    /** With trailer_web a panel movie's details offer its trailer, which opens in the in-app web view; without it the YouTube app gets it. */
    @Test
    fun detailsOfferTheTrailer() {
        val host = start("open" to "movies", "trailer_web" to true)
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        waitFor(host, "NavItem \"Drama  1\"")
        open(host, "NavItem \"Drama  1\"")
        open(host, "Poster \"Green Valley\"")
        waitFor(host, "Trailer")
        open(host, "▶ Trailer")
        val dialog = waitFor(host, "BACK to close")
        assertTrue(dialog, "AndroidView" in dialog)

        ScreenActions.trailerWeb = false
        host.press("BACK")
        if ("BACK to close" !in host.screen() && "Trailer" !in host.screen()) open(host, "Poster \"Green Valley\"")
        open(host, "▶ Trailer")
        assertEquals("vnd.youtube:abc123", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
    }

    /** A movie whose details the panel answers with an empty list opens on its own details, with Play. */
    @Test
    fun detailsThePanelAnswersWithAnEmptyListOpenOnTheMoviesOwn() {
        val host = start("open" to "movies")
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        waitFor(host, "NavItem \"Comedy  1\"")
        open(host, "NavItem \"Comedy  1\"")
        open(host, "Poster \"Sunny Days\"")
        repeat(5) { host.settle() }
        assertTrue(host.screen(), "\"Play\"" in waitFor(host, "Sunny Days"))
    }

    /** The panel's movie categories (CacheRefreshCoroutine): a failed fetch shows why in the side panel with Retry
     * (ScreenContent4, WorkTask 12), Retry lists them once the panel answers, and Movies opened again within a day
     * fetches nothing. */
    @Test
    fun aFailedCatalogueShowsWhyAndRetryListsIt() {
        expired = true
        val host = start("open" to "movies")
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        val failed = waitFor(host, "Your provider subscription has expired")
        assertTrue(failed, "Retry" in failed && "Drama" !in failed)
        expired = false
        open(host, "\"Retry\"")
        assertTrue(host.screen(), "Poster \"Green Valley\"" in waitFor(host, "NavItem \"Drama  1\""))
        val gets = categoryGets
        host.press("BACK")
        open(host, "🎬 Movies")
        waitFor(host, "NavItem \"Drama  1\"")
        assertEquals(gets, categoryGets)
    }

    /** The movies' Favorites (FavoritesSection.filterFavorites, VisibleItemsFilter): a favourite in an adult-named category
     * shows only while Hide adult content is off; a kids profile sees the favourites of the categories it is allowed. */
    @Test
    fun favoritesKeepToTheAdultRuleAndAKidsProfilesCategories() {
        val host = start("open" to "movies")
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        waitFor(host, "NavItem \"Comedy  1\"")
        val movies = app.playlist.VodCache.movies.value
        for (movie in movies) app.playlist.VodCache.toggleFavorite(movie)
        waitFor(host, "★ Favorites  2")
        AppState.hideAdult.value = false
        waitFor(host, "★ Favorites  3")

        val drama = "vm:" + AppState.playlists.value.single().id + "|4"
        AppState.updateProfile(app.playlist.Profile("kid", "Kid", 0L, true, setOf(drama), ""))
        AppState.selectProfile("kid")
        for (movie in movies) app.playlist.VodCache.toggleFavorite(movie)
        waitFor(host, "★ Favorites  1")
        open(host, "★ Favorites  1")
        val kids = waitFor(host, "Poster \"Green Valley\"")
        assertTrue(kids, "Sunny Days" !in kids && "Night Drive" !in kids)
    }

    /** Movies' categories and home's count keep to Hide adult content (the adult-named category only while it is off) and
     * to a kids profile's allowed categories (VodCache.getCategories through AppState.isChannelAllowed2). */
    @Test
    fun movieCategoriesAndHomesCountKeepToTheAdultRuleAndAKidsProfilesCategories() {
        val host = start("open" to "movies")
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        val on = waitFor(host, "NavItem \"Comedy  1\"")
        assertTrue(on, "\"Adult  1\"" !in on)
        host.press("BACK")
        waitFor(host, "🎬 Movies  2")
        AppState.hideAdult.value = false
        host.choose("Movies")
        waitFor(host, "NavItem \"Adult  1\"")
        host.press("BACK")
        waitFor(host, "🎬 Movies  3")

        AppState.updateProfile(app.playlist.Profile("kid", "Kid", 0L, true, setOf("vm:" + AppState.playlists.value.single().id + "|4"), ""))
        AppState.selectProfile("kid")
        host.choose("Movies")
        val kids = waitFor(host, "NavItem \"Drama  1\"")
        assertTrue(kids, "Comedy" !in kids && "Adult" !in kids)
        host.press("BACK")
        waitFor(host, "🎬 Movies  1")
        AppState.hideAdult.value = true
    }

    /** A held OK on a Movies category opens its group dialog (ItemListContent2's ResetStateAction, CommonKt.showDialog): Move up
     * reorders the list while the dialog shows, and BACK leaves the focus on the moved category; Hide leaves it out of Movies,
     * and the category in its place has the focus. */
    @Test
    fun aHeldOkOnAMovieCategoryOpensItsDialogWhoseHideLeavesItOut() {
        val host = start("open" to "movies")
        runBlocking { AppState.fetchPlaylist(Playlist("", name = "Panel", type = PlaylistType.XTREAM, server = base, username = "u", password = "p")) }
        waitFor(host, "NavItem \"Comedy  1\"")
        host.ui().setFocus(host.ui().focusables().first { "Comedy  1" in it.print() })
        host.hold("DPAD_CENTER")
        assertTrue(host.screen(), "Edit group" in host.screen())
        host.choose("Move up")
        assertTrue(host.screen(), Regex("(?s)\"Comedy  1\".*\"Drama  1\".*Edit group").containsMatchIn(host.screen()))
        host.press("BACK")
        val focused = { host.screen().lines().firstOrNull { " focused" in it && "ComposeView" !in it }.orEmpty() }
        assertTrue(host.screen(), "\"Comedy  1\"" in focused())
        host.hold("DPAD_CENTER")
        host.choose("Hide")
        assertTrue(host.screen(), "Comedy" !in host.screen() && "NavItem \"Drama  1\"" in focused())
    }

    /** Allowed categories opened while the kids profile is the current one lists every live group, not only those it sees. */
    @Test
    fun allowedCategoriesOfTheCurrentKidsProfileListTheLiveGroups() {
        val host = start("playlist_url" to "$base/list.m3u")
        waitFor(host, "Alpha News")
        AppState.updateProfile(app.playlist.Profile("kid", "Kid", 0L, true, emptySet<String>(), ""))
        AppState.selectProfile("kid")
        waitFor(host, "Text \"KIDS\"")
        host.choose("Kid")
        host.choose("Manage profiles")
        host.choose("Allowed categories")
        assertTrue(host.screen(), "Allowed for Kid" in host.screen() && "News (1)" in host.screen())
    }

    /** SEARCH on home starts the TV's speech recognizer; the text it hands back fills the search and its movies show. */
    @Test
    fun searchKeyStartsVoiceSearchAndItsTextFindsTheMovie() {
        val host = start("playlist_url" to "$base/list.m3u")
        waitFor(host, "Alpha News")
        host.press("SEARCH")
        // The search opens at once and starts the recognizer 300 ms (of the app's clock) later (DelayedRefreshTask).
        val started = (0 until 10).firstNotNullOfOrNull { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: null.also { host.settle() } }
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", started?.action)
        host.result("blue")
        val found = waitFor(host, "Blue Harbour (2019)  (movie)")
        assertTrue(found, "TextField \"blue\"" in found && "Red Canyon" !in found)
    }

    /** How a panel's M3U names episodes: the show, then S01E02, S1 E2 or 1x02, then the episode's own title. */
    @Test
    fun episodeNamesAndSeriesGrouping() {
        val name = VodSplitter.parseEpisodeName("Night Shift - S01E02 - Second Night")!!
        assertEquals(listOf("Night Shift", 1, 2, "Second Night"), listOf(name.show, name.season, name.episode, name.rest))
        assertEquals(listOf(2, 10), VodSplitter.parseEpisodeName("Dark Bay 2x10")!!.let { listOf(it.season, it.episode) })
        assertNull(VodSplitter.parseEpisodeName("Seasons of Love"))
        assertNull(VodSplitter.parseEpisodeName("S01E01"))

        fun entry(name: String, id: Int) = app.playlist.Channel("p", name, "http://h/series/u/p/$id.mp4", "", "G", "", "", 0, 0)
        val (live, vod) = VodSplitter.split("p", listOf(entry("Dark Bay S02 E01", 3), entry("Dark Bay S01 E02", 2), entry("Dark Bay S01 E01", 1),
            entry("Lone Special", 4)))
        assertTrue(live.isEmpty())
        assertEquals(listOf("Dark Bay", "Lone Special"), vod.series.map { it.name })
        assertEquals(ItemKind.SERIES, vod.series[0].kind)
        // In season and episode order, whatever the list's order; an entry without them is a show of one episode.
        assertEquals(listOf("1", "2", "3"), vod.episodes[vod.series[0].cacheKey()]!!.map { it.id })
        assertEquals(listOf("Episode 1"), vod.episodes[vod.series[1].cacheKey()]!!.map { it.title })
    }
}
