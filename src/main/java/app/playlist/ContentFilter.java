/*
 * Keyword heuristics that classify playlist names as adult, kids-oriented or local-language, then
 * use them to score, filter and rank VodItem lists. Matching goes through containsWord and
 * containsText, which compare case-insensitively char by char; containsWord also requires non-word
 * characters or the text's ends around a hit. filterItems drops items with ItemFilter, plus a
 * second filter when onlyLocalLanguage is set. It then returns candidates unranked, or sorts them
 * through ItemScorer and ScoreComparator when any preference is on.
 */
package app.playlist;

import app.crash.BackupFunction;
import app.screens.ComposeUtils;
import app.util.PrefsWriter;

import java.util.List;

/**
 * Content filtering and scoring helpers for playlist items.
 */
public final class ContentFilter {

    /** The runs of white space (line breaks and tabs included) that a shown text folds into one space. */
    public static final k4.h_2 cleanupRegex = new k4.h_2("\\s+");

    /** text with its white space folded and trimmed; when that is blank, fallback so cleaned ("" for neither). */
    public static String clean(String text, String fallback) {
        String cleaned = cleanupRegex.g(text == null ? "" : text, " ").trim();
        return cleaned.isEmpty() && fallback != null ? cleanupRegex.g(fallback, " ").trim() : cleaned;
    }

    /**
     * Case-insensitive whole-word "adult swim", with any whitespace or none between the words.
     */
    public static final k4.h_2 adultSwimPattern = new k4.h_2("(?i)\\badult\\s*swim\\b");

    private ContentFilter() {
    }

    /** True when the category/group name looks adult (whole-word matches). */
    public static boolean isAdultName(String name) {
        c4.k_2.e(name, "name");
        // The ParentalPins pattern is consulted first. Multi-word entries in the list below, such
        // as "vod adult", need exactly one space between the words.
        if (ParentalPins.ADULT_PATTERN.a(name))
            return true;
        String trimmed = k4.k_2.o1(name).toString();
        if (trimmed.length() == 0)
            return false;
        return containsWord(trimmed, "nsfw") || containsWord(trimmed, "onlyfans") || containsWord(trimmed, "xxx") || containsWord(trimmed, "adults") || containsWord(trimmed, "vod adult") || containsWord(trimmed, "adult vod");
    }

    /** True when a title looks adult by content (strong words, a tight "18+" signal). */
    public static boolean isAdultTitle(String title) {
        String t = PrefsWriter.k(title, "raw", title);
        // Titles shorter than three characters are never flagged.
        if (t.length() < 3)
            return false;
        if (containsWord(t, "xxx") || containsWord(t, "porn") || containsWord(t, "nsfw") || containsWord(t, "onlyfans") || containsWord(t, "brazzers") || containsWord(t, "hustler") || containsWord(t, "playboy") || containsWord(t, "erotic") || containsWord(t, "redlight") || containsWord(t, "red light"))
            return true;
        // Unlike the words above, "slut" is a plain substring match, so it also hits inside longer
        // words.
        if (containsText(t, "slut"))
            return true;
        // Looks for "18" followed by optional spaces or non-breaking spaces (char 160) and then
        // '+' or a char compared with 'p' or 'x', or for "+18". Neither may follow a letter, digit
        // or underscore, so "Show 18+" and "+18" are flagged but "2018+" is not.
        int i = 0;
        while (i < t.length() - 1) {
            if (t.charAt(i) == '1' && t.charAt(i + 1) == '8') {
                int j = i + 2;
                while (j < t.length() && (t.charAt(j) == ' ' || t.charAt(j) == (char) 160)) {
                    j++;
                }
                if (j < t.length()) {
                   char k = t.charAt(j);
                   if(k == '+' || a.a_2.p(t.charAt(j),'p',true) || a.a_2.p(t.charAt(j),'x',true)){
                      if (i ==  0 || !isWordChar(t.charAt(i - 1))){
                        return true;
                      }
                   }

                }
            }
            if (t.charAt(i) == '+' && i + 2 < t.length() && t.charAt(i + 1) == '1' && t.charAt(i + 2) == '8') {
                if (i == 0 || !isWordChar(t.charAt(i - 1)))
                    return true;
            }
            i++;
        }
        return false;
    }

