/*
 * Runs the guide pipeline end to end against an HttpServer on a loopback ephemeral port, which
 * serves a three-channel M3U and an XMLTV guide timed around the test's clock. Each test adds a
 * playlist through AppState.fetchPlaylist and waits for its channels. It then runs a guide update,
 * either GuideRefreshTask or fetchAll followed by joining AppState.epgJob, and checks the matches,
 * programmes, status text and saved state. AppState is process-wide, so each test resets
 * playlists, channels and the initialized flag at its end.
 */
package app.playlist

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GuideRefreshTest {
    /**
     * Alpha carries a tvg-id found in the guide. Beta News HD has an empty tvg-id and can only
     * match by name against the guide's "Beta News". Nowhere TV matches nothing, which is why the
     * updates report 2 of 3.
     */
    private val m3u = """#EXTM3U
#EXTINF:-1 tvg-id="alpha.us" group-title="News",Alpha News
http://127.0.0.1:9/alpha.ts
#EXTINF:-1 tvg-id="" group-title="News",Beta News HD
http://127.0.0.1:9/beta.ts
#EXTINF:-1 tvg-id="" group-title="Sports",Nowhere TV
http://127.0.0.1:9/none.ts
"""

    /**
     * The guide is built around now, with h as one hour: Morning Report and Beta Live run from
     * now-1h to now+1h, so they are airing, and Noon Report follows until now+2h. Locale.US keeps
     * the formatted times independent of the default locale.
     */
    private fun xmltv(now: Long): String {
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        fun t(ms: Long) = f.format(Date(ms))
        val h = 3_600_000L
        return """<?xml version="1.0" encoding="UTF-8"?>
<tv>
<channel id="alpha.us"><display-name>Alpha</display-name></channel>
<channel id="b2"><display-name>Beta News</display-name></channel>
<programme start="${t(now - h)}" stop="${t(now + h)}" channel="alpha.us"><title>Morning Report</title></programme>
<programme start="${t(now + h)}" stop="${t(now + 2 * h)}" channel="alpha.us"><title>Noon Report</title></programme>
<programme start="${t(now - h)}" stop="${t(now + h)}" channel="b2"><title>Beta Live</title></programme>
</tv>
"""
    }

    /**
     * Reads every 50 ms for up to 10 s and returns the last value even if done never held, so the
     * caller's assertion shows what was actually seen instead of failing on a timeout.
     */
    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) { Thread.sleep(50); v = read() }
        return v
    }

    /**
     * A forced refresh of a freshly added playlist should return the count of matched channels and
     * fill in the matches, match kinds, programmes, status and epg.bin.
     */
    @Test
    fun guideServedOnLoopbackIsFetchedParsedAndMatched() {
        val now = System.currentTimeMillis()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/list.m3u") { ex ->
            val body = m3u.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.createContext("/guide.xml") { ex ->
            val body = xmltv(now).toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
            val channels = awaitValue({ AppState.channels.value }, { it.size == 3 })
            // Keys are captured by name here, before the lock hides two channels from
            // AppState.channels.
            val key = channels.associate { it.name to it.key }
            // News locked behind a PIN leaves the list shown; the guide still matches its channels for when it is unlocked.
            AppState.lockedKeys.value = setOf("p1|News")
            AppState.setPin("1234")
            assertEquals(listOf("Nowhere TV"), AppState.channels.value.map { it.name })

            // getOrThrow rethrows any failure the refresh returned, so that failure surfaces as
            // the test's error.
            val result = runBlocking { GuideRefreshTask(true).run(this) }

            assertEquals(2, result.getOrThrow())
            // Alpha matches by tvg-id and Beta News HD matches by name to b2. Nowhere TV is absent
            // from the map, not mapped to a null id.
            assertEquals(mapOf(key["Alpha News"] to "alpha.us", key["Beta News HD"] to "b2"), AppState.epgMatches.value)
            assertEquals(SourceKind.ID, AppState.epgMatchKinds.value[key["Alpha News"]])
            assertEquals(listOf("Morning Report", "Noon Report"), AppState.epg.value["alpha.us"]!!.map { it.title })
            // programmesFor goes through the channel's match, so Beta's programmes arrive although
            // its tvg-id is empty.
            assertEquals(listOf("Beta Live"), AppState.programmesFor(channels.first { it.name == "Beta News HD" }).map { it.title })
            assertTrue(AppState.guideStatus.value.startsWith("Guide updated: 2 of 3"))
            assertTrue(File(AppState.dir, "epg.bin").isFile)
        } finally {
            server.stop(0)
            AppState.setPin(null)
            AppState.lockedKeys.value = emptySet()
            // The state is one per process: the next test starts from an empty one.
            AppState.playlists.value = emptyList()
            AppState.allChannels.value = emptyList()
            AppState.initialized = false
        }
    }

    /**
     * Saves a guide through a full update, stops the server and wipes the in-memory state. After
     * init, the programmes must come from what was saved, since no download can succeed.
     */
    @Test
    fun aReopenedAppShowsTheGuideFromItsCacheBeforeAnyDownload() {
        val now = System.currentTimeMillis()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, body) in listOf("/list.m3u" to m3u, "/guide.xml" to xmltv(now))) server.createContext(path) { ex ->
            ex.sendResponseHeaders(200, body.toByteArray().size.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        val base = "http://127.0.0.1:${server.address.port}"
        AppState.init(RuntimeEnvironment.getApplication())
        runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
        awaitValue({ AppState.channels.value }, { it.size == 3 })
        // Joining AppState.epgJob makes the guide download and save finish before the server is
        // stopped.
        runBlocking { AppState.fetchAll(manual = true) }
        runBlocking { AppState.epgJob!!.join() }
        // The app is closed, and the servers are gone: nothing can be downloaded any more.
        server.stop(0)
        try {
            // Every piece of guide state is emptied so that nothing left in memory can satisfy the
            // assertions below.
            AppState.playlists.value = emptyList()
            AppState.allChannels.value = emptyList()
            AppState.epg.value = emptyMap()
            AppState.epgMatches.value = emptyMap()
            AppState.programmesByChannel.value = emptyMap()
            AppState.setGuideChannels(emptyList())
            AppState.initialized = false

            // The reopened app's start-up load (EpgLoadTask) reads back what the last guide update saved.
            AppState.init(RuntimeEnvironment.getApplication())
            // All three channels coming back with the server stopped shows the playlist was
            // restored without any download.
            val beta = awaitValue({ AppState.channels.value }, { it.size == 3 }).first { it.name == "Beta News HD" }
            // Beta News HD was matched by name: its programmes come through the saved matches.
            assertEquals(listOf("Beta Live"), awaitValue({ AppState.programmesFor(beta).map { it.title } }, { it.isNotEmpty() }))
            // Both guide channel ids are restored, and sourceResults holds a single source
            // counting 2 matched channels.
            assertEquals(setOf("alpha.us", "b2"), AppState.guideChannels().map { it.id }.toSet())
            assertEquals(2, AppState.sourceResults.values.single().channels)
        } finally {
            AppState.playlists.value = emptyList()
            AppState.allChannels.value = emptyList()
            AppState.initialized = false
        }
    }

    /** A channel renamed on the provider (same stream and guide id), then the playlist's Refresh: the sports rows' programmes by name follow the new name at once. */
    @Test
    fun aChannelRenamedOnTheProviderKeepsItsProgrammesUnderTheNewName() {
        // The handler reads list on each request, so reassigning it changes what /list.m3u serves
        // without restarting the server. The guide is likewise re-rendered with the current time
        // on each request.
        var list = m3u
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, body) in listOf("/list.m3u" to { list }, "/guide.xml" to { xmltv(System.currentTimeMillis()) })) server.createContext(path) { ex ->
            val bytes = body().toByteArray(); ex.sendResponseHeaders(200, bytes.size.toLong()); ex.responseBody.use { it.write(bytes) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p3", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
            awaitValue({ AppState.channels.value }, { it.size == 3 })
            runBlocking { AppState.fetchAll(manual = true) }
            runBlocking { AppState.epgJob!!.join() }
            // sportsProgrammes is keyed by channel name, so before the rename Alpha's programmes
            // sit under "Alpha News".
            assertEquals(listOf("Morning Report", "Noon Report"), AppState.sportsProgrammes.value["Alpha News"]!!.map { it.title })

            list = m3u.replace(",Alpha News", ",Alpha News Two")
            // No wait follows this reload, so the renamed key must already be filled when
            // withContext returns.
            runBlocking { withContext(Dispatchers.IO, ReloadChannelsTask(listOf("p3"), true)) }
            assertEquals(listOf("Morning Report", "Noon Report"), AppState.sportsProgrammes.value["Alpha News Two"]?.map { it.title })
        } finally {
            server.stop(0)
            AppState.playlists.value = emptyList()
            AppState.allChannels.value = emptyList()
            AppState.initialized = false
        }
    }

    /**
     * The guide URL comes only from the file's url-tvg header, and the update is the non-manual
     * fetchAll(false).
     */
    @Test
    fun refreshStartedAsTheAppStartsItFillsWhatTheGuideReads() {
        val now = System.currentTimeMillis()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // This playlist names no guide of its own: its file announces one (url-tvg).
        server.createContext("/list.m3u") { ex ->
            val body = m3u.replaceFirst("#EXTM3U", "#EXTM3U url-tvg=\"http://127.0.0.1:${server.address.port}/guide.xml\"").toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.createContext("/guide.xml") { ex ->
            val body = xmltv(now).toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong()); ex.responseBody.use { it.write(body) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p2", name = "Loopback", url = "$base/list.m3u")) }
            val channels = awaitValue({ AppState.channels.value }, { it.size == 3 })
            val beta = channels.first { it.name == "Beta News HD" }

            // As the guide screen's daily refresh and the EpgWorker start it: fetchAll, then refreshEpg's load.
            runBlocking { AppState.fetchAll(false) }
            runBlocking { AppState.epgJob!!.join() }

            assertEquals(listOf("Beta Live"), AppState.programmesFor(beta).map { it.title })
            assertEquals(listOf("Beta Live"), AppState.sportsProgrammes.value["Beta News HD"]!!.map { it.title })
            assertTrue(AppState.guideReady.value)
            assertTrue(AppState.guideStatus.value.startsWith("Guide updated: 2 of 3"))
            assertTrue(AppState.getStore().getLastEpg() > 0L)
        } finally {
            server.stop(0)
            AppState.playlists.value = emptyList()
            AppState.allChannels.value = emptyList()
            AppState.initialized = false
        }
    }
}
