// Stands in for media3's ExoPlayerImpl (readable label): engine state, position, view attachment and the video output it renders to.
package media.pipeline;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

public class PlayerEngine extends x1.A_2 implements media.PlayerApi {
    /** The video output last handed to the player (P), the surface it owns (Q) and the output of the last first frame (R). */
    public Object P, R;
    public Surface Q;
    public Object surface;
    public final y1.e analytics;
    public media.MediaFormat videoFormat;
    private int trackTypeDisabled = -1;

    public PlayerEngine(ExoPlayer real, MediaSource.Factory sources, y1.e analytics) {
        super(real, sources);
        this.analytics = analytics;
    }

    public final int engineState() {
        return real.getPlaybackState();
    }

    public final long currentPosition() {
        return real.getCurrentPosition();
    }

    public final p1.O_2 currentTimeline() {
        return new p1.O_2(real.getCurrentTimeline());
    }

    public final void attachView(TextureView view) {
        setVideoTextureView(view);
    }

    public final void detach() {
        clearVideoSurface();
    }

    public final void detachSurface() {
        clearVideoSurface();
    }

    public final void setVideoEnabled(boolean enabled) {
        real.setTrackSelectionParameters(real.getTrackSelectionParameters().buildUpon()
                .setTrackTypeDisabled(androidx.media3.common.C.TRACK_TYPE_VIDEO, !enabled).build());
    }

    private void output(Object out, Surface s) {
        P = out;
        Q = s;
        surface = out;
        // The format is read only when the output changes, whereas ExoPlayerImpl updates its video
        // format each time the video input format changes.
        videoFormat = real.getVideoFormat() != null ? new media.MediaFormat(real.getVideoFormat()) : null;
    }

    @Override
    public void setVideoSurface(Surface s) {
        super.setVideoSurface(s);
        output(s, s);
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder h) {
        super.setVideoSurfaceHolder(h);
        output(h, h != null ? h.getSurface() : null);
    }

    @Override
    public void setVideoSurfaceView(SurfaceView v) {
        super.setVideoSurfaceView(v);
        output(v, v != null ? v.getHolder().getSurface() : null);
    }

    @Override
    public void setVideoTextureView(TextureView v) {
        super.setVideoTextureView(v);
        // Q stays null here, while ExoPlayerImpl makes and owns a Surface from the view's
        // SurfaceTexture once that texture is available.
        output(v, null);
    }

    @Override
    public void clearVideoSurface() {
        super.clearVideoSurface();
        output(null, null);
    }
}
