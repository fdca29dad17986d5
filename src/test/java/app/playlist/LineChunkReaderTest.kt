/*
 * Checks that readLineChunks splits on CRLF, lone CR and LF, keeps empty lines and drops any line
 * longer than the limit as a whole.
 */
package app.playlist

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.InputStreamReader

/** Playlist text is split into lines by readLineChunks before the M3U parser reads it. */
class LineChunkReaderTest {
    /**
     * Wraps the text in a Reader; max is the longest line kept.
     */
    private fun lines(text: String, max: Int = 1000) =
        readLineChunks(InputStreamReader(ByteArrayInputStream(text.toByteArray())), max).toList()

    @Test
    fun splitsM3uOnEveryKindOfBreak() {
        val m3u = "#EXTM3U\r\n#EXTINF:-1 group-title=\"News\",One\rhttp://h/1\n#EXTINF:-1,Two\r\nhttp://h/2"
        assertEquals(
            listOf("#EXTM3U", "#EXTINF:-1 group-title=\"News\",One", "http://h/1", "#EXTINF:-1,Two", "http://h/2"),
            lines(m3u),
        )
    }

    @Test
    fun dropsOverlongLinesWholeAcrossReads() {
        val long = "x".repeat(40000)
        assertEquals(listOf("a", "b"), lines("a\n$long\nb\n", 100))
        // With max 5, the two leading breaks give two empty lines, and the unterminated last line
        // is still returned.
        assertEquals(listOf("", "", "c"), lines("\n\nc", 5))
    }
}
