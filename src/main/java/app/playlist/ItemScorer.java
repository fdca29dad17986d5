/*
 * An item's score under the preferences ContentFilter.filterItems ranks by (computeScore).
 */
package app.playlist;

public final class ItemScorer implements b4.c_2 {
    public final b4.c_2 categoryNameOf;
    public final boolean requirePoster;
    public final boolean requireBackdrop;
    public final boolean excludeKids;
    public final boolean onlyLocalLanguage;
    public final boolean requireMetadata;

    /**
     * Only stores its arguments; the scoring itself happens on each call to b.
     */
    public ItemScorer(b4.c_2 categoryNameOf, boolean requirePoster, boolean requireBackdrop, boolean excludeKids, boolean onlyLocalLanguage, boolean requireMetadata) {
        this.categoryNameOf = categoryNameOf;
        this.requirePoster = requirePoster;
        this.requireBackdrop = requireBackdrop;
        this.excludeKids = excludeKids;
        this.onlyLocalLanguage = onlyLocalLanguage;
        this.requireMetadata = requireMetadata;
    }

    @Override
    public final Object b(Object item) {
        // computeScore takes the flags in a different order from the constructor (language, kids,
        // poster, backdrop, metadata), so a new flag must be placed to match it; the cast makes
        // any argument that is not a VodItem throw ClassCastException.
        return ContentFilter.computeScore(categoryNameOf, onlyLocalLanguage, excludeKids, requirePoster, requireBackdrop, requireMetadata, (VodItem) item);
    }
}
