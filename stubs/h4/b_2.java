// Stands in for kotlin.ranges.IntProgression (minified; first, last, step are j, k, l).
package h4;

import java.util.Iterator;

public class b_2 implements Iterable<Integer> {
    public final int j;
    public final int k;
    public final int l;

    public b_2(int first, int last, int step) {
        // Unlike Kotlin's IntProgression, which also throws when step is Int.MIN_VALUE, this stub
        // rejects only a zero step.
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.j = first;
        this.k = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(first, last, step);
        this.l = step;
    }

    public boolean isEmpty() {
        return l > 0 ? j > k : j < k;
    }

    public Iterator<Integer> iterator() {
        return new c_2(j, k, l);
    }

    public boolean equals(Object other) {
        return other instanceof b_2 && (isEmpty() && ((b_2) other).isEmpty()
                || j == ((b_2) other).j && k == ((b_2) other).k && l == ((b_2) other).l);
    }

    public int hashCode() {
        return isEmpty() ? -1 : 31 * (31 * j + k) + l;
    }

    public String toString() {
        return l > 0 ? j + ".." + k + " step " + l : j + " downTo " + k + " step " + -l;
    }
}
