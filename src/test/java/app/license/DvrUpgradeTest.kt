package app.license

import app.playlist.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.LicenseServer

/** G5: the DVR upgrade purchase, asked for behind the gate with the refusing licence server: nothing is bought. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DvrUpgradeTest {
    @Test
    fun noCheckoutStartsAndTheDvrStaysUnpaid() {
        AppState.init(RuntimeEnvironment.getApplication())
        LicenseManager.prefs = RuntimeEnvironment.getApplication().getSharedPreferences("tytv_license", 0)
        LicenseServer.start().use { server ->
            LicenseManager.baseUrl = server.baseUrl
            // As the Get DVR screen's poller starts it.
            assertNull(runBlocking { LicenseManager.startDvrUpgrade(3_000L) })
            @Suppress("UNCHECKED_CAST")
            val upgrade = runBlocking { (UpgradeDvr(2, null) as suspend CoroutineScope.() -> Any?).invoke(this) }
            assertSame(NoUpgrade, upgrade)
        }
        assertEquals(0L, LicenseManager.lastCheckoutAt)
        assertFalse(LicenseManager.dvr.value)
        assertFalse(LicenseManager.unlocked.value)
    }
}
