/*
 * Immutable value holding playback statistics: tune counts, start-time percentiles, stall measures
 * and minutes watched. It provides field-by-field equality, a matching hash and a readable string
 * form.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.IntMix;

public final class PlaybackSummary {
    public final int failed;
    public final long medianStartMs;
    public final long p90StartMs;
    public final double stalledPct;
    public final double stallsPer10Min;
    public final int tunes;
    public final double watchedMin;

    public PlaybackSummary(int tunes, int failed, long medianStartMs, long p90StartMs, double stallsPer10Min, double stalledPct, double watchedMin) {
        this.tunes = tunes;
        this.failed = failed;
        this.medianStartMs = medianStartMs;
        this.p90StartMs = p90StartMs;
        this.stallsPer10Min = stallsPer10Min;
        this.stalledPct = stalledPct;
        this.watchedMin = watchedMin;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSummary)) {
            return false;
        }
        PlaybackSummary summary = (PlaybackSummary) other;
        if (this.tunes != summary.tunes) {
            return false;
        }
        if (this.failed != summary.failed) {
            return false;
        }
        if (this.medianStartMs != summary.medianStartMs) {
            return false;
        }
        if (this.p90StartMs != summary.p90StartMs) {
            return false;
        }
        if (Double.compare(this.stallsPer10Min, summary.stallsPer10Min) != 0) {
            return false;
        }
        if (Double.compare(this.stalledPct, summary.stalledPct) != 0) {
            return false;
        }
        return Double.compare(this.watchedMin, summary.watchedMin) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in with multiplier 31, so any two summaries that are equal hash alike.
        int hash = IntMix.mix(this.failed, Integer.hashCode(this.tunes) * 31, 31);
        return Double.hashCode(this.watchedMin) + ((Double.hashCode(this.stalledPct) + ((Double.hashCode(this.stallsPer10Min) + ComposeUtils.combineLong(ComposeUtils.combineLong(hash, 31, this.medianStartMs), 31, this.p90StartMs)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The label reads "Summary", not the class name.
        return "Summary(tunes=" + this.tunes + ", failed=" + this.failed + ", medianStartMs=" + this.medianStartMs + ", p90StartMs=" + this.p90StartMs + ", stallsPer10Min=" + this.stallsPer10Min + ", stalledPct=" + this.stalledPct + ", watchedMin=" + this.watchedMin + ")";
    }
}
