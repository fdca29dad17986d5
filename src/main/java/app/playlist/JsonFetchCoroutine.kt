/*
 * Moves the backup apply off the caller's thread; the returned text comes straight from
 * restoreBackupCoroutine.
 */
package app.playlist

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Applies a parsed backup payload on the IO dispatcher and returns its outcome text.
@Suppress("UNCHECKED_CAST")
suspend fun restoreLocal(payload: JsonRecord): String =
    withContext(Dispatchers.IO) {
        restoreBackupCoroutine(payload.json, payload.fields as LinkedHashMap<String, Credentials2>, payload.complete)
    }

/** BackupService's apply step (kind 2), as its fetchFunction: the parsed backup in, the outcome text out. */
class JsonFetchCoroutine(arity: Int, completion: Continuation<*>?) : suspend (JsonRecord) -> String {
    override suspend fun invoke(payload: JsonRecord) = restoreLocal(payload)
}
