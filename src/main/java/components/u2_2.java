/*
 * produceState block of the live events: the events given, as they stand.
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

public final class u2_2 implements b4.e {
    public final List items;

    public u2_2(List items, Object continuation) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object continuation) {
        ((MutableState) receiver).setValue(items);
        return N3.p_2.a;
    }
}
