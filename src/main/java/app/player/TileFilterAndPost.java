/*
 * A coroutine body that gets the failover channels of source, drops those whose url is in
 * excludedKeys, and posts a FailoverRunnable with the remaining list to the LivePlayer's handler.
 * create() copies every captured value into a fresh instance for the given continuation. invoke()
 * builds one and runs invokeSuspend directly, returning the unit value. The filtering runs on the
 * thread that calls invoke; only the FailoverRunnable runs on the handler's thread.
 */
package app.player;

import app.playlist.Channel;
import app.playlist.ChannelUtils;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class TileFilterAndPost extends U3.i_2 implements b4.e {
    public final Channel source;
    public final LivePlayer host;
    public final Set excludedKeys;
    public final long delayMs;
    public final String label;
    public final boolean flag;
    public final List items;

    public TileFilterAndPost(Channel channel, LivePlayer livePlayer, Set set, long delayMs, String label, boolean flag, List list, S3.d_2 continuation) {
        super(2, continuation);
        this.source = channel;
        this.host = livePlayer;
        this.excludedKeys = set;
        this.delayMs = delayMs;
        this.label = label;
        this.flag = flag;
        this.items = list;
    }

    @Override // U3.i_2
    public final S3.d_2 create(Object obj, S3.d_2 continuation) {
        boolean flag = this.flag;
        List list = this.items;
        return new TileFilterAndPost(this.source, this.host, this.excludedKeys, this.delayMs, this.label, flag, list, continuation);
    }

    @Override // b4.e
    public final Object invoke(Object obj, Object obj2) {
        TileFilterAndPost tileFilterAndPost = (TileFilterAndPost) create((l4.z_2) obj, (S3.d_2) obj2);
        N3.p_2 unit = N3.p_2.a;
        tileFilterAndPost.invokeSuspend(unit);
        return unit;
    }

    @Override // U3.i_2
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.b_2.h0(obj);
        Iterable failoverChannels = ChannelUtils.findFailoverChannels(this.source);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : failoverChannels) {
            // The order of the failover channels is kept. An empty excludedKeys keeps all of them.
            if (!this.excludedKeys.contains(((Channel) obj2).url)) {
                arrayList.add(obj2);
            }
        }
        LivePlayer livePlayer = this.host;
        // items is passed through unchanged, next to the filtered list.
        livePlayer.handler.post(new FailoverRunnable(livePlayer, this.source, this.delayMs, this.label, this.flag, arrayList, this.items));
        return N3.p_2.a;
    }
}
