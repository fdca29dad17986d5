/*
 * produceState block of the favourite channels: the channels whose key is a favourite, in channel order.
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

public final class e2_2 implements b4.e {
    public e2_2(int arity, Object continuation) {
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        Set favorites = AppState.favoriteKeys.getValue();
        ArrayList list = new ArrayList<>();
        for (Channel channel : AppState.channels.getValue()) {
            if (favorites.contains(channel.getKey())) list.add(channel);
        }
        ((MutableState) receiver).setValue(list);
        return N3.p_2.a;
    }
}
