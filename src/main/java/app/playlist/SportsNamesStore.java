/*
 * Classifies playlist channels as sports channels, detects each channel's sport from its name,
 * group and guide programmes, and builds a sports guide grouped by sport. refreshCache keeps the
 * shared per-channel parse cache (channelInfoCache) complete for a channel list. It restores the
 * cache from a versioned disk file keyed by a fingerprint of the list, parses only the channels
 * still missing, fills in missing sports and saves the file again. buildGuide takes a snapshot of
 * that cache and scans each channel's programmes over a three-hour window, sharding across threads
 * for large lists. It then detects sports with ordered keyword rules and matchup heuristics, and
 * emits one section per sport with same-event channels merged as backups. All state is static: the
 * info cache is guarded by its own monitor, the two identity-keyed result caches by indexLock, and
 * refresh and clear by cacheLock.
 */
package app.playlist;

import app.tasks.NamedThreadFactory;
import app.tasks.ServiceFactory;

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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

/**
 * Every member is static; the class only groups the parsing, detection, cache and guide-building
 * code with the state they share.
 */
public abstract class SportsNamesStore {

    /**
     * Fingerprint of the channel list that refreshCache last handled. When a new call computes the
     * same value, the disk file is not read. It starts at 0 and clearCache sets it back to 0,
     * which forces the next refresh onto the disk path.
     */
    public static volatile long lastFingerprint = 0;
    /**
     * Wall time of the latest refreshCache call in milliseconds, computed from System.nanoTime
     * differences; it is set on both early "memory_warm" returns and on the full path.
     */
    public static volatile long lastLoadMillis = 0;
    /**
     * True when the cache in memory was filled from the disk file: a refreshCache call that reads
     * or parses sets it, while cacheLock is held; a "memory_warm" call leaves it as it is.
     */
    public static volatile boolean diskCacheLoaded = false;

    static {
        // Regex form of the sport rules; the list is built but not kept.
        O3.p_2.Q(new N3.h_2[]{
            new N3.h_2(Candidate.CFB, wordBoundaryPattern("college football|ncaaf|ncaa football|ncaa fb|cfb|fbs|fcs|bowl game|college gameday")),
            new N3.h_2(Candidate.CBB, wordBoundaryPattern("college basketball|ncaab|ncaam|ncaaw|ncaa basketball|ncaa men'?s basketball|ncaa women'?s basketball|wcbb|march madness|final four|college hoops")),
            new N3.h_2(Candidate.CFL, wordBoundaryPattern("cfl|grey cup|canadian football")),
            new N3.h_2(Candidate.NFL, wordBoundaryPattern("nfl|redzone|red zone|sunday ticket|super bowl|monday night football|sunday night football|thursday night football|american football|football night in america")),
            new N3.h_2(Candidate.NBA, wordBoundaryPattern("nba|wnba|nba tv|g league|basketball")),
            new N3.h_2(Candidate.MLB, wordBoundaryPattern("mlb|baseball|world series|mlb network|mlb extra innings")),
            new N3.h_2(Candidate.NHL, wordBoundaryPattern("nhl|hockey|ahl|echl|khl|pwhl|stanley cup|nhl network|center ice|hockey night")),
            new N3.h_2(Candidate.FIGHTS, wordBoundaryPattern("ufc|boxing|wwe|aew|mma|pfl|bellator|wrestling|fight night|one championship|top rank|dazn boxing|fight|fights|matchroom|fite|golden boy|pbc|bkfc|smackdown|raw|wrestlemania|kickboxing")),
            new N3.h_2(Candidate.RACING, wordBoundaryPattern("f1|formula ?1|formula one|nascar|indycar|indy ?500|motogp|moto ?gp|racing|motorsports?|grand prix|nhra|supercross|motocross|xfinity series|imsa|le mans|speed channel")),
            new N3.h_2(Candidate.GOLF, wordBoundaryPattern("golf|pga|lpga|liv golf|ryder cup|the masters|dp world tour")),
            new N3.h_2(Candidate.TENNIS, wordBoundaryPattern("tennis|atp|wta|wimbledon|roland garros|french open|australian open|us open tennis|davis cup")),
            new N3.h_2(Candidate.SOCCER, wordBoundaryPattern("soccer|futbol|f\u00fatbol|premier league|epl|la ?liga|serie a|bundesliga|ligue 1|liga mx|mls|champions league|ucl|europa league|uefa|fifa|concacaf|world cup|fa cup|carabao|efl|eredivisie|nwsl|copa|bein|tudn|gol ?tv|football club|fc|sky sports football|sky sports premier league|calcio|primeira liga|scottish premiership|spfl|brasileir[a\u00e3]o"))
        });
    }

    // ── Sport indexing ───────────────────────────────────────────────────────────

    public static final N3.m_2 sportKeywordMap = O3.I_2.F(new SportKeywords());

    // ── Compiled regex patterns ──────────────────────────────────────────────────

    public static final k4.h_2 matchupPattern = new k4.h_2(0, "(.{2,40}?)\\s+(?:vs\\.?|v\\.?|@|at|x)\\s+(.{2,40})");
    /**
     * Ordered rules that detectSportByKeyword walks; the first sport with any whole-word hit wins,
     * so the order of the rules decides ties. College football, college basketball and CFL come
     * before NFL and NBA, so "NCAA Football Bowl Game" gives CFB and "college basketball" gives
     * CBB even though NBA's list also has "basketball". Within each array the longer phrases come
     * first, so "sunday night football" is found as a phrase before any shorter keyword of the
     * same rule is tried.
     */
    public static final List sportKeywordRules = O3.p_2.Q(new N3.h_2[]{
        new N3.h_2(Candidate.CFB, new String[]{"college football", "ncaa football", "ncaa fb", "bowl game", "college gameday", "ncaaf", "cfb", "fbs", "fcs"}),
        new N3.h_2(Candidate.CBB, new String[]{"college basketball", "ncaa basketball", "ncaa men's basketball", "ncaa mens basketball", "ncaa women's basketball", "ncaa womens basketball", "march madness", "final four", "college hoops", "ncaab", "ncaam", "ncaaw", "wcbb"}),
        new N3.h_2(Candidate.CFL, new String[]{"canadian football", "grey cup", "cfl"}),
        new N3.h_2(Candidate.NFL, new String[]{"monday night football", "sunday night football", "thursday night football", "football night in america", "american football", "sunday ticket", "super bowl", "red zone", "redzone", "nfl"}),
        new N3.h_2(Candidate.NBA, new String[]{"nba tv", "g league", "basketball", "wnba", "nba"}),
        new N3.h_2(Candidate.MLB, new String[]{"mlb extra innings", "mlb network", "world series", "baseball", "mlb"}),
        new N3.h_2(Candidate.NHL, new String[]{"nhl network", "stanley cup", "hockey night", "center ice", "hockey", "nhl", "ahl", "echl", "khl", "pwhl"}),
        new N3.h_2(Candidate.FIGHTS, new String[]{"one championship", "dazn boxing", "fight night", "top rank", "golden boy", "wrestlemania", "kickboxing", "wrestling", "smackdown", "matchroom", "bellator", "boxing", "bkfc", "ufc", "wwe", "aew", "mma", "pfl", "pbc", "fite", "fight", "fights", "raw"}),
        new N3.h_2(Candidate.RACING, new String[]{"xfinity series", "formula one", "formula 1", "formula1", "motorsports", "motorsport", "grand prix", "supercross", "motocross", "indy 500", "indy500", "speed channel", "motogp", "moto gp", "indycar", "nascar", "racing", "nhra", "imsa", "le mans", "f1"}),
        new N3.h_2(Candidate.GOLF, new String[]{"dp world tour", "the masters", "liv golf", "ryder cup", "golf", "lpga", "pga"}),
        new N3.h_2(Candidate.TENNIS, new String[]{"australian open", "us open tennis", "roland garros", "french open", "davis cup", "wimbledon", "tennis", "atp", "wta"}),
        new N3.h_2(Candidate.SOCCER, new String[]{"sky sports premier league", "sky sports football", "scottish premiership", "champions league", "premier league", "europa league", "primeira liga", "football club", "serie a", "la liga", "laliga", "ligue 1", "liga mx", "bundesliga", "concacaf", "world cup", "eredivisie", "brasileirao", "brasileir\u00e3o", "gol tv", "goltv", "fa cup", "carabao", "soccer", "futbol", "f\u00fatbol", "bein", "tudn", "uefa", "fifa", "nwsl", "copa", "calcio", "spfl", "ucl", "epl", "efl", "mls", "fc"})
    });

    /**
     * City names and abbreviations such as "l.a." or "ny", with no letter allowed directly before
     * or after. buildGuide uses this pattern to keep a "football" matchup as NFL when either side
     * names one of these cities, for example "Dallas at Houston".
     */
    public static final k4.h_2 nflCityPattern = new k4.h_2(0, "(?<![\\p{L}])(arizona|atlanta|baltimore|buffalo|carolina|chicago|cincinnati|cleveland|dallas|denver|detroit|green bay|houston|indianapolis|jacksonville|kansas city|las vegas|los angeles|l\\.?a\\.?|miami|minnesota|new england|new orleans|new york|n\\.?y\\.?|philadelphia|pittsburgh|san francisco|seattle|tampa bay|tennessee|washington)(?![\\p{L}])");

    // ── Channel name parsing patterns ────────────────────────────────────────────

