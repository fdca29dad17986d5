/*
 * Works out a display title for what a playlist channel is airing by matching the programme's EPG
 * title, description and channel name against scheduled games and multi-session events.
 * matchChannel is the main path. It continues only when the title has no word beyond stop words,
 * channel or league words and numbers. It then looks for a game through time windows, best-game
 * scoring and league, network and Canadian tie-breaks. Failing that, it matches events by league
 * keywords and time and names a session or match. Otherwise it parses the description into a
 * matchup. lookupCached reads earlier titles from a shared LRU map, locking it on each access.
 */
package app.epg

import app.cache.LruCache
import java.text.Normalizer
import java.util.regex.Pattern
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

object ListingCache {

    private var cachedGames: List<GameEntry>? = null
    private var cachedEvents: List<SportEvent>? = null

    private var cachedChannels: List<Channel>? = null

    @Volatile private var lastUpdateMillis = 0L
    @Volatile private var lastRefreshMillis = 0L

    // Title words that say nothing about which teams are playing
    private val stopWords = "nfl nba mlb nhl cfl mls wnba ncaa ncaaf ncaab xfl ufl college football basketball baseball hockey soccer futbol sports sport live game games match hd fhd uhd 4k sd the on of and in tv network channel league pro rugby cricket tennis golf boxing ufc mma racing nascar motorsports premier championship series week regular season preseason playoffs playoff primetime night monday tuesday wednesday thursday friday saturday sunday prime ppv event events replay usa us ca east west coverage pregame postgame men s women mens womens national a b la liga laliga serie bundesliga ligue mx uefa champions epl ucl europa english spanish italian german french mexican f1 formula one grand prix gp indycar indy cup xfinity pga lpga liv atp wta open masters fight night card main prelims prelim early bout bouts card qualifying practice sprint race round tour ncaaw wcbb hoops efl sky bet scottish premiership spfl eredivisie primeira liga portugal nwsl conference brasileirao brasileiro profesional argentina super lig turkish belgian jupiler saudi roshn fa carabao concacaf motogp moto pfl bellator fighters professional fc hockey nbl afl ufl".split(' ').filter { it.isNotEmpty() }.toHashSet()

    init {
        Pattern.compile("")
    }

    private val accentRegex = Regex("")
    /**
     * Strips one or more leading marker words, each with any colons, spaces or hyphens after it,
     * so "Live: Watch Lakers" becomes "Lakers". The match is case-sensitive, so only the casings
     * listed are removed.
     */
    private val livePrefixRegex = Regex("^(?:(?:Watch|Live|LIVE|Replay|REPLAY|Re-Air|En Vivo|EN VIVO|Today|Tonight|Coverage|Highlights|Full Match)\\b[:\\s-]*)+")
    private val matchupRegex = Regex("")

    /**
     * Keys are league names as found in game.a.b.b. Values are phrases that passesLeagueRules
     * looks for in normalized text. The padding spaces make a phrase match only as whole words,
     * and only where the searched text has a space on each side.
     */
    private val leagueChannelMap = mapOf(
        "College Football" to listOf("", "", "", "", ""),
        "College Basketball" to listOf(" college basketball ", " ncaab ", " ncaa basketball ", "", " college hoops "),
        "Women's College Basketball" to listOf(" women s college basketball ", "", "", " ncaa women s basketball ", " womens college basketball "),
        "" to listOf("", " football night ", " sunday night football ", " monday night football ", " thursday night football "),
        "" to listOf(""),
        "WNBA" to listOf(" wnba "),
        "" to listOf("", " baseball "),
        "" to listOf("", " hockey night "),
        "" to listOf("", " major league soccer "),
        "" to listOf(""),
        "Premier League" to listOf(" premier league ", "", " english premier league ", " premier league soccer "),
        "La Liga" to listOf(" la liga ", " laliga "),
        "Serie A" to listOf(" serie a ", " calcio "),
        "Bundesliga" to listOf(" bundesliga "),
        "Ligue 1" to listOf(" ligue 1 "),
        "Liga MX" to listOf(" liga mx ", " futbol mexicano "),
        "Champions League" to listOf(" champions league ", "", " uefa champions "),
        "EFL Championship" to listOf(" efl championship ", " sky bet championship ", ""),
        "Scottish Premiership" to listOf(" scottish premiership ", "", " scottish premier "),
        "Eredivisie" to listOf(" eredivisie "),
        "Primeira Liga" to listOf(" primeira liga ", " liga portugal "),
        "" to listOf(""),
        "Europa League" to listOf(" europa league ", " uefa europa league ", ""),
        "Conference League" to listOf(" conference league ", " uecl "),
        "Brasileir\u00e3o" to listOf(" brasileirao ", " brasileiro ", " serie a brazil ", " brazilian serie a "),
        "Liga Profesional" to listOf(" liga profesional ", " primera division argentina ", " argentina liga "),
        "S\u00fcper Lig" to listOf(" super lig ", " turkish super "),
        "Belgian Pro League" to listOf(" jupiler ", " belgian pro league "),
        "Saudi Pro League" to listOf(" saudi pro league ", " roshn ", " spl saudi "),
        "" to listOf(""),
        "Carabao Cup" to listOf(" carabao ", "", " league cup "),
        "Concacaf Champions Cup" to listOf(" concacaf "),
        "College Hockey" to listOf(" college hockey ", " ncaa hockey ", "")
    )