    /** Scores one item: higher means a better match for the given preferences. */
    public static int computeScore(b4.c_2 categoryNameOf, boolean onlyLocalLanguage, boolean excludeKids, boolean requirePoster, boolean requireBackdrop, boolean requireMetadata, VodItem item) {
        String categoryName = (String) categoryNameOf.b(item);
        int score = 4;
        if(onlyLocalLanguage) {
            if(!matchesLocalLanguage(categoryName, item.name)){
                score = 0;
            }
        }
        if(excludeKids) {
            String title = item.name;
            c4.k_2.e(title, "title");
            // A null category is treated as empty text; the kids words are whole-word, so "kid"
            // does not match "kidnapping".
            if (categoryName == null) categoryName = "";
            if (!containsWord(categoryName, "kids") && !containsWord(categoryName, "kid") && !containsWord(categoryName, "children") && !containsWord(categoryName, "cartoon") && !containsWord(categoryName, "anime kids") && !containsWord(categoryName, "preschool") && !containsWord(categoryName, "family kids") && !containsWord(title, "cocomelon") && !containsWord(title, "toopy") && !containsWord(title, "toupie") && !containsWord(title, "binou") && !containsWord(title, "peppa") && !containsWord(title, "paw patrol") && !containsWord(title, "thomas et ses") && !containsWord(title, "thomas & friends") && !containsWord(title, "thomas and friends")) {
                score += 2;
            }
        }
        else {
            score += 2;
        }
        if(requirePoster || requireBackdrop){
            c4.k_2.e(item, "item");
            if(!k4.k_2.N0(item.poster) || !k4.k_2.N0(item.backdrop)) {
                score += 1;
            }
        }
        else {
            score += 1;
        }
        if (excludeKids && item.kind == ItemKind.MOVIE)
            score += 1;
        if(requireMetadata){
            if(!k4.k_2.N0(item.genre)){
                score += 2;
            }
            String plot = item.plot;
            String checkedPlot = PrefsWriter.k(plot,"plot",plot);
            if(checkedPlot.length() >= 40){
                if(!checkedPlot.equalsIgnoreCase("test")){
                    if(!checkedPlot.equalsIgnoreCase("n/a")){
                        score += 2;
                    }
                }
            }
        }
        return score;
    }

    /** Filtered, optionally ranked and limited selection of the items. */
    public static List filterItems(List items, b4.c_2 categoryNameOf, int limit, boolean onlyLocalLanguage, boolean excludeKids, boolean requirePoster, boolean requireBackdrop, boolean requireMetadata, int flags) {
        if ((flags & 8) != 0) {
            onlyLocalLanguage = false;
        }
        if ((flags & 16) != 0) {
            excludeKids = false;
        }
        if ((flags & 32) != 0) {
            requirePoster = true;
        }
        if ((flags & 64) != 0) {
            requireBackdrop = false;
        }
        if ((flags & 128) != 0) {
            requireMetadata = false;
        }
        c4.k_2.e(items, "items");
        c4.k_2.e(categoryNameOf, "categoryNameOf");
        // A non-positive limit or an empty list returns O3.w_2.j before categoryNameOf is ever
        // called.
        if (limit <= 0 || (items.isEmpty())){
            return O3.w_2.j;
        }

        O3.n_2 sequence = O3.o_2.h0(items);
        j4.g filtered = new j4.g(sequence, true, new ItemFilter(0, categoryNameOf));
        if (onlyLocalLanguage) {
            filtered = new j4.g(filtered, true, new BackupFunction(28));
        }
        List candidates = j4.k_2.Q(filtered);
        if (candidates.isEmpty()) {
            return O3.w_2.j;
        }
        // With every preference off no scoring happens, and the candidates go straight to
        // O3.o_2.C0 with the limit.
        if (!requirePoster && !excludeKids && !requireBackdrop && !onlyLocalLanguage && !requireMetadata) {
            return O3.o_2.C0(candidates, limit);
        }
        // Sort the indexed candidates with the scorer, then keep the first `limit` items.
        O3.B_2 indexed = O3.o_2.L0(candidates);
        ItemScorer scorer = new ItemScorer(categoryNameOf, requirePoster, requireBackdrop, excludeKids, onlyLocalLanguage, requireMetadata);
        return j4.k_2.Q(j4.k_2.P(j4.k_2.M(O3.o_2.h0(O3.o_2.A0(indexed, new ScoreComparator(0, scorer))), new BackupFunction(29)), limit));
    }

