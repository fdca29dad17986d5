package app.license

import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Signing in on the licence gate, by emailed code and by promo code, against the refusing licence server. */
@RunWith(RobolectricTestRunner::class)
class LicenseGateTest {
    private fun AppHost.type(text: String) = text.forEach {
        press(when (it) { '@' -> "AT"; '.' -> "PERIOD"; else -> it.uppercase() })
    }

    private fun AppHost.waitFor(text: String): String {
        var shown = screen()
        for (i in 0 until 50) { if (text in shown) break; settle(); shown = screen() }
        return shown
    }

    @Test
    fun sendCodeAndPromoAreRefusedAndTheGateStaysLocked() {
        val host = AppHost.launch(AppHost.launcherIntent())
        val refused = LicenseManager.errorMessage("not_purchased")
        assertTrue(host.screen(), "TYTV is locked" in host.screen() && refused !in host.screen())

        // Email (the first press focuses its field), then Send code: RequestOtp asks the server, which refuses.
        host.press("DPAD_DOWN")
        host.type("tv@example.com")
        assertTrue(host.screen(), "tv@example.com" in host.screen())
        host.press("DPAD_DOWN")
        host.press("ENTER")
        assertTrue(host.screen(), refused in host.waitFor(refused))

        // Have a promo?, a code one digit short (refused on the TV), then the full code (RedeemPromo, refused).
        host.press("DPAD_DOWN")
        host.press("ENTER")
        host.type("1234567")
        host.press("DPAD_DOWN")
        host.press("ENTER")
        assertTrue(host.screen(), "Promo codes are 8 digits." in host.waitFor("Promo codes"))
        host.press("DPAD_UP")
        host.type("8")
        host.press("DPAD_DOWN")
        host.press("ENTER")
        assertTrue(host.screen(), refused in host.waitFor(refused))

        assertFalse(LicenseManager.unlocked.value)
        assertFalse(LicenseManager.prefs.getBoolean("unlocked", false))
        assertEquals("", LicenseManager.getEmail())
    }
}
