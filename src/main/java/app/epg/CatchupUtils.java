/*
 * Helpers for catchup playback: formatting a time in a chosen zone and deciding whether a channel
 * offers catchup for a given moment.
 */
package app.epg;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class CatchupUtils {
    /**
     * Captures a scheme-and-host base with any further path, then two path segments (optionally
     * after live/) and a trailing number, with an optional file extension allowed after it.
     */
    public static final g4.i_2 catchupUrlPattern = new g4.i_2("^(https?://[^/]+(?:/[^/]+)*?)/(?:live/)?([^/]+)/([^/]+)/(\\d+)(?:\\.\\w+)?$");
    public static final g4.i_2 auxiliaryPattern = new g4.i_2("");

    public static final String formatTime(String pattern, long timeMillis, TimeZone zone) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe;
        // Locale.US keeps digits and names the same on every device.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, Locale.US);
        simpleDateFormat.setTimeZone(zone);
        return simpleDateFormat.format(new Date(timeMillis));
    }

    public static final boolean isCatchupAvailable(Channel channel, long timeMillis, long nowMillis) {
        Y3.l_2.e(channel, "");
        // Only past times qualify. With days=3 and now=N, accepted times run from N-259200000 up
        // to but not including N.
        if (hasCatchup(channel) && timeMillis < nowMillis) {
            int days = channel.catchupDays;
            // Without a day count the catchup window is seven days.
            if (timeMillis >= nowMillis - ((days <= 0 ? 7 : days) * 86400000L)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean hasCatchup(Channel channel) {
        Y3.l_2.e(channel, "");
        return channel.catchup.length() > 0 || channel.catchupDays > 0;
    }
}
