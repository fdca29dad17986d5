package app.screens

import android.content.SharedPreferences
import app.license.LicenseManager
import app.playlist.AppState
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A whats_new_seen below this version's shows what's new; Set up profiles marks it seen and opens the profile picker. A new
 * install's home offers the two-minute setup: Add playlist opens the form; once skipped it stays away on reopen. */
@RunWith(RobolectricTestRunner::class)
class WhatsNewTest {
    @Test
    fun anOlderSeenVersionShowsWhatsNewOnce() {
        val host = AppHost.launch(AppHost.launcherIntent().putExtra("whats_new_seen", 11))
        LicenseManager.unlocked.value = true
        assertTrue(host.screen(), "What's new in TYTV 1.2" in host.until("What's new"))
        host.choose("Set up profiles")
        assertEquals(12, (AppState.getStore().prefs as SharedPreferences).getInt("whatsNewSeen", 0))
        assertTrue(host.screen(), "Who's watching?" in host.screen() && "What's new" !in host.screen())
        host.controller.pause().stop().destroy()
    }

    @Test
    fun aNewInstallOffersTheTwoMinuteSetupUntilItIsSkipped() {
        val host = AppHost.launch(AppHost.launcherIntent())
        host.unlock()
        assertTrue(host.screen(), "○ Playlist" in host.until("Two-minute setup"))
        host.choose("Add playlist")
        assertTrue(host.screen(), "Playlist URL" in host.until("Playlist URL") && "Two-minute setup" !in host.screen())
        host.reopen()
        host.unlock()
        host.until("Two-minute setup")
        host.choose("Skip for now")
        assertTrue((AppState.getStore().prefs as SharedPreferences).getBoolean("setupDone", false))
        host.reopen()
        host.unlock()
        assertTrue(host.screen(), "Welcome home" in host.until("Welcome home") && "Two-minute setup" !in host.screen())
        host.controller.pause().stop().destroy()
    }
}
