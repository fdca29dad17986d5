/*
 * Sorts channels into sports league buckets from their names, groups and programme listings, and
 * keeps a per-channel analysis cache in memory and in a file. syncCache prepares that cache for a
 * channel list. It hashes the list, reloads the saved analysis when the list changed, analyses
 * channels that have no entry through analyzeChannel, adds league and base-name data through
 * enrichInfo and writes the file back. buildGuide reads the cache, computing any missing entry on
 * demand, and uses classifyRange to pick each kept channel's paired and upcoming programmes. It
 * then drops duplicate feeds and assigns each channel a league, with programme text taking
 * priority over channel text. resultCache and identityCache are shared static maps guarded by
 * synchronizing on themselves, and cacheLock keeps syncCache and clearCaches from overlapping.
 */
package app.epg;

import app.crash.NamedThreadFactory;
import app.imagecache.ServiceFactory;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Used only through static members, so all state below is process-wide and shared by every caller
 * and worker thread.
 */
public abstract class EventTitleParser {

    /**
     * Hash of the channel list handled by the last full syncCache call. A new list with the same
     * hash whose channels all still have entries makes syncCache return early, and clearCaches
     * resets it to 0.
     */
    public static volatile long fingerprint;
    /**
     * Milliseconds spent in the last syncCache call that got past the empty-list check, measured
     * with System.nanoTime; it is also set on the early memory_warm return.
     */
    public static volatile long lastBuildMillis;
    /**
     * True only when the last syncCache call replaced the memory cache with the file's contents;
     * reset to false at the start of every locked sync.
     */
    public static volatile boolean loadedFromDisk;
    /**
     * Channel label, optional '+', a number of one to three digits, then the event text. For
     * example, 'ESPN+ 12: Lakers vs Celtics' gives the groups 'ESPN', '+', '12' and 'Lakers vs
     * Celtics'. The label group is lazy, so it ends as early as the rest can still match.
     */
    public static final g4.i_2 channelNumberPattern;
    /**
     * Same label, '+' and number as channelNumberPattern, but with nothing after the number except
     * separators, e.g. 'NFL 5' or 'ESPN+ 12 |'.
     */
    public static final g4.i_2 channelNumberOnlyPattern;
    /**
     * Sports, league and streaming-service words that make a numbered label count as a sports
     * channel in isSportsLabel; built with buildWordPattern, so a word only counts with no letter
     * or digit on either side.
     */
    public static final g4.i_2 sportsWordPattern;
    /**
     * Network names that count in isSportsLabel only when the label carried a '+' sign, as in
     * 'ESPN+ 4'.
     */
    public static final g4.i_2 networkPattern;
    /**
     * A label that is nothing but 'sport' or 'sports', in any case, optionally after 'us ', 'usa
     * ', 'uk ' or 'ca '; such generic labels get an extra number check in isSportsLabel.
     */
    public static final g4.i_2 sportsOnlyPattern;
    /**
     * One or more leading tags of 1 to 12 characters, opened by '|', '[' or '(' and closed by '|',
     * ']' or ')', such as '|US| [FHD] ' in front of a name; normalizeName removes them first.
     */
    public static final g4.i_2 leadingTagPattern;
    /**
     * A country or language code followed by ':', '|', '-' or '–' and at least one whitespace
     * character, e.g. 'US: ' in 'US: ESPN'; the pattern text itself carries no case-insensitive
     * flag.
     */
    public static final g4.i_2 countryPrefixPattern;
    /**
     * A trailing quality or codec tag together with the separators before it, e.g. ' 60fps' at the
     * end of 'ESPN HD 60fps'. Only the tag at the very end is covered, which is why normalizeName
     * applies the pattern twice.
     */
    public static final g4.i_2 qualitySuffixPattern;
    /**
     * Text that is only a regional, backup, language, placeholder ('no events', 'off air', 'tba')
     * or numeric feed marker, optionally followed by 'east', 'west', 'feed' or a number.
     * analyzeChannel turns an event text of this kind into the empty event title instead of
     * keeping it.
     */
    public static final g4.i_2 feedSuffixPattern;
    /**
     * A prefix of 2 to 30 characters without ':' or '|', ending in one of them plus any spaces,
     * such as 'NFL: ' in 'NFL: Bills @ Jets'; analyzeChannel cuts it off matchup names.
     */
    public static final g4.i_2 prefixLabelPattern;
    /**
     * League phrase tables that detectLeague scans in list order, returning the first league with
     * any whole-word hit. An earlier table therefore wins when text holds phrases of two leagues:
     * 'ncaa football' together with 'sunday ticket' gives CFB, because CFB comes before NFL.
     */
    public static final List keywordTables;
    /**
     * Channel analysis keyed by cacheKey; every access synchronizes on the map itself.
     * getCachedInfo empties it once it holds more than 200000 entries, and loadCache swaps in a
     * whole file at once.
     */
    public static final HashMap resultCache;
    /**
     * Outer lock taken by syncCache and clearCaches so that a sync and a clear never interleave;
     * both take the resultCache and identityCache monitors only while already holding it.
     */
    public static final Object cacheLock;
    /**
     * Outcome of the last load or sync. It is empty on success, otherwise one of 'no_file',
     * 'bad_ver:<n>', 'bad_fp', 'corrupt:<exception>', 'memory_warm',
     * 'fp_matched_but_cache_incomplete' or 'load_failed'.
     */
    public static volatile String lastStatus;
    /**
     * League guesses per programme object, compared by identity rather than equals. A listing
     * object is analysed once while its entry stays in the map, and distinct but equal objects are
     * analysed separately; buildGuide clears the map when it reaches 20000 entries before adding
     * another.
     */
    public static final IdentityHashMap identityCache;
    /**
     * The word 'football' between word boundaries, tried on the lowercased title and categories
     * only when no league phrase or matchup decided the league, to choose between NFL and CFB.
     */
    public static final g4.i_2 footballWordPattern;
    /**
     * Read through getValue by extractTeamWords, which treats each key as a lowercase team word
     * and each value as the set of leagues using it.
     */
    public static final K3.l_2 leagueKeywords;
    /**
     * A two-sided matchup joined by 'vs', 'vs.', 'v', 'v.', '@', 'at' or 'x' with whitespace
     * around it, each side 2 to 40 characters. The first side is lazy, so 'NFL: Bills at Jets'
     * gives 'NFL: Bills' and 'Jets', and callers then split off the 'NFL' prefix.
     */
    public static final g4.i_2 matchupPattern;
    /**
     * US team cities and regions, including the 'la', 'l.a.', 'ny' and 'n.y.' forms, not touching
     * another letter on either side. A hit on either matchup side keeps a generic football title
     * in NFL rather than CFB.
     */
    public static final g4.i_2 cityPattern;
    public static final g4.i_2 replayPattern;

