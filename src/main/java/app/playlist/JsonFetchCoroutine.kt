/*
 * Moves the backup apply off the caller's thread; the returned text comes straight from
 * AppState.applyJsonBackup.
 */
package app.playlist

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies a parsed backup payload on the IO dispatcher and returns its outcome text.
suspend fun restoreLocal(payload: BackupPayload): String =
    withContext(Dispatchers.IO) {
        AppState.applyJsonBackup(payload.json, payload.settings, payload.favorites)
    }
