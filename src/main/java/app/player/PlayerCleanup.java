/*
 * Teardown step whose a() records history from the host, ExoPlayer and zap holders, then clears
 * the player's stallMonitor and stops playback.
 */
package app.player;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerCleanup implements I.F_2 {
    final public LivePlayer player;
    final public VodPlay host;
    final public ExoPlayer exoPlayer;
    final public I.d0_2 zapSource;
    final public I.e0_2 zapTarget;

    public PlayerCleanup(LivePlayer livePlayer, VodPlay hostParam, ExoPlayer exoPlayer, I.d0_2 zapSource, I.e0_2 zapTarget) {
        this.player = livePlayer;
        this.host = hostParam;
        this.exoPlayer = exoPlayer;
        this.zapSource = zapSource;
        this.zapTarget = zapTarget;
    }

    @Override
    public final void a() {
        // History is recorded first, before stopPlayback runs.
        PlayerScreen.recordHistory(this.host, this.exoPlayer, this.zapSource, this.zapTarget);
        this.player.stallMonitor = null;
        this.player.stopPlayback();
    }
}