    static {
        channelNumberPattern = new g4.i_2("^([\\p{L} +&'.]{2,24}?)\\s*([+]?)\\s*[|:#\\-–]*\\s*(\\d{1,3})\\s*(?:[|:#\\-–]+\\s*|\\s+)(.*)$");
        channelNumberOnlyPattern = new g4.i_2("^([\\p{L} +&'.]{2,24}?)\\s*([+]?)\\s*[|:#\\-–]*\\s*(\\d{1,3})\\s*[|:#\\-–]*$");
        sportsWordPattern = buildWordPattern("nfl|nba|mlb|nhl|ncaa|ncaaf|ncaab|cfb|mls|wnba|ufc|ppv|espn ?plus|peacock|paramount ?plus|flo ?sports|fubo|events?|live events?|game|games|match|matches|epl|premier league|ligue 1|la liga|serie a|bundesliga|cfl|f1|nascar|boxing|wwe|uefa|ucl|apple tv|mls season pass|league pass|sunday ticket|center ice|extra innings|college|b1g|sec|acc extra|dazn ppv|sportsnet plus|sn plus|tsn plus");
        networkPattern = buildWordPattern("espn|paramount|sportsnet|tsn|b1g|sec|apple tv|dazn|peacock|max");
        sportsOnlyPattern = new g4.i_2("(?i)^(?:usa |us |uk |ca )?sports?$");
        leadingTagPattern = new g4.i_2("^\\s*(?:[|\\[(][^|\\])]{1,12}[|\\])]\\s*)+");
        countryPrefixPattern = new g4.i_2("^\\s*(?:US|USA|UK|CA|NA|EN|ES|MX|AU|IE|LAT|LATAM|INT)\\s*(?::|\\||-|–)\\s+", 0);
        qualitySuffixPattern = new g4.i_2("(?i)[\\s\\-_|]*\\b(?:fhd|uhd|hdr|hd|sd|4k|hevc|1080p?|720p?|50fps|60fps)\\b\\s*$");
        feedSuffixPattern = new g4.i_2("(?i)(east|west|pacific|central|mountain|alt|alternate|backup|feed|plus|extra|us|usa|ca|uk|en|es|español|espanol|spanish|french|no event|no events?( streaming| today)?|off ?air|tba|tbd|\\d+)( (east|west|feed|\\d+))?");
        prefixLabelPattern = new g4.i_2("^[^:|]{2,30}[:|]\\s*");
        K3.h_2[] elements1 = new K3.h_2[]{
                new K3.h_2(ColorPickerLambda.CFB, buildWordPattern("college football|ncaaf|ncaa football|ncaa fb|cfb|fbs|fcs|bowl game|college gameday")),
                new K3.h_2(ColorPickerLambda.CBB, buildWordPattern("college basketball|ncaab|ncaam|ncaaw|ncaa basketball|ncaa men'?s basketball|ncaa women'?s basketball|wcbb|march madness|final four|college hoops")),
                new K3.h_2(ColorPickerLambda.CFL, buildWordPattern("cfl|grey cup|canadian football")),
                new K3.h_2(ColorPickerLambda.NFL, buildWordPattern("nfl|redzone|red zone|sunday ticket|super bowl|monday night football|sunday night football|thursday night football|american football|football night in america")),
                new K3.h_2(ColorPickerLambda.NBA, buildWordPattern("nba|wnba|nba tv|g league|basketball")),
                new K3.h_2(ColorPickerLambda.MLB, buildWordPattern("mlb|baseball|world series|mlb network|mlb extra innings")),
                new K3.h_2(ColorPickerLambda.NHL, buildWordPattern("nhl|hockey|ahl|echl|khl|pwhl|stanley cup|nhl network|center ice|hockey night")),
                new K3.h_2(ColorPickerLambda.FIGHTS, buildWordPattern("ufc|boxing|wwe|aew|mma|pfl|bellator|wrestling|fight night|one championship|top rank|dazn boxing|fight|fights|matchroom|fite|golden boy|pbc|bkfc|smackdown|raw|wrestlemania|kickboxing")),
                new K3.h_2(ColorPickerLambda.RACING, buildWordPattern("f1|formula ?1|formula one|nascar|indycar|indy ?500|motogp|moto ?gp|racing|motorsports?|grand prix|nhra|supercross|motocross|xfinity series|imsa|le mans|speed channel")),
                new K3.h_2(ColorPickerLambda.GOLF, buildWordPattern("golf|pga|lpga|liv golf|ryder cup|the masters|dp world tour")),
                new K3.h_2(ColorPickerLambda.TENNIS, buildWordPattern("tennis|atp|wta|wimbledon|roland garros|french open|australian open|us open tennis|davis cup")),
                new K3.h_2(ColorPickerLambda.SOCCER, buildWordPattern("soccer|futbol|fútbol|premier league|epl|la ?liga|serie a|bundesliga|ligue 1|liga mx|mls|champions league|ucl|europa league|uefa|fifa|concacaf|world cup|fa cup|carabao|efl|eredivisie|nwsl|copa|bein|tudn|gol ?tv|football club|fc|sky sports football|sky sports premier league|calcio|primeira liga|scottish premiership|spfl|brasileir[aã]o"))
        };
        // The resulting list is not kept; detectLeague scans the plain keyword tables below.
        L3.o_2.v0(elements1);
        leagueKeywords = a4.a_2.G(new ServiceFactory(7));
        matchupPattern = new g4.i_2("(.{2,40}?)\\s+(?:vs\\.?|v\\.?|@|at|x)\\s+(.{2,40})", 0);
        // Longer phrases come first in each table
        keywordTables = L3.o_2.v0(new K3.h_2[]{
                new K3.h_2(ColorPickerLambda.CFB, new String[]{"college football", "ncaa football", "ncaa fb", "bowl game",
                        "college gameday", "ncaaf", "cfb", "fbs", "fcs"}),
                new K3.h_2(ColorPickerLambda.CBB, new String[]{"college basketball", "ncaa basketball", "ncaa men's basketball",
                        "ncaa mens basketball", "ncaa women's basketball", "ncaa womens basketball", "march madness",
                        "final four", "college hoops", "ncaab", "ncaam", "ncaaw", "wcbb"}),
                new K3.h_2(ColorPickerLambda.CFL, new String[]{"canadian football", "grey cup", "cfl"}),
                new K3.h_2(ColorPickerLambda.NFL, new String[]{"monday night football", "sunday night football",
                        "thursday night football", "football night in america", "american football", "sunday ticket",
                        "super bowl", "red zone", "redzone", "nfl"}),
                new K3.h_2(ColorPickerLambda.NBA, new String[]{"nba tv", "g league", "basketball", "wnba", "nba"}),
                new K3.h_2(ColorPickerLambda.MLB, new String[]{"mlb extra innings", "mlb network", "world series", "baseball", "mlb"}),
                new K3.h_2(ColorPickerLambda.NHL, new String[]{"nhl network", "stanley cup", "hockey night", "center ice", "hockey",
                        "nhl", "ahl", "echl", "khl", "pwhl"}),
                new K3.h_2(ColorPickerLambda.FIGHTS, new String[]{"one championship", "dazn boxing", "fight night", "top rank",
                        "golden boy", "wrestlemania", "kickboxing", "wrestling", "smackdown", "matchroom", "bellator", "boxing",
                        "bkfc", "ufc", "wwe", "aew", "mma", "pfl", "pbc", "fite", "fight", "fights", "raw"}),
                new K3.h_2(ColorPickerLambda.RACING, new String[]{"xfinity series", "formula one", "formula 1", "formula1",
                        "motorsports", "motorsport", "grand prix", "supercross", "motocross", "indy 500", "indy500",
                        "speed channel", "motogp", "moto gp", "indycar", "nascar", "racing", "nhra", "imsa", "le mans", "f1"}),
                new K3.h_2(ColorPickerLambda.GOLF, new String[]{"dp world tour", "the masters", "liv golf", "ryder cup", "golf",
                        "lpga", "pga"}),
                new K3.h_2(ColorPickerLambda.TENNIS, new String[]{"australian open", "us open tennis", "roland garros",
                        "french open", "davis cup", "wimbledon", "tennis", "atp", "wta"}),
                new K3.h_2(ColorPickerLambda.SOCCER, new String[]{"sky sports premier league", "sky sports football",
                        "scottish premiership", "champions league", "premier league", "europa league", "primeira liga",
                        "football club", "serie a", "la liga", "laliga", "ligue 1", "liga mx", "bundesliga", "concacaf",
                        "world cup", "eredivisie", "brasileirao", "brasileirão", "gol tv", "goltv", "fa cup", "carabao",
                        "soccer", "futbol", "fútbol", "bein", "tudn", "uefa", "fifa", "nwsl", "copa", "calcio", "spfl", "ucl",
                        "epl", "efl", "mls", "fc"})
        });
        cityPattern = new g4.i_2("(?<![\\p{L}])(arizona|atlanta|baltimore|buffalo|carolina|chicago|cincinnati|cleveland|dallas|denver|detroit|green bay|houston|indianapolis|jacksonville|kansas city|las vegas|los angeles|l\\.?a\\.?|miami|minnesota|new england|new orleans|new york|n\\.?y\\.?|philadelphia|pittsburgh|san francisco|seattle|tampa bay|tennessee|washington)(?![\\p{L}])", 0);
        resultCache = new HashMap();
        cacheLock = new Object();
        lastStatus = "";
        identityCache = new IdentityHashMap();
        footballWordPattern = new g4.i_2("\\bfootball\\b");
        replayPattern = new g4.i_2("(?i)\\b(highlights?|classics?|replay|rerun|re-run|encore|rewind|recap|countdown|preview|postgame|pregame|magazine)\\b");
    }

