/*
 * Splits an M3U channel list into live channels and the movies and series it carries: entries
 * whose stream path has a /movie/ or /series/ segment, as Xtream panels export them. A panel
 * exports each episode as its own entry ("Night Shift S01 E02"): the episodes of one show become
 * one series, whose episodes the catalogue keeps by the series' cacheKey.
 */
package app.playlist

data class VodCatalog(val movies: List<VodItem>, val series: List<VodItem>, val episodes: Map<String, List<Episode>> = emptyMap())

object VodSplitter {
    /** S01E02, S1 E2, S01.E02 or 1x02, standing apart from the words around it. */
    private val EPISODE = Regex("(?i)(?:^|[\\s._-])(?:s(\\d{1,3})[\\s._-]*e(\\d{1,4})|(\\d{1,2})x(\\d{1,3}))(?=$|[\\s._:-])")

    /** The show, season and episode of an episode's name, and what follows them; null when the name holds none. */
    @JvmStatic
    fun parseEpisodeName(name: String): EpisodeName? {
        val m = EPISODE.find(name) ?: return null
        val show = name.substring(0, m.range.first).trim().trimEnd('-', ':', '|', '.').trim()
        if (show.isEmpty()) return null
        val season = (m.groupValues[1].ifEmpty { m.groupValues[3] }).toInt()
        val episode = (m.groupValues[2].ifEmpty { m.groupValues[4] }).toInt()
        val rest = name.substring(m.range.last + 1).trim().trimStart('-', ':', '|', '.').trim()
        return EpisodeName(season, episode, show, rest)
    }

    fun split(playlistId: String, channels: List<Channel>): Pair<List<Channel>, VodCatalog> {
        val live = ArrayList<Channel>(channels.size)
        val movies = ArrayList<VodItem>()
        val series = LinkedHashMap<String, VodItem>()
        val episodes = LinkedHashMap<String, MutableList<Episode>>()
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
            val streamId = c.url.substringBefore('?').substringAfterLast('/').substringBefore('.')
            if (kind == ItemKind.MOVIE) {
                movies.add(VodItem(playlistId, kind, streamId, c.name, c.group, c.logo, "", "", c.url, "", c.group, "", 0L))
                continue
            }
            // An entry without a season and episode is a show of its own, with this one episode.
            val parsed = parseEpisodeName(c.name)
            val show = parsed?.show ?: c.name
            val item = series.getOrPut(show.lowercase()) {
                VodItem(playlistId, kind, show.lowercase(), show, c.group, c.logo, "", "", "", "", c.group, "", 0L)
            }
            val list = episodes.getOrPut(item.cacheKey()) { ArrayList() }
            val number = parsed?.episode ?: (list.size + 1)
            list.add(Episode(streamId, parsed?.season ?: 1, number, parsed?.rest?.ifEmpty { null } ?: "Episode $number", c.url, c.logo, "", ""))
        }
        for (list in episodes.values) list.sortWith(compareBy({ it.season }, { it.episode }))
        return live to VodCatalog(movies, ArrayList(series.values), episodes)
    }
}
