/*
 * Builds a playlist from parameters sent by a phone, copies its fields into the form's text
 * values, posts a confirmation, then invokes the finish callback.
 */
package app.guide

import I.Z_2
import Z.p_2
import app.epg.PlaylistItem
import app.epg.PlaylistSource
import kotlinx.coroutines.delay

private suspend fun ImportFromPhone(
    params: Map<String, String>,
    existingPlaylist: PlaylistItem?,
    urlField: Z_2<String>,
    nameField: Z_2<String>,
    epgField: Z_2<String>,
    statusField: Z_2<String>,
    passField: Z_2<String>,
    typeField: Z_2<String>,
    urlTypeField: Z_2<String>,
    messageField: Z_2<String>,
    onFinished: p_2,
) {
    val imported: PlaylistItem = when {
        // Server plus user takes priority over an m3u link; with neither, the function returns
        // without touching any field or invoking the callback.
        !(params["server"] ?: "").isBlank() && !(params["user"] ?: "").isBlank() ->
            PlaylistItem("", (params["name"] ?: "").let { if (it.isBlank()) "Xtream" else it }, PlaylistSource.XTREAM, null, params["server"]!!, params["user"]!!, params["pass"] ?: "", params["epg"] ?: "")
        !(params["m3u"] ?: "").isBlank() ->
            PlaylistItem("", (params["name"] ?: "").let { if (it.isBlank()) "Playlist" else it }, PlaylistSource.M3U, params["m3u"], null, null, null, params["epg"] ?: "")
        else -> null
    } ?: return
    urlField.value = imported.c
    // Uses the raw name parameter, so a blank name leaves the field empty instead of showing the
    // fallback.
    nameField.value = params["name"] ?: ""
    epgField.value = imported.d
    statusField.value = imported.e
    passField.value = imported.f
    typeField.value = imported.g
    urlTypeField.value = imported.h
    // Says Save when an existing playlist was passed, otherwise Add playlist.
    messageField.value = "✓ Received from your phone. Check the details and press ${if (existingPlaylist != null) "Save" else "Add playlist"}."
    delay(100)
    runCatching { onFinished.b() }
}
