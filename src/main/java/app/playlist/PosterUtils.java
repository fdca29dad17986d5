/*
 * Helpers for poster titles and image URLs. shortenTitle runs a title through PlaylistUtils cleanup
 * helpers and strips up to five leading blankTokens entries that are followed by a separator. It
 * then truncates the result to a limit with an ellipsis. isUsableUrl accepts trimmed http or https
 * strings of at most 2000 characters that are not placeholders or listed in invalidUrls.
 * firstUsableUrl returns the first usable candidate, after switching small TMDB poster sizes to
 * w500.
 */
package app.playlist;

import app.screens.ComposeUtils;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class PosterUtils {

    /**
     * Matches the size segment of a path such as /t/p/w185/, capturing w185 or original as group
     * 1.
     */
    public static final k4.h_2 tmdbSizePattern = new k4.h_2(0, "/t/p/(w\\d+|original)/");
    public static final Set smallPosterSizes = O3.I_2.a0(new String[] { "w92", "w154", "w185" });

    /**
     * Concurrent set of rejected URL strings; both isUsableUrl and firstUsableUrl refuse any URL
     * found here, and nothing in this class adds to it.
     */
    public static final ConcurrentHashMap.KeySetView invalidUrls;

    static {
        invalidUrls = ConcurrentHashMap.newKeySet();
    }

    public static String shortenTitle(int maxLength, String title) {
        String result = A.p_2.k(title, "name", title);
        // Titles shorter than two characters skip all cleanup and go straight to the length check.
        if (result.length() >= 2) {
            String cleaned = PlaylistUtils.stripLeadingBrackets(result);
            // Strip up to five leading prefix tokens followed by a separator
            for (int pass = 0; pass < 5; pass++) {
                String candidate = PlaylistUtils.stripPrefixCode(cleaned);
                int start = PlaylistUtils.skipSpaces(0, candidate);
                String[] tokens = PlaylistUtils.blankTokens;
                int t = 0;
                // Tests the first ten blankTokens entries at the start of the text. The first
                // token followed by one of the listed separator characters and then a character
                // that isSeparator accepts is cut, along with the spaces after it.
                while (true) {
                    if (t >= 10) {
                        break;
                    }
                    String token = tokens[t];
                    if (PlaylistUtils.regionMatches(start, candidate, token, true)) {
                        int afterToken = PlaylistUtils.skipSpaces(token.length() + start, candidate);
                        if (afterToken < candidate.length()) {
                            char separator = candidate.charAt(afterToken);
                            if (separator == ':' || separator == '|' || separator == '-' || separator == 8211) {
                                int next = afterToken + 1;
                                if (next < candidate.length() && PlaylistUtils.isSeparator(candidate.charAt(next))) {
                                    candidate = candidate.substring(PlaylistUtils.skipSpaces(next, candidate));
                                    c4.k_2.d(candidate, "substring(...)");
                                    break;
                                }
                            }
                        }
                    }
                    t++;
                }
                // Stops early once a pass changes nothing, so at most five passes run.
                if (candidate.equals(cleaned)) {
                    break;
                }
                cleaned = candidate;
            }
            String trimmed = k4.k_2.p1(PlaylistUtils.collapseSpaces(cleaned), ' ', '-', '|', ':', (char) 8211, '/');
            // The cleaned text is kept only if at least two characters remain; otherwise the
            // original title carries on.
            if (trimmed.length() >= 2) {
                result = trimmed;
            }
        }
        if (result.length() <= maxLength) {
            return result;
        }
        String truncated = k4.k_2.n1(maxLength, result);
        int spaceIndex = k4.k_2.Q0(truncated, ' ', 0, 6);
        // Cuts at spaceIndex only when it lies past half the limit. For example, with a limit of
        // 20, a space at 14 cuts there, while a space at 6 keeps all 20 characters.
        if (spaceIndex > maxLength / 2) {
            truncated = truncated.substring(0, spaceIndex);
            c4.k_2.d(truncated, "substring(...)");
        }
        return ComposeUtils.appendSuffix(k4.k_2.q1(truncated).toString(), "…");
    }

    public static boolean isUsableUrl(String url) {
        String trimmed;
        if (url == null) {
            trimmed = null;
        } else {
            trimmed = k4.k_2.o1(url).toString();
        }
        if (trimmed == null) {
            trimmed = "";
        }
        // Null, blank and the placeholders "null" and "n/a", matched in any letter case, are
        // rejected before the scheme test.
        if (trimmed.length() == 0 || trimmed.equalsIgnoreCase("null") || trimmed.equalsIgnoreCase("n/a")) {
            return false;
        }
        if (!k4.r_2.x0(trimmed, "http://", true) && !k4.r_2.x0(trimmed, "https://", true)) {
            return false;
        }
        if (trimmed.length() > 2000) {
            return false;
        }
        // The lookup uses the trimmed form, so entries in invalidUrls match only if they were
        // stored trimmed.
        String key = k4.k_2.o1(trimmed).toString();
        return !invalidUrls.contains(key);
    }

    public static String firstUsableUrl(String... candidates) {
        int length = candidates.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                // Returns an empty string, not null, when no candidate qualifies, including when
                // no candidates are passed.
                return "";
            }
            String candidate = candidates[i];
            if (isUsableUrl(candidate)) {
                // isUsableUrl already returned true here, so candidate is not null.
                c4.k_2.b(candidate);
                String trimmed = k4.k_2.o1(candidate).toString();
                c4.k_2.e(trimmed, "url");
                String result = k4.k_2.o1(trimmed).toString();
                if (result.length() != 0) {
                    k4.e match = tmdbSizePattern.b(result, 0);
                    if (match != null) {
                        // Group 1 is lowercased with Locale.ROOT before the size lookup, and
                        // "original" is never in smallPosterSizes, so such URLs are left as they
                        // are.
                        String lowerCase = ((String) ((O3.F_2) match.a()).get(1)).toLowerCase(Locale.ROOT);
                        c4.k_2.d(lowerCase, "toLowerCase(...)");
                        // Small TMDB poster sizes are upgraded to w500
                        if (smallPosterSizes.contains(lowerCase)) {
                            h4.b_2 range = match.b();
                            // The replacement is built from the whole match and its group 1, then
                            // ends with w500/; range.k is the match's last index, hence the +1 for
                            // the end passed to a1.
                            String replacement = k4.k_2.l1((String) ((O3.F_2) match.a()).get(0), (String) ((O3.F_2) match.a()).get(1))
                                    .concat("w500/");
                            c4.k_2.e(range, "range");
                            c4.k_2.e(replacement, "replacement");
                            int end = range.k + 1;
                            result = k4.k_2.a1(result, range.j, end, replacement).toString();
                        }
                    }
                }
                // The rewritten URL is checked against invalidUrls again, so a candidate whose
                // upgraded form is listed is skipped and the next candidate is tried.
                String key = A.p_2.k(result, "url", result);
                if (!invalidUrls.contains(key)) {
                    return result;
                }
            }
            i++;
        }
    }
}
