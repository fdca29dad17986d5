/*
 * Immutable value holder for a segment list, a targetMs value, an ended flag and an optional map
 * string, compared, hashed and printed by all four fields.
 */
package app.player;

import app.screens.ComposeUtils;

import java.util.ArrayList;

public final class MediaInfo {
    public final boolean ended;
    public final String map;
    public final ArrayList segments;
    public final long targetMs;

    public MediaInfo(ArrayList segments, long targetMs, boolean ended, String map) {
        this.segments = segments;
        this.targetMs = targetMs;
        this.ended = ended;
        this.map = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaInfo)) {
            return false;
        }
        MediaInfo mediaInfo = (MediaInfo) other;
        // Segments are compared with ArrayList.equals, so order matters and elements must match by
        // their own equals.
        if (!this.segments.equals(mediaInfo.segments)) {
            return false;
        }
        if (this.targetMs != mediaInfo.targetMs) {
            return false;
        }
        if (this.ended != mediaInfo.ended) {
            return false;
        }
        // Intrinsics.areEqual lets two null map values compare equal.
        return c4.Intrinsics.areEqual(this.map, mediaInfo.map);
    }

    @Override
    public final int hashCode() {
        // Chains segments, targetMs and ended through ComposeUtils helpers with factor 31, then
        // adds the map's hash, using 0 for null, so equal instances hash alike.
        int c = ComposeUtils.hashBoolean(ComposeUtils.hashLong(this.segments.hashCode() * 31, 31, this.targetMs), 31, this.ended);
        String map = this.map;
        return c + (map == null ? 0 : map.hashCode());
    }

    @Override
    public final String toString() {
        // The printed label is Media, not the class name.
        StringBuilder sb = new StringBuilder("Media(segments=");
        sb.append(this.segments);
        sb.append(", targetMs=");
        sb.append(this.targetMs);
        sb.append(", ended=");
        sb.append(this.ended);
        sb.append(", map=");
        return ComposeUtils.appendClosing(sb, this.map, ")");
    }
}
