/*
 * Recognises Xtream-style playlist URLs and splits them into a server base address, a username and
 * a password. parseXtreamUrl() cuts the string at '?', requires the base to parse as a URL, then
 * walks the '&'-separated query parts, gluing unrecognised parts back onto the previous value so
 * that values containing '&' survive; flushPair() stores each finished pair and percent-decodes
 * it. Credentials are returned only for get.php, player_api.php or xmltv.php paths or an m3u type.
 * build() lets user-entered fields override the parsed ones, and toXtreamPlaylist() turns an M3U
 * playlist into an Xtream one when its URL qualifies.
 */
package app.playlist;

import app.screens.ComposeHelpers;
import app.util.PrefsWriter;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class XtreamUrlParser {
    public static final Set ALLOWED_KEYS;
    public static final k4.h_2 USERNAME_PATTERN;

    static {
        ALLOWED_KEYS = O3.I_2.a0(new String[]{"username", "password", "type", "output", "action", "category_id", "stream_id", "vod_id", "series_id", "limit"});
        // A letter or underscore followed by at most 24 letters, digits or underscores; any key of
        // this shape also counts as known.
        USERNAME_PATTERN = new k4.h_2("^[A-Za-z_][A-Za-z0-9_]{0,24}$");
    }

    /**
     * Returns null when server does not parse; an empty pass keeps the password found in the URL,
     * and user may likewise fall back to the parsed username.
     */
    public static Credentials build(String server, String user, String pass) {
        Credentials parsed = XtreamUrlParser.parseXtreamUrl(server);
        if(parsed == null) {
            return null;
        }
        return new Credentials(parsed.server, (k4.k_2.N0(user) ? parsed.username : user), (pass.length() == 0 ? parsed.password : pass));
    }

    /**
     * The first value stored for a key wins, and the pending key and text are cleared afterwards
     * whether or not anything was stored.
     */
    public static final void flushPair(c4.w_2 currentKey, StringBuilder currentValue, LinkedHashMap sink) {
        try {
            String key = (String)currentKey.j;
            if(key != null && !sink.containsKey(key)) {
                String value = currentValue.toString();
                if(k4.k_2.C0(value, '%')) {
                    // Percent-decode the value as UTF-8, leaving malformed escapes as they are
                    ByteArrayOutputStream decoded = new ByteArrayOutputStream(value.length());
                    int i = 0;
                    while(i < value.length()) {
                        char ch = value.charAt(i);
                        if(ch == '%') {
                            // An escape needs two characters after '%'. Example: in "p%41x",
                            // 4*16+1 gives byte 65, while a trailing "%4" is copied literally.
                            int lowIndex = i + 2;
                            if(lowIndex < value.length()) {
                                int highIndex = i + 1;
                                if(XtreamUrlParser.hexDigitValue(value.charAt(highIndex)) >= 0 && XtreamUrlParser.hexDigitValue(value.charAt(lowIndex)) >= 0) {
                                    int high = XtreamUrlParser.hexDigitValue(value.charAt(highIndex)) * 16;
                                    decoded.write(XtreamUrlParser.hexDigitValue(value.charAt(lowIndex)) + high);
                                    i += 3;
                                    continue;
                                }
                            }
                        }
                        // Unescaped characters are added as bytes so they sit alongside decoded
                        // escapes before the whole buffer is read as UTF-8.
                        byte[] bytes = String.valueOf(ch).getBytes(k4.a_2.a);
                        decoded.write(bytes);
                        i++;
                    }
                    value = decoded.toString("UTF-8");
                }
                sink.put(key, value);
            }
            currentKey.j = null;
            currentValue.setLength(0);
        }
        catch(Throwable thrown) {
            // The UTF-8 conversion declares a checked exception, and sneakyThrow rethrows whatever
            // was caught unchanged, without wrapping it.
            throw XtreamUrlParser.sneakyThrow(thrown);
        }
    }

    /**
     * Maps 0-9, a-f and A-F to 0-15 and anything else to -1; e.g. 'c' (99) gives 99 - 87 = 12.
     */
    public static int hexDigitValue(char c) {
        return '0' <= c && c < 58 ? c - 48 : ('a' <= c && c < 103 ? c - 87 : ('A' <= c && c < 71 ? c - 55 : -1));
    }

    public static Credentials parseXtreamUrl(String raw) {
        String normalized = PrefsWriter.normalize(raw, "raw", raw);
        int idx = k4.k_2.K0(normalized, '?', 0, false, 6);
        // An index of zero or below yields null, because the base would be empty.
        if(idx <= 0) {
            return null;
        }
        String base = normalized.substring(0, idx);
        u4.s url = null;
        try {
            u4.r_2 builder = new u4.r_2();
            builder.e(null, base);
            url = builder.b();
        }
        catch(IllegalArgumentException ignored) {
            // not a valid URL
        }
        // A base that fails to parse, signalled by IllegalArgumentException, leaves url null, and
        // the whole string is rejected.
        if(url == null) {
            return null;
        }
        String queryString = normalized.substring(idx + 1);
        LinkedHashMap kv = new LinkedHashMap();
        c4.w_2 currentKey = new c4.w_2(0);
        StringBuilder currentValue = new StringBuilder();
        // A part that does not start with a known key belongs to the previous value
        for(Object element: (List)k4.k_2.d1(queryString, new char[]{'&'})) {
            String part = (String)element;
            int sep = k4.k_2.K0(part, '=', 0, false, 6);
            String key = sep > 0 ? part.substring(0, sep) : null;
            boolean keyIsKnown = key != null && (XtreamUrlParser.ALLOWED_KEYS.contains(key.toLowerCase(Locale.ROOT)) || XtreamUrlParser.USERNAME_PATTERN.e(key));
            // Example: "username=a&password=p&q&type=m3u" stores "p&q" as the password, because
            // "q" has no '=' and a key is already open.
            if(keyIsKnown || currentKey.j == null) {
                XtreamUrlParser.flushPair(currentKey, currentValue, kv);
                if(key != null && keyIsKnown) {
                    currentKey.j = key.toLowerCase(Locale.ROOT);
                    String sub = part.substring(sep + 1);
                    currentValue.append(sub);
                }
                else if(part.length() > 0) {
                    // A part with no recognised key while no key is open becomes a key itself with
                    // an empty value, e.g. "foo" stores foo mapped to "".
                    currentKey.j = part.toLowerCase(Locale.ROOT);
                }
            }
            else {
                currentValue.append('&');
                currentValue.append(part);
            }
        }
        // Flushes the last pending pair; without this the final parameter would be lost.
        XtreamUrlParser.flushPair(currentKey, currentValue, kv);
        String username = (String)kv.get("username");
        if(username != null) {
            String trimmed = k4.k_2.o1(username).toString();
            if(trimmed != null && trimmed.length() > 0) {
                String password = (String)kv.get("password");
                // A username without a password parameter is rejected, but an empty password such
                // as "password=" is accepted.
                if(password == null) {
                    return null;
                }
                String pathLower = url.b().toLowerCase(Locale.ROOT);
                String typeLower = ((String)kv.get("type")) == null ? "" : ((String)kv.get("type")).toLowerCase(Locale.ROOT);
                if(k4.k_2.B0(pathLower, "get.php", false) || k4.k_2.B0(pathLower, "player_api.php", false) || k4.k_2.B0(pathLower, "xmltv.php", false) || k4.r_2.x0(typeLower, "m3u", false)) {
                    String host = url.d;
                    // A host value containing ':' is wrapped in brackets, as IPv6 literals require
                    // in URLs, so the port suffix stays unambiguous.
                    if(k4.k_2.C0(host, ':')) {
                        host = PrefsWriter.concat("[", host, "]");
                    }
                    String base2 = url.a + "://" + host;
                    String schemeLower = url.a.toLowerCase(Locale.ROOT);
                    int defaultPort = schemeLower.equals("https") ? 443 : (schemeLower.equals("http") ? 80 : -1);
                    if(url.e != defaultPort) {
                        base2 += ":" + url.e;
                    }
                    String cleanedPath = url.b();
                    // Only the first endpoint name that matches is removed from the path, because
                    // the loop breaks after one hit.
                    for(Object element1: (List)O3.p_2.Q(new String[]{"/get.php", "/player_api.php", "/xmltv.php"})) {
                        String layer = (String)element1;
                        if(k4.r_2.q0(cleanedPath, layer, true)) {
                            cleanedPath = k4.k_2.E0(layer.length(), cleanedPath);
                            break;
                        }
                    }
                    String segTail = k4.k_2.r1(cleanedPath, '/');
                    // An empty remainder or a bare "/" leaves scheme, host and port as the whole
                    // server address.
                    String pathSuffix = segTail.length() <= 0 || segTail.equals("/") ? base2 : ComposeHelpers.concat(base2, segTail);
                    return new Credentials(pathSuffix, trimmed, password);
                }
            }
        }
        return null;
    }

    /**
     * Non-M3U playlists and URLs that do not parse come back unchanged; otherwise a copy of type
     * XTREAM carries the parsed server and credentials, and a name failing the check becomes
     * "Playlist".
     */
    public static Playlist toXtreamPlaylist(Playlist pl) {
        if(pl.type != PlaylistType.M3U) {
            return pl;
        }
        Credentials creds = XtreamUrlParser.parseXtreamUrl(pl.url);
        String name = pl.name;
        return creds == null ? pl : Playlist.copy(pl, null, (k4.k_2.N0(name) ? "Playlist" : name), PlaylistType.XTREAM, "", creds.server, creds.username, creds.password, null, null, 0L, null, 0, 0, 0L, 0L, 0L, false, 130945);
    }

    /**
     * The unchecked cast to the type parameter lets a checked Throwable escape undeclared; the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
