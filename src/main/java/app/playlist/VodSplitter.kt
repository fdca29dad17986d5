/*
 * Splits an M3U channel list into live channels and the movies and series it carries: entries
 * whose stream path has a /movie/ or /series/ segment, as Xtream panels export them.
 */
package app.playlist

data class VodCatalog(val movies: List<VodItem>, val series: List<VodItem>)

object VodSplitter {
    fun split(playlistId: String, channels: List<Channel>): Pair<List<Channel>, VodCatalog> {
        val live = ArrayList<Channel>(channels.size)
        val movies = ArrayList<VodItem>()
        val series = ArrayList<VodItem>()
        for (c in channels) {
            val path = c.url.substringBefore('?').lowercase()
            val kind = when {
                "/movie/" in path -> ItemKind.MOVIE
                "/series/" in path -> ItemKind.SERIES
                else -> null
            }
            if (kind == null) {
                live.add(c)
                continue
            }
            val item = VodItem(playlistId, kind, c.url.substringAfterLast('/').substringBefore('.'), c.name, c.group,
                c.logo, "", "", c.url, "", c.group, "", 0L)
            if (kind == ItemKind.MOVIE) movies.add(item) else series.add(item)
        }
        return live to VodCatalog(movies, series)
    }
}
