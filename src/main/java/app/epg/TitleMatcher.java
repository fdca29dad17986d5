/*
 * Turns raw VOD titles into comparison keys and pulls release year and resolution out of them.
 * normalizedKey removes the last year match and any leading, bracketed and quality tags, then
 * lowercases the title, keeps letters and digits, and drops a leading article. It then adds the
 * kind initial and releaseYear. findYearMatch serves both normalizedKey and releaseYear, so the
 * two agree on which year token a title carries, while parseResolution works on the raw name
 * alone.
 */
package app.epg;

import app.playlist.Resolution;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class TitleMatcher {

    /**
     * Group 1 is a 19xx or 20xx number that must stand alone. It follows the start, whitespace or
     * one of ( [ - – | . and is followed by ) ] whitespace or the end. So "Blade Runner 2049"
     * matches, but "Room 101999" does not.
     */
    public static final g4.i_2 YEAR_REGEX = new g4.i_2("(?:^|[\\s(\\[\\-\u2013|.])((?:19|20)\\d{2})(?:[)\\]\\s]|$)");

    /**
     * Matches a run of prefixes such as "EN | ", "[4K] " or "FR - ". These are short uppercase
     * codes or quality words closed by a delimiter, or a two-to-three letter code followed by a
     * dash or colon and a space.
     */
    public static final g4.i_2 LEADING_TAGS_REGEX = new g4.i_2("^\\s*(?:[|\\[(]?\\s*(?:[A-Z]{2,3}|MULTI|VOD|4K|UHD|FHD|HD)\\s*[|\\])]\\s*|[A-Z]{2,3}\\s*[-:]\\s+)+");

    public static final g4.i_2 BRACKET_TAGS_REGEX = new g4.i_2("(?i)[\\[(]\\s*(?:4k|uhd|fhd|hd|sd|hdr\\d*|hevc|h\\.?26[45]|x26[45]|multi[- ]?sub(?:s)?|sub(?:s|bed)?|dub(?:bed)?|vostfr|en|eng|us|uk|\\d{3,4}p)\\s*[\\])]");

    public static final g4.i_2 QUALITY_TAGS_REGEX = new g4.i_2("(?i)(?:^|[\\s\\-|.])(?:4k|uhd|2160p|fhd|1080p|hd|720p|sd|480p|hdr10\\+?|hdr|dv|hevc|x26[45]|h\\.?26[45]|web-?dl|webrip|bluray|brrip|remux|multi[- ]?sub)(?=$|[\\s\\-|.])");

    public static final g4.i_2 NON_ALNUM_REGEX = new g4.i_2("[^\\p{L}\\p{N}]+");

    public static final g4.i_2 ARTICLE_REGEX = new g4.i_2("^(?:the|a|an)\\s+");

    public static String normalizedKey(VodItem item) {
        Y3.l_2.e(item, "item");
        String raw = item.name;
        Y3.l_2.e(raw, "raw");
        d4.d_2 yearRange = findYearMatch(raw);
        String withoutYear;
        if (yearRange == null || (withoutYear = g4.l_2.B0(raw, yearRange).toString()) == null) {
            withoutYear = raw;
        }
        // Each tag pass replaces its match with a space rather than nothing, so the words on
        // either side of a tag stay apart. The later \s+ collapse folds the extra spaces.
        String withoutLeading = LEADING_TAGS_REGEX.g(withoutYear, " ");
        String withoutBrackets = BRACKET_TAGS_REGEX.g(withoutLeading, " ");
        String withoutQuality = QUALITY_TAGS_REGEX.g(withoutBrackets, " ");
        Locale locale = Locale.ROOT;
        String lowerCase = withoutQuality.toLowerCase(locale);
        Y3.l_2.d(lowerCase, "toLowerCase(...)");
        String withAnd = g4.s.b0(lowerCase, "&", " and ");
        String alnumOnly = g4.l_2.P0(NON_ALNUM_REGEX.g(withAnd, " ")).toString();
        // ARTICLE_REGEX is anchored at the start and needs a following space. So "the matrix"
        // loses "the ", while "theory" keeps its letters.
        String withoutArticle = ARTICLE_REGEX.g(alnumOnly, "");
        Pattern patternCompile = Pattern.compile("\\s+");
        Y3.l_2.d(patternCompile, "compile(...)");
        String collapsed = patternCompile.matcher(withoutArticle).replaceAll(" ");
        Y3.l_2.d(collapsed, "replaceAll(...)");
        String normalized = g4.l_2.P0(collapsed).toString();
        // If stripping leaves nothing, as for a name made only of tags, the key falls back to the
        // lowercased raw name passed through g4.l_2.P0.
        if (normalized.length() == 0) {
            String lowerCase2 = raw.toLowerCase(locale);
            Y3.l_2.d(lowerCase2, "toLowerCase(...)");
            normalized = g4.l_2.P0(lowerCase2).toString();
        }
        // Key layout is the first character of the kind name, then ':', the normalized title, '|'
        // and releaseYear. UiActionHandler mode 0 compares only the part that g4.l_2.L0 cuts at
        // '|'.
        return item.type.name().charAt(0) + ":" + normalized + "|" + releaseYear(item);
    }

    public static d4.d_2 findYearMatch(String value) {
        V3.g matches = g4.i_2.c(YEAR_REGEX, value);
        O.c_2 iterator = new O.c_2(matches);
        d4.d_2 noMatch = null;
        Object last;
        // Only the last YEAR_REGEX match is kept, so in "1984 (2019)" the year taken is 2019, not
        // 1984.
        if (!iterator.hasNext()) {
            last = null;
        } else {
            last = iterator.next();
            while (iterator.hasNext()) {
                last = iterator.next();
            }
        }
        g4.f_2 match = (g4.f_2) last;
        if (match == null) {
            return null;
        }
        g4.d_2 group = match.c.b(1);
        Y3.l_2.b(group);
        d4.d_2 range = group.b;
        String string = g4.l_2.B0(value, range).toString();
        String withoutLeading = LEADING_TAGS_REGEX.g(string, " ");
        String withoutBrackets = BRACKET_TAGS_REGEX.g(withoutLeading, " ");
        String withoutQuality = QUALITY_TAGS_REGEX.g(withoutBrackets, " ");
        // The year is kept as part of the title when nothing else would remain.
        return NON_ALNUM_REGEX.g(withoutQuality, "").length() != 0 ? range : noMatch;
    }

    public static Resolution parseResolution(String name) {
        Y3.l_2.e(name, "name");
        String lowerCase = name.toLowerCase(Locale.ROOT);
        Y3.l_2.d(lowerCase, "toLowerCase(...)");
        Pattern patternCompile = Pattern.compile("\\b(4k|uhd|2160p)\\b");
        Y3.l_2.d(patternCompile, "compile(...)");
        // Tiers are tried from UHD down and the first hit wins, so "1080p HD" is FHD. Word
        // boundaries keep "hdr" from counting as HD. All four patterns are compiled on every call.
        return patternCompile.matcher(lowerCase).find() ? Resolution.UHD : Pattern.compile("\\b(fhd|1080p)\\b").matcher(lowerCase).find() ? Resolution.FHD : Pattern.compile("\\b(hd|720p)\\b").matcher(lowerCase).find() ? Resolution.HD : Pattern.compile("\\b(sd|480p|576p)\\b").matcher(lowerCase).find() ? Resolution.SD : Resolution.UNKNOWN;
    }

    public static String releaseYear(VodItem item) {
        Y3.l_2.e(item, "item");
        String year = g4.l_2.O0(g4.l_2.P0(item.year).toString(), 4);
        // item.year is accepted only when the piece from g4.l_2.O0 has exactly four characters,
        // all digits. Anything else falls back to searching the name.
        if (year.length() != 4) {
            year = null;
        } else {
            for (int i = 0; i < year.length(); i++) {
                if (!Character.isDigit(year.charAt(i))) {
                    year = null;
                    break;
                }
            }
        }
        if (year != null) {
            return year;
        }
        String str = item.name;
        d4.b_2 range = findYearMatch(str);
        String result;
        if (range != null) {
            // The range end is inclusive, hence k + 1 for substring. A name with no usable year
            // gives the empty string.
            int end = range.k + 1;
            result = str.substring(range.j, end);
            Y3.l_2.d(result, "substring(...)");
        } else {
            result = "";
        }
        return result;
    }
}
