// Stands in for two R8-merged lambdas under G1.u_2: an okhttp3 EventListener.Factory that hands every call the
// same listener, and the analytics event that reports a rendered first frame.
package G1;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public class u_2 implements okhttp3.EventListener.Factory, ListenerSet.Event<AnalyticsListener> {
    private final Object listener;
    private final y1.a_2 eventTime;
    private final long renderTimeMs;

    public u_2(int kind, Object listener) {
        this.listener = listener;
        this.eventTime = null;
        this.renderTimeMs = 0;
    }

    public u_2(y1.a_2 eventTime, Object output, long renderTimeMs) {
        this.listener = output;
        this.eventTime = eventTime;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public okhttp3.EventListener create(okhttp3.Call call) {
        return (okhttp3.EventListener) listener;
    }

    @Override
    public void invoke(AnalyticsListener l) {
        l.onRenderedFirstFrame(eventTime.real, listener, renderTimeMs);
    }
}
