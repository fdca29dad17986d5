/*
 * Exercises the recording service under Robolectric against loopback HTTP servers that serve an
 * M3U list, a live HLS media playlist and TS segments. The first test runs the whole path: it
 * loads the channel through ResumeSyncService, gives the storage directory free space, schedules a
 * short recording, fires its alarm through RecordingStartReceiver and then drives the started
 * service until the recording is DONE. AppState, LicenseManager and RecordingScheduler are
 * process-wide, so that test sets them up in this order before anything is scheduled. The other
 * tests call the foreground timeout directly and run StreamRecorder on its own.
 */
package com.alsavia.tytv.dvr

import android.app.AlarmManager
import android.content.Intent
import android.content.pm.ServiceInfo
import app.dvr.ConflictPolicy
import app.dvr.Recording
import app.dvr.RecordingScheduler
import app.dvr.RecordingStatus
import app.dvr.StreamRecorder
import app.license.LicenseManager
import app.playlist.AppState
import app.screens.ResumeSyncService
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingServiceTest {
    /**
     * Reads once, then polls every 50 ms until done accepts the value or ms runs out. It returns
     * the last value even when the condition never held, so callers assert on the result; with
     * 5_000 ms that is at most about 100 more reads.
     */
    private fun <T> await(ms: Long, read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + ms
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) {
            Thread.sleep(50)
            v = read()
        }
        return v
    }

    /** The alarm of a scheduled recording starts the service, which records the live HLS stream into segments and rec.m3u8 until its end. */
    @Test
    fun alarmStartsTheServiceWhichRecordsTheStream() {
        // Port 0 lets the system pick a free port, and base is built from the port that was
        // actually bound.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // The body is computed on each request, and the response length is the exact byte count
        // written.
        fun serve(path: String, body: () -> ByteArray) = server.createContext(path) { ex ->
            val b = body()
            ex.sendResponseHeaders(200, b.size.toLong())
            ex.responseBody.use { it.write(b) }
        }
        serve("/list.m3u") { "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Alpha News\n$base/ch/news.m3u8\n".toByteArray() }
        // Media sequence 7 with two 2-second segments and no ENDLIST tag, so the stream reads as
        // live.
        serve("/ch/news.m3u8") {
            "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\n$base/seg/7.ts\n#EXTINF:2.0,\n$base/seg/8.ts\n".toByteArray()
        }
        // 40 packets of 188 bytes, each starting with the MPEG-TS sync byte 0x47, which makes
        // 7_520 bytes per segment. The /seg/ prefix context answers both 7.ts and 8.ts.
        serve("/seg/") { ByteArray(188 * 40) { if (it % 188 == 0) 0x47 else 1 } }
        server.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            AppState.init(app)
            // Tests begin behind the licence gate: the app is unlocked with the DVR in the licence.
            LicenseManager.unlocked.value = true
            LicenseManager.dvr.value = true
            val url = "$base/list.m3u"
            // Runs the playlist sync inline. single() then requires that exactly one channel
            // loaded within 10 s.
            runBlocking { ResumeSyncService(Intent().putExtra("playlist_url", url).putExtra("name", "Loopback"), url, "", null).invoke(this) }
            val channel = await(10_000, { AppState.channels.value }, { it.isNotEmpty() }).single()
            // A disk with room for it.
            val root = RecordingScheduler.resolveStorageDir(app)
            // Robolectric reports no disk space unless stats are registered for the path, so the
            // storage directory gets equal total, free and available block counts.
            ShadowStatFs.registerStats(root, 1_000_000, 1_000_000, 1_000_000)

            RecordingScheduler.initialize(app)
            val now = System.currentTimeMillis()
            val rec = RecordingScheduler.createRecording(channel, null, now, true, 1, 0)
            // The copied recording takes a time 12 seconds ahead, which keeps the run well inside
            // the 40-second wait below.
            val short = Recording.copy(rec, null, null, null, 0L, 0L, 0L, now + 12_000, null, 0L, 0L, false, null, 0x7FF7FF)
            RecordingScheduler.placeRecording(short, ConflictPolicy.AUTO)

            // The alarm fires RecordingStartReceiver, which starts the service as Android would.
            val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
            // The alarm's PendingIntent intent is handed straight to the receiver, and single()
            // requires that exactly one alarm was set.
            RecordingStartReceiver().onReceive(app, shadowOf(alarm.operation).savedIntent)
            val start = shadowOf(app).nextStartedService
            assertEquals(RecordingService::class.java.name, start.component!!.className)
            // Robolectric records a started service without running it, so the service is built
            // from that intent and given onStartCommand with startId 1.
            val service = Robolectric.buildService(RecordingService::class.java, start).create().startCommand(0, 1).get()

            // Waits until the state leaves both SCHEDULED and RECORDING, then requires DONE and
            // not any other final state.
            val done = await(40_000, { RecordingScheduler.findRecording(rec.id)!!.state }, { it != RecordingStatus.SCHEDULED && it != RecordingStatus.RECORDING })
            assertEquals(RecordingStatus.DONE, done)
            val dir = File(root, rec.id)
            val playlist = File(dir, "rec.m3u8").readText()
            // Sources 7.ts and 8.ts are stored as s0.ts and s1.ts, and the finished playlist
            // closes with ENDLIST.
            assertTrue(playlist, playlist.contains("s0.ts") && playlist.contains("s1.ts") && playlist.endsWith("#EXT-X-ENDLIST\n"))
            assertEquals(188L * 40, File(dir, "s1.ts").length())
            assertTrue(await(5_000, { service.jobs.isEmpty() }, { it }))
        } finally {
            server.stop(0)
        }
    }

    /** The foreground time limit running out while a recording runs: the service stops itself, as the platform requires, and starts nothing again. */
    @Test
    fun theForegroundTimeLimitStopsTheService() {
        val service = Robolectric.buildService(RecordingService::class.java).create().get()
        // A bare Job stands in the jobs map so that the timeout finds a recording in progress.
        service.jobs["r1"] = Job()
        service.onTimeout(1, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
    }

    /** A live playlist whose media sequence restarts below the last recorded one: its segments are still recorded, after a discontinuity. */
    @Test
    fun aRestartedSequenceKeepsRecording() {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        // A single context answers every path: /ch.m3u8 returns sequence 0 with ENDLIST, and any
        // other path returns the two bytes "ts".
        server.createContext("/") { ex ->
            val b = if (ex.requestURI.path == "/ch.m3u8") {
                "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:0\n#EXTINF:2.0,\n$base/0.ts\n#EXTINF:2.0,\n$base/1.ts\n#EXT-X-ENDLIST\n"
            } else "ts"
            ex.sendResponseHeaders(200, b.length.toLong())
            ex.responseBody.use { it.write(b.toByteArray()) }
        }
        server.start()
        try {
            val dir = File(RuntimeEnvironment.getApplication().filesDir, "restart").apply { mkdirs() }
            // The first playlist is passed in directly at sequence 7. The fetched one then
            // restarts at 0, below the last recorded sequence 8, and must still be recorded.
            val first = "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXT-X-MEDIA-SEQUENCE:7\n#EXTINF:2.0,\n$base/7.ts\n#EXTINF:2.0,\n$base/8.ts\n"
            runBlocking { StreamRecorder(OkHttpClient(), "$base/ch.m3u8", "", dir).recordPlaylist("$base/ch.m3u8", first) {} }
            val playlist = File(dir, "rec.m3u8").readText()
            // Local names keep counting (s2 and s3 follow s0 and s1) after the discontinuity tag,
            // and durations are written with three decimals.
            assertTrue(playlist, playlist.contains("s1.ts\n#EXT-X-DISCONTINUITY\n#EXTINF:2.000,\ns2.ts\n#EXTINF:2.000,\ns3.ts\n"))
        } finally {
            server.stop(0)
        }
    }
}
