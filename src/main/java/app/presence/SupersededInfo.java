/*
 * Value pair naming a playlist by key and id, the type stopPlaylist expects presenceState to hold;
 * equality covers both fields.
 */
package app.presence;

import kotlin.jvm.internal.Intrinsics;

public final class SupersededInfo {
    public final String playlistKey;
    public final String playlistId;

    public SupersededInfo(String playlistKey, String playlistId) {
        this.playlistKey = playlistKey;
        this.playlistId = playlistId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SupersededInfo)) {
            return false;
        }
        SupersededInfo supersededInfo = (SupersededInfo) obj;
        return Intrinsics.areEqual(this.playlistKey, supersededInfo.playlistKey) && Intrinsics.areEqual(this.playlistId, supersededInfo.playlistId);
    }

    public final int hashCode() {
        // Computed as 31 times the key hash plus the id hash; both fields are dereferenced, so
        // neither may be null here.
        return this.playlistId.hashCode() + (this.playlistKey.hashCode() * 31);
    }

    public final String toString() {
        return "Superseded(playlistKey=" + this.playlistKey + ", playlistId=" + this.playlistId + ")";
    }
}
