/*
 * Describes one playlist item and the time it was added, and derives a searchKey from its title at
 * construction. catalogKey groups entries by kind, playlist and category, and toItem rebuilds a
 * VodItem from the stored fields. equals and hashCode cover every field except the derived
 * searchKey.
 */
package app.playlist;

import app.util.PrefsWriter;
import app.screens.ComposeHelpers;
import c4.Intrinsics;

import java.text.Normalizer;

public final class Entry {
    public final String categoryId;
    public final long addedAt;
    public final String itemId;    
    public final ItemKind kind;
    public final String playlistId;
    public final String searchKey;
    public final String title;
    public final String year;
    
    public Entry(final String playlistId, final ItemKind kind, final String id, final String name, final String categoryId, final String year, final long addedAt) {
        // kind and every string argument must be non-null; a null fails here, before any field is
        // set.
        Intrinsics.checkNotNullParameter(playlistId, "playlistId");
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        Intrinsics.checkNotNullParameter(year, "year");
        this.playlistId = playlistId;
        this.kind = kind;
        this.itemId = id;
        this.title = name;
        this.categoryId = categoryId;
        this.year = year;
        this.addedAt = addedAt;
        // Drops the combining marks left by NFD decomposition
        final String decomposed = Normalizer.normalize(name, Normalizer.Form.NFD);
        // The capacity is the decomposed length, which is the largest the stripped string can be.
        final StringBuilder builder = new StringBuilder(decomposed.length());
        for (int i = 0; i < decomposed.length(); i++) {
            final char charAt = decomposed.charAt(i);
            if (Character.getType(charAt) != Character.NON_SPACING_MARK) {
                builder.append(charAt);
            }
        }
        final String stripped = builder.toString();
        Intrinsics.checkNotNullExpressionValue(stripped, "toString(...)");
        // searchKey is computed once here, so it always matches the title it was built from.
        this.searchKey = TitleParser.INSTANCE.cleanTitle(stripped);
    }
    
    public final String catalogKey() {
        String s;
        // Any kind other than MOVIE gets the "vs:" prefix; for MOVIE, playlist "p1" and category
        // "7" the key is "vm:p1|7".
        if (this.kind == ItemKind.MOVIE) {
            s = "vm:";
        }
        else {
            s = "vs:";
        }
        return s + this.playlistId + "|" + this.categoryId;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Entry)) {
            return false;
        }
        final Entry entry = (Entry)o;
        if (!Intrinsics.areEqual(this.playlistId, entry.playlistId)) {
            return false;
        }
        if (this.kind != entry.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemId, entry.itemId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, entry.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryId, entry.categoryId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, entry.year)) {
            return false;
        }
        // addedAt is part of equality, so the same item saved at two different times gives two
        // unequal entries.
        return this.addedAt == entry.addedAt;
    }
    
    public final VodItem toItem() {
        // Only playlistId, kind, itemId, title, categoryId, year and addedAt are passed on; the
        // other slots are null.
        return new VodItem(this.playlistId, this.kind, this.itemId, this.title, this.categoryId, null, this.year, null, null, null, null, null, this.addedAt, 4000);
    }
    
    @Override
    public int hashCode() {
        // Folds playlistId, kind, itemId, title, categoryId and year with factor 31 through the
        // PrefsWriter helpers, then adds addedAt's hash, matching the fields equals compares.
        return Long.hashCode(this.addedAt) + PrefsWriter.hashWithString(PrefsWriter.hashWithString(PrefsWriter.hashWithString(PrefsWriter.hashWithString((this.kind.hashCode() + this.playlistId.hashCode() * 31) * 31, 31, this.itemId), 31, this.title), 31, this.categoryId), 31, this.year);
    }
    
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Entry(playlistId=");
        sb.append(this.playlistId);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", id=");
        sb.append(this.itemId);
        sb.append(", name=");
        sb.append(this.title);
        sb.append(", categoryId=");
        sb.append(this.categoryId);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", added=");
        return ComposeHelpers.appendLongAndBuild(this.addedAt, ")", sb);
    }
}
