// Stand-in for androidx.collection.MutableScatterSet: a set whose callers walk the metadata (a) and element (b)
// arrays themselves, eight one-byte slot states a word (below 0x80 full, 0x80 empty).
package l;

import java.util.Arrays;

public class B_2 {
    public long[] a;
    public Object[] b;

    public B_2() {
        clearTo(7);
    }

    private void clearTo(int capacity) {
        b = new Object[capacity];
        a = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(a, 0x8080808080808080L);
    }

    private boolean full(int i) {
        return ((a[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80;
    }

    /** add(element): false when it was there. */
    public boolean a(Object element) {
        if (c(element)) return false;
        for (int i = 0; i < b.length; i++) {
            if (!full(i)) {
                b[i] = element;
                a[i >> 3] &= ~(0xFFL << ((i & 7) << 3));
                return true;
            }
        }
        Object[] old = b;
        clearTo(old.length * 2 + 1);
        for (Object o : old) a(o);
        return a(element);
    }

    /** clear(). */
    public void b() {
        clearTo(b.length);
    }

    /** contains(element). */
    public boolean c(Object element) {
        for (int i = 0; i < b.length; i++) if (full(i) && java.util.Objects.equals(b[i], element)) return true;
        return false;
    }

    /** isEmpty(). */
    public boolean g() {
        for (int i = 0; i < b.length; i++) if (full(i)) return false;
        return true;
    }
}
