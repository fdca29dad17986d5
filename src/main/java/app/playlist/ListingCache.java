/*
 * Holds the league catalogs and lookup tables, and turns two sports feeds into in-app rows.
 * fetchScoreboard and fetchDayEvents download a feed body over the shared lazily built client,
 * each capped at 8 MiB. parseEvents then maps a scoreboard body for one League into SportEvent
 * rows, and parseTsdbEvents maps a day-events body into Game and SportEvent rows, choosing the
 * league through leagueByName. Both parsers use 0 as the "no time" value and skip a single
 * malformed event instead of failing the whole list. leagueByName reaches into featuredLeagues and
 * secondaryLeagues by index, so the order of those lists is part of its contract.
 */
package app.playlist;

import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.net.SizeLimitException;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * League catalogs, plus fetching and parsing of the ESPN scoreboard and
 * TheSportsDB day-events feeds.
 */
public final class ListingCache {

    public static final HashMap scoreCache = new HashMap<>();
    public static final HashMap eventCache = new HashMap<>();
    public static final HashMap tableCache = new HashMap<>();

    public static volatile boolean enabled;

    /** Shared HTTP client for the scoreboard and day-events requests. */
    public static final Lazy<OkHttpClient> httpClient = LazyKt.lazy(() -> {
        // Built on the first httpClient.getValue() call and reused after that; a stalled connect
        // fails after 10 seconds and a stalled read after 30, and either surfaces as an
        // IOException from execute().
        final OkHttpClient.Builder c = new OkHttpClient.Builder();
        c.connectTimeout(10, TimeUnit.SECONDS);
        c.readTimeout(30, TimeUnit.SECONDS);
        return c.build();
    });

    /** Featured league pool, in order. */
    public static final List<League> featuredLeagues = CollectionsKt.listOf(
        new League("basketball/wnba", "WNBA"),
        new League("basketball/womens-college-basketball", "Women's College Basketball"),
        new League("soccer/eng.1", "Premier League"),
        new League("soccer/esp.1", "La Liga"),
        new League("soccer/ita.1", "Serie A"),
        new League("soccer/ger.1", "Bundesliga"),
        new League("soccer/fra.1", "Ligue 1"),
        new League("soccer/mex.1", "Liga MX"),
        new League("soccer/uefa.champions", "Champions League")
    );

    /** Secondary league pool, in order. */
    public static final List<League> secondaryLeagues = CollectionsKt.listOf(
        new League("soccer/eng.2", "EFL Championship"),
        new League("soccer/sco.1", "Scottish Premiership"),
        new League("soccer/ned.1", "Eredivisie"),
        new League("soccer/por.1", "Primeira Liga"),
        new League("soccer/usa.nwsl", "NWSL"),
        new League("soccer/uefa.europa", "Europa League"),
        new League("soccer/uefa.europa.conf", "Conference League"),
        new League("soccer/bra.1", "Brasileirão"),
        new League("soccer/arg.1", "Liga Profesional"),
        new League("soccer/tur.1", "Süper Lig"),
        new League("soccer/bel.1", "Belgian Pro League"),
        new League("soccer/ksa.1", "Saudi Pro League"),
        new League("soccer/eng.fa", "FA Cup"),
        new League("soccer/eng.league_cup", "Carabao Cup"),
        new League("soccer/concacaf.champions", "Concacaf Champions Cup"),
        new League("hockey/mens-college-hockey", "College Hockey")
    );

    /**
     * Kept as named instances so that motorsportLeagues and leagueByName refer to the same
     * objects; nascarPremier, nascarXfinity and pfl are shared this way, while entries such as F1
     * and IndyCar are built anew in each table.
     */
    public static final League nascarPremier = new League("racing/nascar-premier", "NASCAR");
    public static final League pgaTour = new League("golf/pga", "PGA Tour");
    public static final League atpTour = new League("tennis/atp", "ATP");
    public static final League wtaTour = new League("tennis/wta", "WTA");
    public static final League nascarXfinity = new League("racing/nascar-secondary", "NASCAR Xfinity");
    public static final League pfl = new League("mma/pfl", "PFL");

