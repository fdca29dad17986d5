/*
 * Zero-argument callback bound to one Playlist. On invocation, kind picks which AppState change is
 * applied to that playlist's id, and both branches return N3.p_2.a.
 */
package app.screens;

import app.playlist.AppState;
import app.playlist.Playlist;

public final class ActionCallback implements b4.a_2 {
    public final int kind;
    public final Playlist holder;

    public ActionCallback(Playlist playlist, int kind) {
        this.kind = kind;
        this.holder = playlist;
    }

    @Override
    public final Object a() {
        N3.p_2 unit = N3.p_2.a;
        Playlist playlist = this.holder;
        switch (kind) {
            // Kind 0 passes the playlist id straight to AppState.setMeChannel.
            case 0:
                {
                    AppState appState = AppState.instance;
                    AppState.setMeChannel(playlist.id);
                    return unit;
                }
            // Every kind other than 0 lands here: the id goes through R2.D_2.C and is passed with
            // false to setPlaylistsHidden.
            default:
                {
                    AppState appState = AppState.instance;
                    AppState.setPlaylistsHidden(R2.D_2.C(playlist.id), false);
                    return unit;
                }
        }
    }
}
