/*
 * Reloads a chosen set of playlists while holding AppState.dispatcher for the whole run. It raises
 * loadingFlow2, snapshots the known tvg ids, then loads each playlist in turn. Each result is
 * recorded as deferred, saved as loaded, or reported as a failure and marked stale. After the loop
 * it rebuilds the channel index and groups, publishes the chosen error message, reschedules and
 * saves state. It then clears the loading flag and, if new tvg ids appeared, launches a guide
 * fetch before unlocking.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

// Reloads the given playlists one after another. The shared mutex serializes
// this against other playlist updates.
internal class GuideRefreshCoroutine constructor(
    val inputNames: List<String>,
    val forceRefresh: Boolean)
: Any()
{
    /**
     * The outer finally always releases the dispatcher lock, even if a step throws. The new-id
     * check therefore still runs under the lock, but the guide fetch it launches may run after
     * unlock.
     */
    suspend fun run() {
        AppState.dispatcher.lock()
        try {
            AppState.loadingFlow2.value = true
            // tvg ids known before the reload, used afterwards to spot new channels
            val cachedKeys = HashSet<String>()
            // Keys are lowercased with Locale.ROOT, matching the check after the loop, so
            // "BBC1.uk" and "bbc1.uk" count as the same channel whatever the device locale.
            for (ch in AppState.channels.value) cachedKeys.add(ch.tvgId.lowercase(Locale.ROOT))

            // This is set each time the notifier approves a hard failure, so a later approved
            // failure replaces an earlier one.
            var firstMsg: String? = null
            try {
                for (name in this.inputNames) {
                    // Names with no matching playlist are skipped without any status.
                    val pl = AppState.playlists.value.firstOrNull { it.id == name } ?: continue
                    val effective = UrlParser.applyM3u8Fix(XtreamUrlParser.toXtreamPlaylist(pl),
                        AppState.settingsStore().prefs.getBoolean("optInApiListEpg", false))
                    val hasCustomEpg = AppState.settingsStore().customEpgUrl(name) != null
                    // These channels are captured before reloading so rekeyGuide can map the old
                    // entries onto the reloaded playlist. The capture only happens when a custom
                    // EPG URL exists.
                    val items = if (hasCustomEpg)
                        AppState.channels.value.filter { it.playlistId == name }
                    else emptyList()
                    val result = runCatching { AppState.loadPlaylist(effective, true) }
                    if (result.isSuccess) {
                        // A deferred load stores the time per name. A completed load removes the
                        // name from the map.
                        if (result.getOrNull() is LoadDeferred) {
                            AppState.deferredAt.update { it + (name to System.currentTimeMillis()) }
                        } else {
                            AppState.deferredAt.update { it - name }
                            val updated = AppState.withRefreshTime(effective, System.currentTimeMillis())
                                .copy(lastLoadedAt = System.currentTimeMillis())
                            val list = AppState.playlists.value.map { if (it.id == name) updated else it }
                            AppState.playlists.value = list
                            AppState.settingsStore().savePlaylists(list)
                            if (hasCustomEpg) {
                                // A failed rekey is logged and recorded as a breadcrumb only, so
                                // the loop continues with the next playlist.
                                runCatching { AppState.rekeyGuide(null, updated, true, items) }
                                    .exceptionOrNull()?.let { ex ->
                                        Log.w("TYTV", "caught in rekey", ex)
                                        CrashReporter.instance.addBreadcrumb("caught",
                                            "rekey: ${ex.javaClass.simpleName}")
                                    }
                            }
                        }
                    }
                    val ex = result.exceptionOrNull()
                    if (ex != null) {
                        if (ProviderErrors.isRefusedStatus(ProviderErrors.parseHttpStatus(ex.message))) {
                            ProviderErrors.markRefused(pl.id)
                        }
                        val hard = ProviderErrors.isRefusedStatus(ProviderErrors.parseHttpStatus(ex.message))
                        val msg = ProviderErrors.refreshFailureMessage(pl.name, ex.message)
                        if (!hard) {
                            AppState.statusText.value = msg
                        } else {
                            val id = pl.id
                            val cached = AppState.hasCache(id)
                            // The third argument is true only for a forced refresh of exactly one
                            // playlist.
                            if (AppState.failureNotifier.shouldReport(id, cached,
                                    forceRefresh && inputNames.size == 1)) {
                                firstMsg = msg
                            } else if (AppState.statusText.value == "Loading ${pl.name}\u2026") {
                                AppState.statusText.value = ""
                            }
                        }
                        // keep serving the cached copy, flagged as stale
                        if (AppState.cachedCopyOf(pl) != null && !pl.stale) {
                            val list = AppState.playlists.value.map {
                                if (it.id == name) it.copy(stale = true) else it
                            }
                            AppState.playlists.value = list
                            AppState.settingsStore().savePlaylists(list)
                        }
                    }
                }
                // The index and groups are rebuilt once after all playlists, not per playlist.
                AppState.rebuildChannelIndex()
                AppState.updateGroups()
                if (firstMsg != null) AppState.statusText.value = firstMsg
                AppState.scheduleRefresh()
                // A failure while saving state is ignored.
                runCatching { AppState.saveState() }
            } finally {
                AppState.loadingFlow2.value = false
            }
            // Blank ids are ignored. For example, with the snapshot {"a"}, channels "A" and "b"
            // leave only "b" as new, so the guide fetch is launched.
            if (AppState.channels.value.any {
                    !it.tvgId.isBlank() && it.tvgId.lowercase(Locale.ROOT) !in cachedKeys }) {
                AppState.scope.launch { AppState.loadMissingGuides() }
            }
        } finally {
            AppState.dispatcher.unlock()
        }
    }
}
