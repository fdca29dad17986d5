/*
 * Matches playlist channels to guide channel ids, and provides the name cleaning, call sign
 * extraction and bigram similarity that the matching uses, besides acting as a kotlin Grouping for
 * counting. wrapChannels produces the NormalizedChannel list that matchChannels consumes, pairing
 * every Channel with a ChannelMetadata that is shared by channels with equal name, tvgName and
 * tvgId and reused across calls through a soft-referenced cache guarded by cacheLock.
 * matchChannels then tries, per channel, a manual choice, the normalized name as an id, name and
 * alias keys, the call sign and finally a fuzzy score, each gated by the SourceKind code of the
 * match already stored under the channel's url key. putMatch writes only when the new kind code is
 * higher, while mergeMatches lets a MANUAL entry override everything else.
 */
package app.playlist;

import app.crash.BackupFunction;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

/**
 * Both Grouping members use only kind and source; every matching method is static, and the only
 * mutable shared state is cache and guideIdSources.
 */
public final class ChannelMatcher implements kotlin.collections.Grouping {
    /** As the Grouping that eachCount counts: kind 0 keys a channel by its playlist id, kind 1 a playlist id by itself. */
    public final int kind;
    /**
     * Elements handed out by sourceIterator; with kind 0 every element reaching keyOf must be a
     * Channel, or its cast throws ClassCastException.
     */
    public final List source;