    public static final k4.h_2 channelNumberPattern = new k4.h_2("^([\\p{L} +&'.]{2,24}?)\\s*([+]?)\\s*[|:#\\-\u2013]*\\s*(\\d{1,3})\\s*(?:[|:#\\-\u2013]+\\s*|\\s+)(.*)$");
    /**
     * This pattern and the one above split a cleaned name into a label of 2 to 24 letters, spaces,
     * '+', '&', apostrophes or dots, an optional '+', separators, and a 1 to 3 digit number. This
     * one requires the name to end after the number, while the one above requires trailing text.
     * Because the label is lazy, "ESPN+ 12" yields label "ESPN", plus "+" and number "12"; the
     * groups feed isSportsChannel.
     */
    public static final k4.h_2 channelNumberOnlyPattern = new k4.h_2("^([\\p{L} +&'.]{2,24}?)\\s*([+]?)\\s*[|:#\\-\u2013]*\\s*(\\d{1,3})\\s*[|:#\\-\u2013]*$");
    /**
     * Words that mark a label as a league, event or streaming-service slot. isSportsChannel falls
     * back to this pattern when the label is neither a network followed by '+' nor a generic
     * "Sports" label.
     */
    public static final k4.h_2 eventWordPattern = wordBoundaryPattern("nfl|nba|mlb|nhl|ncaa|ncaaf|ncaab|cfb|mls|wnba|ufc|ppv|espn ?plus|peacock|paramount ?plus|flo ?sports|fubo|events?|live events?|game|games|match|matches|epl|premier league|ligue 1|la liga|serie a|bundesliga|cfl|f1|nascar|boxing|wwe|uefa|ucl|apple tv|mls season pass|league pass|sunday ticket|center ice|extra innings|college|b1g|sec|acc extra|dazn ppv|sportsnet plus|sn plus|tsn plus");
    /**
     * Network names that only count as a sports slot when a '+' follows them in the name, so
     * "ESPN+ 4" is a slot but "ESPN 4" must pass eventWordPattern instead.
     */
    public static final k4.h_2 networkPattern = wordBoundaryPattern("espn|paramount|sportsnet|tsn|b1g|sec|apple tv|dazn|peacock|max");
    /**
     * The whole label must be "sport" or "sports", optionally after a "usa", "us", "uk" or "ca"
     * word, in any case. "USA Sports" passes and "Sports Extra" does not.
     */
    public static final k4.h_2 genericSportsPattern = new k4.h_2("(?i)^(?:usa |us |uk |ca )?sports?$");
    /**
     * One or more leading tags such as "|US|", "[HD]" or "(4K)", each holding 1 to 12 characters
     * that are not a closing mark, plus any spaces after them.
     */
    public static final k4.h_2 leadingTagPattern = new k4.h_2("^\\s*(?:[|\\[(][^|\\])]{1,12}[|\\])]\\s*)+");
    /**
     * A leading region code followed by ':', '|', '-' or an en dash and at least one whitespace
     * character. "UK: Sky Sports" loses "UK: ", but "UK:Sky Sports" keeps its prefix because the
     * pattern needs that whitespace.
     */
    public static final k4.h_2 countryPrefixPattern = new k4.h_2(0, "^\\s*(?:US|USA|UK|CA|NA|EN|ES|MX|AU|IE|LAT|LATAM|INT)\\s*(?::|\\||-|\u2013)\\s+");
    /**
     * A trailing quality tag such as "HD", "4K" or "1080p", together with the spaces, dashes,
     * underscores or bars before it. The pattern is tied to the end of the text, so
     * stripChannelDecorations applies it twice: "ESPN HD 1080p" loses " 1080p" on the first pass
     * and " HD" on the second.
     */
    public static final k4.h_2 qualitySuffixPattern = new k4.h_2("(?i)[\\s\\-_|]*\\b(?:fhd|uhd|hdr|hd|sd|4k|hevc|1080p?|720p?|50fps|60fps)\\b\\s*$");
    /**
     * Feed, region, language and off-air words, or a bare number, optionally followed by a second
     * east/west/feed/number word. parseChannelInfo checks leftover event titles against it, so
     * titles such as "East", "Backup" or "2 West" are dropped instead of being shown as events.
     */
    public static final k4.h_2 variantSuffixPattern = new k4.h_2("(?i)(east|west|pacific|central|mountain|alt|alternate|backup|feed|plus|extra|us|usa|ca|uk|en|es|espa\u00f1ol|espanol|spanish|french|no event|no events?( streaming| today)?|off ?air|tba|tbd|\\d+)( (east|west|feed|\\d+))?");
    /**
     * A leading label of 2 to 30 characters without ':' or '|' that ends in one of them, plus
     * spaces. parseChannelInfo cuts it off matchup names, so "NFL: Jets vs Bills" becomes "Jets vs
     * Bills".
     */
    public static final k4.h_2 labelPrefixPattern = new k4.h_2("^[^:|]{2,30}[:|]\\s*");

    // ── Channel info cache ───────────────────────────────────────────────────────

    public static final HashMap channelInfoCache = new HashMap();
    /**
     * Serialises refreshCache runs. channelInfoCache above is guarded by its own monitor,
     * separately from this lock. clearCache only calls tryLock, so a clear requested while a
     * refresh is running is skipped rather than waiting.
     */
    public static final ReentrantLock cacheLock = new ReentrantLock();
    /**
     * Outcome of the last refresh or disk load. It is empty on success; otherwise it holds one of
     * "no_file", "bad_ver:N", "bad_fp", "corrupt:ExceptionName", "load_failed", "memory_warm" or
     * "fp_matched_but_cache_incomplete".
     */
    public static volatile String lastStatus = "";

    // ─────────────────────────────────────────────────────────────────────────────
    //  Thread pool
    // ─────────────────────────────────────────────────────────────────────────────

    public static final N3.m_2 threadPoolLazy = O3.I_2.F(new ServiceFactory(14));

    // ── Guide result caches ──────────────────────────────────────────────────────

    public static final Object indexLock = new Object();
    /**
     * Maps a Program to the sport pair buildGuide detected for it. Keys are compared by identity,
     * so two equal but separate Program objects get separate entries. The map is read and written
     * under indexLock, and the field is swapped for a new map at rotation.
     */
    public static IdentityHashMap primaryResultCache = new IdentityHashMap();
    /**
     * The previous generation of primaryResultCache. It is consulted when the primary misses and
     * is discarded at the next rotation, so at most about 40000 programmes stay cached.
     */
    public static IdentityHashMap secondaryResultCache = new IdentityHashMap();
    /**
     * Whole word "football"; buildGuide lowercases the text before this check, so no case flag is
     * needed.
     */
    public static final k4.h_2 footballWordPattern = new k4.h_2("\\bfootball\\b");
    public static final k4.h_2 replayKeywordPattern = new k4.h_2("(?i)\\b(highlights?|classics?|replay|rerun|re-run|encore|rewind|recap|countdown|preview|postgame|pregame|magazine)\\b");

    // ─────────────────────────────────────────────────────────────────────────────
    //  Sport-name normalisation
    // ─────────────────────────────────────────────────────────────────────────────

    public static final void indexSportKeywords(HashMap result, Candidate sport, String keywords) {
        // Each comma-separated piece is lowercased with Locale.ROOT so that keys match the
        // lowercased text that sportsForText builds. For example, "NBA, Basketball" for NBA yields
        // the keys "nba" and "basketball".
        Iterable parts = k4.k_2.d1(keywords, new char[]{','});
        ArrayList transformed = new ArrayList(O3.q_2.Y(parts, 10));
        for (String part : (Iterable<String>) parts) {
            String trimmed = k4.k_2.o1(part).toString().toLowerCase(Locale.ROOT);
            transformed.add(trimmed);
        }

        // Pieces that end up empty are dropped, so inputs such as "a,,b," or a trailing comma add
        // no "" key.
        ArrayList nonEmpty = new ArrayList();
        for (Object element : transformed) {
            if (((String) element).length() > 0) {
                nonEmpty.add(element);
            }
        }

        // Each keyword maps to a set of sports. A keyword listed under two sports therefore maps
        // to both, and sportsForText adds the whole set when the keyword appears.
        for (String trimmed : (ArrayList<String>) nonEmpty) {
            Object bucket = result.get(trimmed);
            if (bucket == null) {
                bucket = new HashSet();
                result.put(trimmed, bucket);
            }

            ((Collection) bucket).add(sport);
        }
    }

    // ─────────────────────────────────────────────────────────────────────────────
    //  Guide building
    // ─────────────────────────────────────────────────────────────────────────────

