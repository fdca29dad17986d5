/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by the kind given at
 * construction. The kinds cover matching a source against the player's last media URL, posting an
 * error reason to the main handler, building the player view, and creating PlayerEffect instances.
 * Every branch reads the same ChannelPlayer, so one instance is made per kind and handed out as a
 * callback.
 */
package app.player;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

import app.worker.PlayerTask;
import app.worker.PlayerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Player callbacks selected by kind: source matching, error posting, view creation and disposable effects.
public final class PlayerViewFactory implements Function1 {
    /**
     * Values 0 to 4 each select their own branch, and any other value falls through to the default
     * PlayerEffect.
     */
    public final int kind;
    public final ChannelPlayer player;

    public PlayerViewFactory(ChannelPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                {
                    ChannelPlayer player = this.player;
                    u1.l_2 source = (u1.l_2) arg;
                    // A null lastMediaUrl gives false instead of being compared with the source.
                    return player.lastMediaUrl != null && Intrinsics.areEqual(source.a.toString(), player.lastMediaUrl);
                }
            case 1:
                {
                    String reason = (String) arg;
                    ChannelPlayer player = this.player;
                    // The reason is not handled on the calling thread: it is wrapped in a
                    // PlayerTask of kind 4 and runs later on the handler's thread.
                    player.mainHandler.post(new PlayerTask(player, 4, reason));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Context context = (Context) arg;
                    PlayerView playerView = new PlayerView(context);
                    playerView.setUseController(false);
                    playerView.setPlayer(this.player.getPlayer());
                    playerView.setResizeMode(0);
                    playerView.setShowBuffering(0);
                    playerView.setKeepScreenOn(true);
                    playerView.setFocusable(false);
                    SubtitleView subtitleView = playerView.getSubtitleView();
                    if (subtitleView != null) {
                        subtitleView.setBottomPaddingFraction(0.09f);
                    }
                    return playerView;
                }
            case 3:
                return new PlayerEffect(this.player, 0);
            case 4:
                {
                    I.G_2 effectScope = (I.G_2) arg;
                    return new PlayerEffect(effectScope, this.player);
                }
            default:
                return new PlayerEffect(this.player, 2);
        }
    }
}
