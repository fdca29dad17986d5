/*
 * Reduces channel names to a comparison key by removing provider prefixes, bracketed text,
 * superscript markers and quality words. findSimilar uses that key to pick other channels that are
 * probably the same station. Keys are memoised in a shared, size-capped map guarded by its own
 * lock.
 */
package app.playlist;

import app.util.LanCheckReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class NameNormalizer {

    /**
     * These words are removed from names, for example "hd", "1080p" and "backup", so quality
     * variants of one channel share a key.
     */
    public static final Set QUALITY_TAGS = O3.I_2.a0(new String[]{"hd", "fhd", "uhd", "sd", "4k", "8k", "hq", "lq", "hevc", "h264", "h265", "x265", "1080p", "1080", "720p", "720", "2160p", "50fps", "60fps", "raw", "backup", "bkp", "alt", "vip", "plus", "multi", "live", "tv"});
    /**
     * Matches one leading tag: a bracketed or parenthesised label of at most 12 characters, 2 to 4
     * letters followed by ":" or "|", or 2 to 3 letters followed by " - ".
     */
    public static final k4.h_2 PREFIX_PATTERN = new k4.h_2("^\\s*(?:\\[[^\\]]{1,12}\\]|\\([^)]{1,12}\\)|[A-Za-z]{2,4}\\s*[:|]|[A-Za-z]{2,3}\\s+-\\s+)\\s*");
    public static final k4.h_2 BRACKET_PATTERN = new k4.h_2("[\\[(\\{][^\\])}]*[\\])}]");
    public static final k4.h_2 SUPERSCRIPT_PATTERN = new k4.h_2("[ᴴᴰᵁˢᴷ⁴]+");
    /**
     * Maps a raw name to its key and is shared by all threads. It is cleared completely when it
     * reaches 100000 entries.
     */
    public static final HashMap nameCache = new HashMap();

    /**
     * A key shorter than 2 characters returns O3.w_2.j, because it is too weak to match on.
     */
    public static List findSimilar(Channel channel, List all, boolean favorites, LanCheckReference lanCheckReference) {
        c4.k_2.e(channel, "c");
        c4.k_2.e(all, "all");
        String normalizeName = normalizeName(channel.name);
        if (normalizeName.length() < 2) {
            return O3.w_2.j;
        }
        HashSet seen = new HashSet();
        seen.add(channel.id);
        ArrayList matches = new ArrayList();
        Iterator iterator = all.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Channel other = (Channel) next;
            // An id is added to seen only after lanCheckReference accepts the channel. This drops
            // duplicates and the channel itself, while a rejected channel does not block a later
            // one with the same id.
            if (!seen.contains(other.id) && normalizeName(other.name).equals(normalizeName) && (Boolean) lanCheckReference.b(other) && seen.add(other.id)) {
                matches.add(next);
            }
        }
        return O3.o_2.C0(O3.o_2.A0(matches, new ChannelOrder(channel, favorites)), 5);
    }

    public static String normalizeName(String name) {
        c4.k_2.e(name, "name");
        String cached;
        synchronized (nameCache) {
            cached = (String) nameCache.get(name);
        }
        if (cached != null) {
            return cached;
        }
        String stripped = name;
        // Two passes remove stacked prefixes. "[UK] US: News" loses both "[UK]" and "US:".
        for (int i = 0; i < 2; i++) {
            stripped = PREFIX_PATTERN.g(stripped, "");
        }
        // For "UK: BBC One HD (backup)", removing the prefix and the brackets leaves the words
        // bbc, one and hd, and hd is then dropped.
        String replace = SUPERSCRIPT_PATTERN.g(BRACKET_PATTERN.g(stripped, " "), " ");
        String lowerCase = replace.toLowerCase(Locale.ROOT);
        c4.k_2.d(lowerCase, "toLowerCase(...)");
        Iterable words = new k4.h_2("[^\\p{L}\\p{N}]+").h(lowerCase, 0);
        ArrayList arrayList = new ArrayList();
        for (Object next : words) {
            String word = (String) next;
            if (word.length() > 0 && !QUALITY_TAGS.contains(word)) {
                arrayList.add(next);
            }
        }
        // only quality tags left: keep them rather than an empty key
        if (arrayList.isEmpty()) {
            String lowerCase2 = replace.toLowerCase(Locale.ROOT);
            c4.k_2.d(lowerCase2, "toLowerCase(...)");
            Iterable allWords = new k4.h_2("[^\\p{L}\\p{N}]+").h(lowerCase2, 0);
            arrayList = new ArrayList();
            for (Object next : allWords) {
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
        }
        // The remaining words are joined by O3.o_2.s0. Lookup and store take the lock separately,
        // so two threads may compute the same key; the result is identical.
        String joinToString = O3.o_2.s0(arrayList, "", null, null, null, 62);
        HashMap hashMap = nameCache;
        synchronized (hashMap) {
            if (hashMap.size() >= 100000) {
                hashMap.clear();
            }
            hashMap.put(name, joinToString);
        }
        return joinToString;
    }
}
