/*
 * Sorts TV channels into four smart categories (sports, news, movies, kids) by matching regexes
 * against each channel's group and name, and reorders channel lists so favourites come first. The
 * keys in categories are the same keys patternFor switches on, and filterByCategory and
 * matchesCategory both resolve their key through patternFor, so an unknown key gives an empty list
 * or false. filterByCategory tests the group first, caching the result per group, and falls back
 * to matchesCategory, which looks at the channel name only when no other category claims the
 * group.
 */
package app.epg;

import collections.CollectionUtils;
import collections.EmptyList;
import collections.ListBuilder;
import checks.NullChecks;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import text.Regex;
import tuples.Pair2;

public abstract class ProgramCategories {
    /**
     * The alternations are wrapped in \b so that terms match as whole words, and " ?" accepts both
     * spaced and joined forms, so "fox sports" and "foxsports" both match.
     */
    public static final Regex sportsPattern = new Regex("\\b(sports?|espn|tsn|sportsnet|fox ?sports|bein|dazn|nfl|nba|nhl|mlb|ncaa|ppv|" + "football|soccer|golf|tennis|boxing|ufc|wwe|racing|f1|motorsport|cricket|rugby|" + "sky ?sports|bt ?sport|tnt ?sports|cbs ?sports|nbc ?sports|acc ?network|sec ?network|" + "big ?ten|redzone|cfl)\\b", 0);
    public static final Regex newsPattern = new Regex("\\b(news|cnn|msnbc|cnbc|fox ?news|bbc ?news|sky ?news|cbc ?news|ctv ?news|" + "newsmax|bloomberg|al ?jazeera|euronews|weather|c-?span|abc ?news|" + "cbs ?news|nbc ?news|global ?news|cp24)\\b", 0);
    public static final Regex moviesPattern = new Regex("\\b(movies?|cinema|cinemax|hbo|showtime|starz|tmc|amc|tcm|fxm|crave|paramount ?\\+?|mgm|film|films|" + "epix|hallmark ?movies|sundance|ifc|lifetime ?movies)\\b", 0);
    public static final Regex kidsPattern = new Regex("\\b(kids?|children|family|cartoons?|disney|nick(elodeon)?|nick ?jr|boomerang|baby ?tv|" + "pbs ?kids|universal ?kids|treehouse|ytv|teletoon|cbeebies|cbbc|duck ?tv|jr)\\b", 0);
    /**
     * Pairs each category key with its display label; every key here must also appear as a case in
     * patternFor, or that category would always come back empty.
     */
    public static final List categories = ListBuilder.of(new Pair2[]{new Pair2("__smart_sports__", "Sports"), new Pair2("__smart_news__", "News"), new Pair2("__smart_movies__", "Movies"), new Pair2("__smart_kids__", "Kids")});

    /**
     * Stable partition: favourites keep their relative order and go before the rest, for example
     * [A, B, C] with favs holding C's stream key gives [C, A, B]. The input list itself is
     * returned when favs is empty or when no channel matches. Elements must be Channel objects.
     */
    public static List favoritesFirst(List list, Set favs) {
        NullChecks.checkParameter(favs, "favs");
        if (favs.isEmpty()) {
            return list;
        }
        ArrayList list2 = new ArrayList<>();
        ArrayList list3 = new ArrayList<>();
        for (Object obj : list) {
            if (favs.contains(((Channel) obj).streamKey())) {
                list2.add(obj);
            } else {
                list3.add(obj);
            }
        }
        return !list2.isEmpty() ? CollectionUtils.plus(list2, list3) : list;
    }

    public static List filterByCategory(String key, List list) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(list, "list");
        // Built fresh on each call, so the cache never outlives one filtering pass; values are the
        // boxed Boolean results of the group match.
        HashMap matchCache = new HashMap<>();
        Regex pattern = patternFor(key);
        if (pattern == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList filter = new ArrayList<>();
        for (Object i : list) {
            Channel channel = (Channel) i;
            String group = channel.group;
            // Group matches are cached, many channels share the same group
            Object matched = matchCache.get(group);
            if (matched == null) {
                matched = pattern.containsMatchIn(group);
                matchCache.put(group, matched);
            }
            // A channel is kept when its group matches; otherwise matchesCategory decides from the
            // name. For example, with the sports key, group "Entertainment" and name "ESPN 2" it
            // is kept, but with group "News" it is dropped.
            if (!(Boolean) matched && !matchesCategory(key, group, channel.name)) {
                continue;
            }
            filter.add(i);
        }
        return filter;
    }

    public static boolean matchesCategory(String key, String group, String name) {
        NullChecks.checkParameter(key, "key");
        NullChecks.checkParameter(group, "group");
        NullChecks.checkParameter(name, "name");
        Regex pattern = patternFor(key);
        if (pattern == null) {
            return false;
        }
        if (pattern.containsMatchIn(group)) {
            return true;
        }
        // The list also contains pattern itself; the identity check below skips it, which works
        // because patternFor returns these same static instances.
        List others = ListBuilder.of(new Regex[]{sportsPattern, newsPattern, moviesPattern, kidsPattern});
        // A group that belongs to another category keeps the channel out of this one
        for (Object other : others) {
            Regex regex = (Regex) other;
            if (regex != pattern && regex.containsMatchIn(group)) {
                return false;
            }
        }
        // Reached only when no category matches the group, so the name alone decides.
        return pattern.containsMatchIn(name);
    }

    /**
     * Returns null for any key not listed, and both callers treat null as "no such category".
     */
    public static Regex patternFor(String key) {
        switch (key) {
            case "__smart_sports__":
                return sportsPattern;
            case "__smart_movies__":
                return moviesPattern;
            case "__smart_kids__":
                return kidsPattern;
            case "__smart_news__":
                return newsPattern;
            default:
                break;
        }
        return null;
    }
}
