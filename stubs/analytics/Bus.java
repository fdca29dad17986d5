// Stands in for media3's DefaultAnalyticsCollector (readable label analytics.Bus): events go through the real one; player and queue for the queue job.
package analytics;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public class Bus extends DefaultAnalyticsCollector {
    public media.PlayerApi player;
    public final mediaqueue.MediaQueue queue = new mediaqueue.MediaQueue(this);

    public Bus(Clock clock) {
        super(clock);
    }

    public final Token newToken() {
        return new Token(generateCurrentPlayerMediaPeriodEventTime());
    }

    /** An input-format event reaches each listener's onVideoInputFormatChanged. */
    public final void send(Token token, int eventFlag, source.FormatEvent event) {
        sendEvent(token.real, eventFlag, listener -> listener.onVideoInputFormatChanged(token.real,
                event.format.real, event.evaluation.real));
    }
}
