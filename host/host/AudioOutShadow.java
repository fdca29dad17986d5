/*
 * The launcher's part for the TV's audio output: Robolectric's AudioTrack counts each frame as played the moment it
 * is written, so an audio-only movie plays as fast as it is read and ends within seconds of its start. A TV's output
 * plays in real time: here the playback head moves with the clock while the track plays, up to the frames written.
 */
package host;

import android.media.AudioTrack;
import android.os.SystemClock;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

@Implements(AudioTrack.class)
public class AudioOutShadow extends ShadowAudioTrack {
    @RealObject AudioTrack track;
    /** How long the track has played, and when the head was last read (-1: not yet). */
    private long playedMs, readAt = -1;

    @Implementation
    @Override
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis(), written = super.getPlaybackHeadPosition(), rate = track.getSampleRate();
        if (readAt >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) playedMs += now - readAt;
        readAt = now;
        // An output that ran out of frames waits for more (an underrun) and plays on from there.
        if (playedMs < written * 1000 / rate) return (int) (playedMs * rate / 1000);
        playedMs = written * 1000 / rate;
        return (int) written;
    }

    @Implementation
    @Override
    protected void flush() {
        super.flush();
        playedMs = 0;
    }
}
