/*
 * Turns the recent tune records held by lock into one line of display text, or null when there are
 * none. summary() takes the record list while holding lock's monitor and does all counting after
 * releasing it. It gathers start times of tunes that did not fail and sums watch time, stalls and
 * stall time over records watched for at least 3 seconds. It counts failures over all records,
 * packs these figures into a StreamSummary and formats that summary.
 */
package app.epg;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import format.ComposeStrings;

public abstract class ChannelSummary {
    /**
     * Serves both as the object whose records summary() reads and as the monitor held while they
     * are read.
     */
    public static final L3.l_2 lock = new L3.l_2();

    public static String summary() {
        StreamSummary streamSummary;
        L3.l_2 records = lock;
        List snapshot;
        synchronized (records) {
            snapshot = L3.n_2.g1(records);
        }
        String str = null;
        if (snapshot.isEmpty()) {
            streamSummary = null;
        } else {
            ArrayList started = new ArrayList();
            for (Object obj : snapshot) {
                TuneRecord tuneRecord = (TuneRecord) obj;
                // Failed tunes and negative startMs values are left out of the start-time figures,
                // but they still count in size and failed below.
                if (!tuneRecord.failed && tuneRecord.startMs >= 0) {
                    started.add(obj);
                }
            }
            ArrayList startTimes = new ArrayList(L3.p_2.B0(started, 10));
            Iterator it = started.iterator();
            while (it.hasNext()) {
                startTimes.add(Long.valueOf(((TuneRecord) it.next()).startMs));
            }
            List sortedStartTimes = L3.n_2.a1(startTimes);
            ArrayList watched = new ArrayList();
            for (Object obj : snapshot) {
                // Records with less than 3000 ms of watching add nothing to the watch, stall or
                // stall-time totals, so very short views do not move the stall rate.
                if (((TuneRecord) obj).watchMs >= 3000) {
                    watched.add(obj);
                }
            }
            Iterator watchIterator = watched.iterator();
            long watchMs = 0;
            while (watchIterator.hasNext()) {
                watchMs += ((TuneRecord) watchIterator.next()).watchMs;
            }
            Iterator stallIterator = watched.iterator();
            int stalls = 0;
            while (stallIterator.hasNext()) {
                stalls += ((TuneRecord) stallIterator.next()).stalls;
            }
            Iterator stallTimeIterator = watched.iterator();
            long stallMs = 0;
            while (stallTimeIterator.hasNext()) {
                stallMs += ((TuneRecord) stallTimeIterator.next()).stallMs;
            }
            int size = snapshot.size();
            int failed = 0;
            if (!snapshot.isEmpty()) {
                Iterator failedIterator = snapshot.iterator();
                while (failedIterator.hasNext()) {
                    if (((TuneRecord) failedIterator.next()).failed && ++failed < 0) {
                        L3.o_2.z0();
                        throw null;
                    }
                }
            }
            // Both percentiles take index (size - 1) × fraction, truncated. With 5 start times the
            // median is element 2 and the 90th is element 3 (4 × 0.9 = 3.6). An empty list gives
            // -1, which the text below shows as no channel started.
            long medianStartMs = sortedStartTimes.isEmpty() ? -1L : ((Number) sortedStartTimes.get((int) ((sortedStartTimes.size() - 1) * 0.5d))).longValue();
            long p90StartMs = sortedStartTimes.isEmpty() ? -1L : ((Number) sortedStartTimes.get((int) ((sortedStartTimes.size() - 1) * 0.9d))).longValue();
            // The fifth argument is stalls per 10 minutes of watching and the sixth is the percent
            // of watch time spent stalled. For example, 3 stalls and 30,000 ms stalled over
            // 1,200,000 ms watched give 1.5 and 2.5. Both are 0 when nothing was watched, which
            // avoids dividing by zero.
            streamSummary = new StreamSummary(size, failed, medianStartMs, p90StartMs, watchMs > 0 ? (stalls * 600000.0d) / watchMs : 0.0d, watchMs > 0 ? (stallMs * 100.0d) / watchMs : 0.0d, watchMs / 60000.0d);
        }
        if (streamSummary != null) {
            long medianStartMs = streamSummary.medianStartMs;
            String startText = medianStartMs >= 0 ? String.format("channels start in %.1f s (slowest %.1f s)", Arrays.copyOf(new Object[]{Double.valueOf(medianStartMs / 1000.0d), Double.valueOf(streamSummary.p90StartMs / 1000.0d)}, 2)) : "no channel started";
            StringBuilder sb = new StringBuilder("Last ");
            sb.append(streamSummary.tunes);
            sb.append(" channel");
            sb.append(streamSummary.tunes == 1 ? "" : "s");
            sb.append(": ");
            sb.append(startText);
            sb.append(" · ");
            // Stall figures are shown only once at least one minute (watchMs ≥ 60,000) has been
            // watched.
            sb.append(streamSummary.watchedMin >= 1.0d ? String.format("%.1f stalls per 10 min", Arrays.copyOf(new Object[]{Double.valueOf(streamSummary.startSpreadMs)}, 1)) : "too little watched to count stalls");
            sb.append(streamSummary.failed > 0 ? ComposeStrings.countSuffix(streamSummary.failed, " · ", " didn't play") : "");
            str = sb.toString();
        }
        return str;
    }
}
