package app.crash

import android.content.Intent
import app.playlist.PlaylistUtils
import app.screens.choose
import app.screens.until
import com.alsavia.tytv.OrbitApp
import com.alsavia.tytv.ui.MainActivity
import host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.Permission

/**
 * A crash (the launcher's `crash`, as `am crash`: thrown on the main thread, uncaught) reaching the handlers
 * OrbitApp.onCreate installs: the report is kept, MainActivity is relaunched with `recovered` and the process ends;
 * the relaunched app then tells of the crash, and Settings shows the report.
 */
@RunWith(RobolectricTestRunner::class)
class CrashRestartTest {
    @Test
    fun aCrashIsKeptAndTheAppReopensWithANotice() {
        val app = RuntimeEnvironment.getApplication() as OrbitApp
        // The handler ends the process with System.exit, which would end this test's JVM too: refuse it here.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            AppHost().crash()
            fail("the process was not ended")
        } catch (e: SecurityException) {
            assertEquals("exit 10", e.message)
        } finally {
            System.setSecurityManager(null)
        }
        assertTrue(PlaylistUtils.file.readText().contains("shell-induced crash"))
        assertTrue(CrashReporter.reportsDir.listFiles()!!.any { it.readText().contains("shell-induced crash") })

        val relaunch: Intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, relaunch.component!!.className)
        assertTrue(relaunch.getBooleanExtra("recovered", false))
        val host = AppHost.launch(relaunch)
        host.unlock()
        // The notice comes 1.5 s after the relaunch intent is handled, on the root content's MessageHost.
        repeat(10) { if ("reopened" !in host.screen()) host.settle() }
        assertTrue(host.screen(), host.screen().contains("TYTV hit a problem and reopened."))

        // Settings' "Last crash report" shows the kept report's lines; Clear leaves none.
        host.choose("Skip for now")
        host.choose("Settings")
        host.choose("Account & Devices")
        host.choose("Last crash report")
        assertTrue(host.screen(), "RemoteServiceException\$CrashedByAdbException: shell-induced crash" in host.until("Clear"))
        host.choose("Clear", last = true)
        assertTrue(host.screen(), "No crashes recorded" in host.until("No crashes") && !PlaylistUtils.file.exists())
    }
}
