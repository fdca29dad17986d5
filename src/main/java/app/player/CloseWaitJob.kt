/*
 * Before a new stream opens, waits up to 3000 ms for the previous session to report closed and
 * forces the close signal if it does not. It then closes the previous connection, and it always
 * updates the open count for the key.
 */
package app.player

import android.util.Log
import app.crash.CrashLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import app.playlist.FunctionAdapter

class CloseWaitJob(
    private val client: StreamSession,
    private val controller: LivePlayer,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // withTimeoutOrNull gives null on timeout, so only a true result counts as closed.
            val closed = withTimeoutOrNull(3000L, DelayedCheck(client)) == true
            if (!closed) {
                client.closed.complete(Unit)
                // Warn only once per controller.
                if (controller.stopConfirmation.compareAndSet(false, true)) {
                    Log.w("TYTV", "TYTV_CLOSE_CAP previous stream not confirmed closed after 3000 ms; opening anyway")
                }
            }
            val prev = controller.streams.streamClient
            if (prev != null) {
                runCatching { prev.connection.close() }
            }
        } finally {
            StreamSlots.openCounts.compute(key, FunctionAdapter(CrashLambda(4), 1))
        }
    }
}
