/*
 * Turns recent channel tunes into one status line. Entries are taken from the shared recentTunes
 * queue under its lock and ignored tunes are dropped. Start-delay, stall and failure figures are
 * computed from the rest into a PlaybackSummary, which is then formatted into text. Returns null
 * when no tune is active.
 */
package app.playlist;

import app.util.PrefsWriter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class ChannelStatsSummary {

    /**
     * Shared by all callers; summarize reads it only while holding the queue's own lock.
     */
    public static final O3.l_2 recentTunes = new O3.l_2();

    public static String summarize() {
        O3.l_2 queue = recentTunes;
        Iterable iterable;
        // Only the O3.o_2.G0 call runs under the lock; everything after it works on its result.
        synchronized (queue) {
            iterable = O3.o_2.G0(queue);
        }
        ArrayList active = new ArrayList();
        for (Object entry : iterable) {
            if (!((TuneSummary) entry).skipped) {
                active.add(entry);
            }
        }
        PlaybackSummary playbackSummary = null;
        if (!active.isEmpty()) {
            ArrayList started = new ArrayList();
            for (Object entry : active) {
                TuneSummary tuneSummary = (TuneSummary) entry;
                // Only tunes that started cleanly count toward start times: not failed, not
                // cancelled, and with a delay of zero or more.
                if (!tuneSummary.failed && !tuneSummary.handover && tuneSummary.startMs >= 0) {
                    started.add(entry);
                }
            }
            ArrayList startDelays = new ArrayList(O3.q_2.Y(started, 10));
            for (TuneSummary tuneSummary : (ArrayList<TuneSummary>) started) {
                startDelays.add(Long.valueOf(tuneSummary.startMs));
            }
            List sortedDelays = O3.o_2.z0(startDelays);
            ArrayList watched = new ArrayList();
            for (Object entry : active) {
                // Tunes watched for less than 3000 ms are left out of the stall figures, so a
                // quick channel flip does not distort the stall rate.
                if (((TuneSummary) entry).watchMs >= 3000) {
                    watched.add(entry);
                }
            }
            long watchedMs = 0;
            for (TuneSummary tuneSummary : (ArrayList<TuneSummary>) watched) {
                watchedMs += tuneSummary.watchMs;
            }
            Iterator it = watched.iterator();
            int stalls = 0;
            while (it.hasNext()) {
                stalls += ((TuneSummary) it.next()).stalls;
            }
            Iterator it2 = watched.iterator();
            long stalledMs = 0;
            while (it2.hasNext()) {
                stalledMs += ((TuneSummary) it2.next()).stallMs;
            }
            int size = active.size();
            Iterator it3 = active.iterator();
            int failed = 0;
            while (it3.hasNext()) {
                TuneSummary tuneSummary = (TuneSummary) it3.next();
                if (tuneSummary.failed) {
                    failed++;
                    if (failed < 0) {
                        O3.p_2.W();
                        throw null;
                    }
                }
            }
            // Median and 90th percentile of the start delays
            long median = sortedDelays.isEmpty() ? -1L : ((Number) sortedDelays.get((int) ((sortedDelays.size() - 1) * 0.5d))).longValue();
            // Indexes are truncated; with 5 sorted delays the median is item (int)(4*0.5) = 2 and
            // the slow value is item (int)3.6 = 3. Both are -1 when no tune started.
            long slow = sortedDelays.isEmpty() ? -1L : ((Number) sortedDelays.get((int) ((sortedDelays.size() - 1) * 0.9d))).longValue();
            // For example, 3 stalls over 1,200,000 ms watched gives 3*600000/1200000 = 1.5 stalls
            // per 10 min; zero watched time gives 0 instead of dividing by zero.
            double stallsPer10Min = watchedMs > 0 ? (stalls * 600000.0d) / watchedMs : 0.0d;
            double stallPercent = watchedMs > 0 ? (stalledMs * 100.0d) / watchedMs : 0.0d;
            playbackSummary = new PlaybackSummary(size, failed, median, slow, stallsPer10Min, stallPercent, watchedMs / 60000.0d);
        }
        String line = null;
        if (playbackSummary != null) {
            long medianStart = playbackSummary.medianStartMs;
            // A negative median means no tune started. String.format uses the default locale, so
            // the decimal separator may be a comma.
            String startPart = medianStart >= 0 ? String.format("channels start in %.1f s (slowest %.1f s)", Arrays.copyOf(new Object[]{Double.valueOf(medianStart / 1000.0d), Double.valueOf(playbackSummary.p90StartMs / 1000.0d)}, 2)) : "no channel started";
            int count = playbackSummary.tunes;
            String plural = count == 1 ? "" : "s";
            // The stall rate appears only once at least one minute has been watched in total.
            String stallPart = playbackSummary.watchedMin >= 1.0d ? String.format("%.1f stalls per 10 min", Arrays.copyOf(new Object[]{Double.valueOf(playbackSummary.stallsPer10Min)}, 1)) : "too little watched to count stalls";
            int failedCount = playbackSummary.failed;
            // The failure part is appended only when the failure count is above zero.
            line = "Last " + count + " channel" + plural + ": " + startPart + " · " + stallPart + (failedCount > 0 ? PrefsWriter.concat(failedCount, " · ", " didn't play") : "");
        }
        return line;
    }
}
