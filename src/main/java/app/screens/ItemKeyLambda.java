/*
 * The item keys of the Theater home's movie rows (RowSectionContent): kind 21 keys a favourite movie or
 * show, kind 24 an entry of Continue Watching, each by its cache key.
 */
package app.screens;

public final class ItemKeyLambda implements b4.c_2 {
    public final int kind;

    public ItemKeyLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object b(Object item) {
        return ((app.playlist.VodItem) item).cacheKey();
    }
}
