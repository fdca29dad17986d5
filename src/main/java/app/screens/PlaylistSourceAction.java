/*
 * Zero-argument callback that routes one of three choices to its PlaylistSource host by kind: 0
 * cancels, 1 selects M3U, and any other value selects XTREAM.
 */
package app.screens;

import app.playlist.PlaylistType;

public final class PlaylistSourceAction implements b4.a_2 {
    public final int kind;

    public PlaylistSourceAction(PlaylistSource host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                this.host.cancel();
                return N3.p_2.a;
            case 1:
                PlaylistType playlistType = PlaylistType.M3U;
                this.host.selectType(playlistType);
                return N3.p_2.a;
            // The default covers every kind other than 0 and 1, so any unexpected value also
            // selects XTREAM.
            default:
                PlaylistType playlistType2 = PlaylistType.XTREAM;
                this.host.selectType(playlistType2);
                return N3.p_2.a;
        }
    }

    public final PlaylistSource host;
}
