/*
 * Turns one regex match of a time token into replacement text. The token name comes from index 1
 * of the match values and an argument from index 2. Names select the start, end or current
 * instant, a duration or offset in seconds, a single formatted field, or a custom pattern spelled
 * by the argument, all formatted in $timeZone through ArchiveUrls.formatTime.
 */
package app.playlist;

import java.util.Locale;
import java.util.TimeZone;

public final class TimeTokenResolver implements b4.c_2 {
    public final long $endMs;
    public final long $nowMs;
    public final long $startMs;
    public final TimeZone $timeZone;

    public TimeTokenResolver(long endMs, long nowMs, long startMs, TimeZone timeZone) {
        this.$endMs = endMs;
        this.$nowMs = nowMs;
        this.$startMs = startMs;
        this.$timeZone = timeZone;
    }

    @Override
    public final Object b(Object obj) {
        String str;
        k4.e matchResult = (k4.e) obj;
        c4.k_2.e(matchResult, "m");
        String lowerCase = ((String) ((O3.F_2) matchResult.a()).get(1)).toLowerCase(Locale.ROOT);
        c4.k_2.d(lowerCase, "toLowerCase(...)");
        String str2 = (String) ((O3.F_2) matchResult.a()).get(2);
        // the instant that a formatted time token is rendered from
        long baseMs;
        // end and utcend use the end time, now, lutc and timestamp use the current time, and every
        // other name falls back to the start time.
        if (lowerCase.contentEquals("utcend") || lowerCase.contentEquals("end")) {
            baseMs = this.$endMs;
        } else if (lowerCase.contentEquals("now") || lowerCase.contentEquals("lutc") || lowerCase.contentEquals("timestamp")) {
            baseMs = this.$nowMs;
        } else {
            baseMs = this.$startMs;
        }
        k4.h_2 pattern = ArchiveUrls.liveUrlPattern;
        // Whole seconds between start and end, divided by the argument when it gives a number,
        // else by 1. Example: a one-hour span with argument "60" gives "60". An argument of "0"
        // throws ArithmeticException.
        if (lowerCase.contentEquals("duration")) {
            long j = (this.$endMs - this.$startMs) / 1000;
            Long longOrNull = k4.r_2.A0(str2);
            return String.valueOf(j / (longOrNull != null ? longOrNull.longValue() : 1));
        } else if (lowerCase.contentEquals("offset")) {
            long j2 = (this.$nowMs - this.$startMs) / 1000;
            Long longOrNull2 = k4.r_2.A0(str2);
            return String.valueOf(j2 / (longOrNull2 != null ? longOrNull2.longValue() : 1));
        } else if (lowerCase.contentEquals("d")) {
            str = ArchiveUrls.formatTime("dd", this.$startMs, this.$timeZone);
            c4.k_2.d(str, "fmt(...)");
        } else if (lowerCase.contentEquals("h")) {
            str = ArchiveUrls.formatTime("HH", this.$startMs, this.$timeZone);
            c4.k_2.d(str, "fmt(...)");
        } else if (lowerCase.contentEquals("m")) {
            if (c4.k_2.a(((O3.F_2) matchResult.a()).get(1), "M")) {
                str = ArchiveUrls.formatTime("mm", this.$startMs, this.$timeZone);
            } else {
                str = ArchiveUrls.formatTime("MM", this.$startMs, this.$timeZone);
            }
        } else if (lowerCase.contentEquals("s")) {
            str = ArchiveUrls.formatTime("ss", this.$startMs, this.$timeZone);
            c4.k_2.d(str, "fmt(...)");
        } else if (lowerCase.contentEquals("y")) {
            if (c4.k_2.a(((O3.F_2) matchResult.a()).get(1), "Y")) {
                str = ArchiveUrls.formatTime("yyyy", this.$startMs, this.$timeZone);
            } else {
                str = ArchiveUrls.formatTime("yy", this.$startMs, this.$timeZone);
            }
        } else if (lowerCase.contentEquals("start") || lowerCase.contentEquals("utc") || lowerCase.contentEquals("now") || lowerCase.contentEquals("lutc")
                || lowerCase.contentEquals("timestamp") || lowerCase.contentEquals("end") || lowerCase.contentEquals("utcend")) {
            // With an argument, each H, M, S, Y, d or m becomes the hour, minute, second,
            // four-digit year, day or month of baseMs and any other character is copied, so "H:M"
            // gives hours and minutes joined by a colon.
            if (str2.length() > 0) {
                StringBuilder sb = new StringBuilder();
                int length = str2.length();
                for (int i = 0; i < length; i++) {
                    char charAt = str2.charAt(i);
                    String part;
                    if (charAt == 'H') {
                        part = ArchiveUrls.formatTime("HH", baseMs, this.$timeZone);
                    } else if (charAt == 'M') {
                        part = ArchiveUrls.formatTime("mm", baseMs, this.$timeZone);
                    } else if (charAt == 'S') {
                        part = ArchiveUrls.formatTime("ss", baseMs, this.$timeZone);
                    } else if (charAt == 'Y') {
                        part = ArchiveUrls.formatTime("yyyy", baseMs, this.$timeZone);
                    } else if (charAt == 'd') {
                        part = ArchiveUrls.formatTime("dd", baseMs, this.$timeZone);
                    } else if (charAt == 'm') {
                        part = ArchiveUrls.formatTime("MM", baseMs, this.$timeZone);
                    } else {
                        part = String.valueOf(charAt);
                    }
                    sb.append(part);
                }
                str = sb.toString();
                c4.k_2.d(str, "toString(...)");
                return str;
            }
            // Without an argument the token becomes whole epoch seconds of baseMs, e.g. 5000 ms
            // gives "5".
            return String.valueOf(baseMs / 1000);
        } else {
            return matchResult.c();
        }
        return str;
    }
}
