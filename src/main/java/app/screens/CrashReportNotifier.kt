/*
 * After 1.5 seconds, shows a message saying the app restarted and points to the last crash report,
 * using AppState.setSearchQuery2.
 */
package app.screens

import app.playlist.AppState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.crashReportNotifier() {
    delay(1500L)
    AppState.setSearchQuery2("TYTV hit a problem and reopened. Details: Settings → Last crash report.")
}

/** The recovered extra's job, as MainActivity.handleIntent launches it. */
class CrashReportNotifier(arity: Int, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.crashReportNotifier()
}
