/*
 * Decides whether a program listing is a live sports event by scoring its title, description,
 * channel group and categories against fixed keyword lists and regex patterns, and accepts it at a
 * score of 4 or more. isSportsEvent runs a quick first pass that ends early on replays or on low
 * scores whose title EventTitleParser.sportPattern does not accept. Its second pass recomputes the
 * score from zero, weighs "A vs B" and "A at B" matchups, and rejects studio, trailing-live and
 * talk or news programs outright unless a matchup was found. containsWord gives whole-word keyword
 * checks, containsVersusMarker finds matchup separators, and matchesSportsChannel checks names
 * against broadcasters. The keyword lists and patterns are static fields built at class load; the
 * methods only read them, so calls need no particular order.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class SportsDetector {
    /**
     * Sport names matched against lower-cased categories: the first match in any category sets the
     * category score to 3. In the second pass a match in a raw category also confirms an "A at B"
     * title as sports.
     */
    public static final List<String> sportKeywords = O3.p_2.Q(new String[]{"sport", "sports", "football", "soccer", "basketball",
            "baseball", "hockey", "ice hockey", "tennis", "golf", "boxing", "mma", "wrestling", "motorsport",
            "motor sport", "racing", "rugby", "cricket", "volleyball", "athletics", "cycling", "olympic", "f\u00fatbol",
            "futbol", "deportes", "american football", "martial arts", "darts", "snooker", "handball", "lacrosse",
            "softball"});
    /**
     * League, competition and event names, checked with containsWord so that a hit must stand as a
     * whole word. A hit in the padded title adds 3; only when the title has none is the
     * description searched, and a hit there adds 1.
     */
    public static final List<String> leagueKeywords = O3.p_2.Q(new String[]{"nfl", "nba", "wnba", "mlb", "nhl", "mls", "ncaa", "ncaaf",
            "ncaab", "ufc", "pga", "lpga", "nascar", "indycar", "f1", "formula 1", "formula one", "motogp",
            "premier league", "champions league", "europa league", "la liga", "laliga", "serie a", "bundesliga",
            "ligue 1", "liga mx", "eredivisie", "fa cup", "carabao cup", "world cup", "euro 20", "copa america",
            "copa del rey", "concacaf", "uefa", "fifa", "atp", "wta", "wimbledon", "us open", "roland garros",
            "australian open", "super bowl", "world series", "stanley cup", "nba finals", "march madness",
            "college football", "college basketball", "monday night football", "sunday night football",
            "thursday night football", "sunday ticket", "wwe", "aew", "pfl", "bellator", "six nations", "ipl",
            "big bash", "ashes", "ryder cup", "masters", "grand prix", "sec ", "big ten", "acc ", "big 12", "pac-12",
            "efl", "championship", "afl", "nrl", "nwsl", "liv golf"});
    /**
     * Any one of these in the lower-cased title makes isSportsEvent return false in both passes,
     * whatever the rest of the score would be.
     */
    public static final List<String> replayKeywords = O3.p_2.Q(new String[]{"highlights", "highlight", "classic", "classics", "replay",
            "rerun", "re-run", "encore", "rewind", "best of", "greatest", "(r)", "[r]", "repeat", "recap", "review",
            "documentary", "30 for 30"});
    /**
     * Studio and magazine words; the first one found in the title subtracts 4. That cancels a
     * league hit plus a live marker: 3 + 2 - 4 = 1, which is below the threshold of 4.
     */
    public static final List<String> studioKeywords = O3.p_2.Q(new String[]{"preview", "pregame", "pre-game", "postgame", "post-game",
            "analysis", "magazine", "review", "recap", "countdown", "talk", "podcast", "show", "center", "centre",
            "tonight", "daily", "inside the", "first take", "get up", "pardon the", "sportscenter", "the herd",
            "undisputed", "news", "fantasy", "draft", "story of", "history of"});
    /**
     * Case-insensitive studio terms; the lookarounds forbid a letter or digit on either side, so
     * "talk" matches in "Sports Talk" but not in "talking". In the second pass a match rejects the
     * title unless a matchup was found.
     */
    public static final k4.h_2 studioPattern = new k4.h_2("(?i)(?<![\\p{L}\\p{N}])(inside the|pre-?game|post-?game|half-?time|game ?time|game ?day|tonight|center|centre|sportscenter|sportscentre|talk|show|countdown|desk|daily|insider|central|studio|roundtable|panel|preview|analysis|magazine|podcast|update|report|kickoff show|wrap|this week)(?![\\p{L}\\p{N}])");
    /**
     * Matches a title ending in the word "live", optionally followed by "!" or "." and trailing
     * spaces, unless "(" or "[" comes directly before it. "Boxing Live!" matches; "Live Boxing"
     * does not.
     */
    public static final k4.h_2 livePattern = new k4.h_2("(?i)(?<![(\\[])\\blive\\s*[!.]?\\s*$");
    /**
     * Needs a non-space character, whitespace, then "vs", "vs.", "v", "v.", "@" or "x", whitespace
     * and another non-space character. "Lakers vs Celtics" matches; a marker at either end of the
     * text does not.
     */
    public static final k4.h_2 versusPattern = new k4.h_2(0, "\\S\\s+(vs\\.?|v\\.?|@|x)\\s+\\S");
    /**
     * Live indicators looked for in the space-padded title; the first hit adds 2. The padding lets
     * "live " match a title that ends in "live".
     */
    public static final List<String> liveMarkers = O3.p_2.Q(new String[]{"live:", "live ", "(live)", "[live]", "en vivo", "en directo",
            "direct"});
    /**
     * Broadcaster names used only by matchesSportsChannel; in isSportsEvent a hit on the channel
     * group adds 1 to the score.
     */
    public static final List<String> broadcasterKeywords = O3.p_2.Q(new String[]{"sport", "espn", "dazn", "bein", "sky sports", "tsn",
            "fox sports", "nfl", "nba", "nhl", "mlb", "ppv", "ufc", "golf", "tennis", "football", "soccer", "deportes",
            "racing"});

    // True when the word occurs without a letter or digit before it and without a letter right after it
    public static boolean containsWord(String text, String word) {
        int index = k4.k_2.L0(text, word, 0, false, 6);
        while (index >= 0) {
            int next = index + 1;
            // A hit at index 0 counts as preceded by a space, and a hit that ends the text counts
            // as followed by one, so matches at either edge are accepted.
            char after = ' ';
            char before = index == 0 ? ' ' : text.charAt(index - 1);
            int end = word.length() + index;
            if (end < text.length()) {
                after = text.charAt(end);
            }
            if (!Character.isLetterOrDigit(before) && (!Character.isLetter(after) || k4.r_2.q0(word, " ", false))) {
                return true;
            }
            // The next lookup starts one character past this hit, so a rejected hit does not hide
            // a later good one. Example: in " wnba nba ", "nba" at index 2 fails because 'w' comes
            // before it, and the search then finds index 6.
            index = k4.k_2.L0(text, word, next, false, 4);
        }
        return false;
    }

    /**
     * Score parts: 3 for a sport category, 3 for a league in the title or else 1 for one in the
     * description, 3 for a matchup, 2 for a live marker in the title, 2 for a live category, 1 for
     * a sports channel group, minus 4 for a studio word, minus 2 for a talk, news, magazine or
     * documentary category. Example first pass: "Premier League: Arsenal v Chelsea" in group "Sky
     * Sports" scores 3 + 3 + 1 = 7.
     */
    public static boolean isSportsEvent(String title, String description, String channelGroup, List<String> categories) {
        if (k4.k_2.N0(title)) {
            return false;
        }
        // Padding with spaces lets keywords and markers that carry a leading or trailing space
        // match at the very start or end of the title.
        String paddedTitle = " " + title.toLowerCase(Locale.ROOT) + " ";
        // First pass: replays, or a low score without a sport-like title, end the check early
        boolean rejected = false;
        if (replayKeywords == null || !replayKeywords.isEmpty()) {
            for (String keyword : replayKeywords) {
                if (k4.k_2.B0(paddedTitle, keyword, false)) {
                    rejected = true;
                    break;
                }
            }
        }
        if (!rejected) {
            String lowerDescription = description.toLowerCase(Locale.ROOT);
            // Categories are lower-cased once into a copy, so every later check on lowerCategories
            // ignores case.
            ArrayList<String> lowerCategories = new ArrayList<>(O3.q_2.Y(categories, 10));
            for (String category : categories) {
                lowerCategories.add(category.toLowerCase(Locale.ROOT));
            }
            int score = 0;
            categoryLoop:
            for (String category : lowerCategories) {
                if (sportKeywords == null || !sportKeywords.isEmpty()) {
                    for (String keyword : sportKeywords) {
                        if (k4.k_2.B0(category, keyword, false)) {
                            // The category score is assigned, not added: the first sport keyword
                            // found in any category gives 3, and further sport categories add
                            // nothing.
                            score = 3;
                            break categoryLoop;
                        }
                    }
                }
            }
            boolean leagueInTitle = false;
            if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
                for (String league : leagueKeywords) {
                    if (containsWord(paddedTitle, league)) {
                        leagueInTitle = true;
                        break;
                    }
                }
            }
            if (leagueInTitle) {
                score += 3;
            } else if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
                for (String league : leagueKeywords) {
                    if (containsWord(lowerDescription, league)) {
                        score += 1;
                        break;
                    }
                }
            }
            // In this pass any " at " or any versus marker earns 3 without checking that the title
            // parses as a matchup; the second pass is stricter.
            if (k4.k_2.B0(title, " at ", false) || k4.k_2.B0(title, " AT ", false) || containsVersusMarker(title)) {
                score += 3;
            }
            if (liveMarkers == null || !liveMarkers.isEmpty()) {
                for (String marker : liveMarkers) {
                    if (k4.k_2.B0(paddedTitle, marker, false)) {
                        score += 2;
                        break;
                    }
                }
            }
            for (String category : lowerCategories) {
                if (Intrinsics.areEqual(category, "live") || k4.k_2.B0(category, "live event", false)) {
                    score += 2;
                    break;
                }
            }
            // Only the channel group is tested; the empty channel name adds nothing to the text
            // that is searched.
            if (matchesSportsChannel(channelGroup, "")) {
                score++;
            }
            if (studioKeywords == null || !studioKeywords.isEmpty()) {
                for (String keyword : studioKeywords) {
                    if (k4.k_2.B0(paddedTitle, keyword, false)) {
                        score -= 4;
                        break;
                    }
                }
            }
            for (String category : lowerCategories) {
                if (k4.k_2.B0(category, "talk", false) || k4.k_2.B0(category, "news", false)
                        || k4.k_2.B0(category, "magazine", false) || k4.k_2.B0(category, "documentary", false)) {
                    score -= 2;
                    break;
                }
            }
            // A score of 4 or more passes the first pass. Below that, the title must still be
            // accepted by EventTitleParser.sportPattern; for example, a title whose only point is
            // a league (score 3) survives only if that pattern accepts it.
            rejected = score >= 4 ? false : !EventTitleParser.sportPattern.a(title);
        }
        if (rejected) {
            return false;
        }

        // Second pass: full scoring
        String spacedTitle = " " + title.toLowerCase(Locale.ROOT) + " ";
        if (replayKeywords == null || !replayKeywords.isEmpty()) {
            for (String keyword : replayKeywords) {
                if (k4.k_2.B0(spacedTitle, keyword, false)) {
                    return false;
                }
            }
        }
        String lowerDescription = description.toLowerCase(Locale.ROOT);
        ArrayList<String> lowerCategories = new ArrayList<>(O3.q_2.Y(categories, 10));
        for (String category : categories) {
            lowerCategories.add(category.toLowerCase(Locale.ROOT));
        }
        int score = 0;
        categoryLoop:
        for (String category : lowerCategories) {
            if (sportKeywords == null || !sportKeywords.isEmpty()) {
                for (String keyword : sportKeywords) {
                    if (k4.k_2.B0(category, keyword, false)) {
                        score = 3;
                        break categoryLoop;
                    }
                }
            }
        }
        boolean leagueInTitle = false;
        if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
            for (String league : leagueKeywords) {
                if (containsWord(spacedTitle, league)) {
                    leagueInTitle = true;
                    break;
                }
            }
        }
        if (leagueInTitle) {
            score += 3;
        } else if (leagueKeywords == null || !leagueKeywords.isEmpty()) {
            for (String league : leagueKeywords) {
                if (containsWord(lowerDescription, league)) {
                    score += 1;
                    break;
                }
            }
        }
        boolean hasVersus = containsVersusMarker(title);
        boolean hasAt = k4.k_2.B0(title, " at ", false) || k4.k_2.B0(title, " AT ", false);
        // The matchup text is the first element of EventTitleParser.splitTrailingInfo(title),
        // computed only when a versus marker or " at " is present.
        String matchup = (hasVersus || hasAt) ? (String) EventTitleParser.splitTrailingInfo(title).first : null;
        // A versus title earns 3 only when its matchup text has no " at the " and versusPattern
        // finds a marker with text on both sides.
        boolean versusMatch = hasVersus && matchup != null && !k4.k_2.B0(matchup, " at the ", true) && versusPattern.a(matchup);
        if (versusMatch) {
            score += 3;
        } else if (hasAt && matchup != null && EventTitleParser.parseTitle(matchup) != null) {
            // An "A at B" title only counts when something else points to sports
            k4.h_2 sportPattern = EventTitleParser.sportPattern;
            // Evidence is tried in a fixed order: sportPattern on the title or on a value taken
            // from the description, then each raw category against sportPattern or sportKeywords,
            // then SportsNamesStore.sportsForText. The first success stops the search.
            boolean sportRelated = sportPattern.a(title) || sportPattern.a(k4.k_2.n1(200, description));
            if (!sportRelated) {
                sportCategoryLoop:
                for (String category : categories) {
                    if (EventTitleParser.sportPattern.a(category)) {
                        sportRelated = true;
                        break;
                    }
                    if (sportKeywords != null && sportKeywords.isEmpty()) {
                        continue;
                    }
                    for (String keyword : sportKeywords) {
                        // Raw categories are lower-cased here because this loop walks categories
                        // rather than lowerCategories.
                        String lowerCategory = category.toLowerCase(Locale.ROOT);
                        if (k4.k_2.B0(lowerCategory, keyword, false)) {
                            sportRelated = true;
                            break sportCategoryLoop;
                        }
                    }
                }
                if (!sportRelated) {
                    sportRelated = !SportsNamesStore.sportsForText(title).isEmpty();
                }
            }
            if (sportRelated) {
                score += 3;
            }
        }
        if (liveMarkers == null || !liveMarkers.isEmpty()) {
            for (String marker : liveMarkers) {
                if (k4.k_2.B0(spacedTitle, marker, false)) {
                    score += 2;
                    break;
                }
            }
        }
        for (String category : lowerCategories) {
            if (Intrinsics.areEqual(category, "live") || k4.k_2.B0(category, "live event", false)) {
                score += 2;
                break;
            }
        }
        if (matchesSportsChannel(channelGroup, "")) {
            score++;
        }
        // The checks in this block are hard rejections that apply only when the title is neither a
        // versus match nor an at-title accepted by EventTitleParser.parseTitle. A real matchup
        // faces only the soft penalties further down.
        if (!(versusMatch || (hasAt && EventTitleParser.parseTitle(title) != null))) {
            if (studioPattern.a(title)) {
                return false;
            }
            // When livePattern matches and the LIVE check on this same line does not exempt the
            // title, only a digit somewhere in the title or a match of
            // EventTitleParser.eventRoundPattern keeps the check from returning false.
            if (livePattern.a(title) && !k4.r_2.x0(k4.k_2.s1(title).toString(), "LIVE", false)) {
                boolean hasDigit = false;
                for (int position = 0; position < title.length(); position++) {
                    if (Character.isDigit(title.charAt(position))) {
                        hasDigit = true;
                        break;
                    }
                }
                if (!hasDigit && !EventTitleParser.eventRoundPattern.a(title)) {
                    return false;
                }
            }
            if (!categories.isEmpty()) {
                for (String category : categories) {
                    String lowerCategory = category.toLowerCase(Locale.ROOT);
                    // A category matching any of these ends the check with false, unlike the soft
                    // minus 2 further down. "analysis" and "interview" appear only in this list.
                    List<String> nonEventWords = O3.p_2.Q(new String[]{"talk", "news", "magazine", "analysis", "documentary",
                            "interview"});
                    if (nonEventWords.isEmpty()) {
                        continue;
                    }
                    for (String word : nonEventWords) {
                        if (k4.k_2.B0(lowerCategory, word, false)) {
                            return false;
                        }
                    }
                }
            }
        }
        // Matchup titles reach this penalty too. A title with a sport category (3) and a versus
        // match (3) that also holds a studio word scores 3 + 3 - 4 = 2, which is below 4.
        if (studioKeywords == null || !studioKeywords.isEmpty()) {
            for (String keyword : studioKeywords) {
                if (k4.k_2.B0(spacedTitle, keyword, false)) {
                    score -= 4;
                    break;
                }
            }
        }
        for (String category : lowerCategories) {
            if (k4.k_2.B0(category, "talk", false) || k4.k_2.B0(category, "news", false)
                    || k4.k_2.B0(category, "magazine", false) || k4.k_2.B0(category, "documentary", false)) {
                score -= 2;
                break;
            }
        }
        // This final adjustment runs only for titles that sportPattern accepts and
        // ProgramCache.containsOnlyKnownWords approves. A description accepted by
        // EventTitleParser.replayPattern costs 4. Otherwise a score below 4 is raised to exactly 4
        // when ProgramCache.buildGameTitle returns non-null for the description, eventRoundPattern
        // matches it, or a category is live, live event, sports event or sporting event.
        if (EventTitleParser.sportPattern.a(title) && ProgramCache.containsOnlyKnownWords(title, "", "")) {
            if (EventTitleParser.replayPattern.a(description)) {
                score -= 4;
            } else if (score < 4) {
                if (ProgramCache.buildGameTitle(description) == null && !EventTitleParser.eventRoundPattern.a(description)) {
                    boolean liveCategory = false;
                    for (String category : lowerCategories) {
                        if (Intrinsics.areEqual(category, "live") || k4.k_2.B0(category, "live event", false)
                                || k4.k_2.B0(category, "sports event", false)
                                || k4.k_2.B0(category, "sporting event", false)) {
                            liveCategory = true;
                            break;
                        }
                    }
                    if (!liveCategory) {
                        // The score is below 4 in this branch, so this always returns false.
                        return score >= 4;
                    }
                }
                score = 4;
            }
        }
        return score >= 4;
    }

    /**
     * Builds one lower-cased string from the group, a space and the name, and returns true on the
     * first broadcaster keyword found in it. A group "Sky Sports HD" matches through "sport".
     */
    public static boolean matchesSportsChannel(String channelGroup, String channelName) {
        String combined = ComposeUtils.appendAndBuild(new StringBuilder().append(channelGroup), " ", channelName).toLowerCase(Locale.ROOT);
        List<String> keywords = broadcasterKeywords;
        if (keywords == null || !keywords.isEmpty()) {
            for (String keyword : keywords) {
                if (k4.k_2.B0(combined, keyword, false)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    // True for an '@' or a whitespace-separated token "v", "x", "v.", "vs" or "vs."
    public static boolean containsVersusMarker(String text) {
        // Any '@' in the text is enough, even one without spaces around it.
        if (k4.k_2.K0(text, '@', 0, false, 6) >= 0) {
            return true;
        }
        int length = text.length();
        int start = 0;
        // Tokenizes by hand: skips a run of separators, takes the next run of non-separators as
        // one token, and tests only tokens of one to three characters.
        while (start < length) {
            while (start < length) {
                char ch = text.charAt(start);
                // Java whitespace, Unicode space characters and char 133 all count as separators.
                if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch) && ch != 133) {
                    break;
                }
                start++;
            }
            int end = start;
            while (end < length) {
                char ch = text.charAt(end);
                if (Character.isWhitespace(ch) || Character.isSpaceChar(ch) || ch != ch || ch == 133) {
                    break;
                }
                end++;
            }
            int tokenLength = end - start;
            // Tokens of four or more characters are never markers, so a word such as "versus" is
            // ignored.
            if (1 <= tokenLength && tokenLength < 4) {
                char first = text.charAt(start);
                // Char 383 is folded to 's' before lower-casing, both here and for the second
                // character.
                if (first == 383) {
                    first = 's';
                }
                char lowerFirst = Character.toLowerCase(first);
                // "x" and "V" match as single characters, "v." and "vs" as two characters, and
                // "vs." as three. "xs" and "v1" do not match.
                if (tokenLength == 1) {
                    if (lowerFirst == 'v' || lowerFirst == 'x') {
                        return true;
                    }
                } else if (lowerFirst == 'v') {
                    char second = text.charAt(start + 1);
                    if (second == 383) {
                        second = 's';
                    }
                    char lowerSecond = Character.toLowerCase(second);
                    if (tokenLength == 2) {
                        if (lowerSecond == '.' || lowerSecond == 's') {
                            return true;
                        }
                    } else if (lowerSecond == 's' && text.charAt(start + 2) == '.') {
                        return true;
                    }
                }
            }
            // Continues scanning from the end of this token; the loop ends once start reaches the
            // text length.
            start = end;
        }
        return false;
    }
}
