// Stands in for media3's ExoPlayerImpl (minified B_2): built from an x1.n_2 builder into a real ExoPlayer, with its minified members.
package media.pipeline;

import androidx.media3.common.Player;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;

public class B_2 extends PlayerEngine {
    /** The listeners (a adds one, f sends an event), the decoder counters of video (Z) and audio (a0). */
    public final Listeners l;
    public x1.g Z, a0;
    public final y1.e r;

    public B_2(x1.n_2 b) {
        this(b, new y1.e(Clock.DEFAULT));
    }

    private B_2(x1.n_2 b, y1.e collector) {
        this(build(b, collector), b, collector);
    }

    private B_2(ExoPlayer real, x1.n_2 b, y1.e collector) {
        super(real, b.d != null ? (MediaSource.Factory) b.d.get() : new DefaultMediaSourceFactory(b.context), collector);
        r = collector;
        l = new Listeners(real);
    }

    private static ExoPlayer build(x1.n_2 b, y1.e collector) {
        ExoPlayer.Builder eb = new ExoPlayer.Builder(b.context, b.renderers).setAnalyticsCollector(collector);
        if (b.f != null) eb.setLoadControl((LoadControl) b.f.get());
        if (b.d != null) eb.setMediaSourceFactory((MediaSource.Factory) b.d.get());
        if (b.r > 0) eb.setSeekBackIncrementMs(b.r);
        if (b.s > 0) eb.setSeekForwardIncrementMs(b.s);
        return eb.build();
    }

    /** Brings the decoder counters up to date, as the real player holds them. */
    public final void n0() {
        Z = x1.g.of(real.getVideoDecoderCounters(), Z);
        a0 = x1.g.of(real.getAudioDecoderCounters(), a0);
    }

    public final int M() {
        return real.getPlaybackState();
    }

    public final boolean L() {
        return real.getPlayWhenReady();
    }

    public final p1.W_2 I() {
        return new p1.W_2(real.getCurrentTracks());
    }

    public final p1.O_2 H() {
        return new p1.O_2(real.getCurrentTimeline());
    }

    public final void T() {
        real.prepare();
    }

    public final void a0(boolean playWhenReady) {
        real.setPlayWhenReady(playWhenReady);
    }

    /**
     * seekCommand is ignored here; media3's player passes the command on with the seek.
     */
    public final void o(long positionMs, int seekCommand) {
        real.seekTo(positionMs);
    }

    public final int D() {
        return real.getCurrentMediaItemIndex();
    }

    /**
     * repeatCurrent is ignored here; media3's player takes it into the seek.
     */
    public final void n(int index, long positionMs, boolean repeatCurrent) {
        if (positionMs == androidx.media3.common.C.TIME_UNSET) real.seekToDefaultPosition(index);
        else real.seekTo(index, positionMs);
    }

    public final void l() {
        real.play();
    }

    public final long F() {
        return real.getCurrentPosition();
    }

    public final long y() {
        return real.getBufferedPosition();
    }

    public final void g0(float volume) {
        real.setVolume(volume);
    }

    public final void b() {
        real.stop();
    }

    public final void h0() {
        real.stop();
    }

    public final void U() {
        real.release();
    }

    public final void s(p1.v_2 item) {
        real.setMediaItem(item.real);
    }

    public final M1.j_2 O() {
        return new M1.j_2(real.getTrackSelectionParameters());
    }

    public final void c0(M1.j_2 parameters) {
        real.setTrackSelectionParameters(parameters.real);
    }

    /** The player's listener set: a adds a listener; f sends an event to the app's listeners. */
    public static final class Listeners {
        private final ExoPlayer player;
        private final ArrayList<p1.H_2> added = new ArrayList<>();

        Listeners(ExoPlayer player) {
            this.player = player;
        }

        public void a(p1.H_2 listener) {
            added.add(listener);
            player.addListener(listener);
        }

        /**
         * Only the first-frame event reaches listeners here, and the event object is dropped;
         * media3's ListenerSet sends every event to every listener.
         */
        public void f(int eventFlag, Object event) {
            if (eventFlag != Player.EVENT_RENDERED_FIRST_FRAME) return;
            for (p1.H_2 listener : new ArrayList<>(added)) listener.q();
        }
    }
}
