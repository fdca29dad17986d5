// Stands in for kotlin.collections.EmptySet (minified; the instance is j).
package O3;

public final class y_2 extends java.util.AbstractSet<Object> implements java.io.Serializable {
    public static final y_2 j = new y_2();

    private y_2() {
    }

    public java.util.Iterator<Object> iterator() {
        return java.util.Collections.emptyIterator();
    }

    public int size() {
        return 0;
    }
}
