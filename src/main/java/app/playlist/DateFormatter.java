/*
 * Formats epoch milliseconds with one pattern and locale. It keeps a separate SimpleDateFormat per
 * thread, because SimpleDateFormat is not thread-safe. Each cached formatter carries the default
 * zone id it was built for, so a change of the default zone is picked up on that thread's next
 * call.
 */
package app.playlist;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateFormatter {
    public final String pattern;
    public final Locale locale;
    /**
     * Each thread's formatter, paired with the zone id it was built for.
     */
    public final ThreadLocal<ZoneFormatter> cache;

    public DateFormatter(String pattern) {
        // The one-argument form fixes the locale to Locale.US.
        this(pattern, Locale.US);
    }

    public final String format(long timeInMillis) {
        TimeZone tz = TimeZone.getDefault();
        ThreadLocal<ZoneFormatter> cache = this.cache;
        ZoneFormatter formatter = cache.get();
        // Rebuild the per-thread formatter when the default time zone has changed
        if (formatter == null || !formatter.zoneId.equals(tz.getID())) {
            String id2 = tz.getID();
            Intrinsics.checkNotNullExpressionValue(id2, "getID(...)");
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(this.pattern, this.locale);
            // The formatter gets the zone that was read at the start of this call, so the cached
            // id and the zone in use always agree.
            simpleDateFormat.setTimeZone(tz);
            formatter = new ZoneFormatter(id2, simpleDateFormat);
            cache.set(formatter);
        }
        Date date = new Date(timeInMillis);
        String strFormat = formatter.formatter.format(date);
        Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
        return strFormat;
    }

    public DateFormatter(String pattern, Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        this.pattern = pattern;
        this.locale = locale;
        this.cache = new ThreadLocal<>();
    }
}
