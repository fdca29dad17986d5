/*
 * Click on a playlist's guide-source card or its Remove button: puts the playlist into the holder whose value opens its
 * guide-source editor or the remove confirmation.
 */
package app.screens;

import app.playlist.Playlist;

public final class PlaylistClick implements b4.a_2 {
    public final Playlist playlist;
    public final I.Z_2 holder;
    public final int kind;

    public PlaylistClick(Playlist playlist, I.Z_2 holder, int kind) {
        this.playlist = playlist;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object a() {
        holder.setValue(playlist);
        return N3.p_2.a;
    }
}
