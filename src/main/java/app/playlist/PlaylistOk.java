/*
 * Wraps a Playlist as the successful PlaylistUtils variant; equality and hashing defer entirely to
 * that playlist.
 */
package app.playlist;

import c4.Intrinsics;

public final class PlaylistOk extends PlaylistUtils {
    public final Playlist playlist;

    public PlaylistOk(Playlist playlist) {
        this.playlist = playlist;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistOk)) {
            return false;
        }
        if (!Intrinsics.a(this.playlist, ((PlaylistOk) obj).playlist)) {
            return false;
        }
        return true;
    }

    /**
     * Calls playlist.hashCode() directly, so hashing a PlaylistOk whose playlist is null throws
     * NullPointerException.
     */
    public final int hashCode() {
        return this.playlist.hashCode();
    }

    public final String toString() {
        return "Ok(playlist=" + this.playlist + ")";
    }
}
