/*
 * When a target exists, waits 60 ms, then calls b on the closeable and discards any exception.
 */
package app.screens

import kotlinx.coroutines.delay

class DelayedCloser(
    private val target: Any?,
    private val closeable: Z.o_2
) {
    suspend fun run() {
        if (target == null) return
        delay(60)
        runCatching {
            closeable.b()
        }
    }
}
