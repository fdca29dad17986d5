/*
 * Turns a submitted form map into a Playlist, copies it into the guide-source form view, posts a
 * review prompt, then moves focus. The when expression tries an explicit Xtream login, then an
 * Xtream playlist parsed from the server URL, then an M3U link. If no branch matches, the function
 * returns before touching the view or the status.
 */
package app.screens

import app.playlist.Playlist
import app.playlist.PlaylistType
import app.playlist.XtreamUrlParser
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun playlistImporter(
    form: Map<String, String>, view: GuideSourceForm,
    existing: Playlist?, statusFlow: I.Z_2<String>, focusRequester: Z.o_2,
) {
    // Explicit Xtream login first, then an Xtream server URL, then an M3U link.
    val playlist = when {
        // Both server and user must be non-blank. A non-null parse result overrides each raw
        // field; otherwise the raw form values are kept.
        form["server"].orEmpty().isNotBlank() && form["user"].orEmpty().isNotBlank() -> {
            val parsed = XtreamUrlParser.build(form["server"]!!, form["user"]!!, form["pass"].orEmpty())
            Playlist(
                id = "",
                name = form["name"].orEmpty().ifBlank { "Xtream" },
                type = PlaylistType.XTREAM,
                server = parsed?.server ?: form["server"]!!,
                username = parsed?.username ?: form["user"]!!,
                password = parsed?.password ?: form["pass"].orEmpty(),
                epgUrl = form["epg"].orEmpty(),
            )
        }
        form["server"].orEmpty().isNotBlank() && form["m3u"].orEmpty().isBlank() &&
            XtreamUrlParser.parseXtreamUrl(form["server"]!!) != null -> {
            val parsed = XtreamUrlParser.parseXtreamUrl(form["server"]!!)!!
            val name = form["name"].orEmpty().ifBlank { "Xtream" }
            // A typed password wins. An empty one falls back to the password parsed from the URL.
            val password = form["pass"].orEmpty()
            Playlist(
                id = "",
                name = name,
                type = PlaylistType.XTREAM,
                server = parsed.server,
                username = parsed.username,
                password = if (password.isEmpty()) parsed.password else password,
                epgUrl = form["epg"].orEmpty(),
            )
        }
        // This branch is reached when neither Xtream case matched, for example when the server
        // field is blank. The M3U playlist passes through normalize before it is used.
        form["m3u"].orEmpty().isNotBlank() -> XtreamUrlParser.toXtreamPlaylist(
            Playlist(
                id = "",
                name = form["name"].orEmpty().ifBlank { "Playlist" },
                type = PlaylistType.M3U,
                url = form["m3u"]!!,
                epgUrl = form["epg"].orEmpty(),
            )
        )
        else -> null
    } ?: return
    // The label takes the raw form name, so it stays blank even when the playlist name fell back
    // to "Xtream" or "Playlist".
    val label = form["name"].orEmpty()
    view.setProvider(playlist.type)
    view.label.value = label
    view.playlistUrl.value = playlist.url
    view.setServer(playlist.server)
    view.setUsername(playlist.username)
    view.setPassword(playlist.password)
    view.epgUrl.value = playlist.epgUrl
    view.submitted = false
    // The button named in the message depends on whether an existing playlist is being edited.
    statusFlow.value = "✓ Received from your phone. Check the details and press ${if (existing != null) "Save" else "Add playlist"}."
    // Focus is requested 100 ms after the status update, and any failure from requestFocus is
    // dropped.
    delay(100)
    runCatching { focusRequester.requestFocus() }
}

/** The phone's playlist form as the setup screen launches it: fills the guide-source form. */
internal class PlaylistImporter(
    private val form: Map<String, @JvmWildcard String>, private val view: GuideSourceForm, private val existing: Playlist?,
    private val statusFlow: I.Z_2<String>, private val focusRequester: Z.o_2, completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = playlistImporter(form, view, existing, statusFlow, focusRequester)
}
