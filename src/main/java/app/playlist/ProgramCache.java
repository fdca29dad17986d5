/*
 * The text checks of the sports guide: whether a title is only a generic sports label (its words
 * all sport, league, team or event words), and the matchup a text names.
 */
package app.playlist;

import java.util.Locale;
import java.util.Set;

public final class ProgramCache {
    /** Words of a generic sports title that are none of the sport, team or event words. */
    private static final Set<String> linkWords = O3.I_2.a0(new String[]{"vs", "v", "at", "and", "of", "the", "x",
            "game", "match", "men", "women", "mens", "womens", "college", "ncaa", "pro", "league", "series", "cup",
            "nfl", "nba", "wnba", "mlb", "nhl", "mls", "cfl", "ufc", "wwe", "pga", "atp", "wta", "f1", "nascar"});

    private ProgramCache() {
    }

    /**
     * True when every word of title is a sport, league, team, event or linking word, or a word of
     * one of the extra texts (numbers count as known): "NFL Football: Live" is, "Inside the NFL"
     * is not.
     */
    public static boolean containsOnlyKnownWords(String title, String extra1, String extra2) {
        String lower = title.toLowerCase(Locale.ROOT);
        String extras = " " + (extra1 + " " + extra2).toLowerCase(Locale.ROOT) + " ";
        Set<?> teams = ((java.util.Map<?, ?>) SportsNamesStore.sportKeywordMap.getValue()).keySet();
        boolean any = false;
        for (String word : lower.split("[^\\p{L}\\p{N}]+")) {
            if (word.isEmpty()) continue;
            any = true;
            boolean known = linkWords.contains(word) || SportsDetector.sportKeywords.contains(word)
                    || EventTitleParser.eventWords.contains(word) || teams.contains(word)
                    || word.chars().allMatch(Character::isDigit) || extras.contains(" " + word + " ");
            if (!known) return false;
        }
        return any;
    }

    /**
     * The matchup a text names, "A vs B" (from "A vs B", "A v B", "A @ B" or "A at B" with text on
     * both sides), or null.
     */
    public static String buildGameTitle(String text) {
        if (text == null) return null;
        String matchup = (String) EventTitleParser.splitTrailingInfo(text).first;
        if (matchup == null) return null;
        String[] sides = matchup.split("\\s+(?:vs\\.?|v\\.?|@|at)\\s+", 2);
        if (sides.length != 2) return null;
        String left = sides[0].trim();
        String right = sides[1].trim();
        if (left.isEmpty() || right.isEmpty()) return null;
        return left + " vs " + right;
    }
}
