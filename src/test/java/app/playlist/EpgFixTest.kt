package app.playlist

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** D3: a channel the guide can't match gets its guide id by hand and the next guide update links it; the match mode folds duplicates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpgFixTest {
    @Test
    fun manualGuideFixLinksAnUnmatchedChannel() {
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        val m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"a.us\" group-title=\"News\",Alpha News\nhttp://127.0.0.1:9/a.ts\n" +
            "#EXTINF:-1 tvg-id=\"\" group-title=\"Sports\",Nowhere TV\nhttp://127.0.0.1:9/n.ts\n" +
            "#EXTINF:-1 tvg-id=\"a.us\" group-title=\"News\",Alpha Backup\nhttp://127.0.0.1:9/a2.ts\n"
        val xml = "<tv><channel id=\"a.us\"><display-name>Alpha</display-name></channel>" +
            "<channel id=\"s9\"><display-name>Sport Nine</display-name></channel>" +
            "<programme start=\"${f.format(Date(now - 3_600_000))}\" stop=\"${f.format(Date(now + 3_600_000))}\" channel=\"a.us\"><title>Morning Report</title></programme>" +
            "<programme start=\"${f.format(Date(now - 3_600_000))}\" stop=\"${f.format(Date(now + 3_600_000))}\" channel=\"s9\"><title>Cup Final</title></programme></tv>"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, body) in listOf("/list.m3u" to m3u, "/guide.xml" to xml)) server.createContext(path) { ex ->
            ex.sendResponseHeaders(200, body.toByteArray().size.toLong()); ex.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            AppState.init(RuntimeEnvironment.getApplication())
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }
            val until = System.currentTimeMillis() + 10_000
            while (AppState.channels.value.size < 3 && System.currentTimeMillis() < until) Thread.sleep(50)
            val nowhere = AppState.channels.value.first { it.name == "Nowhere TV" }
            runBlocking { GuideRefreshTask(true).run(this) }
            assertEquals(emptyList<String>(), AppState.programmesFor(nowhere).map { it.title })

            // What the guide-match picker's choice does (GuideActionTask), then the guide update it announces.
            AppState.setEpgFix(nowhere, "s9")
            runBlocking { GuideRefreshTask(false).run(this) }

            assertEquals(listOf("Cup Final"), AppState.programmesFor(nowhere).map { it.title })
            assertEquals(SourceKind.MANUAL, AppState.epgMatchKinds.value[nowhere.key])
            assertEquals(listOf("Morning Report"), AppState.programmesFor(AppState.channels.value.first { it.name == "Alpha News" }).map { it.title })

            // The match mode (settings: "Fold duplicate live channels"), stepped Off -> By name -> By guide id:
            // the two streams with guide id a.us show as one channel.
            val mode = I.d_2.Q(EpgMatchMode.OFF) as I.Z_2<Any?>
            repeat(2) { app.screens.SettingsAction2(AppState.getStore(), mode, 2).invoke() }
            assertEquals(EpgMatchMode.BY_GUIDE_ID, mode.value)
            assertEquals(listOf("Alpha News", "Nowhere TV"), AppState.channelsForGroup("__all__").map { it.name })
        } finally {
            server.stop(0)
        }
    }
}
