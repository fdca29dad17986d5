/*
 * Pulls structure out of programme titles: parseMatchup looks for an away/home team pair, and
 * parseEventTitle splits a title into a cleaned event name and an optional venue string.
 * parseMatchup takes groups 1 and 2 of each match of a case-dependent pattern as away and home
 * candidates. It trims each candidate at words ending in a period and strips leading live/replay
 * markers from the away side. It then returns the first pair that passes the length, word-set and
 * reject-pattern checks. parseEventTitle peels separator and suffix matches off the title and
 * joins what they captured into the venue.
 */
package app.epg;

import collections.CollectionUtils;
import collections.SetBuilder;
import checks.NullChecks;
import iterators.SequenceIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import sequences.Sequence;
import text.GroupValueList;
import text.MatchResult;
import text.Regex;
import text.StringUtils;
import text.StringsJVM;
import tuples.Pair2;

public abstract class TitleParser {
    public static final Regex separatorPattern = new Regex("");
    public static final Regex suffixPattern = new Regex("");
    public static final Regex cleanupPattern = new Regex("");
    public static final Regex trimPattern = new Regex("");
    public static final Regex mixedCasePattern = new Regex("");
    public static final Regex upperCasePattern = new Regex("");
    /**
     * If the last word of the away candidate, lower-cased, is in this set, the pair is rejected,
     * so text such as "Coverage starts" before the separator is not taken as a team.
     */
    public static final Set trailingWords = SetBuilder.of(new String[]{"live", "recorded", "filmed", "tonight", "today", "kickoff", "coverage", "starts", "begins", "airs", "look", "night", "day", "christmas", "weekend", "home", "back", "lunch", "dinner", "breakfast", "battle", "", "showdown", "shootout", "murder", "death", "love", "life", "party", "sunset", "sunrise", "morning", "evening", "afternoon", "nights", "days"});
    /**
     * The same check applied to the first lower-cased word of the home candidate.
     */
    public static final Set leadingWords = SetBuilder.of(new String[]{"the", "", "", "home", "night", "noon", "midnight", "dawn", "dusk", "", "last", "first", "large", "", "christmas", "sunset", "sunrise", "once", "least", "best", "this", "that", "", "your", "our", "his", "her", "their"});
    /**
     * Lookarounds on letters and digits are used instead of \b so that accented and other Unicode
     * letters count as part of a word; a home candidate containing any of these venue words is
     * rejected.
     */
    public static final Regex venuePattern = new Regex("(?i)(?<![\\p{L}\\p{N}])(stadium|arena|field|park|center|centre|gardens?|dome|speedway|raceway|circuit|" + "course|coliseum|ballpark|fieldhouse|pavilion|hall|theatre|theater|club|casino|" + "hotel|motor|links|downs|racecourse|bowl|studios?)(?![\\p{L}\\p{N}])");
    public static final Regex firstHomeRejectPattern = new Regex("", 0);
    public static final Regex secondHomeRejectPattern = new Regex("");
    /**
     * Anchored at the start and repeatable, so stacked markers go in one replace: "LIVE: Watch
     * Boston" becomes "Boston".
     */
    public static final Regex livePrefixPattern = new Regex("^(?:(?:Watch|Live|LIVE|Replay|REPLAY|Re-Air|En Vivo|EN VIVO|Today|Tonight|Coverage|Highlights|Full Match)\\b[:\\s-]*)+");
    public static final Regex sportPattern = new Regex("(?i)(?<![\\p{L}\\p{N}])(football|basketball|baseball|hockey|soccer|futbol|tennis|golf|boxing|mma|ufc|rugby|cricket|racing|nascar|f1|formula 1|indycar|motogp|motorsports?|wrestling|volleyball|softball|lacrosse|nfl|nba|wnba|mlb|nhl|mls|cfl|xfl|ufl|ncaa|ncaaf|ncaab|atp|wta|pga|lpga|premier league|la ?liga|serie a|bundesliga|ligue 1|liga mx|champions league|europa league|uefa|wwe|aew)(?![\\p{L}\\p{N}])");
    public static final Regex eventPattern = new Regex("(?i)(?<![\\p{L}\\p{N}])(quarter-?finals?|semi-?finals?|finals?|round of \\d+|round \\d+|game \\d+|week \\d+|" + "match ?day ?\\d*|grand prix|championship|tournament|qualifying|qualifier|race|" + "bout|main card|main event|prelims|playoffs?|bowl|cup|open|derby|classic)" + "(?![\\p{L}\\p{N}])");
    public static final Regex replayPattern = new Regex("(?i)(?<![\\p{L}\\p{N}])(highlights?|replay|re-?air|encore|rerun|re-run|best of|classic game|" + "from (?:19|20)\\d\\d|recap|look back|looks back|preview|previews|" + "analysis|discuss|discusses|talk)(?![\\p{L}\\p{N}])");

