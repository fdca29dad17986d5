// Stands in for the R8-merged holder class whose kind 17 is OrbitApp's trim-request counter (an AtomicInteger in j).
package common;

import java.util.concurrent.atomic.AtomicInteger;

public final class FavoriteGroup {
    public final Object j;

    public FavoriteGroup(int kind) {
        this.j = new AtomicInteger(0);
    }
}
