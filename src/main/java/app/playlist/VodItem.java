/*
 * Immutable record of one movie or series entry from a playlist, with value equality over all
 * thirteen fields. The second constructor reads a bit mask and swaps masked fields for empty
 * strings, or zero for added, before delegating to the first. cacheKey builds a short identity
 * string from playlist, kind and id, which ActionFunction uses to key list positions.
 */
package app.playlist;

public final class VodItem {
    public final ItemKind kind;
    public final String id;

    public final String categoryId;
    public final String name;

    public final String url;
    public final String poster;
    public final String plot;
    public final String genre;
    public final String year;
    public final String rating;
    public final String backdrop;
    public final long added;
    public final String playlistId;

    public VodItem(String playlistId, ItemKind kind, String id, String name, String categoryId,
                   String posterUrl, String year, String rating, String url, String plot,
                   String genre, String backdrop, long added) {
        c4.k_2.e(playlistId, "playlistId");
        c4.k_2.e(kind, "kind");
        c4.k_2.e(id, "id");
        c4.k_2.e(name, "name");
        c4.k_2.e(categoryId, "categoryId");
        c4.k_2.e(posterUrl, "poster");
        c4.k_2.e(year, "year");
        c4.k_2.e(rating, "rating");
        c4.k_2.e(url, "url");
        c4.k_2.e(plot, "plot");
        c4.k_2.e(genre, "genre");
        c4.k_2.e(backdrop, "backdrop");
        this.playlistId = playlistId;
        this.kind = kind;
        this.id = id;
        this.name = name;
        this.categoryId = categoryId;
        this.poster = posterUrl;
        this.year = year;
        this.rating = rating;
        this.url = url;
        this.plot = plot;
        this.genre = genre;
        this.backdrop = backdrop;
        this.added = added;
    }

    /**
     * Joins playlist, the first letter of kind and id, e.g. playlist "p1", SERIES, id "42" gives
     * "p1|S|42". Name, URL and the other fields are left out, so two items that differ only there
     * share a key even though equals tells them apart.
     */
    public final String getId() {
        return id;
    }

    public final String cacheKey() {
        return playlistId + "|" + kind.name().charAt(0) + "|" + id;
    }

    /**
     * Bits 0x20, 0x80, 0x100, 0x200, 0x400 and 0x800 replace poster, rating, url, plot, genre and
     * backdrop with an empty string, and bit 0x1000 sets added to 0; other bits have no effect.
     * For example mask 0x120 drops poster and url but keeps the rest, and the values passed for
     * masked slots are discarded.
     */
    public VodItem(String playlistId, ItemKind kind, String id, String name, String categoryId,
                   String posterUrl, String year, String rating, String url, String plot,
                   String genre, String backdrop, long added, int mask) {
        this(playlistId, kind, id, name, categoryId, (mask & 0x20) != 0 ? "" : posterUrl, year, (mask & 0x80) != 0 ? "" : rating, (mask & 0x100) != 0 ? "" : url, (mask & 0x200) != 0 ? "" : plot, (mask & 0x400) != 0 ? "" : genre, (mask & 0x800) != 0 ? "" : backdrop, (mask & 0x1000) != 0 ? 0L : added);
    }

    /**
     * Compares all thirteen fields, with kind compared by reference because it is an enum; any
     * field added here must also be added to hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VodItem)) return false;
        VodItem that = (VodItem) other;
        if (!c4.k_2.a(this.playlistId, that.playlistId)) return false;
        if (this.kind != that.kind) return false;
        if (!c4.k_2.a(this.id, that.id)) return false;
        if (!c4.k_2.a(this.name, that.name)) return false;
        if (!c4.k_2.a(this.categoryId, that.categoryId)) return false;
        if (!c4.k_2.a(this.poster, that.poster)) return false;
        if (!c4.k_2.a(this.year, that.year)) return false;
        if (!c4.k_2.a(this.rating, that.rating)) return false;
        if (!c4.k_2.a(this.url, that.url)) return false;
        if (!c4.k_2.a(this.plot, that.plot)) return false;
        if (!c4.k_2.a(this.genre, that.genre)) return false;
        if (!c4.k_2.a(this.backdrop, that.backdrop)) return false;
        return this.added == that.added;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals using the multiply-by-31 step; each field
        // is dereferenced directly, so a null field would throw here.
        int result = playlistId.hashCode();
        result = result * 31 + kind.hashCode();
        result = result * 31 + id.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + categoryId.hashCode();
        result = result * 31 + poster.hashCode();
        result = result * 31 + year.hashCode();
        result = result * 31 + rating.hashCode();
        result = result * 31 + url.hashCode();
        result = result * 31 + plot.hashCode();
        result = result * 31 + genre.hashCode();
        result = result * 31 + backdrop.hashCode();
        return result * 31 + Long.hashCode(added);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("VodItem(playlistId=");
        sb.append(playlistId);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", id=");
        sb.append(id);
        sb.append(", name=");
        sb.append(name);
        sb.append(", categoryId=");
        sb.append(categoryId);
        sb.append(", poster=");
        sb.append(poster);
        sb.append(", year=");
        sb.append(year);
        sb.append(", rating=");
        sb.append(rating);
        sb.append(", url=");
        sb.append(url);
        sb.append(", plot=");
        sb.append(plot);
        sb.append(", genre=");
        sb.append(genre);
        sb.append(", backdrop=");
        sb.append(backdrop);
        sb.append(", added=");
        sb.append(added);
        sb.append(")");
        return sb.toString();
    }
}
