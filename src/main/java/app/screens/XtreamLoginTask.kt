/*
 * Builds an Xtream playlist from the intent extras plus the given server, then fetches it. A
 * missing name falls back to "Xtream", and missing user or pass become blank.
 */
package app.screens

import android.content.Intent
import app.playlist.AppState
import app.playlist.Playlist
import app.playlist.PlaylistType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun xtreamLoginTask(intent: Intent, server: String) {
                            AppState.instance.fetchPlaylist(Playlist("", name = intent.getStringExtra("name")?: "Xtream", type = PlaylistType.XTREAM, server = server, username = intent.getStringExtra("user")?: "", password = intent.getStringExtra("pass")?: ""))
}

/** The xtream_server extra's job, as MainActivity.handleIntent launches it (under this name). */
class StartSyncService(
    private val intent: Intent,
    private val server: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = xtreamLoginTask(intent, server)
}

/** The update_api extra's job, as MainActivity.handleIntent launches it (under this name): the update check. */
class XtreamLoginTask(
    private val activity: com.alsavia.tytv.ui.MainActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        app.playlist.UpdateChecker.runUpdateCheck(true, activity.applicationContext)
    }
}
