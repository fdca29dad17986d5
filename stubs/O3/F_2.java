// Stands in for the groupValues list of kotlin.text.MatchResult: the groups' text, "" for one that took no part.
package O3;

import java.util.regex.Matcher;

public final class F_2 extends MatchGroups {
    private final String[] values;

    public F_2(Matcher matcher) {
        values = new String[matcher.groupCount() + 1];
        for (int i = 0; i < values.length; i++) {
            String group = matcher.group(i);
            values[i] = group == null ? "" : group;
        }
    }

    public String get(int index) {
        return values[index];
    }

    public int size() {
        return values.length;
    }
}
