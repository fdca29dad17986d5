/*
 * Checks a playlist download before it is parsed: the content types a channel list may come
 * with, pages that are HTML, and the error video some panels send instead of a list.
 */
package app.playlist

import android.util.Log
import java.io.InputStream
import java.io.PushbackInputStream
import java.util.zip.GZIPInputStream

object PlaylistSniffer {
    fun isAcceptableContentType(ct: String): Boolean =
        ct.isEmpty() || !(ct.startsWith("image/") || ct.startsWith("application/pdf") || ct.contains("zip") && !ct.contains("gzip"))

    fun looksLikeHtml(head: String): Boolean {
        val s = head.trimStart('\uFEFF', ' ', '\t', '\r', '\n').lowercase()
        return s.startsWith("<!doctype html") || s.startsWith("<html") || s.startsWith("<head") || s.startsWith("<body")
    }

    /** Panels redirect a refused login to a video file such as ".../error.mp4". */
    fun isErrorVideo(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return (path.endsWith(".mp4") || path.endsWith(".mkv") || path.endsWith(".ts")) && path.contains("error")
    }
}

object HttpDiagnostics {
    fun record(code: Int, url: String) {
        Log.i("TYTV", "playlist http $code ${url.substringBefore('?')}")
    }
}

object InputStreams {
    /** The body as sent, unzipped when it starts with the gzip magic bytes. */
    fun prepare(stream: InputStream): InputStream {
        val pb = PushbackInputStream(stream, 2)
        val head = ByteArray(2)
        val n = pb.read(head)
        if (n > 0) pb.unread(head, 0, n)
        return if (n == 2 && head[0] == 0x1f.toByte() && head[1] == 0x8b.toByte()) GZIPInputStream(pb) else pb
    }
}
