/*
 * The item keys of the Theater home's rows (HomeRowContent2): kinds 26 and 27 key a new movie or show
 * by its cache key, kind 23 keys a big game (a pair whose first part is the game) by its id.
 */
package app.screens;

public final class SectionLambda implements b4.c_2 {
    public final int kind;

    public SectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object item) {
        if (kind == 23) {
            Object game = item instanceof N3.h_2 ? ((N3.h_2) item).j : item;
            return game instanceof app.playlist.Game ? ((app.playlist.Game) game).gameId : String.valueOf(game);
        }
        return ((app.playlist.VodItem) item).cacheKey();
    }
}
