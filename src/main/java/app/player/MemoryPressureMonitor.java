/*
 * Heap-pressure gate for the player. currentPressure reads the elapsedRealtime clock from
 * DefaultActions kind 0. If at least a second has passed, it takes a max/used pair from
 * SingletonHolder.heap, grades free heap as NONE, HIGH or CRITICAL, and tells the GuardCallbacks
 * listener when the grade worsens. Callers between samples get the cached level.
 */
package app.player;

import app.dvr.FocusTask;

import N3.h_2;

import b4.a_2;
import b4.c_2;

import android.support.v4.media.session.b_2;

/** Samples heap usage at most once per interval and reports when the pressure level rises. */
public final class MemoryPressureMonitor {
    public final a_2 memorySource;
    public final a_2 clock;
    public final c_2 listener;

    public volatile AlertLevel level;

    public final long minIntervalMs;
    /** Clock time of the last full sample; {@code Long.MIN_VALUE} means never sampled. */
    public volatile long lastCheckMs;

    public MemoryPressureMonitor(GuardCallbacks listener) {
        FocusTask memorySource = new FocusTask(0, SingletonHolder.INSTANCE,
                SingletonHolder.class, "heap", "heap()Lkotlin/Pair;", 0, 4);
        DefaultActions clock = new DefaultActions(0);
        this.minIntervalMs = 1000L;
        this.memorySource = memorySource;
        this.clock = clock;
        this.listener = listener;
        this.level = AlertLevel.NONE;
        this.lastCheckMs = Long.MIN_VALUE;
    }

    public final AlertLevel currentPressure() {
        long now = ((Number) this.clock.a()).longValue();
        if (this.lastCheckMs != Long.MIN_VALUE && now - this.lastCheckMs < this.minIntervalMs) {
            return this.level;
        }
        // The time is stored before sampling, so a sample that throws still starts a new interval.
        this.lastCheckMs = now;
        h_2 pair = (h_2) this.memorySource.a();
        long max = ((Number) pair.j).longValue();
        long used = ((Number) pair.k).longValue();
        AlertLevel alertLevel = AlertLevel.NONE;
        // With a non-positive max, the grade stays NONE.
        if (max > 0L) {
            // Free heap below max/12 (at least 24 MiB) is critical, below max/6 (at least 48 MiB) high.
            long free = max - used;
            // For example, with max 256 MiB both floors win. Used 230 MiB leaves 26 MiB free,
            // which is above 24 MiB but below 48 MiB, giving HIGH.
            if (free < Math.max(25165824L, max / 12)) {
                alertLevel = AlertLevel.CRITICAL;
            } else if (free < Math.max(50331648L, max / 6)) {
                alertLevel = AlertLevel.HIGH;
            }
        }
        // Only a rise in ordinal notifies the listener; a drop just updates the level silently.
        boolean worsened = alertLevel.ordinal() > this.level.ordinal();
        this.level = alertLevel;
        if (worsened) {
            try {
                // Listener errors are handed to b_2.I, so the new level is still returned.
                this.listener.b(alertLevel);
            } catch (Throwable th) {
                b_2.I(th);
            }
        }
        return alertLevel;
    }
}