    /**
     * Keys are compact network ids produced by normalizeNetwork, which removes spaces. Values are
     * phrases that channelMatchesNetwork searches for in the cleaned channel name, wrapped in
     * spaces so they match whole words only.
     */
    private val networkChannelMap = mapOf(
        "" to listOf(""),
        "espn" to listOf("espn"),
        "espn2" to listOf("espn2", "espn 2"),
        "" to listOf(""),
        "espnews" to listOf("espnews"),
        "secn" to listOf("sec network", "secn", "sec"),
        "" to listOf("acc network", ""),
        "btn" to listOf("", "", ""),
        "" to listOf(""),
        "" to listOf("", "fox sports 1"),
        "" to listOf("", "fox sports 2"),
        "" to listOf(""),
        "" to listOf("cbs sports network", "", "cbs sports"),
        "" to listOf(""),
        "" to listOf(""),
        "truetv" to listOf("trutv"),
        "trutv" to listOf("trutv"),
        "" to listOf(""),
        "" to listOf(""),
        "peacock" to listOf("peacock"),
        "usanet" to listOf("usa network", ""),
        "usanetwork" to listOf("usa network", ""),
        "" to listOf("usa network", ""),
        "" to listOf("nbc sports", ""),
        "tele" to listOf("telemundo"),
        "universo" to listOf("universo"),
        "paramount" to listOf("paramount"),
        "cbssportsnetwork" to listOf("cbs sports network", "", "cbs sports"),
        "" to listOf(""),
        "" to listOf("", ""),
        "" to listOf("", ""),
        "" to listOf("", ""),
        "" to listOf("", ""),
        "" to listOf("", ""),
        "sportsnet" to listOf("sportsnet"),
        "" to listOf("sportsnet"),
        "" to listOf("sportsnet one", ""),
        "" to listOf(""),
        "univision" to listOf("univision"),
        "unimas" to listOf("unimas"),
        "telemundo" to listOf("telemundo"),
        "foxdeportes" to listOf("fox deportes"),
        "espndeportes" to listOf("espn deportes"),
        "" to listOf(""),
        "" to listOf(""),
        "golfchannel" to listOf(""),
        "tennis" to listOf("tennis"),
        "tennischannel" to listOf("tennis"),
        "" to listOf("", ""),
        "" to listOf("nhl network"),
        "" to listOf("nhl network"),
        "" to listOf("mlb network"),
        "" to listOf("mlb network"),
        "nflnet" to listOf("nfl network"),
        "nflnetwork" to listOf("nfl network"),
        "" to listOf(""),
        "prime" to listOf("prime video", "amazon prime"),
        "primevideo" to listOf("prime video", "amazon prime"),
        "" to listOf(""),
        "skysports" to listOf("sky sports"),
        "tntsports" to listOf("tnt sports", ""),
        "fubotv" to listOf("fubo")
    )

