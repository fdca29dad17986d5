/*
 * Refreshes the logo index under the given root, matching by name.
 */
package app.playlist

import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteSafetyCopyCoroutine(root: File) {
    EpgIcons.refreshIndex(root, true)
}

/** The logo_base extra's job, as MainActivity.handleIntent launches it: the index from the new base. */
class DeleteSafetyCopyCoroutine(private val root: File, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = deleteSafetyCopyCoroutine(root)
}
