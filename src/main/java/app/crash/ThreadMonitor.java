/*
 * Counts live threads by combining a list of thread names with a count parsed from a text dump,
 * buckets them by name prefix, and reports through reporter when the total is high. The sources
 * are public volatile fields, so they can be reassigned. lastReportMillis is the only state kept
 * between calls. putCounts writes the keys that SentryEventSender copies into an event's extra.
 */
package app.crash;


import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ThreadMonitor {
    public static volatile long lastReportMillis;
    public static volatile CrashSupplier dumpSource = new CrashSupplier(4);
    public static volatile CrashSupplier threadNames = new CrashSupplier(5);
    public static volatile CrashFunction reporter = new CrashFunction(11);

    // Reports when more than 300 threads exist, at most once per minute.
    public static void reportIfExcessive(final long now) {
        ThreadCounts counts = countThreads();
        // The first report fires as soon as the total exceeds 300. After a report at 100000, a
        // call at 150000 is skipped and a call at 160000 reports again.
        if (counts.total > 300 && (lastReportMillis == 0 || now - lastReportMillis >= 60000)) {
            lastReportMillis = now;
            reporter.invoke("TYTV_THREADS n=" + counts.total + " tytv=" + counts.tytv + " okhttp=" + counts.okhttp);
        }
    }

    public static ThreadCounts countThreads() {
        Object names;
        try {
            names = (List) threadNames.a();
        } catch (Throwable th) {
            names = android.support.v4.media.session.b_2.I(th);
        }
        // If threadNames throws, the caught error goes through b_2.I, and any N3.j_2 result is
        // replaced with O3.w_2.j before counting.
        List list = (List) (names instanceof N3.j_2 ? O3.w_2.j : names);
        Object parsed;
        try {
            String dump = (String) dumpSource.a();
            if (dump != null) {
                parsed = parseThreadCount(dump);
            } else {
                parsed = null;
            }
        } catch (Throwable th) {
            parsed = android.support.v4.media.session.b_2.I(th);
        }
        Integer num = (Integer) (!(parsed instanceof N3.j_2) ? parsed : null);
        int tytv = 0;
        int okhttp = 0;
        int exoPlayer = 0;
        int dispatcher = 0;
        int other = 0;
        // Prefixes are checked in order and the first match wins; only the okhttp check passes
        // true.
        for (String threadName : (List<String>) list) {
            if (k4.r_2.x0(threadName, "tytv-", false)) {
                tytv++;
            } else if (k4.r_2.x0(threadName, "okhttp", true)) {
                okhttp++;
            } else if (k4.r_2.x0(threadName, "ExoPlayer", false)) {
                exoPlayer++;
            } else if (k4.r_2.x0(threadName, "DefaultDispatcher", false)) {
                dispatcher++;
            } else {
                other++;
            }
        }
        // The total is the larger of the parsed count and the name count, and the gap goes to
        // other. A dump of 320 with 300 names, 20 of them unmatched, gives total 320 and other 40.
        int total = Math.max(num != null ? num.intValue() : 0, list.size());
        return new ThreadCounts(total, tytv, okhttp, exoPlayer, dispatcher, total - list.size() + other);
    }

    public static Integer parseThreadCount(String dump) {
        j4.p_2 lines = k4.k_2.R0(dump);
        Iterator it = lines.a.iterator();
        String line;
        while (true) {
            if (!it.hasNext()) {
                line = null;
                break;
            }
            line = (String) lines.b.invoke(it.next());
            if (k4.r_2.x0(line, "Threads:", false)) {
                break;
            }
        }
        // The first line for which k4.r_2.x0 holds against "Threads:" is used. If no line matches,
        // the result is null, which countThreads treats as 0.
        if (line != null) {
            return k4.r_2.z0(k4.k_2.o1(k4.k_2.g1(line, ':', line)).toString());
        }
        return null;
    }

    public static void putCounts(JSONObject object, ThreadCounts threadCounts) throws JSONException {
        object.put("threads", threadCounts.total);
        object.put("threads_by_prefix", new JSONObject().put("tytv-", threadCounts.tytv).put("okhttp", threadCounts.okhttp).put("ExoPlayer", threadCounts.exoPlayer).put("DefaultDispatcher", threadCounts.dispatcher).put("other", threadCounts.other));
    }
}
