/*
 * Provides a timer-based frame source for code that needs per-frame nanosecond timestamps.
 */
package recomposer

import kotlinx.coroutines.delay

// Waits roughly one frame (16 ms) and hands the current System.nanoTime() to frameSink.
suspend fun <R> awaitFrame(
    frameSink: (Long) -> R,
): R {
    delay(16)

    val frame = System.nanoTime()
    return frameSink(frame)
}
