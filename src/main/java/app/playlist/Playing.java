/*
 * Catalog entry naming a whole playlist by id, compared and hashed on that id alone.
 */
package app.playlist;

public final class Playing extends CatalogEntry {
    public final String playlistId;
    public Playing(String playlistId) {
        c4.k_2.e(playlistId, "playlistId");
        this.playlistId = playlistId;
    }
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Playing)) return false;
        Playing that = (Playing) other;
        if (!c4.k_2.a(playlistId, that.playlistId)) return false;
        return true;
    }
    @Override public int hashCode() { return playlistId.hashCode(); }
    @Override public String toString() {
        // Printed with the label Groups rather than the class name.
        return "Groups(playlistId=" + playlistId + ")";
    }
}
