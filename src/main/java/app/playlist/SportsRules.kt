/*
 * Decides whether a guide programme is a sports event, and folds repeats of one event on several
 * channels into one rail item.
 */
package app.playlist

data class SportsVerdict(val isSports: Boolean, val title: String?)

object SportsRules {
    private val sports = Regex(
        "(?i)\\b(vs\\.?|v\\.|football|soccer|nfl|nba|nhl|mlb|ncaa|basketball|hockey|baseball|tennis|golf|" +
            "cricket|rugby|boxing|ufc|mma|f1|formula 1|nascar|premier league|champions league|la liga|serie a|bundesliga)\\b"
    )
    private val matchup = Regex("(?i)^(?:live\\s*[:\\-!]\\s*)?(.+?)\\s+(?:vs\\.?|v\\.?|at|@)\\s+(.+)$")

    /** Sports when the title or a category says so; a "A vs B" title is given as the event title. */
    fun judge(p: Program): SportsVerdict {
        val byCategory = p.categories.orEmpty().any { it.contains("sport", ignoreCase = true) }
        if (!byCategory && !sports.containsMatchIn(p.title)) return SportsVerdict(false, null)
        val m = matchup.find(p.title.trim())
        return SportsVerdict(true, m?.let { it.groupValues[1].trim() + " vs " + it.groupValues[2].trim() })
    }

    /** Keeps the first item of each title (case-insensitive); later repeats are dropped. */
    fun mergeRepeats(items: List<SportsItem>, titleOf: (SportsItem) -> String, memo: SportsJudge?): List<SportsItem> =
        items.distinctBy { titleOf(it).lowercase() }
}

/** Remembers each programme's verdict so a rebuild judges only programmes it has not seen. */
class SportsJudge {
    val cache = HashMap<Program, SportsVerdict>()
    @Volatile var judged = 0

    fun judge(p: Program): SportsVerdict = synchronized(this) {
        cache.getOrPut(p) { judged++; SportsRules.judge(p) }
    }
}
