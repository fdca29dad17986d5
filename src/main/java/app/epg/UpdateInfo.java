/*
 * Immutable description of one available release: its version string, release notes, package
 * download URL and byte size. It also holds an optional SHA-256 hex digest and an optional
 * checksum-file URL. Equality, hashing and the string form cover all six fields.
 */
package app.epg;

import Y3.ComposeIntrinsics;
import Y3.Intrinsics;
import A.ComposeStrings;

public final class UpdateInfo {
    public final String version;
    public final String notes;
    public final String apkUrl;
    /**
     * Byte count taken from the release asset. parseRelease stores 0 when the asset gives none.
     */
    public final long size;
    /**
     * Lowercase 64-character hex when parseRelease found a digest, otherwise null.
     */
    public final String sha256;
    /**
     * Null when the release has no matching checksum asset.
     */
    public final String shaUrl;

    public UpdateInfo(String version, String notes, String apkUrl, long size, String sha256, String shaUrl) {
        this.version = version;
        this.notes = notes;
        this.apkUrl = apkUrl;
        this.size = size;
        this.sha256 = sha256;
        this.shaUrl = shaUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdateInfo)) return false;
        UpdateInfo updateInfo = (UpdateInfo) obj;

        if (!Intrinsics.areEqual(this.version, updateInfo.version)) return false;
        if (!Intrinsics.areEqual(this.notes, updateInfo.notes)) return false;
        if (!Intrinsics.areEqual(this.apkUrl, updateInfo.apkUrl)) return false;
        if (this.size != updateInfo.size) return false;
        if (!Intrinsics.areEqual(this.sha256, updateInfo.sha256)) return false;
        if (!Intrinsics.areEqual(this.shaUrl, updateInfo.shaUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // version.hashCode() is called directly, so hashing needs a non-null version. sha256 and
        // shaUrl may be null and then contribute 0.
        int result = ComposeIntrinsics.hashStepLong(
                ComposeStrings.hashStep(ComposeStrings.hashStep(this.version.hashCode() * 31, 31, this.notes), 31, this.apkUrl),
                31, this.size);
        String str = this.sha256;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.shaUrl;
        return result + (str2 == null ? 0 : str2.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("UpdateInfo(version=");
        builder.append(this.version)
                .append(", notes=")
                .append(this.notes)
                .append(", apkUrl=")
                .append(this.apkUrl)
                .append(", size=")
                .append(this.size)
                .append(", sha256=")
                .append(this.sha256)
                .append(", shaUrl=");
        String str = this.shaUrl;
        return ComposeIntrinsics.appendAndBuild(builder, str, ")");
    }
}
