/*
 * Factory that Compose calls with a Context to build the player's video view. It makes a
 * PlayerView with no controller and no buffering spinner and binds it to the live player's Media3
 * player. Subtitles are raised to 9% of the view height. It writes the new video surface back into
 * player.videoView, so later code in the player reaches the surface built here.
 */
package app.player;

import android.content.Context;

import androidx.media3.ui.PlayerView;
import androidx.media3.ui.SubtitleView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceFactory implements Function1 {
    public final LivePlayer player;
    public final boolean keepScreenOn;

    public VideoSurfaceFactory(LivePlayer player, boolean keepScreenOn) {
        this.player = player;
        this.keepScreenOn = keepScreenOn;
    }

    @Override
    public final Object invoke(Object obj) {
        LivePlayer player = this.player;
        boolean keepScreenOn = this.keepScreenOn;
        Context c = (Context) obj;
        Intrinsics.checkNotNullParameter(c, "c");
        PlayerView playerView = new PlayerView(c);
        playerView.setUseController(false);
        playerView.setPlayer(player.getPlayer());
        // Resize mode 0 is Media3's fit mode, and PlayerViewUpdater can change it later.
        playerView.setResizeMode(0);
        playerView.setShowBuffering(0);
        // Not focusable, so remote-control focus goes elsewhere.
        playerView.setFocusable(false);
        playerView.setKeepScreenOn(keepScreenOn);
        SubtitleView subtitleView = playerView.getSubtitleView();
        if (subtitleView != null) {
            subtitleView.setBottomPaddingFraction(0.09f);
        }
        // Replaces any earlier surface reference each time a new view is built.
        player.videoView = playerView.getVideoSurfaceView();
        return playerView;
    }
}
