/*
 * Turns raw channel names into logo URLs by matching them against a slug-to-file index that is
 * downloaded as a markdown list and kept on disk. refreshIndex installs the disk copy, downloads a
 * fresh one when it is stale, and parses either through parseIndex into logoIndex; each install
 * clears the name cache and bumps the version through invalidateCache. logoUrl splits a name with
 * normalizeName, resolves it through findLogoKey and resolveAlias, and memoises the URL or a miss.
 * logoUrls puts that URL together with the playlist's own logo and the custom logos that
 * saveEpgIcons installs into activeIndex.
 */
package app.playlist;

import app.crash.CrashReporter;
import app.net.SizeLimitException;
import app.util.StringPool;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Channel logo lookup against the TV-Logos index (github.com/tv-logo/tv-logos).
 *
 * Channel names are messy, pool-prefixed and noisy, so MATCHING is tiered:
 *   1. alias table (longest whole-word prefix of the normalised name -> slug)
 *   2. hyphen-joined normalised name -> slug, exact or via the network table
 *   3. call-sign variant of that slug
 *   4. trailing words dropped one at a time
 *   5. squashed name against slugs with their hyphens removed
 * Results, misses included, are cached in memory.
 */
public abstract class EpgIcons {

    /**
     * Prefix for the index download and for every resolved logo URL. Cached URLs already contain
     * the old prefix, so changing it only affects names that are resolved after the cache is next
     * cleared.
     */
    public static volatile String baseUrl =
            "https://raw.githubusercontent.com/tv-logo/tv-logos/main/countries/united-states/";

    // slug (e.g. "abc-logo-2013-default") -> logo file path under baseUrl
    public static volatile Map<String, String> logoIndex = MapsKt.emptyMap();
    // bumped every time the logo caches are invalidated
    public static final MutableStateFlow<Integer> indexVersion = StateFlowKt.MutableStateFlow(0);
    /**
     * Set to the same new version number as indexVersion each time invalidateCache runs.
     */
    public static final I.d0_2 versionState = I.d_2.N(0);

    /**
     * Its value holds a CacheMap, which invalidateCache clears while holding this object's
     * monitor.
     */
    public static final StringPool cacheLock = new StringPool(2, (byte) 0);
    // name -> resolved logo URL ("" cached for misses so they aren't rechecked)
    public static final ConcurrentHashMap<String, String> cache = new ConcurrentHashMap<>();
    // playlist logos: channel key, tvg id or "name:" + squashed name -> logo URL
    public static volatile Map<String, String> activeIndex = MapsKt.emptyMap();

    // quality/region noise words dropped from channel names
    public static final Set<String> ignoredWords = SetsKt.setOf(new String[]{
            "hd", "fhd", "uhd", "sd", "4k", "8k", "hq", "hevc", "h265", "us", "usa",
            "east", "west", "tv", "channel", "live", "backup", "raw", "1080p", "720p",
            "60fps", "fps", "plus+"
    });
    // normalised channel name -> slug of its specific logo
    public static final LinkedHashMap<String, String> aliases = MapsKt.linkedMapOf(
            new Pair("espn2", "espn-2"), new Pair("espn 2", "espn-2"),
            new Pair("espnu", "espn-u"), new Pair("espn u", "espn-u"),
            new Pair("fs1", "fox-sports-1"), new Pair("fs 1", "fox-sports-1"), new Pair("fox sports 1", "fox-sports-1"),
            new Pair("fs2", "fox-sports-2"), new Pair("fs 2", "fox-sports-2"), new Pair("fox sports 2", "fox-sports-2"),
            new Pair("cbs sports network", "cbs-sports-network"), new Pair("cbssn", "cbs-sports-network"), new Pair("cbs sports net", "cbs-sports-network"),
            new Pair("nfl network", "nfl-network"), new Pair("nfln", "nfl-network"), new Pair("nfl net", "nfl-network"),
            new Pair("nfl redzone", "nfl-red-zone"), new Pair("nfl red zone", "nfl-red-zone"), new Pair("redzone", "nfl-red-zone"),
            new Pair("nbcsn", "nbcsn"), new Pair("nbc sports network", "nbcsn"),
            new Pair("golf", "nbc-golf-channel"), new Pair("golf channel", "nbc-golf-channel"),
            new Pair("a&e", "a-and-e"), new Pair("a and e", "a-and-e"),
            new Pair("tbs", "tbs"), new Pair("tnt", "tnt"),
            new Pair("espnews", "espnews"),
            new Pair("sec network", "espn-sec"),
            new Pair("acc network", "espn-accn"), new Pair("accn", "espn-accn"),
            new Pair("nba tv", "nba-tv"),
            new Pair("nhl network", "nhl-network"),
            new Pair("mlb network", "mlb-network")
    );
    // bare network slug -> slug of its logo
    public static final Map<String, String> networkLogos = MapsKt.mapOf(
            new Pair("cbs", "cbs-logo-white"), new Pair("nbc", "nbc-logo-2013"),
            new Pair("abc", "abc-logo-2013-default"), new Pair("fox", "fox-logo"));

