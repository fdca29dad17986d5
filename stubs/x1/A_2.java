// Stands in for media3's ExoPlayerImpl (minified x1.A_2): an ExoPlayer that hands every call on to a real ExoPlayer.
package x1;

import android.os.Looper;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import java.util.ArrayList;

@SuppressWarnings({"deprecation", "unchecked"})
public class A_2 extends X1.e implements ExoPlayer {
    // Every ExoPlayer call is handed to this player, so playback state lives there, while
    // ExoPlayerImpl runs playback itself.
    public final ExoPlayer real;
    public final MediaSource.Factory sources;

    public A_2(ExoPlayer real, MediaSource.Factory sources) {
        super(real);
        this.real = real;
        this.sources = sources;
    }

    /** Jumps to the default position of the current item (the live edge of a live stream). */
    public final void c0() {
        real.seekToDefaultPosition();
    }

    /** Checks that the caller is on the player's application thread. */
    public final void i0() {
        // Throws whenever the loopers differ, whereas ExoPlayerImpl can be set to log a warning
        // instead of throwing.
        if (Looper.myLooper() != real.getApplicationLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    public final ArrayList t(u3.G_2 mediaItems) {
        ArrayList out = new ArrayList();
        for (Object item : mediaItems) out.add(sources.createMediaSource(((p1.v_2) item).real));
        return out;
    }

    public final void V(ArrayList mediaSources, int startIndex, long startPositionMs, boolean resetToDefault) {
        if (resetToDefault) real.setMediaSources(mediaSources, true);
        else real.setMediaSources(mediaSources, startIndex, startPositionMs);
    }

    public final long B() {
        return real.getBufferedPosition();
    }

    public final void P() {
        real.prepare();
    }

    public final void X(boolean playWhenReady) {
        real.setPlayWhenReady(playWhenReady);
    }

    @Override public androidx.media3.exoplayer.ExoPlaybackException getPlayerError() { return real.getPlayerError(); }
    @Override public androidx.media3.exoplayer.ScrubbingModeParameters getScrubbingModeParameters() { return real.getScrubbingModeParameters(); }
    @Override public void setScrubbingModeParameters(androidx.media3.exoplayer.ScrubbingModeParameters a0) { real.setScrubbingModeParameters(a0); }
    @Override public boolean isScrubbingModeEnabled() { return real.isScrubbingModeEnabled(); }
    @Override public void setScrubbingModeEnabled(boolean a0) { real.setScrubbingModeEnabled(a0); }
    @Override public androidx.media3.exoplayer.source.ShuffleOrder getShuffleOrder() { return real.getShuffleOrder(); }
    @Override public void addAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener a0) { real.addAudioOffloadListener(a0); }
    @Override public void removeAudioOffloadListener(androidx.media3.exoplayer.ExoPlayer.AudioOffloadListener a0) { real.removeAudioOffloadListener(a0); }
    @Override public androidx.media3.exoplayer.analytics.AnalyticsCollector getAnalyticsCollector() { return real.getAnalyticsCollector(); }
    @Override public void addAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener a0) { real.addAnalyticsListener(a0); }
    @Override public void removeAnalyticsListener(androidx.media3.exoplayer.analytics.AnalyticsListener a0) { real.removeAnalyticsListener(a0); }
    @Override public int getRendererCount() { return real.getRendererCount(); }
    @Override public int getRendererType(int a0) { return real.getRendererType(a0); }
    @Override public androidx.media3.exoplayer.Renderer getRenderer(int a0) { return real.getRenderer(a0); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelector getTrackSelector() { return real.getTrackSelector(); }
    @Override public androidx.media3.exoplayer.source.TrackGroupArray getCurrentTrackGroups() { return real.getCurrentTrackGroups(); }
    @Override public androidx.media3.exoplayer.trackselection.TrackSelectionArray getCurrentTrackSelections() { return real.getCurrentTrackSelections(); }
    @Override public android.os.Looper getPlaybackLooper() { return real.getPlaybackLooper(); }
    @Override public androidx.media3.common.util.Clock getClock() { return real.getClock(); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource a0) { real.prepare(a0); }
    @Override public void prepare(androidx.media3.exoplayer.source.MediaSource a0, boolean a1, boolean a2) { real.prepare(a0, a1, a2); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> a0) { real.setMediaSources(a0); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> a0, boolean a1) { real.setMediaSources(a0, a1); }
    @Override public void setMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> a0, int a1, long a2) { real.setMediaSources(a0, a1, a2); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource a0) { real.setMediaSource(a0); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource a0, long a1) { real.setMediaSource(a0, a1); }
    @Override public void setMediaSource(androidx.media3.exoplayer.source.MediaSource a0, boolean a1) { real.setMediaSource(a0, a1); }
    @Override public void addMediaSource(androidx.media3.exoplayer.source.MediaSource a0) { real.addMediaSource(a0); }
    @Override public void addMediaSource(int a0, androidx.media3.exoplayer.source.MediaSource a1) { real.addMediaSource(a0, a1); }
    @Override public void addMediaSources(java.util.List<androidx.media3.exoplayer.source.MediaSource> a0) { real.addMediaSources(a0); }
    @Override public void addMediaSources(int a0, java.util.List<androidx.media3.exoplayer.source.MediaSource> a1) { real.addMediaSources(a0, a1); }
    @Override public void setShuffleOrder(androidx.media3.exoplayer.source.ShuffleOrder a0) { real.setShuffleOrder(a0); }
    @Override public void setPreloadConfiguration(androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration a0) { real.setPreloadConfiguration(a0); }
    @Override public androidx.media3.exoplayer.ExoPlayer.PreloadConfiguration getPreloadConfiguration() { return real.getPreloadConfiguration(); }
    @Override public void replaceMediaItem(int a0, androidx.media3.common.MediaItem a1) { real.replaceMediaItem(a0, a1); }
    @Override public void replaceMediaItems(int a0, int a1, java.util.List<androidx.media3.common.MediaItem> a2) { real.replaceMediaItems(a0, a1, a2); }
    @Override public void setAudioSessionId(int a0) { real.setAudioSessionId(a0); }
    @Override public int getAudioSessionId() { return real.getAudioSessionId(); }
    @Override public void setAuxEffectInfo(androidx.media3.common.AuxEffectInfo a0) { real.setAuxEffectInfo(a0); }
    @Override public void clearAuxEffectInfo() { real.clearAuxEffectInfo(); }
    @Override public void setPreferredAudioDevice(android.media.AudioDeviceInfo a0) { real.setPreferredAudioDevice(a0); }
    @Override public void setSkipSilenceEnabled(boolean a0) { real.setSkipSilenceEnabled(a0); }
    @Override public boolean getSkipSilenceEnabled() { return real.getSkipSilenceEnabled(); }
    @Override public void setVideoEffects(java.util.List<androidx.media3.common.Effect> a0) { real.setVideoEffects(a0); }
    @Override public void setVideoScalingMode(int a0) { real.setVideoScalingMode(a0); }
    @Override public int getVideoScalingMode() { return real.getVideoScalingMode(); }
    @Override public void setVideoChangeFrameRateStrategy(int a0) { real.setVideoChangeFrameRateStrategy(a0); }
    @Override public int getVideoChangeFrameRateStrategy() { return real.getVideoChangeFrameRateStrategy(); }
    @Override public void setVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener a0) { real.setVideoFrameMetadataListener(a0); }
    @Override public void clearVideoFrameMetadataListener(androidx.media3.exoplayer.video.VideoFrameMetadataListener a0) { real.clearVideoFrameMetadataListener(a0); }
    @Override public void setCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener a0) { real.setCameraMotionListener(a0); }
    @Override public void clearCameraMotionListener(androidx.media3.exoplayer.video.spherical.CameraMotionListener a0) { real.clearCameraMotionListener(a0); }
    @Override public androidx.media3.exoplayer.PlayerMessage createMessage(androidx.media3.exoplayer.PlayerMessage.Target a0) { return real.createMessage(a0); }
    @Override public void setSeekParameters(androidx.media3.exoplayer.SeekParameters a0) { real.setSeekParameters(a0); }
    @Override public androidx.media3.exoplayer.SeekParameters getSeekParameters() { return real.getSeekParameters(); }
    @Override public void setForegroundMode(boolean a0) { real.setForegroundMode(a0); }
    @Override public void setPauseAtEndOfMediaItems(boolean a0) { real.setPauseAtEndOfMediaItems(a0); }
    @Override public boolean getPauseAtEndOfMediaItems() { return real.getPauseAtEndOfMediaItems(); }
    @Override public androidx.media3.common.Format getAudioFormat() { return real.getAudioFormat(); }
    @Override public androidx.media3.common.Format getVideoFormat() { return real.getVideoFormat(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getAudioDecoderCounters() { return real.getAudioDecoderCounters(); }
    @Override public androidx.media3.exoplayer.DecoderCounters getVideoDecoderCounters() { return real.getVideoDecoderCounters(); }
    @Override public void setHandleAudioBecomingNoisy(boolean a0) { real.setHandleAudioBecomingNoisy(a0); }
    @Override public void setWakeMode(int a0) { real.setWakeMode(a0); }
    @Override public void setPriority(int a0) { real.setPriority(a0); }
    @Override public void setPriorityTaskManager(androidx.media3.common.PriorityTaskManager a0) { real.setPriorityTaskManager(a0); }
    @Override public boolean isSleepingForOffload() { return real.isSleepingForOffload(); }
    @Override public boolean isTunnelingEnabled() { return real.isTunnelingEnabled(); }
    @Override public void release() { real.release(); }
    @Override public boolean isReleased() { return real.isReleased(); }
    @Override public void setImageOutput(androidx.media3.exoplayer.image.ImageOutput a0) { real.setImageOutput(a0); }
}
