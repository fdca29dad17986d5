// Stands in for media3's LoadControl (minified I_2): its minified members, which the real LoadControl calls hand on to.
package media.pipeline;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.upstream.Allocator;

public interface I_2 extends LoadControl {
    void a(y1.l_2 playerId);
    boolean b(p1.O_2 timeline, J1.D_2 mediaPeriodId, long timeUs);
    boolean c(H_2 parameters);
    N1.f_2 d();
    void e(y1.l_2 playerId);
    void f(H_2 parameters, J1.m0_2 trackGroups, M1.s[] trackSelections);
    boolean g(y1.l_2 playerId);
    void h(y1.l_2 playerId);
    boolean i(H_2 parameters);
    long j(y1.l_2 playerId);

    @Override default void onPrepared(PlayerId id) { a(new y1.l_2(id)); }
    @Override default void onStopped(PlayerId id) { e(new y1.l_2(id)); }
    @Override default void onReleased(PlayerId id) { h(new y1.l_2(id)); }
    @Override default Allocator getAllocator() { return d(); }
    @Override default long getBackBufferDurationUs(PlayerId id) { return j(new y1.l_2(id)); }
    @Override default boolean retainBackBufferFromKeyframe(PlayerId id) { return g(new y1.l_2(id)); }
    @Override default boolean shouldContinueLoading(LoadControl.Parameters p) { return c(new H_2(p)); }
    @Override default boolean shouldStartPlayback(LoadControl.Parameters p) { return i(new H_2(p)); }

    @Override
    default void onTracksSelected(PlayerId id, Timeline timeline, MediaSource.MediaPeriodId periodId, Renderer[] renderers, TrackGroupArray groups, ExoTrackSelection[] selections) {
        M1.s[] wrapped = new M1.s[selections.length];
        for (int n = 0; n < selections.length; n++) wrapped[n] = selections[n] != null ? new M1.s(selections[n]) : null;
        // Renderers are dropped, and f gets parameters built here rather than taken from the
        // player: zero position and buffer, speed 1, playWhenReady and rebuffering false.
        f(new H_2(new LoadControl.Parameters(id, timeline, periodId, 0, 0, 1f, false, false, androidx.media3.common.C.TIME_UNSET, androidx.media3.common.C.TIME_UNSET)), new J1.m0_2(groups), wrapped);
    }
}
