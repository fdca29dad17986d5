/*
 * Guide-load backoff. scheduleRetry records a failed attempt on a SyncState by bumping its attempt
 * counter and setting nextAtMs. isBackingOff lets callers skip fetches until that deadline, and
 * isCachedRecently tells whether a saved guide from the last six hours can stand in.
 * parseRetryAfter turns a server Retry-After header into the optional delay that scheduleRetry
 * takes, and retryMessage words the resulting deadline for display.
 */
package app.playlist;

import app.util.LanCheckReference;
import app.util.PrefsWriter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Retry/backoff policy for guide loads: parses Retry-After values,
 *  schedules the next attempt on a [SyncState] and words the retry
 *  message for the caller. */
public final class GuideRetry {

    /**
     * Shared instance, passed as the receiver of the defaultJitter reference in scheduleRetry.
     */
    public static final GuideRetry instance = new GuideRetry();

    /** Upper bound for any retry delay (6 h). */
    private static final long MAX_RETRY_AFTER_MS = 6 * 60 * 60 * 1000L;

    /** Backoff steps used when no Retry-After is given, indexed by
     *  consecutive-failure attempt (1-based): 2 min, 5 min, 15 min,
     *  60 min; later attempts wait the 6 h cap. */
    public static final long[] BACKOFF_MILLIS = new long[]{
            2L * 60 * 1000, 5L * 60 * 1000, 15L * 60 * 1000, 60L * 60 * 1000
    };

    /**
     * A nextAtMs of 0 never backs off for a positive clock, so a state with no scheduled retry is
     * free to fetch.
     */
    public static boolean isBackingOff(SyncState state, long nowMs) {
        return state.nextAtMs > nowMs;
    }

    /**
     * A lastOkMs of 0 means no success yet; otherwise the last success must be under six hours
     * old, the same span as the retry cap.
     */
    public static boolean isCachedRecently(SyncState state, long nowMs) {
        return state.lastOkMs > 0 && (nowMs - state.lastOkMs) < 6 * 60 * 60 * 1000L;
    }

    /** Parse an HTTP Retry-After header — delta-seconds ("120") or an
     *  HTTP-date ("Wed, 21 Oct 2026 07:28:00 GMT") — to a delay in ms
     *  from now. Null for blank / un-parseable values. */
    public static Long parseRetryAfter(String value, long nowMs) {
        String v = value != null ? k4.k_2.o1(value).toString() : null;
        if (v == null) v = "";
        if (v.length() == 0) return null;
        Number number = k4.r_2.A0(v);
        // Delta-seconds path: "120" gives 120,000 ms, and negative numbers clamp to 0.
        if (number != null) return Math.max(0L, number.longValue() * 1000L);
        // Locale.US and the GMT zone let English day and month names parse whatever the device
        // settings are.
        SimpleDateFormat fmt = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            Date date = fmt.parse(v);
            // A date already in the past yields 0 rather than a negative delay.
            return date == null ? null : Math.max(0L, date.getTime() - nowMs);
        } catch (Exception exception) {
            return null;
        }
    }

    /** Record one failed fetch attempt: escalate the attempt counter and
     *  set the cooldown deadline — from [retryAfterMs] (jittered, capped)
     *  when present, else from this policy's own backoff steps. Returns
     *  the retry message. */
    public static String scheduleRetry(SyncState state, Long retryAfterMs, boolean hasCache, long nowMs) {
        LanCheckReference defaultJitter = new LanCheckReference(1, instance, GuideRetry.class, "defaultJitter", "defaultJitter(J)J", 0, 2);
        // The counter never drops below 1, so a fresh state becomes attempt 1.
        state.attempt = Math.max(1, state.attempt + 1);
        long delayMs;
        // A non-negative Retry-After wins over the step table; it is clamped to 0..6 h before the
        // defaultJitter result is taken.
        if (retryAfterMs != null && retryAfterMs.longValue() >= 0) {
            delayMs = ((Number) defaultJitter.invoke(Math.min(Math.max(0L, retryAfterMs.longValue()), MAX_RETRY_AFTER_MS))).longValue();
        } else {
            int idx = Math.max(0, Math.min(state.attempt - 1, BACKOFF_MILLIS.length - 1));
            int attempt = state.attempt;
            // Attempts 1 to 4 take the BACKOFF_MILLIS entry at attempt minus one; for example,
            // attempt 3 gives index 2, which is 15 minutes. Attempt 5 and later take the 6 h cap.
            long backoff = attempt <= 0 ? BACKOFF_MILLIS[0] : attempt > BACKOFF_MILLIS.length ? MAX_RETRY_AFTER_MS : BACKOFF_MILLIS[idx];
            delayMs = ((Number) defaultJitter.invoke(Math.min(backoff, MAX_RETRY_AFTER_MS))).longValue();
        }
        // isBackingOff compares against this deadline.
        state.nextAtMs = nowMs + delayMs;
        return retryMessage(hasCache, state.nextAtMs, nowMs);
    }

    /** The delay with up to a tenth added at random, so many TVs do not retry at the same moment. */
    public final long defaultJitter(long delayMs) {
        return delayMs + (long) (Math.random() * (delayMs / 10));
    }

    /** Plain wording of the retry message. */
    public static String retryMessage(boolean hasCache, Long nextAtMs, long nowMs) {
        String line;
        if (nextAtMs > 0) {
            long nextMs = nextAtMs;
            Calendar nextCal = Calendar.getInstance();
            Calendar todayCal = Calendar.getInstance();
            nextCal.setTimeInMillis(nextMs);
            todayCal.setTimeInMillis(nowMs);
            // On the same calendar day as now, only the time is shown; another day adds the
            // weekday. Both use the default locale and time zone.
            boolean sameDay = todayCal.get(Calendar.YEAR) == nextCal.get(Calendar.YEAR) && todayCal.get(Calendar.DAY_OF_YEAR) == nextCal.get(Calendar.DAY_OF_YEAR);
            String timePattern = sameDay ? "h:mm a" : "EEE h:mm a";
            SimpleDateFormat sdf = new SimpleDateFormat(timePattern, Locale.getDefault());
            String format = sdf.format(new Date(nextMs));
            line = "at " + format;
        } else {
            line = "soon";
        }
        String prefix = hasCache ? "Guide server is busy.\nUsing your saved guide, retrying " : "Guide server is busy.\nNo saved guide yet — retrying ";
        return PrefsWriter.concat3(prefix, line, ".");
    }
}
