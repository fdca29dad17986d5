/*
 * Rewrites the extension of a live-stream URL.
 */
package app.player;

import k4.MatchResultBox;
import k4.Regex;
import O3.MatchGroups;

public abstract class LiveUrlParser {
    /** A live stream URL: base path up to the numeric stream id, with an optional `.m3u8` or `.ts` extension. */
    public static final Regex liveUrlPattern = new Regex(0,
        "^(https?://[^?#]+/live/[^/?#]+/[^/?#]+/\\d+)(\\.(m3u8|ts))?$");

    public static String liveFileName(String url, String format) {
        MatchResultBox find = liveUrlPattern.find(url);
        if (find == null)
            return null;
        return ((MatchGroups) find.groupValues()).get(1) + "." + format;
    }
}
