/*
 * Handles one callback for a MultiViewTile, chosen by action. It can attach the tile's player to a
 * view, store sorted backup streams, test whether a spec matches the tile's direct URL, or post a
 * reason string to the tile's handler.
 */
package app.screens;

import app.work.dispatch.Task;

import app.player.PlayerScreen;

import java.util.List;

public final class PlayerHostCallback implements b4.c_2 {

    public final int action;

    public final MultiViewTile tile;

    public PlayerHostCallback(MultiViewTile multiviewTile, int action) {
        this.action = action;
        this.tile = multiviewTile;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.action) {
            case 0: {
                MultiViewTile multiviewTile = this.tile;
                A2.K_2 view = (A2.K_2) obj;
                c4.k_2.e(view, "it");
                // While busyFlag is set, the view keeps whatever player it already had.
                if (!multiviewTile.busyFlag) {
                    view.setPlayer(multiviewTile.exoPlayer);
                }
                return N3.p_2.a;
            }
            case 1: {
                List list = (List) obj;
                c4.k_2.e(list, "found");
                List sorted = PlayerScreen.sortStreams(list);
                this.tile.backups = sorted;
                return N3.p_2.a;
            }
            case 2: {
                MultiViewTile multiviewTile2 = this.tile;
                u1.l_2 spec = (u1.l_2) obj;
                c4.k_2.e(spec, "spec");
                // A null directUrl always yields false; otherwise the text of the spec's a field
                // must equal it exactly.
                return multiviewTile2.untypedUrl != null && c4.k_2.a(spec.a.toString(), multiviewTile2.untypedUrl);
            }
            default: {
                String str2 = (String) obj;
                c4.k_2.e(str2, "why");
                MultiViewTile multiviewTile3 = this.tile;
                // Posting runs the Task on the handler's thread rather than inside this callback;
                // 11 is passed with the tile and the reason.
                multiviewTile3.handler.post(new Task(multiviewTile3, 11, str2));
                return N3.p_2.a;
            }
        }
    }
}
