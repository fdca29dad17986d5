/*
 * Enables phoneRemote, starts RemoteServer on loopback and walks a phone's pairing. A wrong code
 * is refused, the session's code yields a token, and only that exact token lets a key reach
 * pendingClients.
 */
package app.playlist

import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteServerTest {
    /**
     * Returns the status and the body. HttpURLConnection throws when inputStream is read on a 4xx
     * or 5xx response, so errorStream is read there instead.
     */
    private fun post(port: Int, path: String, body: String): Pair<Int, String> {
        val c = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        val code = c.responseCode
        val text = (if (code < 400) c.inputStream else c.errorStream).bufferedReader().readText()
        return code to text
    }

    @Test
    fun phonePairsOnLoopbackAndItsKeyReachesTheDispatcherQueue() {
        AppState.init(RuntimeEnvironment.getApplication())
        AppState.getStore().prefs.edit().putBoolean("phoneRemote", true).commit()
        val session = RemoteServer.start()!!
        try {
            assertEquals(403, post(session.port, "/pair", """{"code":"000000"}""").first)
            val (status, reply) = post(session.port, "/pair", """{"code":"${session.code}"}""")
            assertEquals(200, status)
            val token = JSONObject(reply).getString("token")
            // A token with one extra leading character is refused with 401.
            assertEquals(401, post(session.port, "/key", """{"key":"ok","token":"x$token"}""").first)
            assertEquals(200, post(session.port, "/key", """{"key":"OK","token":"$token"}""").first)
            // The key was sent as "OK" and is queued as "ok".
            assertTrue(RemoteServer.pendingClients.contains("ok"))
            assertTrue(app.remote.RemoteServer.running)
        } finally {
            RemoteServer.stop()
            AppState.initialized = false
        }
        // Once stop has run in finally, the running flag must read false.
        assertEquals(false, app.remote.RemoteServer.running)
    }
}
