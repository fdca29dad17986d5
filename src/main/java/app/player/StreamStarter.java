/*
 * Runs on the main thread for one ChannelPlayer and one HlsLiveRecorder, with the branch chosen by
 * kind. Both branches first check by reference that this recorder is still the player's timeshift,
 * so a task queued for a replaced recorder does nothing. The non-zero branch builds an HLS media
 * item from the recorder's playlist file and marks the player as timeshift-paused. It then starts
 * playback at an offset behind the recorded duration, reapplies playWhenReady and refreshes the
 * timeshift state.
 */
package app.player;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Player tasks posted on the main thread; kind 1 starts playback from the recorder's pause buffer.
public final class StreamStarter implements Runnable {
    public final int kind;
    public final ChannelPlayer player;
    public final HlsLiveRecorder recorder;

    public StreamStarter(ChannelPlayer player, HlsLiveRecorder recorder, int kind) {
        this.kind = kind;
        this.player = player;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        HlsLiveRecorder recorder = this.recorder;
        ChannelPlayer player = this.player;
        switch (kind) {
            case 0:
                // This branch is skipped once the player is timeshift-paused. The playing flag is
                // read before c0(), so j() is called afterwards only if that flag was true.
                if (player.timeshift == recorder && !player.timeshiftPaused) {
                    boolean playing = ((X1.e) player.getPlayer()).i();
                    ((x1.A_2) player.getPlayer()).c0();
                    if (playing) {
                        ((X1.e) player.getPlayer()).j();
                    }
                }
                return;
            default:
                if (player.timeshift == recorder) {
                    R1.t_2 clippingBuilder = new R1.t_2();
                    u3.E_2 listMarker = u3.G_2.k;
                    u3.Z_2 emptyList = u3.Z_2.n;
                    List streamKeys = Collections.emptyList();
                    u3.Z_2 subtitles = u3.Z_2.n;
                    p1.t_2 requestMetadata = p1.t_2.a;
                    Uri uri = Uri.fromFile(recorder.playlistFile);
                    B1.t_2 liveConfigBuilder = new B1.t_2();
                    liveConfigBuilder.d = 1.0F;
                    liveConfigBuilder.e = 1.0F;
                    B1.t_2 liveConfig = new p1.r_2(liveConfigBuilder).a();
                    p1.s localConfig = uri != null
                            ? new p1.s(uri, "application/x-mpegURL", null, streamKeys, subtitles, -9223372036854775807L) : null;
                    p1.v_2 mediaItem = new p1.v_2("", new p1.q_2(clippingBuilder), localConfig, new p1.r_2(liveConfig), p1.y_2.B, requestMetadata);
                    // Set before seeking, so kind 0 tasks for this recorder do nothing from here
                    // on.
                    player.timeshiftPaused = true;
                    long bufferedMs = ((RecorderStatus) recorder.status.getValue()).durationMs;
                    // With 60000 ms buffered and no resume offset, the candidate start is 60000 -
                    // 20000 = 40000 ms. With 5000 ms behind, it is 60000 - 15000 = 45000 ms. The
                    // upper argument is built from 60000 - 2000 = 58000 ms.
                    long behindMs = player.resumeBehindMs;
                    // Start behind the buffer's end, but never earlier than its start.
                    long startMs = R2.D_2.w(bufferedMs - (behindMs > 0L ? behindMs + 10000 : 20000L), 0L, R2.D_2.q(bufferedMs - 2000, 0L));
                    X1.e basePlayer = (X1.e) player.getPlayer();
                    u3.Z_2 mediaItems = u3.G_2.p(mediaItem);
                    x1.A_2 playerImpl = (x1.A_2) basePlayer;
                    playerImpl.i0();
                    ArrayList sources = playerImpl.t(mediaItems);
                    playerImpl.i0();
                    playerImpl.V(sources, 0, startMs, false);
                    ((x1.A_2) player.getPlayer()).P();
                    ExoPlayer exoPlayer = player.getPlayer();
                    boolean playWhenReady = player.playWhenReady;
                    ((x1.A_2) exoPlayer).X(playWhenReady);
                    // Cleared after use, so a later start without a newly set value falls back to
                    // the 20000 ms gap.
                    player.resumeBehindMs = 0L;
                    player.refreshTimeshift();
                }
                return;
        }
    }
}