    public static SportsIndex buildGuide(List channels, kotlin.jvm.functions.Function1 getPrograms, ProgrammeFilter isSports, long now, boolean forceRefresh, kotlin.jvm.functions.Function1 sportDisplayName, String channelFilter, boolean includeSections, kotlin.jvm.functions.Function1 hasPrograms) {
        // The whole body is wrapped so that checked exceptions, such as an ExecutionException from
        // Future.get, leave through sneakyThrow unchanged.
        try {
            List rows;
            // An empty channelFilter uses the channel list exactly as given.
            if (channelFilter.length() == 0) {
                rows = channels;
            } else {
                rows = O3.o_2.A0(channels, new ChannelComparator(4, channelFilter));
            }

            // End of the look-ahead window, three hours after now in milliseconds. With now =
            // 1_000_000 the limit is 1_000_000 + 10_800_000 = 11_800_000. processChannelRange
            // stops scanning a channel at the first programme that starts after it.
            long limit = now + 3L * 60L * 60L * 1000L;
            HashMap parsed;
            // A copy of the shared cache taken under its monitor. Worker threads read this private
            // snapshot without locking, and getChannelInfo only falls back to the shared cache
            // when a key is missing from it.
            synchronized (channelInfoCache) {
                parsed = new HashMap(channelInfoCache);
            }

            int availableCores = Runtime.getRuntime().availableProcessors();
            int threadCount = android.support.v4.media.session.b_2.C(availableCores, 1, 4);
            ArrayList rowList;
            // Sharding only pays off for large lists: with fewer than 1000 rows, or a single
            // thread, one inline call handles every row in order.
            if (rows.size() >= 1000 && threadCount > 1) {
                // A fixed pool private to this call; the finally block shuts it down even when a
                // future throws.
                ExecutorService shards = Executors.newFixedThreadPool(threadCount, new NamedThreadFactory(4));
                try {
                    // Ceiling division so the shards cover every row. For example, 2501 rows over
                    // 4 threads gives (2501 + 3) / 4 = 626 rows per shard, and the last shard gets
                    // the remaining 623. Each task receives its start index and chunkSize.
                    int chunkSize = (rows.size() + threadCount - 1) / threadCount;
                    h4.b_2 shardRanges = android.support.v4.media.session.b_2.f0(
                            android.support.v4.media.session.b_2.m0(0, rows.size()), chunkSize);
                    ArrayList futures = new ArrayList(O3.q_2.Y(shardRanges, 10));
                    h4.c_2 rangeIterator = (h4.c_2) shardRanges.iterator();
                    while (rangeIterator.l) {
                        int from = rangeIterator.a();
                        futures.add(shards.submit(new ChannelRangeTask(from, chunkSize, now, limit, isSports, getPrograms, hasPrograms, parsed, rows)));
                    }

                    rowList = new ArrayList(rows.size());
                    // Futures are read in submission order, and get() blocks until that shard
                    // finishes. A failure in any shard surfaces here as an ExecutionException and
                    // aborts the whole build.
                    for (Future future : (ArrayList<Future>) futures) {
                        rowList.addAll((Collection) future.get());
                    }

                    // Only the sharded path sorts the merged rows with SortComparator2(10); the
                    // inline path returns rows in channel order.
                    if (rowList.size() > 1) {
                        O3.t_2.b0(rowList, new SortComparator2(10));
                    }
                } finally {
                    shards.shutdownNow();
                }
            } else {
                rowList = processChannelRange(0, rows.size(), now, limit, isSports, getPrograms, hasPrograms, parsed, rows);
            }

            // buckets maps each sport to (row index, entry) items. seenNames maps a dedup key to
            // the playlistId that first showed it.
            HashMap buckets = new HashMap();
            HashMap seenNames = new HashMap();
            // These counters become the SportsIndex totals when includeSections is false; the
            // merged path recounts them after collapsing entries.
            int totalRows = 0;
            int withProgrammes = 0;
            int liveCount = 0;
            int upcomingCount = 0;
            Iterator rowIterator = rowList.iterator();

            while (rowIterator.hasNext()) {
                Row row = (Row) rowIterator.next();
                Channel channel = row.c;
                ItemClickLambda info = row.info;
                Program airingNow = row.game;
                Program upcoming = row.nxt;
                Program actuallyAiring = row.cur;
                String evType = info.eventTitle;
                String evTitle = info.detail;
                String norm = info.normalizedName;
                // The dedup key joins the normalized channel name with the programme's
                // title@start, or with the event title when there is no programme. For example,
                // name "espn" with programme "Lakers at Celtics" starting at 5000 gives
                // "espn|Lakers at Celtics@5000". Rows without a normalized name are never
                // deduplicated.
                String dedupKey = null;
                if (norm != null) {
                    Program first = airingNow != null ? airingNow : actuallyAiring;
                    String programKey = first != null ? first.title + "@" + first.start : (evType != null ? evType : "");
                    dedupKey = norm + "|" + programKey;
                }

                // The first playlist that shows a programme keeps it.
                if (dedupKey != null) {
                    Object owner = seenNames.get(dedupKey);
                    if (owner == null) {
                        owner = channel.playlistId;
                        seenNames.put(dedupKey, owner);
                    }

                    // A row from another playlist with an owned key is skipped before it is
                    // counted or bucketed; rows from the owning playlist with the same key all
                    // stay.
                    if (!c4.k_2.a((String) owner, channel.playlistId)) {
                        continue;
                    }
                }

                ++totalRows;
                if (!row.lEmpty) {
                    ++withProgrammes;
                }

                // A sports programme airing now (gameLive) gives LIVE. A sports programme found
                // later in the window gives UPCOMING. Without a sports programme, a non-empty
                // event title gives EVENT, an empty title (a bare numbered slot) gives EMPTY_SLOT,
                // and a null title gives CHANNEL.
                ContentKind kind;
                if (airingNow != null && row.gameLive) {
                    kind = ContentKind.LIVE;
                } else if (airingNow != null) {
                    kind = ContentKind.UPCOMING;
                } else if (evType != null && evType.length() != 0) {
                    kind = ContentKind.EVENT;
                } else if (evType != null) {
                    kind = ContentKind.EMPTY_SLOT;
                } else {
                    kind = ContentKind.CHANNEL;
                }

                if (kind == ContentKind.LIVE) {
                    ++liveCount;
                } else if (kind == ContentKind.UPCOMING) {
                    ++upcomingCount;
                }

                // The programme shown for the entry is the sports programme when there is one,
                // otherwise whatever is airing.
                Program repProgram = airingNow != null ? airingNow : actuallyAiring;
                Program followingProgram;
                // For LIVE and for rows without a sports programme, the next programme is shown as
                // following. For UPCOMING the sports programme is itself in the future, so nothing
                // follows it.
                if (airingNow == null || row.gameLive) {
                    followingProgram = upcoming;
                } else {
                    followingProgram = null;
                }

                // Programme-based detection runs on the sports programme, or on the airing
                // programme when the isSports filter accepts it. Otherwise only the channel's own
                // sport can be used.
                Program sportCandidate;
                if (airingNow != null) {
                    sportCandidate = airingNow;
                } else if (actuallyAiring != null && (Boolean) isSports.invoke(actuallyAiring, channel)) {
                    sportCandidate = actuallyAiring;
                } else {
                    sportCandidate = null;
                }

                EntryPair sportPair;
                if (sportCandidate != null) {
                    EntryPair cached;
                    // Both generations are checked under one lock so that a rotation by another
                    // thread can't hide an entry between the two reads. The detection itself runs
                    // outside the lock.
                    synchronized (indexLock) {
                        cached = (EntryPair) primaryResultCache.get(sportCandidate);
                        if (cached == null) {
                            cached = (EntryPair) secondaryResultCache.get(sportCandidate);
                        }
                    }

                    if (cached != null) {
                        sportPair = cached;
                    } else {
                        // Detection order: title plus description, then the programme's channelId,
                        // then the football guess below. The guess is only tried when both keyword
                        // passes return null.
                        Candidate detected = detectSportByKeyword(sportCandidate.title + " | " + sportCandidate.desc);
                        if (detected == null) {
                            detected = detectSportByKeyword(k4.k_2.n1(160, sportCandidate.channelId));
                        }

                        Candidate footballGuess;
                        if (detected == null) {
                            // Text that says "football" but matched no rule defaults to NFL. A
                            // matchup title becomes CFB when neither side has an NFL keyword or an
                            // NFL city. So "Alabama vs Auburn" gives CFB, while "Dallas at
                            // Houston" stays NFL through the city pattern.
                            String lower = (sportCandidate.title + " " + sportCandidate.desc).toLowerCase(Locale.ROOT);
                            if (footballWordPattern.a(lower)) {
                                String clipped = k4.k_2.n1(160, sportCandidate.title);
                                k4.e g1 = matchupPattern.b(clipped, 0);
                                if (g1 == null) {
                                    footballGuess = Candidate.NFL;
                                } else {
                                    CharSequence sideText = (CharSequence) ((O3.F_2) g1.a()).get(1);
                                    // The left side is split on ':', '|', '-' or an en dash the
                                    // same way as in detectSportFromText, so a leading label is
                                    // separated from the team name.
                                    String left = (String) O3.o_2.t0(new k4.h_2("[:|\\-\u2013]").h(sideText, 0));
                                    String right = (String) ((O3.F_2) g1.a()).get(2);
                                    footballGuess = Candidate.NFL;
                                    // Without an NFL keyword or city on either side, guess college football.
                                    if (!sportsForText(left).contains(Candidate.NFL) && !sportsForText(right).contains(Candidate.NFL)
                                            && !nflCityPattern.a(left) && !nflCityPattern.a(right)) {
                                        footballGuess = Candidate.CFB;
                                    }
                                }
                            } else {
                                footballGuess = null;
                            }
                        } else {
                            footballGuess = null;
                        }

                        sportPair = new EntryPair(detected, footballGuess);
                        // A concurrent buildGuide call may have stored a pair for the same
                        // programme in the meantime. The stored pair wins, so every caller shares
                        // one result object.
                        synchronized (indexLock) {
                            EntryPair existing = (EntryPair) primaryResultCache.get(sportCandidate);
                            if (existing != null) {
                                sportPair = existing;
                            } else {
                                // Rotate the caches instead of growing without bound.
                                if (primaryResultCache.size() >= 20000) {
                                    // The old secondary map is dropped here, and the full primary
                                    // becomes the fallback generation.
                                    secondaryResultCache = primaryResultCache;
                                    primaryResultCache = new IdentityHashMap();
                                }

                                primaryResultCache.put(sportCandidate, sportPair);
                            }
                        }
                    }
                } else {
                    sportPair = null;
                }

                Candidate sport;
                // Precedence: the programme's keyword sport, then the channel's own parsed sport,
                // then the football guess, then OTHER. A "Premier League: Arsenal v Chelsea"
                // programme therefore lands in SOCCER even on a channel whose info says NFL.
                if (sportPair == null || (sport = sportPair.first) == null) {
                    sport = info.sport;
                    if (sport == null) {
                        if (sportPair != null) {
                            sport = sportPair.second;
                            if (sport == null) {
                                sport = Candidate.OTHER;
                            }
                        } else {
                            sport = Candidate.OTHER;
                        }
                    }
                }

                // The league label comes from the caller's sportDisplayName applied to the shown
                // programme; entries with no programme use the sport's own label.
                String league = repProgram != null ? (String) sportDisplayName.invoke(repProgram) : sport.label;
                Object bucket = buckets.get(sport);
                if (bucket == null) {
                    bucket = new ArrayList();
                    buckets.put(sport, bucket);
                }

                // For UPCOMING entries this keeps the programme airing right now, so it can be
                // shown alongside the later sports programme.
                Program upcomingProgram = kind == ContentKind.UPCOMING ? actuallyAiring : null;
                String eventTitle = evType != null && evType.length() != 0 ? evType : null;
                SportsEntry entry = new SportsEntry(channel, sport, kind, repProgram, followingProgram, upcomingProgram, eventTitle, league, evTitle, O3.w_2.j, null);
                ((Collection) bucket).add(new N3.h_2(row.idx, entry));
            }

            // allRows keeps every row, including rows skipped by the dedup check, for the
            // guide-coverage count at the end.
            Iterable allRows = rowList;
            V3.a_2 sportEntries = Candidate.ENTRIES;
            ArrayList sections = new ArrayList();
            // Sections follow the order of Candidate.ENTRIES, and sports with no bucket produce no
            // section.
            O3.c_2 sportIterator = new O3.c_2(0, sportEntries);

            while (sportIterator.hasNext()) {
                Candidate sportx = (Candidate) sportIterator.next();
                ArrayList eventList = (ArrayList) buckets.get(sportx);
                N3.h_2 sectionEntry;
                if (eventList == null) {
                    sectionEntry = null;
                } else {
                    // Each bucket is sorted with a comparator chain built on SortComparator2(11)
                    // while the row indexes are still attached; the indexes are then dropped and
                    // only entries are kept.
                    SortComparator2 baseOrder = new SortComparator2(11);
                    ChannelComparator wrapped = new ChannelComparator(5, baseOrder);
                    O3.t_2.b0(eventList, new ChannelComparator(6, wrapped));
                    ArrayList sectionItems = new ArrayList(O3.q_2.Y(eventList, 10));
                    Iterator eventIterator = eventList.iterator();
                    while (eventIterator.hasNext()) {
                        sectionItems.add((SportsEntry) ((N3.h_2) eventIterator.next()).k);
                    }

                    sectionEntry = new N3.h_2(sportx, sectionItems);
                }

                if (sectionEntry != null) {
                    sections.add(sectionEntry);
                }
            }

            ArrayList merged;
            // With includeSections off, or when no section exists, the sections are returned
            // without merging.
            if (includeSections && !sections.isEmpty()) {
                merged = new ArrayList(O3.q_2.Y(sections, 10));
                for (N3.h_2 section : (ArrayList<N3.h_2>) sections) {
                    Candidate sectionSport = (Candidate) section.j;
                    List sectionItems = (List) section.k;
                    ArrayList deduped = new ArrayList(sectionItems.size());
                    LinkedHashMap rankedChannels = new LinkedHashMap();
                    ArrayList unranked = new ArrayList();

                    // Only LIVE and UPCOMING entries are grouped by PlaylistUtils.keyFor; EVENT,
                    // EMPTY_SLOT and CHANNEL entries pass through unmerged.
                    for (SportsEntry entry : (List<SportsEntry>) sectionItems) {
                        ContentKind kind = entry.state;
                        if (kind != ContentKind.LIVE && kind != ContentKind.UPCOMING) {
                            unranked.add(entry);
                            continue;
                        }

                        String catalogName = PlaylistUtils.keyFor(entry);
                        Object group = rankedChannels.get(catalogName);
                        if (group == null) {
                            group = new ArrayList();
                            rankedChannels.put(catalogName, group);
                        }

                        ((Collection) group).add(entry);
                    }

                    // Entries that show the same event collapse into one with backups.
                    for (Map.Entry mapEntry : (Set<Map.Entry>) rankedChannels.entrySet()) {
                        List sameEvent = (List) mapEntry.getValue();
                        // A group with one entry is kept as it is, without a backup list or label.
                        if (sameEvent.size() == 1) {
                            deduped.add(sameEvent.get(0));
                            continue;
                        }

                        // After sorting with SortComparator2(9), the first entry becomes the
                        // source row and the rest supply candidate backup channels.
                        List sorted = O3.o_2.A0(sameEvent, new SortComparator2(9));
                        SportsEntry sourceRow = (SportsEntry) O3.o_2.n0(sorted);
                        Iterable rest = O3.o_2.k0(sorted, 1);
                        ArrayList restChannels = new ArrayList(O3.q_2.Y(rest, 10));
                        for (SportsEntry other : (Iterable<SportsEntry>) rest) {
                            restChannels.add(other.channel);
                        }

                        // HashSet.add returns false for a repeated url, so only the first channel
                        // per url survives; channels that share the source row's url are then
                        // removed.
                        HashSet urls = new HashSet();
                        ArrayList genuineDupes = new ArrayList();
                        for (Object element : restChannels) {
                            if (urls.add(((Channel) element).url)) {
                                genuineDupes.add(element);
                            }
                        }

                        ArrayList filteredList = new ArrayList();
                        for (Object element : genuineDupes) {
                            if (!c4.k_2.a(((Channel) element).url, sourceRow.channel.url)) {
                                filteredList.add(element);
                            }
                        }

                        List backups = O3.o_2.C0(filteredList, 6);
                        String model;
                        // The label reflects the backup count: none gives "matched by name", 1
                        // gives "1 backup · matched by name", and 2 gives "2 backups · matched by
                        // name".
                        if (backups.isEmpty()) {
                            model = "matched by name";
                        } else {
                            model = backups.size() + " backup" + (backups.size() == 1 ? "" : "s") + " \u00b7 matched by name";
                        }

                        // The merged entry copies every field of the source row and adds the
                        // backup channels and label.
                        deduped.add(new SportsEntry(sourceRow.channel, sourceRow.sport, sourceRow.state, sourceRow.program, sourceRow.next, sourceRow.onNow, sourceRow.event, sourceRow.league, sourceRow.eventTime, backups, model));
                    }

                    // Capacity comes from the deduped size with a floor of 16 for the url-keyed
                    // map.
                    int capacity = O3.D_2.K(O3.q_2.Y(deduped, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }

                    // Maps each merged entry by its channel's url key. If two merged entries share
                    // a url key, the later one replaces the earlier.
                    LinkedHashMap byUrl = new LinkedHashMap(capacity);
                    for (Object element : deduped) {
                        byUrl.put(((SportsEntry) element).channel.getUrlKey(), element);
                    }

                    HashSet emitted = new HashSet();
                    ArrayList ordered = new ArrayList(unranked.size() + deduped.size());
                    // A second walk over the original order keeps unranked entries in their places
                    // and emits each group at the position of its first member.
                    for (SportsEntry entry : (List<SportsEntry>) sectionItems) {
                        ContentKind kind = entry.state;
                        if (kind != ContentKind.LIVE && kind != ContentKind.UPCOMING) {
                            ordered.add(entry);
                            continue;
                        }

                        String catalogName = PlaylistUtils.keyFor(entry);
                        List group = (List) rankedChannels.get(catalogName);
                        if (group == null) {
                            continue;
                        }

                        // Pick the best-scoring channel of the group.
                        Iterator groupIterator = group.iterator();
                        Object best;
                        if (!groupIterator.hasNext()) {
                            best = null;
                        } else {
                            best = groupIterator.next();
                            if (groupIterator.hasNext()) {
                                // A candidate replaces the current best only with a strictly
                                // higher qualityScore, so ties keep the earliest entry: scores 3,
                                // 5, 5 pick the second entry.
                                int bestScore = PlaylistUtils.qualityScore(((SportsEntry) best).channel);
                                do {
                                    Object candidate = groupIterator.next();
                                    int score = PlaylistUtils.qualityScore(((SportsEntry) candidate).channel);
                                    if (bestScore < score) {
                                        best = candidate;
                                        bestScore = score;
                                    }
                                } while (groupIterator.hasNext());
                            }
                        }

                        SportsEntry selected = (SportsEntry) best;
                        // emitted makes each keyFor group appear once, at its first occurrence;
                        // later members of the group are skipped.
                        if (selected == null || !emitted.add(catalogName)) {
                            continue;
                        }

                        // When the quality pick is the same channel as a merged entry's source,
                        // the merged entry with its backups and label replaces it; otherwise the
                        // plain pick is emitted.
                        SportsEntry withBackups = (SportsEntry) byUrl.get(selected.channel.getUrlKey());
                        if (withBackups != null) {
                            selected = withBackups;
                        }

                        ordered.add(selected);
                    }

                    merged.add(new N3.h_2(sectionSport, ordered));
                }
            } else {
                merged = sections;
            }

            // Without sections, the counts gathered during the bucket pass are returned with the
            // unmerged sections.
            if (!includeSections) {
                return new SportsIndex(sections, totalRows, withProgrammes, liveCount, upcomingCount, forceRefresh, true);
            }

            // All section entries are flattened into one list so the counts below reflect entries
            // after merging.
            ArrayList allEntries = new ArrayList();
            Iterator sectionIterator = merged.iterator();
            while (sectionIterator.hasNext()) {
                O3.u_2.c0(allEntries, (Iterable) ((N3.h_2) sectionIterator.next()).k);
            }

            int live;
            // Counted after merging, so several channels collapsed into one LIVE entry count as
            // one live event.
            if (allEntries.isEmpty()) {
                live = 0;
            } else {
                live = 0;
                for (SportsEntry e : (ArrayList<SportsEntry>) allEntries) {
                    if (e.state == ContentKind.LIVE && ++live < 0) {
                        O3.p_2.W();
                        throw null;
                    }
                }
            }

            int upcoming;
            if (allEntries.isEmpty()) {
                upcoming = 0;
            } else {
                upcoming = 0;
                for (SportsEntry e : (ArrayList<SportsEntry>) allEntries) {
                    if (e.state == ContentKind.UPCOMING && ++upcoming < 0) {
                        O3.p_2.W();
                        throw null;
                    }
                }
            }

            // Rows that had guide data mark their channels' url keys as covered by the guide.
            ArrayList guidedRows = new ArrayList();
            for (Object element : allRows) {
                if (!((Row) element).lEmpty) {
                    guidedRows.add(element);
                }
            }

            HashSet guidedUrls = new HashSet();
            for (Row r : (ArrayList<Row>) guidedRows) {
                guidedUrls.add(r.c.getUrlKey());
            }

            int total = allEntries.size();
            int totalEntries;
            if (allEntries.isEmpty()) {
                totalEntries = 0;
            } else {
                totalEntries = 0;
                for (SportsEntry e : (ArrayList<SportsEntry>) allEntries) {
                    // An entry counts toward the guide total when it carries a programme, or when
                    // its channel had guide data even with nothing sporty airing.
                    if ((e.program != null || guidedUrls.contains(e.channel.getUrlKey())) && ++totalEntries < 0) {
                        O3.p_2.W();
                        throw null;
                    }
                }
            }

            // The total is the number of entries after merging, not the number of rows.
            return new SportsIndex(merged, total, totalEntries, live, upcoming, forceRefresh, true);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up the snapshot passed in first, then the shared cache under its monitor, and parses
     * the channel only when both miss. Newly parsed infos go into the shared cache and never into
     * the snapshot. When the shared cache already holds more than 200000 entries, it is cleared
     * completely before the new entry is added.
     */
    public static final ItemClickLambda getChannelInfo(Channel channel, HashMap input) {
        ItemClickLambda cached = (ItemClickLambda) input.get(channelCacheKey(channel));
        if (cached != null) {
            return cached;
        }

        String key = channelCacheKey(channel);
        ItemClickLambda parsed;
        synchronized (channelInfoCache) {
            parsed = (ItemClickLambda) channelInfoCache.get(key);
        }

        if (parsed == null) {
            // A fresh group-decision map means group matches are not reused across separate calls
            // to this method.
            parsed = parseChannelInfo(channel, new HashMap());
            synchronized (channelInfoCache) {
                if (channelInfoCache.size() > 200000) {
                    channelInfoCache.clear();
                }

                channelInfoCache.put(key, parsed);
            }
        }

        return parsed;
    }

    /**
     * Builds Rows for channels from fromIndex (inclusive) to toIndex (exclusive) of source; shard
     * tasks call it with their own ranges. It scans each channel's programmes once, assuming they
     * are ordered by start. With now = 100, limit = 200 and programmes A [50,150) sports, B
     * [150,250) and C [260,…), A becomes both current and sportsProgram with hit set, B becomes
     * next, and C ends the scan.
     */
    public static final ArrayList processChannelRange(int fromIndex, int toIndex, long now, long limit, ProgrammeFilter isSports, kotlin.jvm.functions.Function1 getPrograms, kotlin.jvm.functions.Function1 hasPrograms, HashMap parsed, List source) {
        ArrayList out = new ArrayList(toIndex - fromIndex);
        for (int index = fromIndex; index < toIndex; ++index) {
            Channel channel = (Channel) source.get(index);
            ItemClickLambda info = getChannelInfo(channel, parsed);
            // Separator channels never become rows.
            if (info.separator) {
                continue;
            }

            List programs = (List) getPrograms.invoke(channel);
            Program next = null;
            Program current;
            Program sportsProgram;
            boolean hit;
            if (!programs.isEmpty()) {
                current = null;
                Program sportsMatch = null;
                hit = false;
                for (Program p : (List<Program>) programs) {
                    // Programmes that have already ended are ignored.
                    if (p.stop <= now) {
                        continue;
                    }

                    // An airing sports programme always takes the sports slot and sets hit, even
                    // over a later sports match found earlier in the list; an airing non-sports
                    // programme only becomes current.
                    if (p.isAiring(now)) {
                        if ((Boolean) isSports.invoke(p, channel)) {
                            current = p;
                            sportsMatch = current;
                            hit = true;
                            continue;
                        }

                        current = p;
                        continue;
                    }

                    // The first future programme becomes next, even when it starts after the
                    // limit, because this check runs before the break.
                    if (next == null) {
                        next = p;
                    }

                    if (p.start > limit) {
                        break;
                    }

                    // Without an airing sports programme, the first future sports programme inside
                    // the window becomes the sports slot, and hit stays false.
                    if (sportsMatch == null && (Boolean) isSports.invoke(p, channel)) {
                        sportsMatch = p;
                    }
                }

                sportsProgram = sportsMatch;
            } else {
                current = null;
                sportsProgram = null;
                hit = false;
            }

            // Only channels whose info says sports, or that have a sports programme in the window,
            // produce a row; all others are dropped.
            if (info.sports || sportsProgram != null) {
                ItemClickLambda resolved = getChannelInfo(channel, parsed);
                // A missing sport or normalized name is filled and written back to the shared
                // cache, so later builds find the completed info.
                if (!resolved.separator && (resolved.sport == null || resolved.normalizedName == null)) {
                    resolved = fillChannelSport(channel, resolved);
                    synchronized (channelInfoCache) {
                        channelInfoCache.put(channelCacheKey(channel), resolved);
                    }
                }

                // A channel counts as having no guide only when it has no programmes here and
                // hasPrograms also reports none.
                boolean noGuide = programs.isEmpty() && !(Boolean) hasPrograms.invoke(channel);
                out.add(new Row(index, channel, resolved, current, next, sportsProgram, hit, noGuide));
            }
        }

        return out;
    }

    // ─────────────────────────────────────────────────────────────────────────────
    //  Channel info cache
    // ─────────────────────────────────────────────────────────────────────────────

    public static String channelCacheKey(Channel channel) {
        // The key joins the url key, name and group with '|', so the same url listed under another
        // name or group is parsed and cached separately.
        return channel.getUrlKey() + "|" + channel.name + "|" + channel.group;
    }

    /**
     * Decides whether the channel is a separator or a sports slot, and finds any event title in
     * its name. The sport and normalized name are left for fillChannelSport. groupDecisions caches
     * the per-group match so that a batch checks each group name once.
     */
    public static ItemClickLambda parseChannelInfo(Channel channel, HashMap groupDecisions) {
        String cleaned = k4.k_2.o1(channel.name).toString();
        // Names that match any of the decoration strings "###", "===", "***", "▬", "---" or "~~~"
        // are treated as separators.
        if (!k4.r_2.x0(cleaned, "###", false) && !k4.r_2.x0(cleaned, "===", false) && !k4.r_2.x0(cleaned, "***", false)
                && !k4.r_2.x0(cleaned, "\u25ac", false) && !k4.r_2.x0(cleaned, "---", false) && !k4.r_2.x0(cleaned, "~~~", false)) {
            String name = channel.name;
            // Decorations are removed before the number patterns run. For example, "|US| ESPN+ 12
            // HD" has leadingTagPattern, countryPrefixPattern and then qualitySuffixPattern
            // applied with empty replacements and becomes "ESPN+ 12".
            String stripped = stripChannelDecorations(name);

            // 1. Label and number only: an empty event marks a sports slot.
            k4.e numberOnlyMatch = channelNumberOnlyPattern.d(stripped);
            k4.h_2 variantRe = variantSuffixPattern;
            // When a parsed title is rejected below, the empty fallback turns it into "", so the
            // row stays a sports slot (EMPTY_SLOT) instead of becoming a plain channel (null).
            String fallback = "";
            String evtTitle;
            // A label and number alone: "" marks a sports slot with no event, and null marks a
            // channel that is not a sports slot.
            if (numberOnlyMatch != null) {
                if (isSportsChannel((String) ((O3.F_2) numberOnlyMatch.a()).get(1), (String) ((O3.F_2) numberOnlyMatch.a()).get(2),
                        (String) ((O3.F_2) numberOnlyMatch.a()).get(3))) {
                    evtTitle = "";
                } else {
                    evtTitle = null;
                }
            } else {
                // 2. Label, number and more text: the rest becomes the event title.
                k4.e numberMatch = channelNumberPattern.d(stripped);
                // For example, "NBA 03: Lakers vs Celtics" splits into label "NBA", number "03"
                // and rest "Lakers vs Celtics". isSportsChannel accepts it through
                // eventWordPattern, and the rest becomes the event title after the separator
                // characters are handled.
                if (numberMatch != null && isSportsChannel((String) ((O3.F_2) numberMatch.a()).get(1), (String) ((O3.F_2) numberMatch.a()).get(2),
                        (String) ((O3.F_2) numberMatch.a()).get(3))) {
                    evtTitle = k4.k_2.o1(k4.k_2.p1(k4.k_2.o1((String) ((O3.F_2) numberMatch.a()).get(4)).toString(), '-', '|', ':',
                            '\u2013')).toString();
                    // Titles shorter than 4 characters, or consisting only of a variant word such
                    // as "East" or "Backup", become "" instead of an event.
                    if (evtTitle.length() < 4 || variantRe.e(evtTitle)) {
                        evtTitle = "";
                    }
                } else {
                    evtTitle = null;
                }
            }

            String group = channel.group;
            // The group is checked against the first SmartGroups entry with an empty name, and the
            // result is cached per group.
            Object groupDecision = groupDecisions.get(group);
            if (groupDecision == null) {
                groupDecision = SmartGroups.matchesGroup((String) ((N3.h_2) SmartGroups.groups.get(0)).j, group, "");
                groupDecisions.put(group, groupDecision);
            }

            // A channel is a sports channel when its group matches, when the group together with
            // the name matches, or when a title (even "") was found above.
            boolean force = (((Boolean) groupDecision).booleanValue() ? true : SmartGroups.matchesGroup((String) ((N3.h_2) SmartGroups.groups.get(0)).j, group, name))
                    || evtTitle != null;
            if (evtTitle == null) {
                // 3. Names that read like a matchup ("A vs B", "A at B", "A @ B").
                String cleanName = PlaylistUtils.cleanName(name);
                boolean looksLikeMatchup;
                // " at ", " AT " or any '@' counts as a matchup at once. Otherwise the token scan
                // looks for "v", "x", "v.", "vs" or "vs." as a separate token in any case, so
                // "Arsenal V Chelsea" qualifies.
                if (k4.k_2.B0(cleanName, " at ", false) || k4.k_2.B0(cleanName, " AT ", false)
                        || k4.k_2.K0(cleanName, '@', 0, false, 6) >= 0) {
                    looksLikeMatchup = true;
                } else {
                    looksLikeMatchup = false;
                    int length = cleanName.length();
                    int end;
                    scan:
                    for (int start = 0; start < length; start = end) {
                        // Tokens are the runs of characters that a.a_2.z rejects; only tokens of 1
                        // to 3 characters are checked.
                        for (; start < length && a.a_2.z(cleanName.charAt(start)); start++) {}
                        for (end = start; end < length && !a.a_2.z(cleanName.charAt(end)); end++) {}
                        int tokenLength = end - start;
                        if (1 <= tokenLength && tokenLength < 4) {
                            char first = Character.toLowerCase(cleanName.charAt(start));
                            // Character.toLowerCase leaves the long s 'ſ' unchanged, so it is
                            // folded to 's' by hand; "vſ" then counts like "vs".
                            if (first == '\u017f') {
                                first = 's';
                            }

                            if (tokenLength == 1) {
                                if (first == 'v' || first == 'x') {
                                    looksLikeMatchup = true;
                                    break scan;
                                }
                            } else if (tokenLength == 2) {
                                if (first == 'v') {
                                    if (cleanName.charAt(start + 1) == '.') {
                                        looksLikeMatchup = true;
                                        break scan;
                                    }

                                    char second = Character.toLowerCase(cleanName.charAt(start + 1));
                                    if (second == '\u017f') {
                                        second = 's';
                                    }

                                    if (second == 's') {
                                        looksLikeMatchup = true;
                                        break scan;
                                    }
                                }
                            } else if (tokenLength == 3 && first == 'v') {
                                char second = Character.toLowerCase(cleanName.charAt(start + 1));
                                if (second == '\u017f') {
                                    second = 's';
                                }

                                if (second == 's' && cleanName.charAt(start + 2) == '.') {
                                    looksLikeMatchup = true;
                                    break scan;
                                }
                            }
                        }
                    }
                }

                // The quick scan only gates the call: EventTitleParser.parseTitle must also accept the
                // clean name before it becomes the event title.
                if (looksLikeMatchup && EventTitleParser.parseTitle(cleanName) != null) {
                    k4.e labelMatch = labelPrefixPattern.b(cleanName, 0);
                    String afterLabel;
                    if (labelMatch != null) {
                        afterLabel = cleanName.substring(labelMatch.b().k + 1);
                    } else {
                        afterLabel = cleanName;
                    }

                    String trimmedEvent = k4.k_2.o1(afterLabel).toString();
                    // If cutting the label leaves nothing, the full clean name is used as the
                    // title.
                    evtTitle = trimmedEvent.length() != 0 ? trimmedEvent : cleanName;
                } else {
                    evtTitle = null;
                }
            }

            String detail;
            // A non-empty title is split by EventTitleParser.splitTrailingInfo into a title and a detail. A
            // rejected title falls back to "", but the detail is still kept.
            if (evtTitle != null && evtTitle.length() != 0) {
                N3.h_2 parsed = EventTitleParser.splitTrailingInfo(evtTitle);
                String parsedTitle = (String) parsed.j;
                String kept = parsedTitle.length() < 4 || variantRe.e(parsedTitle) ? null : (String) parsed.j;
                evtTitle = kept != null ? kept : fallback;
                detail = (String) parsed.k;
            } else {
                detail = null;
            }

            // The sport and normalized name stay null here; fillChannelSport or refreshCache's
            // second phase fills them later.
            return new ItemClickLambda(false, force, evtTitle, detail, null, null);
        } else {
            return new ItemClickLambda(true, false, null, null, null, null);
        }
    }

    /**
     * Completes the sport and normalized display name of a parsed info, returning a new info and
     * leaving the input unchanged. When both are already set, or the info is a separator, the same
     * object is returned. A normalizer result of "" is stored as null, so it is tried again on the
     * next call.
     */
    public static ItemClickLambda fillChannelSport(Channel channel, ItemClickLambda loading) {
        if (loading.separator) {
            return loading;
        }

        String normalized = loading.normalizedName;
        String displayName;
        if (normalized == null) {
            String candidate = NameNormalizer.normalizeName(channel.name);
            displayName = candidate.length() == 0 ? null : candidate;
        } else {
            displayName = normalized;
        }

        Candidate known = loading.sport;
        // A known sport is kept; only a missing name is added.
        if (known != null) {
            if (normalized == null) {
                return new ItemClickLambda(loading.separator, loading.sports, loading.eventTitle, loading.detail, known, displayName);
            }

            return loading;
        }

        // Detection order: the non-empty event title, the cleaned name, the decoration-stripped
        // name, then the group. "NFL 05: Bills vs Jets" can still give NFL from the name when its
        // title alone matches nothing.
        String eventTitle = loading.eventTitle;
        Candidate detected;
        label60: {
            if (eventTitle != null) {
                String nonEmpty = eventTitle.length() != 0 ? eventTitle : null;
                if (nonEmpty != null) {
                    detected = detectSportByKeyword(nonEmpty);
                    if (detected != null) {
                        break label60;
                    }
                }
            }

            detected = detectSportByKeyword(PlaylistUtils.cleanName(channel.name));
            if (detected == null) {
                detected = detectSportByKeyword(stripChannelDecorations(channel.name));
                if (detected == null) {
                    detected = detectSportByKeyword(channel.group);
                }
            }
        }

        // detected may still be null. Such infos keep sports set and sport null, so refreshCache's
        // second phase picks them up again on the next refresh.
        return new ItemClickLambda(loading.separator, loading.sports, loading.eventTitle, loading.detail, detected, displayName);
    }

    /**
     * Reads the cache file written by saveCacheFile. The layout is an int version (1), a long
     * fingerprint and an int count, then per record a UTF key, a flags byte, the optional UTF
     * fields and a sport byte. The flags mark separator (1), sports (2), event title present (4),
     * detail present (8) and normalized name present (16). The field order must match
     * saveCacheFile exactly. A successful load replaces the whole in-memory cache.
     */
    public static boolean loadCacheFile(File file, long fingerprint) {
        if (!file.exists()) {
            lastStatus = "no_file";
            return false;
        }

        try {
            DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file), 65536));
            boolean loaded = false;
            try {
                int version = in.readInt();
                // A version or fingerprint mismatch leaves the cache untouched, records the reason
                // in lastStatus and returns false.
                if (version != 1) {
                    lastStatus = "bad_ver:" + version;
                } else if (in.readLong() != fingerprint) {
                    lastStatus = "bad_fp";
                } else {
                    int count = in.readInt();
                    HashMap entries = new HashMap(count * 2);
                    for (int i = 0; i < count; i++) {
                        String key = in.readUTF();
                        byte flags = in.readByte();
                        boolean separator = (flags & 1) != 0;
                        boolean sports = (flags & 2) != 0;
                        String evType = (flags & 4) != 0 ? in.readUTF() : null;
                        String evTitle = (flags & 8) != 0 ? in.readUTF() : null;
                        // The sport is stored as ordinal + 1. Zero, negative values (readByte is
                        // signed) and values past Candidate.ENTRIES all read back as no sport
                        // rather than failing.
                        int sportIndex = in.readByte();
                        Candidate sport;
                        if (1 <= sportIndex) {
                            V3.a_2 sportEntries = Candidate.ENTRIES;
                            if (sportIndex <= sportEntries.a()) {
                                sport = (Candidate) sportEntries.get(sportIndex - 1);
                            } else {
                                sport = null;
                            }
                        } else {
                            sport = null;
                        }

                        String norm = (flags & 0x10) != 0 ? in.readUTF() : null;
                        entries.put(key, new ItemClickLambda(separator, sports, evType, evTitle, sport, norm));
                    }

                    // The cache is replaced only after every record has been read, so a truncated
                    // file, which fails with EOFException, leaves the previous cache in place.
                    synchronized (channelInfoCache) {
                        channelInfoCache.clear();
                        channelInfoCache.putAll(entries);
                    }

                    loaded = true;
                }
            } catch (Throwable error) {
                R2.D_2.k(in, error);
                throw error;
            }

            R2.D_2.k(in, null);
            if (loaded) {
                lastStatus = "";
            }

            return loaded;
        } catch (Exception e) {
            lastStatus = "corrupt:" + e.getClass().getSimpleName();
            return false;
        }
    }

