// Stands in for androidx.compose.runtime.MonotonicFrameClock (readable name): hands frame times to a callback.
package recomposer

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface FrameClock {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
}

/** The main looper's frame clock: a frame about every 16 ms (awaitFrame). */
object MainFrameClock : androidx.compose.runtime.MonotonicFrameClock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R =
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> MainLoop.awaitFrame(onFrame, cont) } as R
}
