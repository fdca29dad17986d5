// Stands in for kotlin.text.MatchResult as Regex makes it (minified; a() groupValues, b() range,
// c() value, d() next match, c the groups).
package k4;

import java.util.regex.Matcher;

public final class e extends MatchResultBox {
    private final Matcher matcher;
    private final CharSequence input;
    public final Groups c;

    public e(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.c = new Groups();
    }

    static e find(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new e(matcher, input) : null;
    }

    public O3.F_2 a() {
        return new O3.F_2(matcher);
    }

    public h4.d_2 b() {
        return new h4.d_2(matcher.start(), matcher.end() - 1, 1);
    }

    public String c() {
        return matcher.group();
    }

    public e d() {
        int next = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        return next <= input.length() ? find(matcher.pattern().matcher(input), next, input) : null;
    }

    /** MatchGroupCollection: b(index) is the group, or null when it took no part in the match. */
    public final class Groups {
        public d_2 b(int index) {
            return matcher.start(index) < 0 ? null
                    : new d_2(matcher.group(index), new h4.d_2(matcher.start(index), matcher.end(index) - 1, 1));
        }
    }
}
