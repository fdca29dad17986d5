/*
 * ContentFilter.filterItems' first filter: keeps the items whose title and category name don't
 * look adult. kind tells apart the filters that share this class.
 */
package app.playlist;

public final class ItemFilter implements b4.c_2 {
    public final int kind;
    public final b4.c_2 categoryNameOf;

    public ItemFilter(int kind, b4.c_2 categoryNameOf) {
        this.kind = kind;
        this.categoryNameOf = categoryNameOf;
    }

    @Override
    public final Object b(Object obj) {
        VodItem item = (VodItem) obj;
        String category = (String) categoryNameOf.b(item);
        return !ContentFilter.isAdultTitle(item.name) && (category == null || !ContentFilter.isAdultName(category));
    }
}
