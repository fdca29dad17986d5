/*
 * Decides whether schedule entries count as sports matches and gives them a display category,
 * caching the work heavily. isSports memoises the channel classification by group and name.
 * checkMatch records per-entry bit flags: 1 and 2 mark checked and matched for non-sports
 * channels, and 4 and 8 do the same for sports channels, so one entry can hold a result for each
 * kind. Classification results are shared between entries with equal title, description,
 * categories and sports flag through ItemKey-keyed maps. computeMatches can prefill resultCache in
 * parallel for upcoming entries. clearCaches empties everything under the lock.
 */
package app.epg;

import app.crash.ValueTransform;
import app.imagecache.ServiceFactory;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public final class SearchIndex {
    public volatile long statsTotalMs;
    public volatile long statsIndexMs;
    public volatile long statsFilterMs;
    public volatile long statsCheckMs;
    /**
     * Identity maps, so two equal-looking entries from different loads keep separate flags.
     */
    public IdentityHashMap<PlaylistEntry, Integer> channelFlags;
    public IdentityHashMap<PlaylistEntry, Integer> matchFlags;
    public final HashMap<String, Boolean> nameCache;
    public final IdentityHashMap<PlaylistEntry, String> categoryByChannel;
    public IdentityHashMap<PlaylistEntry, String> categoryCache;
    public HashMap<ItemKey, Boolean> knownKeys;
    public HashMap<ItemKey, Boolean> resultCache;
    public final Object lock;
    /**
     * Below this many unchecked keys, computeMatches does nothing and leaves the work to
     * checkMatch.
     */
    public final int batchThreshold = 2000;
    public final K3.l_2 executorLazy;

    public SearchIndex() {
        this.channelFlags = new IdentityHashMap<PlaylistEntry, Integer>();
        this.matchFlags = new IdentityHashMap<PlaylistEntry, Integer>();
        this.nameCache = new HashMap<String, Boolean>();
        this.categoryByChannel = new IdentityHashMap<PlaylistEntry, String>();
        this.categoryCache = new IdentityHashMap<PlaylistEntry, String>();
        this.knownKeys = new HashMap<ItemKey, Boolean>();
        this.resultCache = new HashMap<ItemKey, Boolean>();
        this.lock = new Object();
        // The executor is created only when computeMatches first needs it.
        this.executorLazy = a4.a_2.G(new ServiceFactory(8));
    }

    /**
     * Takes the lock so the caches are not cleared halfway while another locked section runs.
     */
    public final void clearCaches() {
        Object object = this.lock;
        synchronized (object) {
            this.channelFlags.clear();
            this.matchFlags.clear();
            this.knownKeys.clear();
            this.resultCache.clear();
            this.nameCache.clear();
            this.categoryByChannel.clear();
            this.categoryCache.clear();
        }
    }

    public final String resolveCategory(PlaylistEntry entry) {
        // categoryCache is checked first, then categoryByChannel; whatever is found or computed
        // ends up in categoryCache.
        String category = this.categoryCache.get(entry);
        if (category == null) {
            category = this.categoryByChannel.get(entry);
            if (category == null) {
                String title = entry.title;
                String description = entry.description;
                List categories = entry.categories;
                String categoryStr = L3.n_2.V0(categories, " ", null, null, null, 62);
                // Padding with spaces on both sides and lowercasing lets word checks match at the
                // very start or end of the text.
                String contents = Y3.j_2.i(new StringBuilder(" ").append(title).append(" ").append(description).append(" "), categoryStr, " ")
                        .toLowerCase(Locale.ROOT);
                String leagueTag = null;
                Iterator tags = L3.o_2.v0(new String[]{"", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", "", "",
                        "", "", "", "", "", "", ""}).iterator();
                while (tags.hasNext()) {
                    String tag = (String) tags.next();
                    // The first tag in list order that SportsClassifier.containsWord finds wins,
                    // so earlier tags take priority over later ones.
                    if (SportsClassifier.containsWord(contents, tag)) {
                        leagueTag = tag;
                        break;
                    }
                }
                if (leagueTag == null) {
                    // First category that contains a sport keyword and is more specific than "sport(s)"
                    String genre = null;
                    for (Object item : categories) {
                        String categoryName = (String) item;
                        List keywords = SportsClassifier.sportKeywords;
                        boolean matches = false;
                        for (Object keyword : keywords) {
                            String lower = categoryName.toLowerCase(Locale.ROOT);
                            if (g4.l_2.h0(lower, (String) keyword, false)) {
                                matches = true;
                                break;
                            }
                        }
                        if (!matches) {
                            continue;
                        }
                        if (!categoryName.equalsIgnoreCase("sports") && !categoryName.equalsIgnoreCase("sport")) {
                            genre = categoryName;
                            break;
                        }
                    }
                    // When no category qualifies, the generic "Sports" label is used.
                    category = genre != null ? genre : "Sports";
                } else {
                    String mapped = null;
                    // The switch on hashCode is guarded by equals, so a hash collision cannot map
                    // the wrong tag.
                    switch (leagueTag.hashCode()) {
                        case 104632941:
                            if (leagueTag.equals("ncaab")) {
                                mapped = "";
                            }
                            break;
                        case 104632945:
                            if (leagueTag.equals("")) {
                                mapped = "";
                            }
                            break;
                        case 1829802999:
                            if (leagueTag.equals("formula 1")) {
                                mapped = "";
                            }
                            break;
                    }
                    if (mapped != null) {
                        category = mapped;
                    } else if (leagueTag.length() <= 5) {
                        // Short unmapped tags are uppercased, e.g. "abc" becomes "ABC".
                        category = leagueTag.toUpperCase(Locale.ROOT);
                    } else {
                        // Longer tags are broken by g4.l_2.G0, each piece goes through
                        // ValueTransform(12), and the pieces are joined with spaces.
                        category = L3.n_2.V0(g4.l_2.G0(leagueTag, new char[]{}), " ", null, null, new ValueTransform(12), 30);
                    }
                }
            }
            this.categoryCache.put(entry, category);
        }
        return category;
    }

    public final void computeMatches(List<Channel> channels, IdentityHashMap<Channel, List<PlaylistEntry>> scheduleMap, long now) {
        try {
            // A LinkedHashSet removes duplicate keys shared by many entries, so each distinct
            // programme is checked once.
            LinkedHashSet<ItemKey> ableToCheck = new LinkedHashSet<ItemKey>();
            for (Channel channel : channels) {
                List<PlaylistEntry> entries = scheduleMap.get(channel);
                if (entries == null || entries.isEmpty()) {
                    continue;
                }
                boolean sports = this.isSports(channel);
                // The same flag bits as in checkMatch, so entries that checkMatch has already
                // handled for this channel kind are skipped.
                int checkedFlag = sports ? 4 : 1;
                for (PlaylistEntry entry : entries) {
                    // Entries that have already ended fall through to the next entry.
                    if (entry.end > now) {
                        // Only programmes starting within the next three hours
                        if (entry.start <= 10800000L + now) {
                            Integer flags = this.channelFlags.get(entry);
                            if (((flags != null ? flags.intValue() : 0) & checkedFlag) == 0) {
                                ItemKey key = new ItemKey(entry.title, entry.description, entry.categories, sports);
                                if (!this.knownKeys.containsKey(key)) {
                                    ableToCheck.add(key);
                                }
                            }
                            continue;
                        }
                        // Breaking at the first entry beyond the window assumes each channel's
                        // entries are in start order; unsorted lists would miss later entries
                        // inside the window.
                        break;
                    }
                }
            }
            if (ableToCheck.size() < this.batchThreshold) {
                return;
            }
            K3.h_2 executorInfo = (K3.h_2) this.executorLazy.getValue();
            ExecutorService executor = (ExecutorService) executorInfo.j;
            int parallelism = ((Number) executorInfo.k).intValue();
            List<ItemKey> toCheck = L3.n_2.g1(ableToCheck);
            Boolean[] results = new Boolean[toCheck.size()];
            // Four chunks per thread, with ceiling division for the size; e.g. 10000 keys and
            // parallelism 4 give 16 chunks of (10000+15)/16 = 625.
            int chunkCount = parallelism * 4;
            int chunkSize = (toCheck.size() + chunkCount - 1) / chunkCount;
            d4.b_2 chunkStarts = R2.D_2.V(L3.o_2.t0(toCheck), chunkSize);
            ArrayList<Future> futures = new ArrayList<Future>(L3.p_2.B0(chunkStarts, 10));
            Iterator iterator = chunkStarts.iterator();
            while (((d4.c_2) iterator).l) {
                int start = ((d4.c_2) iterator).a();
                // One ItemCheckTask is submitted per start value from chunkStarts, each sharing
                // toCheck and the results array.
                futures.add(executor.submit(new ItemCheckTask(start, toCheck, chunkSize, results)));
            }
            for (Future future : futures) {
                // Waits for every chunk before reading results; a task failure surfaces here as an
                // ExecutionException, rethrown unchecked.
                future.get();
            }
            int size = toCheck.size();
            for (int i = 0; i < size; i++) {
                Boolean result = results[i];
                Y3.l_2.b(result);
                // Results go only into resultCache; the per-entry flags are filled in later by
                // checkMatch when it meets these keys.
                this.resultCache.put(toCheck.get(i), result);
            }
            toCheck.size();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final boolean isSports(Channel channel) {
        // The cache key combines the channel's group and name, so channels with the same pair
        // share one classification.
        StringBuilder builder = Y3.j_2.l(channel.group, "");
        String name = channel.name;
        String key = builder.append(name).toString();
        HashMap<String, Boolean> cache = this.nameCache;
        Boolean cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        boolean sports = SportsClassifier.isSportsChannel(channel.group, name);
        // Past 200000 names the whole cache is dropped at once, which bounds memory at the cost of
        // recomputing.
        if (cache.size() > 200000) {
            cache.clear();
        }
        cache.put(key, sports);
        return sports;
    }

    public final boolean checkMatch(Channel channel, PlaylistEntry entry) {
        boolean sports = this.isSports(channel);
        int checkedFlag = sports ? 4 : 1;
        int matchFlag = sports ? 8 : 2;
        Integer stored = this.matchFlags.get(entry);
        int flags;
        // matchFlags is consulted before channelFlags, and no entry in either means no bits are
        // set yet.
        if (stored == null && (stored = this.channelFlags.get(entry)) == null) {
            flags = 0;
        } else {
            flags = stored;
        }
        if ((flags & checkedFlag) == 0) {
            ItemKey key = new ItemKey(entry.title, entry.description, entry.categories, sports);
            Boolean cached = this.resultCache.get(key);
            boolean matched;
            // resultCache is tried before knownKeys, and SportsClassifier runs only when both
            // miss.
            if (cached == null && (cached = this.knownKeys.get(key)) == null) {
                matched = SportsClassifier.isSportsProgram(entry.title, entry.description, sports ? "sport" : "", entry.categories);
            } else {
                matched = cached;
            }
            this.resultCache.put(key, matched);
            // The old bits are kept and the new ones added; e.g. a sports channel with no prior
            // flags and a match gives 4|0|8 = 12, and the method returns true because 12 & 8 is
            // non-zero.
            flags = checkedFlag | flags | (matched ? matchFlag : 0);
        }
        // Written on every call, including cached ones, so flags found in channelFlags are copied
        // into matchFlags.
        this.matchFlags.put(entry, flags);
        return (flags & matchFlag) != 0;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
