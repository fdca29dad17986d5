/*
 * A ContentItem variant that pairs an UpdateInfo with a File, compared, hashed and printed by both
 * fields.
 */
package app.playlist;

import intrinsics.Intrinsics;

import java.io.File;

public final class NeedsPermission extends ContentItem {
    public final UpdateInfo info;
    public final File file;

    /**
     * Only info is checked for null; file is stored as given.
     */
    public NeedsPermission(UpdateInfo info, File file) {
        Intrinsics.checkNotNullParameter(info, "info");
        this.info = info;
        this.file = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NeedsPermission)) {
            return false;
        }
        NeedsPermission needsPermission = (NeedsPermission) obj;
        if (!Intrinsics.areEqual(this.info, needsPermission.info)) {
            return false;
        }
        return Intrinsics.areEqual(this.file, needsPermission.file);
    }

    @Override
    public final int hashCode() {
        // Computes the file hash plus 31 times the info hash. These are the same two fields that
        // equals compares, so equal instances hash alike.
        return (this.file == null ? 0 : this.file.hashCode()) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NeedsPermission(info=" + this.info + ", file=" + this.file + ")";
    }
}
