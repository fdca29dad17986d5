/*
 * Holds one playlist's entries, a complete flag and its category ids, plus a lazily computed value
 * tied to the snapshot. withComplete changes the flag by building a new snapshot over the same
 * list and set. equals and hashCode use the four stored fields and ignore lazyHash.
 */
package app.playlist;

import app.crash.WorkTask;
import app.screens.ComposeHelpers;
import c4.Intrinsics;
import N3.LazyThreadSafetyMode;
import O3.I_2;

import java.util.List;
import java.util.Set;

public final class PlaylistSnapshot {
    public final String playlistId;
    public final List entries;
    public final boolean complete;
    public final Set categoryIds;
    public final Object lazyHash;
    
    public PlaylistSnapshot(final String playlistId, final List entries, final boolean complete, final Set categoryIds) {
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        this.playlistId = playlistId;
        this.entries = entries;
        this.complete = complete;
        this.categoryIds = categoryIds;
        // In PUBLICATION mode, threads racing on first use may each run the computation, but one
        // result is kept for all readers; the task receives this snapshot during construction.
        this.lazyHash = I_2.E(LazyThreadSafetyMode.PUBLICATION, new WorkTask(2, this));
    }
    
    /**
     * entries and categoryIds are shared, not copied, so the original and the copy see the same
     * collections; only complete differs.
     */
    public static PlaylistSnapshot withComplete(final PlaylistSnapshot playlistSnapshot, final boolean complete) {
        final List entries = playlistSnapshot.entries;
        final Set categoryIds = playlistSnapshot.categoryIds;
        final String playlistId = playlistSnapshot.playlistId;
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        return new PlaylistSnapshot(playlistId, entries, complete, categoryIds);
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaylistSnapshot)) {
            return false;
        }
        final PlaylistSnapshot playlistSnapshot = (PlaylistSnapshot)o;
        if (!Intrinsics.areEqual(this.playlistId, playlistSnapshot.playlistId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.entries, playlistSnapshot.entries)) {
            return false;
        }
        if (this.complete != playlistSnapshot.complete) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryIds, playlistSnapshot.categoryIds)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Folds playlistId, entries and complete with factor 31, then adds the hash of
        // categoryIds.
        return this.categoryIds.hashCode() + ComposeHelpers.hashWithBoolean((ComposeHelpers.hashWithList(this.playlistId.hashCode() * 31, 31, this.entries)), 31, this.complete);
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Snapshot(playlistId=");
        sb.append(this.playlistId);
        sb.append(", entries=");
        sb.append(this.entries);
        sb.append(", complete=");
        sb.append(this.complete);
        sb.append(", categoryIds=");
        sb.append(this.categoryIds);
        sb.append(")");
        return sb.toString();
    }
}
