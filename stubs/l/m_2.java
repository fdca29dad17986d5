// Stands in for androidx.collection.LongSparseArray (minified l.m_2): l_3 the values, j set when a slot was
// marked deleted (l.n_2.a), f size and g valueAt after the deleted slots are dropped.
package l;

public class m_2 {
    public long[] keys = new long[0];
    public Object[] l_3 = new Object[0];
    public boolean j;
    private int size;

    public m_2(Object unused) {
    }

    public int f() {
        gc();
        return size;
    }

    public Object g(int index) {
        gc();
        return l_3[index];
    }

    private void gc() {
        if (!j) return;
        int kept = 0;
        for (int i = 0; i < size; i++) {
            if (l_3[i] != n_2.a) {
                keys[kept] = keys[i];
                l_3[kept++] = l_3[i];
            }
        }
        for (int i = kept; i < size; i++) l_3[i] = null;
        size = kept;
        j = false;
    }
}
