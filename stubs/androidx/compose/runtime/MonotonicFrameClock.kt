// Stands in for androidx.compose.runtime.MonotonicFrameClock: frame times for animations and waits (the main looper's clock).
package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import recomposer.FrameClock
import recomposer.MainFrameClock

interface MonotonicFrameClock : FrameClock {
    /** withFrameNanos (minified name). */
    suspend fun <R> w(onFrame: (Long) -> R): R = withFrameNanos(onFrame)
}

/** The frame clock of a coroutine context: the main looper's. */
val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = MainFrameClock
