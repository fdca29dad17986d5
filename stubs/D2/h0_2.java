// Stands in for RecyclerView's ViewInfoStore.InfoRecord (minified D2.h0_2): a flags word and the pre/post infos, pooled.
package D2;

import androidx.core.util.Pools;

public final class h0_2 {
    public static final Pool d = new Pool();

    public int a;
    public F_2 b;
    public F_2 c;

    /** A record from the pool, or a new one. */
    public static h0_2 a() {
        h0_2 record = d.acquire();
        return record != null ? record : new h0_2();
    }

    public static final class Pool extends Pools.SimplePool<h0_2> {
        Pool() {
            super(20);
        }

        public void m(h0_2 record) {
            release(record);
        }
    }
}
