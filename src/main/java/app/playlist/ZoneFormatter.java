/*
 * Pairs a SimpleDateFormat with the time-zone id it was set to; DateFormatter keeps one per
 * thread.
 */
package app.playlist;

import java.text.SimpleDateFormat;

public final class ZoneFormatter {
    public final SimpleDateFormat formatter;
    public final String zoneId;

    public ZoneFormatter(String zoneId, SimpleDateFormat formatter) {
        this.zoneId = zoneId;
        this.formatter = formatter;
    }
}
