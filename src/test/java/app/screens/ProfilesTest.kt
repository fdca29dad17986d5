package app.screens

import app.playlist.AppState
import app.playlist.Profile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * On the Profiles screen a profile is added with a name typed into the editor's field, switched to,
 * renamed and removed (the field starts editing on OK and takes the typed text).
 */
@RunWith(RobolectricTestRunner::class)
class ProfilesTest {
    private fun names() = (AppState.profiles.value as List<Profile>).map { it.name }

    @Test
    fun aTypedProfileIsAddedSwitchedToRenamedAndRemoved() {
        val host = startedBehindTheGate()
        // The rail's profile card opens "Who's watching?", whose Manage profiles is the Profiles screen.
        host.choose("+ profiles")
        host.choose("Manage profiles")
        host.choose("+ Add profile")
        // The editor opens on its name box; OK starts editing and the field takes the typed name.
        host.press("ENTER")
        host.type("Anna")
        host.choose("Save")
        assertEquals(listOf("Me", "Anna"), names())
        assertEquals(names(), AppState.getStore().loadProfiles().map { it.name })

        // Switch to makes Anna the one watching and goes on home.
        host.choose("Switch to")
        assertEquals("Anna", AppState.activeProfile.value.name)
        assertTrue(host.screen(), "Welcome home" in host.screen())

        // The card now shows the one watching.
        host.choose("Anna")
        host.choose("Manage profiles")

        host.choose("Edit", last = true)
        host.press("ENTER")
        host.press("DEL")
        host.type("ie")
        host.choose("Save")
        assertEquals(listOf("Me", "Annie"), names())

        host.choose("Delete")
        assertEquals(listOf("Me"), names())
        assertEquals("main", AppState.activeProfile.value.id)
        assertTrue(host.screen(), "Annie" !in host.screen())
        host.controller.pause().stop().destroy()
    }

    /** Leaving a kids profile for another kids profile in "Who's watching?" asks for the PIN first. */
    @Test
    fun aKidsProfileSwitchesToAnotherKidsProfileOnlyWithThePin() {
        val host = startedBehindTheGate()
        AppState.setPin("1234")
        AppState.updateProfile(Profile("k1", "Kim", 0L, true, LinkedHashSet<String>(), ""))
        AppState.updateProfile(Profile("k2", "Lou", 0L, true, LinkedHashSet<String>(), ""))
        AppState.selectProfile("k1")
        host.settle()
        host.choose("Kim")
        host.choose("Lou")
        assertTrue(host.screen(), "Enter PIN to switch profile" in host.screen())
        assertEquals("k1", AppState.activeProfile.value.id)
        "1234".forEach { host.choose(it.toString()) }
        host.choose("OK")
        assertEquals("k2", AppState.activeProfile.value.id)
        host.controller.pause().stop().destroy()
    }
}
