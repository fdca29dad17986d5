/*
 * Downloads sports schedules from an ESPN-style scoreboard API and from TheSportsDB's daily-events
 * endpoint, and turns their JSON into SportEvent and Game objects tagged with League values.
 * fetchScoreboard and fetchDailyEvents only return raw response bodies. parseEvents and
 * parseTsdbEvents convert those bodies, and both rely on the shared helpers parseTime,
 * collectBroadcasts, athleteName and buildTeam. Static tables hold the leagues, and tsdbLeagues
 * maps TheSportsDB league names onto the same League instances, so both sources tag their results
 * with identical objects. The class also holds keyword tables, a session regex, caches, state
 * flows and a refreshing flag as static state shared by every caller.
 */
package app.epg;

import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import requests.RequestBuilder;
import components.ComponentBuilder;
import collections.EmptyList;
import collections.ListBuilder;
import collections.ListUtils;
import collections.MapFactory;
import collections.SetBuilder;
import core.ErrorLogger;
import core.FailureResult;
import core.Pair2;
import cards.CardsKt;
import intrinsics.Intrinsics;
import app.imagecache.ServiceFactory;
import app.media.UtilsKt;
import app.sports.SportsScreenKt;
import responses.ResponseBody;
import text.Regex;
import text.StringUtils;
import text.StringUtils2;
import flow.ProviderFactory;
import flow.StateFlow;
import httpclient.HttpClient;
import httpclient.HttpResponse;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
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
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SportsFeed {

    /**
     * These leagues are fields rather than locals of the static block because that block reuses
     * them by reference. pgaTour, atpTour and wtaTour appear in individualSportLeagues, while the
     * NASCAR and PFL entries appear in both individualSportLeagues and tsdbLeagues.
     */
    public static final League pgaTour = new League("golf/pga", "PGA Tour");
    public static final League atpTour = new League("tennis/atp", "ATP");
    public static final League wtaTour = new League("tennis/wta", "WTA");
    public static final League nascarPremier = new League("racing/nascar-premier", "NASCAR");
    public static final League nascarSecondary = new League("racing/nascar-secondary", "NASCAR Xfinity");
    public static final League pfl = new League("mma/pfl", "PFL");
    /**
     * Assigned in the static block because its list mixes these fields with leagues that exist
     * only as locals there, such as the UFC, F1, IndyCar and LPGA instances.
     */
    public static final List individualSportLeagues;
    /**
     * Order matters: tsdbLeagues picks entries by index, for example index 2 for "english premier
     * league" and index 0 for "wnba". Inserting or reordering entries silently remaps TheSportsDB
     * results. Index 1, women's college basketball, has no TheSportsDB mapping.
     */
    public static final List supportedLeagues = ListBuilder.listOf(new League[]{
            new League("basketball/wnba", "WNBA"),
            new League("basketball/womens-college-basketball", "Women's College Basketball"),
            new League("soccer/eng.1", "Premier League"),
            new League("soccer/esp.1", "La Liga"),
            new League("soccer/ita.1", "Serie A"),
            new League("soccer/ger.1", "Bundesliga"),
            new League("soccer/fra.1", "Ligue 1"),
            new League("soccer/mex.1", "Liga MX"),
            new League("soccer/uefa.champions", "Champions League")
    });
    /**
     * tsdbLeagues also picks from this list by index, using indices 0 through 11. FA Cup, Carabao
     * Cup, Concacaf Champions Cup and College Hockey (indices 12 to 15) are reachable only by
     * path, never from TheSportsDB data.
     */
    public static final List otherLeagues = ListBuilder.listOf(new League[]{
            new League("soccer/eng.2", "EFL Championship"),
            new League("soccer/sco.1", "Scottish Premiership"),
            new League("soccer/ned.1", "Eredivisie"),
            new League("soccer/por.1", "Primeira Liga"),
            new League("soccer/usa.nwsl", "NWSL"),
            new League("soccer/uefa.europa", "Europa League"),
            new League("soccer/uefa.europa.conf", "Conference League"),
            new League("soccer/bra.1", "Brasileir\u00e3o"),
            new League("soccer/arg.1", "Liga Profesional"),
            new League("soccer/tur.1", "S\u00fcper Lig"),
            new League("soccer/bel.1", "Belgian Pro League"),
            new League("soccer/ksa.1", "Saudi Pro League"),
            new League("soccer/eng.fa", "FA Cup"),
            new League("soccer/eng.league_cup", "Carabao Cup"),
            new League("soccer/concacaf.champions", "Concacaf Champions Cup"),
            new League("hockey/mens-college-hockey", "College Hockey")
    });

    /**
     * Two separate StateFlow instances, each starting with the empty list. Values written to one
     * are not seen through the other.
     */
    public static final StateFlow emptyList = ProviderFactory.create(EmptyList.INSTANCE);

    public static final StateFlow defaultEmptyList = ProviderFactory.create(EmptyList.INSTANCE);

    /**
     * Lazily built client whose value is fetched through getValue() in both fetch methods, so
     * construction waits until the first request. backupHttpClient below is built the same way
     * from a different factory argument.
     */
    public static final ErrorLogger httpClient = SportsScreenKt.lazyWith(new ServiceFactory(2));

    /**
     * Plain HashMaps held statically, so every caller shares their entries and they get no
     * synchronization of their own.
     */
    public static final HashMap eventCache = new HashMap();
    public static final HashMap athleteCache = new HashMap();
    public static final HashMap scoreCache = new HashMap();

    /**
     * volatile, so a change made on one thread is visible to reads on other threads without a
     * lock. It does not make check-then-set sequences atomic.
     */
    public static volatile boolean refreshing = false;

    public static final ErrorLogger backupHttpClient = SportsScreenKt.lazyWith(new ServiceFactory(3));

    /**
     * Keyed by the sport segment that starts a league path, for example "soccer" from
     * "soccer/eng.1". Only four sports have a display name here.
     */
    public static final Object sportNames = MapFactory.mapOf(
            new Pair2("soccer", "Soccer"),
            new Pair2("basketball", "Basketball"),
            new Pair2("mma", "Fighting"),
            new Pair2("racing", "Motorsport")
    );

    /**
     * parseEvents looks this up with the lower-cased competition type abbreviation, so "FP1"
     * becomes "fp1" and then "Practice 1". Both "ss" and "sq" give "Sprint Qualifying". Any
     * abbreviation missing here produces no Session at all.
     */
    public static final Object racingSessionNames = MapFactory.mapOf(
            new Pair2("fp1", "Practice 1"),
            new Pair2("fp2", "Practice 2"),
            new Pair2("fp3", "Practice 3"),
            new Pair2("qual", "Qualifying"),
            new Pair2("sprint", "Sprint"),
            new Pair2("ss", "Sprint Qualifying"),
            new Pair2("sq", "Sprint Qualifying"),
            new Pair2("race", "Race")
    );

    // Lower-cased TheSportsDB league names mapped to the matching leagues
    public static final Object tsdbLeagues;

    static {
        // These League objects exist only as locals. They are reachable only through
        // individualSportLeagues or tsdbLeagues. LPGA appears only in the former; Boxing, MotoGP,
        // Bellator and ONE Championship appear only in the latter.
        League ufc = new League("mma/ufc", "UFC");
        League formulaOne = new League("racing/f1", "F1");
        League indycar = new League("racing/irl", "IndyCar");
        League lpgaTour = new League("golf/lpga", "LPGA");
        League boxing = new League("boxing", "Boxing");
        League motoGp = new League("motogp", "MotoGP");
        League bellator = new League("bellator", "Bellator");
        League oneChampionship = new League("one", "ONE Championship");
        // Collects the leagues whose events involve individual competitors rather than two teams,
        // reusing the same instances that tsdbLeagues maps to.
        individualSportLeagues = ListBuilder.listOf(new League[]{
                ufc,
                formulaOne,
                nascarPremier,
                nascarSecondary,
                indycar,
                pgaTour,
                lpgaTour,
                atpTour,
                wtaTour,
                pfl
        });
        // Keys must be lower case and match exactly: parseTsdbEvents lower-cases strLeague with
        // Locale.ROOT and uses it as the lookup key. Several aliases point to one League, such as
        // "pfl" and "professional fighters league". MLS and NBA exist only as objects built inline
        // here.
        tsdbLeagues = MapFactory.mapOf(
                new Pair2("english premier league", supportedLeagues.get(2)),
                new Pair2("spanish la liga", supportedLeagues.get(3)),
                new Pair2("italian serie a", supportedLeagues.get(4)),
                new Pair2("german bundesliga", supportedLeagues.get(5)),
                new Pair2("french ligue 1", supportedLeagues.get(6)),
                new Pair2("mexican primera league", supportedLeagues.get(7)),
                new Pair2("uefa champions league", supportedLeagues.get(8)),
                new Pair2("wnba", supportedLeagues.get(0)),
                new Pair2("american major league soccer", new League("soccer/usa.1", "MLS")),
                new Pair2("nba", new League("basketball/nba", "NBA")),
                new Pair2("ufc", ufc),
                new Pair2("boxing", boxing),
                new Pair2("formula 1", formulaOne),
                new Pair2("nascar cup series", nascarPremier),
                new Pair2("motogp", motoGp),
                new Pair2("pfl", pfl),
                new Pair2("professional fighters league", pfl),
                new Pair2("bellator", bellator),
                new Pair2("bellator mma", bellator),
                new Pair2("one championship", oneChampionship),
                new Pair2("nascar xfinity series", nascarSecondary),
                new Pair2("indycar series", indycar),
                new Pair2("english league championship", otherLeagues.get(0)),
                new Pair2("scottish premier league", otherLeagues.get(1)),
                new Pair2("dutch eredivisie", otherLeagues.get(2)),
                new Pair2("portuguese primeira liga", otherLeagues.get(3)),
                new Pair2("american nwsl", otherLeagues.get(4)),
                new Pair2("uefa europa league", otherLeagues.get(5)),
                new Pair2("uefa europa conference league", otherLeagues.get(6)),
                new Pair2("brazilian serie a", otherLeagues.get(7)),
                new Pair2("argentinian primera division", otherLeagues.get(8)),
                new Pair2("turkish super lig", otherLeagues.get(9)),
                new Pair2("belgian pro league", otherLeagues.get(10)),
                new Pair2("saudi-arabian pro league", otherLeagues.get(11))
        );
    }

    /**
     * Keyed by league display name. Each keyword is padded with a space on both sides, so matching
     * against space-padded, lower-cased text hits whole words only: " atp " matches the word atp,
     * not a longer word containing it. " golf " and " tennis " are shared by two leagues each.
     */
    public static final Object leagueKeywords = MapFactory.mapOf(
            new Pair2("UFC", CardsKt.listOf(" ufc ")),
            new Pair2("F1", ListBuilder.listOf(new String[]{" f1 ", " formula 1 ", " formula one ", " grand prix "})),
            new Pair2("NASCAR", CardsKt.listOf(" nascar ")),
            new Pair2("IndyCar", ListBuilder.listOf(new String[]{" indycar ", " indy car ", " ntt indycar "})),
            new Pair2("PGA Tour", ListBuilder.listOf(new String[]{" pga ", " golf "})),
            new Pair2("LPGA", ListBuilder.listOf(new String[]{" lpga ", " golf "})),
            new Pair2("ATP", ListBuilder.listOf(new String[]{" atp ", " tennis "})),
            new Pair2("WTA", ListBuilder.listOf(new String[]{" wta ", " tennis "})),
            new Pair2("Boxing", CardsKt.listOf(" boxing ")),
            new Pair2("NASCAR Xfinity", CardsKt.listOf(" xfinity ")),
            new Pair2("PFL", ListBuilder.listOf(new String[]{" pfl ", " professional fighters league "})),
            new Pair2("MotoGP", ListBuilder.listOf(new String[]{" motogp ", " moto gp "})),
            new Pair2("Bellator", CardsKt.listOf(" bellator ")),
            new Pair2("ONE Championship", ListBuilder.listOf(new String[]{" one championship ", " one fc "}))
    );

    /**
     * Uses the same space padding as leagueKeywords, so each phrase matches only as whole words
     * within padded text.
     */
    public static final List majorEventKeywords = ListBuilder.listOf(new String[]{
            " us open ", " australian open ", " french open ", " roland garros ",
            " wimbledon ", " the masters ", " ryder cup ", " pga championship ",
            " open championship ", " daytona 500 ", " indy 500 ", " indianapolis 500 ", " monaco "
    });

    /**
     * Stored in lower case, so a lookup has to lower-case each word first to get a hit.
     */
    public static final Set ignoredLeagueWords = SetBuilder.setOf(new String[]{
                    "championship", "classic", "series", "grand", "international",
                    "masters", "tournament", "united", "states", "cruises",
                    "presented", "invitational"
            }
    );

    /**
     * Needs a space on both sides and captures the session digit 1 to 3 in group 1. For example, "
     * practice 2 ", " fp1 " and " p 3 " each capture their digit, while " fp4 " does not match.
     */
    public static final Regex practiceSessionRegex = new Regex(" (?:practice|fp|p) ?([1-3]) ");

    /**
     * Returns the raw scoreboard body for a league path such as "soccer/eng.1", or throws
     * IOException on a non-success status. The base comes from the "espnBase" preference; trailing
     * slashes are trimmed before "/apis/site/v2/sports/" is appended, so a base ending in "/"
     * gives no double slash. ChannelRepository's store must be available, since requireStore() is
     * called first.
     */
    public static String fetchScoreboard(String str) throws IOException {
        RequestBuilder requestBuilder = new RequestBuilder();
        ChannelRepository channelRepository = ChannelRepository.instance;
        // getString returns the given default when the key is absent, so a stored override
        // replaces the public default host.
        String str2 = ((SharedPreferences) ChannelRepository.requireStore().preferences).getString("espnBase", "https://site.api.espn.com");
        Intrinsics.checkNotNull(str2);
        requestBuilder.url(StringUtils.trimEnd(str2, '/') + "/apis/site/v2/sports/" + str + "/scoreboard");
        ComponentBuilder request = requestBuilder.build();
        HttpClient httpClient2 = (HttpClient) httpClient.getValue();
        HttpResponse response = httpClient2.newCall(request).execute();
        String body;
        // The body is read inside the try while the response is still open. On failure,
        // closeFinally gets the throwable before it is rethrown. On success,
        // closeFinally(response, null) runs after the try, so the response is closed on both
        // paths.
        try {
            // A non-success status becomes an IOException such as "HTTP 404", so callers see a
            // failure instead of passing an error page to the JSON parser.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code);
            }
            ResponseBody responseBody = response.body;
            Intrinsics.checkNotNull(responseBody);
            body = responseBody.string();
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                UtilsKt.closeFinally(response, e);
            }
        }
        UtilsKt.closeFinally(response, null);
        return body;
    }

    /**
     * Returns today's TheSportsDB events for one sport name, or "" when the status is not
     * successful or there is no body. The date is formatted in the device's default time zone,
     * because no zone is set on this SimpleDateFormat. The sport is URL-encoded, so a space
     * becomes "+".
     */
    public static String fetchDailyEvents(String str) throws UnsupportedEncodingException {
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url("https://www.thesportsdb.com/api/v1/json/123/eventsday.php?d=" + format + "&s=" + URLEncoder.encode(str, "UTF-8"));
        ComponentBuilder request = requestBuilder.build();
        HttpClient httpClient2 = (HttpClient) httpClient.getValue();
        HttpResponse response = httpClient2.newCall(request).execute();
        String str2;
        try {
            // Unlike fetchScoreboard, a failed status is not an error here. The empty string flows
            // into parseTsdbEvents, which returns an empty list for blank input.
            String body = response.isSuccessful() && response.body != null ? response.body.string() : null;
            str2 = body == null ? "" : body;
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                UtilsKt.closeFinally(response, e);
            }
        }
        UtilsKt.closeFinally(response, null);
        return str2;
    }

    /**
     * Converts an ISO-style UTC timestamp to epoch milliseconds, returning 0 on any failure. The
     * pattern depends on length: the 17-character form yyyy-MM-ddTHH:mmZ uses the minutes pattern,
     * and the 20-character form with seconds uses the seconds pattern. Callers treat values of 0
     * or less as missing.
     */
    public static long parseTime(String str) {
        Object result;
        try {
            // An empty or malformed string makes parse throw, and the catch path below turns that
            // into 0.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(str.length() > 17 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date parse = simpleDateFormat.parse(str);
            Intrinsics.checkNotNull(parse);
            result = Long.valueOf(parse.getTime());
        } catch (Throwable th) {
            result = b_2.w(th);
        }
        // Any FailureResult from the catch path is replaced with 0, so the cast to Long below
        // always sees a number.
        if (result instanceof FailureResult) {
            result = 0L;
        }
        return (Long) result;
    }

    /**
     * Adds broadcast names from a competition to the caller's ordered set. It first takes every
     * non-blank entry of each broadcasts[].names array, then each non-blank
     * geoBroadcasts[].media.shortName. Because the set is a LinkedHashSet, a name seen twice is
     * kept once, in the position where it first appeared.
     */
    public static void collectBroadcasts(JSONObject jSONObject, LinkedHashSet set) {
        String optString;
        String shortName;
        JSONArray optJSONArray = jSONObject.optJSONArray("broadcasts");
        if (optJSONArray != null) {
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                if (optJSONObject != null) {
                    JSONArray optJSONArray2 = optJSONObject.optJSONArray("names");
                    if (optJSONArray2 != null) {
                        int length2 = optJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            String optString2 = optJSONArray2.optString(i2);
                            Intrinsics.checkNotNull(optString2);
                            // Blank names are dropped, so the set only ever gains non-blank
                            // strings.
                            if (!StringUtils.isBlank(optString2)) {
                                optString = optString2;
                            } else {
                                optString = null;
                            }
                            if (optString != null) {
                                set.add(optString);
                            }
                        }
                    }
                }
            }
        }
        JSONArray optJSONArray3 = jSONObject.optJSONArray("geoBroadcasts");
        if (optJSONArray3 != null) {
            int length3 = optJSONArray3.length();
            for (int i3 = 0; i3 < length3; i3++) {
                JSONObject optJSONObject2 = optJSONArray3.optJSONObject(i3);
                if (optJSONObject2 != null) {
                    JSONObject optJSONObject3 = optJSONObject2.optJSONObject("media");
                    if (optJSONObject3 != null && (shortName = optJSONObject3.optString("shortName")) != null) {
                        if (StringUtils.isBlank(shortName)) {
                            shortName = null;
                        }
                        if (shortName != null) {
                            set.add(shortName);
                        }
                    }
                }
            }
        }
    }

    /**
     * Parses a scoreboard body into SportEvents for the given league. An invalid top-level
     * document throws JSONException; a missing "events" array gives an empty list. Each event is
     * parsed inside its own try, so a malformed event is skipped while the rest are still
     * returned. An event is kept only when it has a non-blank name and a start time above 0.
     */
    public static List parseEvents(String str, League league) throws JSONException {
        Intrinsics.checkNotNullParameter(str, "json");
        Intrinsics.checkNotNullParameter(league, "l");
        JSONArray optJSONArray = new JSONObject(str).optJSONArray("events");
        if (optJSONArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int length = optJSONArray.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject statusType;
                JSONObject jSONObject = optJSONArray.getJSONObject(i);
                // A missing "date" yields "", which parseTime turns into 0, and the event is then
                // dropped by the check near the end of the loop.
                String optString = jSONObject.optString("date");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                long parseTime = parseTime(optString);
                JSONObject optJSONObject = jSONObject.optJSONObject("status");
                String optString2 = (optJSONObject == null || (statusType = optJSONObject.optJSONObject("type")) == null) ? null : statusType.optString("state");
                if (optString2 == null) {
                    optString2 = "";
                }
                // A missing or blank state defaults to "pre". Competition-level states below get
                // no such default and can stay "".
                if (StringUtils.isBlank(optString2)) {
                    optString2 = "pre";
                }
                JSONArray optJSONArray2 = jSONObject.optJSONArray("competitions");
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                ArrayList arrayList2 = new ArrayList();
                // The league path prefix decides which extras are collected: paths starting with
                // "racing" produce Sessions, and paths starting with "mma" produce a matchup
                // string.
                String str2 = league.path;
                // Starts at the event start and rises to the latest competition time, for use as
                // the base for the default end time.
                long parseTime2 = parseTime;
                String str3 = null;
                if (optJSONArray2 != null) {
                    try {
                        int length2 = optJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            JSONObject optJSONObject2 = optJSONArray2.optJSONObject(i2);
                            if (optJSONObject2 != null) {
                                collectBroadcasts(optJSONObject2, linkedHashSet);
                                String optString3 = optJSONObject2.optString("date");
                                Intrinsics.checkNotNullExpressionValue(optString3, "optString(...)");
                                Long parseTime3 = parseTime(optString3);
                                // A non-positive competition time counts as missing, so that
                                // competition is timed at the event start instead.
                                if (parseTime3 <= 0) {
                                    parseTime3 = null;
                                }
                                // Competitions without a valid date fall back to the event start
                                long sessionTime = parseTime3 != null ? parseTime3.longValue() : parseTime;
                                // Worked case: an event starting at T with competitions at T and
                                // T+2h leaves j at T+2h, so without an endDate the event ends at
                                // T+6h.
                                parseTime2 = Math.max(parseTime2, sessionTime);
                                JSONObject optJSONObject3 = optJSONObject2.optJSONObject("status");
                                String optString4 = (optJSONObject3 == null || (statusType = optJSONObject3.optJSONObject("type")) == null) ? null : statusType.optString("state");
                                if (optString4 == null) {
                                    optString4 = "";
                                }
                                // Only competitions whose type abbreviation is in
                                // racingSessionNames become Sessions, in the order they appear in
                                // the JSON.
                                if (StringUtils2.startsWith(str2, "racing", false)) {
                                    JSONObject optJSONObject4 = optJSONObject2.optJSONObject("type");
                                    String abbreviation;
                                    if (optJSONObject4 != null && (abbreviation = optJSONObject4.optString("abbreviation")) != null) {
                                        String lowerCase = abbreviation.toLowerCase(Locale.ROOT);
                                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                        String sessionName = (String) ((Map) racingSessionNames).get(lowerCase);
                                        if (sessionName != null) {
                                            arrayList2.add(new Session(sessionTime, sessionName, optString4));
                                        }
                                    }
                                }
                                // Each competition with at least two competitors overwrites str3,
                                // so the last such competition supplies the matchup. Blank athlete
                                // names are not filtered here and can give text like " vs B".
                                if (StringUtils2.startsWith(str2, "mma", false)) {
                                    JSONArray optJSONArray3 = optJSONObject2.optJSONArray("competitors");
                                    if (optJSONArray3 != null && optJSONArray3.length() >= 2) {
                                        JSONObject jSONObject2 = optJSONArray3.getJSONObject(0);
                                        Intrinsics.checkNotNullExpressionValue(jSONObject2, "getJSONObject(...)");
                                        String athleteName = athleteName(jSONObject2);
                                        JSONObject jSONObject3 = optJSONArray3.getJSONObject(1);
                                        Intrinsics.checkNotNullExpressionValue(jSONObject3, "getJSONObject(...)");
                                        str3 = athleteName + " vs " + athleteName(jSONObject3);
                                    }
                                }
                            }
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                long j = parseTime2;
                ArrayList arrayList3 = new ArrayList();
                // Only groupings whose displayName contains "Singles", ignoring case, are read;
                // other groupings contribute neither matches nor broadcasts.
                JSONArray optJSONArray4 = jSONObject.optJSONArray("groupings");
                if (optJSONArray4 != null) {
                    int length3 = optJSONArray4.length();
                    for (int i3 = 0;
                            i3 < length3; i3++) {
                        JSONObject optJSONObject5 = optJSONArray4.optJSONObject(i3);
                        if (optJSONObject5 != null) {
                            JSONObject optJSONObject6 = optJSONObject5.optJSONObject("grouping");
                            String optString5 = optJSONObject6 != null ? optJSONObject6.optString("displayName") : null;
                            if (optString5 == null) {
                                optString5 = "";
                            }
                            if (StringUtils.contains(optString5, "Singles", true)) {
                                JSONArray optJSONArray5 = optJSONObject5.optJSONArray("competitions");
                                if (optJSONArray5 != null) {
                                    int length4 = optJSONArray5.length();
                                    for (int i4 = 0; i4 < length4; i4++) {
                                        JSONObject optJSONObject7 = optJSONArray5.optJSONObject(i4);
                                        if (optJSONObject7 != null) {
                                            // Broadcasts from singles competitions go into the
                                            // same set as those from top-level competitions, so
                                            // both share the cap of six applied below.
                                            collectBroadcasts(optJSONObject7, linkedHashSet);
                                            JSONArray optJSONArray6 = optJSONObject7.optJSONArray("competitors");
                                            if (optJSONArray6 != null && optJSONArray6.length() >= 2) {
                                                JSONObject jSONObject4 = optJSONArray6.getJSONObject(0);
                                                Intrinsics.checkNotNullExpressionValue(jSONObject4, "getJSONObject(...)");
                                                String athleteName2 = athleteName(jSONObject4);
                                                JSONObject jSONObject5 = optJSONArray6.getJSONObject(1);
                                                Intrinsics.checkNotNullExpressionValue(jSONObject5, "getJSONObject(...)");
                                                String athleteName3 = athleteName(jSONObject5);
                                                // A Match is added only when both competitor names
                                                // are non-blank. Its time can still be 0 when the
                                                // competition date is missing or unparsable.
                                                if (!StringUtils.isBlank(athleteName2) && !StringUtils.isBlank(athleteName3)) {
                                                    String optString6 = optJSONObject7.optString("date");
                                                    Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                                                    long parseTime4 = parseTime(optString6);
                                                    JSONObject optJSONObject8 = optJSONObject7.optJSONObject("status");
                                                    String optString7 = (optJSONObject8 == null || (statusType = optJSONObject8.optJSONObject("type")) == null) ? null : statusType.optString("state");
                                                    if (optString7 == null) {
                                                        optString7 = "";
                                                    }
                                                    JSONObject optJSONObject9 = optJSONObject7.optJSONObject("round");
                                                    String optString8 = optJSONObject9 != null ? optJSONObject9.optString("displayName") : null;
                                                    if (optString8 == null) {
                                                        optString8 = "";
                                                    }
                                                    arrayList3.add(new Match(athleteName2, athleteName3, parseTime4, optString7, optString8));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // A blank "name" falls back to "shortName", which may itself be blank. In that
                // case the event is dropped below.
                String optString9 = jSONObject.optString("name");
                if (StringUtils.isBlank(optString9)) {
                    optString9 = jSONObject.optString("shortName");
                }
                if (StringUtils2.startsWith(str2, "mma", false)) {
                    Intrinsics.checkNotNull(optString9);
                    // The matchup is appended only when the name lacks " vs" in any case. For
                    // example, "Fight Night" with "A vs B" becomes "Fight Night: A vs B", while a
                    // name already containing "A vs B" stays as it is.
                    if (!StringUtils.contains(optString9, " vs", true) && str3 != null) {
                        optString9 = optString9 + ": " + str3;
                    }
                }
                // endDate is trusted only when it is strictly later than the start. An equal or
                // earlier value, including the 0 returned for a missing date, falls to the
                // default; both branches of that default add 14,400,000 ms.
                String optString10 = jSONObject.optString("endDate");
                Intrinsics.checkNotNullExpressionValue(optString10, "optString(...)");
                long parseTime5 = parseTime(optString10);
                Long l = parseTime5;
                if (parseTime5 <= parseTime) {
                    l = null;
                }
                // Without a usable end date the event ends four hours after its last competition
                long longValue = l != null ? l.longValue() : StringUtils2.startsWith(str2, "mma", false) ? j + 14400000 : j + 14400000;
                Intrinsics.checkNotNull(optString9);
                // The start time must be positive because parseTime returns 0 on failure; a 0
                // start would place the event at the epoch.
                if (!StringUtils.isBlank(optString9) && parseTime > 0) {
                    String optString11 = jSONObject.optString("id");
                    Intrinsics.checkNotNullExpressionValue(optString11, "optString(...)");
                    // Broadcasts are cut to the first six in insertion order, with top-level
                    // competitions coming before singles groupings.
                    arrayList.add(new SportEvent(optString11, league, optString9, parseTime, longValue, optString2, ListUtils.take(linkedHashSet, 6), arrayList2, arrayList3));
                }
            } catch (Throwable e2) {
                b_2.w(e2);
            }
        }
        return arrayList;
    }

    /**
     * Parses a TheSportsDB daily-events body into a mixed list of Game and SportEvent objects.
     * Blank input, unparsable JSON or a missing "events" array all give an empty list, so this
     * method never throws for a bad document. An event is skipped when its league is not in
     * tsdbLeagues, when its time does not parse, or when it throws while being read.
     */
    public static List parseTsdbEvents(String str) {
        JSONArray jSONArray;
        if (StringUtils.isBlank(str)) {
            return EmptyList.INSTANCE;
        }
        Object result;
        try {
            result = new JSONObject(str).optJSONArray("events");
        } catch (Throwable th) {
            result = b_2.w(th);
        }
        if (result instanceof FailureResult) {
            jSONArray = null;
        } else {
            jSONArray = (JSONArray) result;
        }
        if (jSONArray == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Object leagues = tsdbLeagues;
                String optString = jSONObject.optString("strLeague");
                Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                String lowerCase = optString.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                // A league name missing from tsdbLeagues leaves league null, and the event is
                // skipped before any other field is read.
                League league = (League) ((Map) leagues).get(lowerCase);
                if (league == null) {
                    continue;
                }
                String optString2 = jSONObject.optString("strTimestamp");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                // Only the first 19 characters are parsed as yyyy-MM-ddTHH:mm:ss in UTC, so any
                // trailing offset or fraction is ignored rather than applied.
                String timestamp = StringUtils.take(optString2, 19);
                Object parsed;
                try {
                    Locale locale = Locale.US;
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    Date parse = simpleDateFormat.parse(timestamp);
                    Intrinsics.checkNotNull(parse);
                    parsed = Long.valueOf(parse.getTime());
                } catch (Throwable th2) {
                    parsed = b_2.w(th2);
                }
                if (parsed instanceof FailureResult) {
                    parsed = 0L;
                }
                long longValue = (Long) parsed;
                if (longValue <= 0) {
                    continue;
                }
                // Status mapping: text ending in "FT" or containing "Finished" (ignoring case)
                // gives "post", blank text or "NS" gives "pre", and any other non-blank text gives
                // "in".
                String optString3 = jSONObject.optString("strStatus");
                String status;
                if (!StringUtils2.endsWith(optString3, "FT")) {
                    Intrinsics.checkNotNull(optString3);
                    if (!StringUtils.contains(optString3, "Finished", true)) {
                        status = !StringUtils.isBlank(optString3) && !optString3.equalsIgnoreCase("NS") ? "in" : "pre";
                    } else {
                        status = "post";
                    }
                } else {
                    status = "post";
                }
                String optString4 = jSONObject.optString("strHomeTeam");
                Intrinsics.checkNotNull(optString4);
                // The literal text "null" is treated like a missing team. Both team names must be
                // present for the event to become a Game.
                String str2 = (StringUtils.isBlank(optString4) || optString4.equals("null")) ? null : optString4;
                String optString5 = jSONObject.optString("strAwayTeam");
                Intrinsics.checkNotNull(optString5);
                String awayTeamName = (StringUtils.isBlank(optString5) || optString5.equals("null")) ? null : optString5;
                if (str2 != null && awayTeamName != null) {
                    // The TheSportsDB id is prefixed with "tsdb", so an idEvent of 12345 becomes
                    // "tsdb12345" and cannot equal an unprefixed id.
                    String str4 = "tsdb" + jSONObject.optString("idEvent");
                    String optString6 = jSONObject.optString("idHomeTeam");
                    Intrinsics.checkNotNullExpressionValue(optString6, "optString(...)");
                    String optString7 = jSONObject.optString("intHomeScore");
                    Intrinsics.checkNotNullExpressionValue(optString7, "optString(...)");
                    TeamScore buildTeam2 = buildTeam(str2, optString6, optString7);
                    String optString8 = jSONObject.optString("idAwayTeam");
                    Intrinsics.checkNotNullExpressionValue(optString8, "optString(...)");
                    String optString9 = jSONObject.optString("intAwayScore");
                    Intrinsics.checkNotNullExpressionValue(optString9, "optString(...)");
                    // The remaining Game fields are filled with empty strings and 0, because this
                    // feed supplies nothing for them.
                    arrayList.add(new Game(str4, league, status, "", 0, "", longValue, buildTeam2, buildTeam(awayTeamName, optString8, optString9)));
                } else {
                    // Events without two teams are listed by name, lasting six hours
                    String optString10 = jSONObject.optString("strEvent");
                    Intrinsics.checkNotNullExpressionValue(optString10, "optString(...)");
                    String eventName = StringUtils.trim(optString10).toString();
                    // Adds a colon after a leading "UFC" number: "UFC 300 Prelims" becomes "UFC
                    // 300: Prelims". The negative lookahead stops a second colon being added when
                    // ": " already follows the space, and the match is case-sensitive.
                    Pattern compile = Pattern.compile("^(UFC \\d+) (?!:)");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    Intrinsics.checkNotNullParameter(eventName, "input");
                    String replaceAll = compile.matcher(eventName).replaceAll("$1: ");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    if (!StringUtils.isBlank(replaceAll)) {
                        String eventId = "tsdb" + jSONObject.optString("idEvent");
                        // 21,600,000 ms is six hours. These events carry no broadcasts, sessions
                        // or matches.
                        arrayList.add(new SportEvent(eventId, league, replaceAll, longValue, longValue + 21600000, status, EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
                    }
                }
            } catch (Throwable th3) {
                b_2.w(th3);
            }
        }
        return arrayList;
    }

    /**
     * Builds a TeamScore from a name, an id and a score string. The abbreviation is the first
     * three characters in upper case, so "Arsenal" becomes "ARS" and a two-letter name keeps both
     * letters. A score of "null" becomes "". The name fills three of the name fields.
     */
    public static TeamScore buildTeam(String str, String str2, String str3) {
        String upperCase = str.substring(0, Math.min(3, str.length())).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        if (str3.equals("null")) {
            str3 = null;
        }
        return new TeamScore(str2, str, str, upperCase, str, str3 != null ? str3 : "");
    }

    /**
     * Reads a competitor's display name from its "athlete" object, or from "team" when there is no
     * athlete, as with a team competitor. It prefers displayName and falls back to shortName, and
     * returns "" when neither object exists, so callers never receive null.
     */
    public static String athleteName(JSONObject jSONObject) {
        String optString;
        JSONObject optJSONObject = jSONObject.optJSONObject("athlete");
        if (optJSONObject == null) {
            optJSONObject = jSONObject.optJSONObject("team");
        }
        if (optJSONObject != null) {
            optString = optJSONObject.optString("displayName");
            if (StringUtils.isBlank(optString)) {
                optString = optJSONObject.optString("shortName");
            }
        } else {
            optString = null;
        }
        return optString == null ? "" : optString;
    }
}
