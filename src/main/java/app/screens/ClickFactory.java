/*
 * One-argument callbacks chosen by kind. Kind 11 gives the streams this device may open on a
 * playlist (LivePlayer.maxStreamsFor), the per-playlist limit with which Multi-view picks its
 * channels.
 */
package app.screens;

import app.player.LivePlayer;

public final class ClickFactory implements b4.c_2 {
    public final int kind;

    public ClickFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            default:
                return LivePlayer.maxStreamsFor((String) obj);
        }
    }
}
