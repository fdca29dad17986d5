package app.player;

/**
 * Rewrites live-stream URLs to another container extension.
 */
public abstract class LiveUrls {

    /**
     * A live-stream URL: `/live/` followed by two path segments and a numeric
     * stream id, then an optional `.ts` / `.m3u8` extension. Group 1 is the URL
     * without the extension.
     */
    public static final g4.i_2 LIVE_URL_PATTERN =
        new g4.i_2("^(https?://[^?#]+/live/[^/?#]+/[^/?#]+/\\d+)(\\.(m3u8|ts))?$", 0);

    /**
     * Re-point [url] at the same stream with extension [ext]. Null when [url]
     * isn't a live-stream URL this can rewrite.
     */
    public static String rewriteLiveUrl(String url, String ext) {
        Y3.l_2.e(url, "url");
        g4.f_2 match = LIVE_URL_PATTERN.d(url);
        if (match == null) return null;
        return ((g4.e) match.a()).get(1) + "." + ext;
    }
}
