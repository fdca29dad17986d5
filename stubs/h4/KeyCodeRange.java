// Stands in for kotlin.ranges.IntRange (readable label; first and last as named fields).
package h4;

public class KeyCodeRange extends d_2 {
    public final int first;
    public final int last;

    public KeyCodeRange(int first, int last) {
        super(first, last, 1);
        this.first = first;
        this.last = last;
    }
}
