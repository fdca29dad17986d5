/*
 * Restart lambda that calls HomeScreenKt.previewPanel again with the captured state, timestamp and
 * player, and the composer it receives.
 */
package app.screens;

import androidx.compose.runtime.ComposerImpl;

import app.player.LivePlayer;
import com.alsavia.tytv.ui.HomeScreenKt;

public final class HomeScreenCaller implements b4.e {
    public final I.Z_2 state;
    public final long now;
    public final LivePlayer player;
    public final int changedMask;

    public HomeScreenCaller(I.Z_2 state, long now, LivePlayer livePlayer, int changedMask) {
        this.state = state;
        this.now = now;
        this.player = livePlayer;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ((Integer) obj2).intValue();
        // The second argument is ignored. The stored mask goes through I.d_2.f0 with bit 1 set.
        HomeScreenKt.previewPanel(this.state, this.now, this.player, composer, I.d_2.f0(this.changedMask | 1));
        return N3.p_2.a;
    }
}
