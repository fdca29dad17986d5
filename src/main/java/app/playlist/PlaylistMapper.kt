/*
 * Groups remembered "playlistId|format" values by their format, so the formats can be counted
 * (variant 2); variant 6 groups started multi-view tiles by their channel's playlist.
 */
package app.playlist

class PlaylistMapper(private val variant: Int, private val items: List<*>) : Grouping<Any?, String> {
    override fun sourceIterator(): Iterator<Any?> = items.iterator()
    override fun keyOf(element: Any?): String =
        if (variant == 6) (element as app.screens.MultiViewTile).baseChannel.playlistId else (element as String).substringAfter('|')
}
