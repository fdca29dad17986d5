package app.dvr

import app.license.LicenseManager
import app.playlist.Channel
import app.screens.choose
import app.screens.startedBehindTheGate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With the DVR in the licence (set here, as a paid one would be), Settings' DVR section chooses where
 * recordings go; the volume chosen there is the one the next recording is made on.
 */
@RunWith(RobolectricTestRunner::class)
class DvrVolumeTest {
    @Test
    fun theVolumeChosenInSettingsTakesTheNextRecording() {
        val host = startedBehindTheGate()
        val tv = host.activity().getExternalFilesDirs("recordings")[0].path
        val news = Channel("p1", "News", "http://127.0.0.1:9/news.ts", "News", "", "", "", 0, 0)
        // Before a choice the recording names no volume (RecordingService then uses its default folder).
        assertEquals("", RecordingScheduler.createRecording(news, null, 0L, true, 30, 0).volume)
        LicenseManager.dvr.value = true
        host.settle()
        host.choose("Settings")
        host.choose("Account & Devices")
        host.choose("Record to: This TV")
        host.choose("Without a guide, record 60 min")
        assertTrue(host.screen(), "Without a guide, record 90 min" in host.screen())
        // The next recording, of a channel with no guide, as Record makes it (its length from the settings).
        val next = RecordingScheduler.createRecording(news, null, 0L, true, 30, 0x10)
        assertEquals(tv, next.volume)
        assertEquals(90 * 60_000L, next.progStop)
        host.controller.pause().stop().destroy()
    }
}
