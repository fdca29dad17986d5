/*
 * Immutable value holding one reading of video playback figures: frame rates, picture size, codec,
 * bitrate, dropped frames, buffered time and pause state. Equality covers all nine fields, and
 * hashCode folds in the same nine, so equal readings hash equally. toString prints every field for
 * logs.
 */
package app.player;

import app.screens.ComposeUtils;
import c4.Intrinsics;
import app.util.IntMix;

public final class PlaybackStats {

    /**
     * Nullable, like sourceFps, codec, bitrate and bufferMs. The remaining fields are primitives
     * and always present.
     */
    public final Float fps;
    public final Float sourceFps;
    public final int width;
    public final int height;
    public final String codec;
    public final Bitrate bitrate;
    public final long dropped;
    public final Long bufferMs;
    public final boolean paused;

    public PlaybackStats(final Float fps, final Float sourceFps, final int width, final int height, final String codec, final Bitrate bitrate, final long dropped, final Long bufferMs, final boolean paused) {
        this.fps = fps;
        this.sourceFps = sourceFps;
        this.width = width;
        this.height = height;
        this.codec = codec;
        this.bitrate = bitrate;
        this.dropped = dropped;
        this.bufferMs = bufferMs;
        this.paused = paused;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof PlaybackStats)) return false;
        PlaybackStats it = (PlaybackStats) other;
        if (!Intrinsics.areEqual(fps, it.fps)) return false;
        if (!Intrinsics.areEqual(sourceFps, it.sourceFps)) return false;
        if (width != it.width) return false;
        if (height != it.height) return false;
        if (!Intrinsics.areEqual(codec, it.codec)) return false;
        if (!Intrinsics.areEqual(bitrate, it.bitrate)) return false;
        if (dropped != it.dropped) return false;
        if (!Intrinsics.areEqual(bufferMs, it.bufferMs)) return false;
        // width, height, dropped and paused are compared directly as primitives, and paused comes
        // last.
        return paused == it.paused;
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 before the running total is multiplied by 31. A reading
        // whose optional fields are all null still hashes from width, height, dropped and paused.
        int result = (fps == null ? 0 : fps.hashCode()) * 31;
        result = (result + (sourceFps == null ? 0 : sourceFps.hashCode())) * 31;
        result = IntMix.hashInt(width, result, 31);
        result = IntMix.hashInt(height, result, 31);
        result = (result + (codec == null ? 0 : codec.hashCode())) * 31;
        result = ComposeUtils.hashLong((result + (bitrate == null ? 0 : bitrate.hashCode())) * 31, 31, dropped);
        result = (result + (bufferMs != null ? bufferMs.hashCode() : 0)) * 31;
        // paused is added last, without a further multiply.
        return Boolean.hashCode(paused) + result;
    }

    @Override
    public final String toString() {
        // The text is labelled Snapshot rather than PlaybackStats, so logs show that name.
        return "Snapshot(fps=" + fps + ", sourceFps=" + sourceFps + ", width=" + width + ", height=" + height + ", codec=" + codec + ", bitrate=" + bitrate + ", dropped=" + dropped + ", bufferMs=" + bufferMs + ", paused=" + paused + ")";
    }

}
