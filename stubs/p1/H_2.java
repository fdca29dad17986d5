// Stands in for media3's Player.Listener (minified p1.H_2): a error, d playback state, k tracks, q first frame;
// the real callbacks hand on to them.
package p1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;

public interface H_2 extends Player.Listener {
    default void a(D_2 error) {
    }

    default void d(int state) {
    }

    default void k(W_2 tracks) {
    }

    default void q() {
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        a(new D_2(error));
    }

    @Override
    default void onPlaybackStateChanged(int state) {
        d(state);
    }

    @Override
    default void onTracksChanged(Tracks tracks) {
        k(new W_2(tracks));
    }

    @Override
    default void onRenderedFirstFrame() {
        q();
    }
}
