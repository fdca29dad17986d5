/*
 * Normalizes playlist channel names and matches each playlist channel against an indexed set of
 * target channels. matchChannels takes each channel through tiers (manual mapping, exact search
 * text, search or alternate tokens, fallback key, then a fuzzy bigram score) and skips any tier
 * that cannot outrank the pick already stored in bestResults for that stream. assignMatch stores
 * only strictly better modes. simpleChannelName feeds toSearchKey, which search uses.
 * extractCallsign pulls a call sign from parentheses, from the start of a name or from a bare web
 * address, and similarity scores word pairs from bigrams. wrapChannels pairs channels with
 * ChannelSearchKeys and shares them across calls through a soft-referenced cache guarded by
 * cacheLock.
 */
package app.epg;

import app.crash.ValueTransform;
import collections.ListUtils;
import collections.MapFactory;
import collections.SetBuilder;
import numbers.RangeUtils;
import ranges.IntRange;
import ranges.RangeIterator;
import runtime.Intrinsics;
import sequences.FilteringSequence;
import sequences.SeqOps;
import streams.DerivedSequence;
import text.StringUtils;
import text.StringUtils2;
import tuples.Pair2;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

public final class ChannelMatcher3 {
    /**
     * Compared against the raw words in normalizeName before they are lowercased, so a word is
     * only dropped when it already appears in lowercase.
     */
    public static final Set stopWords = SetBuilder.toSet(new String[]{"network", "channel", "television", "", "east", "the", ""});
    /**
     * Applied as the last step of normalizeName: the filtered lowercase letters-and-digits string
     * is looked up here and replaced by the mapped value when a mapping exists, otherwise returned
     * unchanged.
     */
    public static final Object aliases = MapFactory.toMap(new Pair2[]{new Pair2("", "foxsports1"), new Pair2("", "foxsports2"), new Pair2("much", "muchmusic"), new Pair2("", "nbcsportsnetwork"), new Pair2("", "blackentertainment"), new Pair2("", "turnerclassicmovies"), new Pair2("", ""), new Pair2("", "headlinenews"), new Pair2("", "gameshow"), new Pair2("", ""), new Pair2("nflnetwork", ""), new Pair2("", "sportsnetone"), new Pair2("", "sportsnet360"), new Pair2("", "")});
    public static final Set directions = SetBuilder.toSet(new String[]{"west", "pacific", "mountain", "central"});
    /**
     * Uppercase candidates that extractCallsign refuses to return even when they fit the call-sign
     * shape; each of its three strategies checks its result against this set before returning it.
     */
    public static final Set reservedWords = SetBuilder.toSet(new String[]{"KIDS", "WILD", "WEST", "", "WORK", "WISH", "CITY", "CINE", "", "", "KING", "WAVE", "WILL", "", "", ""});
    /**
     * Every read and write of cache in wrapChannels happens while holding this monitor.
     */
    public static final Object cacheLock = new Object();
    /**
     * Holds the ChannelSearchKeys built by the most recent wrapChannels call, keyed by the same
     * name, tvgName and tvgId concatenation; the soft reference lets the collector drop it under
     * memory pressure, in which case wrapChannels simply builds every key anew.
     */
    public static volatile SoftReference<HashMap<String, ChannelSearchKeys>> cache;

    /**
     * Collapses a name into one lowercase run of ASCII letters and digits, then maps it through
     * aliases. Empty words are discarded first, and the remaining words are concatenated with no
     * separator before the character filter. For example, the words food and network lose network,
     * join to food and come back as food unless aliases maps it.
     */
    public static final String normalizeName(String raw) {
        Iterable rawWords = StringUtils.split(raw, new char[0]);
        Collection destination = new ArrayList();
        for (Object element : rawWords) {
            if (((String) element).length() > 0) {
                destination.add(element);
            }
        }
        Collection destination2 = new ArrayList();
        for (Object element2 : (List) destination) {
            if (!stopWords.contains((String) element2)) {
                destination2.add(element2);
            }
        }
        // When removing stop words would leave nothing, the unfiltered word list is used instead,
        // so a name made only of stop words still yields those words.
        List list = (List) destination2;
        if (list.isEmpty()) {
            list = (List) destination;
        }
        String joined = ListUtils.joinToString(list, "", null, null, null, 62);
        StringBuilder builder = new StringBuilder(joined.length());
        for (int charIndex = 0; charIndex < joined.length(); charIndex++) {
            char thisChar = Character.toLowerCase(joined.charAt(charIndex));
            // '{' is the character after 'z' and ':' the one after '9', so this keeps exactly a–z
            // and 0–9; spaces, punctuation and accented letters are dropped.
            if (('a' <= thisChar && thisChar < '{') || ('0' <= thisChar && thisChar < ':')) {
                builder.append(thisChar);
            }
        }
        String filtered = builder.toString();
        Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
        String aliased = (String) ((Map) aliases).get(filtered);
        return aliased != null ? aliased : filtered;
    }

    /**
     * Keeps words of at least two characters that contain at least one non-digit, so pure numbers
     * and single characters are dropped. For example, the words hd, 4, 24 and 7up yield hd and
     * 7up. Word order is preserved and duplicates are kept.
     */
    public static final ArrayList filterWords(String normalized) {
        Iterable words = StringUtils.split(normalized, new char[0]);
        Collection destination = new ArrayList();
        for (Object wordObject : words) {
            String word = (String) wordObject;
            if (word.length() >= 2) {
                boolean hasNonDigit = false;
                for (int charIndex = 0; charIndex < word.length(); charIndex++) {
                    if (!Character.isDigit(word.charAt(charIndex))) {
                        hasNonDigit = true;
                        break;
                    }
                }
                if (hasNonDigit) {
                    destination.add(wordObject);
                }
            }
        }
        return (ArrayList) destination;
    }