    /**
     * Returns Pair2(away, home), or null when no match yields an acceptable pair.
     */
    public static Pair2 parseMatchup(String str) {
        Regex casePattern;
        NullChecks.checkParameter(str, "text");
        // Cheap early exit before any regex work when neither marker substring occurs in the
        // title.
        if (!StringUtils.contains(str, "", false) && !StringUtils.contains(str, "", false)) {
            return null;
        }
        int index = 0;
        // Titles with any lower-case letter use a different pattern than all-caps titles
        while (true) {
            if (index >= str.length()) {
                casePattern = upperCasePattern;
                break;
            }
            if (Character.isLowerCase(str.charAt(index))) {
                casePattern = mixedCasePattern;
                break;
            }
            index++;
        }
        // Only the first 400 characters are scanned, which bounds regex work on long descriptions;
        // shorter titles are scanned whole.
        Sequence matches = Regex.findAll(casePattern, StringUtils.take(str, 400));
        SequenceIterator iterator = new SequenceIterator(matches);

        while (iterator.hasNext()) {
            MatchResult part = (MatchResult) iterator.next();

            List awayWords = StringUtils.split((String) ((GroupValueList) part.groupValues()).get(1), new char[]{});
            // Starts past the last element so the loop below can walk the away words backwards.
            ListIterator iterator2 = awayWords.listIterator(awayWords.size());

            // Drop everything up to the last word ending in a period
            int bulletIndex = -1;
            int lastDotIndex;
            while (true) {
                if (!iterator2.hasPrevious()) {
                    lastDotIndex = -1;
                    break;
                }
                String word = (String) iterator2.previous();
                // A dotted word counts as a sentence end only if more than three characters come
                // before the dot: "Tonight." qualifies, while "St." (two before the dot) does not.
                if (StringsJVM.endsWith(word, ".", false) && word.length() - 1 > 3) {
                    // After previous(), nextIndex() is the index of the word just returned. For
                    // ["Recap", "tonight.", "Boston"] this gives 1, and dropping 2 words leaves
                    // ["Boston"].
                    lastDotIndex = iterator2.nextIndex();
                    break;
                }
            }
            if (lastDotIndex >= 0) {
                awayWords = CollectionUtils.drop(awayWords, lastDotIndex + 1);
            }

            String joinedAway = CollectionUtils.joinToString(awayWords, " ", null, null, null, 62);
            String away = StringUtils.trim(livePrefixPattern.replace(joinedAway, "")).toString();

            // Keep everything up to the first word ending in a period
            List homeWords = StringUtils.split((String) ((GroupValueList) part.groupValues()).get(2), new char[]{});
            int wordIndex = 0;
            for (String word : (List<String>) homeWords) {
                if (StringsJVM.endsWith(word, ".", false) && word.length() - 1 > 3) {
                    bulletIndex = wordIndex;
                    break;
                }
                wordIndex++;
            }
            if (bulletIndex >= 0) {
                // Taking bulletIndex + 1 keeps the dotted word itself, and its dot is stripped on
                // the next line. For example, ["Chicago", "Tonight.", "More"] becomes "Chicago
                // Tonight".
                homeWords = CollectionUtils.take(homeWords, bulletIndex + 1);
            }

            String home = StringUtils.trim(StringUtils.removeSuffix(StringUtils.trim(CollectionUtils.joinToString(homeWords, " ", null, null, null, 62)).toString(), ".")).toString();
            // Both sides need at least two characters and must differ ignoring case, so a title
            // repeating one name on both sides is rejected.
            if (away.length() >= 2 && home.length() >= 2 && !away.equalsIgnoreCase(home)) {
                String lastAwayWord = (String) CollectionUtils.last(StringUtils.split(away, new char[]{}));
                Locale locale = Locale.ROOT;
                String lastAwayLower = lastAwayWord.toLowerCase(locale);
                if (!trailingWords.contains(lastAwayLower)) {
                    String firstHomeLower = ((String) CollectionUtils.first(StringUtils.split(home, new char[]{}))).toLowerCase(locale);
                    // Any one of these four checks on the home side rejects the pair, and the loop
                    // moves on to the next match.
                    if (!leadingWords.contains(firstHomeLower) && !firstHomeRejectPattern.containsMatchIn(home) && !secondHomeRejectPattern.containsMatchIn(home) && !venuePattern.containsMatchIn(home)) {
                        return new Pair2(away, home);
                    }
                }
            }
        }

        return null;
    }

    /**
     * Returns Pair2(cleaned title, venue), where venue is null when nothing was captured; blank
     * input gives the trimmed empty title with a null venue.
     */
    public static Pair2 parseEventTitle(String str) {
        NullChecks.checkParameter(str, "text");
        String title = StringUtils.trim(str).toString();
        if (title.length() == 0) {
            return new Pair2(title, null);
        }
        ArrayList list = new ArrayList<>();
        ArrayList venueParts = new ArrayList<>();
        // Each of up to three passes searches the current title from its start. When the text
        // before the match does not contain trimPattern, the captured group is inserted at the
        // front and the title is cut to that text. Each later cut lands earlier in the string, so
        // inserting at index 0 keeps the parts in left-to-right order. A rejected match leaves the
        // title unchanged, so the remaining passes see that same match again.
        for (int regs = 0; regs < 3; regs++) {
            MatchResult match = separatorPattern.find(title, 0);
            if (match != null) {
                String after = title.substring(0, match.range().first);
                String after2 = StringUtils.trimEnd(after).toString();
                if (!trimPattern.containsMatchIn(after2)) {
                    list.add(0, StringUtils.trim((String) ((GroupValueList) match.groupValues()).get(1)).toString());
                    title = after;
                }
            }
        }
        for (int suffixes = 0; suffixes < 2; suffixes++) {
            MatchResult match2 = suffixPattern.find(title, 0);
            if (match2 != null) {
                venueParts.add(StringUtils.trim((String) ((GroupValueList) match2.groupValues()).get(1)).toString());
                // range().last is the inclusive end of the match, so +1 keeps only the text after
                // it.
                title = title.substring(match2.range().last + 1);
            }
        }

        String title2 = StringUtils.trim(cleanupPattern.replace(title, "")).toString();
        // Suffix captures come before separator captures in the venue, all joined by single
        // spaces.
        ArrayList list2 = CollectionUtils.plus(venueParts, list);
        String venue = null;
        if (!list2.isEmpty()) {
            venue = CollectionUtils.joinToString(list2, " ", null, null, null, 62);
        }
        return new Pair2(title2, venue);
    }
}
