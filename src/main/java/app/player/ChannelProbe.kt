/*
 * Checks on a channel whose stream does not move on. isTimedOut is the stall verdict with the stall
 * watch on: no progress for 6 s (primaryMs), or no picture for 15 s since the tune (secondaryMs).
 * The connection-limit check (probe, probeChannel, pollUntilReady) is in ConnLimitProbe.kt.
 */
package app.player

class ChannelProbe {
    companion object {
        @JvmStatic
        fun isTimedOut(primaryMs: Long, secondaryMs: Long): Boolean = primaryMs >= 6000L || secondaryMs >= 15000L
    }
}
