/*
 * Turns a channel's live URL and a programme's start and end times into a catch-up URL.
 * isArchiveAvailable and hasSource decide whether a programme can be replayed at all. buildUrl
 * then picks one URL shape from the lowercased catchup type: xc, append, shift, flussonic/fs, or a
 * catchup-source template. It returns null when no shape fits. Times go in as epoch milliseconds,
 * and formatTime renders them in the device's default time zone.
 */
package app.playlist;

import app.screens.ComposeHelpers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Builds the provider's flavour of catch-up (archive) URL for a channel
 *  from its live stream URL and catchup type. The builder never makes a
 *  network call. Returns null when the catchup type / URL shape isn't
 *  supported. */
public final class ArchiveUrls {


    /**
     * Captures four groups from the live URL: first the scheme, host and any leading path, then
     * the last three segments as user, pass and a numeric id. An optional "live/" may come before
     * those segments and an optional extension after them. The lazy path part leaves exactly three
     * segments for the last groups.
     */
    public static final k4.h_2 liveUrlPattern = new k4.h_2("^(https?://[^/]+(?:/[^/]+)*?)/(?:live/)?([^/]+)/([^/]+)/(\\d+)(?:\\.\\w+)?$");

    /**
     * Matches template tokens written {name} or ${name}, with an optional ":argument" after the
     * name; buildUrl uses it together with TimeTokenResolver.
     */
    public static final k4.h_2 templatePattern = new k4.h_2("\\$?\\{([a-zA-Z_]+)(?::([^}]*))?\\}");


    /**
     * True only for a past programme on a channel with a catch-up source, whose start lies inside
     * a window of catchupDays, or 7 days when that is zero or negative. For example, catchupDays 3
     * gives 259,200,000 ms, so a start older than now minus that is refused.
     */
    public static boolean isArchiveAvailable(Channel c, long startMs, long nowMs) {
        if (!hasSource(c)) return false;
        if (startMs >= nowMs) return false;
        int windowDays = c.catchupDays > 0 ? c.catchupDays : 7;
        long windowMs = ((long) windowDays) * 24 * 60 * 60 * 1000;
        return startMs >= nowMs - windowMs;
    }

    /** True when the channel declares a catchup type or a catchup window. */
    public static boolean hasSource(Channel c) {
        return c.catchup.length() > 0 || c.catchupDays > 0;
    }


    public static String buildUrl(Channel c, long startMs, long endMs) {
        long nowMs = System.currentTimeMillis();
        TimeZone tz = TimeZone.getDefault();
        if (!hasSource(c)) return null;
        String type = c.catchup.toLowerCase(Locale.ROOT);
        if (type.length() == 0) type = "xc";
        // XC live URL shape: scheme://host[/path...]/[live/]user/pass/id[.ext]
        k4.h_2 xc = liveUrlPattern;
        if (type.equals("xc") || (type.equals("default") && c.catchupSource.length() == 0 && xc.e(c.url) && k4.k_2.B0(c.url, "/live/", false))) {
            k4.e m = xc.b(c.url, 0);
            if (m != null) {
                String host = (String) ((O3.F_2) m.a()).get(1);
                String user = (String) ((O3.F_2) m.a()).get(2);
                String pass = (String) ((O3.F_2) m.a()).get(3);
                String streamId = (String) ((O3.F_2) m.a()).get(4);
                long durationMin = android.support.v4.media.session.b_2.w((endMs - startMs) / 60000, 1L);
                String stamp = formatTime("yyyy-MM-dd:HH-mm", startMs, tz);
                // The result has the shape host/timeshift/user/pass/minutes/stamp/id.ts, with the
                // stamp being the start time as yyyy-MM-dd:HH-mm.
                return host + "/timeshift/" + user + "/" + pass + "/" + durationMin + "/" + stamp + "/" + streamId + ".ts";
            }
            return null;
        }
        if (type.equals("append")) {
            String rawTemplate = c.catchupSource;
            return ComposeHelpers.concat(c.url, templatePattern.f(rawTemplate, new TimeTokenResolver(endMs, nowMs, startMs, tz)));
        }
        if (type.equals("shift")) {
            String sep = k4.k_2.C0(c.url, '?') ? "&" : "?";
            // utc is the programme start and lutc the current time, both in whole seconds; a
            // startMs of 90,000 gives utc=90.
            return c.url + sep + "utc=" + (startMs / 1000) + "&lutc=" + (nowMs / 1000);
        }
        if (type.equals("flussonic") || type.equals("fs")) {
            // Example: a start of 3,600,000 ms and an end of 7,200,000 ms give startSec 3600 and
            // durSec 3600, so the .m3u8 branch ends in -3600-3600.m3u8.
            long durSec = (endMs - startMs) / 1000;
            long startSec = startMs / 1000;
            String u = c.url;
            String noQuery = k4.k_2.k1(u, '?');
            String query = k4.k_2.g1(u, '?', "");
            // Every flussonic result gets the original query back, and no "?" is added when the
            // query is empty.
            String q = query.length() == 0 ? "" : "?" + query;
            String dir = k4.k_2.m1(noQuery, '/', noQuery);
            String file = k4.k_2.j1(noQuery, '/', noQuery);
            if (k4.k_2.B0(file, "mpegts", false)) {
                return dir + "/timeshift_abs-" + startSec + ".ts" + q;
            }
            if (k4.r_2.q0(file, ".m3u8", false)) {
                String base = k4.k_2.Z0(file, ".m3u8");
                // A base of "video" is rewritten to "index", so both produce the index- form.
                if (base.equals("index") || base.equals("video")) base = "index";
                return dir + "/" + base + "-" + startSec + "-" + durSec + ".m3u8" + q;
            }
            // Any other file name falls back to the archive-start-duration.m3u8 form.
            return dir + "/archive-" + startSec + "-" + durSec + ".m3u8" + q;
        }
        // Unknown type: best-effort attempt using catchup-source if set;
        // a result that isn't an http URL is appended to the live URL.
        if (c.catchupSource.length() > 0) {
            String expanded = templatePattern.f(c.catchupSource, new TimeTokenResolver(endMs, nowMs, startMs, tz));
            if (!k4.r_2.x0(expanded, "http", false)) {
                expanded = ComposeHelpers.concat(c.url, expanded);
            }
            return expanded;
        }
        return null;
    }

    public static String formatTime(String pattern, long ms, TimeZone tz) {
        SimpleDateFormat fmt = new SimpleDateFormat(pattern, Locale.US);
        fmt.setTimeZone(tz);
        return fmt.format(new Date(ms));
    }

}
