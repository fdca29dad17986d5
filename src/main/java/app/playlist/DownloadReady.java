/*
 * The update state when a newer version is offered and can be downloaded.
 */
package app.playlist;

public final class DownloadReady extends ContentItem {
    public final UpdateInfo info;

    public DownloadReady(UpdateInfo info) {
        this.info = info;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DownloadReady && info.equals(((DownloadReady) other).info));
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadReady(info=" + info + ")";
    }
}
