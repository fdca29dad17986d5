/*
 * A Screen value that holds the playlist to edit and the screen to return to. Equality and hashing
 * are built from both fields, so two instances with equal fields compare equal and hash alike.
 */
package app.screens;

import app.playlist.Playlist;
import com.alsavia.tytv.ui.Screen;

public final class AddPlaylistScreen extends Screen {
    public final Playlist edit;
    public final Screen from;

    public AddPlaylistScreen(Playlist playlist, Screen fallbackScreen) {
        super(0);
        this.edit = playlist;
        this.from = fallbackScreen;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AddPlaylistScreen)) return false;

        AddPlaylistScreen that = (AddPlaylistScreen) other;
        if (!c4.k_2.a(this.edit, that.edit)) return false;
        if (!c4.k_2.a(this.from, that.from)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        Playlist editValue = this.edit;
        // Null fields hash as 0. For example, with edit null and from hashing to 5, the result is
        // 0 * 31 + 5 = 5.
        int result = editValue == null ? 0 : editValue.hashCode();
        int shiftedPrimary = result * 31;

        Screen fromValue = this.from;
        int secondaryResult = fromValue != null ? fromValue.hashCode() : 0;

        return shiftedPrimary + secondaryResult;
    }

    @Override
    public final String toString() {
        return "AddPlaylist(edit=" + this.edit + ", from=" + this.from + ")";
    }
}
