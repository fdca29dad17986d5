/*
 * Derives a two-team matchup title from a channel or event name, falling back to sentences near
 * the start of its description, and turns that title into a search key. extractTitle passes the
 * name through the whitespace, parenthesised-live and live-prefix patterns, then asks splitMatchup
 * to cut it at one of the listed separators, and both halves must pass isTeamName. When the name
 * gives no pair, the description is cut into sentences and matched against hostsPattern and then
 * visitsPattern. toSearchKey builds on extractTitle. All patterns and sets are built once in the
 * static block and the fields are never reassigned.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class TitleParser2 {
    public static final k4.h_2 showKeywordPattern;
    public static final k4.h_2 livePattern;
    public static final k4.h_2 finalScorePattern;
    public static final k4.h_2 upcomingPattern;
    public static final k4.h_2 inGamePattern;
    public static final k4.h_2 bracketedLivePattern;
    public static final k4.h_2 livePrefixPattern;
    public static final k4.h_2 inGameLivePattern;
    public static final k4.h_2 gameDayPattern;
    public static final k4.h_2 parenLivePattern;
    public static final k4.h_2 whitespacePattern;
    public static final k4.h_2 vsSeparatorPattern;
    public static final k4.h_2 sentenceEndPattern;
    public static final k4.h_2 leaguePattern;
    public static final k4.h_2 sportKeywordPattern;
    public static final k4.h_2 sportsTitlePattern;
    public static final k4.h_2 americanFootballPattern;
    public static final k4.h_2 footballTitlePattern;
    public static final List titleSeparators;
    public static final k4.h_2 trailingDetailPattern;
    public static final Set nameParticles;
    public static final k4.h_2 hostsPattern;
    public static final k4.h_2 visitsPattern;

    static {
        // The lookarounds forbid a letter or digit on either side, so 'news' matches as a whole
        // word in 'sports news' but not inside 'newsroom'; livePattern and leaguePattern have the
        // same shape.
        showKeywordPattern = new k4.h_2(0, "(?<![\\p{L}\\p{N}])(sportscenter|sports ?center|pre-?game|post-?game|pre ?show|post ?show|preshow|postshow|game ?day|game ?time|countdown|classics?|highlights?|talk(in'?)?|inside(?:r)?|total access|fantasy|draft|replays?|rewind|playback|re-?air|news|magazine|poker|scoreboard|nfl today|football night in america|fox nfl|league pass|preview|report|weekly|in 60|tonight|kickoff|shows?|podcasts?|recap|review|analysis|tailgate|playbook|game plan|coaches|mic'?d up|trophy case|rotation|wrap|this week|the season|update|round ?up|scoreline|matchup|today|live from|on demand|encore|documentary|behind the|final score|best of|greatest|memorable)(?![\\p{L}\\p{N}])");
        livePattern = new k4.h_2(0, "(?<![\\p{L}\\p{N}])live(?![\\p{L}\\p{N}])");
        finalScorePattern = new k4.h_2(0, "(football|basketball|hockey|baseball|soccer|game)\\s+final\\b|\\bfinal\\s+(score|word)");
        // The anchored alternatives match only at the start, as in 'next game: ...' or 'upcoming -
        // ...', while 'future events' or 'no games scheduled' match anywhere.
        upcomingPattern = new k4.h_2(0, "^\\s*(next|last|previous|upcoming)\\s+(game|match)\\b|future events|not found yet|^\\s*upcoming\\s*[-:]|no (game|event)s? (scheduled|found)");
        inGamePattern = new k4.h_2(0, "in-game");
        bracketedLivePattern = new k4.h_2("(?i)\\(\\s*live\\s*\\)|\\[\\s*live\\s*\\]");
        // Matches a leading 'live' with a colon, dash or exclamation mark and any spaces after it;
        // in 'LIVE: Eagles at Giants' the match is 'LIVE: '.
        livePrefixPattern = new k4.h_2("(?i)^live\\s*[:\\-!]\\s*");
        inGameLivePattern = new k4.h_2("(?i)in-game\\s+live\\s+gameday|in-game\\s+live");
        gameDayPattern = new k4.h_2("(?i)game ?day");
        parenLivePattern = new k4.h_2("(?i)\\(\\s*live\\s*\\)");
        whitespacePattern = new k4.h_2("\\s+");
        // Matches at, vs, vs., v or @ with whitespace on both sides, in any case; toSearchKey
        // splits the extracted title with it.
        vsSeparatorPattern = new k4.h_2("(?i)\\s+(?:at|vs\\.?|v|@)\\s+");
        // The lookbehind needs a lowercase letter or digit before the punctuation, so 'Dallas
        // hosts Chicago. Kickoff at 8' breaks after 'Chicago.', but 'NFL. ' does not break.
        sentenceEndPattern = new k4.h_2("(?<=[a-z0-9])[.!?]\\s+");
        leaguePattern = new k4.h_2(0, "(?<![\\p{L}\\p{N}])(nfl|ncaaf|ncaab|ncaam|ncaaw|ncaa|nba|wnba|nhl|mlb|milb|mls|nwsl|cfl|uefa|college football|college basketball|premier league|champions league|europa league|la ?liga|serie a|bundesliga|ligue 1|liga mx|thanksgiving football|thanksgiving day|high school|super bowl|f\u00fatbol americano|futbol americano)(?![\\p{L}\\p{N}])");
        sportKeywordPattern = new k4.h_2(0, "sport|football|basketball|hockey|baseball|soccer|nfl|nba|nhl|mlb|ncaa|mls|cfl|wnba|milb|rugby|fight|boxing|mma");
        // Matches a whole title: one to three qualifier words, a sport word, an optional 'game' or
        // 'doubleheader' and an optional '(live)' or '(hd)', e.g. 'nfl sunday football game'.
        sportsTitlePattern = new k4.h_2(0, "^(?:live\\s*[:\\-]\\s*)?(?:(?:nfl|ncaa|ncaaf|ncaab|nba|wnba|nhl|mlb|milb|mls|cfl|college|high school|hs|women'?s college|men'?s college|thanksgiving|monday night|sunday night|thursday night|saturday night|sunday|monday|thursday|saturday|friday night|premier league|uefa|champions league)\\s+){1,3}(?:football|basketball|hockey|baseball|soccer)(?:\\s+(?:game|doubleheader))?\\s*(?:\\((?:live|hd)\\))?$");
        americanFootballPattern = new k4.h_2(0, "^(?:live\\s*[:\\-]\\s*)?(?:f[u\u00fa]tbol americano(?:\\s+(?:nfl|ncaa))?|nfl f[u\u00fa]tbol(?: americano)?|f[u\u00fa]tbol americano universitario)$");
        // Its capital classes are written out and there is no inline (?i): one to four words
        // starting with a capital, then a capitalised sport name, e.g. 'Big Ten Football'.
        footballTitlePattern = new k4.h_2("^(?:live\\s*[:\\-]\\s*)?(?:[\\p{Lu}][\\p{L}0-9.'&-]*\\s+){1,4}(?:Football|Basketball|Hockey|Baseball|Soccer)$");
        // splitMatchup tries these in list order, and ' at ' comes last; a separator whose halves
        // fail isTeamName does not end the search, the next one is tried.
        titleSeparators = O3.p_2.Q(new String[]{" vs. ", " vs ", " v. ", " v ", " @ ", " at "});
        // Anchored at the end after whitespace, it covers trailing extras such as 'possible ...',
        // a '(live ...)' or '(replay)' note, '- week ...', 'in-game ...' or a sport word and what
        // follows, e.g. ' - week 3' in 'Giants - week 3'.
        trailingDetailPattern = new k4.h_2(0, "\\s+(?:possible\\b.*|\\((?:live|hd|spanish|replay|delayed)[^)]*\\)|-\\s+(?:week|game|round).*|\\bin-game\\b.*|(?:college|nfl|ncaa|nba|nhl|mlb|high school)?\\s*(?:football|basketball|hockey|baseball|soccer)\\b.*)$");
        // Lowercase words that isTeamName accepts after the first word, at most one per name, e.g.
        // 'de' in 'Union de Norte'.
        nameParticles = O3.I_2.a0(new String[]{"of", "de", "la", "del", "da", "do", "the", "and", "&", "st.", "fc", "cf", "sc", "van", "von", "el"});
        // Groups 1 and 3 are up to four words, each starting with a capital or digit, and group 2
        // is the verb; a leading 'The', and a 'the' after the verb, stay outside the name groups
        // because isTeamName rejects names that start with 'the'.
        hostsPattern = new k4.h_2("(?:^|[.!?]\\s+)(?:The\\s+)?([\\p{Lu}0-9][\\p{L}0-9.'&-]*(?:\\s+[\\p{Lu}0-9][\\p{L}0-9.'&-]*){0,3})\\s+(hosts?|visits?)\\s+(?:the\\s+)?([\\p{Lu}0-9][\\p{L}0-9.'&-]*(?:\\s+[\\p{Lu}0-9][\\p{L}0-9.'&-]*){0,3})");
        // Same shape as hostsPattern, with at, vs, vs. or @ as group 2.
        visitsPattern = new k4.h_2("(?:^|[.!?]\\s+)(?:The\\s+)?([\\p{Lu}0-9][\\p{L}0-9.'&-]*(?:\\s+[\\p{Lu}0-9][\\p{L}0-9.'&-]*){0,3})\\s+(at|vs\\.?|@)\\s+(?:the\\s+)?([\\p{Lu}0-9][\\p{L}0-9.'&-]*(?:\\s+[\\p{Lu}0-9][\\p{L}0-9.'&-]*){0,3})");
    }

    /**
     * Returns null when neither the name nor the description yields two names that pass
     * isTeamName.
     */
    public static String extractTitle(String name, String description) {
        // U+00A0 is paired with a plain space first because Java's \s does not match U+00A0 unless
        // Unicode character classes are enabled, so whitespacePattern alone would not reach it.
        String title = k4.r_2.v0(name, '\u00a0', ' ');
        String collapsed = k4.k_2.o1(whitespacePattern.g(title, " ")).toString();
        // Handling '(Live)' before the split keeps it from landing inside a team name, where
        // isTeamName would reject the parenthesis.
        String title2 = parenLivePattern.g(collapsed, " ");
        N3.n_2 direct = splitMatchup(k4.k_2.o1(livePrefixPattern.g(title2, "")).toString());
        if (direct != null) {
            // j and k hold the left and right names and l the separator that matched, in the order
            // splitMatchup built them.
            String first = (String) direct.j;
            String second = (String) direct.k;
            return ComposeUtils.concat3(first,
                    k4.r_2.u0(k4.r_2.u0(k4.r_2.u0((String) direct.l, " v. ", " vs ", false), " v ", " vs ", false),
                            " vs. ", " vs ", false),
                    second);
        }
        if (k4.k_2.N0(description)) {
            return null;
        }
        // Otherwise look for "X hosts Y" / "X at Y" sentences near the start of the description
        String head = k4.k_2.n1(400, description);
        // Sentences are tried in order and the first one that yields two valid names decides the
        // result.
        for (String sentence : (List<String>) sentenceEndPattern.h(head, 0)) {
            k4.e matchHost = hostsPattern.b(sentence, 0);
            if (matchHost != null) {
                // Groups 1 and 3 are the candidate names; if either fails isTeamName, the visits
                // pattern and then the next sentence are tried.
                String first = k4.k_2.o1((String) ((O3.F_2) matchHost.a()).get(1)).toString();
                String second = k4.k_2.o1((String) ((O3.F_2) matchHost.a()).get(3)).toString();
                if (isTeamName(first) && isTeamName(second)) {
                    // The hosting team goes after ' at ': 'Dallas hosts Chicago' gives 'Chicago at
                    // Dallas', and 'Chicago visits Dallas' also gives 'Chicago at Dallas'.
                    return k4.r_2.x0((String) ((O3.F_2) matchHost.a()).get(2), "host", true)
                            ? ComposeUtils.concat3(second, " at ", first)
                            : ComposeUtils.concat3(first, " at ", second);
                }
            }
            k4.e matchVs = visitsPattern.b(sentence, 0);
            if (matchVs != null) {
                String first = k4.k_2.o1((String) ((O3.F_2) matchVs.a()).get(1)).toString();
                String second = k4.k_2.o1((String) ((O3.F_2) matchVs.a()).get(3)).toString();
                if (isTeamName(first) && isTeamName(second)) {
                    // The connector is lowercased, so 'VS.' and 'vs.' are handled alike.
                    String connector = ((String) ((O3.F_2) matchVs.a()).get(2)).toLowerCase(Locale.ROOT);
                    return k4.r_2.u0(first + " " + k4.k_2.r1(connector, '.') + " " + second, " @ ", " at ", false);
                }
            }
        }
        return null;
    }

    /**
     * Returns the left name, the right name and the matched separator, or null when no separator
     * gives two valid names.
     */
    public static N3.n_2 splitMatchup(String title) {
        List separators = titleSeparators;
        for (String separator : (List<String>) separators) {
            int index = k4.k_2.L0(title, separator, 0, true, 2);
            // A separator at the very start would leave no left name, so only positive positions
            // are used.
            if (index > 0) {
                String left = title.substring(0, index);
                String right = title.substring(separator.length() + index);
                // Text up to a colon in the left half is dropped, so 'Week 5: Eagles vs. Giants'
                // keeps ' Eagles' as the left part.
                int colon = k4.k_2.Q0(left, ':', 0, 6);
                if (colon >= 0) {
                    left = left.substring(colon + 1);
                }
                // Trailing details are stripped from the right half only, e.g. 'Giants - week 3'
                // leaves 'Giants'.
                String cleaned = trailingDetailPattern.g(right, "");
                // A further separator in the remainder means this is not a plain two-team title
                if (!separators.isEmpty()) {
                    Iterator iterator = separators.iterator();
                    while (iterator.hasNext()) {
                        if (k4.k_2.B0(cleaned, (String) iterator.next(), true)) {
                            return null;
                        }
                    }
                }
                String first = k4.k_2.o1(left).toString();
                String second = k4.k_2.r1(k4.k_2.o1(cleaned).toString(), '.', ',', '-', ':');
                if (isTeamName(first) && isTeamName(second)) {
                    return new N3.n_2(first, second, separator);
                }
            }
        }
        return null;
    }

    /**
     * The word-count and first-word rules run before the character scan, and each failing rule
     * returns false at once.
     */
    public static boolean isTeamName(String name) {
        Iterable parts = k4.k_2.d1(name, new char[]{' '});
        ArrayList words = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                words.add(part);
            }
        }
        // One to five non-empty words: 'Golden State Warriors' passes, while an empty or all-space
        // string does not.
        if (words.isEmpty() || words.size() > 5) {
            return false;
        }
        Set stopWords = O3.I_2.a0(new String[]{"the", "a", "an", "my", "our", "your"});
        String firstWord = ((String) words.get(0)).toLowerCase(Locale.ROOT);
        // Stop words are compared in lowercase, so 'The Bears' and 'the Bears' both fail.
        if (stopWords.contains(firstWord)) {
            return false;
        }
        // The first character must be an uppercase letter or a digit, so '76ers' passes and
        // 'eagles' fails.
        if (!Character.isUpperCase(((String) words.get(0)).charAt(0)) && !Character.isDigit(((String) words.get(0)).charAt(0))) {
            return false;
        }
        // A possessive followed by a space rejects phrases such as "Today's Big Game".
        if (k4.k_2.B0(name, "'s ", false) || k4.k_2.B0(name, "\u2019s ", false)) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char it = name.charAt(i);
            if (it == '|' || it == '(' || it == ')' || it == '?' || it == '!') {
                return false;
            }
        }
        // Lowercase words after the first are only allowed as name particles, and at most one of them
        int lowerCount = 0;
        for (String word : (List<String>) O3.o_2.k0(words, 1)) {
            if (Character.isLowerCase(word.charAt(0))) {
                String lower = word.toLowerCase(Locale.ROOT);
                if (nameParticles.contains(lower)) {
                    lowerCount++;
                    continue;
                }
                return false;
            }
        }
        // 'Club de la Plata' has two particles and fails, while 'Club de Plata' has one and
        // passes.
        if (lowerCount <= 1) {
            return true;
        }
        return false;
    }

    public static String toSearchKey(String name, String description) {
        String path = extractTitle(name, description);
        if (path == null) {
            return null;
        }
        // A title with no separator gives fewer than two parts, and the result is null.
        List parts = vsSeparatorPattern.h(path, 2);
        if (parts.size() < 2) {
            return null;
        }
        ArrayList keys = new ArrayList<>(O3.q_2.Y(parts, 10));
        for (String team : (List<String>) parts) {
            StringBuilder clean = new StringBuilder();
            String lower = team.toLowerCase(Locale.ROOT);
            int length = lower.length();
            // Letters and digits are kept in lowercase, and other characters add a space only
            // after something has been kept, so a key never starts with a space.
            for (int i = 0; i < length; i++) {
                char ch = lower.charAt(i);
                if (Character.isLetterOrDigit(ch)) {
                    clean.append(ch);
                } else if (clean.length() > 0 && k4.k_2.O0(clean) != ' ') {
                    clean.append(' ');
                }
            }
            keys.add(k4.k_2.o1(clean.toString()).toString());
        }
        // The per-team keys pass through O3.o_2.z0 and are then joined with '|'.
        return O3.o_2.s0(O3.o_2.z0(keys), "|", null, null, null, 62);
    }
}