    /**
     * Adds colorPickerLambda to the league set of every comma-separated word in str, creating the
     * set the first time a word is seen. Words are lowercased with Locale.ROOT, so keys do not
     * depend on the device language, and empty pieces from stray commas add no key. Adding the
     * same word twice for one league leaves a single entry, because the sets are HashSets.
     */
    public static final void addKeywords(HashMap map, ColorPickerLambda colorPickerLambda, String str) {
        Iterable<String> strG0 = (Iterable<String>) g4.l_2.G0(str, new char[]{','});
        ArrayList arrayList = new ArrayList(L3.p_2.B0(strG0, 10));
        for (String str2 : strG0) {
            String string = g4.l_2.P0(str2).toString().toLowerCase(Locale.ROOT);
            arrayList.add(string);
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object comparable = it.next();
            if (((String) comparable).length() > 0) {
                arrayList2.add(comparable);
            }
        }
        Iterator it2 = arrayList2.iterator();
        while (it2.hasNext()) {
            String str4 = (String) it2.next();
            Object compute = map.get(str4);
            if (compute == null) {
                HashSet hashSet = new HashSet();
                map.put(str4, hashSet);
                compute = hashSet;
            }
            ((Collection) compute).add(colorPickerLambda);
        }
    }

    // Buckets channels that show a sports signal now or within the next three hours by league.
    public static final SportsIndex buildGuide(List raw,
                                               ActionFunction episodeTitle,
                                               MultiFunction isPairedFilter,
                                               long nowSec,
                                               boolean keepEmptyCurrent,
                                               DispatchingLambda nameColor) {
        // three-hour look-ahead window
        long windowEndSec = nowSec + 10800000L;

        // Snapshot of the shared cache so workers can read it without locking
        HashMap localCache;
        // Copying under the lock lets worker threads read the snapshot without synchronizing;
        // entries added to resultCache after this point are not in the snapshot, and getCachedInfo
        // falls back to the shared map for them.
        synchronized (resultCache) {
            localCache = new HashMap(resultCache);
        }

        int availThreads = Runtime.getRuntime().availableProcessors();
        int optimalThreads = R2.D_2.u(availThreads, 1, 4);
        // The pool is used only for lists of 1000 channels or more, and only when more than one
        // thread is allowed; smaller lists are classified on the calling thread in a single
        // classifyRange call.
        boolean parallel = raw.size() >= 1000 && optimalThreads > 1;

        ArrayList variant;
        if (parallel) {
            int numThreads = optimalThreads;
            ExecutorService executor = Executors.newFixedThreadPool(
                numThreads, new NamedThreadFactory(3));

            try {
                // Ceiling division so the chunks cover every channel: 2500 channels over 4 threads
                // gives chunks of 625, and 2501 channels gives chunks of 626 with a shorter last
                // one.
                int chunkSize = (raw.size() + numThreads - 1) / numThreads;
                d4.b_2 chunkStarts = R2.D_2.V(R2.D_2.a0(0, raw.size()), chunkSize);
                ArrayList futures = new ArrayList(L3.p_2.B0(chunkStarts, 10));
                Iterator chunkIt = chunkStarts.iterator();
                while (chunkIt.hasNext()) {
                    int chunkStart = ((d4.c_2) chunkIt).a();
                    // Each task classifies the chunk starting at chunkStart and gets the full
                    // list, the same snapshot and the same filter and listing callbacks as the
                    // sequential branch.
                    futures.add(executor.submit(
                        new ClassifyRangeTask(
                            chunkStart,
                            chunkSize,
                            nowSec,
                            windowEndSec,
                            isPairedFilter,
                            episodeTitle,
                            localCache,
                            raw)));
                }

                ArrayList merged = new ArrayList(raw.size());
                Iterator partialsIt = futures.iterator();
                while (partialsIt.hasNext()) {
                    Future fut = (Future) partialsIt.next();
                    // Future.get blocks in submission order, so a failing chunk surfaces here as
                    // an ExecutionException, which sneakyThrow rethrows unchecked without
                    // unwrapping it.
                    merged.addAll((Collection) fut.get());
                }

                // Results are appended in chunk order and then sorted with SortComparator(5); the
                // sequential branch returns classifyRange's output without this sort.
                if (merged.size() > 1) {
                    L3.s.E0(merged, new SortComparator(5));
                }

                variant = merged;
            } catch (InterruptedException | ExecutionException e) {
                throw sneakyThrow(e);
            } finally {
                // Shut down in finally so the pool's threads end even when a chunk fails or the
                // wait is interrupted.
                executor.shutdown();
            }
        } else {
            variant = classifyRange(
                0, raw.size(), nowSec, windowEndSec, isPairedFilter,
                episodeTitle, localCache, raw);
        }

        HashMap byBucket = new HashMap();
        HashMap groupSeen = new HashMap();
        // Totals passed to SportsIndex: channels counted after de-duplication, entries not flagged
        // noProgrammes, and the LIVE and UPCOMING slots.
        int scannedChannels = 0;
        int epgChannels = 0;
        int liveCount = 0;
        int upcomingCount = 0;

        Iterator entryIt = variant.iterator();

        while (entryIt.hasNext()) {
            RangeEntry rangeEntry = (RangeEntry) entryIt.next();
            Channel channel = rangeEntry.channel;
            CachedInfo info = rangeEntry.info;
            PlaylistEntry current = rangeEntry.paired;
            PlaylistEntry next = rangeEntry.airing;
            PlaylistEntry outAfter = rangeEntry.nextUp;
            String cleanTitle = info.eventTitle;
            String bracketLabel = info.bracketLabel;
            String channelNameForKey = info.baseName;
            String filterKey = null;
            // Without a base name no de-duplication key is built, so such channels are always
            // kept. The key joins the base name with the title and start of the current programme
            // (or of next), or else with the channel's event title. Two feeds with the same base
            // name that both carry 'Bills at Jets' at the same start therefore share one key.
            if (channelNameForKey != null) {
                PlaylistEntry it = current;
                if (current == null) {
                    it = next;
                }

                String catSlug;
                if (it != null) {
                    catSlug = it.title + "@" + it.start;
                } else {
                    catSlug = cleanTitle != null ? cleanTitle : "";
                }

                filterKey = A.p_2.r(channelNameForKey, "|", catSlug);
            }

            // Only the first channel seen for the same programme on the same base name is kept
            if (filterKey != null) {
                String skipPrev = (String) groupSeen.get(filterKey);
                if (skipPrev == null) {
                    skipPrev = channel.id;
                    groupSeen.put(filterKey, skipPrev);
                }
                // A repeat of the same channel id still passes; skipped duplicates are not counted
                // in any of the totals.
                if (!Objects.equals(skipPrev, channel.id)) {
                    continue;
                }
            }

            ++scannedChannels;
            if (!rangeEntry.noProgrammes) {
                ++epgChannels;
            }

            SlotKind slotKind;
            // LIVE needs both a paired programme and the live flag, and a paired programme that is
            // not live yet gives UPCOMING. Without one, a non-empty event title from the channel
            // name gives EVENT, an empty event title (a sports label with nothing after it) gives
            // EMPTY_SLOT, and a null title gives CHANNEL.
            if (current != null && rangeEntry.live) {
                slotKind = SlotKind.LIVE;
            } else if (current != null) {
                slotKind = SlotKind.UPCOMING;
            } else if (cleanTitle != null && cleanTitle.length() != 0) {
                slotKind = SlotKind.EVENT;
            } else if (cleanTitle != null) {
                slotKind = SlotKind.EMPTY_SLOT;
            } else {
                slotKind = SlotKind.CHANNEL;
            }

            if (slotKind == SlotKind.LIVE) {
                ++liveCount;
            } else if (slotKind == SlotKind.UPCOMING) {
                ++upcomingCount;
            }

            PlaylistEntry nextProgramme = current;
            if (current == null) {
                nextProgramme = next;
            }

            // outAfter is passed on as justFinished for LIVE slots and for slots with no paired
            // programme, and dropped for UPCOMING slots.
            PlaylistEntry justFinished = (current != null && rangeEntry.live) ? outAfter : (current == null ? outAfter : null);

            // League detection runs on the paired programme, or else on next, but only if the
            // pairing filter accepts next for this channel. With neither, league stays null and
            // the channel's own league decides.
            PlaylistEntry upcomingProgramme = current;
            if (current == null) {
                if (next != null && (Boolean) isPairedFilter.invoke(next, channel)) {
                    upcomingProgramme = next;
                } else {
                    upcomingProgramme = null;
                }
            }

            LeagueGuess league;
            if (upcomingProgramme != null) {
                // The lock is released while detecting, so concurrent callers can both compute a
                // guess for the same programme, and the later put wins.
                synchronized (identityCache) {
                    league = (LeagueGuess) identityCache.get(upcomingProgramme);
                }

                if (league == null) {
                    String categoriesText = L3.n_2.V0(upcomingProgramme.categories, " ", null, null, null, 62);
                    // Title plus categories is tried first and the description only when that
                    // finds nothing, so a keyword in the title outranks a different one in the
                    // description.
                    ColorPickerLambda detected = detectLeague(upcomingProgramme.title + " | " + categoriesText);
                    if (detected == null) {
                        detected = detectLeague(g4.l_2.O0(upcomingProgramme.description, 160));
                    }

                    ColorPickerLambda footballGuess;
                    if (detected != null) {
                        footballGuess = null;
                    } else {
                        String lsLowL = A.p_2.r(upcomingProgramme.title, " ",
                                L3.n_2.V0(upcomingProgramme.categories, " ", null, null, null, 62))
                                .toLowerCase(Locale.ROOT);
                        // Reached only when neither a league phrase nor a team matchup decided the
                        // league. A 'football' title with no matchup is NFL outright, and
                        // 'Football: Dallas at Houston' finds a matchup whose sides hit
                        // cityPattern, so it also stays NFL.
                        if (footballWordPattern.a(lsLowL)) {
                            // Generic "football": NFL when a side names an NFL team or city, else college
                            String title = g4.l_2.O0(upcomingProgramme.title, 160);
                            g4.f_2 match = matchupPattern.b(title, 0);
                            if (match == null) {
                                footballGuess = ColorPickerLambda.NFL;
                            } else {
                                // The away side is split at ':', '|', '-' and '–' and only its
                                // last piece is kept, so 'Football: Alabama' leaves ' Alabama'
                                // without the prefix.
                                CharSequence awaySide = (CharSequence) ((g4.e) match.a()).get(1);
                                Pattern psplit = Pattern.compile("[:|\\-\u2013]");
                                Matcher msplit = psplit.matcher(awaySide);
                                List parts;
                                if (!msplit.find()) {
                                    parts = S2.t_2.f0(awaySide.toString());
                                } else {
                                    ArrayList arr = new ArrayList(10);
                                    int strt = 0;
                                    do {
                                        arr.add(awaySide.subSequence(strt, msplit.start()).toString());
                                        strt = msplit.end();
                                    } while (msplit.find());
                                    arr.add(awaySide.subSequence(strt, awaySide.length()).toString());
                                    parts = arr;
                                }
                                String awayPart = (String) L3.n_2.W0(parts);
                                String homePart = (String) ((g4.e) match.a()).get(2);
                                HashSet awayLeagues = extractTeamWords(awayPart);
                                footballGuess = ColorPickerLambda.NFL;
                                // CFB is chosen only when neither side's team words include NFL
                                // and neither side names a listed city; otherwise the guess stays
                                // NFL.
                                if (!awayLeagues.contains(footballGuess) && !extractTeamWords(homePart).contains(footballGuess)) {
                                    if (!cityPattern.a(awayPart) && !cityPattern.a(homePart)) {
                                        footballGuess = ColorPickerLambda.CFB;
                                    }
                                }
                            }
                        } else {
                            footballGuess = null;
                        }
                    }

                    // Keeps the keyword result and the football fallback apart so that the
                    // channel's own league can rank between them below.
                    league = new LeagueGuess(detected, footballGuess);

                    synchronized (identityCache) {
                        // At 20000 entries the whole map is dropped before the new guess is
                        // stored, so later lookups detect again from scratch.
                        if (identityCache.size() >= 20000) {
                            identityCache.clear();
                        }
                        identityCache.put(upcomingProgramme, league);
                    }
                }
            } else {
                league = null;
            }

            ColorPickerLambda key;
            // Priority order: a keyword or matchup league from the programme, then the league
            // cached for the channel, then the football guess, then OTHER. A channel whose name
            // says NFL but whose paired programme is 'Premier League: Arsenal vs Chelsea'
            // therefore lands in SOCCER.
            if (league != null && league.explicit != null) {
                key = league.explicit;
            } else if (info.league != null) {
                key = info.league;
            } else if (league != null && league.footballGuess != null) {
                key = league.footballGuess;
            } else {
                key = ColorPickerLambda.OTHER;
            }

            String display;
            if (nextProgramme != null) {
                // With a programme the display text comes from nameColor; otherwise the bucket's
                // label is used.
                display = (String) nameColor.apply(nextProgramme);
            } else {
                display = key.label;
            }

            Collection arr = (ArrayList) byBucket.get(key);
            if (arr == null) {
                arr = new ArrayList();
                byBucket.put(key, arr);
            }

            // Only UPCOMING slots carry next as a separate programme. The event title is passed on
            // only when non-empty, so EMPTY_SLOT entries get null as well.
            PlaylistEntry upcomingForNext = (slotKind == SlotKind.UPCOMING) ? next : null;
            String util = (cleanTitle != null && cleanTitle.length() != 0) ? cleanTitle : null;
            // Each entry is paired with its index in raw for the bucket sort below; only the
            // SportsEntry half survives into the result.
            arr.add(new K3.h_2(
                rangeEntry.index,
                new SportsEntry(channel, key, slotKind, nextProgramme, justFinished,
                    upcomingForNext, util, display, bracketLabel)));
        }

        // Buckets follow the league declaration order; entries are sorted within each bucket.
        ArrayList categoryOrder = new ArrayList();
        L3.c_2 leagueIt = new L3.c_2(0, ColorPickerLambda.entries);

        // Leagues missing from byBucket give a null pair and are left out, so categoryOrder holds
        // only leagues that received at least one channel.
        while (leagueIt.hasNext()) {
            K3.h_2 pair;
            ColorPickerLambda cat = (ColorPickerLambda) leagueIt.next();
            ArrayList entries = (ArrayList) byBucket.get(cat);
            if (entries == null) {
                pair = null;
            } else {
                SortComparator baseOrder = new SortComparator(6);
                SortComparator2 indexed = new SortComparator2(4, baseOrder);
                L3.s.E0(entries, new SortComparator2(5, indexed));
                Iterator bucketIt = entries.iterator();
                List list0 = new ArrayList(L3.p_2.B0(entries, 10));

                while (bucketIt.hasNext()) {
                    list0.add((SportsEntry) ((K3.h_2) bucketIt.next()).k);
                }

                pair = new K3.h_2(cat, list0);
            }

            if (pair != null) {
                categoryOrder.add(pair);
            }
        }

        // keepEmptyCurrent is passed through unchanged, and the last argument is always true here.
        return new SportsIndex(categoryOrder, scannedChannels, epgChannels, liveCount, upcomingCount, keepEmptyCurrent, true);
    }

