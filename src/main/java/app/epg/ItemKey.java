/*
 * Value key made of an item's title, description, categories and flag, compared on all four fields
 * with a hash built from the same fields.
 */
package app.epg;

import java.util.List;

public final class ItemKey {
    public final String title, description;
    public final List categories;
    public final boolean flag;
    public ItemKey(String t, String d, List c, boolean f) { title = t; description = d; categories = c; flag = f; }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemKey)) return false;
        ItemKey other = (ItemKey) o;
        if (!Y3.l_2.a(title, other.title)) return false;
        if (!Y3.l_2.a(description, other.description)) return false;
        if (!Y3.l_2.a(categories, other.categories)) return false;
        return flag == other.flag;
    }
    @Override public int hashCode() {
        // title.hashCode() and categories.hashCode() are called directly, so both must be non-null
        // whenever the key is hashed.
        int r = A.p_2.c(title.hashCode() * 31, 31, description);
        r = (categories.hashCode() + r) * 31;
        return Boolean.hashCode(flag) + r;
    }
    @Override public String toString() {
        return "Key(title=" + title + ", desc=" + description + ", categories=" + categories + ", flag=" + flag + ")";
    }
}
