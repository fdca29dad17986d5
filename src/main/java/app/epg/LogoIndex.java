/*
 * Turns channel names into logo image URLs, using a key-to-path index parsed from a markdown
 * listing that is downloaded and cached on disk. normalizeChannelName reduces a raw name to match
 * words plus an optional tag. findLogoKey then tries several strategies against the index, and
 * getLogoUrl memoizes each result in logoCache. Whenever the index or the EPG icon map is
 * replaced, logoCache is cleared where needed and logoVersion is incremented so observers can
 * refresh. buildLogoUrls puts together the final candidate list from the channel's own logo, an
 * EPG icon and the index match.
 */
package app.epg;

import android.support.v4.media.session.ResultKt;
import android.util.Log;

import app.crash.CrashReporter;
import app.crash.ValueTransform;
import collections.ArrayUtils;
import collections.EmptyMap;
import collections.ListBuilder;
import collections.ListUtils;
import collections.MapUtils;
import flow.ProviderFactory;
import flow.StateAccess;
import flow.StateFlow;
import functions.Function1;
import http.RequestBuilder;
import internal.Intrinsics;
import io.FileUtils;
import io.TransformingSequence;
import lang.FailureResult;
import lang.Pair2;
import payload.ResponseBody;
import request.ComponentBuilder;
import resources.SetBuilder;
import response.FutureCallback;
import sequences.Sequence;
import strings.ComposeStrings;
import text.StringUtils;
import text.StringUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class LogoIndex {

    /**
     * Serves both as the location of the index listing and as the prefix added to every index
     * value in getLogoUrl.
     */
    public static volatile String logoBaseUrl = "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/united-states/";
    /**
     * Always replaced with a freshly parsed map rather than changed in place, and volatile, so a
     * reader sees either the old or the new index as a whole.
     */
    public static volatile Object logoIndex = EmptyMap.INSTANCE;
    /**
     * Counter that goes up by one each time logoIndex or epgIcons is replaced.
     */
    public static final StateFlow logoVersion = ProviderFactory.create(0);
    public static final StateAccess logoVersionFlow = new StateAccess(logoVersion);

    // Channel name -> resolved logo URL; "" marks a name without a logo.
    public static final ConcurrentHashMap logoCache = new ConcurrentHashMap();

    /**
     * Keys are EPG ids, lower-cased tvg ids or "name:" plus a compact name, each mapped to an icon
     * URL (see buildLogoUrls).
     */
    public static volatile Map epgIcons = EmptyMap.INSTANCE;

    // Words dropped from channel names before matching.
    public static final Set noiseWords = ArrayUtils.toSet(new String[]{"hd", "fhd", "uhd", "sd", "4k", "8k", "hq", "hevc", "h265", "us", "usa", "east", "west", "tv", "channel", "live", "backup", "raw", "1080p", "720p", "60fps", "fps", "plus+"});

    // Normalized channel name (or its prefix) -> logo key.
    public static final LinkedHashMap channelAliases;

    static {
        // Alias keys are written in the normalized, space-joined form that findLogoKey builds, so
        // "FS1 HD" becomes "fs1" and matches.
        Pair2[] aliases = new Pair2[]{new Pair2("espn2", "espn-2"), new Pair2("espn 2", "espn-2"), new Pair2("espnu", "espn-u"), new Pair2("espn u", "espn-u"), new Pair2("fs1", "fox-sports-1"), new Pair2("fs 1", "fox-sports-1"), new Pair2("fox sports 1", "fox-sports-1"), new Pair2("fs2", "fox-sports-2"), new Pair2("fs 2", "fox-sports-2"), new Pair2("fox sports 2", "fox-sports-2"), new Pair2("cbs sports network", "cbs-sports-network"), new Pair2("cbssn", "cbs-sports-network"), new Pair2("cbs sports net", "cbs-sports-network"), new Pair2("nfl network", "nfl-network"), new Pair2("nfln", "nfl-network"), new Pair2("nfl net", "nfl-network"), new Pair2("nfl redzone", "nfl-red-zone"), new Pair2("nfl red zone", "nfl-red-zone"), new Pair2("redzone", "nfl-red-zone"), new Pair2("nbcsn", "nbcsn"), new Pair2("nbc sports network", "nbcsn"), new Pair2("golf", "nbc-golf-channel"), new Pair2("golf channel", "nbc-golf-channel"), new Pair2("a&e", "a-and-e"), new Pair2("a and e", "a-and-e"), new Pair2("tbs", "tbs"), new Pair2("tnt", "tnt"), new Pair2("espnews", "espnews"), new Pair2("sec network", "espn-sec"), new Pair2("acc network", "espn-accn"), new Pair2("accn", "espn-accn"), new Pair2("nba tv", "nba-tv"), new Pair2("nhl network", "nhl-network"), new Pair2("mlb network", "mlb-network")};
        // Sized for the 34 pairs; the order does not affect the result because findLogoKey keeps
        // the longest matching alias.
        LinkedHashMap map = new LinkedHashMap(MapUtils.mapCapacity(34));
        MapUtils.putAll(map, aliases);
        channelAliases = map;
    }

    // Network key -> logo file key when the plain key is not in the index.
    public static final Object networkLogoNames = MapUtils.mapOf(new Pair2("cbs", "cbs-logo-white"), new Pair2("nbc", "nbc-logo-2013"), new Pair2("abc", "abc-logo-2013-default"), new Pair2("fox", "fox-logo"));

    /**
     * Returns key itself if the index has it; otherwise returns the fixed alternate file name for
     * cbs, nbc, abc or fox when the index has that. For example, "nbc" missing but "nbc-logo-2013"
     * present gives "nbc-logo-2013". Any other case gives null.
     */
    public static String resolveNetworkLogo(String key, Map keys) {
        if (keys.containsKey(key)) {
            return key;
        }
        String cbs = (String) ((Map) networkLogoNames).get(key);
        if (cbs == null) {
            return null;
        }
        if (keys.containsKey(cbs)) {
            return cbs;
        }
        return null;
    }

    /**
     * Tries each strategy in turn and returns the first key found: longest alias, hyphen-joined
     * words, the tag, shorter word prefixes, and finally a comparison with hyphens removed.
     * Returns null on an empty index, a blank name or a name made only of noise words.
     */
    public static String findLogoKey(String name, Map keys) {
        if (keys.isEmpty() || StringUtils.isBlank(name)) {
            return null;
        }
        String joined;
        Pair2 normResult = normalizeChannelName(name);
        List tokens = (List) normResult.first;
        String quality = (String) normResult.second;
        if (tokens.isEmpty()) {
            return null;
        }
        // For example, "Fox Sports 1 HD" normalizes to [fox, sports, 1], which gives "fox sports
        // 1".
        String tierKey = ListUtils.joinToString(tokens, " ", null, null, null, 62);
        String bestAlias = null;
        for (Object next : channelAliases.entrySet()) {
            Map.Entry alias = (Map.Entry) next;
            String aliasKey = (String) alias.getKey();
            // An alias matches the whole name or a leading run of whole words, so "espn 2 alt"
            // matches "espn 2", while "espnews" does not match a shorter alias that is only a
            // character prefix of it.
            boolean aliasMatch = tierKey.equals(aliasKey) || StringUtils2.startsWith(tierKey, aliasKey + " ", false);
            if (aliasMatch && (bestAlias == null || aliasKey.length() > bestAlias.length())) {
                bestAlias = aliasKey;
            }
        }

        // If the alias target is not in the index, the code goes on to the generic strategies
        // instead of giving up.
        if (bestAlias != null) {
            String logoKey = (String) channelAliases.get(bestAlias);
            if (logoKey != null) {
                String aliasLogo = resolveNetworkLogo(logoKey, keys);
                if (aliasLogo != null) {
                    return aliasLogo;
                }
            }
        }

        // For example, [nfl, network] becomes "nfl-network", which is looked up directly or
        // through the network alternates.
        joined = ListUtils.joinToString(tokens, "-", null, null, null, 62);
        String tryJoin = resolveNetworkLogo(joined, keys);
        if (tryJoin != null) {
            return tryJoin;
        }
        if (quality != null) {
            // For example, words [abc] with tag "wabc" try "abc-wabc" first.
            String qualitySuffix = ComposeStrings.concat(joined, "-", quality);
            if (keys.containsKey(qualitySuffix)) {
                return qualitySuffix;
            }

            // Shortest key ending with the tag, ignoring "-hz" keys.
            String bestMatch = null;
            for (Object nextKey : keys.keySet()) {
                String nextKeyStr = (String) nextKey;
                if (StringUtils2.endsWith(nextKeyStr, "-" + quality, false) &&
                        !StringUtils2.endsWith(nextKeyStr, "-hz", false)) {
                    // The shortest key wins; when lengths are equal, the key seen first in the
                    // map's iteration order is kept.
                    bestMatch = (bestMatch == null || nextKeyStr.length() < bestMatch.length()) ? nextKeyStr : bestMatch;
                }
            }
            if (bestMatch != null) {
                return bestMatch;
            }
        }

        // Drops trailing words one at a time, down to the first word alone. For example, [cbs,
        // news, boston] tries "cbs-news" and then "cbs". With a single word the loop does not run.
        int prefixIdx = tokens.size() - 1;
        while (prefixIdx > 0) {
            String prefixJoined = ListUtils.joinToString(tokens.subList(0, prefixIdx), "-", null, null, null, 62);
            String prefixLogo = resolveNetworkLogo(prefixJoined, keys);
            if (prefixLogo == null) {
                --prefixIdx;
                continue;
            } else {
                return prefixLogo;
            }
        }

        // Last resort: for example, the single word "foxnews" matches an index key "fox-news" once
        // its hyphens are removed.
        String collapsed = ListUtils.joinToString(tokens, "", null, null, null, 62);
        for (Object nextKey : keys.keySet()) {
            String nextKeyStr = (String) nextKey;
            if (StringUtils2.replace(nextKeyStr, "-", "").equals(collapsed)) {
                return nextKeyStr;
            }
        }

        return null;
    }

    /**
     * Returns null when no index is loaded. Both hits and misses are cached, a miss as "", so each
     * name is resolved only once per index. An exception thrown by findLogoKey is treated as a
     * miss.
     */
    public static String getLogoUrl(String name) {
        if (((Map) logoIndex).isEmpty()) {
            return null;
        }

        ConcurrentHashMap cache = logoCache;
        Object cached = cache.get(name);
        if (cached == null) {
            Object result;
            try {
                result = findLogoKey(name, (Map) logoIndex);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            String key = (String) (result instanceof FailureResult ? null : result);
            // The index value is appended to logoBaseUrl to form the full URL.
            cached = key != null ? logoBaseUrl + String.valueOf(((Map) logoIndex).get(key)) : "";
            // putIfAbsent makes concurrent callers agree on whichever value was stored first.
            Object previous = cache.putIfAbsent(name, cached);
            if (previous != null) {
                cached = previous;
            }
        }

        String url = (String) cached;
        // Turns the cached "" miss marker back into null.
        return url.length() != 0 ? url : null;
    }

    /**
     * Returns up to three URLs with nulls removed. When preferBundled is true the index match
     * comes first; otherwise the channel's own logo comes first and the index match last.
     */
    public static List buildLogoUrls(Channel c, boolean preferBundled) {
        // The channel's own logo is kept only if it starts with "http", ignoring case.
        String landscape = StringUtils.trim(c.logo).toString();
        boolean isHttp = StringUtils2.startsWith(landscape, "http", true);
        String bundled = null;
        if (!isHttp) {
            landscape = null;
        }

        Map bySource = epgIcons;
        String epgSource;
        // The icon is looked up by EPG id, then by trimmed lower-case tvg id, then by "name:" plus
        // the compact name. Breaking out of the block skips the later fallbacks.
        lookup:
        {
            if (bySource.isEmpty()) {
                epgSource = null;
            } else {
                String epgId = ChannelRepository.epgIdFor(c);
                if (epgId == null || (epgSource = (String) bySource.get(epgId)) == null) {
                    if (!StringUtils.isBlank(c.tvgId)) {
                        String lowerTvg = StringUtils.trim(c.tvgId).toString().toLowerCase(Locale.ROOT);
                        epgSource = (String) bySource.get(lowerTvg);
                        if (epgSource != null) {
                            break lookup;
                        }
                    }

                    String epgName = c.tvgName;
                    // An empty tvg name falls back to the display name for the compact-name key.
                    if (epgName.length() == 0) {
                        epgName = c.name;
                    }

                    // Lower-cased name reduced to letters and digits.
                    StringBuilder sb = new StringBuilder(epgName.length());
                    for (int i = 0, length = epgName.length(); i < length; ++i) {
                        char ch = Character.toLowerCase(epgName.charAt(i));
                        if (('a' <= ch && ch <= 'z') || ('0' <= ch && ch <= '9')) {
                            sb.append(ch);
                        }
                    }
                    // For example, "A&E HD" gives the key "name:aehd".
                    epgSource = (String) bySource.get("name:" + sb.toString());
                }
            }
        }

        // Icon values that do not start with "http" are discarded.
        if (epgSource == null || !StringUtils2.startsWith(epgSource, "http", true)) {
            epgSource = null;
        }

        String nameLogo = c.tvgName;
        // Resolves by tvg name when it is not blank. The display name is tried only if a tvg name
        // was used and failed.
        String resolved = getLogoUrl(StringUtils.isBlank(nameLogo) ? c.name : nameLogo);
        if (resolved == null) {
            if (!StringUtils.isBlank(c.tvgName)) {
                bundled = getLogoUrl(c.name);
            }
        } else {
            bundled = resolved;
        }

        Iterable urls = preferBundled ? ListBuilder.listOf(new String[]{bundled, landscape, epgSource}) : ListBuilder.listOf(new String[]{landscape, epgSource, bundled});
        List buildCompactNames = new ArrayList();
        for (Object url : urls) {
            if (url != null) {
                buildCompactNames.add(url);
            }
        }
        return ListUtils.toList(buildCompactNames);
    }

    // Reads "[key]: url.png" lines into a key -> URL map.
    public static HashMap parseLogoIndex(String input) {
        // Pre-sized for a listing with a few thousand entries.
        HashMap index = new HashMap<>(2048);
        TransformingSequence lines = StringUtils.lineSequence(input);
        for (Iterator iterator = ((Sequence) lines.sequence).iterator(); iterator.hasNext();) {
            String line = (String) ((Function1) lines.transformer).invoke(iterator.next());
            if (StringUtils2.startsWith(line, "[", false)) {
                // start > 1 requires at least one character between "[" and "]:".
                int start = StringUtils.indexOf(line, "]:", 0, false, 6);
                if (start > 1) {
                    String name = StringUtils.trim(line.substring(1, start)).toString().toLowerCase(Locale.ROOT);
                    String url = StringUtils.trim(line.substring(start + 2)).toString();
                    // Keeps only non-empty keys whose URL ends in ".png", ignoring case, and is
                    // under 300 characters; any other line is skipped silently.
                    if (name.length() > 0 && StringUtils2.endsWith(url, ".png", true) && url.length() < 300) {
                        index.put(name, url);
                    }
                }
            }
        }
        return index;
    }

    /**
     * Loads the on-disk copy first if one exists, then downloads a new listing unless the cache is
     * fresh. Any Exception is logged and recorded as a breadcrumb, and the current index stays in
     * place.
     */
    public static void loadLogoIndex(File dir, boolean force) {
        File cacheFile = new File(dir, "logo-index.md");
        try {
            if (cacheFile.exists()) {
                logoIndex = parseLogoIndex(FileUtils.readText(cacheFile));
                // Entries memoized against the previous index are dropped so no stale URLs are
                // served.
                logoCache.clear();
                StateFlow v = logoVersion;
                v.updateState(null, Integer.valueOf(((Number) v.getValue()).intValue() + 1));
            }

            // A cached index younger than a week is kept unless forced.
            if (!force && cacheFile.exists() && System.currentTimeMillis() - cacheFile.lastModified() <= 604800000L && !((Map) logoIndex).isEmpty()) {
                return;
            }

            // Reached when force is set, there is no cache file, the file is older than a week, or
            // it parsed to an empty index.
            RequestBuilder requestBuilder = new RequestBuilder();
            requestBuilder.url(logoBaseUrl + "0_all_logos_mosaic.md");
            requestBuilder.header("User-Agent", "TYTV");
            ComponentBuilder request = requestBuilder.build();

            FutureCallback response = ChannelRepository.getHttpClient().newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body;
                    Intrinsics.checkNotNull(body);
                    String text = body.string();
                    // A body of 3,000,000 characters or more is ignored, and a parsed index is
                    // accepted only with more than 20 entries. Otherwise both the cache file and
                    // the current index stay unchanged.
                    if (text.length() < 3000000) {
                        HashMap parsed = parseLogoIndex(text);
                        if (parsed.size() > 20) {
                            // The raw text is stored so that the next load can parse it from disk.
                            FileUtils.writeText(cacheFile, text);
                            logoIndex = parsed;
                            logoCache.clear();
                            StateFlow v = logoVersion;
                            v.updateState(null, Integer.valueOf(((Number) v.getValue()).intValue() + 1));
                        }
                    }
                }
            } catch (Throwable t) {
                // The response is closed on the failure path too, with the error passed along,
                // before it is rethrown.
                SetBuilder.closeFinally(response, t);
                throw t;
            }
            SetBuilder.closeFinally(response, null);
        } catch (Exception e) {
            Log.w("TYTV", "caught in " + "logo index", e);
            CrashReporter.INSTANCE.addBreadcrumb("caught", "logo index: " + e.getClass().getSimpleName());
        }
    }

    /**
     * Publishes the icons and increments the version before writing, so a failed write (which is
     * swallowed) still leaves the new map in use.
     */
    public static void saveEpgIcons(File dir, HashMap icons) {
        epgIcons = icons;
        StateFlow version = logoVersion;
        version.updateState(null, ((Number) version.getValue()).intValue() + 1);

        try {
            // Writes one line per entry, separated by newlines.
            FileUtils.writeText(new File(dir, "epgicons.tsv"),
                    ListUtils.joinToString((Iterable) icons.entrySet(), "\n", null, null, new ValueTransform(7), 30));
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // Splits a channel name into match words plus a tag (a w/k word from brackets or the last word).
    public static Pair2 normalizeChannelName(String raw) {
        // Input is capped at 200 characters and lower-cased before any parsing.
        String name = StringUtils.take(raw, 200).toLowerCase(Locale.ROOT);
        int colon = StringUtils.indexOfChar(name, ':', 0, false, 6);
        // Strips a 1–5 character prefix ending in ':' (for example "us: espn" becomes " espn").
        // The '|' check below then runs on what is left.
        if (1 <= colon && colon < 6) {
            name = name.substring(colon + 1);
        }

        int pipe = StringUtils.indexOfChar(name, '|', 0, false, 6);
        if (1 <= pipe && pipe < 6) {
            name = name.substring(pipe + 1);
        }

        // Text inside brackets never reaches clean; it is only checked as a possible tag.
        StringBuilder clean = new StringBuilder(name.length());
        StringBuilder nestedBuf = new StringBuilder();
        int nestDepth = 0;
        String qualityTag = null;

        for (int i = 0, length = name.length(); i < length; ++i) {
            char ch = name.charAt(i);
            switch (ch) {
                case '(':
                case '[':
                    ++nestDepth;
                    // The buffer is reset at each opening bracket, so only the text after the most
                    // recent opening bracket is checked as a tag.
                    nestedBuf.setLength(0);
                    break;
                case ')':
                case ']':
                    if (nestDepth > 0) {
                        --nestDepth;
                    }

                    String nested = StringUtils.trim(nestedBuf.toString()).toString();
                    int nestedLength = nested.length();
                    tagCheck:
                    {
                        // A bracket tag is 3–5 characters, starts with w or k, and has only a–z or
                        // '-'. For example "(KCBS)" gives "kcbs"; a later valid tag replaces an
                        // earlier one.
                        if (3 <= nestedLength && nestedLength < 6 && (nested.charAt(0) == 'w' || nested.charAt(0) == 'k')) {
                            for (int j = 0; j < nested.length(); ++j) {
                                char tagChar = nested.charAt(j);
                                if ((tagChar < 'a' || tagChar > 'z') && tagChar != '-') {
                                    break tagCheck;
                                }
                            }
                            qualityTag = nested;
                        }
                    }
                    // A closing bracket becomes a space so that the words on either side stay
                    // apart.
                    clean.append(' ');
                    break;
                default:
                    if (nestDepth > 0) {
                        nestedBuf.append(ch);
                    } else if (ch == '&') {
                        // "&" and "+" become the words "and" and "plus", so "a&e" becomes "a and
                        // e".
                        clean.append(" and ");
                    } else if (ch == '+') {
                        clean.append(" plus ");
                    } else if (('a' <= ch && ch <= 'z') || ('0' <= ch && ch <= '9')) {
                        clean.append(ch);
                    } else {
                        // Any other character, including upper-case letters outside a–z after
                        // lower-casing, acts as a word separator.
                        clean.append(' ');
                    }
            }
        }

        List words = new ArrayList();
        // For example, "ESPN 2 HD" gives [espn, 2] once empty pieces and noise words are removed.
        for (String w : (List<String>) StringUtils.split(clean, new char[]{' '})) {
            if (w.length() > 0 && !noiseWords.contains(w)) {
                words.add(w);
            }
        }

        lastWordCheck:
        {
            // Used only when no bracket tag was found and there are at least two words. The last
            // word must be exactly four letters a–z starting with w or k, for example "abc wabc"
            // gives "wabc". The word also stays in the list.
            if (qualityTag == null && words.size() >= 2) {
                String lastWord = (String) ListUtils.last(words);
                if (lastWord.length() == 4 && (lastWord.charAt(0) == 'w' || lastWord.charAt(0) == 'k')) {
                    for (int j = 0; j < lastWord.length(); ++j) {
                        char tagChar = lastWord.charAt(j);
                        if (tagChar < 'a' || tagChar > 'z') {
                            break lastWordCheck;
                        }
                    }
                    qualityTag = lastWord;
                }
            }
        }

        return new Pair2(words, qualityTag);
    }

}
