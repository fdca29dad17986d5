/*
 * Runs a backup restore and publishes a RestoreState to the service's state: Restored with
 * applyBackup's result, or Failed with a message.
 */
package app.playlist

import android.util.Log
import java.util.concurrent.CancellationException

// Every failure maps to a designed message, never a raw parser exception.
suspend fun restoreBackup(service: BackupService, backup: BackupFile) {
    val state = service.state
    val result: RestoreState = try {
        Restored(service.applyBackup(backup.payload))
    } catch (e: BackupFormatException) {
        Failed(e.message ?: "")
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (t: Throwable) {
        Log.w("TYTV", "caught in restore", t)
        CrashReporter.recordEvent("caught", "restore: " + t.javaClass.simpleName)
        Failed("The restore failed. Nothing on this TV was changed.")
    }
    state.value = result
}
