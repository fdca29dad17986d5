/*
 * Runs a backup restore and publishes an Outcome to the service's state: Done with the apply
 * step's result, or Failed2 with a message.
 */
package app.playlist

import android.util.Log
import app.crash.CrashReporter
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Every failure maps to a designed message, never a raw parser exception.
@Suppress("UNCHECKED_CAST")
suspend fun restoreBackup(service: BackupService, backup: Confirm) {
    val state = service.stateFlow
    val result: Outcome = try {
        Done((service.fetchFunction as suspend (JsonRecord) -> String)(backup.record))
    } catch (e: BackupFormatException) {
        Failed2(e.message ?: "")
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (t: Throwable) {
        Log.w("TYTV", "caught in restore", t)
        CrashReporter.log("caught", "restore: " + t.javaClass.simpleName)
        Failed2("The restore failed. Nothing on this TV was changed.")
    }
    state.value = result
}

/** OK on the TV for a backup waiting in Confirm: the restore, launched in the app's scope. */
class RestoreCoroutine(private val service: BackupService, private val backup: Confirm, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = restoreBackup(service, backup)
}
