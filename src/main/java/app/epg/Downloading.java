/*
 * Download state carrying the update info and a float progress. equals compares info with Y3.l_2.a
 * and progress with Float.compare.
 */
package app.epg;

public final class Downloading extends DownloadState {
    public final UpdateInfo info;
    public final float progress;

    public Downloading(UpdateInfo updateInfo, float progress) {
        super();
        Y3.l_2.e(updateInfo, "info");
        this.info = updateInfo;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        Downloading downloading = (Downloading) obj;
        if (!Y3.l_2.a(this.info, downloading.info)) {
            return false;
        }
        // Float.compare agrees with Float.hashCode: NaN equals NaN, while 0.0f and -0.0f are
        // unequal and hash differently.
        if (Float.compare(this.progress, downloading.progress) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is info's hash times 31 plus the progress hash; for example, info hash 2 and
        // progress hash 5 give 67.
        return Float.hashCode(this.progress) + (this.info.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Downloading(info=" + this.info + ", progress=" + this.progress + ")";
    }
}
