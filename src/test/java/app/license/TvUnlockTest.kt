package app.license

import app.screens.choose
import app.screens.until
import host.AppHost
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gate offers the phone unlock; the licence server (the refusing stand-in) gives no code, and the gate says so. */
@RunWith(RobolectricTestRunner::class)
class TvUnlockTest {
    @Test
    fun phoneUnlockIsRefusedAndTheTvStaysLocked() {
        val host = AppHost.launch(AppHost.launcherIntent())
        host.choose("Unlock with your phone")
        val refused = "Couldn't start phone unlock. Use email and code instead."
        val screen = host.until(refused)
        assertTrue(screen, refused in screen && "Phone code" !in screen && "TYTV is locked" in screen)
        // The offer is back for another try.
        assertTrue(screen, "Unlock with your phone" in screen)
        assertFalse(LicenseManager.unlocked.value)
        assertFalse(LicenseManager.prefs.getBoolean("unlocked", false))
        host.controller.pause().stop().destroy()
    }
}