    /**
     * Makes channelInfoCache cover every channel of the list. In order, it fingerprints the list,
     * returns early if memory is already warm, tries the disk file, parses the missing channels,
     * resolves missing sports and saves the file. An empty list returns at once, without touching
     * the status fields or the cache.
     */
    public static void refreshCache(File file, List channels) {
        try {
            if (channels.isEmpty()) {
                return;
            }

            long start = System.nanoTime();
            int n = channels.size();
            // Keys are sorted so the fingerprint does not depend on channel order; duplicate
            // channels are counted in n and in the hash.
            String[] keys = new String[n];
            for (int i = 0; i < n; ++i) {
                keys[i] = channelCacheKey((Channel) channels.get(i));
            }
            Arrays.sort(keys);

            // FNV-style hash over the sorted cache keys.
            long fingerprint = n ^ 0x14650fb0739d0383L;
            for (int i = 0; i < n; ++i) {
                String k = keys[i];
                for (int j = 0, len = k.length(); j < len; ++j) {
                    fingerprint ^= k.charAt(j);
                    fingerprint *= 0x100000001b3L;
                }
                // Mixing after every key ends each key in the hash, so ["ab", "c"] and ["a", "bc"]
                // hash differently even though their characters concatenate the same way.
                fingerprint ^= 0x9e3779b97f4a7c15L;
                fingerprint *= 0x100000001b3L;
            }

            // Everything from here on runs under cacheLock, so concurrent refreshes run one at a
            // time and clearCache stays out while one is active.
            cacheLock.lock();
            try {
                lastStatus = "";

                // Same fingerprint and every key already cached: the status becomes "memory_warm"
                // and nothing is parsed or written.
                if (fingerprint == lastFingerprint) {
                    if (channels.isEmpty()) {
                        lastStatus = "memory_warm";
                        lastLoadMillis = (System.nanoTime() - start) / 1_000_000L;
                        return;
                    }

                    boolean containsAll = true;
                    for (Channel channel : (List<Channel>) channels) {
                        String key = channelCacheKey(channel);
                        boolean present;
                        synchronized (channelInfoCache) {
                            present = channelInfoCache.containsKey(key);
                        }
                        if (!present) {
                            containsAll = false;
                            break;
                        }
                    }

                    if (containsAll) {
                        lastStatus = "memory_warm";
                        lastLoadMillis = (System.nanoTime() - start) / 1_000_000L;
                        return;
                    }
                }

                diskCacheLoaded = false;
                boolean fromDisk;
                // When the fingerprint matches but keys are missing, the disk file is not read;
                // only the missing channels are parsed below.
                if (fingerprint == lastFingerprint) {
                    lastStatus = "fp_matched_but_cache_incomplete";
                    fromDisk = false;
                } else {
                    // A new fingerprint tries the disk file. A successful load replaces the whole
                    // cache, dropping entries that belonged to other lists. A failed load keeps
                    // the old entries, which then count as present below, and keeps the reason set
                    // by loadCacheFile, or "load_failed" if none was set.
                    fromDisk = loadCacheFile(file, fingerprint);
                    diskCacheLoaded = fromDisk;
                    if (!fromDisk && lastStatus.length() == 0) {
                        lastStatus = "load_failed";
                    }
                }

                // Missing keys are collected under the monitor so that a single consistent view
                // decides what to parse.
                List<Channel> needParsing = new ArrayList<>();
                synchronized (channelInfoCache) {
                    for (Channel channel : (List<Channel>) channels) {
                        String key = channelCacheKey(channel);
                        if (!channelInfoCache.containsKey(key)) {
                            needParsing.add(channel);
                        }
                    }
                }

                if (!needParsing.isEmpty()) {
                    int availableCores = Runtime.getRuntime().availableProcessors();
                    int threadCount = android.support.v4.media.session.b_2.C(availableCores - 1, 2, 3);

                    // With 500 or more channels to parse, the work goes to the shared pool in
                    // threadCount * 4 shards. For example, 1000 channels with threadCount 3 give
                    // 12 shards of (1000 + 11) / 12 = 84 channels, and the last shard gets 76. The
                    // Math.min bound below keeps the last sub-list inside the list.
                    if (needParsing.size() >= 500) {
                        // Large parallel path
                        ExecutorService sharedPool = (ExecutorService) threadPoolLazy.getValue();
                        int num = needParsing.size();
                        int numShards = threadCount * 4;
                        int chunkSize = (num + numShards - 1) / numShards;
                        h4.b_2 shardRanges = android.support.v4.media.session.b_2.f0(O3.p_2.O(needParsing), chunkSize);
                        List<Future> futures = new ArrayList<>(O3.q_2.Y(shardRanges, 10));
                        for (h4.c_2 it = (h4.c_2) shardRanges.iterator(); it.l; ) {
                            int startIdx = it.a();
                            List chunk = needParsing.subList(startIdx, Math.min(needParsing.size(), startIdx + chunkSize));
                            // Each task returns a map from key to info; all maps are merged and
                            // published with a single putAll, so readers never see a half-finished
                            // shard.
                            Future future = sharedPool.submit(new ChannelParseTask(0, chunk));
                            futures.add(future);
                        }
                        HashMap newInfos = new HashMap();
                        for (Future future : futures) {
                            Map parsed = (Map) future.get();
                            newInfos.putAll(parsed);
                        }
                        synchronized (channelInfoCache) {
                            channelInfoCache.putAll(newInfos);
                        }
                    } else {
                        // Direct path for < 500 unparsed channels
                        HashMap groupDecisions = new HashMap();
                        HashMap newInfos = new HashMap();
                        for (Channel channel : needParsing) {
                            newInfos.put(channelCacheKey(channel), parseChannelInfo(channel, groupDecisions));
                        }
                        synchronized (channelInfoCache) {
                            channelInfoCache.putAll(newInfos);
                        }
                    }
                }

                // Second phase: channels flagged as sports whose sport is still unknown, whether
                // they were just parsed or loaded that way from disk.
                List<Channel> needSportResolution = new ArrayList<>();
                for (Channel channel : (List<Channel>) channels) {
                    ItemClickLambda info;
                    synchronized (channelInfoCache) {
                        info = (ItemClickLambda) channelInfoCache.get(channelCacheKey(channel));
                    }
                    if (info != null && info.sports && info.sport == null) {
                        needSportResolution.add(channel);
                    }
                }

                if (!needSportResolution.isEmpty()) {
                    int availableCores = Runtime.getRuntime().availableProcessors();
                    int threadCount = android.support.v4.media.session.b_2.C(availableCores - 1, 2, 3);

                    // From 200 channels upward, resolution is sharded. The pending map holds the
                    // channel and its current info per key, so duplicate channels collapse into
                    // one entry, and the keys are copied into a list so they can be split into
                    // sub-lists.
                    if (needSportResolution.size() >= 200) {
                        // Large parallel sport resolution path
                        ExecutorService sharedPool = (ExecutorService) threadPoolLazy.getValue();
                        int num = needSportResolution.size();
                        int numShards = threadCount * 4;
                        int chunkSize = (num + numShards - 1) / numShards;
                        HashMap pendingResolution = new HashMap();
                        synchronized (channelInfoCache) {
                            for (Channel channel : needSportResolution) {
                                String key = channelCacheKey(channel);
                                ItemClickLambda existing = (ItemClickLambda) channelInfoCache.get(key);
                                if (existing != null) {
                                    pendingResolution.put(key, new N3.h_2(channel, existing));
                                }
                            }
                        }
                        List pendingKeys = O3.o_2.G0((Iterable) pendingResolution.keySet());
                        h4.b_2 shardRanges = android.support.v4.media.session.b_2.f0(O3.p_2.O(pendingKeys), chunkSize);
                        List<Future> futures = new ArrayList<>(O3.q_2.Y(shardRanges, 10));
                        for (h4.c_2 it = (h4.c_2) shardRanges.iterator(); it.l; ) {
                            int startIdx = it.a();
                            List chunkKeys = pendingKeys.subList(startIdx, Math.min(pendingKeys.size(), startIdx + chunkSize));
                            Future future = sharedPool.submit(new SportResolveTask(chunkKeys, 0, pendingResolution));
                            futures.add(future);
                        }
                        HashMap updatedInfos = new HashMap();
                        for (Future future : futures) {
                            Map filled = (Map) future.get();
                            updatedInfos.putAll(filled);
                        }
                        synchronized (channelInfoCache) {
                            channelInfoCache.putAll(updatedInfos);
                        }
                    } else {
                        // Direct path for smaller sport resolution batches
                        HashMap updatedInfos = new HashMap();
                        for (Channel channel : needSportResolution) {
                            String key = channelCacheKey(channel);
                            ItemClickLambda existing;
                            synchronized (channelInfoCache) {
                                existing = (ItemClickLambda) channelInfoCache.get(key);
                            }
                            if (existing == null) continue;
                            updatedInfos.put(key, fillChannelSport(channel, existing));
                        }
                        synchronized (channelInfoCache) {
                            channelInfoCache.putAll(updatedInfos);
                        }
                    }
                }

                // The fingerprint is recorded even when the disk load failed, so the next call
                // with the same list takes the in-memory path.
                lastFingerprint = fingerprint;
                // A file freshly loaded from disk that needed no parsing or resolution is not
                // rewritten. Channels whose sport stays undetected are selected again on every
                // refresh, so such lists are saved each time.
                if (!fromDisk || !needParsing.isEmpty() || !needSportResolution.isEmpty()) {
                    saveCacheFile(file, fingerprint, channels);
                }

                lastLoadMillis = (System.nanoTime() - start) / 1_000_000L;
            } finally {
                cacheLock.unlock();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The alternatives are wrapped so that no letter or digit may touch either end of the match:
     * "nba" is found in "watch nba tonight" but not in "nbatv". Alternatives may contain regex
     * syntax such as "formula ?1".
     */
    public static k4.h_2 wordBoundaryPattern(String words) {
        return new k4.h_2(0, "(?<![\\p{L}\\p{N}])(?:" + words + ")(?![\\p{L}\\p{N}])");
    }

    /**
     * Writes to a ".tmp" file next to the target and renames it over the target only after the
     * stream has closed without error. On any failure the temporary file is deleted and the
     * exception is not passed on, so the last good file stays in place. Only channels that
     * currently have a cached info are written.
     */
    public static void saveCacheFile(File file, long fingerprint, List channels) {
        try {
            File tmp = new File(file.getParentFile(), file.getName() + ".tmp");
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(tmp), 65536));
            Throwable failure = null;

            try {
                // The version and fingerprint must match what loadCacheFile checks, or the file
                // will be rejected on the next load.
                out.writeInt(1);
                out.writeLong(fingerprint);
                ArrayList entries = new ArrayList(channels.size());
                synchronized (channelInfoCache) {
                    for (Channel channel : (List<Channel>) channels) {
                        String key = channelCacheKey(channel);
                        ItemClickLambda info = (ItemClickLambda) channelInfoCache.get(key);
                        if (info != null) {
                            entries.add(new N3.h_2(key, info));
                        }
                    }
                }
                // The count is written after filtering out channels without info, so it always
                // equals the number of records that follow.
                out.writeInt(entries.size());
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    N3.h_2 entry = (N3.h_2) entryIterator.next();
                    String key = (String) entry.j;
                    ItemClickLambda info = (ItemClickLambda) entry.k;
                    out.writeUTF(k4.k_2.n1(1000, key));
                    int flags = 0;
                    if (info.separator) flags |= 1;
                    if (info.sports) flags |= 2;
                    if (info.eventTitle != null) flags |= 4;
                    if (info.detail != null) flags |= 8;
                    if (info.normalizedName != null) flags |= 16;
                    out.writeByte(flags);
                    if (info.eventTitle != null) out.writeUTF(k4.k_2.n1(500, info.eventTitle));
                    if (info.detail != null) out.writeUTF(k4.k_2.n1(80, info.detail));
                    // 0 means no sport; loadCacheFile reverses ordinal + 1 by indexing
                    // Candidate.ENTRIES at index - 1.
                    out.writeByte(info.sport == null ? 0 : info.sport.ordinal() + 1);
                    if (info.normalizedName != null) out.writeUTF(k4.k_2.n1(200, info.normalizedName));
                }
            } catch (Throwable error) {
                failure = error;
                throw error;
            } finally {
                R2.D_2.k(out, failure);
            }

            tmp.renameTo(file);
        } catch (Exception e) {
            // Cleanup runs on its own, so a failure while deleting does not mask the original
            // error.
            try {
                File tmp2 = new File(file.getParentFile(), file.getName() + ".tmp");
                tmp2.delete();
            } catch (Throwable error) {
                android.support.v4.media.session.b_2.I(error);
            }
        }
    }

