/*
 * Static helpers for programme titles, built on shared regex objects and word sets. parseTitle
 * splits the text into left and right sides at each splitter match, trims both sides, and returns
 * the first pair that passes the word and pattern checks, or null. splitTrailingInfo peels up to
 * three parts from the end and two from the front of a title and returns the remaining core with
 * the removed parts, or null in place of those parts when none were taken. Neither method keeps
 * state between calls.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;

import app.util.PrefsWriter;

public abstract class EventTitleParser {

    public static final k4.h_2 trailingPartPattern = new k4.h_2("");
    public static final k4.h_2 leadingPartPattern = new k4.h_2("");
    public static final k4.h_2 cleanupPattern = new k4.h_2("");
    public static final k4.h_2 protectedPrefixPattern = new k4.h_2("");

    public static final k4.h_2 lowerCaseSplitter = new k4.h_2("");
    public static final k4.h_2 upperCaseSplitter = new k4.h_2("");

    /**
     * Both sets are checked against words lowercased in Locale.ROOT, so new entries must be
     * lowercase to ever be found.
     */
    public static final Set eventWords = O3.I_2.a0(new String[]{"live", "recorded", "filmed", "tonight", "today", "kickoff", "coverage", "starts", "begins", "airs", "look", "night", "day", "christmas", "weekend", "home", "back", "lunch", "dinner", "breakfast", "battle", "", "showdown", "shootout", "murder", "death", "love", "life", "party", "sunset", "sunrise", "morning", "evening", "afternoon", "nights", "days"});
    public static final Set stopWords = O3.I_2.a0(new String[]{"the", "", "", "home", "night", "noon", "midnight", "dawn", "dusk", "", "last", "first", "large", "", "christmas", "sunset", "sunrise", "once", "least", "best", "this", "that", "", "your", "our", "his", "her", "their"});

    /**
     * The alternatives sit between lookarounds that reject a neighbouring letter or digit, so they
     * match only as whole words: arena matches in 'Main Arena' but not in 'Arenas'.
     */
    public static final k4.h_2 venuePattern = new k4.h_2("(?i)(?<![\\p{L}\\p{N}])(stadium|arena|field|park|center|centre|gardens?|dome|speedway|raceway|circuit|course|coliseum|ballpark|fieldhouse|pavilion|hall|theatre|theater|club|casino|hotel|motor|links|downs|racecourse|bowl|studios?)(?![\\p{L}\\p{N}])");

    public static final k4.h_2 rejectPattern = new k4.h_2(0,
            "");

    public static final k4.h_2 secondaryRejectPattern = new k4.h_2("");

    /**
     * Anchored at the start and repeated, so a stack of leaders such as 'LIVE: Replay - ' is
     * matched as one run; the \b keeps 'Livestock' from matching.
     */
    public static final k4.h_2 liveLeadPattern = new k4.h_2("^(?:(?:Watch|Live|LIVE|Replay|REPLAY|Re-Air|En Vivo|EN VIVO|Today|Tonight|Coverage|Highlights|Full Match)\\b[:\\s-]*)+");

    public static final k4.h_2 sportPattern = new k4.h_2("(?i)(?<![\\p{L}\\p{N}])(football|basketball|baseball|hockey|soccer|futbol|tennis|golf|boxing|mma|ufc|rugby|cricket|racing|nascar|f1|formula 1|indycar|motogp|motorsports?|wrestling|volleyball|softball|lacrosse|nfl|nba|wnba|mlb|nhl|mls|cfl|xfl|ufl|ncaa|ncaaf|ncaab|atp|wta|pga|lpga|premier league|la ?liga|serie a|bundesliga|ligue 1|liga mx|champions league|europa league|uefa|wwe|aew)(?![\\p{L}\\p{N}])");

    public static final k4.h_2 eventRoundPattern = new k4.h_2("(?i)(?<![\\p{L}\\p{N}])(quarter-?finals?|semi-?finals?|finals?|round of \\d+|round \\d+|game \\d+|week \\d+|match ?day ?\\d*|grand prix|championship|tournament|qualifying|qualifier|race|bout|main card|main event|prelims|playoffs?|bowl|cup|open|derby|classic)(?![\\p{L}\\p{N}])");

    public static final k4.h_2 replayPattern = new k4.h_2("(?i)(?<![\\p{L}\\p{N}])(highlights?|replay|re-?air|encore|rerun|re-run|best of|classic game|from (?:19|20)\\d\\d|recap|look back|looks back|preview|previews|analysis|discuss|discusses|talk)(?![\\p{L}\\p{N}])");

    public static N3.h_2 parseTitle(String text) {
        c4.k_2.e(text, "text");
        // The early null needs both B0 tests to fail; if either holds, parsing goes on.
        if (!k4.k_2.B0(text, "", false) && !k4.k_2.B0(text, "", false)) {
            return null;
        }
        int index = 0;

        // the splitter depends on whether the text has any lowercase letter
        k4.h_2 splitter;
        // Stops at the first lowercase character; a text with none, including an empty one, gets
        // upperCaseSplitter.
        while (true) {
            if (index >= text.length()) {
                splitter = upperCaseSplitter;
                break;
            }
            if (Character.isLowerCase(text.charAt(index))) {
                splitter = lowerCaseSplitter;
                break;
            }
            ++index;
        }

        String trimmed = k4.k_2.n1(400, text);

        Z3.h_2 sequence = k4.h_2.c(splitter, trimmed);
        O.c_2 matches = new O.c_2(sequence);

        // Each match is tried in turn; a candidate that fails the checks below does not end the
        // search, only a returned pair, the size break or running out of matches does.
        while (matches.hasNext()) {
            k4.e match = (k4.e) matches.next();
            // The splitter's text is not in the tree (an empty pattern, without the two sides' groups): no matchup then.
            if (((O3.F_2) match.a()).size() < 3) break;
            List leftWords = k4.k_2.d1((String) ((O3.F_2) match.a()).get(1), new char[]{});
            ListIterator iterator = leftWords.listIterator(leftWords.size());

            // last word of the left part that ends with a period
            int leftCut = -1;
            while (iterator.hasPrevious()) {
                String word = (String) iterator.previous();
                // The length test needs at least five characters, so 'Sept.' qualifies while 'Dr.'
                // (three characters) is passed over.
                if (k4.r_2.q0(word, ".", false) && word.length() - 1 > 3) {
                    // After previous(), nextIndex() is the index of the word just read, so leftCut
                    // is that word's position in leftWords.
                    leftCut = iterator.nextIndex();
                    break;
                }
            }

            if (leftCut >= 0) {
                leftWords = O3.o_2.k0(leftWords, leftCut + 1);
            }

            String left = O3.o_2.s0(leftWords, " ", null, null, null, 62);
            left = k4.k_2.o1(liveLeadPattern.g(left, "")).toString();
            List rightWords = k4.k_2.d1((String) ((O3.F_2) match.a()).get(2), new char[]{});

            // first word of the right part that ends with a period
            int rightCut = -1;
            int position = 0;
            for (String word : (List<String>) rightWords) {
                if (k4.r_2.q0(word, ".", false) && word.length() - 1 > 3) {
                    // position counts from 0, so rightCut indexes rightWords the same way leftCut
                    // indexes leftWords.
                    rightCut = position;
                    break;
                }
                position++;
            }

            if (rightCut >= 0) {
                rightWords = O3.o_2.C0(rightWords, rightCut + 1);
            }

            String right = k4.k_2.o1(k4.k_2.Z0(k4.k_2.o1(O3.o_2.s0(rightWords, " ", null, null, null, 62)).toString(), "."))
                    .toString();

            // Both sides need at least two characters and must differ ignoring case, so a left
            // side of 'Lakers' with a right side of 'LAKERS' yields nothing from this match.
            if (left.length() >= 2 && right.length() >= 2 && !left.equalsIgnoreCase(right)) {
                String leftEdge = (String) O3.o_2.t0(k4.k_2.d1(left, new char[]{}));
                // Locale.ROOT keeps lowercasing the same on every device, so the set lookups do
                // not change with the user's language.
                Locale locale = Locale.ROOT;
                String leftWord = leftEdge.toLowerCase(locale);
                c4.k_2.d(leftWord, "toLowerCase(...)");
                if (!eventWords.contains(leftWord)) {
                    String rightWord = ((String) O3.o_2.n0(k4.k_2.d1(right, new char[]{}))).toLowerCase(locale);
                    c4.k_2.d(rightWord, "toLowerCase(...)");
                    // The right side is refused when its chosen word is a stop word or when any of
                    // the three pattern tests holds; all four must fail before the pair is
                    // returned.
                    if (!stopWords.contains(rightWord) && !rejectPattern.a(right) && !secondaryRejectPattern.a(right) && !venuePattern.a(right)) {
                        return new N3.h_2(left, right);
                    }
                }
            }
        }
        return null;
    }

    public static N3.h_2 splitTrailingInfo(String text) {
        String current = PrefsWriter.requireText(text, "text", text);
        // Empty input comes back as is, with null for the removed parts.
        if (current.length() == 0) {
            return new N3.h_2(current, null);
        }

        ArrayList tags = new ArrayList<>();
        ArrayList leadingParts = new ArrayList<>();

        // Always makes three passes; when the protected test holds, current is unchanged and the
        // next pass looks at the same text again.
        for (int i = 0; i < 3; i++) {
            k4.e sep = trailingPartPattern.b(current, 0);
            if (sep != null) {
                String prefix = current.substring(0, sep.b().j);
                c4.k_2.d(prefix, "substring(...)");
                String before = k4.k_2.q1(prefix).toString();
                if (!protectedPrefixPattern.a(before)) {
                    // Inserting at index 0 keeps the parts in text order: each later pass searches
                    // a shorter prefix, so its part sits before those already taken.
                    tags.add(0, k4.k_2.o1((String) ((O3.F_2) sep.a()).get(1)).toString());
                    current = prefix;
                }
            }
        }

        for (int i = 0; i < 2; i++) {
            k4.e sep = leadingPartPattern.b(current, 0);
            // The pattern's text is not in the tree (an empty pattern, with no group to take): no leading part then.
            if (sep != null && ((O3.F_2) sep.a()).size() > 1) {
                leadingParts.add(k4.k_2.o1((String) ((O3.F_2) sep.a()).get(1)).toString());
                // Only the text after the match is kept; leading parts are appended, so they stay
                // in the order they were cut.
                current = current.substring(sep.b().k + 1);
                c4.k_2.d(current, "substring(...)");
            }
        }

        String core = k4.k_2.o1(cleanupPattern.g(current, "")).toString();
        ArrayList combined = O3.o_2.w0(leadingParts, tags);
        // An empty combined list gives null rather than a string, so callers can tell nothing was
        // removed.
        String trailing = !combined.isEmpty() ? O3.o_2.s0(combined, " ", null, null, null, 62) : null;
        return new N3.h_2(core, trailing);
    }

}
