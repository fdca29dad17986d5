/*
 * Immutable snapshot of indexing progress: a done count out of total, plus the building and
 * partial flags. withDone produces the next snapshot and keeps the other three fields. equals,
 * hashCode and toString all cover the same four fields, so two snapshots match only when every
 * field does.
 */
package app.playlist;

import app.screens.ComposeUtils;
import app.util.IntMix;

public final class IndexProgress {
    public final boolean building;
    public final boolean partial;
    public final int done;
    public final int total;

    public IndexProgress(int done, int total, boolean building, boolean partial) {
        this.building = building;
        this.partial = partial;
        this.done = done;
        this.total = total;
    }

    /**
     * Copies total, building and partial from the given snapshot and replaces only done, leaving
     * the original unchanged; e.g. 3 of 10 with done 4 gives 4 of 10.
     */
    public static IndexProgress withDone(IndexProgress indexProgress, int done) {
        return new IndexProgress(done, indexProgress.total, indexProgress.building, indexProgress.partial);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexProgress)) {
            return false;
        }
        IndexProgress other = (IndexProgress) obj;
        if (this.building != other.building) {
            return false;
        }
        if (this.partial != other.partial) {
            return false;
        }
        if (this.done != other.done) {
            return false;
        }
        return this.total == other.total;
    }

    public final int hashCode() {
        return Integer.hashCode(this.total) + IntMix.hashInt(this.done, ComposeUtils.hashBoolean(Boolean.hashCode(this.building) * 31, 31, this.partial), 31);
    }

    public final String toString() {
        return "IndexProgress(building=" + this.building + ", partial=" + this.partial + ", done=" + this.done + ", total=" + this.total + ")";
    }
}