    /** Fighting, motorsport, golf and tennis leagues. */
    public static final List<League> motorsportLeagues = CollectionsKt.listOf(
        new League("mma/ufc", "UFC"),
        new League("racing/f1", "F1"),
        nascarPremier,
        nascarXfinity,
        new League("racing/irl", "IndyCar"),
        pgaTour,
        new League("golf/lpga", "LPGA"),
        atpTour,
        wtaTour,
        pfl
    );

    /**
     * Both flows start out holding an empty list, so a collector sees an empty list until a value
     * is assigned.
     */
    public static final MutableStateFlow<List<SportEvent>> eventsState =
        StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    public static final MutableStateFlow<List<SportEvent>> gamesState =
        StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());

    /** league path -> label. */
    public static final Lazy<Map<String, String>> defaultNames = LazyKt.lazy(() -> {
        // Featured leagues are put first and secondary ones second, so if a path ever appeared in
        // both pools the secondary label would win; motorsportLeagues are not included, so their
        // paths have no entry here.
        final HashMap<String, String> m = new HashMap<>();
        for (League l : featuredLeagues) {
            m.put(l.path, l.name);
        }
        for (League l : secondaryLeagues) {
            m.put(l.path, l.name);
        }
        return m;
    });

    /**
     * Keys have the form of a league path's first segment, such as "soccer" in "soccer/eng.1";
     * segments not listed, such as golf or tennis, have no entry.
     */
    public static final Map<String, String> sportNames = MapsKt.mapOf(
        new Pair<>("soccer", "Soccer"),
        new Pair<>("basketball", "Basketball"),
        new Pair<>("mma", "Fighting"),
        new Pair<>("racing", "Motorsport")
    );
    /**
     * Keys are lowercase because parseEvents lowercases a competition's type abbreviation before
     * the lookup, so "FP1" and "fp1" both give "Practice 1"; an abbreviation not listed produces
     * no Session at all.
     */
    public static final Map<String, String> sessionNames = MapsKt.mapOf(
        new Pair<>("fp1", "Practice 1"),
        new Pair<>("fp2", "Practice 2"),
        new Pair<>("fp3", "Practice 3"),
        new Pair<>("qual", "Qualifying"),
        new Pair<>("sprint", "Sprint"),
        // Both ways ESPN labels sprint-weekend qualifying.
        new Pair<>("ss", "Sprint Qualifying"),
        new Pair<>("sq", "Sprint Qualifying"),
        new Pair<>("race", "Race")
    );

    /** tsdb strLeague name -> in-app league. */
    public static final Map<String, League> leagueByName = MapsKt.mapOf(
        new Pair<>("english premier league", featuredLeagues.get(2)),
        new Pair<>("spanish la liga", featuredLeagues.get(3)),
        new Pair<>("italian serie a", featuredLeagues.get(4)),
        new Pair<>("german bundesliga", featuredLeagues.get(5)),
        new Pair<>("french ligue 1", featuredLeagues.get(6)),
        new Pair<>("mexican primera league", featuredLeagues.get(7)),
        new Pair<>("uefa champions league", featuredLeagues.get(8)),
        new Pair<>("wnba", featuredLeagues.get(0)),
        new Pair<>("american major league soccer", new League("soccer/usa.1", "MLS")),
        new Pair<>("nba", new League("basketball/nba", "NBA")),
        new Pair<>("ufc", new League("mma/ufc", "UFC")),
        new Pair<>("boxing", new League("boxing", "Boxing")),
        new Pair<>("formula 1", new League("racing/f1", "F1")),
        new Pair<>("nascar cup series", nascarPremier),
        new Pair<>("motogp", new League("motogp", "MotoGP")),
        new Pair<>("pfl", pfl),
        new Pair<>("professional fighters league", pfl),
        new Pair<>("bellator", new League("bellator", "Bellator")),
        new Pair<>("bellator mma", new League("bellator", "Bellator")),
        new Pair<>("one championship", new League("one", "ONE Championship")),
        new Pair<>("nascar xfinity series", nascarXfinity),
        new Pair<>("indycar series", new League("racing/irl", "IndyCar")),
        new Pair<>("english league championship", secondaryLeagues.get(0)),
        new Pair<>("scottish premier league", secondaryLeagues.get(1)),
        new Pair<>("dutch eredivisie", secondaryLeagues.get(2)),
        new Pair<>("portuguese primeira liga", secondaryLeagues.get(3)),
        new Pair<>("american nwsl", secondaryLeagues.get(4)),
        new Pair<>("uefa europa league", secondaryLeagues.get(5)),
        new Pair<>("uefa europa conference league", secondaryLeagues.get(6)),
        new Pair<>("brazilian serie a", secondaryLeagues.get(7)),
        new Pair<>("argentinian primera division", secondaryLeagues.get(8)),
        new Pair<>("turkish super lig", secondaryLeagues.get(9)),
        new Pair<>("belgian pro league", secondaryLeagues.get(10)),
        new Pair<>("saudi-arabian pro league", secondaryLeagues.get(11))
    );

    /** Title keywords per league, padded with spaces for whole-word matching. */
    public static final Map<String, List<String>> leagueKeywords = MapsKt.mapOf(
        new Pair<>("UFC", CollectionsKt.listOf(" ufc ")),
        new Pair<>("F1", CollectionsKt.listOf(" f1 ", " formula 1 ", " formula one ", " grand prix ")),
        new Pair<>("NASCAR", CollectionsKt.listOf(" nascar ")),
        new Pair<>("IndyCar", CollectionsKt.listOf(" indycar ", " indy car ", " ntt indycar ")),
        new Pair<>("PGA Tour", CollectionsKt.listOf(" pga ", " golf ")),
        new Pair<>("LPGA", CollectionsKt.listOf(" lpga ", " golf ")),
        new Pair<>("ATP", CollectionsKt.listOf(" atp ", " tennis ")),
        new Pair<>("WTA", CollectionsKt.listOf(" wta ", " tennis ")),
        new Pair<>("Boxing", CollectionsKt.listOf(" boxing ")),
        new Pair<>("NASCAR Xfinity", CollectionsKt.listOf(" xfinity ")),
        new Pair<>("PFL", CollectionsKt.listOf(" pfl ", " professional fighters league ")),
        new Pair<>("MotoGP", CollectionsKt.listOf(" motogp ", " moto gp ")),
        new Pair<>("Bellator", CollectionsKt.listOf(" bellator ")),
        new Pair<>("ONE Championship", CollectionsKt.listOf(" one championship ", " one fc "))
    );

    /**
     * Written with the same surrounding spaces as leagueKeywords and grouped by sport; a
     * multi-word phrase such as " open championship " only matches when its words are adjacent.
     */
    public static final List<String> majorEventKeywords = CollectionsKt.listOf(
        // tennis
        " us open ", " australian open ", " french open ", " roland garros ",
        " wimbledon ",
        // golf
        " the masters ", " ryder cup ", " pga championship ", " open championship ",
        // motorsport
        " daytona 500 ", " indy 500 ", " indianapolis 500 ", " monaco "
    );

    /** Common words in event titles. */
    public static final Set<String> lookaheadEventTitleFillerWords = SetsKt.setOf(
        "championship", "classic", "series", "grand", "international", "masters",
        "tournament", "united", "states", "cruises", "presented", "invitational"
    );

    /** Matches practice-session labels such as " p1 " or " practice 2 ". */
    public static final Regex practicePattern = new Regex(" (?:practice|fp|p) ?([1-3]) ");

    /** Fetches the ESPN scoreboard for a league path; the body is capped at 8 MiB. */
    public static final String fetchScoreboard(String path) throws IOException {
        Request.Builder builder = new Request.Builder();
        // The base URL can be overridden through the "espnBase" preference and otherwise falls
        // back to the public ESPN host; trimEnd strips any trailing slashes so the joined URL
        // never contains "//".
        String base = ((SharedPreferences) AppState.getStore().prefs)
            .getString("espnBase", "https://site.api.espn.com");
        // For path "soccer/eng.1" this gives base +
        // "/apis/site/v2/sports/soccer/eng.1/scoreboard"; the path is appended unencoded, so it
        // must already be URL-safe.
        builder.url(StringsKt.trimEnd(base, '/') + "/apis/site/v2/sports/" + path + "/scoreboard");
        Request req = builder.build();
        // try-with-resources closes the response and its body on every exit, including the
        // size-limit throw.
        try (Response r = httpClient.getValue().newCall(req).execute()) {
            // A non-2xx reply becomes an IOException carrying the status code, whereas
            // fetchDayEvents returns "" in that case.
            if (!r.isSuccessful()) {
                throw new IOException("HTTP " + r.code());
            }
            ResponseBody body = r.body();
            InputStream in = body.byteStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream(32768);
            // The body is copied in 32 KiB chunks; 8388608 is 8 × 1024 × 1024, the 8 MiB cap.
            byte[] buf = new byte[32768];
            long total = 0L;
            while (true) {
                int read = in.read(buf);
                if (read < 0) {
                    break;
                }
                // The running total is checked before the chunk is written, so a body one byte
                // over 8 MiB throws SizeLimitException without buffering that last chunk, while
                // a body of exactly 8 MiB is accepted.
                total += read;
                if (total > 8388608L) {
                    throw new SizeLimitException(8388608L);
                }
                out.write(buf, 0, read);
            }
            // Bytes are decoded as UTF-8 in one step after the loop, so a multi-byte character
            // split across two chunks still decodes correctly.
            return out.toString("UTF-8");
        }
    }

    /**
     * TheSportsDB eventsday feed for today and the given sport. Returns "" when
     * the response is unsuccessful or has no body; the body is capped at 8 MiB.
     */
    public static final String fetchDayEvents(String sport) throws IOException {
        // SimpleDateFormat uses the device's default time zone here, so "today" is the local
        // calendar date, while parseTsdbEvents reads the returned timestamps as UTC.
        String d = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        Request.Builder builder = new Request.Builder();
        // The sport is URL-encoded so spaces or symbols in it cannot break the query string; the
        // formatted date needs no encoding.
        builder.url("https://www.thesportsdb.com/api/v1/json/123/eventsday.php?d=" + d
            + "&s=" + URLEncoder.encode(sport, "UTF-8"));
        Request req = builder.build();
        try (Response r = httpClient.getValue().newCall(req).execute()) {
            // Starting from "" means an unsuccessful reply or a missing body returns an empty
            // string instead of throwing, and parseTsdbEvents treats that as no events; network
            // failures and the size cap still throw.
            String text = "";
            if (r.isSuccessful()) {
                ResponseBody body = r.body();
                if (body != null) {
                    InputStream in = body.byteStream();
                    ByteArrayOutputStream out = new ByteArrayOutputStream(32768);
                    byte[] buf = new byte[32768];
                    long total = 0L;
                    while (true) {
                        int read = in.read(buf);
                        if (read < 0) {
                            break;
                        }
                        // Same 8 MiB rule as fetchScoreboard: the total is tested before writing,
                        // so the excess chunk is never buffered.
                        total += read;
                        if (total > 8388608L) {
                            throw new SizeLimitException(8388608L);
                        }
                        out.write(buf, 0, read);
                    }
                    text = out.toString("UTF-8");
                }
            }
            return text;
        }
    }

    /** "yyyy-MM-dd'T'HH:mm'Z'" (seconds optional) -> epoch millis, 0 when unparseable. */
    public static long parseDateMillis(String s) {
        try {
            // The pattern is chosen by length: a value with minutes and the trailing 'Z' is 17
            // characters, and one with seconds is 20, so anything longer than 17 gets the seconds
            // pattern.
            DateFormat format = new SimpleDateFormat(
                s.length() > 17 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
            // Both patterns treat 'Z' as a literal letter rather than a zone, so without this line
            // the time would be read in the device's zone.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // DateFormat.parse(String) may stop before the end of the text, so characters after a
            // valid prefix do not cause a failure.
            return format.parse(s).getTime();
        } catch (Throwable e) {
            return 0L;
        }
    }

    /**
     * Collect distinct broadcaster names from {@code broadcasts[].names} and
     * {@code geoBroadcasts[].media.shortName}.
     */
    public static void collectBroadcasts(JSONObject parent, LinkedHashSet<String> networks) {
        // Names from broadcasts[] are added before those from geoBroadcasts[], and the
        // LinkedHashSet keeps first-seen order and drops repeats, so a network listed in both
        // appears once, at its broadcasts position.
        JSONArray broadcasts = parent.optJSONArray("broadcasts");
        if (broadcasts != null) {
            for (int i = 0; i < broadcasts.length(); i++) {
                JSONObject b = broadcasts.optJSONObject(i);
                if (b == null) continue;
                JSONArray names = b.optJSONArray("names");
                if (names == null) continue;
                for (int k = 0; k < names.length(); k++) {
                    String n = names.optString(k);
                    // Blank entries, which optString yields for missing or null items, are
                    // skipped.
                    if (!StringsKt.isBlank(n)) {
                        networks.add(n);
                    }
                }
            }
        }
        JSONArray geo = parent.optJSONArray("geoBroadcasts");
        if (geo != null) {
            for (int i = 0; i < geo.length(); i++) {
                JSONObject g = geo.optJSONObject(i);
                if (g == null) continue;
                JSONObject media = g.optJSONObject("media");
                if (media == null) continue;
                String n = media.optString("shortName");
                if (n != null && !StringsKt.isBlank(n)) {
                    networks.add(n);
                }
            }
        }
    }

    public static List<SportEvent> parseEvents(String body, League league) throws JSONException {
        // A body that is not a JSON object throws JSONException to the caller; only errors inside
        // a single event are swallowed below.
        JSONArray arr = new JSONObject(body).optJSONArray("events");
        if (arr == null) {
            return CollectionsKt.emptyList();
        }
        List<SportEvent> out = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject o = arr.getJSONObject(i);
                // A missing or unparseable date gives 0, which makes the event fail the startMs >
                // 0 check at the end and be dropped.
                long startMs = parseDateMillis(o.optString("date"));
                JSONObject status = o.optJSONObject("status");
                JSONObject statusType = status != null ? status.optJSONObject("type") : null;
                String state = statusType != null ? statusType.optString("state") : null;
                if (state == null) {
                    state = "";
                }
                // No status, or a blank state, counts as "pre", so an event without status data is
                // treated as not yet started.
                if (StringsKt.isBlank(state)) {
                    state = "pre";
                }
                JSONArray comps = o.optJSONArray("competitions");
                LinkedHashSet<String> networks = new LinkedHashSet<>();
                // makeupEndMs tracks the latest competition start, beginning at the event start,
                // and feeds the fallback end time below.
                long makeupEndMs = startMs;
                List<Session2> sessions = new ArrayList<>();
                String matchup = null;

                if (comps != null) {
                    for (int j = 0; j < comps.length(); j++) {
                        JSONObject c = comps.optJSONObject(j);
                        if (c == null) continue;
                        collectBroadcasts(c, networks);
                        long parsedMs = parseDateMillis(c.optString("date"));
                        // A competition without its own usable date takes the event's start, so it
                        // can never pull makeupEndMs below startMs.
                        long compMs = parsedMs > 0 ? parsedMs : startMs;
                        makeupEndMs = Math.max(makeupEndMs, compMs);
                        JSONObject cStatus = c.optJSONObject("status");
                        JSONObject cStatusType = cStatus != null ? cStatus.optJSONObject("type") : null;
                        String cState = cStatusType != null ? cStatusType.optString("state") : null;
                        if (cState == null) {
                            cState = "";
                        }
                        // For racing paths every competition is a candidate session; a type
                        // abbreviation "FP2" becomes Session(compMs, "Practice 2", cState), and
                        // sessions keep the feed's competition order.
                        if (league.path.startsWith("racing")) {
                            JSONObject type = c.optJSONObject("type");
                            if (type != null) {
                                String ab = type.optString("abbreviation");
                                if (ab != null) {
                                    String label = sessionNames.get(ab.toLowerCase(Locale.ROOT));
                                    if (label != null) {
                                        sessions.add(new Session2(compMs, label, cState));
                                    }
                                }
                            }
                        }
                        // Each MMA competition with at least two competitors overwrites matchup,
                        // so the last such competition in the array supplies the "A vs B" text.
                        if (league.path.startsWith("mma")) {
                            JSONArray cs = c.optJSONArray("competitors");
                            if (cs != null && cs.length() >= 2) {
                                matchup = athleteName(cs.getJSONObject(0)) + " vs " + athleteName(cs.getJSONObject(1));
                            }
                        }
                    }
                }
                List<Match> matches = new ArrayList<>();
                JSONArray groupings = o.optJSONArray("groupings");
                if (groupings != null) {
                    for (int g = 0; g < groupings.length(); g++) {
                        JSONObject grp = groupings.optJSONObject(g);
                        if (grp == null) continue;
                        JSONObject grouping = grp.optJSONObject("grouping");
                        String name = grouping != null ? grouping.optString("displayName") : null;
                        if (name == null) {
                            name = "";
                        }
                        // Only groupings whose displayName contains "Singles", ignoring case,
                        // yield Match rows; broadcasts are still collected from every competition
                        // inside them.
                        if (!StringsKt.contains(name, "Singles", true)) continue;
                        JSONArray comps2 = grp.optJSONArray("competitions");
                        if (comps2 == null) continue;
                        for (int k = 0; k < comps2.length(); k++) {
                            JSONObject c = comps2.optJSONObject(k);
                            if (c == null) continue;
                            collectBroadcasts(c, networks);
                            JSONArray cs = c.optJSONArray("competitors");
                            // A match needs two competitors with non-blank names; a missing date
                            // yields 0 and a missing state or round yields "", rather than
                            // dropping the match.
                            if (cs == null || cs.length() < 2) continue;
                            String p1 = athleteName(cs.getJSONObject(0));
                            String p2 = athleteName(cs.getJSONObject(1));
                            if (StringsKt.isBlank(p1) || StringsKt.isBlank(p2)) continue;
                            long dateMs = parseDateMillis(c.optString("date"));
                            JSONObject cStatus = c.optJSONObject("status");
                            JSONObject cStatusType = cStatus != null ? cStatus.optJSONObject("type") : null;
                            String cState = cStatusType != null ? cStatusType.optString("state") : null;
                            JSONObject round = c.optJSONObject("round");
                            String roundName = round != null ? round.optString("displayName") : null;
                            matches.add(new Match(
                                p1, p2,
                                dateMs,
                                cState == null ? "" : cState,
                                roundName == null ? "" : roundName
                            ));
                        }
                    }
                }
                // The full name is preferred, with shortName as the fallback when it is blank.
                String name = o.optString("name");
                if (StringsKt.isBlank(name)) {
                    name = o.optString("shortName");
                }
                String label = name;
                // An MMA event whose name lacks " vs" gets the matchup appended, e.g. "UFC Fight
                // Night" with matchup "A vs B" gives "UFC Fight Night: A vs B"; a name already
                // containing " vs" is left alone.
                if (league.path.startsWith("mma") && !StringsKt.contains(name, " vs", true) && matchup != null) {
                    label = name + ": " + matchup;
                }
                // endDate is used only when strictly after startMs; e.g. an event starting at
                // 18:00 whose last competition starts at 20:00 and has no usable endDate ends at
                // midnight.
                long parsedEndMs = parseDateMillis(o.optString("endDate"));
                // Without a usable endDate, an event runs 4 hours past its last competition.
                long endMs = parsedEndMs > startMs ? parsedEndMs : makeupEndMs + 4 * 3_600_000L;
                // Only events with a non-blank label and a positive start are kept, and networks
                // are cut to the first six in collection order.
                if (!StringsKt.isBlank(label) && startMs > 0) {
                    out.add(new SportEvent(
                        o.optString("id"), league, label,
                        startMs,
                        endMs,
                        state, CollectionsKt.take(networks, 6),
                        sessions, matches
                    ));
                }
            } catch (Throwable ignored) {
                // A malformed event is skipped.
            }
        }
        return out;
    }

    /**
     * Normalize one TheSportsDB feed into rows: a {@link Game} for team events
     * and a {@link SportEvent} for events without both teams.
     */
    public static List<Object> parseTsdbEvents(String body) {
        // A blank body, a body that is not a JSON object and one without an events array all yield
        // an empty list; unlike parseEvents, this method never throws for bad input.
        if (StringsKt.isBlank(body)) {
            return CollectionsKt.emptyList();
        }
        JSONArray arr;
        try {
            arr = new JSONObject(body).optJSONArray("events");
        } catch (Throwable e) {
            arr = null;
        }
        if (arr == null) {
            return CollectionsKt.emptyList();
        }
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < arr.length(); i++) {
            try {
                JSONObject o = arr.getJSONObject(i);
                // Lookup is by the lowercased strLeague, matching leagueByName's lowercase keys;
                // events from any other league are dropped.
                League league = leagueByName.get(o.optString("strLeague").toLowerCase(Locale.ROOT));
                if (league == null) continue;
                // strTimestamp is "yyyy-MM-dd'T'HH:mm:ss" (no zone); its first
                // 19 characters are parsed as UTC.
                String ts = StringsKt.take(o.optString("strTimestamp"), 19);
                long startMs;
                try {
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                    startMs = format.parse(ts).getTime();
                } catch (Throwable e) {
                    startMs = 0L;
                }
                // A missing or unparseable timestamp gives 0, and the event is skipped.
                if (startMs <= 0) continue;
                String statusTxt = o.optString("strStatus");
                String state;
                // Status text maps to a state: text starting with "FT" or containing "Finished",
                // "Postponed" or "Cancel" is "post", "NS", "Not Started" or blank is "pre", and any
                // other text, such as "HT", is "in".
                if (statusTxt.startsWith("FT") || StringsKt.contains(statusTxt, "Finished", true)
                        || StringsKt.contains(statusTxt, "Postponed", true)
                        || StringsKt.contains(statusTxt, "Cancel", true)) {
                    state = "post";
                } else if (!StringsKt.isBlank(statusTxt) && !statusTxt.equalsIgnoreCase("NS")
                        && !statusTxt.equalsIgnoreCase("Not Started")) {
                    state = "in";
                } else {
                    state = "pre";
                }
                String home = o.optString("strHomeTeam");
                // The feed can send the literal text "null" for a missing team, so it is treated
                // like a blank value.
                if (StringsKt.isBlank(home) || home.equals("null")) {
                    home = null;
                }
                String away = o.optString("strAwayTeam");
                if (StringsKt.isBlank(away) || away.equals("null")) {
                    away = null;
                }
                // Only when both teams are present does the event become a Game; its id is "tsdb"
                // followed by idEvent, the same form the SportEvent branch uses.
                if (home != null && away != null) {
                    out.add(new Game(
                        "tsdb" + o.optString("idEvent"), league, state,
                        "", 0, "", startMs,
                        buildTeam(home, o.optString("idHomeTeam"), o.optString("intHomeScore")),
                        buildTeam(away, o.optString("idAwayTeam"), o.optString("intAwayScore"))
                    ));
                } else {
                    // An event without both teams keeps its own title; "UFC 300 Name"
                    // becomes "UFC 300: Name".
                    String trimmed = StringsKt.trim((CharSequence) o.optString("strEvent")).toString();
                    // The lookahead blocks a match when a colon follows the space, and a title
                    // already written "UFC 300: Name" has no space right after the number, so it
                    // stays unchanged; only a title starting with "UFC" and a number is affected.
                    String title = Pattern.compile("^(UFC \\d+) (?!:)").matcher(trimmed).replaceAll("$1: ");
                    if (!StringsKt.isBlank(title)) {
                        // These events carry no broadcast, session or match data, and their end is
                        // fixed at 6 hours after the start.
                        out.add(new SportEvent(
                            "tsdb" + o.optString("idEvent"), league, title,
                            startMs, startMs + 6 * 3_600_000L, state,
                            CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
                        ));
                    }
                }
            } catch (Throwable ignored) {
                // A malformed event is skipped.
            }
        }
        return out;
    }

    // TheSportsDB sends the text "null" for a missing score.
    public static final TeamScore buildTeam(String abbr, String logo, String score) {
        // shortName is the first three characters uppercased, e.g. "Rovers" becomes "ROV"; a name
        // shorter than three characters is kept whole.
        String shortName = StringsKt.take(abbr, 3).toUpperCase(Locale.ROOT);
        // A score of "null" and an empty score both end up as "", so an unplayed game shows no
        // score.
        if (score.equals("null")) {
            score = null;
        }
        return new TeamScore(logo, abbr, abbr, shortName, abbr, score == null ? "" : score);
    }

    /** Display name of a competitor's athlete, or of its team when there is no athlete. */
    public static String athleteName(JSONObject competitor) {
        // The athlete object is preferred and the team object is the fallback, so team-based
        // competitions still get a name.
        JSONObject who = competitor.optJSONObject("athlete");
        if (who == null) {
            who = competitor.optJSONObject("team");
        }
        String name = null;
        if (who != null) {
            name = who.optString("displayName");
            if (StringsKt.isBlank(name)) {
                name = who.optString("shortName");
            }
        }
        // Returns "" when neither object nor any name exists, which parseEvents treats as a
        // missing player.
        return name == null ? "" : name;
    }
}
