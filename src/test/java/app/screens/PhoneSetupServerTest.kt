package app.screens

import app.playlist.SetupServer
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PhoneSetupServerTest {
    private fun request(url: String, form: String?): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        if (form != null) {
            c.requestMethod = "POST"
            c.doOutput = true
            c.outputStream.use { it.write(form.toByteArray()) }
        }
        return c.responseCode to c.inputStream.bufferedReader().readText()
    }

    @Test
    fun phoneFormOnLoopbackHandsTheFieldsOnAndStops() {
        var received: Map<*, *>? = null
        var stopped = false
        val server = SetupServer({ fields -> received = fields as Map<*, *> }, { stopped = true })
        val started = runBlocking { l4.B_2.G<Boolean>(s4.d_2.l, PhoneSetupServer(server, null)) }
        assertTrue(started)
        val base = "http://127.0.0.1:${server.port}"
        assertEquals(404, (URL("$base/wrong").openConnection() as HttpURLConnection).responseCode)
        val (status, page) = request("$base/${server.pathToken}", null)
        assertEquals(200, status)
        assertTrue(page.contains("<form method=post"))
        // Neither an M3U URL nor a server login: the form comes back with the error.
        assertTrue(request("$base/${server.pathToken}", "name=x&m3u=").second.contains("class=err"))
        assertEquals(null, received)
        val reply = request("$base/${server.pathToken}", "name=Home+TV&m3u=http%3A%2F%2F127.0.0.1%2Fl.m3u&junk=1").second
        assertTrue(reply.contains("Sent to your TV"))
        assertEquals(mapOf("name" to "Home TV", "m3u" to "http://127.0.0.1/l.m3u"), received)
        val until = System.currentTimeMillis() + 5000
        while (server.serverSocket != null && System.currentTimeMillis() < until) Thread.sleep(50)
        // The socket is closed; the stop listener (the time-out message) is for an unanswered form only.
        assertEquals(null, server.serverSocket)
        assertFalse(server.running)
        assertFalse(stopped)
    }
}
