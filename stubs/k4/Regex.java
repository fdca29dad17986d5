// Stands in for kotlin.text.Regex (readable label; find is b from the start).
package k4;

public class Regex extends h_2 {
    public Regex(String pattern) {
        super(pattern);
    }

    public Regex(int option, String pattern) {
        super(option, pattern);
    }

    public MatchResultBox find(CharSequence input) {
        return b(input, 0);
    }

    public java.util.List split(CharSequence input, int limit) {
        return h(input, limit);
    }
}
