package app.screens

import app.license.LicenseManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Settings' cards show their whole labels with their values (ChannelActions.abbreviate keeps them); K3:
 * Sign out of this TV on Account & Devices clears this TV's access and the licence gate is back.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsAccountTest {
    @Test
    fun settingsLabelsShowTheirValues() {
        val host = startedBehindTheGate()
        host.choose("Settings")
        val shown = host.screen()
        assertTrue(shown, "\"Auto-update: every 12 h\"" in shown && "\"Reset all group edits\"" in shown && "\u2026\"" !in shown)
        // BACK from Backup & Restore, which Settings opened, goes back to Settings.
        host.choose("Backup & Restore")
        host.press("BACK")
        assertTrue(host.screen(), "\"Reset all group edits\"" in host.screen())
        host.controller.pause().stop().destroy()
    }

    @Test
    fun signOutLocksTheApp() {
        val host = startedBehindTheGate()
        host.choose("Settings")
        host.choose("Account & Devices")
        host.choose("Sign out of this TV")
        assertFalse(LicenseManager.unlocked.value)
        assertTrue(host.screen(), "TYTV is locked" in host.screen())
        host.controller.pause().stop().destroy()
    }
}
