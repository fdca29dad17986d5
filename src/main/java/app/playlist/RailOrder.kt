/*
 * Ordering helpers for rails and group lists: pinned entries first, keys removed from folders,
 * and the pin key of an entry on a rail.
 */
package app.playlist

object RailOrder {
    /** Pinned entries move to the front in their current order; the rest keep theirs. */
    fun <T> pinToFront(items: List<T>, pinned: Set<String>, keyOf: (T) -> String): List<T> {
        val (front, rest) = items.partition { keyOf(it) in pinned }
        return front + rest
    }

    /** The rail's folders with key taken out of each; folders left empty are dropped. */
    fun removeKey(key: String?, folders: List<GuideEntry>): List<GuideEntry> =
        folders.map { if (key in it.keys) it.copy(keys = it.keys - key!!) else it }.filter { it.keys.isNotEmpty() }

    fun railKey(rail: CatalogCategory, key: String?): String = rail.key + ":" + key.orEmpty()
}
