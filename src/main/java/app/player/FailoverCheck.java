/*
 * Decides whether a live stream that reports ready shows no picture or no sound, and if so
 * triggers failover. It skips released, VOD and previewing players. It also skips any player whose
 * sources no longer match the ones captured with the frame counts. A black or silent verdict is
 * logged, added as a crash-report breadcrumb, shown as a toast and reported through onStreamError.
 */
package app.player;

import android.util.Log;

import app.crash.CrashReporter;

import app.playlist.Channel;

public final class FailoverCheck implements b4.Function0 {
    public final boolean audioEnabled;
    public final boolean expectBlack;
    public final x1.g expectedSource;
    public final int[] frameCounts;
    public final LivePlayer player;
    public final x1.g pendingSource;
    public final boolean videoEnabled;

    public FailoverCheck(LivePlayer livePlayer, PlaybackWatchdog playbackWatchdog, int[] frameCounts, boolean videoEnabled, boolean audioEnabled, boolean expectBlack, x1.g expectedSource, x1.g pendingSource) {
        this.player = livePlayer;
        this.frameCounts = frameCounts;
        this.videoEnabled = videoEnabled;
        this.audioEnabled = audioEnabled;
        this.expectBlack = expectBlack;
        this.expectedSource = expectedSource;
        this.pendingSource = pendingSource;
    }

    @Override // b4.Function0
    public final Object invoke() {
        LivePlayer livePlayer = this.player;
        if (!livePlayer.released.get() && !livePlayer.isVod && !livePlayer.previewing) {
            Object sourceChanged;
            try {
                media.pipeline.B_2 player = (media.pipeline.B_2) livePlayer.getPlayer();
                player.n0();
                // Each comparison re-reads getPlayer() after n0(). A mismatch in either source, or
                // M() other than 3, marks the state as changed, so counts taken for an older
                // source are discarded.
                if (player.Z != this.expectedSource) {
                    sourceChanged = true;
                } else {
                    media.pipeline.B_2 player2 = (media.pipeline.B_2) livePlayer.getPlayer();
                    player2.n0();
                    sourceChanged = player2.a0 != this.pendingSource || ((media.pipeline.B_2) livePlayer.getPlayer()).M() != 3;
                }
            } catch (Throwable th) {
                sourceChanged = android.support.v4.media.session.b_2.I(th);
            }
            // A failed lookup counts as changed, so only a still-current READY player is checked
            if (!(Boolean) (sourceChanged instanceof N3.j_2 ? Boolean.TRUE : sourceChanged)) {
                // counts needs at least two elements: index 0 holds video frames and index 1 audio
                // frames. An unknown count of -1 is not 0, so it never triggers either verdict.
                int[] counts = this.frameCounts;
                int videoFrames = counts[0];
                int audioFrames = counts[1];
                String verdict = null;
                // Black wins over silent. Video enabled with counts [0, 50] gives black. Video
                // disabled, expectBlack false, audio enabled and [0, 0] give silent. Video enabled
                // with [30, 0] gives neither, since silent also needs zero video frames.
                boolean black = (this.videoEnabled && videoFrames == 0) || (!this.videoEnabled && this.expectBlack);
                boolean silent = this.audioEnabled && audioFrames == 0 && videoFrames == 0;
                if (black) {
                    verdict = "black";
                } else if (silent) {
                    verdict = "silent";
                }
                if (verdict != null) {
                    Log.i("TYTV", "live " + verdict + " frame (READY, video=" + this.videoEnabled + " frames=" + videoFrames + " audio=" + this.audioEnabled + " aFrames=" + audioFrames + ") — failover");
                    CrashReporter.INSTANCE.addBreadcrumb("player", "live ".concat(verdict));
                    // channel stays set only when a backup and a primary both exist with different
                    // urls; it only picks the toast wording, not the call that follows.
                    Channel channel = livePlayer.backupChannel;
                    if (channel != null) {
                        Channel primary = livePlayer.primaryChannel;
                        if (primary == null || c4.Intrinsics.areEqual(channel.url, primary.url)) {
                            channel = null;
                        }
                    } else {
                        channel = null;
                    }
                    livePlayer.showToast(channel != null ? "Backup has no picture · trying the next one" : "No picture · trying a backup");
                    // The message and the false argument are the same for both verdicts and both
                    // toast texts.
                    livePlayer.onStreamError("no picture on backup", false);
                    return N3.Unit.INSTANCE;
                }
            }
        }
        return N3.Unit.INSTANCE;
    }
}
