/*
 * Builds label and value pairs for the status screen from the account mode, recording counts,
 * storage sizes and the last connection-limit refusal. It also pulls the host out of a base URL
 * and holds precompiled patterns, two of which match a redacted host with a port and an API list
 * path.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Builds the status rows and extracts the host part of a URL. */
public abstract class SystemStatus {
    public static final k4.h_2 FIRST_PATTERN = new k4.h_2("");
    /**
     * Literal [redacted], then a colon and one to five digits.
     */
    public static final k4.h_2 REDACTED_PORT = new k4.h_2("\\[redacted]:\\d{1,5}");
    /**
     * Case-insensitive match of /api/list/ followed by two segments free of slashes and
     * whitespace.
     */
    public static final k4.h_2 LIST_PATH = new k4.h_2("(?i)/api/list/[^/\\s]+/[^/\\s]+");
    public static final k4.h_2 LAST_PATTERN = new k4.h_2("");

    public static List buildStatusRows(String ui, int recording, int scheduled, int saved,
            long totalBytes, long freeBytes, long lastRefusalMs, long now) {
        c4.k_2.e(ui, "");
        String pctLabel = ui.equals("FULL") ? "" :
                           ui.equals("") ? "not on this account" :
                           "off";
        // Only ui FULL adds the recording, scheduled and saved counts, joined by middle dots.
        String probeText = ui.equals("FULL")
                ? pctLabel + " \u00b7 recording " + recording + " \u00b7 scheduled " + scheduled + " \u00b7 saved " + saved
                : pctLabel;
        // Byte counts are divided by 1073741824, which is 2 to the 30th.
        String totalStr = ComposeUtils.joinWith(String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf((double)totalBytes / 1073741824.0d)}, 1)), "", String.format(Locale.US, "", Arrays.copyOf(new Object[]{Double.valueOf((double)freeBytes / 1073741824.0d)}, 1)));
        // A value of zero or below means no refusal is recorded; otherwise the text is the elapsed
        // whole minutes, so a refusal 180000 ms ago gives 3.
        String refusalStr = lastRefusalMs <= 0L
                           ? "none since TYTV started"
                           : android.support.v4.media.session.b_2.w((now - lastRefusalMs) / 60000L, 0L) + "";
        return O3.p_2.Q(new N3.h_2[]{
                new N3.h_2("", probeText),
                new N3.h_2("Free space", totalStr),
                new N3.h_2("Last connection-limit refusal (407)", refusalStr)});
    }

    /** Host of the URL, or null when it cannot be parsed or is a dotless name shorter than three characters. */
    public static String extractHost(String baseUrl) {
        c4.k_2.e(baseUrl, "");
        Object result;
        try {
            String hostPart = k4.k_2.k1(k4.k_2.k1(k4.k_2.h1(k4.k_2.o1(baseUrl).toString(), "://", k4.k_2.o1(baseUrl).toString()), '/'),
                    '?');
            String host = k4.k_2.k1(k4.k_2.j1(hostPart, '@', hostPart), ':');
            result = host;
            // A dotless result under three characters, such as "tv", becomes null, while "abc" is
            // kept.
            if (!k4.k_2.C0(host, '.') && host.length() < 3) {
                result = null;
            }
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.I(e);
        }
        if (!(result instanceof N3.j_2)) {
            return (String)result;
        } else {
            return null;
        }
    }
}
