/*
 * Immutable description of an available update: version, notes, download URL, size, a sha256
 * value, an optional URL for it and an optional version code, with value equality over all seven.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;

public final class UpdateInfo {
    public final String version;
    public final String notes;
    public final String apkUrl;
    public final long size;
    public final String sha256;
    /** sha256 and shaUrl under the names the update row reads. */
    public final String checksum;
    public final String altChecksum;
    public final String shaUrl;
    public final Integer versionCode;
    /** size and shaUrl under the names the download job reads. */
    public final long apkSize;
    public final String checksumUrl;

    /**
     * Only bits 0x20 and 0x40 of defaultsMask are read; any other bit changes nothing. Example:
     * mask 0x60 nulls both shaUrl and versionCode, while mask 0x01 keeps every argument.
     */
    public UpdateInfo(String version, String notes, String apkUrl, long size, String sha256, String shaUrl, Integer versionCode, int defaultsMask) {
        // bits 0x20 and 0x40 leave shaUrl and versionCode at their null defaults
        String shaUrlValue = (defaultsMask & 0x20) != 0 ? null : shaUrl;
        Integer versionCodeValue = (defaultsMask & 0x40) != 0 ? null : versionCode;
        this.version = version;
        this.notes = notes;
        this.apkUrl = apkUrl;
        this.size = size;
        this.sha256 = sha256;
        this.shaUrl = shaUrlValue;
        this.checksum = sha256;
        this.altChecksum = shaUrlValue;
        this.versionCode = versionCodeValue;
        this.apkSize = size;
        this.checksumUrl = shaUrlValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateInfo)) {
            return false;
        }
        UpdateInfo other = (UpdateInfo) obj;
        // Fields are compared in declaration order, stopping at the first difference; size
        // compares by value as a long.
        if (!c4.k_2.a(this.version, other.version)) {
            return false;
        }
        if (!c4.k_2.a(this.notes, other.notes)) {
            return false;
        }
        if (!c4.k_2.a(this.apkUrl, other.apkUrl)) {
            return false;
        }
        if (this.size != other.size) {
            return false;
        }
        if (!c4.k_2.a(this.sha256, other.sha256)) {
            return false;
        }
        if (!c4.k_2.a(this.shaUrl, other.shaUrl)) {
            return false;
        }
        if (!c4.k_2.a(this.versionCode, other.versionCode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds version, notes, apkUrl and size with factor 31, then adds the nullable fields,
        // each null counting as 0; version is dereferenced, so it must be non-null to hash.
        int result = ComposeUtils.mixLongHash(PrefsWriter.mixStringHash(PrefsWriter.mixStringHash(this.version.hashCode() * 31, 31, this.notes), 31, this.apkUrl), 31, this.size);
        int withSha = (result + (this.sha256 == null ? 0 : this.sha256.hashCode())) * 31;
        int withShaUrl = (withSha + (this.shaUrl == null ? 0 : this.shaUrl.hashCode())) * 31;
        return withShaUrl + (this.versionCode != null ? this.versionCode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UpdateInfo(version=" + this.version + ", notes=" + this.notes + ", apkUrl=" + this.apkUrl + ", size=" + this.size + ", sha256=" + this.sha256
                + ", shaUrl=" + this.shaUrl + ", versionCode=" + this.versionCode + ")";
    }
}
