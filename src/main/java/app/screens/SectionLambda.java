/*
 * The item keys of the Theater home's rows (HomeRowContent2): kinds 26 and 27 key a new movie or show
 * by its cache key, kind 23 keys a big game (its channel and the programme on it) by the channel and the programme's start.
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
            N3.h_2 pair = (N3.h_2) item;
            return ((app.playlist.Channel) pair.j).getUrlKey() + "@" + ((app.playlist.Program) pair.k).start;
        }
        return ((app.playlist.VodItem) item).cacheKey();
    }
}
