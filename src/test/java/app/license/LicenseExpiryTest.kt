/*
 * Checks that a stored unlock whose expiry has passed is cleared at launch. The test writes the
 * prefs the licence code reads, then launches through AppHost. It then checks the lock screen, the
 * cleared prefs, and that a later check with the licence server leaves the app locked.
 */
package app.license

import host.AppHost
import java.time.Duration
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored unlock whose access ended more than 30 days ago locks again on start, and stays locked. */
@RunWith(RobolectricTestRunner::class)
class LicenseExpiryTest {
    @Test
    fun anUnlockPastItsExpiryLocksOnStart() {
        // Thirty-one days ago, cut to whole seconds and written as an ISO-8601 instant, which is
        // one day past the 30-day limit.
        val ended = Instant.now().minus(Duration.ofDays(31)).truncatedTo(ChronoUnit.SECONDS).toString()
        RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0).edit()
            .putBoolean("unlocked", true).putString("email", "tv@example.com").putString("expires_at", ended).commit()
        val host = AppHost.launch(AppHost.launcherIntent())
        val shown = host.screen()
        assertTrue(shown, "TYTV is locked" in shown && LicenseManager.errorMessage("expired") in shown)
        assertFalse(LicenseManager.unlocked.value)
        assertFalse(LicenseManager.prefs.getBoolean("unlocked", false))
        // Locking also drops the stored email and expiry, not just the flag.
        assertFalse(LicenseManager.prefs.contains("email") || LicenseManager.prefs.contains("expires_at"))

        // A check with the licence server (refused) does not bring the access back.
        runBlocking { LicenseManager.validateIfDue(System.currentTimeMillis()) }
        // "start" among checkReasons shows the launch check ran.
        assertTrue(LicenseManager.checkReasons.toString(), "start" in LicenseManager.checkReasons)
        assertFalse(LicenseManager.unlocked.value)
    }
}
