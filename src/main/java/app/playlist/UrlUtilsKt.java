package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeUtils;

import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class UrlUtilsKt {

    public static final k4.h_2 placeholderPattern = new k4.h_2("\\{\\{(server|user|pass|t\\d+)\\}\\}");

    // Query parameter names whose values are never taken as tokens.
    public static final Set reservedParams = O3.I_2.a0(new String[]{"type", "output", "format", "action"});

    public static final String pairKey(String first, String second) {
        return ComposeUtils.concat(ChannelMatcher.normalizeChannelName(first), "\u0000", ChannelMatcher.normalizeChannelName(second));
    }

    // Replaces the source's server, credentials and tokens inside a URL with placeholders.
    public static String fillTemplate(String url, Source source) {
        c4.k_2.e(url, "url");
        c4.k_2.e(source, "src");
        String server = source.server;
        String serverTemplated = url;
        if (server.length() > 0 && k4.r_2.x0(url, server, true) && (url.length() == server.length() || url.charAt(server.length()) == '/' || url.charAt(server.length()) == '?')) {
            String rest = url.substring(server.length());
            c4.k_2.d(rest, "substring(...)");
            serverTemplated = "{{server}}".concat(rest);
        }
        String user = source.user;
        String pass = source.pass;
        boolean hasUser = !user.isEmpty();
        String result = serverTemplated;
        if (hasUser) {
            N3.h_2[] pairs = new N3.h_2[2];
            pairs[0] = new N3.h_2(user, pass);
            String encodedUser = urlEncode(user);
            String encodedPass = urlEncode(pass);
            pairs[1] = new N3.h_2(encodedUser, encodedPass);
            AbstractCollection candidates = O3.I_2.G(pairs);
            Iterator prefixes = O3.p_2.Q(new String[]{"/live", "/movie", "/series", "/timeshift", ""}).iterator();
            boolean foundInPath = false;
            search:
            while (true) {
                if (prefixes.hasNext()) {
                    String prefix = (String) prefixes.next();
                    Iterator pairIterator = candidates.iterator();
                    c4.k_2.d(pairIterator, "iterator(...)");
                    while (true) {
                        if (!pairIterator.hasNext()) {
                            break;
                        }
                        Object next = pairIterator.next();
                        c4.k_2.d(next, "next(...)");
                        N3.h_2 pair = (N3.h_2) next;
                        String pairUser = (String) pair.j;
                        String pairPass = (String) pair.k;
                        int index = k4.k_2.L0(result, prefix + "/" + pairUser + "/" + pairPass + "/", 0, false, 6);
                        if (index >= 0) {
                            String head = result.substring(0, index);
                            c4.k_2.d(head, "substring(...)");
                            String tail = result.substring(pairUser.length() + index + prefix.length() + 3 + pairPass.length());
                            c4.k_2.d(tail, "substring(...)");
                            result = head + prefix + "/{{user}}/{{pass}}/" + tail;
                            foundInPath = true;
                            break search;
                        }
                    }
                } else {
                    break;
                }
            }
            if (foundInPath) {
                result = replaceQueryParam(replaceQueryParam(result, "username", user, "{{user}}"), "password", pass, "{{pass}}");
            } else {
                String userReplaced = replaceSegment(result, user, "{{user}}");
                result = replaceSegment(userReplaced, pass, "{{pass}}");
            }
        }
        int tokenIndex = 0;
        for (Object token : source.tokens) {
            int nextIndex = tokenIndex + 1;
            if (tokenIndex < 0) {
                O3.p_2.X();
                throw null;
            }
            result = replaceSegment(result, (String) token, "{{t" + tokenIndex + "}}");
            tokenIndex = nextIndex;
        }
        return result;
    }

    public static String urlEncode(String value) {
        Object result;
        try {
            String encoded = URLEncoder.encode(value, "UTF-8");
            c4.k_2.d(encoded, "encode(...)");
            result = k4.r_2.u0(encoded, "+", "%20", false);
        } catch (Throwable th) {
            result = android.support.v4.media.session.b_2.I(th);
        }
        // Falls back to the unencoded value when encoding fails.
        return (String) (!(result instanceof N3.j_2) ? result : value);
    }

    public static String resolveCanonical(String canon, Map sourcesByKey) {
        c4.k_2.e(canon, "canon");
        if (!hasPlaceholder(canon)) {
            return canon;
        }
        Source source = (Source) sourcesByKey.get(keyPart(canon));
        if (source == null) {
            return null;
        }
        String substituted = substitutePlaceholders(stripSeparators(canon), source);
        if (substituted != null) {
            return ComposeUtils.concat(keyPart(canon), "|", substituted);
        }
        return null;
    }

    public static String substitutePlaceholders(String canon, Source source) {
        c4.k_2.e(canon, "canon");
        if (!hasPlaceholder(canon)) {
            return canon;
        }
        String result = canon;
        if (k4.k_2.B0(canon, "{{server}}", false)) {
            String server = source.server;
            if (server.isEmpty()) {
                return null;
            }
            result = k4.r_2.u0(result, "{{server}}", server, false);
        }
        if (k4.k_2.B0(result, "{{user}}", false)) {
            String user = source.user;
            if (user.isEmpty()) {
                return null;
            }
            result = k4.r_2.u0(result, "{{user}}", user, false);
        }
        if (k4.k_2.B0(result, "{{pass}}", false)) {
            result = k4.r_2.u0(result, "{{pass}}", source.pass, false);
        }
        int tokenIndex = 0;
        for (Object token : source.tokens) {
            int nextIndex = tokenIndex + 1;
            if (tokenIndex < 0) {
                O3.p_2.X();
                throw null;
            }
            String value = (String) token;
            result = k4.r_2.u0(result, PrefsWriter.wrapInt(tokenIndex, "{{t", "}}"), value, false);
            tokenIndex = nextIndex;
        }
        if (hasPlaceholder(result)) {
            return null;
        }
        return result;
    }

    public static String xmltvCacheKey(Playlist playlist) {
        String xmltvUrl;
        c4.k_2.e(playlist, "p");
        String key = null;
        PlaylistType type = playlist.type;
        if (type == PlaylistType.XTREAM) {
            String server = normalizeServer(playlist.server);
            String address = server.concat("/xmltv.php");
            c4.k_2.e(address, "<this>");
            u4.s parsed = null;
            try {
                u4.r_2 builder = new u4.r_2();
                builder.e(null, address);
                parsed = builder.b();
            } catch (IllegalArgumentException ignored) {
            }
            String password = playlist.password;
            String username = playlist.username;
            if (parsed != null) {
                u4.r_2 builder = parsed.f();
                builder.a("username", username);
                builder.a("password", password);
                xmltvUrl = builder.b().i;
            } else {
                xmltvUrl = server + "/xmltv.php?username=" + username + "&password=" + password;
            }
        } else {
            xmltvUrl = null;
        }
        if (xmltvUrl != null) {
            key = "x:".concat(ChannelMatcher.urlHash(xmltvUrl));
        }
        return key;
    }

    public static boolean hasPlaceholder(String value) {
        c4.k_2.e(value, "s");
        return k4.k_2.B0(value, "{{", false) && placeholderPattern.a(value);
    }

    public static String normalizeServer(String server) {
        String trimmed = k4.k_2.r1(PrefsWriter.checkParam(server, "server", server), '/');
        if (trimmed.length() == 0) {
            return "";
        }
        if (!k4.r_2.x0(trimmed, "http://", false) && !k4.r_2.x0(trimmed, "https://", false)) {
            trimmed = "http://" + trimmed;
        }
        return k4.k_2.Z0(k4.k_2.Z0(trimmed, "/player_api.php"), "/get.php");
    }

    public static String keyPart(String key) {
        c4.k_2.e(key, "key");
        return k4.k_2.C0(key, '|') ? k4.k_2.k1(key, '|') : "";
    }

    public static String replaceQueryParam(String url, String name, String value, String placeholder) {
        if (value.length() == 0) {
            return url;
        }
        String result = url;
        for (Object candidate : O3.I_2.G(new String[]{value, urlEncode(value)})) {
            String candidateValue = (String) candidate;
            for (String separator : (List<String>) O3.p_2.Q(new String[]{"?", "&"})) {
                String param = separator + name + "=" + candidateValue;
                int index = k4.k_2.L0(result, param, 0, true, 2);
                if (index >= 0) {
                    int end = param.length() + index;
                    if (end == result.length() || result.charAt(end) == '&') {
                        String head = result.substring(0, index);
                        c4.k_2.d(head, "substring(...)");
                        String tail = result.substring(end);
                        c4.k_2.d(tail, "substring(...)");
                        result = head + separator + name + "=" + placeholder + tail;
                    }
                }
            }
        }
        return result;
    }

    public static String rebaseUrl(String url, Source old, Source current) {
        c4.k_2.e(url, "url");
        c4.k_2.e(old, "old");
        String template = fillTemplate(url, old);
        if (!hasPlaceholder(template)) {
            return url;
        }
        String substituted = substitutePlaceholders(template, current);
        return substituted == null ? url : substituted;
    }

    // Replaces occurrences of value that form a whole path segment or query value.
    public static String replaceSegment(String url, String value, String placeholder) {
        if (value.length() == 0) {
            return url;
        }
        String result = url;
        for (Object candidate : O3.I_2.G(new String[]{value, urlEncode(value)})) {
            String needle = (String) candidate;
            int index = 0;
            while (true) {
                index = k4.k_2.L0(result, needle, index, false, 4);
                if (index < 0) {
                    break;
                }
                char before = index == 0 ? ' ' : result.charAt(index - 1);
                char after = needle.length() + index >= result.length() ? (char) 0 : result.charAt(needle.length() + index);
                if ((before == '/' || before == '=') && (after == '/' || after == '&' || after == '?' || after == 0)) {
                    String head = result.substring(0, index);
                    c4.k_2.d(head, "substring(...)");
                    String tail = result.substring(needle.length() + index);
                    c4.k_2.d(tail, "substring(...)");
                    result = head + placeholder + tail;
                    index += placeholder.length();
                } else {
                    index++;
                }
            }
        }
        return result;
    }

    public static Source buildSource(Playlist playlist) {
        if (playlist.type == PlaylistType.XTREAM) {
            return new Source(normalizeServer(playlist.server), playlist.username, playlist.password, O3.w_2.j);
        }
        String address = k4.k_2.o1(playlist.url).toString();
        Credentials credentials = XtreamUrlParser.parseXtreamUrl(address);
        if (credentials != null) {
            return new Source(normalizeServer(credentials.server), credentials.username, credentials.password, O3.w_2.j);
        }
        UrlParts urlParts = UrlParser.parseUrl(address);
        if (urlParts != null) {
            return new Source(urlParts.schemeHost, urlParts.username, urlParts.password, O3.w_2.j);
        }
        u4.s parsed = null;
        try {
            u4.r_2 builder = new u4.r_2();
            builder.e(null, address);
            parsed = builder.b();
        } catch (IllegalArgumentException ignored) {
        }
        if (parsed == null) {
            return new Source("", "", "", O3.w_2.j);
        }
        String host = parsed.d;
        if (k4.k_2.C0(host, ':')) {
            host = PrefsWriter.surround("[", host, "]");
        }
        String base = parsed.a + "://" + host;
        if (parsed.e != (c4.k_2.a(parsed.a, "https") ? 443 : 80)) {
            base = base + ":" + parsed.e;
        }
        ArrayList tokens = new ArrayList();
        // Long path segments mixing digits and letters are treated as tokens.
        for (Object item : parsed.f) {
            String segment = (String) item;
            if (segment.length() >= 8 && !k4.k_2.C0(segment, '.')) {
                int length = segment.length();
                int digitIndex = 0;
                while (true) {
                    if (digitIndex >= length) {
                        digitIndex = -1;
                        break;
                    } else if (Character.isDigit(segment.charAt(digitIndex))) {
                        break;
                    } else {
                        digitIndex++;
                    }
                }
                if (digitIndex >= 0) {
                    int length2 = segment.length();
                    int letterIndex = 0;
                    while (true) {
                        if (letterIndex >= length2) {
                            letterIndex = -1;
                            break;
                        } else if (Character.isLetter(segment.charAt(letterIndex))) {
                            break;
                        } else {
                            letterIndex++;
                        }
                    }
                    if (letterIndex >= 0) {
                        tokens.add(segment);
                    }
                }
            }
        }
        List query = parsed.g;
        int size = query != null ? query.size() / 2 : 0;
        for (int i = 0; i < size; i++) {
            if (query == null) {
                throw new IndexOutOfBoundsException();
            }
            String value = (String) query.get((i * 2) + 1);
            if (value == null) {
                value = "";
            }
            Object name = query.get(i * 2);
            c4.k_2.b(name);
            String lowerName = ((String) name).toLowerCase(Locale.ROOT);
            c4.k_2.d(lowerName, "toLowerCase(...)");
            if (!reservedParams.contains(lowerName) && value.length() >= 4) {
                tokens.add(value);
            }
        }
        return new Source(base, parsed.b, parsed.c, O3.o_2.j0(tokens));
    }

    public static String extractName(String url) {
        c4.k_2.e(url, "url");
        String path = k4.k_2.k1(k4.k_2.k1(url, '?'), '#');
        char[] separators = new char[1];
        separators[0] = '/';
        String trimmed = k4.k_2.r1(path, separators);
        String name = k4.k_2.j1(trimmed, '/', trimmed);
        if (k4.k_2.C0(name, '.')) {
            name = k4.k_2.m1(name, '.', name);
        }
        if (name.length() == 0 || name.length() > 40 || hasPlaceholder(name)) {
            return null;
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            if (Character.isDigit(name.charAt(i))) {
                int length2 = name.length();
                int j = 0;
                while (true) {
                    if (j >= length2) {
                        return name;
                    }
                    char ch = name.charAt(j);
                    if (Character.isLetterOrDigit(ch) || ch == '_' || ch == '-') {
                        j++;
                    } else {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static String stripSeparators(String key) {
        c4.k_2.e(key, "key");
        return k4.k_2.g1(key, '|', "");
    }
}
