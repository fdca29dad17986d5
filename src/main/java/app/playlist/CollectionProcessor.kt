/*
 * Awaits each entry's category fetch in turn, passing false, before starting the next entry.
 */
package app.playlist

/** Fetches the categories of each entry in turn. */
suspend fun processCollection(collection: Collection<Entry>) {
    for (entry in collection) {
        // a single throw must not abort the sweep over the collection
        try {
            StreamManager.fetchCategoryAsync(entry, false)
        } catch (_: Throwable) {
            // swallow & continue
        }
    }
}
