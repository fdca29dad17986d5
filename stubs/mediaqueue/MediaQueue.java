// Stands in for media3's DefaultAnalyticsCollector media-period queue tracker (readable label): the queue last seen, handed on to the real collector.
package mediaqueue;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId;
import java.util.ArrayList;

public class MediaQueue {
    public final DefaultAnalyticsCollector collector;
    public Object items;
    public Object head;
    public Object reading;
    public Object current;
    public Object periodInfo = new media.PeriodInfo();

    public MediaQueue(DefaultAnalyticsCollector collector) {
        this.collector = collector;
    }

    /** The queued period that the player plays now (same period uid), else the head. */
    public static source.PeriodId resolveCurrent(media.PlayerApi player, seq.FrozenList items, source.PeriodId head,
            media.PeriodInfo periodInfo) {
        Timeline timeline = player.getCurrentTimeline();
        Object uid = timeline.isEmpty() ? null : timeline.getPeriod(player.getCurrentPeriodIndex(), periodInfo.real, true).uid;
        for (Object item : items.real) {
            if (((source.PeriodId) item).real.periodUid.equals(uid)) {
                return (source.PeriodId) item;
            }
        }
        return head;
    }

    /** Hands the queue and the reading period to the real collector, which tracks them on the timeline. */
    public void refresh(p1.O_2 timeline) {
        ArrayList<MediaPeriodId> ids = new ArrayList<>();
        for (Object item : ((seq.FrozenList) items).real) {
            ids.add(((source.PeriodId) item).real);
        }
        collector.updateMediaPeriodQueueInfo(ids, reading == null ? null : ((source.PeriodId) reading).real);
    }
}
