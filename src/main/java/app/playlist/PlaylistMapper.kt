/*
 * Groups remembered "playlistId|format" values by their format, so the formats can be counted.
 */
package app.playlist

class PlaylistMapper(variant: Int, private val items: List<*>) : Grouping<Any?, String> {
    override fun sourceIterator(): Iterator<Any?> = items.iterator()
    override fun keyOf(element: Any?): String = (element as String).substringAfter('|')
}
