/*
 * Turns a character reader into a lazy sequence of lines, split on \n, \r or \r\n, reading
 * 16384-char blocks. A builder carries a partial line across reads. The overflow flag stays set
 * for the rest of an over-long line, so its remaining pieces are skipped until the next break.
 */
package app.playlist

import java.io.InputStreamReader

/** Splits the reader's text into lines. A line longer than [maxLineLength] is dropped whole. */
fun readLineChunks(source: InputStreamReader, maxLineLength: Int): Sequence<String> = sequence {
    val temp = CharArray(16384)
    val current = StringBuilder(256)
    var overflow = false
    var prevCr = false
    while (true) {
        val read = source.read(temp)
        if (read < 0) {
            if (!overflow && current.isNotEmpty()) yield(current.toString())
            return@sequence
        }
        var start = 0
        for (i in 0..<read) {
            val c = temp[i]
            if (c == '\n' || c == '\r') {
                if (!overflow) {
                    // With maxLineLength 5, "abcdefg\n" sets overflow here, so nothing is yielded.
                    // The flag resets at the break, and the next line starts fresh.
                    if (current.length + (i - start) > maxLineLength) overflow = true
                    else current.append(temp, start, i - start)
                }
                start = i + 1
                // \r\n is one line break, not two: drop the pair's second half
                if (c == '\n' && prevCr) {
                    prevCr = false
                    continue
                }
                prevCr = c == '\r'
                if (!overflow) yield(current.toString())
                current.setLength(0)
                overflow = false
            } else prevCr = false
        }
        // An unterminated tail waits for the next read. It is cleared when it overflows, so an
        // over-long line holds no memory.
        if (!overflow && start < read) {
            if (current.length + (read - start) > maxLineLength) {
                current.setLength(0)
                overflow = true
            } else current.append(temp, start, read - start)
        }
    }
}
