package app.license

import app.screens.RecordingActions
import app.screens.startedBehindTheGate
import app.screens.until
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A recording asked for without the DVR opens Get DVR, which asks the licence server for the upgrade; the
 * refusing stand-in sells nothing, so no checkout starts and the screen shows the app's refusal.
 */
@RunWith(RobolectricTestRunner::class)
class DvrUpgradeTest {
    @Test
    fun getDvrAsksTheLicenceServerAndShowsItsRefusal() {
        val host = startedBehindTheGate()
        // What Record does while the licence has no DVR (ScreenAction's record step).
        RecordingActions.pendingCount.value = (RecordingActions.pendingCount.value as Int) + 1
        val refused = "Couldn't start the DVR upgrade. Try again."
        val screen = host.until(refused)
        assertTrue(screen, "Your licence does not include the DVR" in screen && refused in screen && "scan the code" !in screen)
        assertEquals(0L, LicenseManager.lastCheckoutAt)
        assertFalse(LicenseManager.dvr.value)
        host.controller.pause().stop().destroy()
    }
}