    /**
     * Looks in the worker's snapshot first, then in the shared cache under its lock, and only then
     * analyses the channel and stores the result in the shared cache; the snapshot itself is never
     * updated. Exceeding 200000 entries empties the shared cache completely before the store.
     * Entries computed here come straight from analyzeChannel, so their league and base name stay
     * null until classifyRange or syncCache enriches them. Each analysis gets a fresh group map,
     * so group checks are not shared between calls.
     */
    public static final CachedInfo getCachedInfo(Channel channel, HashMap localCache) {
        CachedInfo info = (CachedInfo) localCache.get(cacheKey(channel));
        if (info != null) {
            return info;
        }
        String key = cacheKey(channel);
        CachedInfo shared;
        synchronized (resultCache) {
            shared = (CachedInfo) resultCache.get(key);
        }
        if (shared == null) {
            shared = analyzeChannel(channel, new HashMap());
            synchronized (resultCache) {
                if (resultCache.size() > 200000) {
                    resultCache.clear();
                }
                resultCache.put(key, shared);
            }
        }
        return shared;
    }

    /**
     * Wraps a '|'-separated alternation in a non-capturing group, with lookarounds that forbid a
     * letter or digit on either side, so 'sec' matches in 'sec network' but not in 'second' or
     * 'sec2'.
     */
    public static final g4.i_2 buildWordPattern(String bodyPiped) {
        return new g4.i_2(A.p_2.k("(?<![\\p{L}\\p{N}])(?:", bodyPiped, ")(?![\\p{L}\\p{N}])"), 0);
    }

    /**
     * Runs under cacheLock, so it cannot interleave with a sync. The next syncCache then compares
     * against 0 and, for any list whose hash differs, reloads from the file.
     */
    public static final void clearCaches() {
        synchronized (cacheLock) {
            synchronized (resultCache) { resultCache.clear(); }
            synchronized (identityCache) { identityCache.clear(); }
            fingerprint = 0L;
        }
    }

