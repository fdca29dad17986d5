/*
 * Checks on a channel whose stream does not move on. isTimedOut is the stall verdict with the stall
 * watch on: no progress for 6 s (primaryMs), or no picture for 15 s since the tune (secondaryMs).
 */
package app.player;

public final class ChannelProbe {
    public ChannelProbe() {
    }

    public static boolean isTimedOut(long primaryMs, long secondaryMs) {
        return primaryMs >= 6000L || secondaryMs >= 15000L;
    }
}
