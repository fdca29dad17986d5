/*
 * Turns raw playlist item names into grouping keys, normalized titles, a resolution and a year.
 * idKeyOf prefers an imdb/tmdb id tag in the name and otherwise joins cleanTitle's output with
 * extractYear's. Both of those rely on yearMatchRange, which finds the last year-like number and
 * declines it when the name holds nothing but tags, so a title such as "1917" survives cleaning.
 * The regex fields are read-only state built once at class load.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.regex.Pattern;

public final class TitleParser {
    public static final TitleParser INSTANCE = new TitleParser();
    /**
     * Group 1 is a year from 1900 to 2099. It must follow the start or one of whitespace ( [ - – |
     * . and be followed by ) ] whitespace or the end, so "(1999)" matches but "19999" does not.
     */
    public static final k4.h_2 yearPattern = new k4.h_2("(?:^|[\\s(\\[\\-–|.])((?:19|20)\\d{2})" +
                                                          "(?:[)\\]\\s]|$)");
    /**
     * Case-sensitive and anchored at the start, it takes one or more leading tags such as "[EN] ",
     * "|FR| " or "UK - ".
     */
    public static final k4.h_2 prefixTagPattern = new k4.h_2("^\\s*(?:[|\\[(]?\\s*(?:[A-Z]{2,3}|MULTI" +
                                                               "|VOD|4K|UHD|FHD|HD)\\s*[|\\])]\\s*|[A-Z]" +
                                                               "{2,3}\\s*[-:]\\s+)+");
    public static final k4.h_2 bracketTagPattern = new k4.h_2("(?i)[\\[(]\\s*(?:4k|uhd|fhd|hd|sd|hdr\\d" +
                                                                "*|hevc|h\\.?26[45]|x26[45]|multi[- ]?sub" +
                                                                "(?:s)?|sub(?:s|bed)?|dub(?:bed)?|vostfr|" +
                                                                "en|eng|us|uk|\\d{3,4}p)\\s*[\\])]");
    /**
     * The left separator is part of the match and the lookahead leaves the right one, so "hd"
     * inside "hdtv" or "shd" is not taken.
     */
    public static final k4.h_2 inlineTagPattern = new k4.h_2("(?i)(?:^|[\\s\\-|.])(?:4k|uhd|2160p|fhd|108" +
                                                               "0p|hd|720p|sd|480p|hdr10\\+?|hdr|dv|hevc|x" +
                                                               "26[45]|h\\.?26[45]|web-?dl|webrip|bluray|b" +
                                                               "rrip|remux|multi[- ]?sub)(?=$|[\\s\\-|.])");
    public static final k4.h_2 nonWordPattern = new k4.h_2("[^\\p{L}\\p{N}]+");
    /**
     * Lowercase-only and anchored, so it strips an article only after cleanTitle has lowered and
     * trimmed the text.
     */
    public static final k4.h_2 articlePattern = new k4.h_2("^(?:the|a|an)\\s+");
    public static final k4.h_2 whitespacePattern = new k4.h_2("\\s+");

    // Inline tmdb/imdb id tag; group 1 is an optional "tt", group 2 the digits.
    public static final k4.h_2 idTagPattern = new k4.h_2("(?i)(?:\\[|\\(|\\s)(?:tmdb|imdb)\\s*[=:_-]?\\s*(" +
                                                           "tt)?(\\d{3,})(?:\\]|\\)|\\s|$)");

    private TitleParser() {
    }

    /** Provider-id-based grouping key (tmdb:/imdb:), with a normalized-title fallback. */
    public static String idKeyOf(VodItem item) {
        c4.k_2.e(item, "item");
        String idPart = "";
        k4.e m = idTagPattern.b(item.name, 0);
        if (m != null) {
            // The imdb flag from the lowered match picks the "imdb:tt" or "tmdb:" prefix. Only
            // group 2's digits are taken, so a "tt" in the name never changes them.
            String src = m.c().toLowerCase(java.util.Locale.ROOT);
            c4.k_2.d(src, "toLowerCase(...)");
            boolean imdb = k4.k_2.B0(src, "imdb", false);
            String digits = (String) ((O3.F_2) m.a()).get(2);
            idPart = ComposeUtils.z(imdb ? "imdb:tt" : "tmdb:", digits);
        }
        // An id tag wins over the title, so differently spelled names with the same id share one
        // key, placed under the kind's first letter and ":id:".
        if (idPart.length() > 0) {
            return ComposeUtils.l(item.kind.name().charAt(0) + ":id:", idPart);
        }
        String norm = cleanTitle(item.name);
        // When cleaning leaves nothing, as for a name made only of tags, the lowered raw name
        // stands in.
        if (norm.length() == 0) {
            String lowered = item.name.toLowerCase(java.util.Locale.ROOT);
            c4.k_2.d(lowered, "toLowerCase(...)");
            norm = k4.k_2.o1(lowered).toString();
        }
        // A MOVIE whose cleaned title is "matrix" and whose year resolves to 1999 gets
        // "M:matrix|1999". With no year the key ends in a bare "|".
        return item.kind.name().charAt(0) + ":" + norm + "|" + extractYear(item);
    }

    /** Range of the last year in the name, or null when nothing but tags would remain once it is removed. */
    public static h4.d_2 yearMatchRange(String name) {
        k4.e lastMatch = null;
        // Only the last match is kept: in "Blade Runner 2049 (2017)" both numbers match and 2017
        // is returned.
        O.c_2 it = new O.c_2(k4.h_2.c(yearPattern, name));
        while (it.hasNext()) {
            lastMatch = (k4.e) it.next();
        }
        if (lastMatch == null) {
            return null;
        }
        k4.d_2 yearGroup = lastMatch.c.b(1);
        c4.k_2.b(yearGroup);
        h4.d_2 yearRange = yearGroup.b;
        String rest = k4.k_2.Y0(name, yearRange).toString();
        // The remainder goes through the same tag patterns as cleanTitle. For "1917 [4K]" nothing
        // is left once "[4K]" goes, so null is returned and the year stays in the title.
        String sansPrefix = prefixTagPattern.g(rest, " ");
        String sansBracket = bracketTagPattern.g(sansPrefix, " ");
        String sansInline = inlineTagPattern.g(sansBracket, " ");
        String letters = nonWordPattern.g(sansInline, "");
        return letters.length() != 0 ? yearRange : null;
    }

    /**
     * Tags are stripped before lowering because prefixTagPattern needs capitals, and the article
     * goes last so it sits at the start. "[EN] The Lord & King (2003) 1080p" becomes "lord and
     * king".
     */
    public static String cleanTitle(String raw) {
        c4.k_2.e(raw, "raw");
        String working = raw;
        h4.d_2 r = yearMatchRange(raw);
        if (r != null) {
            String yearRemoved = k4.k_2.Y0(working, r).toString();
            if (yearRemoved != null)
                working = yearRemoved;
        }
        String noPrefix = prefixTagPattern.g(working, " ");
        String noBracket = bracketTagPattern.g(noPrefix, " ");
        String noInline = inlineTagPattern.g(noBracket, " ").toLowerCase(java.util.Locale.ROOT);
        c4.k_2.d(noInline, "toLowerCase(...)");
        String lowered = k4.r_2.u0(noInline, "&", " and ", false);
        String alnum = nonWordPattern.g(lowered, " ");
        String trimmed = k4.k_2.o1(alnum).toString();
        String noArticle = articlePattern.g(trimmed, "");
        return k4.k_2.o1(whitespacePattern.g(noArticle, " ")).toString();
    }

    /**
     * Tiers are checked from highest to lowest and the first hit wins, so "Movie 1080p HD" is FHD.
     * \b keeps "hd" inside "hdr" or "fhd" from counting, and a name with no token is UNKNOWN.
     */
    public static Resolution parseResolution(String name) {
        c4.k_2.e(name, "name");
        String lower = name.toLowerCase(java.util.Locale.ROOT);
        c4.k_2.d(lower, "toLowerCase(...)");
        c4.k_2.d(Pattern.compile("\\b(4k|uhd|2160p)\\b"), "compile(...)");
        if (Pattern.compile("\\b(4k|uhd|2160p)\\b").matcher(lower).find())
            return Resolution.UHD;
        c4.k_2.d(Pattern.compile("\\b(fhd|1080p)\\b"), "compile(...)");
        if (Pattern.compile("\\b(fhd|1080p)\\b").matcher(lower).find())
            return Resolution.FHD;
        c4.k_2.d(Pattern.compile("\\b(hd|720p)\\b"), "compile(...)");
        if (Pattern.compile("\\b(hd|720p)\\b").matcher(lower).find())
            return Resolution.HD;
        c4.k_2.d(Pattern.compile("\\b(sd|480p|576p)\\b"), "compile(...)");
        if (Pattern.compile("\\b(sd|480p|576p)\\b").matcher(lower).find())
            return Resolution.SD;
        return Resolution.UNKNOWN;
    }

    /**
     * Uses the year field when it yields exactly four Character.isDigit chars, otherwise the
     * name's year, otherwise "". A field "n/a" on "Heat (1995)" gives "1995".
     */
    public static String extractYear(VodItem item) {
        c4.k_2.e(item, "item");
        String fromField = k4.k_2.n1(4, k4.k_2.o1(item.year).toString());
        String validYear = null;
        if (fromField.length() == 4) {
            boolean allDigits = true;
            int i = 0;
            while (true) {
                if (i >= fromField.length()) {
                    break;
                }
                char c = fromField.charAt(i);
                if (!Character.isDigit(c)) {
                    allDigits = false;
                    break;
                }
                i++;
            }
            if (allDigits) {
                validYear = fromField;
            }
        }
        if (validYear != null) {
            return fromField;
        }
        String name = item.name;
        h4.b_2 r = yearMatchRange(name);
        if (r == null)
            return "";
        c4.k_2.e(name, "<this>");
        // The range end is inclusive, hence the + 1.
        String substring = name.substring(r.j, r.k + 1);
        c4.k_2.d(substring, "substring(...)");
        return substring;
    }
}
