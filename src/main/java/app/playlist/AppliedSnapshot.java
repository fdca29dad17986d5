/*
 * A value object that pairs a snapshot file with the ids of the playlists it applied to.
 */
package app.playlist;

import java.io.File;
import java.util.ArrayList;

public final class AppliedSnapshot {

    public final ArrayList playlistIds;
    public final File snapshot;

    public AppliedSnapshot(File file, ArrayList arrayList) {
        this.playlistIds = arrayList;
        this.snapshot = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppliedSnapshot)) {
            return false;
        }
        AppliedSnapshot applied = (AppliedSnapshot) obj;
        // Both fields must be equal, and the list is compared in order.
        return this.playlistIds.equals(applied.playlistIds) && this.snapshot.equals(applied.snapshot);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as playlistIds times 31 plus the snapshot hash, which matches
        // equals.
        return this.snapshot.hashCode() + (this.playlistIds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Applied(playlistIds=");
        sb.append(this.playlistIds);
        sb.append(", snapshot=");
        sb.append(this.snapshot);
        sb.append(")");
        return sb.toString();
    }
}
