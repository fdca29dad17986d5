/*
 * Holds the update info for the Available download state. Two instances are equal exactly when
 * their info values pass Y3.l_2.a, and the hash is info's own hash.
 */
package app.epg;

public final class Available extends DownloadState {
    /**
     * Set once in the constructor and read by equals, hashCode and toString.
     */
    public final UpdateInfo info;

    public Available(UpdateInfo updateInfo) {
        this.info = updateInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Available)) {
            return false;
        }
        Available available = (Available) obj;
        if (!Y3.l_2.a(this.info, available.info)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.info.hashCode();
    }

    @Override
    public final String toString() {
        return "Available(info=" + this.info + ")";
    }
}
