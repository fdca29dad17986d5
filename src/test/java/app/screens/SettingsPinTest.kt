package app.screens

import app.playlist.AppState
import app.playlist.ParentalPins
import app.playlist.Profile
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A kids profile saved while no PIN is set first asks for one (twice, on the keypad); then Settings on
 * the rail asks for it (Lock Settings is on by default), refuses a wrong PIN and opens with the right one.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsPinTest {
    private fun AppHost.pin(digits: String) {
        digits.forEach { choose(it.toString()) }
        choose("OK")
    }

    @Test
    fun aKidsProfileSetsThePinThatThenGuardsSettings() {
        val host = startedBehindTheGate()
        host.choose("+ profiles")
        host.choose("Manage profiles")
        host.choose("+ Add profile")
        host.choose("Kids profile: No")
        host.choose("Save")
        assertTrue(host.screen(), "Choose a 4-digit PIN" in host.screen())
        host.pin("1234")
        host.pin("1234")
        assertEquals(ParentalPins.hashPin("1234"), AppState.getStore().getPinHash())
        val kid = (AppState.profiles.value as List<Profile>).last()
        assertTrue(kid.toString(), kid.kids)
        assertTrue(host.screen(), "Allowed for Kids" in host.screen())

        // Back from the profile screens leads home.
        repeat(3) { if ("Welcome home" !in host.screen()) host.press("BACK") }
        assertTrue(host.screen(), "Welcome home" in host.screen())
        host.choose("Settings")
        assertTrue(host.screen(), "Enter PIN to open Settings" in host.screen())
        host.pin("1111")
        assertTrue(host.screen(), "Wrong PIN" in host.screen() && "Playlists & Guide" !in host.screen())
        host.pin("1234")
        assertTrue(host.screen(), "Playlists & Guide" in host.screen() && "Enter PIN" !in host.screen())
        host.controller.pause().stop().destroy()
    }
}
