/*
 * Click action of the home screen's catalogue filter cards: puts the card's category in the shared
 * state (code 19 Live, 20 Movies, any other TV Shows).
 */
package app.screens;

import app.playlist.CatalogCategory;

public final class StateAction implements b4.a_2 {
    public final I.Z_2 state;
    public final int code;

    public StateAction(I.Z_2 state, int code) {
        this.state = state;
        this.code = code;
    }

    @Override
    public final Object a() {
        state.setValue(code == 19 ? CatalogCategory.LIVE : code == 20 ? CatalogCategory.MOVIE : CatalogCategory.SERIES);
        return N3.p_2.a;
    }
}
