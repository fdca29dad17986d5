/*
 * Deferred steps for a timeshift recorder (an HlsLiveRecorder), run
 * against the controller. Both modes first check
 * that the controller's timeshift field still refers to this request, so a post that outlives a
 * newer request does nothing. Mode 0 releases the player session when timeshift is not paused. The
 * other mode loads the request's local playlist file into the player at a position behind the live
 * window, marks timeshift paused and refreshes the controller's timeshift state.
 */
package app.player;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.Collections;
import java.util.List;

public final class PlaybackAction implements Runnable {

    public final int mode;
    public final LivePlayer controller;
    public final HlsLiveRecorder request;

    public PlaybackAction(LivePlayer controller, HlsLiveRecorder request, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.request = request;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HlsLiveRecorder pendingTimeshift = this.request;
        LivePlayer playerController = this.controller;
        switch (this.mode) {
            case 0:
                if (playerController.timeshift == pendingTimeshift && !playerController.timeshiftPaused) {
                    // j() is read before releasePlayerSession, so its earlier value decides
                    // whether k() is called on the player afterwards.
                    boolean playWhenReady = ((X1.e) playerController.getPlayer()).j();
                    playerController.releasePlayerSession();
                    if (playWhenReady) {
                        ((X1.e) playerController.getPlayer()).k();
                    }
                }
                break;
            default:
                if (playerController.timeshift == pendingTimeshift) {
                    R1.s clippingBuilder = new R1.s();
                    u3.E_2 defaultList = u3.G_2.k;
                    u3.Z_2 emptyImmutableList = u3.Z_2.n;
                    List streamKeys = Collections.emptyList();
                    u3.Z_2 subtitles = u3.Z_2.n;
                    p1.t_2 requestMetadata = p1.t_2.a;
                    Uri uriFromFile = Uri.fromFile(pendingTimeshift.getPlaylistFile());
                    B1.t_2 liveBuilder = new B1.t_2();
                    liveBuilder.d = 1.0f;
                    liveBuilder.e = 1.0f;
                    B1.t_2 liveConfig = new p1.r_2(liveBuilder).a();
                    // The mime type tells the player to treat the local file as an HLS playlist.
                    p1.s localConfig = uriFromFile != null
                            ? new p1.s(uriFromFile, "application/x-mpegURL", null, streamKeys, subtitles, -9223372036854775807L)
                            : null;
                    p1.v_2 item = new p1.v_2(
                            "", new p1.q_2(clippingBuilder), localConfig, new p1.r_2(liveConfig), p1.y_2.B, requestMetadata);
                    // Set before loading, so a later mode 0 run for this request skips the session
                    // release.
                    playerController.timeshiftPaused = true;
                    long windowMs = ((StreamState) pendingTimeshift.getStateFlow().getValue()).windowMs;
                    long offset = playerController.timeshiftOffset;
                    // With windowMs 600000 and no saved offset, the first argument is 580000,
                    // which is 20 s back. With an offset of 5000 it is 585000. The bounds passed
                    // are 0 and b_2.w(598000, 0).
                    long startPosition = android.support.v4.media.session.b_2.D(
                            windowMs
                                    - (offset > 0L
                                            ? offset + 10000
                                            : 20000L),
                            0L,
                            android.support.v4.media.session.b_2.w(windowMs - 2000, 0L));
                    ((X1.e) playerController.getPlayer()).t(item, startPosition);
                    ((media.pipeline.B_2) playerController.getPlayer()).T();
                    ExoPlayer player = playerController.getPlayer();
                    boolean resumeOnSeek = playerController.resumeOnSeek;
                    ((media.pipeline.B_2) player).a0(resumeOnSeek);
                    // The offset is used once; the next load falls back to the 20 s default.
                    playerController.timeshiftOffset = 0L;
                    playerController.updateTimeshiftState();
                    break;
                }
                break;
        }
    }
}
