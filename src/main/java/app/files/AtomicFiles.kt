/*
 * Moves a finished temp file onto its target, so that readers see the old file or the whole new
 * one and never a half-written file.
 */
package app.files

import app.playlist.PlaylistHelper
import java.io.File

object AtomicFiles {
    /** Renames [from] onto [to] (replacing it), copying when a rename is refused; [then] runs after. */
    @JvmStatic
    fun move(from: File, to: File, then: () -> Unit) {
        PlaylistHelper.moveFile(from, to, File::renameTo)
        then()
    }
}
