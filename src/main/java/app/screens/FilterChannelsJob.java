/*
 * The backup search of a multi-view tile, run on a background dispatcher: the failover streams of
 * the tile's channel less the URLs that already failed, handed on the tile's handler to onFound
 * through a DeferredCallback, which drops them when the tile has since started another search.
 */
package app.screens;

import app.playlist.Channel;
import app.playlist.ChannelUtils;

import java.util.ArrayList;
import java.util.Set;

public final class FilterChannelsJob extends U3.i_2 implements b4.e {
    public final Channel source;
    public final MultiViewTile tile;
    public final Set excludedUrls;
    public final int generation;
    public final b4.c_2 onFound;

    public FilterChannelsJob(Channel source, MultiViewTile tile, Set excludedUrls, int generation, b4.c_2 onFound, S3.d_2 continuation) {
        super(2, continuation);
        this.source = source;
        this.tile = tile;
        this.excludedUrls = excludedUrls;
        this.generation = generation;
        this.onFound = onFound;
    }

    @Override
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        return new FilterChannelsJob(this.source, this.tile, this.excludedUrls, this.generation, this.onFound, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FilterChannelsJob job = (FilterChannelsJob) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        ArrayList found = new ArrayList();
        for (Channel c : ChannelUtils.findFailoverChannels(this.source)) {
            if (!this.excludedUrls.contains(c.url)) {
                found.add(c);
            }
        }
        this.tile.handler.post(new DeferredCallback(this.tile, this.generation, this.onFound, found));
        return N3.p_2.a;
    }
}
