package app.license

import app.playlist.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.LicenseServer

/** K2: unlocking the TV from a phone (start an unlock, poll it) against the refusing licence server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TvUnlockTest {
    @Suppress("UNCHECKED_CAST")
    private fun run(request: Any): Any? = runBlocking { (request as suspend CoroutineScope.() -> Any?).invoke(this) }

    @Test
    fun phoneUnlockIsRefusedAndTheTvStaysLocked() {
        AppState.init(RuntimeEnvironment.getApplication())
        LicenseManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0)
        LicenseServer.start().use { server ->
            LicenseManager.baseUrl = server.baseUrl
            val start = run(CreateTvUnlock(2, null)) as ErrorReply
            assertEquals("Couldn't start phone unlock. Use email and code instead.", start.message)
            val poll = run(PollTvUnlock("abcdef123456", null)) as LicenseError
            assertEquals(LicenseManager.errorMessage("not_purchased"), poll.message)
        }
        assertFalse(LicenseManager.unlocked.value)
        assertFalse(LicenseManager.prefs.getBoolean("unlocked", false))
    }
}
