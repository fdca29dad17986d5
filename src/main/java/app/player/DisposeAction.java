/*
 * Deferred disposal that calls U() on a media player. Kind 0 treats target as the ExoPlayer
 * itself, cast to B_2; any other kind treats it as a MultiViewTile whose exoPlayer is used.
 */
package app.player;

import app.screens.MultiViewTile;

import media.pipeline.B_2;

import androidx.media3.exoplayer.ExoPlayer;

public final class DisposeAction {
    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((B_2) ((ExoPlayer) this.target)).U();
                return;
            default:
                ((MultiViewTile) this.target).exoPlayer.U();
                return;
        }
    }
}
