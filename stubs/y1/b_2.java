// Stands in for media3's AnalyticsListener (minified y1.b_2): e bandwidth estimate, i video decoder initialized,
// j video input format; the real callbacks hand on to them.
package y1;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public interface b_2 extends AnalyticsListener {
    default void e(a_2 eventTime, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
    }

    default void g(a_2 eventTime, int droppedFrames) {
    }

    default void i(a_2 eventTime, String decoderName) {
    }

    default void j(a_2 eventTime, p1.n_2 format) {
    }

    @Override
    default void onBandwidthEstimate(EventTime t, int totalLoadTimeMs, long totalBytesLoaded, long bitrateEstimate) {
        e(new a_2(t), totalLoadTimeMs, totalBytesLoaded, bitrateEstimate);
    }

    /**
     * Unlike AnalyticsListener, whose defaults do nothing, these defaults call the short methods
     * and drop elapsedMs, the decoder timestamps and the reuse evaluation.
     */
    @Override
    default void onDroppedVideoFrames(EventTime t, int droppedFrames, long elapsedMs) {
        g(new a_2(t), droppedFrames);
    }

    @Override
    default void onVideoDecoderInitialized(EventTime t, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        i(new a_2(t), decoderName);
    }

    @Override
    default void onVideoInputFormatChanged(EventTime t, Format format, DecoderReuseEvaluation reuse) {
        j(new a_2(t), new p1.n_2(format));
    }
}
