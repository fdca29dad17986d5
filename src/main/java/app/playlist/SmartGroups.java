/*
 * Sorts channels into four keyword categories. Each category's sentinel key in groups maps through
 * patternForKey to a word-bounded keyword regex. filterByGroup walks a channel list and keeps the
 * channels whose group title the key's pattern accepts. Otherwise it falls back to matchesGroup,
 * which checks the name only when no other category's pattern claims the group. filterFavorites is
 * separate and only moves favorites to the front.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/** Auto-detected channel categories (sports, news, movies, kids),
 *  computed from each channel's group title and name.
 *
 *  Keys are `__smart_…__` sentinels rather than real group names. */
public abstract class SmartGroups {

    /** Smart group entries (key, label), in display order. */
    public static final List groups = O3.p_2.Q(new N3.h_2[]{new N3.h_2("__smart_sports__", "Sports"), new N3.h_2("__smart_news__", "News"), new N3.h_2("__smart_movies__", "Movies"), new N3.h_2("__smart_kids__", "Kids")});

    /** Keyword patterns matched against group titles, with the channel
     *  name as a fallback. */
    public static final k4.h_2 sportsPattern = new k4.h_2(0, "\\b(sports?|espn|tsn|sportsnet|fox ?sports|bein|dazn|nfl|nba|nhl|mlb|ncaa|ppv|football|soccer|golf|tennis|boxing|ufc|wwe|racing|f1|motorsport|cricket|rugby|sky ?sports|bt ?sport|tnt ?sports|cbs ?sports|nbc ?sports|acc ?network|sec ?network|big ?ten|redzone|cfl)\\b");

    /**
     * As in the sports list, the alternatives sit inside \b boundaries, so "news" matches as a
     * word but not inside "newsmax". Optional spaces (" ?") let both "foxnews" and "fox news"
     * match.
     */
    public static final k4.h_2 newsPattern = new k4.h_2(0, "\\b(news|cnn|msnbc|cnbc|fox ?news|bbc ?news|sky ?news|cbc ?news|ctv ?news|newsmax|bloomberg|al ?jazeera|euronews|weather|c-?span|abc ?news|cbs ?news|nbc ?news|global ?news|cp24)\\b");

    public static final k4.h_2 moviesPattern = new k4.h_2(0, "\\b(movies?|cinema|cinemax|hbo|showtime|starz|tmc|amc|tcm|fxm|crave|paramount ?\\+?|mgm|film|films|epix|hallmark ?movies|sundance|ifc|lifetime ?movies)\\b");

    /**
     * The bare "jr" alternative makes any group or name containing the word jr count as kids.
     */
    public static final k4.h_2 kidsPattern = new k4.h_2(0, "\\b(kids?|children|family|cartoons?|disney|nick(elodeon)?|nick ?jr|boomerang|baby ?tv|pbs ?kids|universal ?kids|treehouse|ytv|teletoon|cbeebies|cbbc|duck ?tv|jr)\\b");


    /** Reorder a channel list so the user's per-channel favorites come
     *  first. Empty [favs], or no favorite in the list, returns the list
     *  unchanged. */
    public static List filterFavorites(List list, Set favs) {
        c4.k_2.e(favs, "favs");
        if (favs.isEmpty()) return list;
        ArrayList favoriteList = new ArrayList();
        ArrayList otherList = new ArrayList();
        for (Object item : list) {
            // Membership is tested on each channel's getUrlKey, so favs must hold those keys;
            // relative order is kept within both halves.
            if (favs.contains(((Channel) item).getUrlKey())) {
                favoriteList.add(item);
            } else {
                otherList.add(item);
            }
        }
        return !favoriteList.isEmpty() ? O3.o_2.w0(favoriteList, otherList) : list;
    }


    public static List filterByGroup(String groupKey, List all) {
        c4.k_2.e(groupKey, "key");
        c4.k_2.e(all, "list");

        // Caches the group-title test for each distinct title, so many channels in one group run
        // that pattern once for the group.
        HashMap matchCache = new HashMap();
        k4.h_2 pattern = patternForKey(groupKey);
        // Unknown keys return before any scanning.
        if (pattern == null) return O3.w_2.j;

        ArrayList result = new ArrayList();

        for (Object item: all) {
            Channel c = (Channel) item;
            String group = c.group;
            Object cached = matchCache.get(group);
            if (cached == null) {
                cached = pattern.a(group);
                matchCache.put(group, cached);
            }
            boolean isMatch = ((Boolean) cached).booleanValue();

            // Example for the sports key: a channel in group "Entertainment" named "ESPN 2" fails
            // on the group. No other pattern claims that group, so the name match keeps it. The
            // same name in group "News" is dropped, because the news pattern claims the group.
            if (!isMatch) {
                isMatch = matchesGroup(groupKey, c.group, c.name);
            }
            if (isMatch)
                result.add(item);
        }
        return result;
    }

    /** Predicate: does [group] / [name] belong to the smart [key]?
     *  The group title decides first; the name is only consulted when no
     *  other smart pattern claims the group. */
    public static boolean matchesGroup(String key, String group, String chName) {
        c4.k_2.e(key, "key");
        c4.k_2.e(group, "group");
        c4.k_2.e(chName, "name");

        k4.h_2 pattern = patternForKey(key);
        if (pattern == null) return false;
        if (pattern.a(group)) return true;
        List patterns = O3.p_2.Q(new k4.h_2[]{sportsPattern, newsPattern, moviesPattern, kidsPattern});
        for (Object item : patterns) {
            k4.h_2 other = (k4.h_2) item;
            if (other != pattern && other.a(group)) {
                return false;
            }
        }
        return pattern.a(chName);
    }

    /**
     * Maps the four sentinel keys to their patterns. Any other key gives null, which filterByGroup
     * and matchesGroup treat as no match.
     */
    public static k4.h_2 patternForKey(String key) {
        switch (key) {
            case "__smart_sports__":
                return sportsPattern;
            case "__smart_movies__":
                return moviesPattern;
            case "__smart_kids__":
                return kidsPattern;
            case "__smart_news__":
                return newsPattern;

            default: {
                return null;
            }
        }
    }

}
