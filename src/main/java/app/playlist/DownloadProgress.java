/*
 * A ContentItem state for an update being downloaded, pairing its UpdateInfo with a progress
 * float; equality and hashing cover both.
 */
package app.playlist;

/** An update download in progress, with its progress value. */
public final class DownloadProgress extends ContentItem {

    public final UpdateInfo info;

    public final float progress;

    public DownloadProgress(UpdateInfo info, float progress) {
        super();
        c4.k_2.e(info, "info");
        this.info = info;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DownloadProgress)) return false;
        DownloadProgress other = (DownloadProgress) o;
        if (!c4.k_2.a(this.info, other.info)) return false;
        // Float.compare makes NaN equal to itself and treats 0.0 and -0.0 as different, unlike ==.
        return Float.compare(this.progress, other.progress) == 0;
    }

    @Override
    public final int hashCode() {
        int result = this.info.hashCode();
        // Float.hashCode agrees with the Float.compare equality used above.
        return Float.hashCode(this.progress) + result * 31;
    }

    @Override
    public final String toString() {
        return "Downloading(info=" + this.info + ", progress=" + this.progress + ")";
    }
}
