/*
 * produceState block of the recently watched channels: the recent ids resolved against the channels, in the order watched.
 */
package components;

import androidx.compose.runtime.MutableState;

import app.playlist.AppState;
import app.playlist.Channel;
import app.playlist.VodItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Turns the recent ids into channels by scanning the whole channel list for each id. It writes the
 * found channels into the state the block runs on, in the order of the ids.
 */
public final class k2_2 implements b4.e {
    public final I.Z_2 channelsState;
    public final I.Z_2 recentIdsState;

    public k2_2(I.Z_2 channelsState, I.Z_2 recentIdsState, Object continuation) {
        this.channelsState = channelsState;
        this.recentIdsState = recentIdsState;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ArrayList list = new ArrayList<>();
        for (Object id : (List) recentIdsState.getValue()) {
            for (Object channel : (List) channelsState.getValue()) {
                // An id matches a channel by either its key or its id, and the first match in
                // channel order wins. An id with no match is skipped, and a repeated id adds its
                // channel again: ids X, Y, X with only X found give two entries.
                if (id.equals(((Channel) channel).getKey()) || id.equals(((Channel) channel).getId())) {
                    list.add(channel);
                    break;
                }
            }
        }
        ((MutableState) receiver).setValue(list);
        return N3.p_2.a;
    }
}
