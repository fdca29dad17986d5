/*
 * Catalog entry naming one group within a playlist; two targets are equal when both the playlist
 * id and the group match.
 */
package app.playlist;

public final class GroupTarget extends CatalogEntry {
    public final String playlistId;
    public final String group;
    public GroupTarget(String playlistId, String group) {
        c4.k_2.e(playlistId, "playlistId");
        c4.k_2.e(group, "group");
        this.playlistId = playlistId;
        this.group = group;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GroupTarget)) return false;
        GroupTarget that = (GroupTarget) other;
        if (!c4.k_2.a(playlistId, that.playlistId)) return false;
        if (!c4.k_2.a(group, that.group)) return false;
        return true;
    }
    /**
     * Combines playlist id and group in the same order that equals compares them.
     */
    @Override public int hashCode() {
        int result = playlistId.hashCode();
        result = 31 * result + group.hashCode();
        return result;
    }
    @Override public String toString() {
        // Printed with the label Channels rather than the class name.
        return "Channels(playlistId=" + playlistId + ", group=" + group + ")";
    }
}