    /**
     * Packs each adjacent character pair into one int, first character in the high 16 bits and
     * second in the low 16, so distinct pairs give distinct codes. The result has length minus one
     * entries and is sorted so similarity can count shared pairs in one merge. Callers must pass
     * at least one character, since an empty string would request a negative array size. For
     * example, abc yields the codes for ab and bc.
     */
    public static int[] bigrams(String value) {
        int[] codes = new int[value.length() - 1];
        for (int index = 0; index < codes.length; index++) {
            codes[index] = (value.charAt(index) * 65536) + value.charAt(index + 1);
        }
        if (codes.length > 1) {
            Arrays.sort(codes);
        }
        return codes;
    }

    /**
     * Returns a call sign found in a display name. It tries three shapes in order and moves on
     * whenever a shape yields nothing or yields a word in reservedWords: letters in parentheses,
     * four characters at the start (possibly after a channel number), and a name that is only a
     * web address whose first four characters are taken. Returns null when none succeeds. In the
     * parenthesis shape only uppercase A–Z letters qualify.
     */
    public static String extractCallsign(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String trimmed = StringUtils.trim(raw).toString();
        Intrinsics.checkNotNullParameter(trimmed, "");
        // First choice: a call sign in parentheses, optionally followed by a suffix
        int open = StringUtils.indexOf(trimmed, '(', 0, false, 6);
        String[] suffixes;
        String bracketed;
        // Scans each '(' in turn. A candidate starting with C must be four letters long, and one
        // starting with K or W is tried at four letters and then at three. Any other first letter
        // skips to the next '('. The first accepted candidate ends the scan, even if it later
        // turns out to be reserved.
        openLoop:
        while (true) {
            suffixes = PlaylistParser.callsignSuffixes;
            if (open < 0) {
                bracketed = null;
                break;
            }
            int start = open + 1;
            char firstLetter;
            if (start < trimmed.length()) {
                firstLetter = trimmed.charAt(start);
            } else {
                firstLetter = ' ';
            }
            int[] lengths = firstLetter != 'C' ? firstLetter != 'K' && firstLetter != 'W' ? new int[0] : new int[]{4, 3} : new int[]{4};
            lengthLoop:
            for (int length : lengths) {
                int end = start + length;
                if (end <= trimmed.length()) {
                    // Checks the letters after the first one, which the switch on firstLetter
                    // already fixed; any character outside A–Z ('[' follows 'Z') abandons this
                    // length.
                    IntRange range = RangeUtils.until(open + 2, end);
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Iterator iterator = range.iterator();
                        while (((RangeIterator) iterator).hasNext) {
                            char letter = trimmed.charAt(((RangeIterator) iterator).nextInt());
                            if ('A' > letter || letter >= '[') {
                                continue lengthLoop;
                            }
                        }
                    }
                    closed:
                    {
                        // A candidate is accepted when ')' follows it directly. It is also
                        // accepted when one of the first five callsignSuffixes follows, either
                        // directly or after a single '-', then optionally one digit, then ')'. The
                        // suffix is never part of the returned text. For example, (KTLA) yields
                        // KTLA, and (KTV) fails at four letters because ')' is not a letter, then
                        // succeeds at three.
                        if (end >= trimmed.length() || trimmed.charAt(end) != ')') {
                            for (int dash = 0; dash < 2; dash++) {
                                int suffixStart = end + dash;
                                if (dash != 1 || end < trimmed.length() && trimmed.charAt(end) == '-') {
                                    for (int suffixIndex = 0; suffixIndex < 5; suffixIndex++) {
                                        if (StringUtils2.regionMatches(suffixStart, 0, 2, trimmed, suffixes[suffixIndex], false)) {
                                            int afterSuffix = suffixStart + 2;
                                            if (afterSuffix < trimmed.length() && Character.isDigit(trimmed.charAt(afterSuffix))) {
                                                int afterDigit = suffixStart + 3;
                                                if (afterDigit < trimmed.length() && trimmed.charAt(afterDigit) == ')') {
                                                    break closed;
                                                }
                                            }
                                            if (afterSuffix < trimmed.length() && trimmed.charAt(afterSuffix) == ')') {
                                                break closed;
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached when no closing form matched; this continues the lengths
                            // loop, so the shorter length is tried before moving on to the next
                            // '('.
                            continue;
                        }
                    }
                    bracketed = trimmed.substring(start, end);
                    Intrinsics.checkNotNullExpressionValue(bracketed, "substring(...)");
                    break openLoop;
                }
            }
            // Searches again from just after this '(' so repeated parentheses are each considered.
            open = StringUtils.indexOf(trimmed, '(', start, false, 4);
        }
        Set reserved = reservedWords;
        // A reserved word found in parentheses is not returned; control falls through to the
        // leading search without looking at later parentheses.
        if (bracketed != null && !reserved.contains(bracketed)) {
            return bracketed;
        }
        // Next: a call sign at the start, optionally after a channel number
        String leading;
        leadingSearch:
        {
            int callsignStart;
            // An optional channel number may precede the call sign: at most three digits,
            // optionally followed by a dot and one digit, and then a space-like character is
            // required. For example, 12.1 and 7 pass, while 1234 or 12.15 end the leading search
            // with no result.
            if (trimmed.length() > 0 && Character.isDigit(trimmed.charAt(0))) {
                int digitEnd;
                for (digitEnd = 0; digitEnd < trimmed.length() && Character.isDigit(trimmed.charAt(digitEnd)); digitEnd++) {
                }
                if (digitEnd > 3) {
                    leading = null;
                    break leadingSearch;
                }
                int afterDot = digitEnd + 1;
                if (afterDot < trimmed.length() && trimmed.charAt(digitEnd) == '.' && Character.isDigit(trimmed.charAt(afterDot))) {
                    digitEnd += 2;
                }
                if (digitEnd >= trimmed.length() || !PlaylistParser.isSpaceLike(trimmed.charAt(digitEnd))) {
                    leading = null;
                    break leadingSearch;
                }
                callsignStart = PlaylistParser.skipWhitespace(trimmed, digitEnd);
            } else {
                callsignStart = 0;
            }
            // The candidate is the four characters at callsignStart. It is accepted as is when
            // BoundaryCheck passes right after them. Otherwise one of the five suffixes must
            // follow, directly or after '-', and the check must pass either after the suffix or
            // after a single digit following it. In every case only the four characters are
            // returned.
            if (PlaylistParser.isCallsignAt(callsignStart, trimmed, true)) {
                int end = callsignStart + 4;
                BoundaryCheck boundary = new BoundaryCheck(trimmed, 0);
                found:
                {
                    if (!(Boolean) boundary.check(end)) {
                        for (int dash = 0; dash < 2; dash++) {
                            int suffixStart = end + dash;
                            if (dash != 1 || end < trimmed.length() && trimmed.charAt(end) == '-') {
                                for (int suffixIndex = 0; suffixIndex < 5; suffixIndex++) {
                                    if (StringUtils2.regionMatches(suffixStart, 0, 2, trimmed, suffixes[suffixIndex], false)) {
                                        int afterSuffix = suffixStart + 2;
                                        if (afterSuffix < trimmed.length() && Character.isDigit(trimmed.charAt(afterSuffix))
                                                && (Boolean) boundary.check(suffixStart + 3) || (Boolean) boundary.check(afterSuffix)) {
                                            break found;
                                        }
                                    }
                                }
                            }
                        }
                        leading = null;
                        break leadingSearch;
                    }
                }
                leading = trimmed.substring(callsignStart, end);
                Intrinsics.checkNotNullExpressionValue(leading, "substring(...)");
            } else {
                leading = null;
            }
        }
        if (leading != null && !reserved.contains(leading)) {
            return leading;
        }
        // Last: a call sign at the start of a web address
        String lower = trimmed.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
        String domainCallsign;
        domainSearch:
        {
            noMatch:
            {
                // Works on the lowercase copy and succeeds only when the whole string is the
                // address. After four call-sign characters it accepts a dot and a two- or
                // three-letter ending, as in wxyz.com giving WXYZ. It also accepts one of
                // lowerCallsignSuffixes, directly or after '-', optionally followed by one digit,
                // and then such a dot and letters. The result is the first four characters
                // uppercased.
                if (PlaylistParser.isCallsignAt(0, lower, false)) {
                    String[] lowerSuffixes = PlaylistParser.lowerCallsignSuffixes;
                    // Length of whatever follows the dot at index 4; it must be 2 or 3, so
                    // wxyz.com (3) qualifies and wxyz.co.uk (5) does not.
                    int tldLength = lower.length() - 5;
                    matched:
                    {
                        if (4 < lower.length() && lower.charAt(4) == '.' && 2 <= tldLength && tldLength < 4) {
                            IntRange range = RangeUtils.until(5, lower.length());
                            if (range instanceof Collection && ((Collection) range).isEmpty()) {
                                break matched;
                            }
                            Iterator iterator = range.iterator();
                            // Exhausting the iterator means every character after the dot is a
                            // letter, which accepts the address; a non-letter ends the loop and
                            // the suffix forms are tried instead.
                            do {
                                if (!((RangeIterator) iterator).hasNext) {
                                    break matched;
                                }
                            } while (PlaylistParser.isLetter(lower.charAt(((RangeIterator) iterator).nextInt())));
                        }
                        int dash = 0;
                        suffixLoop:
                        while (true) {
                            if (dash >= 2) {
                                break noMatch;
                            }
                            int suffixStart = 4 + dash;
                            if (dash != 1 || 4 < lower.length() && lower.charAt(4) == '-') {
                                for (int suffixIndex = 0; suffixIndex < 5; suffixIndex++) {
                                    if (StringUtils2.regionMatches(suffixStart, 0, 2, lower, lowerSuffixes[suffixIndex], false)) {
                                        // dash + 6 is the index right after a two-character suffix
                                        // that starts at 4 + dash.
                                        int afterSuffix = dash + 6;
                                        if (afterSuffix < lower.length() && Character.isDigit(lower.charAt(afterSuffix))) {
                                            int dot = dash + 7;
                                            // Counts the characters after the dot that follows the
                                            // digit. For an address made of four letters, a
                                            // suffix, a digit, a dot and three letters, this is 3.
                                            int digitTldLength = lower.length() - dot - 1;
                                            if (dot < lower.length() && lower.charAt(dot) == '.' && 2 <= digitTldLength && digitTldLength < 4) {
                                                IntRange digitRange = RangeUtils.until(dash + 8, lower.length());
                                                if (digitRange instanceof Collection && ((Collection) digitRange).isEmpty()) {
                                                    break suffixLoop;
                                                }
                                                Iterator digitIterator = digitRange.iterator();
                                                do {
                                                    if (!((RangeIterator) digitIterator).hasNext) {
                                                        break suffixLoop;
                                                    }
                                                } while (PlaylistParser.isLetter(lower.charAt(((RangeIterator) digitIterator).nextInt())));
                                            }
                                        }
                                        // Reached when the digit form did not accept; this form
                                        // requires the dot directly after the suffix instead.
                                        int suffixTldLength = lower.length() - afterSuffix - 1;
                                        if (afterSuffix < lower.length() && (lower.charAt(afterSuffix) == '.' && (2 <= suffixTldLength && suffixTldLength < 4))) {
                                            IntRange suffixRange = RangeUtils.until(dash + 7, lower.length());
                                            if (suffixRange instanceof Collection && ((Collection) suffixRange).isEmpty()) {
                                                break suffixLoop;
                                            }
                                            Iterator suffixIterator = suffixRange.iterator();
                                            do {
                                                if (!((RangeIterator) suffixIterator).hasNext) {
                                                    break suffixLoop;
                                                }
                                            } while (PlaylistParser.isLetter(lower.charAt(((RangeIterator) suffixIterator).nextInt())));
                                        }
                                    }
                                }
                            }
                            dash++;
                        }
                    }
                    String prefix = lower.substring(0, 4);
                    Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
                    domainCallsign = prefix.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(domainCallsign, "toUpperCase(...)");
                    break domainSearch;
                }
            }
            // Reached when the first four characters are not a call sign or no address form
            // matched.
            domainCallsign = null;
        }
        if (domainCallsign != null && !reserved.contains(domainCallsign)) {
            return domainCallsign;
        }
        return null;
    }

    /**
     * Reduces a display name to a lowercase, space-separated form for matching. In order it drops
     * quality tags, a short letter prefix ending in ':' or '|', bracketed text, '&' and the word
     * and, and short quality tags. It then drops every character other than a–z, 0–9 and '.', a
     * trailing dot ending, the dots themselves, and one trailing country code. For example, US:
     * Food (East) & Drink ends as food drink, assuming no tag or code matches.
     */
    public static String simpleChannelName(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String lowercaseName = PlaylistParser.stripQualityTags(raw).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowercaseName, "toLowerCase(...)");
        String trimmed = StringUtils.trim(lowercaseName).toString();
        Intrinsics.checkNotNullParameter(trimmed, "");
        int startIndex = 0;
        while (startIndex < trimmed.length()) {
            char character = trimmed.charAt(startIndex);
            if (!PlaylistParser.isLetter(character)) {
                break;
            }
            startIndex++;
        }
        // Only a run of two or three letters at the very start counts as a prefix, so us | news
        // becomes news while espn: live, with four letters, is left alone.
        if (startIndex >= 2 && startIndex <= 3) {
            int separator = PlaylistParser.skipWhitespace(trimmed, startIndex);
            if (separator < trimmed.length() && (trimmed.charAt(separator) == ':' || trimmed.charAt(separator) == '|')) {
                String substring = trimmed.substring(PlaylistParser.skipWhitespace(trimmed, separator + 1));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                trimmed = substring;
            }
        }
        StringBuilder builder = null;
        int cursor = 0;
        int copied = 0;
        while (true) {
            if (cursor >= trimmed.length()) {
                break;
            }
            char character2 = trimmed.charAt(cursor);
            // 65535 marks characters that open no bracket. An opener with no closer later in the
            // text is kept, while a matched pair and everything between them becomes one space.
            // The first closer after the opener ends the segment, so nested pairs are not
            // balanced. The builder is created only on the first removal, so names without
            // brackets are not copied.
            char closeChar = character2 != '(' ? character2 != '[' ? 65535 : ']' : ')';
            if (closeChar == 65535) {
                cursor++;
            } else {
                int close = StringUtils.indexOf(trimmed, closeChar, cursor + 1, false, 4);
                if (close < 0) {
                    cursor++;
                } else {
                    if (builder == null) {
                        builder = new StringBuilder(trimmed.length());
                    }
                    builder.append(trimmed, copied, cursor);
                    builder.append(' ');
                    copied = close + 1;
                    cursor = close + 1;
                }
            }
        }
        if (builder != null) {
            builder.append(trimmed, copied, trimmed.length());
            String latest = builder.toString();
            Intrinsics.checkNotNullExpressionValue(latest, "toString(...)");
            trimmed = latest;
        }
        // '&' becomes a space and the word and, when surrounded by spaces, is removed, so food and
        // drink and food & drink both end as food drink after spaces collapse.
        String replaceAll = StringUtils2.replace(StringUtils2.replaceChar(trimmed, '&', ' '), " and ", " ");
        int copied2 = 0;
        StringBuilder builder2 = null;
        int cursor2 = 0;
        while (true) {
            if (cursor2 >= replaceAll.length()) {
                break;
            }
            // matchTagAt gives the index just past a short quality tag at cursor2, or a negative
            // value. Each tag found is replaced by a space, using the same lazy-builder copy as
            // the bracket pass.
            int after = PlaylistParser.matchTagAt(replaceAll, cursor2, PlaylistParser.shortQualityTags, false);
            if (after < 0) {
                cursor2++;
            } else {
                if (builder2 == null) {
                    builder2 = new StringBuilder(replaceAll.length());
                }
                builder2.append(replaceAll, copied2, cursor2);
                builder2.append(' ');
                copied2 = after;
                cursor2 = after;
            }
        }
        if (builder2 != null) {
            builder2.append(replaceAll, copied2, replaceAll.length());
            String latest2 = builder2.toString();
            Intrinsics.checkNotNullExpressionValue(latest2, "toString(...)");
            replaceAll = latest2;
        }
        StringBuilder builder3 = new StringBuilder(replaceAll.length());
        boolean lastWasSpace = false;
        for (int index = 0; index < replaceAll.length(); index++) {
            char character3 = replaceAll.charAt(index);
            // Dots survive this pass so a domain-like ending can still be recognized below; every
            // run of other characters becomes a single space.
            boolean keep = ('a' <= character3 && character3 < '{') || ('0' <= character3 && character3 < ':') || character3 == '.';
            if (keep) {
                builder3.append(character3);
                lastWasSpace = false;
            } else if (!lastWasSpace) {
                builder3.append(' ');
                lastWasSpace = true;
            }
        }
        String noStation = builder3.toString();
        Intrinsics.checkNotNullExpressionValue(noStation, "toString(...)");
        trimmed = StringUtils.trim(noStation).toString();
        Intrinsics.checkNotNullParameter(trimmed, "");
        int length = trimmed.length();
        // Removes a trailing dot plus three or two characters when PlaylistParser.hasNonLetterIn
        // accepts those characters. The four-character form is tried first, and at most one ending
        // is removed.
        if (length >= 4 && trimmed.charAt(length - 4) == '.' && PlaylistParser.hasNonLetterIn(length, length - 3, trimmed)) {
            trimmed = trimmed.substring(0, length - 4);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        } else if (length >= 3 && trimmed.charAt(length - 3) == '.' && PlaylistParser.hasNonLetterIn(length, length - 2, trimmed)) {
            trimmed = trimmed.substring(0, length - 3);
            Intrinsics.checkNotNullExpressionValue(trimmed, "substring(...)");
        }
        // Remaining dots become spaces, so an inner dot splits words rather than joining them.
        String withoutDots = StringUtils.trim(StringUtils2.replaceChar(trimmed, '.', ' ')).toString();
        Intrinsics.checkNotNullParameter(withoutDots, "");
        boolean truncated = false;
        // Tries the six countryCodes in order and removes only the first one that ends the name as
        // a separate word, along with the spaces before it. tailIndex >= 1 keeps a name that is
        // nothing but the code. For example, with a code xx, news xx becomes news while newsxx is
        // unchanged.
        for (int countryIndex = 0; countryIndex < 6; countryIndex++) {
            String country = PlaylistParser.countryCodes[countryIndex];
            int tailIndex = withoutDots.length() - country.length();
            if (tailIndex >= 1 && StringUtils2.regionMatches(tailIndex, 0, country.length(), withoutDots, country, false)) {
                int whitespaceIndex = tailIndex - 1;
                if (PlaylistParser.isSpaceLike(withoutDots.charAt(whitespaceIndex))) {
                    while (whitespaceIndex > 0 && PlaylistParser.isSpaceLike(withoutDots.charAt(whitespaceIndex - 1))) {
                        whitespaceIndex--;
                    }
                    String substring2 = withoutDots.substring(0, whitespaceIndex);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    withoutDots = substring2;
                    truncated = true;
                }
            }
            if (truncated) {
                break;
            }
        }
        return StringUtils.trim(withoutDots).toString();
    }

    /**
     * Keeps every character Character.isDigit accepts, which includes digits of other scripts, and
     * drops the rest; for example, ch 5 hd2 gives 52.
     */
    public static String digitsOnly(String value) {
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < value.length(); index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        String filtered = builder.toString();
        Intrinsics.checkNotNullExpressionValue(filtered, "toString(...)");
        return filtered;
    }

    /**
     * Joins playlistId and the trimmed name with '|', so playlist 3 with name " CNN " gives 3|CNN
     * and equal names in different playlists get distinct keys.
     */
    public static String channelKey(Channel channel) {
        String trimmedName = StringUtils.trim(channel.name).toString();
        return channel.playlistId + "|" + trimmedName;
    }

    /**
     * Assigns each channel in chans at most one new match per call, reading and updating
     * bestResults by stream key. Tiers run in order: manual, ID, name, fallback key, fuzzy. A
     * later tier runs only while the stored pick could still be outranked: ID below code 4, name
     * below 3, fallback key below 2, fuzzy only with no stored pick. A tier that finds an id ends
     * the chain even when assignMatch keeps the older pick. Returns the ids stored in this call.
     */
    public static HashSet matchChannels(List chans, ChannelIndex index, Map manualMappings, HashMap bestResults) {
        Intrinsics.checkNotNullParameter(chans, "chans");
        HashSet matchedIds = new HashSet();
        List channels = index.channels;
        if (channels.isEmpty()) {
            return matchedIds;
        }
        HashMap tvgById = index.byId;
        HashMap idByName = index.idByName;
        HashMap idByWord = index.idByWord;
        HashMap idByTag = index.idByTag;
        HashMap indicesByToken = index.indicesByToken;
        HashMap idByShortToken = index.idByShortToken;
        ArrayList wordLists = index.wordLists;
        ArrayList codeLists = index.codeLists;
        ArrayList firstWords = index.firstWords;
        // Buckets larger than this are skipped in the fuzzy tier because they are too common to
        // narrow the search; with 800 indexed channels the limit is 800 / 8 + 40 = 140 entries.
        int maxBucket = (channels.size() / 8) + 40;
        for (Object infoObject : chans) {
            ChannelInfo info = (ChannelInfo) infoObject;
            Pick previous = (Pick) bestResults.get(info.channel.streamKey());
            String manualId = (String) manualMappings.get(info.key);
            // A manual mapping counts only when its id exists in the index; otherwise the channel
            // goes through the automatic tiers as if unmapped.
            String tvgId = (manualId == null || !tvgById.containsKey(manualId)) ? null : manualId;
            if (tvgId != null) {
                assignMatch(previous, bestResults, info, matchedIds, tvgId, MatchMode.MANUAL);
            }
            else if (previous == null || previous.how.code < 4) {
                String key = info.searchText;
                // An empty search text never looks up idByName.
                String idMatch = key.length() > 0 ? (String) idByName.get(key) : null;
                if (idMatch != null) {
                    assignMatch(previous, bestResults, info, matchedIds, idMatch, MatchMode.ID);
                }
                else if (previous == null || previous.how.code < 3) {
                    ChannelSearchKeys source = info.source;
                    // The first search token with an entry in idByWord wins. Alternate tokens are
                    // looked up in idByShortToken only when no search token matched.
                    Iterator searchTokenIterator = source.searchTokens.iterator();
                    String nameId = null;
                    while (true) {
                        if (!searchTokenIterator.hasNext()) {
                            break;
                        }
                        String token = (String) searchTokenIterator.next();
                        nameId = (String) idByWord.get(token);
                        if (nameId != null) {
                            break;
                        }
                    }
                    if (nameId == null) {
                        Iterator alternateIterator = source.alternateTokens.iterator();
                        while (true) {
                            if (!alternateIterator.hasNext()) {
                                break;
                            }
                            String alternateToken = (String) alternateIterator.next();
                            nameId = (String) idByShortToken.get(alternateToken);
                            if (nameId != null) {
                                break;
                            }
                        }
                    }
                    if (nameId != null) {
                        assignMatch(previous, bestResults, info, matchedIds, nameId, MatchMode.NAME);
                    }
                    else if (previous == null || previous.how.code < 2) {
                        String callsign = source.fallbackKey;
                        String callsignId = callsign != null ? (String) idByTag.get(callsign) : null;
                        if (callsignId != null) {
                            assignMatch(previous, bestResults, info, matchedIds, callsignId, MatchMode.CALLSIGN);
                        }
                        else if (previous == null) {
                            String firstToken = (String) ListUtils.firstOrNull(source.searchTokens);
                            if (firstToken == null) {
                                firstToken = "";
                            }
                            // Fuzzy matching needs a first search token of at least three
                            // characters, and the same token supplies the digits that every scored
                            // candidate word must match.
                            if (firstToken.length() >= 3) {
                                HashSet relevantIndices = new HashSet();
                                Iterator tokenIterator = source.tokenSet.iterator();
                                while (tokenIterator.hasNext()) {
                                    String token2 = (String) tokenIterator.next();
                                    List indices = (List) indicesByToken.get(token2);
                                    // Candidate indices are the union of the buckets for every
                                    // token in tokenSet, leaving out any bucket over maxBucket;
                                    // the HashSet removes repeats.
                                    if (indices != null && indices.size() <= maxBucket) {
                                        relevantIndices.addAll(indices);
                                    }
                                }
                                if (!relevantIndices.isEmpty()) {
                                    String firstDisplayToken = (String) ListUtils.firstOrNull(source.searchTokens);
                                    if (firstDisplayToken == null) {
                                        firstDisplayToken = "";
                                    }
                                    String searchDigits = digitsOnly(firstDisplayToken);
                                    int bestIndex = -1;
                                    double bestScore = 0.0;
                                    Iterator indexIterator = relevantIndices.iterator();
                                    Intrinsics.checkNotNullExpressionValue(indexIterator, "iterator(...)");
                                    double secondBestScore = 0.0;
                                    while (indexIterator.hasNext()) {
                                        Object next = indexIterator.next();
                                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                        int candidateIndex = ((Number) next).intValue();
                                        // A candidate is considered only when its flagged entry
                                        // equals hasPreferred. One of its first words must also
                                        // equal primaryToken or, with both at least three
                                        // characters long, one must contain the other.
                                        if (index.flagged[candidateIndex] == source.hasPreferred) {
                                            boolean hasSharedFirstWord = false;
                                            Iterator firstWordIterator = ((Iterable) firstWords.get(candidateIndex)).iterator();
                                            while (true) {
                                                if (!firstWordIterator.hasNext()) {
                                                    break;
                                                }
                                                String candidateFirstWord = (String) firstWordIterator.next();
                                                if (Intrinsics.areEqual(candidateFirstWord, source.primaryToken) || (Math.min(candidateFirstWord.length(), source.primaryToken.length()) >= 3 && (StringUtils2.contains(candidateFirstWord, source.primaryToken, false) || StringUtils2.contains(source.primaryToken, candidateFirstWord, false)))) {
                                                    hasSharedFirstWord = true;
                                                    break;
                                                }
                                            }
                                            if (hasSharedFirstWord) {
                                                List candidateWords = (List) wordLists.get(candidateIndex);
                                                List candidateCodes = (List) codeLists.get(candidateIndex);
                                                int candidateWordCount = candidateWords.size();
                                                double candidateScore = 0.0;
                                                for (int wordIndex = 0; wordIndex < candidateWordCount; wordIndex++) {
                                                    // Only candidate words whose entry in codeLists
                                                    // equals searchDigits are scored; any other word
                                                    // adds nothing to the candidate's score.
                                                    if (Intrinsics.areEqual(candidateCodes.get(wordIndex), searchDigits)) {
                                                        Iterator queryTokenIterator = source.searchTokens.iterator();
                                                        // searchTokens cannot be empty here, since its first
                                                        // element passed the length check above.
                                                        if (!queryTokenIterator.hasNext()) {
                                                            throw new NoSuchElementException();
                                                        }
                                                        String queryToken = (String) queryTokenIterator.next();
                                                        String candidateWord = (String) candidateWords.get(wordIndex);
                                                        double tokenScore = similarity(queryToken, candidateWord);
                                                        Pair2 pair = queryToken.length() <= candidateWord.length() ? new Pair2(queryToken, candidateWord) : new Pair2(candidateWord, queryToken);
                                                        String shorterText = (String) pair.first;
                                                        String longerText = (String) pair.second;
                                                        // When the shorter text has at least six characters,
                                                        // is at least 60 percent of the longer length and is
                                                        // contained in it, the score is raised to at least
                                                        // 0.82 plus 0.15 times the length ratio. For
                                                        // example, history inside historyhd gives 70 >= 54,
                                                        // so the floor is 0.82 + 0.15 × 7/9 ≈ 0.937.
                                                        if (shorterText.length() >= 6 && (shorterText.length() * 10) >= (longerText.length() * 6) && StringUtils2.contains(longerText, shorterText, false)) {
                                                            tokenScore = Math.max(tokenScore, ((shorterText.length() * 0.15d) / longerText.length()) + 0.82d);
                                                        }
                                                        // Each remaining query token is scored the same way
                                                        // against the same word, and the best value over all
                                                        // tokens is kept.
                                                        while (queryTokenIterator.hasNext()) {
                                                            String secondQueryToken = (String) queryTokenIterator.next();
                                                            double secondTokenScore = similarity(secondQueryToken, (String) candidateWords.get(wordIndex));
                                                            Pair2 secondPair = secondQueryToken.length() <= ((String) candidateWords.get(wordIndex)).length() ? new Pair2(secondQueryToken, (String) candidateWords.get(wordIndex)) : new Pair2((String) candidateWords.get(wordIndex), secondQueryToken);
                                                            String secondShorterText = (String) secondPair.first;
                                                            String secondLongerText = (String) secondPair.second;
                                                            if (secondShorterText.length() >= 6 && (secondShorterText.length() * 10) >= (secondLongerText.length() * 6) && StringUtils2.contains(secondLongerText, secondShorterText, false)) {
                                                                secondTokenScore = Math.max(secondTokenScore, ((secondShorterText.length() * 0.15d) / secondLongerText.length()) + 0.82d);
                                                            }
                                                            tokenScore = Math.max(tokenScore, secondTokenScore);
                                                        }
                                                        candidateScore = Math.max(candidateScore, tokenScore);
                                                    }
                                                }
                                                // Tracks the top two scores. A tie with the current
                                                // best only becomes the second score, so two equal
                                                // leaders leave a margin of zero and are rejected
                                                // below.
                                                if (candidateScore > bestScore) {
                                                    secondBestScore = bestScore;
                                                    bestScore = candidateScore;
                                                    bestIndex = candidateIndex;
                                                }
                                                else if (candidateScore > secondBestScore) {
                                                    secondBestScore = candidateScore;
                                                }
                                            }
                                        }
                                    }
                                    // Accepts only a clear winner: at least 0.8 and at least 0.04
                                    // ahead of the runner-up, so 0.90 over 0.85 passes and 0.90
                                    // over 0.87 does not. The same index addresses channels here
                                    // and wordLists, codeLists, firstWords and flagged above.
                                    if (bestIndex >= 0 && bestScore >= 0.8d && bestScore - secondBestScore >= 0.04d) {
                                        assignMatch(previous, bestResults, info, matchedIds, ((ChannelInfo2) channels.get(bestIndex)).key, MatchMode.FUZZY);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return matchedIds;
    }

    /**
     * Stores the new pick only when there was none or the new mode's code is strictly higher, so
     * an equal code keeps the earlier pick. Only stored picks add their id to matchedIds.
     */
    public static final void assignMatch(Pick previous, HashMap bestResults, ChannelInfo channelInfo, HashSet matchedIds, String tvgId, MatchMode mode) {
        if (previous == null || mode.code > previous.how.code) {
            bestResults.put(channelInfo.channel.streamKey(), new Pick(tvgId, mode));
            matchedIds.add(tvgId);
        }
    }

    /**
     * Runs simpleChannelName and then keeps only a–z and 0–9, removing spaces, so us | abc news
     * becomes abcnews.
     */
    public static String toSearchKey(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String normalized = simpleChannelName(raw);
        Intrinsics.checkNotNullParameter(normalized, "name");
        StringBuilder builder = new StringBuilder(normalized.length());
        for (int index = 0; index < normalized.length(); index++) {
            char character = Character.toLowerCase(normalized.charAt(index));
            if (('a' <= character && character < '{') || ('0' <= character && character < ':')) {
                builder.append(character);
            }
        }
        String fingerprint = builder.toString();
        Intrinsics.checkNotNullExpressionValue(fingerprint, "toString(...)");
        return fingerprint;
    }

    /**
     * Copies entries from source only for keys that target lacks, so existing entries in target
     * win. As with Map.putIfAbsent, a key present with a null value is also overwritten.
     */
    public static void putAllIfAbsent(HashMap target, HashMap source) {
        for (Map.Entry entry : (Set<Map.Entry>) source.entrySet()) {
            target.putIfAbsent((String) entry.getKey(), (Pick) entry.getValue());
        }
    }

    /**
     * Wraps each channel in a ChannelInfo whose ChannelSearchKeys are shared among channels with
     * the same name, tvgName and tvgId key. Keys are reused from this call first, then from the
     * previous call's cached map, and otherwise built new. The lock is held only while reading and
     * replacing cache, not while building. The cache becomes this call's map, so keys for channels
     * absent from chans are dropped.
     */
    public static ArrayList wrapChannels(List chans) {
        HashMap keyMap;
        Intrinsics.checkNotNullParameter(chans, "chans");
        synchronized (cacheLock) {
            SoftReference reference = cache;
            keyMap = reference != null ? (HashMap) reference.get() : null;
        }
        HashMap interns = new HashMap(chans.size() * 2);
        ArrayList wrappers = new ArrayList(chans.size());
        for (Channel channel : (List<Channel>) chans) {
            String key = channel.name + "" + channel.tvgName + "" + channel.tvgId;
            ChannelSearchKeys keys = (ChannelSearchKeys) interns.get(key);
            if (keys == null) {
                keys = keyMap != null ? (ChannelSearchKeys) keyMap.get(key) : null;
                if (keys == null) {
                    keys = new ChannelSearchKeys(channel.name, channel.tvgName, channel.tvgId);
                }
                interns.put(key, keys);
            }
            ChannelInfo wrapper = new ChannelInfo(channel, keys);
            wrappers.add(wrapper);
        }
        synchronized (cacheLock) {
            cache = new SoftReference(interns);
        }
        return wrappers;
    }

    /**
     * Dice coefficient over character bigrams: twice the shared pairs, counted with multiplicity,
     * divided by the total pair count. Identical strings give 1.0 unless empty, and otherwise any
     * string shorter than two characters gives 0.0. For example, night and nacht share only ht, so
     * 2 × 1 / (4 + 4) = 0.25.
     */
    public static double similarity(String first, String second) {
        double overlap;
        Intrinsics.checkNotNullParameter(first, "");
        Intrinsics.checkNotNullParameter(second, "");
        if (first.equals(second)) {
            return first.length() != 0 ? 1.0d : 0.0d;
        }
        if (first.length() >= 2 && second.length() >= 2) {
            int[] firstGrams = bigrams(first);
            int[] secondGrams = bigrams(second);
            int firstIndex = 0;
            int secondIndex = 0;
            int matches = 0;
            // Both arrays are sorted, so advancing the index that holds the smaller code never
            // skips a possible match, and each equal pair is counted once.
            while (firstIndex < firstGrams.length && secondIndex < secondGrams.length) {
                if (firstGrams[firstIndex] == secondGrams[secondIndex]) {
                    matches++;
                    firstIndex++;
                    secondIndex++;
                } else if (firstGrams[firstIndex] >= secondGrams[secondIndex]) {
                    secondIndex++;
                } else {
                    firstIndex++;
                }
            }
            overlap = (matches * 2.0d) / ((first.length() - 1) + (second.length() - 1));
        } else {
            overlap = 0.0d;
        }
        return overlap;
    }

    /**
     * Hex form of String.hashCode for the trimmed URL. Surrounding whitespace does not change the
     * result, negative hashes print as eight hex digits in two's complement, and distinct URLs can
     * share a value.
     */
    public static String hashUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        String hash = Integer.toHexString(StringUtils.trim(url).toString().hashCode());
        Intrinsics.checkNotNullExpressionValue(hash, "toHexString(...)");
        return hash;
    }

    /**
     * Ranks all against the query, or against the channel's own name when the query is blank, so
     * channel is read only in that case. A query whose search key is empty returns the first 40
     * entries of all, unranked.
     */
    public static List search(Channel channel, List all, String query) {
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(query, "query");
        String searchKey = toSearchKey(StringUtils.isBlank(query) ? channel.name : query);
        if (searchKey.length() == 0) {
            return ListUtils.take(all, 40);
        }
        String searchDigits = digitsOnly(searchKey);
        // Each entry is transformed with the search key and its digits, then filtered, sorted and
        // mapped. take(40) comes after sorting, so the result is the first 40 in sorted order
        // rather than in list order.
        DerivedSequence rankedMatches = SeqOps.transform(ListUtils.asSequence(all), new ActionFunction(searchKey, 0, searchDigits));
        FilteringSequence filteredMatches = new FilteringSequence(rankedMatches, true, new ValueTransform(4));
        DerivedSequence sortedMatches = new DerivedSequence(filteredMatches, new SortComparator(0), 4);
        return SeqOps.toList(SeqOps.transform(SeqOps.take(sortedMatches, 40), new ValueTransform(5)));
    }
}
