/*
 * Fetches game data over HTTP, turns the JSON into Game, TeamScore and Team values, and decides
 * which games to feature, alert on or link to a channel. fetchEspnJson and fetchCflGames read
 * response bodies under a byte cap, and parseEspnGames, parseTeams and buildTeam build the model
 * objects from them. Matching goes through normalizeName and teamKeywords, which make both the
 * text and the team names lowercase, space-padded word strings, so findBestMatch, teamMatches and
 * findEventFor compare whole words. sendGameAlerts combines the favorite teams, isCloseGame and
 * the shared notifiedKeys set, and posts the first pending alert into alertGameState. All state is
 * static and is set up once in the static block.
 */
package app.playlist;

import app.net.SizeLimitException;



import android.content.SharedPreferences;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GameRepository {
    public static final o4.A_2 alertGame;
    public static final o4.P_2 alertGameState;
    /**
     * Holds game ids prefixed with S for start alerts and C for close alerts; sendGameAlerts
     * raises an alert only when its key is newly added here.
     */
    public static final HashSet notifiedKeys;
    public static final o4.P_2 lastPollTime;
    /**
     * This league is not in the leagues list; fetchCflGames attaches it to every game it builds
     * from TheSportsDB.
     */
    public static final League cfl = new League("football/cfl", "CFL");
    public static final List<League> leagues = O3.p_2.Q(new League[]{
            new League("football/nfl", "NFL"),
            new League("basketball/nba", "NBA"),
            new League("baseball/mlb", "MLB"),
            new League("hockey/nhl", "NHL"),
            new League("football/college-football", "College Football"),
            new League("basketball/mens-college-basketball", "College Basketball"),
            new League("soccer/usa.1", "MLS")
    });
    public static volatile boolean fetching;
    public static l4.s0_2 refreshJob;
    public static final o4.P_2 keySetState;
    public static final o4.A_2 games;
    public static final o4.P_2<List<Game>> gamesState;
    public static final N3.m_2 httpClient;
    public static final o4.P_2 loadingState;

    public static final ArrayList<Game> fetchCflGames() throws IOException, JSONException {
        // Asks for both the local calendar day and the UTC day, because near midnight they name
        // different dates; a game returned for both days is dropped again by the gameId pass at
        // the end.
        String[] days = new String[2];
        long currentTimeMillis = System.currentTimeMillis();
        TimeZone zone = TimeZone.getDefault();
        Locale locale = Locale.US;
        DateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        localFormat.setTimeZone(zone);
        days[0] = localFormat.format(new Date(currentTimeMillis));
        TimeZone utcZone = TimeZone.getTimeZone("UTC");
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        utcFormat.setTimeZone(utcZone);
        days[1] = utcFormat.format(new Date(currentTimeMillis));
        Iterable dayList = O3.I_2.G(days);
        ArrayList arrayList = new ArrayList();
        for (String day : (Iterable<String>) dayList) {
            C0.n_2 requestBuilder = new C0.n_2();
            // Each day's query covers all American football events, so the CFL filter is applied
            // per event further down.
            // The host comes from the cflBase preference, with the public events host as default.
            String cflBase = ((SharedPreferences) AppState.prefs().store).getString("cflBase", "https://www.thesportsdb.com");
            requestBuilder.E(cflBase + "/api/v1/json/123/eventsday.php?d=" + day + "&s=American%20Football");
            B4.g request = requestBuilder.m();
            u4.A_2 response = ((u4.w_2) httpClient.getValue()).a(request).f();
            String body;
            try {
                // A non-success status or a missing body yields an empty string, so that day adds
                // no games instead of failing the whole fetch.
                if (response.b()) {
                    u4.B_2 responseBody = response.p;
                    if (responseBody != null) {
                        InputStream inputStream = responseBody.a();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(32768);
                        byte[] buffer = new byte[32768];
                        long total = 0;
                        // bodies larger than 8 MiB are rejected
                        while (true) {
                            // Bytes are counted before they are written, so the buffer never holds
                            // more than 8388608 bytes when the limit trips.
                            int read = inputStream.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            total += (long) read;
                            if (total > 8388608L) {
                                throw new SizeLimitException(8388608L);
                            }
                            byteArrayOutputStream.write(buffer, 0, read);
                        }
                        body = byteArrayOutputStream.toString("UTF-8");
                    } else {
                        body = "";
                    }
                } else {
                    body = "";
                }
            } catch (Throwable th) {
                // On failure the response and the throwable are passed to R2.D_2.k, and then the
                // original throwable propagates; the call after the try block handles the normal
                // path with null.
                try {
                    throw th;
                } finally {
                    R2.D_2.k(response, th);
                }
            }
            R2.D_2.k(response, null);
            Iterable dayGames = O3.w_2.j;
            if (!k4.k_2.N0(body)) {
                // A body without an events array leaves dayGames as O3.w_2.j.
                JSONArray eventsArr = new JSONObject(body).optJSONArray("events");
                if (eventsArr != null) {
                    ArrayList arrayList2 = new ArrayList();
                    dayGames = arrayList2;
                    for (int i = 0; i < eventsArr.length(); i++) {
                        try {
                            JSONObject event = eventsArr.getJSONObject(i);
                            if (k4.r_2.r0(event.optString("strLeague"), "CFL")) {
                                String status = event.optString("strStatus");
                                // FT and AOT, and statuses passing the B0 test against Finished,
                                // Postponed or Cancel, map to post; NS and Not Started in any case,
                                // and statuses passing the N0 test, map to pre; every other status
                                // maps to in.
                                String state = (k4.r_2.r0(status, "FT") || k4.r_2.r0(status, "AOT") || k4.k_2.B0(status, "Finished", true) || k4.k_2.B0(status, "Postponed", true) || k4.k_2.B0(status, "Cancel", true)) ? "post" : (!k4.k_2.N0(status) && !status.equalsIgnoreCase("NS") && !status.equalsIgnoreCase("Not Started")) ? "in" : "pre";
                                String timestamp = event.optString("strTimestamp");
                                // Timestamps are parsed as UTC in the 19-character pattern below,
                                // with no zone suffix.
                                String trimmedTimestamp = k4.k_2.n1(19, timestamp);
                                Object result;
                                try {
                                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date date = format.parse(trimmedTimestamp);
                                    result = date.getTime();
                                } catch (Throwable th2) {
                                    result = android.support.v4.media.session.b_2.I(th2);
                                }
                                // When the result is an N3.j_2, the start time becomes 0;
                                // pickFeaturedGames requires a start time above 0 for upcoming
                                // games, so such a game is never listed as upcoming.
                                if (result instanceof N3.j_2) {
                                    result = 0L;
                                }
                                long startTime = ((Number) result).longValue();
                                // The id gets a tsdb prefix, period is 0 and clock is empty, and
                                // only finished games get the detail Final. Because isCloseGame
                                // needs period 4 or more for football, these games never count as
                                // close.
                                Game game = new Game("tsdb" + event.optString("idEvent"), cfl, state, state.equals("post") ? "Final" : "", 0, "", startTime, buildTeam(event.optString("strHomeTeam"), event.optString("idHomeTeam"), event.optString("intHomeScore")), buildTeam(event.optString("strAwayTeam"), event.optString("idAwayTeam"), event.optString("intAwayScore")));
                                arrayList2.add(game);
                            }
                        } catch (Throwable th2) {
                            // One malformed event is skipped so the rest of the day's list still
                            // loads.
                            android.support.v4.media.session.b_2.I(th2);
                        }
                    }
                }
            }
            O3.u_2.c0(arrayList, dayGames);
        }
        // Keeps the first game per gameId, so entries from the local day take precedence over the
        // same ids from the UTC day.
        HashSet seenIds = new HashSet();
        ArrayList arrayList3 = new ArrayList();
        for (Object next : arrayList) {
            if (seenIds.add(((Game) next).gameId)) {
                arrayList3.add(next);
            }
        }
        return arrayList3;
    }

    public static final String fetchEspnJson(String path) throws IOException {
        C0.n_2 requestBuilder = new C0.n_2();
        // The base URL comes from the espnBase preference, with the public ESPN host as default;
        // r1 is applied with '/' before the fixed API path is appended.
        String base = ((SharedPreferences) AppState.prefs().store).getString("espnBase", "https://site.api.espn.com");
        requestBuilder.E(k4.k_2.r1(base, '/') + "/apis/site/v2/sports/" + path);
        B4.g request = requestBuilder.m();
        u4.A_2 response = ((u4.w_2) httpClient.getValue()).a(request).f();
        String body;
        try {
            // Unlike fetchCflGames, a non-success status throws here, with response.m in the
            // message.
            if (!response.b()) {
                throw new IOException("HTTP " + response.m);
            }
            u4.B_2 responseBody = response.p;
            InputStream inputStream = responseBody.a();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(32768);
            byte[] buffer = new byte[32768];
            long total = 0;
            // bodies larger than 8 MiB are rejected
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                total += (long) read;
                if (total > 8388608L) {
                    throw new SizeLimitException(8388608L);
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            body = byteArrayOutputStream.toString("UTF-8");
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                R2.D_2.k(response, th);
            }
        }
        R2.D_2.k(response, null);
        return body;
    }

    // Live favorite games, favorite games starting within two hours (or started up to
    // 15 minutes ago) sorted, then close games of other teams; at most three.
    public static List pickFeaturedGames(List games, Set favs, long now) {
        ArrayList liveGames = new ArrayList();
        for (Object next : games) {
            Game game = (Game) next;
            if (game.isLive() && isFavorite(favs, game)) {
                liveGames.add(next);
            }
        }
        ArrayList upcomingGames = new ArrayList();
        for (Object next : games) {
            Game game = (Game) next;
            if ("pre".equals(game.state) && isFavorite(favs, game)) {
                long startTime = game.startTime;
                if (startTime > 0L) {
                    long untilStart = startTime - now;
                    // untilStart is in milliseconds. Example: with now at 10:00, a favorite
                    // starting at 11:59 or at 9:46 qualifies; one starting at 12:01 gives 7260000
                    // and is left out. A start of exactly two hours ahead, 7200000, is still
                    // inside the window.
                    if (-900000L <= untilStart && untilStart < 7200001L) {
                        upcomingGames.add(next);
                    }
                }
            }
        }
        List sortedUpcoming = O3.o_2.A0(upcomingGames, new GameOrder());
        ArrayList closeGames = new ArrayList();
        for (Object next : games) {
            Game game = (Game) next;
            // Only games that are not favorites are tested. When the result is an N3.j_2, it
            // counts as not close, so a throw inside isCloseGame doesn't abort the pick.
            if (!isFavorite(favs, game)) {
                Object result;
                try {
                    result = isCloseGame(game);
                } catch (Throwable th) {
                    result = android.support.v4.media.session.b_2.I(th);
                }
                if (result instanceof N3.j_2) {
                    result = Boolean.FALSE;
                }
                if ((Boolean) result) {
                    closeGames.add(next);
                }
            }
        }
        // The order of concatenation sets the priority. The gameId pass keeps the first
        // occurrence, so duplicate entries in the input list are dropped without moving an earlier
        // game down.
        ArrayList merged = O3.o_2.w0(O3.o_2.w0(liveGames, sortedUpcoming), closeGames);
        HashSet seenIds = new HashSet();
        ArrayList uniqueGames = new ArrayList();
        for (Object next : merged) {
            if (seenIds.add(((Game) next).gameId)) {
                uniqueGames.add(next);
            }
        }
        return O3.o_2.C0(uniqueGames, 3);
    }

    /**
     * Returns true as soon as one favorite key passes game.matchesTeam; an empty set returns false
     * without looking at the game.
     */
    public static final boolean isFavorite(Set favs, Game game) {
        if (favs.isEmpty()) {
            return false;
        }
        for (Object key : favs) {
            if (game.matchesTeamKey((String) key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Decides whether a live game is late and tight enough to count as close, using a period, a
     * score margin and, for basketball, a clock threshold per sport. Games that are not live, or
     * whose scores give null through z0, are never close.
     */
    public static boolean isCloseGame(Game game) throws IOException {
        if (!game.isLive()) {
            return false;
        }
        Integer awayScore = k4.r_2.z0(game.away.score);
        if (awayScore == null) {
            return false;
        }
        int intValue = awayScore.intValue();
        Integer homeScore = k4.r_2.z0(game.home.score);
        if (homeScore == null) {
            return false;
        }
        // The margin is the absolute score difference, so it doesn't matter which side leads.
        int abs = Math.abs(intValue - homeScore.intValue());
        League league = game.league;
        String sport = k4.k_2.k1(league.path, '/');
        StringBuilder sb = new StringBuilder();
        // Keeps only the digits of the minutes before the clock's colon; a clock without one
        // (seconds and tenths in the final minute) or with no digits gives 0 minutes, which
        // passes the basketball test of under 5 minutes.
        for (char c : (game.clock.indexOf(':') >= 0 ? k4.k_2.k1(game.clock, ':') : "").toCharArray()) {
            if (Character.isDigit(c)) {
                sb.append(c);
            }
        }
        Integer clockMinutes = k4.r_2.z0(sb.toString());
        int minutes = clockMinutes != null ? clockMinutes.intValue() : 0;
        int period = game.period;
        // Dispatches on the hash of the sport text, and each case re-checks with equals, so only
        // baseball, hockey, soccer, football and basketball reach a rule. Any other sport is never
        // close.
        switch (sport.hashCode()) {
            case -1721090992:
                // Baseball counts from period 8 on, with a margin of at most 2.
                if (!sport.equals("baseball") || period < 8 || abs > 2) {
                    return false;
                }
                break;
            case -1211969373:
                // Hockey counts from period 3 on, with a margin of at most 1.
                if (!sport.equals("hockey") || period < 3 || abs > 1) {
                    return false;
                }
                break;
            case -897056407: {
                // Soccer needs period 2 or later. The match minute comes from the digits in
                // detail, passed through n1 with 2, and must be 75 or more with a margin of at
                // most 1; for example, detail 78' at 1-1 qualifies.
                if (!sport.equals("soccer") || period < 2) {
                    return false;
                }
                StringBuilder sb3 = new StringBuilder();
                for (char c2 : game.detail.toCharArray()) {
                    if (Character.isDigit(c2)) {
                        sb3.append(c2);
                    }
                }
                Integer detailMinute = k4.r_2.z0(k4.k_2.n1(2, sb3.toString()));
                if ((detailMinute != null ? detailMinute.intValue() : 0) >= 75 && abs <= 1) {
                    break;
                }
                return false;
            }
            case 394668909:
                // Football counts from period 4 on, with a margin of at most 8.
                if (sport.equals("football") && period >= 4 && abs <= 8) {
                    break;
                }
                return false;
            case 727149765:
                // Basketball needs period 2 when the league path passes the B0 test against
                // college, and period 4 otherwise. It also needs a margin of at most 6 and clock
                // minutes below 5. Example: a college game in period 2 at 70-66 with clock minutes
                // 2 qualifies; the same game in a pro league fails on the period.
                if (!sport.equals("basketball") || period < (!k4.k_2.B0(league.path, "college", false) ? 4 : 2) || abs > 6
                        || minutes >= 5) {
                    return false;
                }
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Scores each candidate against the title and description and returns the game with the best
     * score, but only if that score is at least 2; otherwise it returns null.
     */
    public static Game findBestMatch(String title, String description, ArrayList candidates, String league) {
        if (candidates.isEmpty()) {
            return null;
        }
        // Title and description are joined with a space and normalized together, so a keyword can
        // still match across the join at a word border.
        String normalizeName = normalizeName(k4.k_2.n1(400, title) + " " + k4.k_2.n1(400, description));
        if (k4.k_2.N0(normalizeName)) {
            return null;
        }
        Game bestGame = null;
        int i = 0;
        for (Object next : candidates) {
            MatchCandidate matchCandidate = (MatchCandidate) next;
            List homeKeys = matchCandidate.homeKeys;
            boolean any = false;
            if (!homeKeys.isEmpty()) {
                for (Object keyword : homeKeys) {
                    // Padding the keyword with spaces makes it a whole-word test: hawks matches
                    // inside " lake city hawks " but not inside " hawksbill ".
                    if (k4.k_2.B0(normalizeName, " " + (String) keyword + " ", false)) {
                        any = true;
                        break;
                    }
                }
            }
            List awayKeys = matchCandidate.awayKeys;
            boolean any2 = false;
            if (!awayKeys.isEmpty()) {
                for (Object keyword : awayKeys) {
                    if (k4.k_2.B0(normalizeName, " " + (String) keyword + " ", false)) {
                        any2 = true;
                        break;
                    }
                }
            }
            Game game = matchCandidate.game;
            // 3: both teams found; 2: one team found and the league matches
            int i2 = 2;
            if (any && any2) {
                i2 = 3;
            } else if ((!any && !any2) || league.length() <= 0 || (!league.equalsIgnoreCase(game.league.getName()) && !k4.k_2.B0(normalizeName, matchCandidate.leagueKey, false))) {
                i2 = 0;
            }
            // A higher score always replaces the best game. On an equal positive score, a live
            // game replaces a best game that is not live; otherwise the earliest candidate stays.
            if (i2 > i || (i2 == i && i2 > 0 && game.isLive() && (bestGame == null || !bestGame.isLive()))) {
                bestGame = game;
                i = i2;
            }
        }
        // i starts at 0, so when every candidate scores 0, bestGame stays null and null is
        // returned.
        if (i >= 2) {
            return bestGame;
        }
        return null;
    }

    /**
     * Lowercases the text and keeps only ASCII letters and digits. Each run of other characters
     * becomes one space, and both ends are padded. Example: "St. Louis Blues!" becomes " st louis
     * blues ". The capacity allows for up to 400 characters plus the two padding spaces.
     */
    public static String normalizeName(String s) {
        StringBuilder sb = new StringBuilder(Math.min(s.length(), 400) + 2);
        sb.append(' ');
        boolean lastWasSpace = true;
        for (char c : k4.k_2.n1(400, s).toCharArray()) {
            char lowerCase = Character.toLowerCase(c);
            // '{' follows 'z' and ':' follows '9', so the ranges are a to z and 0 to 9. Accented
            // and other non-ASCII letters fall outside them and act as separators.
            if (('a' <= lowerCase && lowerCase < '{') || ('0' <= lowerCase && lowerCase < ':')) {
                sb.append(lowerCase);
                lastWasSpace = false;
            } else if (!lastWasSpace) {
                sb.append(' ');
                lastWasSpace = true;
            }
        }
        // Closes the padding when the text ends in a letter or digit; if it ends in a separator,
        // that space was written already.
        if (!lastWasSpace) {
            sb.append(' ');
        }
        // Only the leading space was written, so text with no letters or digits returns two
        // spaces.
        if (sb.length() == 1) {
            return "  ";
        }
        return sb.toString();
    }

    /**
     * Looks for a channel showing the game: first through the cached sports listings, then through
     * the program each channel is airing now. Returns null if neither pass finds one.
     */
    public static Channel findEventFor(Game game) {
        long currentTimeMillis = System.currentTimeMillis();
        SportsItem found = null;
        for (Object next : (Iterable) ((kotlin.Pair) ((o4.P_2) AppState.cacheState.j).getValue()).getFirst()) {
            SportsItem sportsItem = (SportsItem) next;
            Program program = sportsItem.program;
            // The candidate list comes from R2.D_2.C applied to this game. The first SportsItem
            // whose program title and description match under the item's own league wins.
            if (findBestMatch(program.title, program.desc, toMatchInputs(R2.D_2.C(game)), sportsItem.league) != null) {
                found = sportsItem;
                break;
            }
        }
        if (found != null) {
            return found.channel;
        }
        // Fallback pass: the current program must contain keywords of both teams. A channel with
        // no program at this moment is skipped.
        for (Channel channel : (List<Channel>) ((o4.P_2) AppState.channelsSnapshot.j).getValue()) {
            Program cur = (Program) AppState.programAt(channel, currentTimeMillis).j;
            if (cur == null) {
                continue;
            }
            String text = cur.title + " " + cur.desc;
            if (teamMatches(text, game.home) && teamMatches(text, game.away)) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Raises at most one alert per call: a start alert the first time a live favorite game is
     * seen, and later a close alert once the game turns close.
     */
    public static void sendGameAlerts(List list) throws IOException {
        AppPrefs prefs = AppState.prefs();
        SharedPreferences sharedPreferences = (SharedPreferences) prefs.store;
        // Both the gameAlerts switch, which is off by default, and at least one favorite team are
        // required.
        if (!sharedPreferences.getBoolean("gameAlerts", false)) {
            return;
        }
        Set favorites = prefs.getFavTeams().keySet();
        if (favorites.isEmpty()) {
            return;
        }
        for (Object next : list) {
            Game game = (Game) next;
            // Only the first favorite key that matches a game is considered; every path leaves the
            // inner loop after it, whether or not an alert was chosen.
            for (Object key : favorites) {
                if (game.matchesTeamKey((String) key)) {
                    boolean live = game.isLive();
                    AlertKind alertKind;
                    // Short-circuit evaluation adds a key only when the conditions before it hold.
                    // So S plus the id is recorded only for live games, and C plus the id only
                    // when closeGameAlerts, which defaults to on, and isCloseGame agree. A game
                    // first seen both live and close gets the start alert on this call and the
                    // close alert on a later call.
                    if (live && notifiedKeys.add("S" + game.gameId)) {
                        alertKind = AlertKind.START;
                    } else if (game.isLive() && sharedPreferences.getBoolean("closeGameAlerts", true) && isCloseGame(game) && notifiedKeys.add("C" + game.gameId)) {
                        alertKind = AlertKind.CLOSE;
                    } else {
                        alertKind = null;
                    }
                    if (alertKind == null) {
                        break;
                    }
                    o4.P_2 mutableStateFlow = alertGameState;
                    // A pending alert is never replaced. Since the key was already added to
                    // notifiedKeys, an alert skipped here is not offered again for that game.
                    if (mutableStateFlow.getValue() == null) {
                        mutableStateFlow.k(null, new GameAlert(game, alertKind, findEventFor(game)));
                    }
                    break;
                }
            }
        }
    }

    /**
     * Builds Game objects from an ESPN events body. It skips any event that lacks a first
     * competition, a competitors array, or either a home or an away team.
     */
    public static List parseEspnGames(String json, League league) throws JSONException {
        String defaultState = "pre";
        JSONArray events = new JSONObject(json).optJSONArray("events");
        if (events == null) {
            // With no events array, the result is O3.w_2.j rather than a new list.
            return O3.w_2.j;
        }
        ArrayList gameList = new ArrayList();
        for (int i = 0; i < events.length(); i++) {
            JSONObject event = events.optJSONObject(i);
            if (event != null) {
                JSONArray competitions = event.optJSONArray("competitions");
                if (competitions != null) {
                    JSONObject competition = competitions.optJSONObject(0);
                    if (competition != null) {
                        JSONObject status = competition.optJSONObject("status");
                        // Status is read from the competition, then from the event, and otherwise
                        // from an empty object, so the reads below fall back to their defaults.
                        if (status == null && (status = event.optJSONObject("status")) == null) {
                            status = new JSONObject();
                        }
                        JSONObject statusType = status.optJSONObject("type");
                        if (statusType == null) {
                            statusType = new JSONObject();
                        }
                        JSONArray competitors = competition.optJSONArray("competitors");
                        if (competitors != null) {
                            int length = competitors.length();
                            TeamScore homeTeam = null;
                            TeamScore awayTeam = null;
                            for (int i2 = 0; i2 < length; i2++) {
                                JSONObject competitor = competitors.optJSONObject(i2);
                                if (competitor != null) {
                                    JSONObject team = competitor.optJSONObject("team");
                                    if (team != null) {
                                        String teamId = team.optString("id");
                                        String displayName = team.optString("displayName");
                                        String shortName = team.optString("shortDisplayName");
                                        // When shortDisplayName is missing or empty, name is used
                                        // instead.
                                        if (shortName.length() == 0) {
                                            shortName = team.optString("name");
                                        }
                                        String abbreviation = team.optString("abbreviation");
                                        String location = team.optString("location");
                                        String score = competitor.optString("score", "");
                                        TeamScore teamScore = new TeamScore(teamId, displayName, shortName, abbreviation, location, score);
                                        // Any competitor not marked home is treated as away, and a
                                        // later competitor on the same side replaces an earlier
                                        // one.
                                        if ("home".equals(competitor.optString("homeAway"))) {
                                            homeTeam = teamScore;
                                        } else {
                                            awayTeam = teamScore;
                                        }
                                    }
                                }
                            }
                            if (!(homeTeam == null || awayTeam == null)) {
                                String eventId = event.optString("id");
                                // A missing state reads as pre. The detail prefers shortDetail and
                                // falls back to detail.
                                String state = statusType.optString("state", defaultState);
                                String detail = statusType.optString("shortDetail");
                                if (detail.length() == 0) {
                                    detail = statusType.optString("detail");
                                }
                                int period = status.optInt("period");
                                String clock = status.optString("displayClock");
                                String dateText = event.optString("date");
                                Object result;
                                try {
                                    // Date texts longer than 17 characters are parsed with
                                    // seconds, and shorter ones without. The minute form
                                    // YYYY-MM-DDTHH:MMZ is exactly 17 characters, so it takes the
                                    // second pattern. A failed parse gives start time 0, as in
                                    // fetchCflGames.
                                    DateFormat format = new SimpleDateFormat(dateText.length() > 17
                                            ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
                                    format.setTimeZone(TimeZone.getTimeZone("UTC"));
                                    Date date = format.parse(dateText);
                                    result = date.getTime();
                                } catch (Throwable th) {
                                    result = android.support.v4.media.session.b_2.I(th);
                                }
                                if (result instanceof N3.j_2) {
                                    result = 0L;
                                }
                                long startTime = ((Number) result).longValue();
                                // LinkedHashSet keeps names in first-seen order and drops repeats.
                                // Names from broadcasts come before the media short names from
                                // geoBroadcasts.
                                LinkedHashSet broadcastNames = new LinkedHashSet();
                                JSONArray broadcasts = competition.optJSONArray("broadcasts");
                                if (broadcasts != null) {
                                    for (int i3 = 0; i3 < broadcasts.length(); i3++) {
                                        JSONObject broadcast = broadcasts.optJSONObject(i3);
                                        if (broadcast != null) {
                                            JSONArray names = broadcast.optJSONArray("names");
                                            if (names != null) {
                                                int namesLength = names.length();
                                                for (int i4 = 0; i4 < namesLength; i4++) {
                                                    String name = names.optString(i4);
                                                    if (k4.k_2.N0(name)) {
                                                        name = null;
                                                    }
                                                    if (name != null) {
                                                        broadcastNames.add(name);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                JSONArray geoBroadcasts = competition.optJSONArray("geoBroadcasts");
                                if (geoBroadcasts != null) {
                                    for (int i5 = 0; i5 < geoBroadcasts.length(); i5++) {
                                        JSONObject geoBroadcast = geoBroadcasts.optJSONObject(i5);
                                        if (geoBroadcast != null) {
                                            JSONObject media = geoBroadcast.optJSONObject("media");
                                            String mediaName;
                                            if (media != null && (mediaName = media.optString("shortName")) != null) {
                                                if (k4.k_2.N0(mediaName)) {
                                                    mediaName = null;
                                                }
                                                if (mediaName != null) {
                                                    broadcastNames.add(mediaName);
                                                }
                                            }
                                        }
                                    }
                                }
                                // The collected names are passed through C0 with 6 before reaching
                                // the Game.
                                gameList.add(new Game(eventId, league, state, detail, period, clock, startTime, homeTeam, awayTeam, O3.o_2.C0(broadcastNames, 6)));
                            }
                        }
                    }
                }
            }
        }
        return gameList;
    }

    /**
     * Builds a TeamScore from TheSportsDB fields, which supply only a name, an id and a score. The
     * short name is derived from the name by m1 on a space, falling back to the whole name, and it
     * is used as the location too.
     */
    public static final TeamScore buildTeam(String name, String id, String score) {
        String shortName = k4.k_2.m1(name, ' ', name);
        if (k4.k_2.N0(shortName)) {
            shortName = name;
        }
        // n1 with 3 is applied to the short name and the result is uppercased in Locale.ROOT; this
        // serves as the abbreviation, so the output does not depend on the device locale.
        String prefix = k4.k_2.n1(3, shortName);
        Locale locale = Locale.ROOT;
        String upperCase = prefix.toUpperCase(locale);
        String scoreText;
        // optString gives the literal text "null" for a JSON null, and that text becomes an empty
        // score.
        if (score.equals("null")) {
            scoreText = null;
        } else {
            scoreText = score;
        }
        if (scoreText == null) {
            scoreText = "";
        }
        return new TeamScore(id, name, shortName, upperCase, shortName, scoreText);
    }

    /**
     * Passes null to alertGameState and FALSE to loadingState; notifiedKeys is left as it is.
     */
    public static void resetAlertState() {
        alertGameState.j(null);
        o4.P_2 mutableStateFlow = loadingState;
        Boolean bool = Boolean.FALSE;
        mutableStateFlow.k(null, bool);
    }

    /**
     * Collects every team under sports, then leagues, then teams, skipping missing or malformed
     * entries at each level, and tags each team with the given league.
     */
    public static List parseTeams(String json, League league) throws JSONException {
        ArrayList teamList = new ArrayList();
        JSONArray sports = new JSONObject(json).optJSONArray("sports");
        if (sports == null) {
            // With no sports array, the empty list is returned without the SortComparator2(8)
            // ordering.
            return teamList;
        }
        for (int i = 0; i < sports.length(); i++) {
            JSONObject sport = sports.optJSONObject(i);
            if (sport != null) {
                JSONArray leagueArray = sport.optJSONArray("leagues");
                if (leagueArray != null) {
                    for (int i2 = 0; i2 < leagueArray.length(); i2++) {
                        JSONObject leagueObject = leagueArray.optJSONObject(i2);
                        if (leagueObject != null) {
                            JSONArray teams = leagueObject.optJSONArray("teams");
                            if (teams != null) {
                                for (int i3 = 0; i3 < teams.length(); i3++) {
                                    JSONObject entry = teams.optJSONObject(i3);
                                    if (entry != null) {
                                        JSONObject team = entry.optJSONObject("team");
                                        if (team != null) {
                                            String teamId = team.optString("id");
                                            String displayName = team.optString("displayName");
                                            String abbreviation = team.optString("abbreviation");
                                            teamList.add(new Team(league, teamId, displayName, abbreviation));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return O3.o_2.A0(teamList, new TeamOrder());
    }

    /**
     * Precomputes the home and away keywords and the normalized league name for each game. A game
     * whose inputs throw is left out instead of failing the whole batch.
     */
    public static ArrayList toMatchInputs(List games) {
        ArrayList arrayList = new ArrayList();
        for (Game game : (List<Game>) games) {
            Object result;
            try {
                // leagueKey goes through normalizeName, so it is space-padded the same way as the
                // text it is tested against in findBestMatch.
                result = new MatchCandidate(game, teamKeywords(game.home), teamKeywords(game.away), normalizeName(game.league.getName()));
            } catch (Throwable th) {
                result = android.support.v4.media.session.b_2.I(th);
            }
            if (result instanceof N3.j_2) {
                result = null;
            }
            MatchCandidate matchCandidate = (MatchCandidate) result;
            if (matchCandidate != null) {
                arrayList.add(matchCandidate);
            }
        }
        return arrayList;
    }

    public static Object refreshGames(kotlin.coroutines.Continuation suspendLambda) {
        // Runs ContentProviderResolver(2, null) through l4.B_2.G with s4.d_2.l. A
        // COROUTINE_SUSPENDED result is returned unchanged so the caller suspends; otherwise
        // N3.p_2.a is returned.
        Object result = l4.B_2.G(s4.d_2.l, new ContentProviderResolver(2, null), suspendLambda);
        if (result == T3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return N3.p_2.a;
    }

    /**
     * True when the normalized text contains any of the team's keywords as a whole word. A team
     * with no keyword of at least three characters never matches.
     */
    public static boolean teamMatches(String text, TeamScore team) {
        String normalizeName = normalizeName(text);
        List teamKeywords = teamKeywords(team);
        if (!teamKeywords.isEmpty()) {
            for (Object keyword : teamKeywords) {
                if (k4.k_2.B0(normalizeName, " " + (String) keyword + " ", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static List teamKeywords(TeamScore teamScore) {
        // Builds three name variants. Example: displayName Lake City Hawks, shortName Hawks and
        // location Lake City give lake city hawks, hawks and lake city hawks.
        List<String> nameList = O3.p_2.Q(new String[]{teamScore.name, teamScore.shortName, teamScore.location + " " + teamScore.shortName});
        ArrayList arrayList = new ArrayList(O3.q_2.Y(nameList, 10));
        for (String name : nameList) {
            arrayList.add(k4.k_2.o1(normalizeName(name)).toString());
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // Only variants of at least three characters after o1 are kept; a two-letter short
            // name, for instance, is dropped and cannot match.
            if (((String) next).length() >= 3) {
                arrayList2.add(next);
            }
        }
        return O3.o_2.j0(arrayList2);
    }

    static {
        // Starts with an O3.y_2.j key set, an O3.w_2.j game list, poll time 0, no pending alert
        // and loading FALSE. games and alertGame wrap the same objects stored in gamesState and
        // alertGameState.
        keySetState = o4.F_2.b(O3.y_2.j);
        o4.P_2 gamesFlow = o4.F_2.b(O3.w_2.j);
        gamesState = gamesFlow;
        games = new o4.A_2(gamesFlow);
        lastPollTime = o4.F_2.b(0L);
        o4.P_2 alertFlow = o4.F_2.b(null);
        alertGameState = alertFlow;
        alertGame = new o4.A_2(alertFlow);
        notifiedKeys = new HashSet();
        // Both fetch methods read this client through getValue() for each request.
        httpClient = O3.I_2.F(new SportsHttpClient());
        loadingState = o4.F_2.b(Boolean.FALSE);
    }
}