    /**
     * Case-insensitive literal search in which only letters act as boundaries, so digits may touch
     * the word: 'espn' is found in 'ESPN2' but not in 'ESPNews'. Words shorter than four
     * characters always give false.
     */
    public static final boolean containsWholeWord(String s, String word) {
        if (word.length() < 4) return false;
        String quoted = Pattern.quote(word);
        Pattern pattern = Pattern.compile("(?i)(?<![\\p{L}])" + quoted + "(?![\\p{L}])");
        return pattern.matcher(s).find();
    }

    // Classifies raw.subList(start, end); keeps channels that look like sports or have a paired programme.
    public static final ArrayList classifyRange(int start, int end, long nowSec, long windowEndSec,
                                                MultiFunction isPairedFilter,
                                                ActionFunction episodeTitle,
                                                HashMap localCache,
                                                List raw) {
        // At most one entry is added per channel, so the output is sized for the whole range; each
        // entry keeps its absolute index in raw.
        ArrayList out = new ArrayList(end - start);
        for (int idx = start; idx < end; idx++) {
            Channel channel = (Channel) raw.get(idx);
            CachedInfo info = getCachedInfo(channel, localCache);
            if (info.isSeparator) continue;  // skip junk ###/---/===/etc channels
            List progs = (List) episodeTitle.apply(channel);

            PlaylistEntry current = null;   // programme airing at nowSec
            PlaylistEntry next = null;      // first programme that starts later
            PlaylistEntry paired = null;    // first programme accepted by the filter
            boolean live = false;

            for (Object item : progs) {
                PlaylistEntry prog = (PlaylistEntry) item;

                // Already over
                if (prog.end <= nowSec) continue;

                // An airing programme becomes current and, when the filter accepts it, both the
                // paired programme and live; it never becomes next. If several overlap, the last
                // one seen wins.
                if (prog.isAiringAt(nowSec)) {
                    if ((Boolean) isPairedFilter.invoke(prog, channel)) {
                        live = true;
                        paired = prog;
                    }
                    current = prog;
                    continue;
                }

                // next is the first programme that is neither over nor airing. It is taken before
                // the window check, so it may start after windowEndSec.
                if (next == null) {
                    next = prog;
                }

                // Programmes are in start order; nothing later can fall inside the window
                if (prog.start > windowEndSec) break;

                // Outside the airing case, only the first programme that the filter accepts inside
                // the window is kept as paired.
                if (paired == null && (Boolean) isPairedFilter.invoke(prog, channel)) {
                    paired = prog;
                }
            }

            // Channels are kept when their name or group looked like sports or when the filter
            // paired a programme; all others are dropped here and never reach buildGuide.
            if (info.sportsLike || paired != null) {
                // When league or base name is still missing, enrichInfo fills them and the result
                // goes to the shared cache only, not to this call's snapshot. A channel whose
                // league cannot be detected keeps a null league and is enriched again on every
                // call.
                CachedInfo enriched = getCachedInfo(channel, localCache);
                if (!enriched.isSeparator && (enriched.league == null || enriched.baseName == null)) {
                    enriched = enrichInfo(channel, enriched);
                    synchronized (resultCache) { resultCache.put(cacheKey(channel), enriched); }
                }
                out.add(new RangeEntry(
                    idx,
                    channel,
                    enriched,
                    current,
                    next,
                    paired,
                    live,
                    progs.isEmpty()
                ));
            }
        }
        return out;
    }

    public static final String cacheKey(Channel ch) {
        return Y3.j_2.l(ch.streamKey(), "|").append(ch.name).append("|").append(ch.group).toString();
    }

    /**
     * Works out from a channel's name and group whether it is a divider, whether it looks like
     * sports, and its event title and bracket label; league and base name are left null for
     * enrichInfo. For the event title, null means no sports label was found, an empty string means
     * a sports label with no usable event, and other text is the event. localCache remembers per
     * group whether the group alone matches the first ProgramCategories category. For 'NFL 3:
     * Bills at Jets', the label 'NFL' passes isSportsLabel and 'Bills at Jets' goes to
     * TitleParser.parseEventTitle.
     */
    public static final CachedInfo analyzeChannel(Channel channel, HashMap localCache) {
        String sStrip = g4.l_2.P0(channel.name).toString();
        // Divider rows are not real channels
        if (g4.s.d0(sStrip, "###", false) ||
            g4.s.d0(sStrip, "===", false) ||
            g4.s.d0(sStrip, "***", false) ||
            g4.s.d0(sStrip, "▬", false) ||
            g4.s.d0(sStrip, "---", false) ||
            g4.s.d0(sStrip, "~~~", false)) {
            // Dividers are cached with isSeparator set and every other field false or null, so
            // classifyRange skips them without further work.
            return new CachedInfo(true, false, null, null, null, null);
        }

        String rawName = channel.name;
        String cleaned = normalizeName(rawName);
        g4.f_2 m = channelNumberOnlyPattern.d(cleaned);

        String emptyLabel;
        // A number-only name gives no event text: '' when the label counts as sports, null when it
        // does not.
        if (m != null) {
            g4.e groups = (g4.e) m.a();
            emptyLabel = isSportsLabel((String) groups.get(1), (String) groups.get(2), (String) groups.get(3)) ? "" : null;
        } else {
            g4.f_2 m2 = channelNumberPattern.d(cleaned);
            if (m2 != null && isSportsLabel((String) ((g4.e) m2.a()).get(1), (String) ((g4.e) m2.a()).get(2),
                    (String) ((g4.e) m2.a()).get(3))) {
                // The rest after the number, trimmed and stripped of '-', '|', ':' and '–', is
                // kept as the event unless it is shorter than four characters or only a feed
                // marker. For 'ESPN+ 12 West' the rest 'West' is a feed marker, so the event
                // becomes ''.
                String lt = g4.l_2.P0(g4.l_2.Q0(
                    g4.l_2.P0((String) ((g4.e) m2.a()).get(4)).toString(),
                    new char[]{'-', '|', ':', '–'})).toString();
                emptyLabel = (lt.length() < 4 || feedSuffixPattern.e(lt)) ? "" : lt;
            } else {
                emptyLabel = null;
            }
        }

        String _group = channel.group;
        Object _kw = localCache.get(_group);
        if (_kw == null) {
            // The group-only check is cached per group in localCache, so with a shared map each
            // group is tested once; the name is combined with the group only when that check
            // fails.
            _kw = ProgramCategories.matchesCategory((String) ((K3.h_2) ProgramCategories.categories.get(0)).j, _group, "");
            localCache.put(_group, _kw);
        }
        // A channel also looks like sports whenever a sports label was found above, even if its
        // group does not match.
        boolean looksLikeSports = (((Boolean) _kw) ? true
                : ProgramCategories.matchesCategory((String) ((K3.h_2) ProgramCategories.categories.get(0)).j, _group, rawName))
                || emptyLabel != null;
        // Without a sports label, a name that reads as a matchup can still supply the event. ' at
        // ', ' AT ' and '@' are checked first, and the token scan runs only when none of them is
        // present.
        if (emptyLabel == null) {
            String cleanedTitle = PlaylistParser.cleanTitle(rawName);
            boolean tag;
            if (g4.l_2.h0(cleanedTitle, " at ", false) || g4.l_2.h0(cleanedTitle, " AT ", false)
                    || g4.l_2.p0(cleanedTitle, '@', 0, false, 6) >= 0) {
                tag = true;
            } else {
                // Look for a short matchup token: "v", "x", "v.", "vs" or "vs."
                tag = false;
                int _i = 0;
                int _len = cleanedTitle.length();
                // Each pass first advances over characters for which a.a_2.K is true and then over
                // those for which it is false, and that second run is the token; only tokens of 1
                // to 3 characters are compared. The lowercase long s is folded to 's', so 'vſ'
                // counts as 'vs'.
                while (_i < _len) {
                    int start = _i;
                    while (start < _len && a.a_2.K(cleanedTitle.charAt(start))) start++;
                    int end = start;
                    while (end < _len && !a.a_2.K(cleanedTitle.charAt(end))) end++;
                    int len = end - start;
                    if (1 <= len && len < 4) {
                        char first = Character.toLowerCase(cleanedTitle.charAt(start));
                        if (first == '\u017f') first = 's';
                        boolean matched = false;
                        if (len == 1) {
                            if (first == 'v' || first == 'x') matched = true;
                        } else if (len == 2) {
                            if (first == 'v') {
                                if (cleanedTitle.charAt(start + 1) == '.') matched = true;
                                else {
                                    char second = Character.toLowerCase(cleanedTitle.charAt(start + 1));
                                    if (second == '\u017f') second = 's';
                                    if (second == 's') matched = true;
                                }
                            }
                        } else if (first == 'v') {
                            char second = Character.toLowerCase(cleanedTitle.charAt(start + 1));
                            if (second == '\u017f') second = 's';
                            if (second == 's' && cleanedTitle.charAt(start + 2) == '.') matched = true;
                        }
                        if (matched) { tag = true; break; }
                    }
                    _i = end;
                }
            }
            // The matchup name is used only when ChannelMatcher.normalizeChannelName returns
            // non-null. Any 'Label:' prefix is cut, and if nothing is left after trimming, the
            // whole cleaned title is used instead.
            if (tag && ChannelMatcher.normalizeChannelName(cleanedTitle) != null) {
                g4.f_2 pm = prefixLabelPattern.b(cleanedTitle, 0);
                String stripped2 = cleanedTitle;
                if (pm != null) {
                    stripped2 = cleanedTitle.substring(pm.b().k + 1);
                }
                String s2 = g4.l_2.P0(stripped2).toString();
                emptyLabel = (s2.length() != 0) ? s2 : cleanedTitle;
            }
        }
        String s5 = null;
        // A non-empty event is split by TitleParser.parseEventTitle into title and bracket label.
        // The title must again be at least four characters and not a feed marker, otherwise the
        // event becomes '', while the bracket label is still kept.
        if (emptyLabel != null && emptyLabel.length() != 0) {
            K3.h_2 parsed = TitleParser.parseEventTitle(emptyLabel);
            String leftStrParsed = (String) parsed.j;
            emptyLabel = (leftStrParsed.length() >= 4 && !feedSuffixPattern.e(leftStrParsed)) ? leftStrParsed : "";
            s5 = (String) parsed.k;
        }
        return new CachedInfo(false, looksLikeSports, emptyLabel, s5, null, null);
    }

