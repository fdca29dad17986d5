/*
 * Decides whether a channel counts as stalled from two elapsed times and returns a Boolean. With
 * stall watch off, the answer is only whether primaryMs exceeds 8 s with auto fallback or 10 s
 * without. With stall watch on, the answer starts from ChannelProbe.isTimedOut and is then
 * overridden by the mode flags unless previewing.
 */
package app.player;

import kotlin.jvm.functions.Function2;

public final class ChannelStallCheck implements Function2 {

    public final LivePlayer controller;

    public final boolean quickCheck;

    public final long playedMs;

    public final boolean longWait;

    public final boolean defaultVerdict;

    public ChannelStallCheck(LivePlayer playerController, boolean quickCheck, long playedMs, boolean longWait, boolean defaultVerdict) {
        this.controller = playerController;
        this.quickCheck = quickCheck;
        this.playedMs = playedMs;
        this.longWait = longWait;
        this.defaultVerdict = defaultVerdict;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        long primaryMs = (Long) p0;
        long secondaryMs = (Long) p1;
        LivePlayer pc = this.controller;
        boolean stalled = false;
        boolean verdict;
        if (pc.stallWatchOn) {
            verdict = ChannelProbe.isTimedOut(primaryMs, secondaryMs);
        } else if (primaryMs > (pc.autoFallbackOn ? 8000L : 10000L)) {
            verdict = true;
        } else {
            verdict = false;
        }
        // Example: quickCheck with defaultVerdict false, primaryMs 2500 and playedMs 7000 gives
        // true; with playedMs 5000 it gives false, even if isTimedOut said true. longWait ignores
        // primaryMs and needs secondaryMs above 20 s.
        if (pc.stallWatchOn && !pc.previewing) {
            if (this.longWait) {
                if (secondaryMs > 20000L) {
                    stalled = true;
                }
            } else if (!this.quickCheck || this.defaultVerdict) {
                stalled = verdict;
            } else if (primaryMs >= 2000L && this.playedMs >= 6000L) {
                stalled = true;
            }
            verdict = stalled;
        }
        return verdict;
    }
}