    /** Heuristic "looks local/English" (language markers like [EN]/[FR], or the word "english"). */
    public static boolean matchesLocalLanguage(String categoryName, String title) {
        c4.k_2.e(title, "title");
        if (categoryName == null) categoryName = "";
        // Category and title are checked as one text joined by a space, so a marker in either
        // counts.
        String text = ComposeUtils.m(categoryName, " ", title);
        // A bracketed foreign tag rejects before any English marker is examined, so "[FR] English
        // dub" is not local.
        if (containsBracketedTag(text, "fr") || containsBracketedTag(text, "es") || containsBracketedTag(text, "de") || containsBracketedTag(text, "it") || containsBracketedTag(text, "pt") || containsBracketedTag(text, "ar") || containsBracketedTag(text, "tr") || containsBracketedTag(text, "pl") || containsBracketedTag(text, "nl") || containsBracketedTag(text, "ru") || containsBracketedTag(text, "hi") || containsBracketedTag(text, "zh")) {
            return false;
        }
        String upperCase = "ca".toUpperCase(java.util.Locale.ROOT);
        c4.k_2.d(upperCase, "toUpperCase(...)");
        // A "(ca)" marker, matched case-insensitively, rejects unless an English marker is also
        // present.
        if (containsText(text, "(ca)") || containsText(text, "(" + upperCase + ")")) {
            if (!isEnglish(text)) return false;
        }
        if (containsWord(text, "french") || containsWord(text, "francais") || containsWord(text, "français") || containsWord(text, "spanish") || containsWord(text, "german") || containsWord(text, "arabic")) {
            return false;
        }
        if (isEnglish(text)) {
            return true;
        }
        // Any other bracketed tag of two or three letters, such as "[KR]" or "[HDR]", marks the
        // text foreign; "[4K]" passes because it holds a digit. contentLen includes the '[', so 3
        // to 5 allows two to four chars, and the next test narrows that to two or three. The loop
        // stops three chars before the end, where no such tag fits.
        int i = 0;
        while (i < text.length() - 3) {
            if (text.charAt(i) == '[') {
                int j = i + 1;
                while (j < text.length() && text.charAt(j) != ']') {
                    j++;
                }
                if (j < text.length()) {
                    int contentLen = j - i;
                    if (contentLen >= 3 && contentLen <= 5) {
                        String content = text.substring(i + 1, j);
                        c4.k_2.d(content, "substring(...)");
                        int length = content.length();
                        if (2 <= length && length < 4) {
                            boolean allLetters = true;
                            int k = 0;
                            while (true) {
                                if (k >= content.length()) break;
                                char ch = content.charAt(k);
                                if (!Character.isLetter(ch)) {
                                    allLetters = false;
                                    break;
                                }
                                k++;
                            }
                            if (allLetters) return false;
                        }
                    }
                }
            }
            i++;
        }
        return true;
    }

    /**
     * Accepts "english", a bracketed "en", "usa", or a bare "en" token: "EN-US" counts, but "Ben"
     * and "ENG" do not, since a word character touches the pair.
     */
    public static boolean isEnglish(String text) {
        if (containsWord(text, "english")) return true;
        if (containsBracketedTag(text, "en")) return true;
        if (containsWord(text, "usa")) return true;
        int i = 0;
        while (i < text.length() - 1) {
            char c = text.charAt(i);
            char next = text.charAt(i + 1);
            if ((c == 'E' || c == 'e') && (next == 'N' || next == 'n')) {
                boolean leftBoundary = i == 0 || !isWordChar(text.charAt(i - 1));
                boolean rightBoundary = i + 2 >= text.length() || !isWordChar(text.charAt(i + 2)) || text.charAt(i + 2) == '-' || text.charAt(i + 2) == ']';
                if (leftBoundary && rightBoundary) return true;
            }
            i++;
        }
        return false;
    }

