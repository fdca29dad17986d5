// Stands in for kotlin.ranges.IntProgressionIterator (readable label; every h4.c_2 is one).
package ranges;

public abstract class IntStepIterator implements java.util.Iterator<Integer> {
    public boolean hasNext;

    public abstract int nextInt();

    public boolean hasNext() {
        return hasNext;
    }

    public Integer next() {
        return nextInt();
    }
}
