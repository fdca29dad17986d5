/*
 * Value object naming one guide source by URL and label, tied to a playlist id and flagged as
 * custom or not. Equality and hashing use all four fields, so two sources differing only in custom
 * count as different.
 */
package app.epg;

public final class EpgSource {
    public final boolean custom;
    public final String label;
    public final String playlistId;
    public final String url;

    public EpgSource(String url, String label, String playlistId, boolean custom) {
        Y3.l_2.e(url, "url");
        Y3.l_2.e(label, "label");
        Y3.l_2.e(playlistId, "playlistId");
        this.url = url;
        this.label = label;
        this.playlistId = playlistId;
        this.custom = custom;
    }

    public final String getPlaylistId() {
        return this.playlistId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgSource)) {
            return false;
        }
        EpgSource epgSource = (EpgSource) obj;
        if (!Y3.l_2.a(this.url, epgSource.url) || !Y3.l_2.a(this.label, epgSource.label) || !Y3.l_2.a(this.playlistId, epgSource.playlistId) || this.custom != epgSource.custom) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.custom) + A.p_2.c(A.p_2.c(this.url.hashCode() * 31, 31, this.label), 31, this.playlistId);
    }

    @Override
    public final String toString() {
        return "EpgSource(url=" + this.url + ", label=" + this.label + ", playlistId=" + this.playlistId + ", custom=" + this.custom + ")";
    }

    /**
     * Defaulting constructor: bit 4 of mask replaces playlistId with an empty string and bit 8
     * forces custom to false; other bits are ignored. Example: mask 12 yields (url, label, "",
     * false).
     */
    public EpgSource(String url, String label, String playlistId, boolean custom, int mask) {
        this(url, label, (mask & 4) != 0 ? "" : playlistId, (mask & 8) != 0 ? false : custom);
    }
}
