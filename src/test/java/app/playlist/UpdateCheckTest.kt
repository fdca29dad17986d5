package app.playlist

import com.sun.net.httpserver.HttpServer
import app.license.LicenseManager
import app.screens.choose
import app.screens.until
import host.AppHost
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The update_api extra points the update check at a feed served on loopback: the newer version (than the
 * manifest's) is offered in the root's update dialog, and Update now downloads the APK and checks it against
 * the feed's SHA-256 before handing it to the installer.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateCheckTest {
    @Test
    fun theUpdateApiFeedOffersAVerifiedDownload() {
        val apk = ByteArray(300_000) { (it % 251).toByte() }
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val base = "http://127.0.0.1:${server.address.port}"
        val feed = """{"versionName":"v99.1","apkUrl":"$base/TYTV.apk","notes":"Faster guide","sha256":"$sha"}""".toByteArray()
        for ((path, body) in listOf("/update.json" to feed, "/TYTV.apk" to apk)) {
            server.createContext(path) { it.sendResponseHeaders(200, body.size.toLong()); it.responseBody.write(body); it.close() }
        }
        server.start()
        try {
            val host = AppHost.launch(AppHost.launcherIntent().putExtra("update_api", "$base/update.json"))
            repeat(20) { if (UpdateChecker.status.value !is DownloadReady) host.settle() }
            val offered = (UpdateChecker.status.value as DownloadReady).info
            assertEquals("99.1" to sha, offered.version to offered.sha256)

            // The root content offers it; Update now downloads and checks it, then (installs not allowed yet) waits.
            LicenseManager.unlocked.value = true
            assertTrue(host.screen(), "Update available v99.1" in host.until("Update available"))
            host.choose("Skip for now") // the new install's two-minute setup, shown over the offer
            host.choose("Update now")
            repeat(20) { if (UpdateChecker.status.value !is NeedsPermission) host.settle() }
            val parked = UpdateChecker.status.value as NeedsPermission
            assertArrayEquals(apk, parked.file.readBytes())

            // With installs allowed, Install hands the verified file to the package installer.
            shadowOf(host.activity().packageManager).setCanRequestPackageInstalls(true)
            host.choose("Install")
            val install = shadowOf(host.activity().application).nextStartedActivity
            assertEquals("application/vnd.android.package-archive", install.type)
            assertArrayEquals(apk, host.activity().contentResolver.openInputStream(install.data!!)!!.readBytes())
            assertTrue(host.screen(), "Update available" !in host.screen())
        } finally {
            server.stop(0)
        }
    }

    /** A feed whose sha256 is given as sha256sum prints it, with the file name, offers the hash alone to check against. */
    @Test
    fun aFeedHashGivenWithItsFileNameIsTheHashAlone() {
        val sha = "0123456789abcdef".repeat(4)
        val feed = """{"versionName":"2.0","apkUrl":"https://updates.example/TYTV.apk","sha256":"$sha  TYTV.apk"}"""
        assertEquals(sha, UpdateChecker.parseFeedJson(feed)!!.sha256)
    }
}
