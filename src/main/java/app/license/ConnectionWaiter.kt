/*
 * Runs a backoff polling loop whose waiting, fetching and stop check are all supplied by the
 * caller.
 */
package app.license

import java.util.concurrent.CancellationException

object ConnectionWaiter {
    /**
     * Waits, polls and backs off until polling reports [PollDone] or [isStopped] turns true.
     * The wait starts at 15 s, is reset by [PollReset] and otherwise doubles up to 120 s.
     */
    suspend fun awaitCloseOrTimeout(
        fetch: suspend () -> PollResult,
        isStopped: () -> Boolean,
        wait: suspend (Long) -> Unit
    ) {
        var delayMs = 15000L
        while (true) {
            wait(delayMs)
            if (isStopped()) return
            val result = try {
                fetch()
            } catch (ex: CancellationException) {
                // Cancellation is rethrown so the coroutine stops, and any other failure counts as
                // a failed poll.
                throw ex
            } catch (ex: Exception) {
                PollFailed
            }
            if (isStopped() || result is PollDone) return
            // A failed or other result doubles the wait: 15000, 30000, 60000, 120000, and then it
            // stays at 120000.
            delayMs = if (result == PollReset) 15000L else (delayMs * 2).coerceAtMost(120000L)
        }
    }
}