    public ChannelMatcher(int kind, List source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Iterator sourceIterator() {
        // A fresh iterator per call, so the grouping can be walked more than once while the list
        // is unchanged.
        return source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        // Any kind other than 0 takes the identity branch, so it behaves like kind 1.
        return kind == 0 ? ((Channel) element).playlistId : element;
    }

    /**
     * Guards reads and replacements of the cache reference; assigned once in the static block.
     */
    public static final Object cacheLock;
    /**
     * Last metadata map built by wrapChannels, keyed like metadataByKey. Being soft, it may be
     * cleared by the collector, after which get returns null and the next call builds every
     * ChannelMetadata anew.
     */
    public static volatile SoftReference cache;
    /**
     * Wraps channels in input order, one NormalizedChannel per element. Channels with the same key
     * share one ChannelMetadata instance; a key missing from this call's map is looked up in the
     * previous call's cache before a new instance is built. The lock is held only to read and
     * replace the reference, so two concurrent calls both build maps and the later store wins.
     */
    public static ArrayList wrapChannels(List<Channel> chans) {
        HashMap cached;
        Object lock = ChannelMatcher.cacheLock;
        synchronized (lock) {
            SoftReference softReference = ChannelMatcher.cache;
            // A cleared or never-set reference leaves cached null, and the loop then skips the
            // cache entirely.
            cached = softReference != null ? (HashMap) softReference.get() : null;
        }
        // Capacity of twice the channel count keeps the map from resizing, since at most
        // chans.size() keys go in.
        HashMap metadataByKey = new HashMap(chans.size() * 2);
        ArrayList wrapped = new ArrayList(chans.size());
        for (Channel channel : chans) {
            // Built from the same three fields the metadata is made from, so equal fields yield
            // the same metadata object.
            String key = channel.name + "" + channel.tvgName + "" + channel.tvgId;
            ChannelMetadata metadata = (ChannelMetadata) metadataByKey.get(key);
            if (metadata == null) {
                if (cached != null) {
                    metadata = (ChannelMetadata) cached.get(key);
                }
                if (metadata == null) {
                    metadata = new ChannelMetadata(channel.name, channel.tvgName, channel.tvgId);
                }
                // Storing even a cache hit here carries it into the new cache map; cached keys not
                // seen in chans are dropped when the reference is replaced below.
                metadataByKey.put(key, metadata);
            }
            wrapped.add(new NormalizedChannel(channel, metadata));
        }
        synchronized (lock) {
            // Replaces rather than merges, so the cache then holds exactly this call's keys.
            ChannelMatcher.cache = new SoftReference(metadataByKey);
        }
        return wrapped;
    }

    /**
     * Joins the playlist id and the name result with a pipe, so equal names from different
     * playlists give different keys.
     */
    public static String channelKey(Channel channel) {
        return channel.playlistId + "|" + k4.k_2.o1(channel.name).toString();
    }

    static {
        Object lock = new Object();
        cacheLock = lock;
    }

    /**
     * Copying into a TreeMap orders entries by key, so maps with equal entries give the same text
     * whatever their own iteration order; a map holding b=2 and a=1 hashes the string {a=1, b=2}.
     * Keys must be mutually comparable, and a null key throws in TreeMap.
     */
    public static String mapHash(Map map) {
        return Integer.toHexString(new TreeMap(map).toString().hashCode());
    }

    /**
     * Words normalizeChannelName drops; the test runs before lowercasing, so only parts in exactly
     * this case are removed.
     */
    public static final Set ignoredWords = O3.I_2.a0(new String[]{"network", "channel", "television", "", "east", "the", ""});
    /**
     * Cast to Map and looked up by normalizeChannelName with its finished result; a hit replaces
     * that result.
     */
    public static final Object aliases = O3.D_2.M(new N3.h_2[]{
            new N3.h_2("", "foxsports1"),
            new N3.h_2("", "foxsports2"),
            new N3.h_2("much", "muchmusic"),
            new N3.h_2("", "nbcsportsnetwork"),
            new N3.h_2("", "blackentertainment"),
            new N3.h_2("", "turnerclassicmovies"),
            new N3.h_2("", ""),
            new N3.h_2("", "headlinenews"),
            new N3.h_2("", "gameshow"),
            new N3.h_2("", ""),
            new N3.h_2("nflnetwork", ""),
            new N3.h_2("", "sportsnetone"),
            new N3.h_2("", "sportsnet360"),
            new N3.h_2("", "")});
    public static final Set westernRegionWords = O3.I_2.a0(new String[]{"west", "pacific", "mountain", "central"});
    /**
     * Region words kept by tokenSet; matching requires equal sets of these, which keeps regional
     * feeds of one channel apart.
     */
    public static final Set regionWords = O3.I_2.a0(new String[]{"west", "pacific", "mountain", "central", "east"});

    /**
     * Builds a lowercase alphanumeric key: empty parts from k4.k_2.d1 are dropped, ignoredWords
     * are removed unless that would leave nothing, the remaining parts are joined, every character
     * outside a to z and 0 to 9 is removed, and the alias table gets the last word.
     */
    public static final String normalizeChannelName(String name) {
        Iterable parts = k4.k_2.d1(name, new char[]{});
        ArrayList nonEmpty = new ArrayList();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmpty.add(part);
            }
        }
        ArrayList meaningful = new ArrayList();
        for (Object word : nonEmpty) {
            if (!ignoredWords.contains((String) word)) {
                meaningful.add(word);
            }
        }
        // Falls back to all non-empty parts when every part is ignored, so a name made only of
        // ignored words still yields a key.
        String joined = O3.o_2.s0(meaningful.isEmpty() ? nonEmpty : meaningful, "", null, null, null, 62);
        StringBuilder sb = new StringBuilder(joined.length());
        int length = joined.length() - 1;
        if (length >= 0) {
            for (int i = 0; i < length + 1; i++) {
                char lowerCase = Character.toLowerCase(joined.charAt(i));
                // '{' follows 'z' and ':' follows '9', so these are the exclusive ends of a to z
                // and 0 to 9; lowering first lets uppercase letters survive.
                if (('a' <= lowerCase && lowerCase < '{') || ('0' <= lowerCase && lowerCase < ':')) {
                    sb.append(lowerCase);
                }
            }
        }
        String normalized = sb.toString();
        // An alias replaces the whole normalized name, never a piece of it.
        String alias = (String) ((Map) aliases).get(normalized);
        return alias != null ? alias : normalized;
    }

    // sorted codes of all adjacent character pairs
    public static int[] bigramCodes(String text) {
        int lastIndex = text.length() - 1;
        // A one-character string gives an empty array; an empty one would ask for size -1, which
        // diceSimilarity avoids by rejecting lengths below 2.
        int[] codes = new int[lastIndex];
        int i = 0;
        while (i < lastIndex) {
            // Packs two 16-bit chars as first*65536+second, so equal pairs give equal codes; for
            // abc the codes are 97*65536+98 and 98*65536+99.
            codes[i] = (text.charAt(i) * 65536) + text.charAt(i + 1);
            i++;
        }
        if (codes.length > 1) {
            Arrays.sort(codes);
        }
        return codes;
    }

    /**
     * Keeps, in list order, wrappers whose playlist differs from sourcePlaylist yet appears in
     * playlistIds; excludeSharedChannels keeps the rest. An empty sourcePlaylist returns O3.w_2.j
     * without filtering.
     */
    public static List filterSharedChannels(String sourcePlaylist, ArrayList chans, HashSet playlistIds) {
        List shared;
        if (sourcePlaylist.length() == 0) {
            shared = O3.w_2.j;
        } else {
            shared = new ArrayList();
            for (Object item : chans) {
                if (!Objects.equals(((NormalizedChannel) item).channel.playlistId, sourcePlaylist) && playlistIds.contains(((NormalizedChannel) item).channel.playlistId)) {
                    shared.add(item);
                }
            }
        }
        return shared;
    }

    /**
     * Region words left in the cleaned name, for example west from a cleaned abc west; playlist
     * and guide names are later required to carry equal sets.
     */
    public static Set tokenSet(String raw) {
        String cleaned = cleanChannelName(raw);
        ArrayList regionTokens = new ArrayList();
        for (Object word : wordsWithLetters(cleaned)) {
            if (regionWords.contains((String) word)) {
                regionTokens.add(word);
            }
        }
        return O3.o_2.K0(regionTokens);
    }

    /**
     * Tries three places in order: parentheses, the start of the text, then a four-letter prefix
     * before a domain-like ending. A result found in reservedCallSigns is discarded and the next
     * stage runs; null means no stage produced an acceptable sign.
     */
    public static String extractCallSign(String raw) {
        String text = k4.k_2.o1(raw).toString();
        // Two-character suffixes a call sign may carry; indices 0 to 4 are read, so the array
        // needs at least five entries.
        String[] suffixes = CrashLog.blankTokensG;
        String found = null;
        int open = k4.k_2.K0(text, '(', 0, false, 6);
        // call sign inside parentheses, optionally followed by a two-character suffix
        search:
        while (open >= 0) {
            int start = open + 1;
            char first = start < text.length() ? text.charAt(start) : ' ';
            int[] lengths;
            // The leading letter picks candidate lengths: C allows four, K or W four then three,
            // and any other letter none, so the scan moves to the next parenthesis.
            if (first == 'C') {
                lengths = new int[]{4};
            } else if (first == 'K' || first == 'W') {
                lengths = new int[]{4, 3};
            } else {
                lengths = new int[0];
            }
            candidates:
            for (int callSignLength : lengths) {
                int end = start + callSignLength;
                if (end <= text.length()) {
                    // Checks that the characters after the first, up to end, are A to Z, '[' being
                    // the char after 'Z'; one failure tries the next length.
                    for (int k = open + 2; k < end; k++) {
                        char letter = text.charAt(k);
                        if ('A' > letter || letter >= '[') {
                            continue candidates;
                        }
                    }
                    closed:
                    if (end >= text.length() || text.charAt(end) != ')') {
                        for (int dash = 0; dash < 2; dash++) {
                            int at = end + dash;
                            // The dash pass runs only when end holds '-', shifting the suffix one
                            // place right.
                            if (dash != 1 || (end < text.length() && text.charAt(end) == '-')) {
                                for (int t = 0; t < 5; t++) {
                                    if (k4.r_2.s0(at, 0, 2, text, suffixes[t], false)) {
                                        int after = at + 2;
                                        if (after < text.length() && Character.isDigit(text.charAt(after))) {
                                            int next = at + 3;
                                            if (next < text.length() && text.charAt(next) == ')') {
                                                break closed;
                                            }
                                        }
                                        if (after < text.length() && text.charAt(after) == ')') {
                                            break closed;
                                        }
                                    }
                                }
                            }
                        }
                        // No suffix fitted, so the shorter length or the next parenthesis is
                        // tried.
                        continue candidates;
                    }
                    found = text.substring(start, end);
                    break search;
                }
            }
            // Searches again from start so a later parenthesis can still supply the sign.
            open = k4.k_2.K0(text, '(', start, false, 4);
        }
        Set reserved = ChannelMatcher.reservedCallSigns;
        // A reserved word here falls through to the leading check instead of being returned.
        if (found != null && !reserved.contains(found)) {
            return found;
        }
        // Tests positions after a leading sign; built once and reused for the bare end and every
        // suffix end.
        CallSignEndCheck endsCallSign = new CallSignEndCheck(1, text);
        String leading = null;
        // call sign at the start, possibly after a short channel number
        leadingCheck:
        {
            int callSignStart;
            // A channel number of up to three digits, with an optional dot and one more digit, may
            // precede the sign if a separator follows; for 12.1 WXYZ the digits stop at 2, the .1
            // moves pos to 4, and if CrashLog.isSeparator accepts the space there the sign is
            // sought from skipSpaces(4).
            if (text.length() > 0 && Character.isDigit(text.charAt(0))) {
                int pos = 0;
                while (pos < text.length() && Character.isDigit(text.charAt(pos))) {
                    pos++;
                }
                // Four or more leading digits rule out a leading sign altogether.
                if (pos > 3) {
                    break leadingCheck;
                }
                int afterDot = pos + 1;
                if (afterDot < text.length() && text.charAt(pos) == '.' && Character.isDigit(text.charAt(afterDot))) {
                    // Skips the dot and exactly one digit; a second decimal digit then fails the
                    // separator test.
                    pos += 2;
                }
                if (pos >= text.length() || !CrashLog.isSeparator(text.charAt(pos))) {
                    break leadingCheck;
                }
                callSignStart = CrashLog.skipSpaces(pos, text);
            } else {
                callSignStart = 0;
            }
            if (CrashLog.isCallSignAt(callSignStart, text, true)) {
                // Leading signs are always four characters here, unlike the three-character option
                // inside parentheses.
                int end = callSignStart + 4;
                suffixed:
                if (!(Boolean) endsCallSign.invoke(end)) {
                    for (int dash = 0; dash < 2; dash++) {
                        int at = end + dash;
                        if (dash != 1 || (end < text.length() && text.charAt(end) == '-')) {
                            for (int t = 0; t < 5; t++) {
                                if (k4.r_2.s0(at, 0, 2, text, suffixes[t], false)) {
                                    int after = at + 2;
                                    // Precedence groups this as (digit at after and endsCallSign
                                    // at at+3) or endsCallSign at after, so a suffix passes either
                                    // bare or followed by one digit.
                                    if (after < text.length() && Character.isDigit(text.charAt(after))
                                            && (Boolean) endsCallSign.invoke(at + 3) || (Boolean) endsCallSign.invoke(after)) {
                                        break suffixed;
                                    }
                                }
                            }
                        }
                    }
                    // No accepted ending for the bare sign or any suffix leaves leading null.
                    break leadingCheck;
                }
                leading = text.substring(callSignStart, end);
            }
        }
        if (leading != null && !reserved.contains(leading)) {
            return leading;
        }
        String lowerCase = text.toLowerCase(Locale.ROOT);
        String domainSign = null;
        // four-letter call sign followed by a domain-like ending
        domain:
        if (CrashLog.isCallSignAt(0, lowerCase, false)) {
            String[] lowerSuffixes = CrashLog.blankTokensH;
            int extensionLength = lowerCase.length() - 5;
            matched:
            {
                // Plain domain: '.' at index 4 and an extension of two or three word characters;
                // wabc.com has length 8 and extensionLength 3, so once isCallSignAt accepts it the
                // result is WABC.
                if (4 < lowerCase.length() && lowerCase.charAt(4) == '.' && 2 <= extensionLength && extensionLength < 4) {
                    plainDomain:
                    {
                        for (int k = 5; k < lowerCase.length(); k++) {
                            if (!CrashLog.isWordChar(lowerCase.charAt(k))) {
                                break plainDomain;
                            }
                        }
                        break matched;
                    }
                }
                // Otherwise a suffix from CrashLog.blankTokensH at index 4, or at 5 after a '-',
                // must be followed by a digit, a dot and a two- or three-character extension, or
                // directly by that dot and extension.
                for (int dash = 0; dash < 2; dash++) {
                    int at = 4 + dash;
                    if (dash != 1 || (4 < lowerCase.length() && lowerCase.charAt(4) == '-')) {
                        for (int t = 0; t < 5; t++) {
                            if (k4.r_2.s0(at, 0, 2, lowerCase, lowerSuffixes[t], false)) {
                                // digitAt is the index right after the suffix: 6 without a dash, 7
                                // with one.
                                int digitAt = dash + 6;
                                if (digitAt < lowerCase.length() && Character.isDigit(lowerCase.charAt(digitAt))) {
                                    int dotAt = dash + 7;
                                    int digitTail = lowerCase.length() - dotAt - 1;
                                    if (dotAt < lowerCase.length() && lowerCase.charAt(dotAt) == '.' && 2 <= digitTail && digitTail < 4) {
                                        digitDomain:
                                        {
                                            for (int k = dash + 8; k < lowerCase.length(); k++) {
                                                if (!CrashLog.isWordChar(lowerCase.charAt(k))) {
                                                    break digitDomain;
                                                }
                                            }
                                            break matched;
                                        }
                                    }
                                }
                                // When the suffix is followed by the dot itself, tail counts the
                                // characters after it and, as in the digit branch, must be 2 or 3.
                                int tail = lowerCase.length() - digitAt - 1;
                                if (digitAt < lowerCase.length() && lowerCase.charAt(digitAt) == '.' && 2 <= tail && tail < 4) {
                                    suffixDomain:
                                    {
                                        for (int k = dash + 7; k < lowerCase.length(); k++) {
                                            if (!CrashLog.isWordChar(lowerCase.charAt(k))) {
                                                break suffixDomain;
                                            }
                                        }
                                        break matched;
                                    }
                                }
                            }
                        }
                    }
                }
                // Neither shape matched, so no domain sign is produced.
                break domain;
            }
            String prefix = lowerCase.substring(0, 4);
            domainSign = prefix.toUpperCase(Locale.ROOT);
        }
        if (domainSign != null && !reserved.contains(domainSign)) {
            return domainSign;
        }
        return null;
    }

    /**
     * Lowercases a raw name and strips a short prefix tag, bracketed parts, resolution tokens,
     * symbols, a trailing domain-like extension and one trailing tag from CrashLog.blankTokensF,
     * in that order; each step works on the previous step's output.
     */
    public static String cleanChannelName(String raw) {
        String lowerCase = CrashLog.normalizeText(raw).toLowerCase(Locale.ROOT);
        String name = k4.k_2.o1(lowerCase).toString();
        int start = 0;
        int prefixLength = 0;
        // prefixLength counts the leading characters CrashLog.isWordChar accepts.
        while (prefixLength < name.length() && CrashLog.isWordChar(name.charAt(prefixLength))) {
            prefixLength++;
        }
        // drop a two- or three-character prefix ending in ':' or '|'
        if (2 <= prefixLength && prefixLength < 4) {
            // Spaces are allowed before the separator and skipped after it, so with letters and
            // spaces treated that way both uk : news and uk:news leave news.
            int separatorAt = CrashLog.skipSpaces(prefixLength, name);
            if (separatorAt < name.length() && (name.charAt(separatorAt) == ':' || name.charAt(separatorAt) == '|')) {
                int restAt = CrashLog.skipSpaces(separatorAt + 1, name);
                name = name.substring(restAt);
            }
        }
        // replace bracketed parts with a space
        StringBuilder sb = null;
        int pos = 0;
        while (pos < name.length()) {
            char charAt = name.charAt(pos);
            // Maps '(' to ')' and '[' to ']'; char 0 marks any other character.
            char closing = charAt != '(' ? charAt != '[' ? (char) 0 : ']' : ')';
            if (closing != 0) {
                // Without a closer the opener is kept and scanning goes on; with one, everything
                // from the opener through the first closer becomes a single space, so in a (b (c)
                // d) the first ')' ends the span and ' d)' stays.
                int closeAt = k4.k_2.K0(name, closing, pos + 1, false, 4);
                if (closeAt >= 0) {
                    // Created lazily, so a name without bracket pairs passes this step unchanged.
                    if (sb == null) {
                        sb = new StringBuilder(name.length());
                    }
                    sb.append(name, start, pos);
                    sb.append(' ');
                    start = closeAt + 1;
                    pos = start;
                } else {
                    pos++;
                }
            } else {
                pos++;
            }
        }
        if (sb != null) {
            sb.append(name, start, name.length());
            name = sb.toString();
        }
        String replaced = k4.r_2.u0(k4.r_2.v0(name, '&', ' '), " and ", " ", false);
        // replace resolution tokens with a space
        StringBuilder withoutTokens = null;
        int copyFrom = 0;
        int scan = 0;
        while (scan < replaced.length()) {
            // A non-negative result is the end of a token from resolutionTokensShort starting at
            // scan; the token becomes one space and scanning resumes after it.
            int tokenEnd = CrashLog.matchTokenEnd(replaced, scan, CrashLog.resolutionTokensShort, false);
            if (tokenEnd >= 0) {
                if (withoutTokens == null) {
                    withoutTokens = new StringBuilder(replaced.length());
                }
                withoutTokens.append(replaced, copyFrom, scan);
                withoutTokens.append(' ');
                copyFrom = tokenEnd;
                scan = copyFrom;
            } else {
                scan++;
            }
        }
        if (withoutTokens != null) {
            withoutTokens.append(replaced, copyFrom, replaced.length());
            replaced = withoutTokens.toString();
        }
        StringBuilder filtered = new StringBuilder(replaced.length());
        int lastWasSpace = 0;
        for (int i = 0; i < replaced.length(); i++) {
            char c = replaced.charAt(i);
            // Keeps a to z, digits and '.', and turns every run of other characters into one
            // space; bbc--one! becomes 'bbc one '. Dots survive so the extension check below still
            // sees them.
            if (('a' <= c && c < '{') || (('0' <= c && c < ':') || c == '.')) {
                filtered.append(c);
                lastWasSpace = 0;
            } else if (lastWasSpace == 0) {
                filtered.append(' ');
                lastWasSpace = 1;
            }
        }
        String trimmed = k4.k_2.o1(filtered.toString()).toString();
        int length = trimmed.length();
        // strip a trailing domain-like extension
        if (length >= 4 && trimmed.charAt(length - 4) == '.' && CrashLog.allWordChars(length, length - 3, trimmed)) {
            trimmed = trimmed.substring(0, length - 4);
        } else if (length >= 3 && trimmed.charAt(length - 3) == '.' && CrashLog.allWordChars(length, length - 2, trimmed)) {
            trimmed = trimmed.substring(0, length - 3);
        }
        String words = k4.k_2.o1(k4.r_2.v0(trimmed, '.', ' ')).toString();
        String[] tags = CrashLog.blankTokensF;
        for (int t = 0; t < 6; t++) {
            String tag = tags[t];
            int tagStart = words.length() - tag.length();
            // A tag counts only with at least one character before it and a separator right before
            // it, so a name that is only the tag keeps it.
            if (tagStart >= 1 && k4.r_2.s0(tagStart, 0, tag.length(), words, tag, false)) {
                int cut = tagStart - 1;
                if (CrashLog.isSeparator(words.charAt(cut))) {
                    // Walks back over every separator before the tag so none trails; the break
                    // means at most one tag is removed.
                    while (cut > 0 && CrashLog.isSeparator(words.charAt(cut - 1))) {
                        cut--;
                    }
                    words = words.substring(0, cut);
                    break;
                }
            }
        }
        return k4.k_2.o1(words).toString();
    }

    /**
     * True only when none of name, tvgName and tvgId yields a call sign and the cleaned name,
     * after the inline set's words are dropped, is one word found in placeholders. matchChannels
     * uses it with skipAmbiguous to keep such names out of name and fuzzy matching.
     */
    public static boolean isAmbiguousCallSign(String name, String tvgName, String tvgId) {
        String callSign = extractCallSign(name);
        if (callSign != null || extractCallSign(tvgName) != null || extractCallSign(tvgId) != null) {
            return false;
        }
        String cleaned = cleanChannelName(name);
        ArrayList remaining = new ArrayList();
        for (Object word : wordsWithLetters(cleaned)) {
            if (!O3.I_2.a0(new String[]{"", "", "", "", "", "", "", "", ""}).contains((String) word)) {
                remaining.add(word);
            }
        }
        if (remaining.size() != 1 || !placeholders.contains(remaining.get(0))) {
            return false;
        }
        return true;
    }

    /**
     * Words that alone make a name ambiguous in isAmbiguousCallSign; compared with cleaned,
     * lowercase words.
     */
    public static final Set placeholders = O3.I_2.a0(new String[]{"", "", "", "", "", "", "", "", "", "", ""});
    /**
     * Words extractCallSign rejects at every stage; compared with its uppercase results.
     */
    public static final Set reservedCallSigns = O3.I_2.a0(new String[]{"KIDS", "WILD", "WEST", "", "WORK", "WISH", "CITY", "CINE", "", "", "KING", "WAVE", "WILL", "", "", ""});

    // words of at least two characters that are not all digits
    public static ArrayList wordsWithLetters(String text) {
        // Parts from k4.k_2.d1 of two or more characters are kept, in order and with duplicates,
        // when any character is not a digit; from the parts a, 24 and hbo2 only hbo2 stays.
        Iterable parts = k4.k_2.d1(text, new char[]{});
        ArrayList words = new ArrayList();
        for (Object part : parts) {
            String word = (String) part;
            if (word.length() >= 2) {
                int i = 0;
                while (true) {
                    if (i >= word.length()) {
                        break;
                    }
                    if (!Character.isDigit(word.charAt(i))) {
                        words.add(word);
                        break;
                    }
                    i++;
                }
            }
        }
        return words;
    }

    /**
     * The raw lowercase text is tested first because cleanChannelName drops '+', so +1 is visible
     * only before cleaning; the cleaned, compacted name is then tested for plus1 and plusone.
     */
    public static boolean isTimeshift(String raw) {
        String lowerCase = raw.toLowerCase(Locale.ROOT);
        if (k4.k_2.B0(lowerCase, "timeshift", false) || k4.k_2.B0(lowerCase, "time shift", false) || k4.k_2.B0(lowerCase, "delayed", false) || k4.k_2.B0(lowerCase, "+1", false) || k4.k_2.B0(lowerCase, "plus 1", false) || k4.k_2.B0(lowerCase, "plus1", false) || k4.k_2.B0(lowerCase, "plus one", false)) {
            return true;
        }
        String compact = k4.r_2.u0(cleanChannelName(raw), " ", "", false);
        return (k4.k_2.B0(compact, "plus1", false) || k4.k_2.B0(compact, "plusone", false)) ? true : false;
    }

    /**
     * Keeps every char Character.isDigit accepts, which includes non-ASCII digits; espn2 hd1 gives
     * 21.
     */
    public static String digitsOnly(String text) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char charAt = text.charAt(i);
            if (Character.isDigit(charAt)) {
                sb.append(charAt);
            }
        }
        return sb.toString();
    }

    // Dice coefficient over character bigrams
    public static double diceSimilarity(String a, String b) {
        if (a.equals(b)) {
            return a.length() != 0 ? 1.0 : 0.0;
        }
        if (a.length() < 2 || b.length() < 2) {
            return 0.0;
        }
        int[] codesA = bigramCodes(a);
        int[] codesB = bigramCodes(b);
        int posA = 0;
        int posB = 0;
        int common = 0;
        while (posA < codesA.length && posB < codesB.length) {
            int codeA = codesA[posA];
            int codeB = codesB[posB];
            // A match advances both positions (posA here, posB below); a smaller codeA advances
            // only posA, a larger one only posB.
            if (codeA == codeB) {
                common++;
                posA++;
            } else if (codeA < codeB) {
                posA++;
                continue;
            }
            posB++;
        }
        return (common * 2.0) / ((a.length() - 1) + (b.length() - 1));
    }

    /**
     * Without matchRegions every candidate passes, as does an id missing from channelsById.
     * Otherwise the guide label, first name plus id, must have the same region set as name and
     * tvgName combined and the same timeshift flag, so a west feed is not matched to an east one.
     */
    public static final boolean isCompatibleCandidate(boolean matchRegions, HashMap channelsById, NormalizedChannel normalizedChannel, String id) {
        if (!matchRegions) {
            return true;
        }
        ChannelInfo channelInfo = (ChannelInfo) channelsById.get(id);
        if (channelInfo == null) {
            return true;
        }
        // A channel with no first name contributes an empty string, leaving the id alone to carry
        // region and timeshift words.
        String firstName = (String) O3.o_2.o0(channelInfo.names);
        if (firstName == null) {
            firstName = "";
        }
        String label = new StringBuilder().append(firstName).append(" ").append(channelInfo.id).toString();
        Channel channel = normalizedChannel.channel;
        if (!(O3.I_2.L(tokenSet(channel.name), (Iterable) tokenSet(channel.tvgName)).equals(tokenSet(label)))) {
            return false;
        }
        if (isTimeshift(channel.name + " " + channel.tvgName) != isTimeshift(label)) {
            return false;
        }
        return true;
    }

    /** The guide source key each guide id was last read from. */
    public static final java.util.concurrent.ConcurrentHashMap<String, String> guideIdSources = new java.util.concurrent.ConcurrentHashMap<>();

    /** The key of the guide source a guide id came from, or null when unknown. */
    public static String sourceKeyOf(String epgId) {
        return guideIdSources.get(epgId);
    }

    /** urlHash under the name the guide download status reads a source's result by. */
    public static String urlKey(String url) {
        return urlHash(url);
    }

    public static String urlHash(String url) {
        // Hashes the k4.k_2.o1 result with String.hashCode and prints it as unsigned hex, so equal
        // inputs give equal keys.
        return Integer.toHexString(k4.k_2.o1(url).toString().hashCode());
    }

    /**
     * Adds source entries the target lacks and lets MANUAL replace a non-MANUAL entry; any other
     * existing entry stays even when the incoming kind code is higher, unlike putMatch.
     */
    public static void mergeMatches(HashMap target, HashMap source) {
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            String key = (String) entry.getKey();
            EpgMatch incoming = (EpgMatch) entry.getValue();
            EpgMatch current = (EpgMatch) target.get(key);
            if (current == null || (incoming.kind == SourceKind.MANUAL && current.kind != SourceKind.MANUAL)) {
                target.put(key, incoming);
            }
        }
    }

    /**
     * cleanChannelName output with spaces and dots also removed, so a cleaned bbc one gives
     * bbcone.
     */
    public static String simplifyName(String raw) {
        String cleaned = cleanChannelName(raw);
        StringBuilder sb = new StringBuilder(cleaned.length());
        for (int i = 0; i < cleaned.length(); i++) {
            char lowerCase = Character.toLowerCase(cleaned.charAt(i));
            if (('a' <= lowerCase && lowerCase < '{') || ('0' <= lowerCase && lowerCase < ':')) {
                sb.append(lowerCase);
            }
        }
        return sb.toString();
    }

    /**
     * Uses the channel's own name when k4.k_2.N0 holds for the query. An empty simplified key goes
     * to O3.o_2.C0 with all and 40; otherwise each channel is scored by DispatchLambda with the
     * key and its digits, filtered by BackupFunction(16), ordered by SortComparator2(3), passed
     * with 40 to j4.k_2.P and mapped by BackupFunction(17).
     */
    public static List searchChannels(Channel channel, List<Channel> all, String query) {
        String simplified = simplifyName(k4.k_2.N0(query) ? channel.name : query);
        if (simplified.length() == 0) {
            return O3.o_2.C0(all, 40);
        }
        String digits = digitsOnly(simplified);
        j4.p_2 scored = j4.k_2.M(O3.o_2.h0(all), new DispatchLambda(simplified, 0, digits));
        BackupFunction predicate = new BackupFunction(16);
        j4.g filtered = new j4.g(scored, true, predicate);
        return j4.k_2.Q(j4.k_2.M(j4.k_2.P(new Z3.h_2(filtered, new SortComparator2(3), 3), 40), new BackupFunction(17)));
    }

    /**
     * Fills matches, keyed by each channel's url key, and returns the ids written during this
     * call. An empty index returns at once with matches untouched. Tiers run from manual to fuzzy,
     * and each is reached only while the stored match's kind code is below that tier's gate.
     */
    public static HashSet matchChannels(List<NormalizedChannel> chans, ChannelIndex channelIndex, Map manualMatches, HashMap matches, boolean skipAmbiguous, boolean matchRegions) {
        HashSet matchedIds = new HashSet();
        List channels = channelIndex.channels;
        if (channels.isEmpty()) {
            return matchedIds;
        }
        HashMap channelsById = channelIndex.byId;
        HashMap channelIdsByName = channelIndex.idByName;
        HashMap idsByToken = channelIndex.idByKey;
        HashMap idsByNormalizedName = channelIndex.idByCode;
        HashMap indicesByToken = channelIndex.indicesByToken;
        HashMap idsByAlias = channelIndex.idByBaseKey;
        ArrayList tokensPerChannel = channelIndex.keysByChannel;
        ArrayList searchKeysPerChannel = channelIndex.digitsByChannel;
        ArrayList primaryNamesPerChannel = channelIndex.firstTokensByChannel;
        // Tokens shared by more guide channels than this are too common to gather fuzzy
        // candidates; 800 channels give 800/8+40 = 140.
        int maxCount = (channels.size() / 8) + 40;
        for (NormalizedChannel normalizedChannel : chans) {
            // Read once per channel; every path below calls putMatch at most once, so this value
            // is still current when it runs.
            EpgMatch existing = (EpgMatch) matches.get(normalizedChannel.channel.getUrlKey());
            String manualId = (String) manualMatches.get(normalizedChannel.key);
            // A manual choice naming an id missing from the index is ignored rather than stored.
            if (manualId == null || !channelsById.containsKey(manualId)) {
                manualId = null;
            }
            if (manualId != null) {
                putMatch(existing, matches, normalizedChannel, matchedIds, manualId, SourceKind.MANUAL);
            } else if (existing == null || existing.kind.code < 4) {
                String normalizedName = normalizedChannel.normalizedName;
                // An empty normalized name never reaches the index lookup.
                String idMatch = normalizedName.length() > 0 ? (String) channelIdsByName.get(normalizedName) : null;
                if (idMatch != null) {
                    putMatch(existing, matches, normalizedChannel, matchedIds, idMatch, SourceKind.ID);
                } else if (existing == null || existing.kind.code < 3) {
                    Channel channel = normalizedChannel.channel;
                    ChannelMetadata metadata = normalizedChannel.metadata;
                    String tvgId = channel.tvgId;
                    String tvgName = channel.tvgName;
                    String name = channel.name;
                    Iterable nameKeys = metadata.nameKeys;
                    // With skipAmbiguous, ambiguous names skip name-key matching but still reach
                    // the call sign tier below.
                    if (!skipAmbiguous || !isAmbiguousCallSign(name, tvgName, tvgId)) {
                        String nameMatch = null;
                        Iterator it = nameKeys.iterator();
                        while (it.hasNext()) {
                            String candidate = (String) idsByToken.get(it.next());
                            if (candidate != null && isCompatibleCandidate(matchRegions, channelsById, normalizedChannel, candidate)) {
                                nameMatch = candidate;
                                break;
                            }
                        }
                        if (nameMatch == null) {
                            // Alias keys are tried only when no name key found a compatible id.
                            Iterator it2 = metadata.altKeys.iterator();
                            while (it2.hasNext()) {
                                String candidate = (String) idsByAlias.get(it2.next());
                                if (candidate != null && isCompatibleCandidate(matchRegions, channelsById, normalizedChannel, candidate)) {
                                    nameMatch = candidate;
                                    break;
                                }
                            }
                        }
                        if (nameMatch != null) {
                            putMatch(existing, matches, normalizedChannel, matchedIds, nameMatch, SourceKind.NAME);
                            // Skips the call sign and fuzzy tiers once a name match is stored.
                            continue;
                        }
                    }
                    if (existing == null || existing.kind.code < 2) {
                        String callSign = metadata.callSign;
                        String callSignMatch = callSign != null ? (String) idsByNormalizedName.get(callSign) : null;
                        if (callSignMatch != null) {
                            putMatch(existing, matches, normalizedChannel, matchedIds, callSignMatch, SourceKind.CALLSIGN);
                        } else if (existing == null) {
                            String firstKey = (String) O3.o_2.o0(metadata.nameKeys);
                            if (firstKey == null) {
                                firstKey = "";
                            }
                            // Needs a first name key of at least three characters, and again skips
                            // ambiguous names when asked.
                            if (firstKey.length() >= 3 && (!skipAmbiguous || !isAmbiguousCallSign(name, tvgName, tvgId))) {
                                // fuzzy match against channels sharing a not too common token
                                HashSet candidates = new HashSet();
                                for (String token : (List<String>) metadata.tokens) {
                                    List indices = (List) indicesByToken.get(token);
                                    if (indices == null) {
                                        continue;
                                    }
                                    // Lists longer than maxCount are skipped, and the HashSet
                                    // merges indices reached through several tokens.
                                    if (indices.size() <= maxCount) {
                                        candidates.addAll(indices);
                                    }
                                }
                                if (!candidates.isEmpty()) {
                                    String searchKey = (String) O3.o_2.o0(metadata.nameKeys);
                                    if (searchKey == null) {
                                        searchKey = "";
                                    }
                                    String digits = digitsOnly(searchKey);
                                    // Region set and timeshift flag are computed once per channel
                                    // and compared with each candidate's label.
                                    Object regions = matchRegions ? O3.I_2.L(tokenSet(name), (Iterable) tokenSet(tvgName)) : O3.y_2.j;
                                    boolean timeshift = matchRegions && isTimeshift(name + " " + tvgName);
                                    Iterator candidateIterator = candidates.iterator();
                                    int bestIndex = -1;
                                    double bestScore = 0.0;
                                    double secondScore = 0.0;
                                    while (candidateIterator.hasNext()) {
                                        int index = ((Number) candidateIterator.next()).intValue();
                                        // Without region matching a candidate's flagged value must
                                        // equal the channel's variant; with it, region and
                                        // timeshift equality take that role.
                                        if (matchRegions || channelIndex.flagged[index] == metadata.variant) {
                                            if (matchRegions) {
                                                String firstName = (String) O3.o_2.o0(((ChannelInfo) channels.get(index)).names);
                                                if (firstName == null) {
                                                    firstName = "";
                                                }
                                                String label = firstName + " " + ((ChannelInfo) channels.get(index)).id;
                                                if (!regions.equals(tokenSet(label)) || timeshift != isTimeshift(label)) {
                                                    continue;
                                                }
                                            }
                                            List primaryNames = (List) primaryNamesPerChannel.get(index);
                                            // A candidate without primary names is never scored.
                                            if (!primaryNames.isEmpty()) {
                                                for (Object primaryName : primaryNames) {
                                                    String primary = (String) primaryName;
                                                    String own = metadata.primaryName;
                                                    // A primary name qualifies when equal to the
                                                    // channel's, or when both have three or more
                                                    // characters and k4.r_2.x0 holds in either order;
                                                    // only the first qualifying name is scored, since
                                                    // both branches below end in break.
                                                    if (!Objects.equals(primary, own) && (Math.min(primary.length(), own.length()) < 3
                                                            || !k4.r_2.x0(primary, own, false) && !k4.r_2.x0(own, primary, false))) {
                                                        continue;
                                                    }
                                                    List tokens = (List) tokensPerChannel.get(index);
                                                    List searchKeys = (List) searchKeysPerChannel.get(index);
                                                    int size = tokens.size();
                                                    double score = 0.0;
                                                    for (int t = 0; t < size; t++) {
                                                        // Only tokens whose digit key equals the digits of
                                                        // the channel's key are compared, so tokens with
                                                        // other numbers add nothing.
                                                        if (Objects.equals(searchKeys.get(t), digits)) {
                                                            Iterator keys = nameKeys.iterator();
                                                            if (!keys.hasNext()) {
                                                                // nameKeys must not be empty at this point.
                                                                throw new NoSuchElementException();
                                                            }
                                                            String key = (String) keys.next();
                                                            String token = (String) tokens.get(t);
                                                            double best = diceSimilarity(key, token);
                                                            N3.h_2 ordered;
                                                            if (key.length() <= token.length()) {
                                                                ordered = new N3.h_2(key, token);
                                                            } else {
                                                                ordered = new N3.h_2(token, key);
                                                            }
                                                            String shorter = (String) ordered.j;
                                                            String longer = (String) ordered.k;
                                                            // A shorter string of six or more characters, at
                                                            // least 60 percent of the longer and passing
                                                            // k4.r_2.x0, scores at least 0.82 +
                                                            // 0.15*shorter/longer; lengths 6 and 10 give 0.91.
                                                            if (shorter.length() >= 6 && shorter.length() * 10 >= longer.length() * 6 && k4.r_2.x0(longer, shorter, false)) {
                                                                best = Math.max(best, shorter.length() * 0.15 / longer.length() + 0.82);
                                                            }
                                                            while (keys.hasNext()) {
                                                                String nextKey = (String) keys.next();
                                                                // tokens.get(t) is the same token for every key, so
                                                                // best ends as the top score of all name keys
                                                                // against this one token.
                                                                String nextToken = (String) tokens.get(t);
                                                                double similarity = diceSimilarity(nextKey, nextToken);
                                                                N3.h_2 nextOrdered;
                                                                if (nextKey.length() <= nextToken.length()) {
                                                                    nextOrdered = new N3.h_2(nextKey, nextToken);
                                                                } else {
                                                                    nextOrdered = new N3.h_2(nextToken, nextKey);
                                                                }
                                                                String nextShorter = (String) nextOrdered.j;
                                                                String nextLonger = (String) nextOrdered.k;
                                                                if (nextShorter.length() >= 6 && nextShorter.length() * 10 >= nextLonger.length() * 6 && k4.r_2.x0(nextLonger, nextShorter, false)) {
                                                                    similarity = Math.max(similarity, nextShorter.length() * 0.15 / nextLonger.length() + 0.82);
                                                                }
                                                                best = Math.max(best, similarity);
                                                            }
                                                            score = Math.max(score, best);
                                                        }
                                                    }
                                                    // A new best pushes the old best to second place; an
                                                    // equal score only raises second, so a tie leaves no
                                                    // margin and is rejected below.
                                                    if (score > bestScore) {
                                                        bestIndex = index;
                                                        secondScore = bestScore;
                                                        bestScore = score;
                                                        break;
                                                    }
                                                    if (score > secondScore) {
                                                        secondScore = score;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // Accepts the top candidate only at 0.8 or more and at least
                                    // 0.04 ahead of the runner-up; 0.86 against 0.83 is rejected.
                                    // The stored id is the candidate's key field.
                                    if (bestIndex >= 0 && bestScore >= 0.8 && bestScore - secondScore >= 0.04) {
                                        putMatch(existing, matches, normalizedChannel, matchedIds, ((ChannelInfo) channels.get(bestIndex)).key, SourceKind.FUZZY);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return matchedIds;
    }

    /**
     * Drops the wrappers filterSharedChannels would keep, preserving order; an empty
     * sourcePlaylist returns the same list instance unfiltered.
     */
    public static List excludeSharedChannels(String sourcePlaylist, ArrayList chans, HashSet playlistIds) {
        if (sourcePlaylist.length() != 0) {
            ArrayList kept = new ArrayList();
            for (Object item : chans) {
                if (!Objects.equals(((NormalizedChannel) item).channel.playlistId, sourcePlaylist) && playlistIds.contains(((NormalizedChannel) item).channel.playlistId)) {
                    continue;
                }
                kept.add(item);
            }
            return kept;
        }
        return chans;
    }

    public static final void putMatch(EpgMatch existing, HashMap matches, NormalizedChannel normalizedChannel, HashSet matchedIds, String id, SourceKind sourceKind) {
        // Writes only when nothing is stored or the new kind code is strictly higher, so an equal
        // tier never replaces an earlier result; matchedIds gains the id only when written.
        if (existing == null || sourceKind.code > existing.kind.code) {
            matches.put(normalizedChannel.channel.getUrlKey(), new EpgMatch(id, sourceKind));
            matchedIds.add(id);
        }
    }
}
