/*
 * Drives RecordingActions and reads the outcome back from four places: the message in
 * SourceChecker.progressFlow, the state of each entry in RecordingScheduler.schedules, the alarms
 * on the shadowed AlarmManager and what RecordingStore reloads from disk. Actions finish off the
 * test thread, so each check polls with await, and progressFlow is reset to null before the next
 * action so the following await waits for that action's own message.
 */
package app.dvr

import android.app.AlarmManager
import app.license.LicenseManager
import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Program
import app.playlist.RecordingStore
import app.screens.ChannelEntry
import app.screens.OverlapActions
import app.screens.RecordingActions
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RecordingsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Polls read every 20 ms until done holds or 10 s pass, and returns the last value either way,
     * so a timeout shows up as a failed assertEquals on the stale value rather than a hang.
     */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        val until = System.currentTimeMillis() + 10_000
        var v = read()
        while (!done(v) && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            v = read()
        }
        return v
    }

    /**
     * Pairs each schedule's channel name with its state in list order, so the assertions also
     * check the order of the schedules.
     */
    private fun states() = RecordingScheduler.schedules.value.map { it.channelName to it.state }

    /** Record on a channel's dialog places a recording (saved, alarm set); an overlapping one asks, Replace swaps them, Record again stops it. */
    @Test
    fun recordReplaceAndToggle() {
        AppState.init(app)
        // Tests begin behind the licence gate: the app is unlocked with the DVR in the licence.
        LicenseManager.unlocked.value = true
        LicenseManager.dvr.value = true
        val now = System.currentTimeMillis()
        val news = Program("alpha.us", now - 600_000, now + 3_000_000, "Evening News", "", emptyList())
        val alpha = Channel("p1", "Alpha News", "http://127.0.0.1:9/1.ts", "News", "alpha.us", "", "", 0, 0)
        val beta = Channel("p1", "Beta Sports", "http://127.0.0.1:9/2.ts", "Sports", "beta.us", "", "", 0, 0)

        RecordingActions.recordWhenReady(app, alpha, news, ConflictPolicy.AUTO)
        assertEquals("Recording Alpha News", await({ SourceChecker.progressFlow.value }, { it != null }))
        assertEquals(listOf("Alpha News" to RecordingStatus.SCHEDULED), states())
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // The programme began 10 minutes ago, so the single alarm is set at the schedule's
        // padStart.
        assertEquals(RecordingScheduler.schedules.value[0].padStart, alarms.scheduledAlarms.single().triggerAtTime)

        RecordingActions.recordWhenReady(app, beta, news, ConflictPolicy.AUTO)
        // A second recording over the same programme on another channel is not placed; instead a
        // ChannelEntry for Beta waits in pendingAction.
        val asked = await({ RecordingActions.pendingAction.value as ChannelEntry? }, { it != null })!!
        assertEquals(beta, asked.channel)
        // await stops at any non-null value, so the previous message is cleared first; otherwise
        // "Recording Alpha News" would be read again.
        SourceChecker.progressFlow.value = null
        OverlapActions(asked, 12, app).a()
        assertEquals("Recording Beta Sports", await({ SourceChecker.progressFlow.value }, { it != null }))
        // Replace keeps both entries: Alpha's is kept as CANCELLED, and only Beta's alarm remains.
        assertEquals(listOf("Alpha News" to RecordingStatus.CANCELLED, "Beta Sports" to RecordingStatus.SCHEDULED), states())
        assertEquals(1, alarms.scheduledAlarms.size)

        SourceChecker.progressFlow.value = null
        // Record on a channel that already has a schedule stops it instead of adding another.
        RecordingActions.recordNow(app, beta, news, ConflictPolicy.AUTO)
        assertEquals("Stopped recording Beta Sports", await({ SourceChecker.progressFlow.value }, { it != null }))
        // What a restart reads back from the store.
        val saved = RecordingStore(RecordingScheduler.resolveStorageDir(app)).loadAll().map { (it as Recording).state }
        // Both entries were saved as CANCELLED, and no alarm is left.
        assertEquals(listOf(RecordingStatus.CANCELLED, RecordingStatus.CANCELLED), saved)
        assertEquals(0, alarms.scheduledAlarms.size)

        // A programme still to come is scheduled, its alarm at its start.
        val late = Program("alpha.us", now + 7_200_000, now + 9_000_000, "Late News", "", emptyList())
        SourceChecker.progressFlow.value = null
        RecordingActions.recordWhenReady(app, alpha, late, ConflictPolicy.AUTO)
        assertEquals("Scheduled: Late News", await({ SourceChecker.progressFlow.value }, { it != null }))
        // This programme starts two hours from now, so its alarm is set at late.start.
        assertEquals(late.start, alarms.scheduledAlarms.single().triggerAtTime)
    }
}
