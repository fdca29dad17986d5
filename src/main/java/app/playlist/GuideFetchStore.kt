/*
 * Downloads guide sources for the guide refresh. Each source key has a SyncState (kept in
 * guide-fetch.bin, which AppState.loadGuideCache reads): its validators make the request
 * conditional (unless the refresh is forced or the fixes changed), a 304 keeps the saved guide, 429 and 503 schedule a retry through GuideRetry, and
 * a success records the time and validators before the body is handed to the reader.
 */
package app.playlist

import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class GuideFetchStore(private val entries: HashMap<String, SyncState>, private val dir: () -> File) {

    /** The saved state of a source, or null when it never loaded. */
    fun savedState(key: String): SyncState? = synchronized(entries) { entries[key] }

    /** The state of a source, created empty when there is none yet. */
    fun stateFor(key: String): SyncState = synchronized(entries) {
        entries.getOrPut(key) { SyncState(0, 0L, 0L, null, null, 0, 0, "") }
    }

    fun putState(key: String, state: SyncState) {
        synchronized(entries) { entries[key] = state }
        save()
    }

    /**
     * Fetches url and hands the body to read; false when a 304 read nothing (the saved guide
     * stands). Any other failure throws an IOException whose message carries "HTTP" and the code.
     * Without conditional the validators are not sent, so the server sends the whole guide.
     */
    fun fetch(url: String, conditional: Boolean = true, read: (InputStream) -> Unit): Boolean {
        val key = "x:" + Integer.toHexString(url.trim().hashCode())
        val state = stateFor(key)
        val now = System.currentTimeMillis()
        val req = okhttp3.Request.Builder().url(url).header("User-Agent", AppState.prefs.userAgent())
        if (conditional) {
            state.etag?.let { req.header("If-None-Match", it) }
            state.lastModified?.let { req.header("If-Modified-Since", it) }
        }
        val notModified = AppState.httpClient().real.newCall(req.build()).execute().use { resp ->
            HostBlockTracker.INSTANCE.recordResponse(resp.code, url)
            when {
                resp.code == 304 -> {
                    state.lastOkMs = now
                    true
                }
                resp.code == 429 || resp.code == 503 -> {
                    GuideRetry.scheduleRetry(state, GuideRetry.parseRetryAfter(resp.header("Retry-After"), now), state.lastOkMs > 0, now)
                    putState(key, state)
                    throw IOException("HTTP ${resp.code}")
                }
                !resp.isSuccessful -> throw IOException("HTTP ${resp.code}")
                else -> {
                    read(InputStreams.prepare(resp.body!!.byteStream()))
                    state.attempt = 0
                    state.nextAtMs = 0L
                    state.lastOkMs = now
                    state.etag = resp.header("ETag")
                    state.lastModified = resp.header("Last-Modified")
                    false
                }
            }
        }
        putState(key, state)
        return !notModified
    }

    /** Every state, in the record form loadGuideCache reads. */
    private fun save() {
        val copy = synchronized(entries) { HashMap(entries) }
        runCatching {
            val f = File(dir(), "guide-fetch.bin")
            DataOutputStream(BufferedOutputStream(FileOutputStream(f))).use { out ->
                out.writeInt(copy.size)
                for ((k, s) in copy) {
                    out.writeUTF(k); out.writeInt(s.attempt); out.writeLong(s.nextAtMs); out.writeLong(s.lastOkMs)
                    out.writeUTF(s.etag ?: ""); out.writeUTF(s.lastModified ?: "")
                    out.writeInt(s.lastChannels); out.writeInt(s.lastUsed); out.writeUTF(s.lastLabel)
                }
            }
        }
    }
}
