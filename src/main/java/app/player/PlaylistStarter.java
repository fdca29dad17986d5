/*
 * Callback that marks playback as started and then acts on the player's current state. It sets
 * startedState to true, then reads j() from the player cast to X1.e. When that is true it hands
 * the pause, overlay and controls states, the playlist and the scope to
 * PlayerScreen.togglePlayPause; otherwise it only records history for the current index and
 * position.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaylistStarter implements Function0 {
    public final ExoPlayer player;
    public final I.Z_2 startedState;
    public final I.Z_2 pauseState;
    public final I.Z_2 overlayState;
    public final I.Z_2 controlsState;
    public final VodPlay vodPlay;
    public final I.d0_2 currentIndex;
    public final I.e0_2 positionState;
    public final l4.z_2 scope;

    public PlaylistStarter(ExoPlayer exoPlayer, I.Z_2 startedState, I.Z_2 pauseState, I.Z_2 overlayState, I.Z_2 controlsState, VodPlay vodPlay, I.d0_2 indexState, I.e0_2 positionState, l4.z_2 coroutineScope) {
        this.player = exoPlayer;
        this.startedState = startedState;
        this.pauseState = pauseState;
        this.overlayState = overlayState;
        this.controlsState = controlsState;
        this.vodPlay = vodPlay;
        this.currentIndex = indexState;
        this.positionState = positionState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Set before the branch, so startedState is true on both paths.
        this.startedState.setValue(Boolean.TRUE);
        ExoPlayer exoPlayer = this.player;
        // The cast requires the ExoPlayer instance to also be an X1.e, or a ClassCastException is
        // thrown.
        boolean playing = ((X1.e) exoPlayer).j();
        VodPlay vodPlay = this.vodPlay;
        I.d0_2 indexState = this.currentIndex;
        I.e0_2 positionState = this.positionState;
        if (playing) {
            PlayerScreen.togglePlayPause(exoPlayer, this.pauseState, this.overlayState, this.controlsState, vodPlay, indexState, positionState, this.scope);
        } else {
            PlayerScreen.recordHistory(vodPlay, exoPlayer, indexState, positionState);
        }
        return Unit.INSTANCE;
    }
}