    /**
     * Trims the name, removes leading tags, then a region prefix, then up to two trailing quality
     * tags, and trims the result again.
     */
    public static String stripChannelDecorations(String name) {
        String cleaned = k4.k_2.o1(name).toString();
        cleaned = leadingTagPattern.g(cleaned, "");
        cleaned = countryPrefixPattern.g(cleaned, "");
        // Two passes handle stacked tags such as "HD 1080p"; a third stacked tag would remain.
        int iterations = 2;
        for (int i = 0; i < iterations; ++i) {
            cleaned = qualitySuffixPattern.g(cleaned, "");
        }
        return k4.k_2.o1(cleaned).toString();
    }

    /**
     * The arguments are the label, the '+' group (empty or "+") and the number, as captured by the
     * channel number patterns. A network label with '+' is a slot, so "ESPN+ 4" gives true. A
     * generic "Sports" label is a slot only with a high enough number, so "Sports 3" gives false
     * and "Sports 7" gives true; a number that can't be parsed counts as 0. Any other label needs
     * an event word, so "Peacock 12" gives true.
     */
    public static boolean isSportsChannel(String networkOrEmpty, String lengthAfterBullet, String content) {
        String venue = k4.k_2.o1(networkOrEmpty).toString();
        boolean sports = true;
        if (lengthAfterBullet.length() > 0 && networkPattern.a(venue)) {
            return true;
        }
        if (genericSportsPattern.e(venue)) {
            // Generic "Sports N": numbers below 6 without a leading zero don't count.
            if (!k4.r_2.x0(content, "0", false)) {
                Integer number = k4.r_2.z0(content);
                int parsed = number != null ? number.intValue() : 0;
                if (parsed < 6) {
                    sports = false;
                }
            }
            return sports;
        }
        return eventWordPattern.a(venue);
    }

