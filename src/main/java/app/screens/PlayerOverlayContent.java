/*
 * Calls TvScreensKt.ChannelPreview again with the state, player, time and enabled flag captured at
 * construction. The stored changed flags are ORed with 1 and passed through I.d_2.f0 before the
 * call.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;

public final class PlayerOverlayContent implements b4.e {
    public final I.Z_2 state;
    public final LivePlayer player;
    public final long timeMs;
    public final boolean enabled;
    public final int changed;

    public PlayerOverlayContent(I.Z_2 state, LivePlayer player, long timeMs, boolean enabled, int changed) {
        this.state = state;
        this.player = player;
        this.timeMs = timeMs;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        ((Integer) force).intValue();
        int updatedFlags = I.d_2.f0(this.changed | 1);
        TvScreensKt.ChannelPreview(this.state, this.player, this.timeMs, this.enabled, composerImpl, updatedFlags);
        return N3.p_2.a;
    }
}
