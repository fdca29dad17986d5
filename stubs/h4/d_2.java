// Stands in for kotlin.ranges.IntRange (minified; start and endInclusive are j and k).
package h4;

public class d_2 extends b_2 {
    public d_2(int first, int last, int step) {
        super(first, last, step);
    }

    public d_2(int first, int last) {
        super(first, last, 1);
    }

    public boolean contains(int value) {
        return j <= value && value <= k;
    }

    public String toString() {
        return j + ".." + k;
    }
}