    /**
     * Splits a "left vs right" matchup, clipped first, into keyword sport sets for each side. It
     * returns a sport when both sides share exactly one, or when one side names exactly one sport
     * and the other none. Left {NBA, NFL} with right {NFL} gives NFL, left {NBA} with right {}
     * gives NBA, and left {NBA} with right {NHL} gives null.
     */
    public static Candidate detectSportFromText(String text) {
        String clipped = k4.k_2.n1(160, text);
        k4.e match = matchupPattern.b(clipped, 0);
        if (match == null) return null;

        CharSequence sideText = (CharSequence) ((O3.F_2) match.a()).get(1);
        HashSet leftSports = sportsForText((String) O3.o_2.t0(new k4.h_2("[:|\\-\u2013]").h(sideText, 0)));
        HashSet rightSports = sportsForText((String) ((O3.F_2) match.a()).get(2));

        Set common = O3.o_2.J0(leftSports);
        common.retainAll(rightSports);
        if (common.size() == 1) return (Candidate) O3.o_2.m0(common);
        if (common.isEmpty() && (leftSports.size() == 1 && rightSports.isEmpty() || rightSports.size() == 1 && leftSports.isEmpty())) {
            return (Candidate) O3.o_2.m0(O3.I_2.L(leftSports, rightSports));
        }
        return null;
    }

