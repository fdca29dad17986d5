package app.screens

import app.playlist.AppState
import app.playlist.Channel
import app.playlist.Program
import app.playlist.Reminder
import app.playlist.Reminders
import app.tasks.ActionTask
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A reminder set from the programme dialog is found by MainActivity's reminder poll, also after a restart. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderPollTest {
    @Test
    fun reminderSetInTheGuideIsFoundByTheReminderPoll() {
        AppState.init(RuntimeEnvironment.getApplication())
        // The start's own reading of the reminders (RepoInitTask's thread) ends before the reminders are set.
        Thread.getAllStackTraces().keys.filter { it.name == "tytv-repo-init" }.forEach { it.join() }
        val channel = Channel("p1", "Alpha News", "http://127.0.0.1:9/a.ts", "News", "a.us", "", "", "", 0, "", "")
        val start = System.currentTimeMillis() + 30_000
        val soon = Program("a.us", start, start + 3_600_000, "Cup Final", "", emptyList())
        val later = Program("a.us", start + 7_200_000, start + 9_000_000, "Late News", "", emptyList())
        // The dialog's "Remind me" card (GuideItemContent) for both programmes.
        ActionTask(channel, 15, soon).a()
        ActionTask(channel, 15, later).a()

        // A restart: the reminders come back from the settings.
        Reminders.loaded = false
        Reminders.state.value = emptyList<Reminder>()
        val found = I.d_2.Q(null) as I.Z_2<Reminder?>
        runBlocking {
            val poll = launch { SetupIpRefresher(found).run() }
            withTimeout(10_000) { while (found.value == null) delay(50) }
            poll.cancel()
        }
        assertEquals("Cup Final" to start, found.value!!.title to found.value!!.start)
        assertEquals(channel.getUrlKey(), found.value!!.channelKey)
        assertEquals(listOf("Cup Final", "Late News"), (Reminders.state.value as List<*>).map { (it as Reminder).title })
    }
}