    private val genericChannels = setOf("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "")
    /**
     * Compact network ids used in the Canadian-channel tie-break. "espn+" is listed because
     * normalizeNetwork rewrites "espnplus" to that form.
     */
    private val networkNames = setOf("", "espn", "espn2", "", "espnews", "secn", "", "espn+")
    /**
     * Matched as substrings of lowercased team text. Lowercasing keeps accents, which is why
     * "montreal" and "montréal" both appear.
     */
    private val canadianTeamTerms = listOf("toronto", "vancouver", "montreal", "montr\u00e9al", "calgary", "edmonton", "ottawa", "winnipeg", "raptors", "blue jays", "canadiens", "maple leafs", "whitecaps", "cf montr", "hamilton", "saskatchewan", "bc lions", "")

    // Access-ordered map of "streamKey@start" to the resolved title
    private val lookupCache = LruCache<String, String>(512, 0.75f, true, 1)

    private var lastResult: Any = emptyList<Any>()
    private val mutex = Mutex()

    /**
     * A network missing from networkChannelMap returns false. Otherwise the result is true when
     * any variant appears as a space-delimited phrase in the cleaned, normalized channel name.
     */
    fun channelMatchesNetwork(channelName: String, network: String): Boolean {
        val cleanCh = SportsFeed.normalizeText(PlaylistParser.cleanTitle(channelName))
        val normNet = network.normalizeNetwork()
        val variants = networkChannelMap[normNet] ?: return false
        return variants.any { v -> cleanCh.contains(" $v ") }
    }

    /**
     * Checks run in a fixed order. Women's-game detection splits the two college basketball
     * leagues. Then named competitions that mention a rival competition are rejected. Then text
     * containing game.d is accepted outright. Only after that are the league's keywords consulted,
     * and a league with no entry fails. For example, a "Champions League" game with " concacaf "
     * in the text is rejected before any keyword is tried.
     */
    private fun passesLeagueRules(cleanFullText: String, game: GameEntry): Boolean {
        val league = game.a.b.b
        val isWomen = cleanFullText.contains(" women ") || cleanFullText.contains(" womens ") ||
                cleanFullText.contains("") || cleanFullText.contains("")

        if (league == "College Basketball" && isWomen) return false
        if (league == "Women's College Basketball" && !isWomen) return false

        if (league == "Champions League" && (cleanFullText.contains(" concacaf ") || cleanFullText.contains(" europa "))) return false
        if (league == "Europa League" && cleanFullText.contains(" conference ")) return false

        // " brazil" has no trailing space, so "brazilian" also triggers the rejection.
        if (league == "Serie A" && (cleanFullText.contains(" brazil") || cleanFullText.contains(" brasil"))) return false
        if (cleanFullText.contains(game.d)) return true

        val keywords = leagueChannelMap[league] ?: return false
        return keywords.any { cleanFullText.contains(it) }
    }

    // True when every title word is a stop word, part of the channel/league name, or a number
    fun titleMatchesChannel(title: String, channelName: String, league: String): Boolean {
        // Decomposes accented characters (NFD) before accentRegex and normalizeText are applied to
        // the title.
        val decomposed = Normalizer.normalize(title, Normalizer.Form.NFD)
        val titleTokens = SportsFeed.normalizeText(accentRegex.replace(decomposed, "")).trim().split(' ').filter { it.isNotEmpty() }
        // An empty title counts as matching, so matchChannel goes on to search for a game.
        if (titleTokens.isEmpty()) return true

        val channelText = (SportsFeed.normalizeText(channelName) + SportsFeed.normalizeText(league)).trim()
        val channelParts = channelText.split(' ').toHashSet()

        // Example: for the title "live nba 12" on an "nba tv" channel, "live" and "nba" are stop
        // words and "12" is all digits, so the result is true. "lakers vs celtics" returns false
        // at "lakers".
        for (t in titleTokens) {
            if (t !in stopWords && t !in channelParts && !t.all { it.isDigit() }) {
                return false
            }
        }
        return true
    }

    private fun String.normalizeNetwork(): String {
        // Removes every space after normalizing, so "espn plus" and "espnplus" reach the same key,
        // and the "espn+" form.
        val compact = SportsFeed.normalizeText(this).trim().replace(" ", "")
        return if (compact == "espnplus") "espn+" else compact
    }

    fun normalizeChannelName(raw: String): String? {
        // Input is capped at 300 characters, and only the first part returned by
        // TitleParser.splitTitle is examined.
        val clean = TitleParser.splitTitle(raw.take(300)).first
        matchupRegex.find(clean, 0)?.let {
            // Only the first captured side has live/watch prefixes stripped. Both sides must be
            // non-empty after trimming for this branch to return.
            val home = livePrefixRegex.replace(it.groupValues[1].trim(), "").trim()
            val away = it.groupValues[2].trim()
            if (home.isNotEmpty() && away.isNotEmpty()) return home + "" + away
        }
        // The second attempt formats any pair that TitleParser finds as "first @ second". If it
        // finds none, the method returns null.
        TitleParser.parseMatchup(clean)?.let {
            return "${it.first} @ ${it.second}"
        }
        return null
    }

    fun Game.buildTitle(withStatus: Boolean): String {
        val isSoccer = b.a.startsWith("soccer")
        val teamA = h; val teamH = i
        val state = c; val detail = d

        // Soccer lists the home side first, other sports list the away side first
        val core = if (isSoccer) teamA.teamName() + "" + teamH.teamName() else "${teamH.teamName()} @ ${teamA.teamName()}"
        // The scores follow the same team order as the names in core. Outside soccer that is i
        // then h, so each number sits next to its own team.
        val firstScore = if (isSoccer) teamA.f else teamH.f
        val secondScore = if (isSoccer) teamH.f else teamA.f
        // Without status the bare matchup is returned. A "post" state adds "· Final" and both
        // scores. States not listed also return the bare matchup.
        return when {
            !withStatus -> core
            state == "" -> core + "" + firstScore + "" + secondScore + (if (detail.isNotBlank()) "" + detail else "")
            state == "post" -> "$core \u00b7 Final $firstScore" + "" + secondScore
            else -> core
        }
    }

    /**
     * Uses the first non-blank of c, b and d.
     */
    private fun TeamScore.teamName() = c.ifBlank { b }.ifBlank { d }

    private fun isCanadianTeam(score: TeamScore): Boolean {
        // Joins b and e and lowercases them before substring checks, so "Toronto Raptors" matches
        // through "toronto".
        val text = "${score.b} ${score.e}".lowercase()
        return canadianTeamTerms.any { text.contains(it) }
    }

    fun matchChannel(c: Channel, meta: PlaylistEntry, games: List<GameEntry>, events: List<SportEvent>): String? {
        val epgTitle = meta.d
        val channelName = c.b

        // A title with any word beyond stop words, channel words and numbers ends the search here
        // with null.
        if (!titleMatchesChannel(epgTitle, channelName, "")) {
            return null
        }

        // Games that started at most three hours before the programme and not after it ends
        val candidates = ArrayList<GameEntry>()
        for (g in games) {
            val gDate = g.a.g
            // Keeps games whose start is from three hours before the programme start up to its
            // end. Games with no known start (g ≤ 0) are always kept. Example: for a 19:00–22:00
            // programme, a 16:30 game stays, while 15:30 and 22:30 games are dropped.
            if (gDate > 0L && (meta.b - 3 * 3600000L > gDate || gDate > meta.c)) continue
            candidates.add(g)
        }

        val desc = meta.e
        var selected: Game? = SportsFeed.findBestGame(epgTitle, desc, candidates, "$epgTitle $channelName")

        if (selected == null) {
            val nearbyText = SportsFeed.normalizeText("$epgTitle ${desc.take(120)} $channelName")
            val nearbyGames = games.filter { g ->
                val time = g.a.g
                // This second pool needs a known start from 20 minutes before to 35 minutes after
                // the programme start, which is 18:40–19:35 for a 19:00 start. The game must also
                // pass the league rules against the title, the first 120 description characters
                // and the channel name.
                time > 0 && (meta.b - 20 * 60000L <= time && time <= meta.b + 35 * 60000L) && passesLeagueRules(nearbyText, g)
            }
            val finalPool = nearbyGames.map { it.a }

            // Zero or one nearby game decides the result directly, possibly null.
            if (finalPool.size <= 1) {
                selected = finalPool.firstOrNull()
            } else {
                val networkMatches = finalPool.filter { g ->
                    if (g.j.isEmpty()) return@filter false
                    g.j.any { net -> channelMatchesNetwork(channelName, net) }
                }

                // Exactly one game carried by the channel's network wins. With two or more,
                // nothing is chosen here and the fallbacks below run.
                if (networkMatches.size == 1) {
                    selected = networkMatches.first()
                } else if (networkMatches.size <= 1) {
                    val clean = SportsFeed.normalizeText(channelName)

                    val isCanadCh = clean.contains("") || clean.contains("") || clean.contains(" sportsnet ") ||
                            clean.contains("") || clean.contains("") || clean.contains(" tva sports ") ||
                            clean.contains(" cbc ") || clean.startsWith("")

                    // The Canadian tie-break runs only when no game's network matches and the
                    // channel name looks Canadian. Other channels go straight to the fallbacks.
                    if (isCanadCh) {
                        val canadianMatches = finalPool.filter { g ->
                            isCanadianTeam(g.h) || isCanadianTeam(g.i)
                        }
                        if (canadianMatches.size == 1) {
                            selected = canadianMatches.first()
                        } else {
                            // If the pool does not hold exactly one game with a Canadian team, it
                            // narrows to games whose networks compact to an entry in networkNames.
                            val broadcastMatches = finalPool.filter { g ->
                                if (g.j.isEmpty()) return@filter false
                                g.j.any { n ->
                                    n.normalizeNetwork() in networkNames
                                }
                            }
                            if (broadcastMatches.size == 1) {
                                selected = broadcastMatches.first()
                            } else {
                                val nationalMatches = broadcastMatches.filter { g ->
                                    if (g.j.isEmpty()) return@filter false
                                    g.j.any { it.normalizeNetwork() == "" }
                                }
                                // Otherwise it takes the first of those narrowed games. Failing
                                // that, it takes the first pool game carrying a network listed in
                                // genericChannels.
                                selected = nationalMatches.firstOrNull() ?: finalPool.find { g ->
                                    if (g.j.isEmpty()) return@find false
                                    g.j.any { it.normalizeNetwork() in genericChannels }
                                }
                            }
                        }
                    }
                }
            }

            if (selected == null) {
                val fallbackText = SportsFeed.normalizeText("$epgTitle $channelName")
                selected = games.filter { g ->
                    val a = g.a
                    // This fallback searches the full game list, not the three-hour candidates. It
                    // takes the first game that passes the league rules, starts from 45 minutes
                    // before the programme start to its end, and is not finished ("post").
                    passesLeagueRules(fallbackText, g) && a.g > 0L && meta.b - 45 * 60000L <= a.g && a.g <= meta.c && a.c != "post"
                }.firstOrNull()?.a

                if (selected == null) {
                    val cleanChannel = PlaylistParser.cleanTitle(channelName)
                    // As a last resort it keeps candidates that have both an entry of g.b and an
                    // entry of g.c as words in the normalized channel name. findBestGame then
                    // scores them against the cleaned channel name.
                    val taggedGames = candidates.filter { g ->
                        val channelTag = SportsFeed.normalizeText(channelName)
                        g.b.any { channelTag.contains(" $it ") } && g.c.any { channelTag.contains(" $it ") }
                    }
                    selected = SportsFeed.findBestGame(cleanChannel, "", taggedGames, "")
                }
            }
        }

        // A game found by any route is returned as its matchup with score or status.
        selected?.let { return it.buildTitle(true) }

        val now = System.currentTimeMillis()

        if (events.isNotEmpty()) {

            val combinedText = SportsFeed.normalizeText("$epgTitle ${desc.take(160)} ${PlaylistParser.cleanTitle(channelName)}")
            val epgTitleClean = SportsFeed.normalizeText(epgTitle)
            val channelNetworkTag = SportsFeed.normalizeText("$epgTitle ${PlaylistParser.cleanTitle(channelName)}")

            // An event is kept only if a keyword for its league appears in the title plus channel
            // text. A league with no keyword entry is rejected.
            val candidates = events.filter { ev ->
                val keywords = TourFeed.leagueKeywords[ev.b.b] ?: emptyList()

                val isLeagueMatch = keywords.any { channelNetworkTag.contains(it) }
                if (!isLeagueMatch) return@filter false

                // Some tours are excluded when the text names a different series, for example a
                // PGA Tour event when " xfinity " appears.
                if ((ev.b == TourFeed.pgaTour && combinedText.contains(" xfinity ")) ||
                    (ev.b == TourFeed.nascarPremier && combinedText.contains(""))
                ) return@filter false

                if ((ev.b == TourFeed.wtaTour && combinedText.contains("") && !combinedText.contains("")) ||
                    (ev.b == TourFeed.atpTour && combinedText.contains("") && !combinedText.contains(""))
                ) return@filter false

                // The event must start no later than two hours after the programme ends and end no
                // more than an hour before it starts. A finished event that ended before the
                // programme is excluded. Example: a 14:00–16:00 programme keeps a 17:30–20:00
                // event, because 17:30 − 2h = 15:30 ≤ 16:00.
                ev.d - 2 * 3600000L <= meta.c &&
                        meta.b <= ev.e + 60 * 60000L &&
                        !(ev.f == "post" && ev.e < meta.b)
            }

            val matchedEvent = if (candidates.isNotEmpty()) {

                // Matches on any event-title word of at least five characters, not in
                // ignoredLeagueWords, that appears as a whole word in the combined text.
                val titleMatches = candidates.filter { ev ->
                    ev.c.split(' ').map { w ->
                        SportsFeed.normalizeText(w).trim()
                    }.filter { word ->
                        word.length >= 5 && word !in TourFeed.ignoredLeagueWords
                    }.any { targetWord ->
                        combinedText.contains(" $targetWord ")
                    }
                }

                val networkMatches = candidates.filter { ev ->
                    ev.g.any { net -> channelMatchesNetwork(channelName, net) }
                }

                // A title-word match takes priority, then a network match, then the first
                // candidate.
                titleMatches.firstOrNull() ?: networkMatches.firstOrNull() ?: candidates.firstOrNull()

            } else null
            if (matchedEvent != null) {
                val evTitle = matchedEvent.c
                val evTitleClean = SportsFeed.normalizeText(evTitle)

                // If the EPG title names a major event that the matched event's title lacks, the
                // programme is taken to be a different event and the description is parsed
                // instead.
                if (TourFeed.majorEventKeywords.any { epgTitleClean.contains(it) && !evTitleClean.contains(it) }) {
                    return normalizeChannelName(desc)
                }
                if (matchedEvent.h.isNotEmpty()) {
                    val practice = TourFeed.practicePattern.find(epgTitleClean, 0)

                    // Order matters: " sprint qualifying " also contains " qualifying " and "
                    // sprint ", so it has to be tested first.
                    val target = when {
                        practice != null -> "Practice " + practice.groupValues[1]
                        epgTitleClean.contains(" sprint qualifying ") || epgTitleClean.contains(" sprint shootout ") -> "Sprint Qualifying"
                        epgTitleClean.contains(" qualifying ") || epgTitleClean.contains(" quali ") -> "Qualifying"
                        epgTitleClean.contains(" sprint ") -> "Sprint"
                        epgTitleClean.contains(" race ") -> "Race"
                        else -> null
                    }

                    // Named session first, else the session starting closest to the programme
                    val session = target?.let { t -> matchedEvent.h.firstOrNull { it.a == t } }
                        ?: matchedEvent.h
                            .filter { m -> meta.b - 30 * 60000L <= m.b && m.b <= meta.c - 1L }
                            .minByOrNull { m -> abs(m.b - meta.b) }
                    if (session != null) return evTitle + "" + session.a

                    // An event with sessions but none that qualifies yields its plain title.
                    return evTitle
                }

                if (matchedEvent.i.isNotEmpty()) {
                    // Matches in a particular state are preferred only while the programme is
                    // airing, checked against the current clock.
                    val showActiveGame = if (now < meta.c && meta.b <= now) {
                        matchedEvent.i.filter { it.d == "" }
                    } else emptyList()

                    // Otherwise it takes the first unfinished match starting from 15 minutes
                    // before to 30 minutes after the programme start.
                    val nearestMatch = showActiveGame.firstOrNull() ?: matchedEvent.i
                        .filter { m -> m.d != "post" && (meta.b - 15 * 60000L <= m.c && m.c <= meta.b + 30 * 60000L) }
                        .firstOrNull()

                    if (nearestMatch != null) {
                        return "${nearestMatch.a}" + "" + nearestMatch.b + "" + evTitle
                    }
                }
                return evTitle
            }
        }

        // Reached when no game or event matched, or when events is empty. The description is then
        // parsed for a matchup.
        return normalizeChannelName(desc)
    }

    /**
     * Runs SportsFeed.fetchBatch on the Default dispatcher and returns its outcome as a Result,
     * with any thrown exception captured rather than propagated.
     */
    suspend fun fetchOptimizedBatch(leagues: List<*>, dateMillis: Long) = withContext(Dispatchers.Default) {
        runCatching { SportsFeed.fetchBatch(leagues, dateMillis) }
    }

    /**
     * A null meta gives null. The key joins the channel's stream key and the programme start.
     * Reads lock the map because an access-ordered LRU reorders entries on get. A cached empty
     * string is treated as a miss.
     */
    fun lookupCached(c: Channel, meta: PlaylistEntry?): String? = meta?.let {
        synchronized(lookupCache) { lookupCache.get("${c.streamKey()}@${it.b}") }?.takeIf { cached -> cached.isNotEmpty() }
    }
}
