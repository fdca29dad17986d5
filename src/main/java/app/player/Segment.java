/*
 * Holds one media segment as a value: sequence number, duration in milliseconds, url and a
 * discontinuity flag. equals, hashCode and toString all use the same four fields, so two segments
 * with equal fields count as the same entry.
 */
package app.player;

import app.util.PrefsWriter;

import app.screens.ComposeUtils;

/**
 * The fields are final and set only in the constructor, so a hash computed once stays valid for
 * the object's lifetime.
 */
public final class Segment {
    public final long sequence;
    public final long durationMs;
    public final String url;
    public final boolean discontinuity;

    public Segment(long sequence, long durationMs, String url, boolean discontinuity) {
        c4.Intrinsics.e(url, "url");
        this.sequence = sequence;
        this.durationMs = durationMs;
        this.url = url;
        this.discontinuity = discontinuity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment segment = (Segment) obj;
        // Equal only when all four fields match; url is compared through c4.Intrinsics.a, and the
        // other fields use ==.
        return this.sequence == segment.sequence && this.durationMs == segment.durationMs && c4.Intrinsics.a(this.url, segment.url) && this.discontinuity == segment.discontinuity;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(sequence) * 31 and passes it through ComposeUtils.mixLong with
        // durationMs, then PrefsWriter.mixString with url, and adds
        // Boolean.hashCode(discontinuity) last, covering the same fields as equals.
        return Boolean.hashCode(this.discontinuity) + PrefsWriter.mixString(ComposeUtils.mixLong(Long.hashCode(this.sequence) * 31, 31, this.durationMs), 31, this.url);
    }

    @Override
    public final String toString() {
        // Uses the short labels seq, durMs and disc, for example "Segment(seq=7, durMs=6000,
        // url=…, disc=false)".
        return "Segment(seq=" + this.sequence + ", durMs=" + this.durationMs + ", url=" + this.url + ", disc=" + this.discontinuity + ")";
    }
}
