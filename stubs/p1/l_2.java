// Stands in for media3's FlagSet (minified p1.l_2): a set of int flags.
package p1;

import android.util.SparseBooleanArray;

public final class l_2 {
    private final SparseBooleanArray flags;

    public l_2(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }
}
