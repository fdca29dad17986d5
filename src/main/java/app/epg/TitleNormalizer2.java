/*
 * Reduces channel names to a comparison key and uses that key to find alternative channels.
 * normalize strips up to two leading tags and blanks out bracketed text and the characters in
 * superscriptPattern. It then lowercases the name, splits it on runs of characters that are
 * neither letters nor digits, drops quality tags, and joins what is left with no separator.
 * Results are memoised in normalizedCache under its own lock. findSimilar keeps other channels
 * whose key equals the source's, skipping repeated URLs, and returns at most five ordered by
 * SortComparator2 mode 0.
 */
package app.epg;

import collections.EmptyList;
import collections.ListUtils;
import collections.SetBuilder;
import common.ChannelFilter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import runtime.Intrinsics;
import text.Regex;
import text.StringUtils;
import ui.CardsKt;

public final class TitleNormalizer2 {
    /**
     * Checked against lowercased tokens, so every entry is lowercase, for example "1080p" or
     * "fhd".
     */
    public static final Set qualityTags = SetBuilder.setOf(new String[]{"hd", "fhd", "uhd", "sd", "4k", "8k", "hq", "lq", "hevc", "h264", "h265", "x265", "1080p", "1080", "720p", "720", "2160p", "50fps", "60fps", "raw", "backup", "bkp", "alt", "vip", "plus", "multi", "live", "tv"});
    /**
     * Matches one leading tag: bracketed or parenthesised text of 1 to 12 characters, 2 to 4
     * letters then a colon or pipe, or 2 to 3 letters then " - ". For example, "AB: News" becomes
     * "News".
     */
    public static final Regex leadingTagPattern = new Regex("^\\s*(?:\\[[^\\]]{1,12}\\]|\\([^)]{1,12}\\)|[A-Za-z]{2,4}\\s*[:|]|[A-Za-z]{2,3}\\s+-\\s+)\\s*");
    /**
     * Runs from any opening bracket to the first closing bracket of any kind, so nested brackets
     * are not balanced.
     */
    public static final Regex bracketPattern = new Regex("[\\[(\\{][^\\])}]*[\\])}]");
    public static final Regex superscriptPattern = new Regex("[\u1d34\u1d30\u1d41\u02e2\u1d37\u2074]+");
    /**
     * Maps raw name to key, shared by all callers. It is emptied all at once when it reaches
     * 100000 entries.
     */
    public static final HashMap normalizedCache = new HashMap();

    public static List findSimilar(Channel channel, List list, ChannelFilter channelFilter) {
        Intrinsics.checkNotNullParameter(channel, "c");
        Intrinsics.checkNotNullParameter(list, "all");
        String normalize = normalize(channel.name);
        // Names whose key is shorter than two characters get no matches, which avoids pairing
        // names that normalise to almost nothing.
        if (normalize.length() < 2) {
            return EmptyList.INSTANCE;
        }
        HashSet hashSet = new HashSet();
        // Seeding with the source URL excludes the source itself and any copy of it.
        hashSet.add(channel.url);
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
            Channel channel2 = (Channel) obj;
            // The URL check runs before the costlier normalize. add then records the URL so later
            // entries with the same URL are skipped.
            if (!hashSet.contains(channel2.url) && normalize(channel2.name).equals(normalize) && ((Boolean) channelFilter.test(channel2)).booleanValue() && hashSet.add(channel2.url)) {
                arrayList.add(obj);
            }
        }
        // Mode 0 puts channels from other playlists first, before the cut to five.
        return ListUtils.take(ListUtils.sortedWith(arrayList, new SortComparator2(0, channel)), 5);
    }

    public static String normalize(String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        HashMap hashMap = normalizedCache;
        String str2;
        // Only the lookup and the insert hold the lock. Two threads may therefore compute the same
        // name at once, and both store the same key.
        synchronized (hashMap) {
            str2 = (String) hashMap.get(str);
        }
        if (str2 != null) {
            return str2;
        }
        String stripped = str;
        // Two passes remove stacked tags, so "[X] AB: News" becomes "News".
        for (int i = 0; i < 2; i++) {
            stripped = leadingTagPattern.replace(stripped, "");
        }
        // A space rather than nothing keeps words apart. For example, "News(HD)Sport" becomes
        // "News Sport", which gives tokens news and sport.
        String replace = bracketPattern.replace(stripped, " ");
        String replace2 = superscriptPattern.replace(replace, " ");
        String lowerCase = replace2.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        java.util.regex.Pattern compile = java.util.regex.Pattern.compile("[^\\p{L}\\p{N}]+");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        StringUtils.init(0);
        Matcher matcher = compile.matcher(lowerCase);
        // With no separator at all, tokens come from CardsKt.charsOf on the whole string.
        // Otherwise the loop collects the text between separator runs.
        Iterable charsOf = matcher.find() ? null : CardsKt.charsOf(lowerCase.toString());
        if (charsOf == null) {
            ArrayList arrayList = new ArrayList(10);
            int i2 = 0;
            do {
                // Pieces before a leading separator or after a trailing one are empty, and the
                // length filter below drops them.
                arrayList.add(lowerCase.subSequence(i2, matcher.start()).toString());
                i2 = matcher.end();
            } while (matcher.find());
            arrayList.add(lowerCase.subSequence(i2, lowerCase.length()).toString());
            charsOf = arrayList;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : charsOf) {
            String str3 = (String) obj;
            if (str3.length() > 0 && !qualityTags.contains(str3)) {
                arrayList2.add(obj);
            }
        }
        ArrayList arrayList3 = arrayList2;
        // When only quality tags remain, keep every token instead
        if (arrayList2.isEmpty()) {
            String lowerCase2 = replace2.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            java.util.regex.Pattern compile2 = java.util.regex.Pattern.compile("[^\\p{L}\\p{N}]+");
            Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
            StringUtils.init(0);
            Matcher matcher2 = compile2.matcher(lowerCase2);
            Iterable charsOf2 = matcher2.find() ? null : CardsKt.charsOf(lowerCase2.toString());
            if (charsOf2 == null) {
                ArrayList arrayList4 = new ArrayList(10);
                int i3 = 0;
                do {
                    arrayList4.add(lowerCase2.subSequence(i3, matcher2.start()).toString());
                    i3 = matcher2.end();
                } while (matcher2.find());
                arrayList4.add(lowerCase2.subSequence(i3, lowerCase2.length()).toString());
                charsOf2 = arrayList4;
            }
            ArrayList arrayList5 = new ArrayList();
            for (Object obj2 : charsOf2) {
                if (((String) obj2).length() > 0) {
                    arrayList5.add(obj2);
                }
            }
            arrayList3 = arrayList5;
        }
        // The join uses no separator. For example, "AB: Sky Sports 1 FHD" yields tokens sky,
        // sports and 1 (fhd is a quality tag), which gives "skysports1".
        String join = ListUtils.join(arrayList3, "", null, null, null, 62);
        HashMap hashMap2 = normalizedCache;
        synchronized (hashMap2) {
            // The map is cleared before the insert, so it never exceeds 100000 entries.
            if (hashMap2.size() >= 100000) {
                hashMap2.clear();
            }
            hashMap2.put(str, join);
        }
        return join;
    }
}
