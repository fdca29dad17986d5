/*
 * Downloads a recording URL and picks a handler from its first bytes. A body that starts with
 * "#EXTM3U", or whose Content-Type mentions mpegurl, is buffered as a playlist, up to 8 MiB.
 * Anything else is streamed through recordStream. Failures other than cancellation go into the
 * file's state, and stop always runs.
 */
package app.dvr

import app.net.SizeLimitException
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import kotlinx.coroutines.CancellationException

internal class PlaylistFetcher(
    private val recordingFile: StreamRecorder,
    private val onStarted: () -> Unit,
) {
    suspend fun run() {
        var notified = false
        // notified makes onStarted fire only on the first data, however often the writers call
        // onData.
        val onData: () -> Unit = {
            if (!notified) {
                notified = true
                onStarted()
            }
        }
        try {
            val response = recordingFile.openResponse(recordingFile.url)
            val lowerCase = response.header("Content-Type").orEmpty().lowercase()
            val responseBody = response.body ?: throw IOException("empty response")
            recordingFile.activeBody = responseBody
            val bufferedInputStream = responseBody.byteStream()
            // The stream is wrapped only when needed, so mark and reset are always supported.
            val stream = if (bufferedInputStream is BufferedInputStream) {
                bufferedInputStream
            } else {
                BufferedInputStream(bufferedInputStream, 64 * 1024)
            }

            // mark lets reset rewind past the seven peeked bytes, so the handler chosen below
            // still receives the whole body.
            stream.mark(16)
            val header = ByteArray(7)
            var offset = 0
            // read can return fewer bytes than asked, so the loop repeats. A body shorter than
            // seven bytes leaves the header part zero, and the playlist check fails.
            while (offset < 7) {
                val headerReadResult = stream.read(header, offset, 7 - offset)
                if (headerReadResult < 0) {
                    break
                }
                offset += headerReadResult
            }
            stream.reset()

            val isM3U = String(header, Charsets.UTF_8).startsWith("#EXTM3U")
            if (isM3U || lowerCase.contains("mpegurl")) {
                val output = ByteArrayOutputStream(32 * 1024)
                val buffer = ByteArray(32 * 1024)
                var totalBytes = 0L
                while (true) {
                    val bytesRead = stream.read(buffer)
                    if (bytesRead < 0) {
                        break
                    }
                    totalBytes += bytesRead.toLong()
                    // The limit is checked before writing. Once the total passes 8 MiB,
                    // SizeLimitException is thrown and ends up in the state as a failure.
                    if (totalBytes > 8 * 1024 * 1024L) {
                        throw SizeLimitException(8 * 1024 * 1024L)
                    }
                    output.write(buffer, 0, bytesRead)
                }
                val bodyString = output.toString("UTF-8")
                responseBody.close()
                // The request URL is taken from the response, so it reflects any redirects.
                recordingFile.recordPlaylist(response.request.url.toString(), bodyString, onData)
            } else {
                recordingFile.recordStream(stream, onData)
                responseBody.close()
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            // A failure that follows a requested stop is not recorded.
            if (!recordingFile.stopRequested) {
                val state = recordingFile.state
                state.value = state.value.copy(error = error.message ?: error.javaClass.simpleName)
            }
        } finally {
            // stop runs on success, on failure and on cancellation alike.
            recordingFile.stop()
        }
    }
}
