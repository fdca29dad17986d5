/*
 * Turns a playlist's expiry data into an ExpiryState and normalizes raw timestamp values.
 * expiryState compares expiry dates, given in epoch seconds, against a current time in
 * milliseconds, counting whole calendar days in the caller's time zone through startOfDay.
 * parseEpochSeconds and normalizeEpochSeconds accept numbers or text, in seconds or milliseconds,
 * and return seconds or null. formatDay renders a seconds value as a short month-and-day label.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public abstract class ExpiryUtils {
    /**
     * Reminder day counts, stored largest first.
     */
    public static final List<Integer> REMINDER_DAYS = O3.p_2.Q(new Integer[]{7, 3, 1});
    public static final List<String> DATE_PATTERNS = O3.p_2.Q(new String[]{"yyyy-MM-dd", "MM/dd/yyyy", "M/d/yyyy", "yyyy/MM/dd", "dd.MM.yyyy"});

    /**
     * A provider date always wins over a manual one, and values of zero or below count as absent.
     * The source records which date was used.
     */
    public static final ExpiryState expiryState(Long providerExpiry, Long manualExpiry, String status, long now, TimeZone tz) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(tz, "tz");
        Long provider = (providerExpiry == null || providerExpiry.longValue() <= 0) ? null : providerExpiry;
        Long manual = (manualExpiry == null || manualExpiry.longValue() <= 0) ? null : manualExpiry;
        ExpirySource expirySource = provider != null ? ExpirySource.PROVIDER : manual != null ? ExpirySource.MANUAL : ExpirySource.NONE;
        long expiry = provider != null ? provider.longValue() : manual != null ? manual.longValue() : 0L;
        // The status text is checked for "Expired" and, further down, for "Active"; an "Expired"
        // status forces ENDED even when the date is still in the future.
        boolean ended = k4.r_2.r0(k4.k_2.o1(status).toString(), "Expired");
        // With no usable date, only the status decides the result, and expiry and days are
        // reported as 0.
        if (expiry == 0) {
            return new ExpiryState(ended ? ExpiryKind.ENDED : ExpiryKind.NONE, 0L, 0, expirySource);
        }
        long today = startOfDay(now, tz);
        long expiryMillis = expiry * 1000;
        // Days are counted midnight to midnight in tz and then rounded, so a 23- or 25-hour day
        // still counts as one. With now at 15:00 on the 10th and expiry at 01:00 on the 12th, the
        // result is 2.
        int daysLeft = (int) Math.round((startOfDay(expiryMillis, tz) - today) / 86400000.0d);
        // An expiry exactly equal to now already counts as passed.
        boolean passed = expiryMillis <= now;
        boolean active = k4.r_2.r0(k4.k_2.o1(status).toString(), "Active");
        // a provider date in the past while the provider still reports the account active ends softly
        return ended ? new ExpiryState(ExpiryKind.ENDED, expiry, daysLeft, expirySource)
                : passed && expirySource == ExpirySource.PROVIDER && active ? new ExpiryState(ExpiryKind.ENDED_SOFT, expiry, daysLeft, expirySource)
                : passed ? new ExpiryState(ExpiryKind.ENDED, expiry, daysLeft, expirySource)
                : daysLeft <= 0 ? new ExpiryState(ExpiryKind.ENDS_TODAY, expiry, 0, expirySource)
                : new ExpiryState(ExpiryKind.ACTIVE, expiry, daysLeft, expirySource);
    }

    /**
     * Moves the instant back to midnight in the given zone by zeroing hour of day, minute, second
     * and millisecond. The result is in milliseconds.
     */
    public static final long startOfDay(long j, TimeZone tz) {
        Intrinsics.checkNotNullParameter(tz, "tz");
        Calendar calendar = Calendar.getInstance(tz);
        calendar.setTimeInMillis(j);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Returns seconds, or null for zero, negative or out-of-range input.
     */
    public static final Long normalizeEpochSeconds(long j) {
        if (j <= 0) {
            return null;
        }
        // millisecond values are scaled down to seconds
        long j2 = j > 1000000000000L ? j / 1000 : j;
        // Values outside this fixed window are rejected after scaling.
        if (j2 < 946684800 || j2 > 4102444800L) {
            return null;
        }
        return Long.valueOf(j2);
    }

    /**
     * Accepts a Number or a String and returns null for anything else, including NaN, infinity or
     * unparseable text. Fractions are truncated by the long cast, so 1700000000.9 becomes
     * 1700000000 before range checking.
     */
    public static final Long parseEpochSeconds(Object value) {
        if (value == null) {
            return null;
        }
        long seconds = -1;
        if (value instanceof Number) {
            double number = ((Number) value).doubleValue();
            if (Double.isNaN(number) || Double.isInfinite(number)) {
                return null;
            }
            return normalizeEpochSeconds((long) number);
        }
        if (value instanceof String) {
            String text = k4.k_2.o1((String) value).toString();
            // The literal text "null", in any case, is treated like an empty value.
            if (text.length() == 0 || text.equalsIgnoreCase("null")) {
                return null;
            }
            // Whole-number text is tried first, and decimal text is the fallback.
            Long parsed = k4.r_2.A0(text);
            if (parsed != null) {
                seconds = parsed.longValue();
            } else {
                Double asDouble = k4.q_2.p0(text);
                Long truncated = (asDouble != null && (!(Double.isNaN(asDouble.doubleValue()) || Double.isInfinite(asDouble.doubleValue())))) ? Long.valueOf((long) asDouble.doubleValue()) : null;
                if (truncated == null) {
                    return null;
                }
                seconds = truncated.longValue();
            }
            return normalizeEpochSeconds(seconds);
        }
        return null;
    }

    /**
     * Takes epoch seconds, not milliseconds. The US locale keeps month abbreviations fixed
     * whatever the device language, giving output such as "Mar 5".
     */
    public static final String formatDay(long j, TimeZone timeZone) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM d", Locale.US);
        simpleDateFormat.setTimeZone(timeZone);
        String str = simpleDateFormat.format(new Date(j * 1000));
        Intrinsics.checkNotNullExpressionValue(str, "format(...)");
        return str;
    }
}
