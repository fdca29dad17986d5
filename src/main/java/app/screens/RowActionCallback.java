/*
 * A long press on a ticket stub (FavoritesPanel, kind 2): the channel's dialog opens (RowSection.channelDialog),
 * where it is made a favourite or taken out, as the panel's hint says.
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
        RowSection.channelDialog.setValue(channel);
        return N3.p_2.a;
    }
}
