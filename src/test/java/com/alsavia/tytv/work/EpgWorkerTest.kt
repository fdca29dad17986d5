/*
 * Two tests launch the app through AppHost and read the unique "epg" work straight from
 * WorkManager's own database. The first lets the launch run past its ten-second delayed start and
 * checks the periodic work's interval and worker class. The second serves a playlist and a guide
 * from a loopback HttpServer, composes the Settings screen directly, and presses OK on the
 * auto-update card. It then builds the stored worker through WorkManager's factory and runs it.
 * AppState is one per process and is reset after each test.
 */
package com.alsavia.tytv.work

import android.view.KeyEvent
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionImpl
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.playlist.AppState
import app.playlist.Playlist
import app.screens.SettingsKt
import com.sun.net.httpserver.HttpServer
import host.AppHost
import java.net.InetSocketAddress
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start and Settings' guide auto-update card schedule EpgWorker; WorkManager's run of it reloads the playlists and keeps the guide's sports rails. */
@RunWith(RobolectricTestRunner::class)
class EpgWorkerTest {
    @After
    fun reset() {
        // The state is one per process: the next test starts from an empty one, with its own settings.
        AppState.playlists.value = emptyList()
        AppState.allChannels.value = emptyList()
        AppState.initialized = false
    }

    @Test
    fun theStartSchedulesThePeriodicGuideWork() {
        val host = AppHost.launch(AppHost.launcherIntent())
        // The cast gives access to the work database and configuration, which the public
        // WorkManager type does not expose.
        val wm = WorkManager.getInstance(host.activity().application) as WorkManagerImpl
        // WorkManager's store outlives a test: no work of an earlier one stays.
        wm.cancelUniqueWork("epg").result.get()
        // Pruning deletes the cancelled, finished entries, so the emptiness check below really
        // finds none.
        wm.pruneWork().result.get()
        assertEquals(emptyList<Any>(), wm.getWorkInfosForUniqueWork("epg").get())
        // Once the start has lasted ten seconds (DelayedStartRunnable), EpgScheduleJob schedules the work at the stored interval.
        val due = android.os.SystemClock.elapsedRealtime() + 11_000
        // The loop only ends because settling moves elapsedRealtime forward; 11 s clears the
        // ten-second delay by one second.
        while (android.os.SystemClock.elapsedRealtime() < due) host.settle()
        // single() also checks that the start made exactly one epg work.
        val id = wm.getWorkInfosForUniqueWork("epg").get().single().id
        // The DAO read is blocking database access, so it runs on the IO dispatcher; the !! fails
        // the test if the id has no spec.
        val spec = runBlocking(Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
        assertEquals(TimeUnit.HOURS.toMillis(12), spec.intervalDuration)
        assertEquals(EpgWorker::class.java.name, spec.workerClassName)
    }

    @Test
    fun autoUpdateCardSchedulesTheWorkerAndItsRunRefreshesTheGuide() {
        val now = System.currentTimeMillis()
        val f = SimpleDateFormat("yyyyMMddHHmmss Z", Locale.US)
        // The programme runs from an hour before now to an hour after, so it is on air whenever
        // the worker parses the guide.
        val guide = """<tv><channel id="b2"><display-name>Beta News</display-name></channel>
<programme start="${f.format(Date(now - 3_600_000))}" stop="${f.format(Date(now + 3_600_000))}" channel="b2"><title>Beta Live</title></programme></tv>"""
        // This is a var because the /list.m3u lambda reads it on every request. Its tvg-id is
        // empty, yet the last check expects the b2 programme under this channel's name.
        var m3u = "#EXTM3U\n#EXTINF:-1 tvg-id=\"\" group-title=\"News\",Beta News HD\nhttp://127.0.0.1:9/beta.ts\n"
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        for ((path, text) in listOf("/list.m3u" to { m3u }, "/guide.xml" to { guide })) {
            server.createContext(path) { ex -> val b = text().toByteArray(); ex.sendResponseHeaders(200, b.size.toLong()); ex.responseBody.use { it.write(b) } }
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val host = AppHost.launch(AppHost.launcherIntent())
            val ctx = host.activity().application
            runBlocking { AppState.fetchPlaylist(Playlist(id = "p1", name = "Loopback", url = "$base/list.m3u", epgUrl = "$base/guide.xml")) }

            // Settings › "Auto-update: every 12 h": OK moves it to 24 h and schedules the worker.
            val none = b4.Function0.of { null }
            val locals = AndroidCompositionLocals_androidKt.locals(host.activity()).apply { put(m1.e.a, host.activity()) }
            val screen = CompositionImpl(locals) { c, _ ->
                SettingsKt.settingsScreen(none, none, b4.c_2.of { null }, none, none, none, c as ComposerImpl, 0); kotlin.Unit
            }
            screen.compose()
            host.settle()
            // If no focusable's print holds the card's label, the failure message is the whole
            // screen's print.
            screen.setFocus(screen.focusables().firstOrNull { "Auto-update: every 12" in it.print() } ?: throw AssertionError(screen.print()))
            // ENTER is sent as the OK press; true means the focused card handled it.
            assertTrue(screen.sendKey(KeyEvent.KEYCODE_ENTER))
            screen.dispose()
            // The default of 0 would show that nothing was stored.
            assertEquals(24, AppState.prefs().prefs.getInt("epgHours", 0))
            val wm = WorkManager.getInstance(ctx) as WorkManagerImpl
            val id = wm.getWorkInfosForUniqueWork("epg").get().single().id
            val spec = runBlocking(Dispatchers.IO) { wm.workDatabase.workSpecDao().getWorkSpec(id.toString())!! }
            assertEquals(TimeUnit.HOURS.toMillis(24), spec.intervalDuration)

            // The provider adds a channel; the worker's run (its input asks for the playlists) reloads it.
            m3u += "#EXTINF:-1 group-title=\"Sports\",Gamma Sports\nhttp://127.0.0.1:9/gamma.ts\n"
            // Appending to the served text reloads nothing by itself; only the worker's run below
            // does.
            assertEquals(listOf("Beta News HD"), AppState.allChannels.value.map { it.name })
            // WorkManager's run of the stored work: its factory makes the worker with the work's input.
            val exec = Executors.newSingleThreadExecutor()
            // The parameters carry the stored spec's input. The two trailing updaters return
            // futures that are never set.
            val params = WorkerParameters(id, spec.input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, exec,
                WorkManagerTaskExecutor(exec), wm.configuration.workerFactory, { _, _, _ -> SettableFuture.create<Void>() }, { _, _, _ -> SettableFuture.create<Void>() })
            // The factory falls back to building the class by name; the !! fails the test if
            // neither way gives a worker.
            val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(ctx, spec.workerClassName, params)!!
            // The 30 s bound keeps a hung reload from stalling the test.
            assertEquals(ListenableWorker.Result.success(), worker.startWork().get(30, TimeUnit.SECONDS))
            assertEquals(listOf("Beta News HD", "Gamma Sports"), AppState.allChannels.value.map { it.name })
            // Sports programmes are keyed by channel name. Beta Live stays under Beta News HD even
            // though that channel's group is News.
            assertEquals(listOf("Beta Live"), AppState.sportsProgrammes.value["Beta News HD"]!!.map { it.title })
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0)
        }
    }
}
