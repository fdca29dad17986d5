// Stands in for kotlin.text.Regex (minified; letters in the order of Regex's members:
// a containsMatchIn, b find, c findAll, d matchEntire, e matches, f/g replace, h split).
package k4;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class h_2 implements text.Regex, text.TextPattern {
    public final Pattern j;

    public h_2(String pattern) {
        this.j = Pattern.compile(pattern);
    }

    /** Regex(pattern, option) with option the ordinal of RegexOption; 0 is IGNORE_CASE. */
    public h_2(int option, String pattern) {
        this.j = Pattern.compile(pattern, kotlin.text.RegexOption.values()[option].getValue() | Pattern.UNICODE_CASE);
    }

    public boolean a(CharSequence input) {
        return j.matcher(input).find();
    }

    public e b(CharSequence input, int startIndex) {
        return e.find(j.matcher(input), startIndex, input);
    }

    public static Z3.h_2 c(h_2 regex, CharSequence input) {
        return new Z3.h_2(regex.b(input, 0), (b4.c_2) match -> ((e) match).d(), 0);
    }

    public e d(CharSequence input) {
        Matcher matcher = j.matcher(input);
        return matcher.matches() ? new e(matcher, input) : null;
    }

    public boolean e(CharSequence input) {
        return j.matcher(input).matches();
    }

    public String f(CharSequence input, b4.c_2 transform) {
        e match = b(input, 0);
        if (match == null) {
            return input.toString();
        }
        int last = 0;
        StringBuilder sb = new StringBuilder(input.length());
        do {
            h4.b_2 range = match.b();
            sb.append(input, last, range.j);
            sb.append((CharSequence) transform.b(match));
            last = range.k + 1;
            match = match.d();
        } while (last < input.length() && match != null);
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }

    public String g(CharSequence input, String replacement) {
        return j.matcher(input).replaceAll(replacement);
    }

    /**
     * Unlike Kotlin's Regex.split, which throws IllegalArgumentException on a negative limit, this
     * stub accepts one and splits without limit, just as it does for 0.
     */
    public List h(CharSequence input, int limit) {
        Matcher matcher = j.matcher(input);
        if (limit == 1 || !matcher.find()) {
            return kotlin.collections.CollectionsKt.listOf(input.toString());
        }
        List<String> result = new ArrayList<>();
        int last = 0;
        int lastSplit = limit - 1;
        do {
            result.add(input.subSequence(last, matcher.start()).toString());
            last = matcher.end();
            if (lastSplit >= 0 && result.size() == lastSplit) {
                break;
            }
        } while (matcher.find());
        result.add(input.subSequence(last, input.length()).toString());
        return result;
    }

    public String toString() {
        return j.toString();
    }
}
