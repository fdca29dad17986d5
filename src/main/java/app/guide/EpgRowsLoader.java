/*
 * Adds players for guide channels that do not have one yet. a() first calls b_2.h with -1 and
 * signal and sets status to 4. It then collects the stream keys of the ChannelPlayer entries
 * already in channels, and keeps the entries of items whose stream key is absent. It builds, loads
 * and appends a player for each of the first two of those, and finally calls b_2.e with channels,
 * status and listState.
 */
package app.guide;

import android.content.Context;
import android.support.v4.media.session.b_2;

import app.epg.Channel;
import app.epg.DispatchingLambda;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class EpgRowsLoader implements X3.a_2 {

    /**
     * Mutable list of ChannelPlayer objects. It grows inside a(), so its size changes between loop
     * passes.
     */
    public final S.r_2 channels;
    public final List items;
    public final I.d0_2 signal;
    public final I.d0_2 status;
    public final Context context;
    public final I.d0_2 listState;
    public final Y3.w_2 callback;

    public EpgRowsLoader(S.r_2 channels, List items, I.d0_2 signal, I.d0_2 status, Context context, I.d0_2 listState, Y3.w_2 callback) {
        this.channels = channels;
        this.items = items;
        this.signal = signal;
        this.status = status;
        this.context = context;
        this.listState = listState;
        this.callback = callback;
    }

    @Override
    public final Object a() {
        b_2.h(-1, this.signal);
        this.status.k(4);
        S.r_2 channelList = this.channels;
        ArrayList arrayList = new ArrayList(L3.p_2.B0(channelList, 10));
        ListIterator it = channelList.listIterator();
        while (true) {
            M3.a_2 cursor = (M3.a_2) it;
            if (cursor.hasNext()) {
                // Every element of channels must be a ChannelPlayer, or this cast fails.
                arrayList.add(((ChannelPlayer) cursor.next()).channel.streamKey());
            } else {
                // Add players for at most two channels that are not in the list yet.
                Set streamKeys = L3.n_2.j1(arrayList);
                ArrayList arrayList2 = new ArrayList();
                for (Object obj : this.items) {
                    if (!streamKeys.contains(((Channel) obj).streamKey())) {
                        arrayList2.add(obj);
                    }
                }
                int i = 0;
                for (Object obj2 : L3.n_2.c1(arrayList2, 2)) {
                    int i2 = i + 1;
                    if (i < 0) {
                        L3.o_2.A0();
                        throw null;
                    }
                    Channel channel = (Channel) obj2;
                    // The size is read on each pass. After the first add it is one larger, so the
                    // second player's position is computed from the new size.
                    int size = this.channels.size();
                    Y3.w_2 callback = this.callback;
                    Context context = this.context.getApplicationContext();
                    Y3.l_2.d(context, "getApplicationContext(...)");
                    int position = b_2.f(size, this.status, this.listState);
                    DispatchingLambda dispatcher = new DispatchingLambda(6, callback);
                    ChannelPlayer channelPlayer = new ChannelPlayer(context, channel, position, dispatcher);
                    // loadChannel runs before the player is appended to channels.
                    channelPlayer.loadChannel(channelPlayer.channel);
                    this.channels.add(channelPlayer);
                    i = i2;
                }
                b_2.e(this.channels, this.status, this.listState);
                return K3.o_2.a;
            }
        }
    }
}