    /**
     * Blank text gives null. The text is lowercased character by character with 'ſ' folded to 's'.
     * Every keyword of every rule is searched in rule order, and a hit counts only when no letter
     * or digit touches either end. "WWE Raw" gives FIGHTS, and "drawing" does not match "raw".
     * Without a hit, the matchup check runs on the original text.
     */
    public static Candidate detectSportByKeyword(String text) {
        if (k4.k_2.N0(text)) return null;

        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0, len = text.length(); i < len; ++i) {
            char c = text.charAt(i);
            sb.append(c == 383 ? 's' : Character.toLowerCase(c));
        }
        String foldedLower = sb.toString();

        for (N3.h_2 rule : (List<N3.h_2>) sportKeywordRules) {
            Candidate sport = (Candidate) rule.j;
            String[] keywords = (String[]) rule.k;
            for (String kw : keywords) {
                int start = 0;
                while ((start = k4.k_2.L0(foldedLower, kw, start, false, 4)) >= 0) {
                    boolean leftOk = start == 0 || !Character.isLetterOrDigit(foldedLower.charAt(start - 1));
                    boolean rightOk = (start + kw.length()) == foldedLower.length()
                            || !Character.isLetterOrDigit(foldedLower.charAt(start + kw.length()));
                    if (leftOk && rightOk) return sport;
                    // The search moves on by one character, so a later occurrence is still found
                    // after a rejected one: in "fcc fc", "fc" at 0 fails its right boundary and
                    // the one at 4 is accepted.
                    ++start;
                }
            }
        }
        return detectSportFromText(text);
    }

    /**
     * Keeps only letters, digits, hyphens and spaces, collapses whitespace and pads both ends with
     * a space, so every keyword is tested as a space-bounded phrase: "Man. United" becomes " man
     * united ". The result is the union of the sport sets of every keyword found, so one text can
     * yield several sports.
     */
    public static HashSet sportsForText(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        String cleaned = Pattern.compile("[^\\p{L}\\p{N}\\- ]")
                .matcher(lower).replaceAll(" ");
        String collapsed = Pattern.compile("\\s+")
                .matcher(cleaned).replaceAll(" ");
        String padded = " " + k4.k_2.o1(collapsed).toString() + " ";

        HashSet result = new HashSet();
        Map sportKeywords = (Map) sportKeywordMap.getValue();
        for (Map.Entry entry : (Set<Map.Entry>) sportKeywords.entrySet()) {
            String keyword = (String) entry.getKey();
            Set sports = (Set) entry.getValue();
            if (k4.k_2.B0(padded, " " + keyword + " ", false)) {
                O3.u_2.c0(result, (Iterable) sports);
            }
        }
        return result;
    }

    public static void clearCache() {
        ReentrantLock lock = cacheLock;
        // A refresh in progress holds the lock, and the clear is then skipped rather than
        // blocking.
        if (!lock.tryLock()) {
            return;
        }

        try {
            synchronized (channelInfoCache) {
                channelInfoCache.clear();
            }

            synchronized (indexLock) {
                primaryResultCache.clear();
                secondaryResultCache.clear();
            }

            // Resetting the fingerprint makes the next refreshCache take the disk path; lastStatus
            // and diskCacheLoaded are left unchanged.
            lastFingerprint = 0L;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Phrases shorter than 4 characters never match. The phrase is quoted, compared
     * case-insensitively and must not touch a letter on either side, while digits are allowed next
     * to it, so "golf2" still contains "golf".
     */
    public static boolean containsWholeWord(String text, String phrase) {
        if (phrase.length() >= 4) {
            String escaped = Pattern.quote(phrase);
            String pat = "(?i)(?<![\\p{L}])" + escaped + "(?![\\p{L}])";
            Pattern p = Pattern.compile(pat);
            if (p.matcher(text).find()) {
                return true;
            }
        }
        return false;
    }

    // Rethrows checked exceptions from futures without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable, checked or not, leave without a throws clause.
        // Callers write "throw sneakyThrow(e)" only to satisfy the compiler, because this method
        // always throws itself.
        throw (T) thrown;
    }
}
