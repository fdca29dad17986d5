/*
 * Immutable snapshot of timeshift playback: the flags preparing, paused and liveLost, the long
 * values behindMs, windowMs and positionMs, and an error text. The only constructor always leaves
 * error null. equals, hashCode and toString still include error, so every instance compares over
 * all seven fields.
 */
package app.player;

import app.screens.ComposeUtils;

import kotlin.jvm.internal.Intrinsics;

public final class Timeshift {
    public final boolean preparing;
    public final boolean paused;
    public final long behindMs;
    public final long windowMs;
    public final long positionMs;
    public final boolean liveLost;
    public final String error;

    public Timeshift(boolean preparing, boolean paused, long behindMs, long windowMs, long positionMs,
            boolean liveLost) {
        this.preparing = preparing;
        this.paused = paused;
        this.behindMs = behindMs;
        this.windowMs = windowMs;
        this.positionMs = positionMs;
        this.liveLost = liveLost;
        // error has no constructor parameter, so in every instance built here it adds only 0 to
        // hashCode and compares as equal.
        this.error = null;
    }

    /**
     * Only four fields have getters; windowMs, positionMs and error are read through their public
     * fields.
     */
    public final long getBehindMs() {
        return behindMs;
    }

    public final boolean getLiveLost() {
        return liveLost;
    }

    public final boolean getPaused() {
        return paused;
    }

    public final boolean getPreparing() {
        return preparing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Timeshift)) {
            return false;
        }
        Timeshift timeshift = (Timeshift) other;
        if (preparing != timeshift.preparing) {
            return false;
        }
        if (paused != timeshift.paused) {
            return false;
        }
        if (behindMs != timeshift.behindMs) {
            return false;
        }
        if (windowMs != timeshift.windowMs) {
            return false;
        }
        if (positionMs != timeshift.positionMs) {
            return false;
        }
        if (liveLost != timeshift.liveLost) {
            return false;
        }
        if (!Intrinsics.areEqual(error, timeshift.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of preparing times 31, folds in paused, the three long values and
        // liveLost in declaration order with 31 each, then adds the error hash or 0 for null.
        int combined = ComposeUtils.hashBoolean(ComposeUtils.hashLong(ComposeUtils.hashLong(ComposeUtils.hashLong(
                ComposeUtils.hashBoolean(Boolean.hashCode(preparing) * 31, 31, paused), 31, behindMs), 31, windowMs),
                31, positionMs), 31, liveLost);
        String error = this.error;
        return combined + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        return ComposeUtils.appendStringAndClose(new StringBuilder("Timeshift(preparing=").append(preparing)
                .append(", paused=").append(paused).append(", behindMs=").append(behindMs)
                .append(", windowMs=").append(windowMs).append(", positionMs=").append(positionMs)
                .append(", liveLost=").append(liveLost).append(", error="), error, ")");
    }
}
