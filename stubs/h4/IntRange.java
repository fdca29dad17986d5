// Stands in for kotlin.ranges.IntRange (readable label).
package h4;

public class IntRange extends d_2 {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }
}
