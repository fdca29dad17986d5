/*
 * Measures how long a named stream runs before its first pause, reading times from two injected
 * clocks whose create() and a() results are unboxed as longs. start() must come first: it stores label,
 * group and an optional override, captures wall and monotonic start values, resets every counter
 * and sets running, without which pause() does nothing. duration() prefers the caller's override
 * and otherwise reports the monotonic gap between start and the first pause.
 */
package app.playlist;

import app.player.PlayerFactory;
import app.tasks.ServiceFactory;

public final class StreamTimer {
    public long pausedAt;
    public long pausedTotal;
    public long lastTicks;
    public long firstTick;
    public String group;
    public final ServiceFactory monoClock;
    public int skipCount;
    public int resumeCount;
    public int pauseCount;
    public long startedAt;
    public boolean hasOverride;
    public long startTicks;
    public final PlayerFactory wallClock;
    public String label;
    /**
     * -1 when no override was given; start() keeps it in step with hasOverride.
     */
    public long overrideValue;
    public boolean running;

    public StreamTimer(PlayerFactory wallClock, ServiceFactory monoClock) {
        super();
        this.wallClock = wallClock;
        this.monoClock = monoClock;
        this.label = "";
        this.group = "";
        this.overrideValue = -1L;
    }

    public final void start(String n, String group, Long overrideMs) {
        this.hasOverride = overrideMs != null;
        this.overrideValue = overrideMs != null ? ((long)overrideMs) : -1L;
        this.label = n;
        this.startedAt = ((Number)this.wallClock.create()).longValue();
        this.group = group;
        long ticks = ((Number)this.monoClock.a()).longValue();
        this.startTicks = ticks;
        this.firstTick = 0L;
        this.pausedAt = 0L;
        this.pauseCount = 0;
        this.pausedTotal = 0L;
        this.resumeCount = 0;
        this.skipCount = 0;
        this.lastTicks = ticks;
        this.running = true;
    }

    public final void pause() {
        if(!this.running) {
            return;
        }
        long ticks = ((Number)this.monoClock.a()).longValue();
        // Zero doubles as "not yet set", so only the first pause after start() is recorded.
        if(this.firstTick == 0L) {
            this.firstTick = ticks;
        }
        long lastTicks = this.pausedAt;
        if(lastTicks > 0L) {
            this.pausedTotal = this.pausedTotal + (ticks - lastTicks);
            this.pausedAt = 0L;
        }
    }

    public final long duration() {
        // Example: startTicks 1000 and a first pause at 1450 give 450; with no pause yet firstTick
        // is still 0 and the result is -1.
        return this.hasOverride ? this.overrideValue : (this.firstTick > 0L ? this.firstTick - this.startTicks : -1L);
    }
}
