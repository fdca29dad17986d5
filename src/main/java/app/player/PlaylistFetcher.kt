/*
 * Runs the loader's request and routes the body to one of two parsers. It uses the M3U text parser
 * when the first seven bytes are the M3U header or the content type mentions mpegurl, and
 * otherwise the raw buffered stream. Failures other than cancellation go into the loader's state
 * unless the loader is closed.
 */
package app.player

import app.tasks.ActionTask
import kotlinx.coroutines.CancellationException
import okhttp3.Response
import java.io.IOException
import kotlin.text.Charsets

/**
 * Fetches and parses a playlist stream loader response.
 */
internal class PlaylistFetcher(
    private val loader: Extractor,
    private val task: ActionTask,
) {

    suspend fun execute() {
        val l = loader
        var body: okhttp3.ResponseBody? = null
        try {
            val resp: Response = l.request(l.client)
            val ct = resp.header("Content-Type")?.lowercase() ?: ""

            body = resp.body ?: throw IOException("empty response")
            val bi = body.byteStream().buffered(65536)

            // Peek at the first bytes for an M3U header, then rewind.
            bi.mark(16)
            val probe = ByteArray(7)
            var po = 0
            // read may return fewer bytes than asked, so it loops. A body shorter than 7 bytes
            // leaves zeros and fails the header match.
            while (po < 7) { val r = bi.read(probe, po, 7 - po); if (r < 0) break; po += r }
            bi.reset()
            // ISO-8859-1 maps each byte to exactly one char, so any binary prefix decodes without
            // error.
            val isM3u = String(probe, Charsets.ISO_8859_1).startsWith("#EXTM3U") ||
                    ct.contains("mpegurl")
            if (isM3u) {
                // The whole M3U text is read into memory before the body is closed.
                val text = bi.reader().readText()
                body.close()
                val host = resp.request.url.host
                l.parsePlaylist(host, text, task)
            } else {
                l.parseStreamResponse(bi, task)
                body.close()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of recording it as a
            // playback error.
            throw e
        } catch (t: Throwable) {
            if (!l.closed) {
                // The error is the exception message, or its class name when there is none, and
                // buffering is set to true.
                l.state.value = l.state.value.copy(
                    error = t.message ?: t.javaClass.simpleName,
                    buffering = true,
                )
            }
        } finally {
            body?.close()
        }
    }
}
