/*
 * Describes one EPG source by URL, display label, owning playlist id and a custom flag, with value
 * equality over all four. A second constructor takes a bitmask that can replace the playlist id
 * and the custom flag with defaults.
 */
package app.playlist;

import app.util.PrefsWriter;
import c4.Intrinsics;

public final class EpgSource {

    public final String url;

    public final String label;

    public final String playlistId;

    public final boolean isCustom;
    /** isCustom under the name the settings screen reads: a source the user added by hand. */
    public final boolean manual;

    public EpgSource(String url, String label, String playlistId, boolean isCustom) {
        // These checks run after the bitmask constructor has made its substitutions, so with bit 4
        // set a null playlistId is accepted.
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.url = url;
        this.label = label;
        this.playlistId = playlistId;
        this.isCustom = isCustom;
        this.manual = isCustom;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgSource)) {
            return false;
        }
        EpgSource epgSource = (EpgSource) other;
        if (!Intrinsics.areEqual(this.url, epgSource.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, epgSource.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, epgSource.playlistId)) {
            return false;
        }
        if (this.isCustom != epgSource.isCustom) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds url, label and playlistId with factor 31, then adds the hash of the flag.
        return Boolean.hashCode(this.isCustom) + PrefsWriter.hashWithString(PrefsWriter.hashWithString(this.url.hashCode() * 31, 31, this.label), 31, this.playlistId);
    }

    public final String toString() {
        return "EpgSource(url=" + this.url + ", label=" + this.label + ", playlistId=" + this.playlistId + ", custom=" + this.isCustom + ")";
    }

    // Bits 4 and 8 of defaults select the default playlistId and isCustom
    public EpgSource(String url, String label, String playlistId, boolean isCustom, int defaults) {
        // With defaults 12 both bits are set, giving playlistId "" and isCustom false whatever was
        // passed; with defaults 4 only playlistId is replaced, and all other bits are ignored.
        this(url, label, (defaults & 4) != 0 ? "" : playlistId, (defaults & 8) != 0 ? false : isCustom);
    }
}
