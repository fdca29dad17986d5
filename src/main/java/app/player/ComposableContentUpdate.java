/*
 * Recomposition callback that calls ChannelUtils.ChannelList again with the same captured
 * arguments and the composer passed in. The second argument is unboxed but its value is not used.
 */
package app.player;

import androidx.compose.runtime.ComposerImpl;

import java.util.List;
import java.util.Set;

public final class ComposableContentUpdate implements b4.e {
    public final List items;
    public final int index;
    public final long timestamp;
    public final Set keys;
    public final U.o_2 modifier;
    public final b4.a_2 onClick;
    public final b4.c_2 onLongClick;
    public final int flags;

    public ComposableContentUpdate(List list, int index, long timestamp, Set set, U.o_2 modifier, b4.a_2 function0, b4.c_2 function1, int flags) {
        this.items = list;
        this.index = index;
        this.timestamp = timestamp;
        this.keys = set;
        this.modifier = modifier;
        this.onClick = function0;
        this.onLongClick = function1;
        this.flags = flags;
    }

    @Override // b4.e
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The low bit is forced on before the flags go to I.d_2.f0. For example, flags 4 becomes 5
        // before the call.
        int changedFlags = I.d_2.f0(this.flags | 1);
        ChannelUtils.ChannelList(this.items, this.index, this.timestamp, this.keys, this.modifier, this.onClick, this.onLongClick, (ComposerImpl) obj, changedFlags);
        return N3.p_2.a;
    }
}