    public static boolean containsBracketedTag(String text, String tag) {
        if (containsText(text, "[" + tag + "]")) return true;
        String upper = tag.toUpperCase(java.util.Locale.ROOT);
        c4.k_2.d(upper, "toUpperCase(...)");
        return containsText(text, "[" + upper + "]");
    }

    /**
     * Tries every offset. "kid" is found in "Kid's Cinema" but not in "kids". An empty word never
     * matches, and a space inside word must appear literally.
     */
    public static boolean containsWord(String text, String word) {
        if (word.length() == 0 || text.length() < word.length()) return false;
        int i = 0;
        while (i <= text.length() - word.length()) {
            if (regionMatches(i, text, word)) {
                boolean leftBoundary = i == 0 || !isWordChar(text.charAt(i - 1));
                boolean rightBoundary = i + word.length() >= text.length() || !isWordChar(text.charAt(i + word.length()));
                if (leftBoundary && rightBoundary) return true;
            }
            i++;
        }
        return false;
    }

    /**
     * Callers keep offset + word.length() within text through their loop bounds. A char pair
     * matches when equal as is or after Character.toLowerCase, which applies no locale rules.
     */
    public static boolean regionMatches(int offset, String text, String word) {
        for (int i = 0; i < word.length(); i++) {
            char tc = text.charAt(offset + i);
            char wc = word.charAt(i);
            if (tc != wc && Character.toLowerCase(tc) != Character.toLowerCase(wc)) return false;
        }
        return true;
    }

    /**
     * The same scan as containsWord without boundary checks.
     */
    public static boolean containsText(String text, String word) {
        if (word.length() == 0 || text.length() < word.length()) return false;
        int i = 0;
        while (i <= text.length() - word.length()) {
            if (regionMatches(i, text, word)) return true;
            i++;
        }
        return false;
    }

    /**
     * Word boundary used by containsWord, isEnglish and isAdultTitle.
     */
    public static boolean isWordChar(char c) {
        return Character.isLetterOrDigit(c) || c == '_';
    }

    /** True when at least 70% of the letters are from Latin-script Unicode blocks, or there are no letters. */
    public static boolean isMostlyLatin(String text) {
        c4.k_2.e(text, "text");
        int latin = 0;
        int letters = 0;
        int i = 0;
        int len = text.length();
        while (i < len) {
            char ch = text.charAt(i);
            if (Character.isLetter(ch)) {
                letters++;
                Character.UnicodeBlock block = Character.UnicodeBlock.of(ch);
                // Only these five blocks count as Latin; letters from any other block, Latin ones
                // included, count against the ratio.
                if (c4.k_2.a(block, Character.UnicodeBlock.BASIC_LATIN) || c4.k_2.a(block, Character.UnicodeBlock.LATIN_1_SUPPLEMENT) || c4.k_2.a(block, Character.UnicodeBlock.LATIN_EXTENDED_A) || c4.k_2.a(block, Character.UnicodeBlock.LATIN_EXTENDED_B) || c4.k_2.a(block, Character.UnicodeBlock.LATIN_EXTENDED_ADDITIONAL)) {
                    latin++;
                }
            }
            i++;
        }
        if (letters == 0) {
            return true;
        }
        // Integer percentage: 7 Latin letters of 10 gives 70 and passes, 2 of 3 gives 66 and
        // fails. Non-letters count toward neither total.
        return latin * 100 / letters >= 70;
    }

    /** The trimmed title if it is non-blank and mostly Latin, else the trimmed fallback if so, else empty. */
    public static String firstLatinTitle(String title, String fallback) {
        c4.k_2.e(fallback, "fallback");
        // A null title is treated as empty, leaving the fallback to decide.
        String t = k4.k_2.o1(title == null ? "" : title).toString();
        String trimmedFallback = k4.k_2.o1(fallback).toString();
        if (!k4.k_2.N0(t) && isMostlyLatin(t)) {
            return t;
        }
        if (!k4.k_2.N0(trimmedFallback) && isMostlyLatin(trimmedFallback)) {
            return trimmedFallback;
        }
        return "";
    }
}
