/*
 * The bodies of AppState's background jobs, run through withContext or launched on its scope:
 * adding a playlist, reloading channels, reloading and loading the guide, refreshing everything.
 */
package app.playlist

import kotlin.Result
import kotlinx.coroutines.CoroutineScope

/** Adds or replaces a playlist through AddPlaylistAction and hands back its channel count. */
class LoadPlaylistTask(private val playlist: Playlist) : suspend (CoroutineScope) -> Result<Int> {
    override suspend fun invoke(scope: CoroutineScope): Result<Int> {
        // A Java suspend block runs through the coroutine stand-in, which hands it a scope it can cast.
        return toResult(l4.B_2.G<Any?>(scope.coroutineContext, AddPlaylistAction(playlist, null)))
    }
}

/** Loads the given playlists again, then rebuilds the visible list. */
class ReloadChannelsTask(private val playlistIds: List<String>, private val silent: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (pl in AppState.playlists.value) {
            if (pl.id !in playlistIds) continue
            runCatching { AppState.loadPlaylist(pl, true) }.onFailure {
                if (!silent) AppState._error.value = pl.name + ": " + ErrorMessages.describe(it)
            }
        }
        AppState.scheduleRefresh(false)
    }
}

class EpgReloadTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AppState.refreshEpg()
}

/**
 * Loads the XMLTV guide at url: programmes are filed under the channels whose tvg-id they name and
 * published as programmesByChannel (by channel key) and sportsProgrammes (by channel name). The
 * outcome is kept as the guide message.
 */
class EpgLoadTask(private val url: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = runCatching {
            val req = okhttp3.Request.Builder().url(url).header("User-Agent", AppState.prefs.userAgent()).build()
            AppState.httpClient().real.newCall(req).execute().use { resp ->
                if (!resp.isSuccessful) throw java.io.IOException("HTTP ${resp.code} while downloading the guide")
                val byId = readXmltv(InputStreams.prepare(resp.body!!.byteStream()))
                val byKey = HashMap<String, List<Program>>()
                val byName = HashMap<String, List<Program>>()
                for (c in AppState.allChannels.value) {
                    val list = byId[c.tvgId.trim().lowercase()] ?: continue
                    byKey[c.key] = list
                    byName[c.name] = list
                }
                AppState.epg.value = byId
                AppState.programmesByChannel.value = byKey
                AppState.sportsProgrammes.value = byName
                AppState.guideReady.value = true
                AppState.prefs.setLastEpg(System.currentTimeMillis())
                byKey.values.sumOf { it.size }
            }
        }
        AppState.epgMessage = result.fold({ "Guide: $it programmes" }, { ErrorMessages.describe(it) })
    }

    /** Programmes by lowercased channel id, each list sorted by start. */
    private fun readXmltv(input: java.io.InputStream): Map<String, List<Program>> {
        val out = HashMap<String, MutableList<Program>>()
        val parser = android.util.Xml.newPullParser()
        parser.setInput(input, null)
        val time = java.text.SimpleDateFormat("yyyyMMddHHmmss Z", java.util.Locale.US)
        var channel: String? = null
        var start = 0L
        var stop = 0L
        var tag = ""
        var title = ""
        var desc = ""
        val categories = ArrayList<String>()
        while (parser.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                org.xmlpull.v1.XmlPullParser.START_TAG -> {
                    tag = parser.name
                    if (tag == "programme") {
                        channel = parser.getAttributeValue(null, "channel")?.trim()?.lowercase()
                        start = runCatching { time.parse(parser.getAttributeValue(null, "start"))!!.time }.getOrDefault(0L)
                        stop = runCatching { time.parse(parser.getAttributeValue(null, "stop"))!!.time }.getOrDefault(0L)
                        title = ""; desc = ""; categories.clear()
                    }
                }
                org.xmlpull.v1.XmlPullParser.TEXT -> when (tag) {
                    "title" -> title += parser.text
                    "desc" -> desc += parser.text
                    "category" -> categories.add(parser.text)
                }
                org.xmlpull.v1.XmlPullParser.END_TAG -> {
                    if (parser.name == "programme" && channel != null && stop > start) {
                        out.getOrPut(channel) { ArrayList() }.add(Program(channel, start, stop, title.trim(), desc.trim(), categories.toList()))
                    }
                    tag = ""
                }
            }
        }
        return out.mapValues { (_, v) -> v.sortedBy { it.start } }
    }
}

class RefreshAllTask(private val force: Boolean) : suspend (CoroutineScope) -> Result<Unit> {
    override suspend fun invoke(scope: CoroutineScope): Result<Unit> = runCatching { AppState.fetchAll(!force) }
}

/** A job's result as a Result: kotlin's own, or a value or failure as the compiled code returns it. */
@Suppress("UNCHECKED_CAST")
private fun toResult(value: Any?): Result<Int> = when (value) {
    is Result<*> -> value as Result<Int>
    is N3.k_2 -> N3.k_2.a(value.j)?.let { Result.failure(it) } ?: toResult(value.j)
    is Throwable -> Result.failure(value)
    is Int -> Result.success(value)
    else -> Result.failure(IllegalStateException("unexpected result: $value"))
}
