/*
 * Download state that pairs update info with a File, which may be null. Equality compares both
 * fields through Y3.l_2.a.
 */
package app.epg;

import java.io.File;

public final class NeedsPermission extends DownloadState {
    public final UpdateInfo info;
    public final File file;

    public NeedsPermission(UpdateInfo updateInfo, File file) {
        super();
        // Only info is passed to Y3.l_2.e, and file is stored as given.
        Y3.l_2.e(updateInfo, "info");
        this.info = updateInfo;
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
        if (!Y3.l_2.a(this.info, needsPermission.info)) {
            return false;
        }
        if (!Y3.l_2.a(this.file, needsPermission.file)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null file contributes 0, so the hash is then info's hash times 31; otherwise the
        // file's hash is added.
        return (this.file == null ? 0 : this.file.hashCode()) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "NeedsPermission(info=" + this.info + ", file=" + this.file + ")";
    }
}