    /**
     * Fills in base name and league without recomputing what is known. The base name comes from
     * TitleNormalizer2, and an empty result stays null. A known league is kept; otherwise
     * detectLeague tries the event title, the cleaned name, normalizeName's output and finally the
     * group, stopping at the first hit. The input is returned unchanged only when it is a
     * separator or already has both league and base name.
     */
    public static final CachedInfo enrichInfo(Channel channel, CachedInfo info) {
        if (info.isSeparator) return info;

        String _base = info.baseName;
        if (_base == null) {
            String r = TitleNormalizer2.normalize(channel.name);
            _base = r.length() == 0 ? null : r;
        }

        ColorPickerLambda known = info.league;
        if (known != null) {
            if (info.baseName == null) {
                return new CachedInfo(info.isSeparator, info.sportsLike, info.eventTitle, info.bracketLabel, known, _base);
            }
            return info;
        }

        ColorPickerLambda leagueGuess = null;
        String t = info.eventTitle;
        if (t != null && t.length() != 0) {
            leagueGuess = detectLeague(t);
        }
        if (leagueGuess == null) {
            leagueGuess = detectLeague(PlaylistParser.cleanTitle(channel.name));
            if (leagueGuess == null) {
                leagueGuess = detectLeague(normalizeName(channel.name));
                if (leagueGuess == null) {
                    leagueGuess = detectLeague(channel.group);
                }
            }
        }

        return new CachedInfo(info.isSeparator, info.sportsLike, info.eventTitle, info.bracketLabel, leagueGuess, _base);
    }

