/*
 * A long press on a favourite's ticket stub (FavoritesPanel, kind 2): the channel plays on its own,
 * handed to onAction as a one-channel list at position 0.
 */
package app.screens;

public final class RowActionCallback implements b4.c_2 {
    public final b4.e onAction;
    public final int kind;

    public RowActionCallback(b4.e onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public final Object b(Object channel) {
        onAction.invoke(app.util.CloseUtils.toTarget(channel), 0);
        return N3.p_2.a;
    }
}
