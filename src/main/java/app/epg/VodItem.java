/*
 * Immutable list entry for one movie or series in a playlist, carrying its ids, display text,
 * artwork and stream links and an added timestamp. cacheKey identifies it for the detail and
 * episode caches using only playlist, kind and id, while equals and hashCode compare every field;
 * withCategoryId copies an item under another category. A second constructor blanks trailing
 * optional fields through a bit mask.
 */
package app.epg;

public final class VodItem {
    public final String playlistId;
    public final VodKind kind;
    public final String id;
    public final String name;
    public final String categoryId;
    public final String poster;
    public final String year;
    public final String rating;
    public final String url;
    public final String plot;
    public final String genre;
    public final String backdrop;
    public final long added;

    // Each set bit in mask replaces its argument with "" (added with 0).
    public VodItem(String playlistId, VodKind kind, String id, String name, String categoryId, String poster, String year, String rating, String url, String plot, String genre, String backdrop, long added, int mask) {
        // Only bits 128 to 4096 are tested, matching rating through added at argument positions 7
        // to 12 counted from 0; the first seven arguments always pass through, so mask 4096 zeroes
        // added and leaves every string as given.
        this(playlistId, kind, id, name, categoryId, poster, year, (mask & 128) != 0 ? "" : rating, (mask & 256) != 0 ? "" : url, (mask & 512) != 0 ? "" : plot, (mask & 1024) != 0 ? "" : genre, (mask & 2048) != 0 ? "" : backdrop, (mask & 4096) != 0 ? 0L : added);
    }

    /**
     * Copies every field except categoryId, which comes from the argument; each value goes to
     * Y3.l_2.e with its name before the new item is built.
     */
    public static VodItem withCategoryId(VodItem vodItem, String categoryId) {
        String playlistId = vodItem.playlistId;
        Y3.l_2.e(playlistId, "playlistId");
        VodKind kind = vodItem.kind;
        Y3.l_2.e(kind, "kind");
        String id = vodItem.id;
        Y3.l_2.e(id, "id");
        String name = vodItem.name;
        Y3.l_2.e(name, "name");
        Y3.l_2.e(categoryId, "categoryId");
        String poster = vodItem.poster;
        Y3.l_2.e(poster, "poster");
        String year = vodItem.year;
        Y3.l_2.e(year, "year");
        String rating = vodItem.rating;
        Y3.l_2.e(rating, "rating");
        String url = vodItem.url;
        Y3.l_2.e(url, "url");
        String plot = vodItem.plot;
        Y3.l_2.e(plot, "plot");
        String genre = vodItem.genre;
        Y3.l_2.e(genre, "genre");
        String backdrop = vodItem.backdrop;
        Y3.l_2.e(backdrop, "backdrop");
        return new VodItem(playlistId, kind, id, name, categoryId, poster, year, rating, url, plot, genre, backdrop, vodItem.added);
    }

    public final String cacheKey() {
        // Key is playlistId, the first letter of kind and id joined by bars, so playlist p1 with
        // movie 42 gives p1|M|42; name, category and other fields are not part of it, so copies
        // from withCategoryId share cached details.
        return this.playlistId + "|" + this.kind.name().charAt(0) + "|" + this.id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VodItem)) {
            return false;
        }
        VodItem vodItem = (VodItem) other;
        // Every field takes part, including categoryId and added, so two items with the same
        // cacheKey can still be unequal.
        if (!Y3.l_2.a(this.playlistId, vodItem.playlistId) || this.kind != vodItem.kind || !Y3.l_2.a(this.id, vodItem.id) || !Y3.l_2.a(this.name, vodItem.name) || !Y3.l_2.a(this.categoryId, vodItem.categoryId) || !Y3.l_2.a(this.poster, vodItem.poster) || !Y3.l_2.a(this.year, vodItem.year) || !Y3.l_2.a(this.rating, vodItem.rating) || !Y3.l_2.a(this.url, vodItem.url) || !Y3.l_2.a(this.plot, vodItem.plot) || !Y3.l_2.a(this.genre, vodItem.genre) || !Y3.l_2.a(this.backdrop, vodItem.backdrop)) {
            return false;
        }
        return this.added == vodItem.added;
    }

    @Override
    public final int hashCode() {
        // Starts from playlistId times 31 plus the kind hash, then folds id through backdrop one
        // at a time with multiplier 31.
        int hash = A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c(A.p_2.c((this.kind.hashCode() + (this.playlistId.hashCode() * 31)) * 31, 31, this.id), 31, this.name), 31, this.categoryId), 31, this.poster), 31, this.year), 31, this.rating), 31, this.url), 31, this.plot), 31, this.genre), 31, this.backdrop);
        long added = this.added;
        // XOR of the long's upper and lower 32 bits, as Long.hashCode does; added 0 contributes 0.
        return hash + ((int) (added ^ (added >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VodItem(playlistId=").append(this.playlistId).append(", kind=").append(this.kind)
                .append(", id=").append(this.id).append(", name=").append(this.name)
                .append(", categoryId=").append(this.categoryId).append(", poster=").append(this.poster)
                .append(", year=").append(this.year).append(", rating=").append(this.rating)
                .append(", url=").append(this.url).append(", plot=").append(this.plot)
                .append(", genre=").append(this.genre).append(", backdrop=").append(this.backdrop)
                .append(", added=");
        return Y3.j_2.d(this.added, ")", sb);
    }

    /**
     * Main constructor: each reference argument goes to Y3.l_2.e with its field name, then all
     * thirteen values are stored as given.
     */
    public VodItem(String playlistId, VodKind kind, String id, String name, String categoryId, String poster, String year, String rating, String url, String plot, String genre, String backdrop, long added) {
        Y3.l_2.e(playlistId, "playlistId");
        Y3.l_2.e(kind, "kind");
        Y3.l_2.e(id, "id");
        Y3.l_2.e(name, "name");
        Y3.l_2.e(categoryId, "categoryId");
        Y3.l_2.e(poster, "poster");
        Y3.l_2.e(year, "year");
        Y3.l_2.e(rating, "rating");
        Y3.l_2.e(url, "url");
        Y3.l_2.e(plot, "plot");
        Y3.l_2.e(genre, "genre");
        Y3.l_2.e(backdrop, "backdrop");
        this.playlistId = playlistId;
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.poster = poster;
        this.year = year;
        this.rating = rating;
        this.url = url;
        this.plot = plot;
        this.genre = genre;
        this.backdrop = backdrop;
        this.added = added;
    }
}