    /**
     * Reads the layout saveCache writes: version 1, the fingerprint, an entry count, then per
     * entry the key, a flag byte (0x01 separator, 0x02 sports-like, 0x04 title, 0x08 bracket
     * label, 0x10 base name), the flagged title and label, a league byte and the flagged base
     * name. resultCache is left untouched until every entry has been read. Any exception,
     * including a truncated file, keeps the memory cache as it was and records 'corrupt:' with the
     * exception's simple name.
     */
    public static final boolean loadCache(File file, long expectedFp) {
        if (!file.exists()) { lastStatus = "no_file"; return false; }
        try {
            DataInputStream stream = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 64 * 1024));
            Throwable failure = null;
            try {
                int version = stream.readInt();
                if (version != 1) { lastStatus = "bad_ver:" + version; return false; }
                // The file is only valid for the channel list it was written for
                long filefp = stream.readLong();
                if (filefp != expectedFp) { lastStatus = "bad_fp"; return false; }
                int count = stream.readInt();
                // A negative count from a damaged file makes the HashMap constructor throw
                // IllegalArgumentException, which ends as a corrupt status.
                HashMap loaded = new HashMap(count * 2);
                for (int i = 0; i < count; i++) {
                    String key = stream.readUTF();
                    int mask = stream.readByte();
                    boolean dur   = (mask & 0x01) != 0;
                    boolean empty = (mask & 0x02) != 0;

                    String title  = (mask & 0x04) != 0 ? stream.readUTF() : null;

                    String bracketSuffix = (mask & 0x08) != 0 ? stream.readUTF() : null;

                    // 0 means no league, otherwise ordinal + 1
                    ColorPickerLambda leagueSnapshot = null;
                    // readByte is signed, so a stored value above 127 reads back negative; like
                    // any value past the number of leagues, it leaves the league null.
                    int ordinal = stream.readByte();
                    if (1 <= ordinal) {
                        R3.a_2 entries = ColorPickerLambda.entries;
                        if (ordinal <= entries.a()) {
                            leagueSnapshot = (ColorPickerLambda) entries.get(ordinal - 1);
                        }
                    }

                    String teamKey = (mask & 0x10) != 0 ? stream.readUTF() : null;

                    loaded.put(key, new CachedInfo(dur, empty, title, bracketSuffix, leagueSnapshot, teamKey));
                }
                // Replaces rather than merges, so entries for channels not in the file are
                // dropped.
                synchronized (resultCache) { resultCache.clear(); resultCache.putAll(loaded); }
                lastStatus = "";
                return true;
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                a.a_2.x(stream, failure);
            }
        } catch (Exception e) {
            lastStatus = "corrupt:" + e.getClass().getSimpleName();
            return false;
        }
    }

    /**
     * Brings the cache in line with the given channel list: loads it from disk when the list
     * changed, analyses channels that have no entry, adds league info to sports-like ones
     * and writes the file back when anything was added.
     */
    public static final void syncCache(List channels, File cacheFile) {
        // An empty list returns before any status, timing or fingerprint is updated.
        if (channels.isEmpty()) return;

        long _t0 = System.nanoTime();

        // FNV-style fingerprint over the sorted channel keys
        int size = channels.size();
        String[] keys = new String[size];
        boolean loaded = false;
        for (int i = 0; i < size; i++) keys[i] = cacheKey((Channel) channels.get(i));
        if (keys.length > 1) Arrays.sort(keys);
        // The list size is folded into the start value, and every character is XORed in before
        // multiplying. A reordered list therefore hashes alike, while an added, removed or renamed
        // channel normally changes the value. The constant mixed in after each key keeps ['ab',
        // 'c'] apart from ['a', 'bc'].
        long fp = 0x14650FB0739D0383L ^ size;
        for (String ek : keys) {
            for (int i = 0; i < ek.length(); i++) {
                fp = (ek.charAt(i) ^ fp) * 0x100000001B3L;
            }
            fp = (0x9e3779b97f4a7c15L ^ fp) * 0x100000001B3L;
        }

        // Everything from here runs under cacheLock, so concurrent syncs run one after another and
        // clearCaches waits until a sync ends.
        synchronized (cacheLock) {
            loadedFromDisk = false;
            lastStatus = "";
            if (fp == fingerprint) {
                // Same list as last time: nothing to do if every channel already has an entry
                boolean allCached;
                if (channels.isEmpty()) allCached = true;
                else {
                    boolean missing = false;
                    for (Object o : channels) {
                        String key = cacheKey((Channel) o);
                        synchronized (resultCache) { if (!resultCache.containsKey(key)) { missing = true; break; } }
                    }
                    allCached = !missing;
                }
                if (allCached) {
                    lastStatus = "memory_warm";
                    lastBuildMillis = (System.nanoTime() - _t0) / 1_000_000L;
                    return;
                }
            }
            // A matching fingerprint with gaps skips the file and fills the gaps below. A
            // different fingerprint tries the file, and because loadCache replaces resultCache
            // only on success, a failed load keeps the current memory entries, which may belong to
            // an earlier list.
            if (fp == fingerprint) {
                lastStatus = "fp_matched_but_cache_incomplete";
            } else {
                loaded = loadCache(cacheFile, fp);
                loadedFromDisk = loaded;
                if (!loaded && lastStatus.length() == 0) lastStatus = "load_failed";
            }

            // Channels without any cache entry
            ArrayList missing = new ArrayList();
            // Collected in one locked pass so that the analysis itself runs outside the lock.
            synchronized (resultCache) {
                for (Object o : channels) {
                    Channel ch = (Channel) o;
                    if (!resultCache.containsKey(cacheKey(ch))) missing.add(ch);
                }
            }
            if (!missing.isEmpty()) {
                // The thread count is derived from availableProcessors() minus one. The pool is
                // used only for 500 or more missing channels, and only when more than one thread
                // is allowed.
                int heavyThreads = R2.D_2.u(Runtime.getRuntime().availableProcessors() - 1, 1, 3);
                boolean heavyParallel = missing.size() >= 500 && heavyThreads > 1;
                if (heavyParallel) {
                    int threads = heavyThreads;
                    ExecutorService heavyPool = Executors.newFixedThreadPool(
                        threads, new NamedThreadFactory(1));
                    try {
                        int missingCount = missing.size();
                        int targetChunk = threads * 4;
                        // Aims at four chunks per thread: 1000 missing channels with 3 threads
                        // gives a target of 12 chunks of 84, with the last chunk holding 76.
                        int chunkSize = (missingCount + targetChunk - 1) / targetChunk;

                        d4.b_2 chunkStarts = R2.D_2.V(L3.o_2.t0(missing), chunkSize);
                        ArrayList futures = new ArrayList(L3.p_2.B0(chunkStarts, 10));
                        Iterator chunkIt = chunkStarts.iterator();
                        while (chunkIt.hasNext()) {
                            int chunkStart = ((d4.c_2) chunkIt).a();
                            List chunk = missing.subList(
                                chunkStart, Math.min(missing.size(), chunkStart + chunkSize));
                            // Each ActionHandler task returns a map for its chunk. The maps are
                            // merged and written into resultCache under one lock after all tasks
                            // finish, so a failing task leaves none of the parallel results in the
                            // cache.
                            futures.add(heavyPool.submit(new ActionHandler(0, chunk)));
                        }

                        HashMap merged = new HashMap();
                        Iterator futureIt = futures.iterator();
                        while (futureIt.hasNext()) {
                            Future future = (Future) futureIt.next();
                            merged.putAll((Map) future.get());
                        }
                        synchronized (resultCache) { resultCache.putAll(merged); }
                    } catch (InterruptedException | ExecutionException e) {
                        throw sneakyThrow(e);
                    } finally {
                        heavyPool.shutdown();
                    }
                } else {
                    // The sequential path shares one group map across all channels, so each group
                    // is checked against the sports category only once.
                    HashMap registry = new HashMap();
                    HashMap local = new HashMap();
                    Iterator missingIt = missing.iterator();
                    while (missingIt.hasNext()) {
                        Channel ch = (Channel) missingIt.next();
                        local.put(cacheKey(ch), analyzeChannel(ch, registry));
                    }
                    synchronized (resultCache) { resultCache.putAll(local); }
                }
            }

            // Sports-like channels that still lack league info
            ArrayList missWithSport = new ArrayList();
            Iterator channelIt = channels.iterator();
            while (channelIt.hasNext()) {
                Object it = channelIt.next();
                Channel channel = (Channel) it;
                CachedInfo cache;
                synchronized (resultCache) {
                    cache = (CachedInfo) resultCache.get(cacheKey(channel));
                }
                if (cache != null && cache.sportsLike && cache.league == null) missWithSport.add(it);
            }
            if (!missWithSport.isEmpty()) {
                int pool = R2.D_2.u(Runtime.getRuntime().availableProcessors() - 1, 1, 3);
                // Parallel only for 200 or more such channels, and the chunk count again aims at
                // four per thread.
                boolean _enrichParallel = missWithSport.size() >= 200 && pool > 1;
                if (_enrichParallel) {
                    int enrichThreads = pool;
                    ExecutorService enrichPool = Executors.newFixedThreadPool(
                        enrichThreads, new NamedThreadFactory(2));
                    try {
                        int sportCount = missWithSport.size();
                        int targetChunk = enrichThreads * 4;
                        int chunkSize = (sportCount + targetChunk - 1) / targetChunk;

                        // Channel and cached info are captured together under one lock so the
                        // tasks work without touching resultCache; a channel whose entry was
                        // cleared in the meantime is skipped.
                        HashMap leagueUpdates = new HashMap();
                        synchronized (resultCache) {
                            Iterator sportIt = missWithSport.iterator();
                            while (sportIt.hasNext()) {
                                Channel ch = (Channel) sportIt.next();
                                String key = cacheKey(ch);
                                CachedInfo cache = (CachedInfo) resultCache.get(key);
                                if (cache != null) {
                                    leagueUpdates.put(key, new K3.h_2(ch, cache));
                                }
                            }
                        }

                        Set keySetEnrich = leagueUpdates.keySet();
                        List snapshotKeys = L3.n_2.g1((Iterable) keySetEnrich);

                        d4.b_2 chunkStarts = R2.D_2.V(L3.o_2.t0(snapshotKeys), chunkSize);
                        ArrayList futures = new ArrayList(L3.p_2.B0(chunkStarts, 10));
                        Iterator chunkIt = chunkStarts.iterator();
                        while (chunkIt.hasNext()) {
                            int chunkStart = ((d4.c_2) chunkIt).a();
                            List batch = snapshotKeys.subList(chunkStart,
                                Math.min(snapshotKeys.size(), chunkStart + chunkSize));
                            futures.add(enrichPool.submit(
                                new CachedInfoTask(batch, 0, leagueUpdates)));
                        }
                        HashMap merged = new HashMap();
                        Iterator _fIt = futures.iterator();
                        while (_fIt.hasNext()) {
                            Future f = (Future) _fIt.next();
                            merged.putAll((Map) f.get());
                        }
                        synchronized (resultCache) { resultCache.putAll(merged); }
                    } catch (InterruptedException | ExecutionException e) {
                        throw sneakyThrow(e);
                    } finally {
                        enrichPool.shutdown();
                    }
                } else {
                    // Sequential form of the same step, calling enrichInfo directly and publishing
                    // all updates under one lock.
                    HashMap updates = new HashMap();
                    Iterator _sIt = missWithSport.iterator();
                    while (_sIt.hasNext()) {
                        Channel channel = (Channel) _sIt.next();
                        String key = cacheKey(channel);
                        CachedInfo cache;
                        synchronized (resultCache) {
                            cache = (CachedInfo) resultCache.get(key);
                        }
                        if (cache == null) continue;
                        updates.put(key, enrichInfo(channel, cache));
                    }
                    synchronized (resultCache) { resultCache.putAll(updates); }
                }
            }

            // Recorded only after the cache has been filled, so an exception thrown above leaves
            // the old fingerprint in place, and the next call starts over.
            fingerprint = fp;

            // Write the file unless it was loaded as-is and nothing was added
            if (!loaded || !missing.isEmpty() || !missWithSport.isEmpty()) {
                // loaded is false on the matching-fingerprint path, so that path always writes the
                // file.
                saveCache(cacheFile, fp, channels);
            }

            lastBuildMillis = (System.nanoTime() - _t0) / 1_000_000L;
        }
    }

    /**
     * Writes the given channels' entries to '<name>.tmp' next to the target and renames it over
     * the target only after the write block finishes, so a failed write leaves any earlier file in
     * place and removes the temp file. Channels without an entry are left out, and the count
     * written is the number actually found. Exceptions are caught here, so callers get no signal
     * of failure.
     */
    public static final void saveCache(File file, long fp, List channels) {
        try {
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            DataOutputStream stream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 65536));
            Throwable failure = null;
            try {
                stream.writeInt(1); stream.writeLong(fp);
                // Snapshot under the cache lock, then write without holding it
                List<K3.h_2> entries = new ArrayList<>(channels.size());
                synchronized (resultCache) {
                    for (Object o : channels) {
                        String key = cacheKey((Channel) o);
                        CachedInfo info = (CachedInfo) resultCache.get(key);
                        if (info != null) entries.add(new K3.h_2(key, info));
                    }
                }
                stream.writeInt(entries.size());
                for (K3.h_2 pair : entries) {
                    String key = (String) pair.j;
                    CachedInfo info = (CachedInfo) pair.k;
                    stream.writeUTF(g4.l_2.O0(key, 1000));
                    int mask = 0;
                    if (info.isSeparator) mask |= 0x01;
                    if (info.sportsLike) mask |= 0x02;
                    if (info.eventTitle != null) mask |= 0x04;
                    if (info.bracketLabel != null) mask |= 0x08;
                    if (info.baseName != null) mask |= 0x10;
                    stream.writeByte(mask);
                    if (info.eventTitle != null) stream.writeUTF(g4.l_2.O0(info.eventTitle, 500));
                    if (info.bracketLabel != null) stream.writeUTF(g4.l_2.O0(info.bracketLabel, 80));
                    ColorPickerLambda guess = info.league;
                    stream.writeByte(guess == null ? 0 : guess.ordinal() + 1);
                    if (info.baseName != null) stream.writeUTF(g4.l_2.O0(info.baseName, 200));
                }
            } catch (Throwable t) {
                failure = t;
                throw t;
            } finally {
                a.a_2.x(stream, failure);
            }
            tmp.renameTo(file);
        } catch (Exception e) {
            // Remove the half-written temp file
            try { File tmp = new File(file.getParentFile(), file.getName() + ".tmp"); tmp.delete(); }
                catch (Throwable inner) { android.support.v4.media.session.b_2.w(inner); }
        }
    }

    /**
     * Trims, then removes leading bracket or bar tags, then a country prefix, then up to two
     * trailing quality tags. '[US] USA: ESPN HD 60fps' becomes 'USA: ESPN HD 60fps', then 'ESPN HD
     * 60fps', then 'ESPN HD', and finally 'ESPN'.
     */
    public static final String normalizeName(String name) {
        String stripped = g4.l_2.P0(name).toString();
        String s = leadingTagPattern.g(stripped, "");
        s = countryPrefixPattern.g(s, "");
        for (int i = 0; i < 2; i++) {
            s = qualitySuffixPattern.g(s, "");
        }
        return g4.l_2.P0(s).toString();
    }

    /**
     * Decides whether the label before a channel number marks a sports channel; channelNum
     * receives the '+' group and fullSuffix the digits. A network name counts only when the '+'
     * was present, so 'ESPN+ 4' passes. A bare 'Sports'-style label counts when the digits pass
     * the g4.s.d0 test against '0', or when the Integer g4.s.f0 gives for them (0 when null) is at
     * least 6. Any other label counts when it contains a sports word.
     */
    public static final boolean isSportsLabel(String labelStr, String channelNum, String fullSuffix) {
        String label = g4.l_2.P0(labelStr).toString();
        if (!(channelNum.length() == 0)) {
            boolean _hasNet = networkPattern.a(label);
            if (_hasNet) return true;
        }
        if (sportsOnlyPattern.e(label)) {
            if (!g4.s.d0(fullSuffix, "0", false)) {
                Integer i = g4.s.f0(fullSuffix);
                if ((i != null ? i.intValue() : 0) < 6) return false;
            }
            return true;
        }
        return sportsWordPattern.a(label);
    }

    // Parses "A vs B" / "A @ B" and returns the league both sides' team words agree on,
    // or the single league found on one side when the other side is unknown.
    public static final ColorPickerLambda leagueFromTeams(String text) {
        // For 'NFL: Bills at Jets', the sides are 'NFL: Bills' and 'Jets', and the split below
        // leaves ' Bills' for the away side. If both sides' team words point only to NFL, NFL is
        // returned.
        String title = g4.l_2.O0(text, 160);
        g4.f_2 match = matchupPattern.b(title, 0);
        if (match == null) return null;
        CharSequence expr = (CharSequence) ((g4.e) match.a()).get(1);

        // Keep only the part after any "League:" / "League -" style prefix
        Pattern psplit = Pattern.compile("[:|\\-\u2013]");
        Matcher msplit = psplit.matcher(expr);
        List temp;
        if (!msplit.find()) {
            temp = S2.t_2.f0(expr.toString());
        } else {
            ArrayList arr = new ArrayList(10);
            int strt = 0;
            do {
                arr.add(expr.subSequence(strt, msplit.start()).toString());
                strt = msplit.end();
            } while (msplit.find());
            arr.add(expr.subSequence(strt, expr.length()).toString());
            temp = arr;
        }
        HashSet s1 = extractTeamWords((String) L3.n_2.W0(temp));
        HashSet s2 = extractTeamWords((String) ((g4.e) match.a()).get(2));

        Set common = L3.n_2.i1(s1);
        common.retainAll(s2);
        if (common.size() == 1) {
            return (ColorPickerLambda) L3.n_2.P0(common);
        }
        // Two or more shared leagues, or team words on both sides with nothing shared, give null
        // rather than a guess.
        if (common.isEmpty() && (s1.size() == 1 && s2.isEmpty() || s2.size() == 1 && s1.isEmpty())) {
            return (ColorPickerLambda) L3.n_2.P0(L3.I_2.U(s1, s2));
        }
        return null;
    }

    /**
     * Returns the league of the first whole-word phrase hit in keywordTables order, and only when
     * nothing hits does it fall back to leagueFromTeams. Text is lowercased character by character
     * with the long s folded to 's'. A hit needs no letter or digit on either side, and a rejected
     * hit resumes one character later, so 'nfc championship' does not count as 'fc' for SOCCER
     * while 'fc dallas' does.
     */
    public static final ColorPickerLambda detectLeague(String text) {
        if (g4.l_2.s0(text)) return null;

        // Lowercase normalization
        StringBuilder sb = new StringBuilder(text.length());
        for (int ci = 0, cend = text.length(); ci < cend; ci++) {
            char c = text.charAt(ci);
            sb.append(c == '\u017F' ? 's' : Character.toLowerCase(c));
        }
        String lower = sb.toString();

        // First league with a keyword occurring as a whole word
        for (K3.h_2 p : (List<K3.h_2>) keywordTables) {
            ColorPickerLambda league = (ColorPickerLambda) p.j;
            for (String w : (String[]) p.k) {
                int i = 0;
                while ((i = g4.l_2.q0(lower, w, i, false, 4)) >= 0) {
                    boolean leftBound = i == 0 || !Character.isLetterOrDigit(lower.charAt(i - 1));
                    boolean rightBound2 = i + w.length() == lower.length()
                            || !Character.isLetterOrDigit(lower.charAt(i + w.length()));
                    if (leftBound && rightBound2) {
                        return league;
                    }
                    i++;
                }
            }
        }

        // No keyword: fall back to the teams of a matchup title
        return leagueFromTeams(text);
    }

    // Leagues of all known team words found in the given text
    public static final HashSet extractTeamWords(String leftPart) {
        // Lowercases with Locale.ROOT, turns every character other than letters, digits, '-' and
        // space into a space, collapses whitespace and pads the text with single spaces. It then
        // looks for ' word ' for every key of leagueKeywords, so 'St. Louis Blues!' becomes ' st
        // louis blues ' and multi-word keys still match. The leagues of all matching keys are
        // merged, so one side can yield several.
        String t = leftPart.toLowerCase(Locale.ROOT);
        Pattern iteration = Pattern.compile("[^\\p{L}\\p{N}\\- ]");
        String replace = iteration.matcher(t).replaceAll(" ");
        Pattern sub = Pattern.compile("\\s+");
        String replaced = sub.matcher(replace).replaceAll(" ");
        t = replaced;
        t = A.p_2.k(" ", g4.l_2.P0(t).toString(), " ");
        HashSet result = new HashSet();
        for (Map.Entry entry : (Set<Map.Entry>) ((Map) leagueKeywords.getValue()).entrySet()) {
            String nick = (String) entry.getKey();
            Set leagues = (Set) entry.getValue();
            if (g4.l_2.h0(t, " " + nick + " ", false)) {
                L3.t_2.F0(result, (Iterable) leagues);
            }
        }
        return result;
    }

    /**
     * Casts to the inferred unchecked type, so checked exceptions such as InterruptedException
     * leave without wrapping or a throws clause. The RuntimeException return type only lets
     * callers write 'throw sneakyThrow(e)', so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
