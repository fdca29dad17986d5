// Stands in for media3's DefaultAnalyticsCollector (minified y1.e): L() is the current event time, M sends an event.
package y1;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public class e extends analytics.Bus {
    public e(Clock clock) {
        super(clock);
    }

    public final a_2 L() {
        return new a_2(generateCurrentPlayerMediaPeriodEventTime());
    }

    public final void M(a_2 eventTime, int eventFlag, ListenerSet.Event<AnalyticsListener> event) {
        sendEvent(eventTime.real, eventFlag, event);
    }
}
