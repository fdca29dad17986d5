/*
 * Download state recording the current version string. Equality and hash use only version, and
 * toString renders it as UpToDate(version=...).
 */
package app.epg;

public final class UpToDate extends DownloadState {
    public final String version;

    public UpToDate(String version) {
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpToDate)) {
            return false;
        }
        // Two UpToDate states are equal when their version values pass Y3.l_2.a, regardless of
        // identity.
        if (!Y3.l_2.a(this.version, ((UpToDate) obj).version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.version.hashCode();
    }

    @Override
    public final String toString() {
        return Y3.j_2.i(new StringBuilder("UpToDate(version="), this.version, ")");
    }
}
