/*
 * The empty favourites' second action (FavoritesPanel, kind 0): hands the panel's tag, the favourites
 * route, to onDelete.
 */
package app.screens;

public final class DeleteCallback implements b4.a_2 {
    public final int kind;
    public final String tag;
    public final b4.c_2 onDelete;

    public DeleteCallback(int kind, String tag, b4.c_2 onDelete) {
        this.kind = kind;
        this.tag = tag;
        this.onDelete = onDelete;
    }

    @Override
    public final Object a() {
        onDelete.b(tag);
        return N3.p_2.a;
    }
}
