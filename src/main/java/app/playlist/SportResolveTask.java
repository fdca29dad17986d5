/*
 * One shard of SportsNamesStore.refreshCache's second phase on a large list (kind 0, the only
 * one): for each key of the shard, the (channel, info) pair that pending holds, its info with the
 * sport and normalized name filled by fillChannelSport.
 */
package app.playlist;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class SportResolveTask implements Callable {
    public final List keys;
    public final int kind;
    public final Map pending;

    public SportResolveTask(List keys, int kind, Map pending) {
        this.keys = keys;
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public final Object call() {
        HashMap filled = new HashMap();
        for (Object key : this.keys) {
            N3.h_2 pair = (N3.h_2) this.pending.get(key);
            filled.put(key, SportsNamesStore.fillChannelSport((Channel) pair.j, (ItemClickLambda) pair.k));
        }
        return filled;
    }
}