    /** Ordered candidate logo URLs for a channel: the playlist's own logo, the
     *  playlist's custom logo, then the name-lookup URL; [nameFirst] moves the
     *  name-lookup URL to the front. Missing and duplicate URLs are dropped. */
    public static List<String> logoUrls(Channel c, boolean nameFirst) {
        String provider = StringsKt.trim(c.logo).toString();
        String providerUrl = StringsKt.startsWith(provider, "http", true) ? provider : null;

        // Custom logo: by channel key, then tvg id, then squashed display name.
        String aliasUrl = null;
        // Read once into a local, so all three lookups below see the same map even if saveEpgIcons
        // swaps activeIndex meanwhile.
        Map<String, String> aliasIndex = activeIndex;
        if (!aliasIndex.isEmpty()) {
            String key = AppState.channelKey(c);
            String found = key != null ? aliasIndex.get(key) : null;
            if (found == null && !StringsKt.isBlank(c.tvgId)) {
                found = aliasIndex.get(StringsKt.trim(c.tvgId).toString().toLowerCase(Locale.ROOT));
            }
            if (found == null) {
                String display = c.tvgName;
                if (StringsKt.isBlank(display)) display = c.name;
                // Only a-z and 0-9 survive the lowercasing ('{' is one past 'z' and ':' is one
                // past '9'), so "Fox Sports 1" is looked up as "name:foxsports1".
                StringBuilder squashed = new StringBuilder(display.length());
                for (int i = 0; i < display.length(); i++) {
                    char ch = Character.toLowerCase(display.charAt(i));
                    if (('a' <= ch && ch < '{') || ('0' <= ch && ch < ':')) squashed.append(ch);
                }
                found = aliasIndex.get("name:".concat(squashed.toString()));
            }
            // A custom entry that does not start with "http" is ignored, so aliasUrl stays null.
            if (found != null && StringsKt.startsWith(found, "http", true)) {
                aliasUrl = found;
            }
        }

        // tvgName is tried first when it is not blank. If that finds nothing, the plain name gets
        // a second try.
        String nameUrl = logoUrl(StringsKt.isBlank(c.tvgName) ? c.name : c.tvgName);
        if (nameUrl == null && !StringsKt.isBlank(c.tvgName)) nameUrl = logoUrl(c.name);

        List<String> urls;
        // With nameUrl A, providerUrl B and a null aliasUrl, nameFirst gives [A, B] and the other
        // branch gives [B, A]. distinct keeps the first occurrence, so a provider URL equal to the
        // looked-up URL appears only once.
        if (nameFirst) {
            List elements = CollectionsKt.listOf(new String[]{nameUrl, providerUrl, aliasUrl});
            Collection collection = new ArrayList();
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element != null) {
                    collection.add(element);
                }
            }
            urls = CollectionsKt.distinct((List) collection);
        } else {
            List elements = CollectionsKt.listOf(new String[]{providerUrl, aliasUrl, nameUrl});
            Collection collection = new ArrayList();
            Iterator iterator = elements.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element != null) {
                    collection.add(element);
                }
            }
            urls = CollectionsKt.distinct((List) collection);
        }
        return urls;
    }

    /** Clear the logo cache held in [cacheLock] and bump the index version. */
    public static void invalidateCache() {
        synchronized (cacheLock) {
            ((BoundedCache) cacheLock.value).clear();
        }
        MutableStateFlow<Integer> version = indexVersion;
        Integer current;
        int next;
        // The compare-and-set loop makes concurrent invalidations produce distinct versions. Two
        // callers starting from 4 end at 5 and 6, never both at 5.
        do {
            current = version.getValue();
            next = current + 1;
        } while (!version.compareAndSet(current, next));
        // A failure from versionState is captured and then dropped, so invalidateCache does not
        // throw at this step.
        try {
            versionState.k(next);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /**
     * Returns null while the index is empty, and caches nothing in that case. Otherwise the result
     * is memoised per exact raw name, so "ESPN" and "espn" are cached as separate entries.
     */
    public static String logoUrl(String name) {
        if (logoIndex.isEmpty()) return null;
        ConcurrentHashMap<String, String> nameCache = cache;
        String cached = nameCache.get(name);
        if (cached == null) {
            Object found;
            // Read once into a local, so the slug and its file path come from the same index.
            Map<String, String> idx = logoIndex;
            try {
                // An exception during matching becomes a failure value, which is treated as a miss
                // and cached as "".
                found = findLogoKey(name, idx);
            } catch (Throwable e) {
                found = ResultKt.createFailure(e);
            }
            String slug = (String) (!(found instanceof Result.Failure) ? found : null);
            if (slug != null) {
                // The URL is baseUrl followed by the file path that the index stores for the slug.
                String tempPath = baseUrl + String.valueOf(idx.get(slug));
                String result = tempPath != null ? tempPath : "";
                cached = result;
            } else {
                cached = "";
            }
            // If another thread cached this name first, its value wins, so every caller ends up
            // with the same string.
            String raced = nameCache.putIfAbsent(name, cached);
            if (raced != null) {
                cached = raced;
            }
        }
        String url = cached;
        // "" marks a cached miss and is turned back into null.
        if (url.length() == 0) {
            return null;
        }
        return url;
    }

    /** Resolve a channel name to a slug of [idx], or null. */
    public static String findLogoKey(String name, Map<String, String> idx) {
        if (idx.isEmpty() || StringsKt.isBlank(name)) return null;
        Pair<List<String>, String> normalized = normalizeName(name);
        List<String> tokens = normalized.getFirst();
        String tail = normalized.getSecond();
        if (tokens.isEmpty()) return null;
        // For "US: ESPN 2 HD" the tokens are [espn, 2], so the space-joined form is "espn 2" and
        // the hyphen-joined form is "espn-2".
        String third = CollectionsKt.joinToString(tokens, " ", "", "", -1, "...", null);
        String home = CollectionsKt.joinToString(tokens, "-", "", "", -1, "...", null);

        // alias map: the LONGEST key that is either the whole normalised name or
        // a whole-word prefix of it. A tie keeps the earliest key.
        String matchedAlias = null;
        for (Map.Entry<String, String> entry : aliases.entrySet()) {
            String key = entry.getKey();
            String aliasSlug = entry.getValue();
            // A key must equal the whole name or be followed by a space in it. "tbs" therefore
            // matches "tbs comedy" but not "tbsn", and "espn 2" rather than "espn2" matches "espn
            // 2 alt".
            if ((third.equals(key) || StringsKt.startsWith(third, key + " ", false))
                    && (matchedAlias == null || key.length() > matchedAlias.length())) {
                matchedAlias = key;
            }
        }
        // If the alias slug is missing from idx, matching falls through to the later tiers instead
        // of returning null.
        if (matchedAlias != null) {
            String slug = aliases.get(matchedAlias);
            if (slug != null) {
                String resolved = resolveAlias(slug, idx);
                if (resolved != null) return resolved;
            }
        }

        // Tier 2: the hyphen-joined name as a slug, directly or via the network table.
        String variant = tail;
        // For "CBS", "cbs" is tried as a slug first, then mapped through networkLogos to
        // "cbs-logo-white" if that slug exists.
        String exact = resolveAlias(home, idx);
        if (exact != null) return exact;

        // Tier 2b: with a call sign, try the name suffixed with it, then the slugs
        // ending in it (apart from "-hz" ones).
        if (variant != null) {
            // For "ABC (WABC)" the tokens are [abc] and the call sign is "wabc", so "abc-wabc" is
            // tried first.
            String qualifiedHome = home + "-" + variant;
            if (idx.containsKey(qualifiedHome)) return qualifiedHome;
            List suffixMatches = new ArrayList();
            for (Object obj : idx.keySet()) {
                String key = (String) obj;
                // Any slug ending in "-" plus the call sign is a candidate, whatever network
                // prefix it carries.
                if (StringsKt.endsWith(key, "-" + variant, false) && !StringsKt.endsWith(key, "-hz", false)) {
                    suffixMatches.add(obj);
                }
            }
            // With exactly one candidate, that candidate is returned without comparing lengths.
            if (suffixMatches.size() == 1) return (String) suffixMatches.get(0);
            // several matches: the shortest slug wins, the earliest on a tie
            Object shortest = null;
            Iterator iterator = suffixMatches.iterator();
            if (iterator.hasNext()) {
                shortest = iterator.next();
                if (iterator.hasNext()) {
                    int minLength = ((String) shortest).length();
                    do {
                        Object element = iterator.next();
                        int length = ((String) element).length();
                        // Only a strictly shorter slug replaces the current choice, so ties keep
                        // the slug seen first in idx's iteration order. "abc-wabc" (8 characters)
                        // beats "abc-wabc-alt" (12).
                        if (minLength > length) {
                            shortest = element;
                            minLength = length;
                        }
                    } while (iterator.hasNext());
                }
            }
            String preferred = (String) shortest;
            // No candidates leaves preferred null, and matching continues with the next tier.
            if (preferred != null) return preferred;
        }

        // Tier 3: drop trailing words one at a time and retry
        for (int i = tokens.size() - 1; i > 0; i--) {
            String shorter = resolveAlias(CollectionsKt.joinToString(tokens.subList(0, i), "-", "", "", -1, "...", null), idx);
            if (shorter != null) return shorter;
        }
        // Tier 4: the squashed name against slugs with their hyphens removed;
        // the first match in iteration order wins.
        String squashed = CollectionsKt.joinToString(tokens, "", "", "", -1, "...", null);
        for (String key : idx.keySet()) {
            if (StringsKt.replace(key, "-", "", false).equals(squashed)) {
                return key;
            }
        }
        return null;
    }

    /** Map an alias slug onto a real index slug: exact first, then via the
     *  network table so a bare network name like *cbs* lands on its logo. */
    public static String resolveAlias(String alias, Map<String, String> idx) {
        // An exact slug takes priority over the network table, so the table is consulted only when
        // the alias itself is absent.
        if (idx.containsKey(alias)) return alias;
        String mapped = networkLogos.get(alias);
        return (mapped != null && idx.containsKey(mapped)) ? mapped : null;
    }

    /** Parse logo-index.md lines like "[slug]:file.png" into a slug->file map. */
    public static HashMap<String, String> parseIndex(String md) {
        // Lines not starting with "[" are skipped. close <= 1 rejects both a missing "]:" (-1) and
        // an empty slug "[]:".
        HashMap<String, String> m = new HashMap<>(2048);
        for (Iterator<String> lines = StringsKt.lineSequence(md).iterator(); lines.hasNext();) {
            String line = lines.next();
            if (!StringsKt.startsWith(line, "[", false)) continue;
            int close = StringsKt.indexOf(line, "]:", 0, false);
            if (close <= 1) continue;
            // only length-capped *.png entries are kept
            String slug = StringsKt.trim(line.substring(1, close)).toString().toLowerCase(Locale.ROOT);
            String file = StringsKt.trim(line.substring(close + 2)).toString();
            // A later line with the same slug overwrites the earlier one.
            if (slug.length() > 0 && StringsKt.endsWith(file, ".png", true) && file.length() < 300) {
                m.put(slug, file);
            }
        }
        return m;
    }

    /** Load the cached slug index, then download a fresh one unless the cached
     *  copy is under a week old and not empty (ignored when [force] is set). */
    public static void refreshIndex(File cacheDir, boolean force) {
        File file = new File(cacheDir, "logo-index.md");
        try {
            // The disk copy is installed before any download, so lookups work offline and still
            // work if the download below fails.
            if (file.exists()) {
                logoIndex = parseIndex(FilesKt.readText(file, Charsets.UTF_8));
                cache.clear();
                invalidateCache();
            }
            // Skipped only when not forced, the file exists, it was modified within the last 7
            // days, and it parsed to a non-empty index. An empty or unusable disk copy is always
            // refreshed.
            if (!force && file.exists() && System.currentTimeMillis() - file.lastModified() <= TimeUnit.DAYS.toMillis(7L) && !logoIndex.isEmpty()) {
                return;
            }
            Request request = new Request.Builder().url(baseUrl + "0_all_logos_mosaic.md").header("User-Agent", "TYTV").build();
            AppState appState = AppState.INSTANCE;
            // execute() is synchronous, so this call blocks the calling thread for the whole
            // download.
            Response response = AppState.repository().newCall(request).execute();
            Response r = response;
            try {
                if (r.isSuccessful()) {
                    ResponseBody body = r.body();
                    InputStream stream = body.byteStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream(32768);
                    byte[] buf = new byte[32768];
                    long total = 0;
                    while (true) {
                        int n = stream.read(buf);
                        if (n < 0) break;
                        total += n;
                        // The byte count is checked before writing, so at most 8388608 bytes (8
                        // MiB) are buffered before SizeLimitException aborts the download.
                        if (total > 8388608) throw new SizeLimitException(8388608L);
                        out.write(buf, 0, n);
                    }
                    String text = out.toString("UTF-8");
                    String body2 = text;
                    // size sanity check
                    if (body2.length() < 3000000) {
                        HashMap parsed = parseIndex(body2);
                        // A reply that yields 20 or fewer usable entries leaves both the file and
                        // the current index unchanged.
                        if (parsed.size() > 20) {
                            FilesKt.writeText(file, body2, Charsets.UTF_8);
                            logoIndex = parsed;
                            cache.clear();
                            invalidateCache();
                        }
                    }
                }
            } catch (Throwable e) {
                // On failure the response is closed with the error attached, and the error is
                // rethrown to the outer handler. On success it is closed below with no error.
                try {
                    throw e;
                } catch (Throwable e2) {
                    CloseableKt.closeFinally(response, e);
                    throw e2;
                }
            }
            CloseableKt.closeFinally(response, null);
        } catch (Exception error) {
            // Any Exception, including SizeLimitException and network or file errors, is logged
            // and reported by class name only, and the previous index is kept.
            Log.w("TYTV", "caught in ".concat("logo index"), error);
            CrashReporter.INSTANCE.log("caught", "logo index: " + error.getClass().getSimpleName());
        }
    }

    /** Install the playlist's custom logos, invalidate the logo cache and
     *  persist the map to epgicons.tsv. */
    public static void saveEpgIcons(File cacheDir, HashMap<String, String> source) {
        // The map is installed and the cache invalidated before the file is written, so lookups
        // change even if the write then fails silently.
        activeIndex = source;
        invalidateCache();
        try {
            // Writes one line per entry, formatted by MappingFunction(1) and joined with newlines.
            FilesKt.writeText(new File(cacheDir, "epgicons.tsv"),
                    CollectionsKt.joinToString(source.entrySet(), "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1) new MappingFunction(1)),
                    Charsets.UTF_8);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    /** Split a raw channel/stream name into search tokens: lowercase, a short
     *  "xx:" or "xx|" prefix dropped, bracketed parts and noise words removed,
     *  "&" and "+" spelled out, anything but a-z0-9 turned into a separator.
     *  Returns {tokens, callSign}: a w/k call sign from a bracketed part or a
     *  four-letter last word, else null. */
    public static Pair<List<String>, String> normalizeName(String raw) {
        // Only the first 200 characters are used, which bounds the work done for very long names.
        String lower = StringsKt.take(raw, 200).toLowerCase(Locale.ROOT);
        int colon = StringsKt.indexOf(lower, ':', 0, false);
        // A prefix of 1 to 5 characters before the first ':' is dropped, then the same is done for
        // '|'. "USA|ESPN" becomes "espn", while a colon at index 0 or 6 and beyond is kept.
        if (1 <= colon && colon < 6) lower = lower.substring(colon + 1);
        int pipe = StringsKt.indexOf(lower, '|', 0, false);
        if (1 <= pipe && pipe < 6) lower = lower.substring(pipe + 1);

        StringBuilder sb = new StringBuilder(lower.length());
        StringBuilder part = new StringBuilder();
        String callSign = null;
        int depth = 0;
        for (int i = 0; i < lower.length(); i++) {
            char c = lower.charAt(i);
            // Bracketed text never reaches sb. An opening bracket starts a fresh part, even when
            // nested, and text after an unclosed bracket is dropped.
            if (c == '(' || c == '[') { depth++; part.setLength(0); continue; }
            if (c == ')' || c == ']') {
                if (depth > 0) depth--;
                String p = StringsKt.trim(part.toString()).toString();
                // a bracketed call sign such as (wabc)
                if (p.length() >= 3 && p.length() < 6 && (p.charAt(0) == 'w' || p.charAt(0) == 'k')) {
                    boolean letters = true;
                    for (int j = 0; j < p.length(); j++) {
                        char ch = p.charAt(j);
                        if (('a' > ch || ch >= '{') && ch != '-') { letters = false; break; }
                    }
                    if (letters) callSign = p;
                }
                // The bracket is replaced by a space so the words on either side do not merge.
                sb.append(' ');
                continue;
            }
            if (depth > 0) { part.append(c); continue; }
            // "A&E" becomes "a and e", which is one of the alias keys.
            if (c == '&') sb.append(" and ");
            else if (c == '+') sb.append(" plus ");
            else if (('a' <= c && c < '{') || ('0' <= c && c < ':')) sb.append(c);
            else sb.append(' ');
        }

        List<String> items = new ArrayList<>();
        // Empty pieces from runs of separators are dropped, as are the noise words.
        for (String s : StringsKt.split(sb, new char[]{' '}, false, 0)) {
            if (s.length() > 0 && !ignoredWords.contains(s)) {
                items.add(s);
            }
        }
        // otherwise a four-letter w/k last word of a multi-word name
        if (callSign == null && items.size() >= 2) {
            String last = CollectionsKt.last(items);
            if (last.length() == 4 && (last.charAt(0) == 'w' || last.charAt(0) == 'k')) {
                boolean letters = true;
                for (int j = 0; j < last.length(); j++) {
                    char ch = last.charAt(j);
                    if ('a' > ch || ch >= '{') { letters = false; break; }
                }
                if (letters) callSign = last;
            }
        }
        return new Pair<List<String>, String>((List<String>) items,
                callSign);
    }
}
