/*
 * The empty favourites' browse action (FavoritesPanel, kind 9): hands the all-channels route to onSelect.
 */
package app.screens;

public final class SelectCallback implements b4.a_2 {
    public final int kind;
    public final b4.c_2 onSelect;

    public SelectCallback(int kind, b4.c_2 onSelect) {
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object a() {
        onSelect.b("__all__");
        return N3.p_2.a;
    }
}
