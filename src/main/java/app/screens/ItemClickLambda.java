/*
 * A channel tile's focus handler (kind 0): when the tile gains focus, onSelect gets its channel.
 */
package app.screens;

import app.playlist.Channel;

public final class ItemClickLambda implements b4.c_2 {
    public final Object callback;
    public final Object item;
    public final int kind;

    public ItemClickLambda(Object callback, Object item, int kind) {
        this.callback = callback;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object b(Object focusState) {
        if (((Z.r_2) focusState).a()) {
            ((b4.c_2) callback).b((Channel) item);
        }
        return N3.p_2.a;
    }
}
