// Stands in for kotlin.ranges.IntProgressionIterator (minified; l tells whether a next value is left, a() takes it).
package h4;

import java.util.NoSuchElementException;

public final class c_2 extends ranges.IntStepIterator {
    private final int step;
    private final int finalElement;
    public boolean l;
    private int next;

    public c_2(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.l = step > 0 ? first <= last : first >= last;
        this.hasNext = l;
        this.next = l ? first : last;
    }

    public boolean hasNext() {
        return l;
    }

    public int nextInt() {
        return a();
    }

    public int a() {
        int value = next;
        if (value == finalElement) {
            if (!l) {
                throw new NoSuchElementException();
            }
            l = false;
            hasNext = false;
        } else {
            next += step;
        }
        return value;
    }
}
