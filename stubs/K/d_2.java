// Stands in for androidx.compose.runtime.collection.MutableVector (minified): j holds the items, l counts them.
package K;

import java.util.Arrays;

public final class d_2 {
    public Object[] j;
    public int l;

    public d_2(Object[] content) {
        this.j = content;
    }

    /** add. */
    public boolean b(Object item) {
        if (l == j.length) j = Arrays.copyOf(j, Math.max(16, l * 2));
        j[l++] = item;
        return true;
    }

    /** isNotEmpty. */
    public boolean l() {
        return l != 0;
    }

    /** removeAt. */
    public Object n(int index) {
        Object item = j[index];
        System.arraycopy(j, index + 1, j, index, l - index - 1);
        j[--l] = null;
        return item;
    }
}
