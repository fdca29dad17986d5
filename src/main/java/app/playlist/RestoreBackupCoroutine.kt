/*
 * Restores playlists and preferences from a backup JSON. Each unique entry is first built into a
 * playlist, using the credentials and any existing playlist that share its id. A safety copy of
 * the current prefs is then written, and only after that is the restore applied. If the restore
 * fails, the prior prefs are written back and a PlaylistException is thrown. If it succeeds, the
 * app-state flows are refreshed, channels are reloaded, and a summary of how favorites line up is
 * returned.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject

@Throws(PlaylistException::class)
suspend fun restoreBackupCoroutine(
    root: JSONObject,
    secrets: LinkedHashMap<String, Credentials2>,
    whenEmpty: Boolean,
): String {
    // The safety copy goes into the data dir's parent, or into the data dir itself if it has none.
    val parentDir = AppState.cacheDir.parentFile ?: AppState.cacheDir
    val store = AppState.getStore()

    val snapshotTime = System.currentTimeMillis()
    val prefs = store.prefsSnapshot
    // Entries are captured before any change, because both the safety copy and the rollback
    // restore from this map.
    val priorEntries = HashMap(prefs.all)
    val priorPlaylists = store.loadPlaylists()
    val unique = BackupCodec.uniquePlaylists(root)
    // Playlists are built before anything is written, so an error here leaves prefs untouched.
    val built = unique.map { entry ->
        val credentials = secrets[with(BackupCodec) { entry.optTrimmedString("id") }]
        val prior = priorPlaylists.find { it.id == with(BackupCodec) { entry.optTrimmedString("id") } }
        entry to BackupCodec.restorePlaylist(entry, credentials, prior)
    }
    val snapshotFile = try {
        BackupCodec.writeSnapshot(parentDir, priorEntries, snapshotTime)
    } catch (e: Throwable) {
        // A failed snapshot stops before restoreBackup runs, so the prefs are never changed
        // without a safety copy.
        throw PlaylistException("Couldn't save a safety copy first, so nothing was changed.", 0)
    }

    try {
        BackupCodec.applyBackup(store, prefs, root, ArrayList(built), ArrayList(priorPlaylists), whenEmpty)
    } catch (e: Throwable) {
            // Undo: put the prior prefs back exactly as they were.
            val rollback = prefs.edit()
            // Keys that the failed restore added are removed first. Every prior value is then
            // written back by its type. Values of any other type are skipped.
            for (key in prefs.all.keys) if (key !in priorEntries) rollback.remove(key)
            for ((k, v) in priorEntries) when (v) {
                is Boolean -> rollback.putBoolean(k, v)
                is Int -> rollback.putInt(k, v)
                is Long -> rollback.putLong(k, v)
                is Float -> rollback.putFloat(k, v)
                is String -> rollback.putString(k, v)
                is Set<*> -> rollback.putStringSet(k, v.filterIsInstance<String>().toSet())
                else -> {}
            }
            // commit writes synchronously, so the rollback is in place before the exception
            // reaches the caller.
            rollback.commit()
            synchronized(store) {
                // Clearing the cache makes the next load reread prefs instead of serving stale
                // playlists; the success path below does the same.
                store.cache = null
            }
            throw PlaylistException("The restore failed and was undone. Nothing on this TV was changed.", 0)
    }
    synchronized(store) {
        store.cache = null
    }

    // playlistIds holds the ids of the restored playlists, not addresses.
    val applied = AppliedSnapshot(snapshotFile, ArrayList(built.map { (_, pl) -> pl.id }))

    // Refresh the playlist/profile/settings flows from the restored prefs.
    AppState.playlists.value = store.loadPlaylists()
    AppState.favoriteFlow.value = store.loadProfiles()
    // If the saved profile id matches no profile, the first profile is selected and saved. first()
    // throws if there are no profiles.
    AppState.selectedProfile.value = AppState.favoriteFlow.value.find { it.id == store.getProfile() }
        ?: AppState.favoriteFlow.value.first().also { store.saveProfile(it.id) }
    AppState.hiddenCategories.value = store.readStringSet("lockedGroups")
    FavoriteTeams.setIds(store.getFavTeams().keys)
    AppState.scrollPositions.value = store.getTextSize()
    AppState.homeBannerPosition.value = store.getHomeLayout()
    AppState.filterDuplicates.value = store.prefsSnapshot.getBoolean(store.currentProfileKey("hideAdult"), true)
    AppState.adultGroups.value = store.getGroupNames()
    AppState.hiddenAdultGroups.value = store.readStringSet(store.currentProfileKey("hiddenGroups"))
    AppState.hiddenProfiles.value = store.readStringSet("groupOrder").toList()
    AppState.loadFavoritesFromPrefs()
    AppState.userChanged()
    AppState.saveProfiles()
    AppState.refreshProfiles(force = true)

    // Reload channels for the restored playlists, then report.
    try {
        @Suppress("UNCHECKED_CAST")
        AppState.reloadChannels(applied.playlistIds as List<String>)
    } catch (e: Throwable) {
        // Cancellation is rethrown so the coroutine still stops. Other errors are only logged, and
        // the restore still reports success.
        if (e is CancellationException) throw e
        Log.w("TYTV", "caught in restore refresh", e)
        CrashReporter.log("caught", "restore refresh: $e")
    }

    val totalChannels = applied.playlistIds.size
    val incomingKeys = applied.playlistIds.toSet()
    val allChannelKeys = AppState.channels.value.mapTo(HashSet(AppState.channels.value.size * 2)) { it.urlKey }
    val allPlaylistIds = AppState.channels.value.map { it.playlistId }.toHashSet()
    val superseded = Rekeyer.readSuperseded(store)
    var matched = 0
    var pending = 0
    var leftover = 0
    // Only favorites whose keyPart is a restored id are counted. One is matched if its full key is
    // in the loaded channels. It is pending if no loaded channel has that playlistId. It is
    // leftover if it is not superseded. Superseded keys are not counted.
    for (profile in store.loadProfiles()) {
        for (key in FavoriteLists.allKeys(store.getFavorites(profile.id)).iterator()) {
            val urlKey = UrlUtilsKt.keyPart(key as String)
            if (urlKey !in incomingKeys) continue
            if (key in allChannelKeys) matched++
            else if (urlKey !in allPlaylistIds) pending++   // its playlist has no channels loaded yet
            else if (key !in superseded) leftover++
        }
    }
    // One playlist gives "Restored 1 playlist", and three give "Restored 3 playlists".
    val msg = "Restored $totalChannels playlist${if (totalChannels == 1) "" else "s"}, " +
        "$matched favorites matched, $pending waiting for refresh, $leftover unmatched (kept)."
    AppState.messages.value = msg
    // The job is launched in AppState.scope, so it can still be running after the message is
    // returned.
    AppState.scope.launch { SetWorkerEnabledJob().run() }
    return msg
}
