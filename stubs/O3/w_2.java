// Stands in for kotlin.collections.EmptyList (minified; the instance is j).
package O3;

public final class w_2 extends java.util.AbstractList implements java.io.Serializable, java.util.RandomAccess {
    public static final w_2 j = new w_2();

    private w_2() {
    }

    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    public int size() {
        return 0;
    }
}
