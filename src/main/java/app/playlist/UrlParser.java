/*
 * Recognises playlist URLs that carry credentials in an /api/list/ path and splits them into
 * UrlParts. It also conditionally rewrites M3U playlists whose URL matches that form.
 */
package app.playlist;

import java.net.URLDecoder;

public abstract class UrlParser {

    /**
     * Matches case-insensitively. Group 1 is the user segment, group 2 the password segment, and
     * group 3 an optional remaining path that starts with "/".
     */
    public static final k4.h_2 LIST_PATTERN = new k4.h_2("(?i)^/api/list/([^/]+)/([^/]+)(/.*)?$");

    /**
     * Returns null when the URL cannot be built, when the path does not match, or when the decoded
     * user is empty. For the path "/API/list/user%201/p%40ss/extra", username is "user 1" and
     * password is "p@ss".
     */
    public static UrlParts parseUrl(String raw) {
        c4.k_2.e(raw, "raw");
        String trim = k4.k_2.o1(raw).toString();
        c4.k_2.e(trim, "<this>");
        u4.s parsedUrl = null;
        try {
            u4.r_2 urlBuilder = new u4.r_2();
            urlBuilder.e(null, trim);
            parsedUrl = urlBuilder.b();
        } catch (IllegalArgumentException e) {
            // not a valid URL
        }
        if (parsedUrl == null) {
            return null;
        }
        k4.e match = LIST_PATTERN.d(parsedUrl.b());
        if (match == null) {
            return null;
        }
        // A segment that fails to decode is kept in its raw form rather than rejecting the URL.
        String rawUser = (String) ((O3.F_2) match.a()).get(1);
        try {
            rawUser = URLDecoder.decode(rawUser.replace("+", "%2B"), "UTF-8");
        } catch (Throwable e) {
            // keep the raw segment when it cannot be decoded
        }
        String username = k4.k_2.o1(rawUser).toString();
        if (username.length() <= 0) {
            username = null;
        }
        if (username == null) {
            return null;
        }
        String password = (String) ((O3.F_2) match.a()).get(2);
        try {
            password = URLDecoder.decode(password.replace("+", "%2B"), "UTF-8");
        } catch (Throwable e) {
            // keep the raw segment when it cannot be decoded
        }
        String schemeHost = parsedUrl.a + "://" + parsedUrl.d;
        int defaultPort = k4.r_2.r0(parsedUrl.a, "https") ? 443 : 80;
        if (parsedUrl.e != defaultPort) {
            schemeHost = schemeHost + ":" + parsedUrl.e;
        }
        return new UrlParts(schemeHost, username, password, k4.k_2.r1((String) ((O3.F_2) match.a()).get(3), '/'));
    }

    /** Whether two playlists load from the same source: the same type and link, or the same Xtream login. */
    public static boolean sameSource(Playlist a, Playlist b) {
        if (a.type != b.type) return false;
        if (a.type == PlaylistType.XTREAM) {
            return a.server.equals(b.server) && a.username.equals(b.username);
        }
        return a.url.trim().equals(b.url.trim());
    }

    /**
     * Returns the same playlist object unless every condition in both checks holds.
     */
    public static Playlist applyM3u8Fix(Playlist playlist, boolean enabled) {
        if (enabled && playlist.type == PlaylistType.M3U && k4.k_2.N0(playlist.userAgent)) {
            String str = playlist.url;
            c4.k_2.e(str, "url");
            if (parseUrl(str) != null && !k4.k_2.N0("")) {
                return Playlist.copy(playlist, null, null, null, null, null, null, null, "", null, 0L, null, 0, 0, 0L, 0L, 0L, false, 130943);
            }
        }
        return playlist;
    }
}
