/*
 * Refreshes the logo index under the given root, matching by name.
 */
package app.playlist

import java.io.File

suspend fun deleteSafetyCopyCoroutine(root: File) {
    LogoIndex.refreshIndex(root, byName = true)
}
