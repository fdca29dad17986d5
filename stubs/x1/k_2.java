// Stands in for media3's DefaultLoadControl (minified x1.k_2): the real one, with its minified members and the k argument check.
package x1;

import androidx.media3.exoplayer.DefaultLoadControl;

public class k_2 extends DefaultLoadControl {
    public final N1.f_2 a;
    public final long g;

    public k_2(N1.f_2 allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes) {
        super(allocator.real, minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBufferBytes, false, 0, false);
        a = allocator;
        g = 0;
    }

    public static void k(int value, int min, String name, String minName) {
        if (value < min) throw new IllegalArgumentException(name + " cannot be less than " + minName);
    }

    public final void a(y1.l_2 playerId) {
        onPrepared(playerId.real);
    }

    public final boolean b(p1.O_2 timeline, J1.D_2 periodId, long timeUs) {
        return false;
    }

    public final boolean c(media.pipeline.H_2 parameters) {
        return shouldContinueLoading(parameters.real);
    }

    public final void e(y1.l_2 playerId) {
        onStopped(playerId.real);
    }

    public final void f(media.pipeline.H_2 parameters, J1.m0_2 trackGroups, M1.s[] selections) {
        androidx.media3.exoplayer.trackselection.ExoTrackSelection[] real = new androidx.media3.exoplayer.trackselection.ExoTrackSelection[selections.length];
        for (int i = 0; i < real.length; i++) real[i] = selections[i] != null ? selections[i].real : null;
        // Passes an empty renderer array where ExoPlayer passes its real renderers, so a target
        // buffer size left unset is worked out from no renderers.
        onTracksSelected(parameters.real.playerId, parameters.real.timeline, parameters.real.mediaPeriodId, new androidx.media3.exoplayer.Renderer[0], trackGroups.real, real);
    }

    public final void h(y1.l_2 playerId) {
        onReleased(playerId.real);
    }

    public final boolean i(media.pipeline.H_2 parameters) {
        return shouldStartPlayback(parameters.real);
    }
}
