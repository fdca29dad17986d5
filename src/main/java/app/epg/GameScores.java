/*
 * Fetches game scores from a sports scoreboard API and CFL games from a day-events endpoint, turns
 * their JSON into Game objects, and links games to guide listings and channels. parseEvents turns
 * scoreboard-style events JSON into games, while fetchCflEvents builds games itself; both fetch
 * paths share httpClient. matchAirings, findChannel and matchGame reduce each game to whole-word
 * team-name tokens (teamNameTokens, normalizeText) and score listing text against them.
 * selectGames and checkAlerts then choose games to show and alerts to raise. They use favorite
 * teams from the settings store, isCloseGame, and the process-wide sentAlertKeys and pendingAlert
 * state.
 */
package app.epg;

import android.content.SharedPreferences;

import A.ComposeStrings;
import app.imagecache.ServiceFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Game scores from ESPN's site API (https://site.api.espn.com/apis/site/v2/sports/{sport}/...),
 * CFL games from TheSportsDB, and matching of those games to guide listings.
 */
public final class GameScores {

    public static volatile boolean refreshing;
    public static h4.p0_2 refreshJob;
    public static final k4.P_2 gamesState = k4.F_2.b(L3.y_2.j);
    /**
     * Each League pairs a sport/league path with a display label; matchGame and buildMatchEntries
     * use the label (game.league.label), and isCloseGame picks its thresholds from the path.
     */
    public static final List sports = L3.o_2.v0(new League[]{
            new League("football/nfl", "NFL"),
            new League("basketball/nba", "NBA"),
            new League("baseball/mlb", "MLB"),
            new League("hockey/nhl", "NHL"),
            new League("football/college-football", "College Football"),
            new League("basketball/mens-college-basketball", "College Basketball"),
            new League("soccer/usa.1", "MLS")
    });

    public static final k4.P_2 scoresState = k4.F_2.b(L3.w_2.j);
    public static final k4.A_2 scores = new k4.A_2(scoresState);
    public static final k4.P_2 lastPollTime = k4.F_2.b(0L);
    public static final k4.P_2 pendingAlert = k4.F_2.b(null);
    public static final k4.A_2 pendingAlerts = new k4.A_2(pendingAlert);
    // Alert keys already sent, kept for the app's lifetime.
    public static final HashSet sentAlertKeys = new HashSet<>();
    public static final K3.l_2 httpClient = a4.a_2.G(new ServiceFactory(6));
    public static final k4.P_2 alerting = k4.F_2.b(Boolean.FALSE);

    /**
     * Kept out of sports; fetchCflEvents attaches it to every game it builds.
     */
    public static final League cfl = new League("football/cfl", "CFL");


    /**
     * Fetch today's CFL games (local + UTC date) from TheSportsDB. A failed
     * request yields no games for that date.
     */
    public static final ArrayList fetchCflEvents() throws JSONException, IOException {
        // Query both local AND UTC "today"; the two responses are de-duplicated by id below.
        long now = System.currentTimeMillis();
        TimeZone localTz = TimeZone.getDefault();
        java.text.SimpleDateFormat fmtLocal = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fmtLocal.setTimeZone(localTz);
        String localDate = fmtLocal.format(new java.util.Date(now));
        TimeZone utcTz = TimeZone.getTimeZone("UTC");
        java.text.SimpleDateFormat fmtUtc = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fmtUtc.setTimeZone(utcTz);
        String utcDate = fmtUtc.format(new java.util.Date(now));
        // When the local and UTC dates are equal, the set holds one entry and only one request is
        // made. In a zone five hours behind UTC, at 21:00 local the UTC date is already the next
        // day, so both days are fetched, local first.
        LinkedHashSet<String> dates = new LinkedHashSet<>(L3.D_2.O(2));
        L3.m_2.v0(new String[]{localDate, utcDate}, dates);
        ArrayList<Game> out = new ArrayList<>();
        for (String date : dates) {
            C0.n_2 reqBuilder = new C0.n_2();
            reqBuilder.D("https://www.thesportsdb.com/api/v1/json/123/eventsday.php?d=" + date
                    + "&s=American%20Football");
            G1.m_2 req = reqBuilder.j();
            String body;
            // When resp.e() is false or there is no body, body is empty, so this date adds nothing
            // instead of throwing.
            q4.w_2 resp = ((q4.s) httpClient.getValue()).b(req).f();
            try {
                body = resp.e() && resp.p != null ? resp.p.g() : "";
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    a.a_2.x(resp, th);
                }
            }
            a.a_2.x(resp, null);
            if (g4.l_2.s0(body)) continue;
            JSONArray events = new JSONObject(body).optJSONArray("events");
            if (events == null) continue;
            for (int i = 0, n = events.length(); i < n; i++) {
                try {
                    JSONObject e = events.getJSONObject(i);
                    String league = e.optString("strLeague");
                    // Only events whose strLeague passes this check against CFL are kept, since
                    // the query covers the whole American Football sport.
                    if (!g4.s.X(league, "CFL")) continue;
                    String status = e.optString("strStatus");
                    String state;
                    // FT, AOT or a Finished status map to post and NS in any case maps to pre. Any
                    // status caught by neither test counts as in, so unknown statuses are treated
                    // as live.
                    if (g4.s.X(status, "FT")
                            || g4.s.X(status, "AOT")
                            || g4.l_2.h0(status, "Finished", true)) {
                        state = "post";
                    } else if (g4.l_2.s0(status) || status.equalsIgnoreCase("NS")) {
                        state = "pre";
                    } else {
                        state = "in";
                    }
                    // strTimestamp is parsed as UTC; only its first 19 chars are used
                    String ts = g4.l_2.O0(e.optString("strTimestamp"), 19);
                    Object ms0;
                    try {
                        java.text.SimpleDateFormat sdf =
                                new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        java.util.Date dt = sdf.parse(ts);
                        ms0 = Long.valueOf(dt.getTime());
                    } catch (Throwable th) { ms0 = android.support.v4.media.session.b_2.w(th); }
                    // Parse failures are caught so the event is still kept; a K3.j_2 outcome
                    // becomes a start of 0.
                    if (ms0 instanceof K3.j_2) ms0 = 0L;
                    long start = ((Number) ms0).longValue();
                    String clock = state.equals("post") ? "Final" : "";
                    // Period is 0 and detail empty for every CFL game built here, and clock reads
                    // Final only once the state is post; the tsdb-prefixed id is what the de-dup
                    // below compares.
                    out.add(new Game(
                            "tsdb" + e.optString("idEvent"),
                            cfl, state, clock, 0, "", start,
                            makeTeam(e.optString("strHomeTeam"), e.optString("idHomeTeam"), e.optString("intHomeScore")),
                            makeTeam(e.optString("strAwayTeam"), e.optString("idAwayTeam"), e.optString("intAwayScore"))
                    ));
                } catch (Throwable th) {
                    // An event that fails anywhere in its parsing is dropped without losing the
                    // rest of that day's events.
                    android.support.v4.media.session.b_2.w(th);
                }
            }
        }
        // De-dup by id (local + UTC date responses can overlap)
        HashSet<String> seen = new HashSet<>();
        ArrayList deduped = new ArrayList<>();
        // The first copy wins, so on overlap the event from the local-date response is kept.
        for (Object o : out)
            if (seen.add(((Game) o).id)) deduped.add(o);
        return deduped;
    }

    /**
     * Joins the stored espnBase preference, or its default host, with the given sport path and
     * returns the body text; when resp.e() is false it throws an IOException carrying resp.m.
     */
    public static final String fetchEspnScoreboard(String path) throws IOException {
        C0.n_2 reqBuilder = new C0.n_2();
        String base = ((SharedPreferences) ChannelRepository.requireStore().prefs)
                .getString("espnBase", "https://site.api.espn.com");
        reqBuilder.D(g4.l_2.S0(base, '/') + "/apis/site/v2/sports/" + path);
        G1.m_2 req = reqBuilder.j();
        q4.w_2 resp = ((q4.s) httpClient.getValue()).b(req).f();
        String body;
        try {
            if (!resp.e()) throw new IOException("HTTP " + resp.m);
            body = resp.p.g();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                a.a_2.x(resp, th);
            }
        }
        a.a_2.x(resp, null);
        return body;
    }

    /** Pick up to 3 games: live favorite-team games first, then favorite-team games
     *  starting soon, then close games of other teams. */
    public static List selectGames(List games, Set favs, long now) {
        long NEAR = 7_200_000L; // 2 h window for "starting soon"
        // 1) favorite team's games — live first, then soonest scheduled
        ArrayList liveFav = new ArrayList();
        for (Object o : games) {
            Game g = (Game)o;
            if (g.isInProgress() && matchesAnyFavorite(favs, g)) liveFav.add(g);
        }
        ArrayList scheduledFav = new ArrayList();
        for (Object o : games) {
            Game g = (Game)o;
            // Requiring start > 0 keeps games whose date failed to parse out of this bucket.
            if ("pre".equals(g.state) && matchesAnyFavorite(favs, g) && g.start > 0) {
                long d = g.start - now;
                // Start times from 15 minutes ago to 2 hours ahead qualify: a game that began 10
                // minutes ago has d = -600000, above the -900000 floor, while one starting in 3
                // hours (d = 10800000) is left out.
                if (d >= -15L * 60_000L && d <= NEAR) scheduledFav.add(g);
            }
        }
        List sortedScheduledFav = L3.n_2.b1(scheduledFav, new SortComparator(3));
        // 2) then close games that don't involve a favorite team
        ArrayList closeList = new ArrayList();
        for (Object o : games) {
            Game g = (Game)o;
            if (!matchesAnyFavorite(favs, g)) {
                Object ok0;
                // A throw inside isCloseGame is caught; a K3.j_2 result counts as not close, so
                // the game is skipped.
                try { ok0 = Boolean.valueOf(isCloseGame(g)); } catch (Throwable th) { ok0 = android.support.v4.media.session.b_2.w(th); }
                if (ok0 instanceof K3.j_2) ok0 = Boolean.FALSE;
                if ((Boolean) ok0) closeList.add(g);
            }
        }
        ArrayList pick = L3.n_2.X0(L3.n_2.X0(liveFav, sortedScheduledFav), closeList);
        // de-dup (same game can sit in two buckets) preserving priority order
        HashSet seen = new HashSet();
        ArrayList dedup = new ArrayList();
        for (Object o : pick) { if (seen.add(((Game)o).id)) dedup.add(o); }
        return L3.n_2.c1(dedup, 3);
    }

    /**
     * Returns false for an empty favorite set and stops at the first team key that g.involvesTeam
     * accepts.
     */
    public static final boolean matchesAnyFavorite(Set favs, Game g) {
        boolean any = false;
        for (Object fk : (Iterable) favs) {
            if (g.involvesTeam((String) fk)) { any = true; break; }
        }
        return any;
    }

    /** Channel airing the game: a listing already matched to it, else a channel whose
     *  current program mentions both teams. */
    public static Channel findChannel(Game g) {
        long now = System.currentTimeMillis();
        List airings = (List) ((K3.h_2) ((k4.P_2) ChannelRepository.sportsListings.j).getValue()).j;
        for (Object o : airings) {
            SportsAiring airing = (SportsAiring) o;
            Program program = airing.program;
            // Each airing is tested against an entry list built from this game alone, so
            // matchGame's score-of-2 rule decides the match.
            if (matchGame(program.title, program.description, buildMatchEntries(S2.t_2.f0(g)), airing.league) != null) {
                return airing.channel;
            }
        }
        // Fallback: the channel's current program must name both the home and away teams as whole
        // words; the first such channel in list order wins, else null.
        for (Channel channel : (List<Channel>) ((k4.P_2) ChannelRepository.channels.j).getValue()) {
            Program current = (Program) ChannelRepository.currentProgram(channel, now).j;
            if (current == null) continue;
            String title = current.title;
            String description = current.description;
            if (textMentionsTeam(title + " " + description, g.home)
                    && textMentionsTeam(ComposeStrings.concat(title, " ", description), g.away)) {
                return channel;
            }
        }
        return null;
    }

    /** Queues one start or close-game alert for a favorite team's game, if alerts are on. */
    public static void checkAlerts(ArrayList list) throws IOException {
        SettingsStore store = ChannelRepository.requireStore();
        SharedPreferences prefs = (SharedPreferences) store.prefs;
        // Game alerts are off unless enabled, while close-game alerts default to on once game
        // alerts are enabled.
        if (!prefs.getBoolean("gameAlerts", false)) return;
        Set favs = store.favoriteTeams().keySet();
        if (favs.isEmpty()) return;
        for (Game g : (ArrayList<Game>) list) {
            for (String fav : (Iterable<String>) favs) {
                if (g.involvesTeam(fav)) {
                    AlertKind kind;
                    // HashSet.add returns false for a key already present, so each game raises at
                    // most one start alert (S key) and one close alert (C key) per process, and a
                    // start takes priority over a close in the same pass.
                    if (g.isInProgress() && sentAlertKeys.add("S" + g.id)) {
                        kind = AlertKind.START;
                    } else if (g.isInProgress() && prefs.getBoolean("closeGameAlerts", true)
                            && isCloseGame(g) && sentAlertKeys.add("C" + g.id)) {
                        kind = AlertKind.CLOSE;
                    } else {
                        kind = null;
                    }
                    // Every branch breaks once a favorite matches, so a game between two favorite
                    // teams is checked only once.
                    if (kind == null) break;
                    // A queued alert is never replaced; findChannel runs only when the slot is
                    // empty.
                    if (pendingAlert.getValue() == null) {
                        GameAlert alert = new GameAlert(g, kind, findChannel(g));
                        pendingAlert.k(null, alert);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Empties pendingAlert so a later checkAlerts call can queue another alert, and sets alerting
     * back to false.
     */
    public static void clearAlert() {
        pendingAlert.j(null);
        alerting.k(null, Boolean.FALSE);
    }

    public static boolean isCloseGame(Game g) throws IOException {
        // Returns false unless the game is in progress and both scores give non-null values from
        // g4.s.f0.
        if (!g.isInProgress()) return false;
        Integer awayScore = g4.s.f0(g.away.score);
        if (awayScore == null) return false;
        int awayPts = awayScore.intValue();
        Integer homeScore = g4.s.f0(g.home.score);
        if (homeScore == null) return false;
        int homePts = homeScore.intValue();
        int diff = Math.abs(awayPts - homePts);
        String sport = g4.l_2.L0(g.league.path, '/');
        int period = g.period;
        // Only digits survive from the clock part; when f0 gives null, clockSec is 0.
        String clockStr = g.clock.indexOf(':') >= 0 ? g4.l_2.L0(g.clock, ':') : "";
        StringBuilder clockBuf = new StringBuilder();
        for (int ci = 0, cn = clockStr.length(); ci < cn; ci++) {
            char cc = clockStr.charAt(ci);
            if (Character.isDigit(cc)) clockBuf.append(cc);
        }
        String clockDigits = clockBuf.toString();
        Integer clockVal = g4.s.f0(clockDigits);
        int clockSec = clockVal != null ? clockVal.intValue() : 0;
        // Basketball needs period 2 or more on college paths, else 4, plus a margin of at most 6
        // and clockSec below 5. Football needs period 4 and a margin of 8, baseball period 8 and
        // 2, hockey period 3 and 1. Example: a pro basketball game at 101-97 in period 4 with
        // clockSec 3 has diff 4 and counts as close.
        switch (sport) {
            case "basketball": { int limit = g4.l_2.h0(g.league.path, "college", false) ? 2 : 4; if (period < limit) return false; if (diff > 6) return false; if (clockSec >= 5) return false; return true; }
            case "football": { int limit = 4; if (period < limit) return false; if (diff > 8) return false; return true; }
            case "baseball": { int limit = 8; if (period < limit) return false; if (diff > 2) return false; return true; }
            case "hockey": { int limit = 3; if (period < limit) return false; if (diff > 1) return false; return true; }
            // Soccer needs period 2 or more, a minute of at least 75 read from the digits of
            // detail (0 when none), and a margin of at most one goal.
            case "soccer": { int limit = 2; if (period < limit) return false; String detStr = g.detail; StringBuilder detBuf = new StringBuilder(); for (int di = 0, dn = detStr.length(); di < dn; di++) { char dc = detStr.charAt(di); if (Character.isDigit(dc)) detBuf.append(dc); } String detDigits = detBuf.toString(); Integer minuteVal = g4.s.f0(g4.l_2.O0(detDigits, 2)); int minute = minuteVal != null ? minuteVal.intValue() : 0; if (minute < 75) return false; if (diff > 1) return false; return true; }
        }
        // Any sport string outside these five is never close.
        return false;
    }

    /** The game (or null) matched to each guide item, in the items' order. */
    public static List matchAirings(List items, List games) {
        // Entries are built once and shared by every item; the result gets exactly one slot per
        // item, with a K3.j_2 outcome stored as null.
        if (!items.isEmpty() && !games.isEmpty()) {
            ArrayList entries = buildMatchEntries(games);
            ArrayList matched = new ArrayList(L3.p_2.B0(items, 10));
            for (SportsAiring item : (List<SportsAiring>) items) {
                Object found;
                try {
                    Program program = item.program;
                    found = matchGame(program.title, program.description, entries, item.league);
                } catch (Throwable th) { found = android.support.v4.media.session.b_2.w(th); }
                if (found instanceof K3.j_2) found = null;
                matched.add((Game) found);
            }
            return matched;
        }
        // When either list is empty, L3.w_2.j is returned instead of a per-item list.
        return L3.w_2.j;
    }

    /** Best game for a listing: both teams named scores 3; one team plus a league match
     *  scores 2. Ties prefer a live game. Below 2 there is no match. */
    public static Game matchGame(String title, String description, ArrayList entries, String league) {
        if (entries.isEmpty()) return null;
        // normalizeText pads the joined title and description with spaces, so each name check
        // below is a whole-word test.
        String text = normalizeText(g4.l_2.O0(title, 400) + " " + g4.l_2.O0(description, 400));
        if (g4.l_2.s0(text)) return null;
        int bestScore = 0;
        Game best = null;
        for (Object o : entries) {
            MatchEntry entry = (MatchEntry) o;
            boolean homeHit = false;
            for (Object name : entry.homeNames) {
                // Names from teamNameTokens are unpadded, so the spaces are added here: " jets "
                // hits " bills at jets " but not " jetsons ".
                if (g4.l_2.h0(text, " " + (String) name + " ", false)) { homeHit = true; break; }
            }
            boolean awayHit = false;
            for (Object name : entry.awayNames) {
                if (g4.l_2.h0(text, " " + (String) name + " ", false)) { awayHit = true; break; }
            }
            Game game = entry.game;
            int score;
            if (homeHit && awayHit) {
                score = 3;
            } else if ((homeHit || awayHit) && league.length() > 0
                    && (league.equalsIgnoreCase(game.league.label) || g4.l_2.h0(text, entry.leagueKey, false))) {
                score = 2;
            } else {
                score = 0;
            }
            // Ties go to a live game over a non-live one, and otherwise the earlier entry stays;
            // two entries scoring 3, the first scheduled and the second live, end with the live
            // one.
            if (score > bestScore
                    || (score == bestScore && score > 0 && game.isInProgress() && (best == null || !best.isInProgress()))) {
                bestScore = score;
                best = game;
            }
        }
        // Scores are only 0, 2 or 3, so a lone team name without league support never yields a
        // match.
        return bestScore >= 2 ? best : null;
    }

    /** Lower-cases, keeps [a-z0-9] runs separated by single spaces, padded with a space on
     *  both ends; only the first 400 chars are used. */
    public static String normalizeText(String s) {
        // Capacity allows the input characters plus one leading and one trailing space.
        StringBuilder sb = new StringBuilder(Math.min(s.length(), 400) + 2);
        sb.append(' ');
        String head = g4.l_2.O0(s, 400);
        // Starting with lastSpace true stops leading punctuation from adding a second space:
        // "Bills @ Jets!" becomes " bills jets ".
        boolean lastSpace = true;
        for (int ci = 0, cn = head.length(); ci < cn; ci++) {
            char c = Character.toLowerCase(head.charAt(ci));
            if (('a' <= c && c <= 'z') || ('0' <= c && c <= '9')) {
                sb.append(c);
                lastSpace = false;
            } else if (!lastSpace) {
                sb.append(' ');
                lastSpace = true;
            }
        }
        if (!lastSpace) sb.append(' ');
        // Text with no letters or digits returns two spaces rather than the single leading space.
        if (sb.length() == 1) return "  ";
        return sb.toString();
    }

    public static List parseEvents(String json, League l) throws JSONException {
        JSONArray events = new JSONObject(json).optJSONArray("events");
        // A response without an events array yields L3.w_2.j.
        if (events == null) return L3.w_2.j;
        ArrayList out = new ArrayList();
        for (int iEv = 0, nEv = events.length(); iEv < nEv; iEv++) {
            JSONObject e = events.optJSONObject(iEv);
            if (e == null) continue;
            JSONArray comps = e.optJSONArray("competitions");
            if (comps == null) continue;
            JSONObject comp = comps.optJSONObject(0);
            if (comp == null) continue;
            JSONObject status = comp.optJSONObject("status");
            // Status comes from the first competition, then the event, then an empty object, so
            // missing fields fall back to defaults below (state pre, period 0).
            if (status == null) { JSONObject s2 = e.optJSONObject("status"); status = s2 == null ? new JSONObject() : s2; }
            JSONObject type = status.optJSONObject("type");
            if (type == null) type = new JSONObject();
            JSONArray competitors = comp.optJSONArray("competitors");
            if (competitors == null) continue;
            TeamScore home = null, away = null;
            for (int iComp = 0, nComp = competitors.length(); iComp < nComp; iComp++) {
                JSONObject co = competitors.optJSONObject(iComp);
                if (co == null) continue;
                JSONObject t = co.optJSONObject("team");
                if (t == null) continue;
                String nickField = t.optString("shortDisplayName");
                if (nickField.length() == 0) nickField = t.optString("name");
                TeamScore ts = new TeamScore(t.optString("id"), t.optString("displayName"), nickField, t.optString("abbreviation"), t.optString("location"), co.optString("score", ""));
                // Any competitor whose homeAway is not home becomes away, so with more than two
                // the last one wins; events missing either side are skipped.
                if ("home".equals(co.optString("homeAway"))) home = ts; else away = ts;
            }
            if (home == null || away == null) continue;
            String date = e.optString("date");
            Object ms;
            try {
                // Dates come with or without seconds.
                java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
                        date.length() > 17 ? "yyyy-MM-dd'T'HH:mm:ss'Z'" : "yyyy-MM-dd'T'HH:mm'Z'", Locale.US);
                // A 17-character value (date, T, hours:minutes, Z) picks the pattern without
                // seconds, and longer values use the pattern with seconds; both are read as UTC.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                java.util.Date dt = sdf.parse(date);
                ms = Long.valueOf(dt.getTime());
            } catch (Throwable th) { ms = android.support.v4.media.session.b_2.w(th); }
            // An unparsable date keeps the event; a K3.j_2 outcome becomes start 0, which
            // selectGames leaves out of the scheduled-favorite bucket.
            if (ms instanceof K3.j_2) ms = 0L;
            long start = ((Number)ms).longValue();
            // LinkedHashSet keeps first-seen order and drops repeats, so a network named in both
            // broadcasts and geoBroadcasts appears once.
            Set rawNets = new LinkedHashSet();
            JSONArray bcasts = comp.optJSONArray("broadcasts");
            if (bcasts != null)
                for (int iBc = 0, nBc = bcasts.length(); iBc < nBc; iBc++) {
                    JSONObject b = bcasts.optJSONObject(iBc);
                    if (b == null) continue;
                    JSONArray names = b.optJSONArray("names");
                    if (names != null)
                        for (int iN = 0, nN = names.length(); iN < nN; iN++) {
                            String nm = names.optString(iN);
                            nm = nm != null && !g4.l_2.s0(nm) ? nm : null;
                            if (nm != null) rawNets.add(nm);
                        }
                }
            JSONArray geo = comp.optJSONArray("geoBroadcasts");
            if (geo != null)
                for (int iGeo = 0, nGeo = geo.length(); iGeo < nGeo; iGeo++) {
                    JSONObject gb = geo.optJSONObject(iGeo);
                    if (gb == null) continue;
                    JSONObject media = gb.optJSONObject("media");
                    if (media != null) {
                        String sn = media.optString("shortName");
                        sn = sn != null ? (!g4.l_2.s0(sn) ? sn : null) : null;
                        if (sn != null) rawNets.add(sn);
                    }
                }
            List nets = L3.n_2.c1(rawNets, 6);
            // The detail is shortDetail, or detail when shortDetail is empty; the state defaults
            // to pre.
            out.add(new Game(e.optString("id"), l, type.optString("state", "pre"), type.optString("shortDetail").length() == 0 ? type.optString("detail") : type.optString("shortDetail"), status.optInt("period"), status.optString("displayClock"), start, home, away, nets));
        }
        return out;
    }

    /**
     * Builds a TeamScore from flat CFL fields. The nickname comes from N0 on a space, falling back
     * to the whole name, and the abbreviation is the upper-cased result of O0 on it with 3. The
     * nickname is reused as location, and the literal string "null" becomes an empty score.
     */
    public static final TeamScore makeTeam(String name, String id, String score) {
        String nickField = g4.l_2.N0(name, ' ', name);
        if (g4.l_2.s0(nickField)) nickField = name;
        String an = g4.l_2.O0(nickField, 3);
        String abbrUpper = an.toUpperCase(Locale.ROOT);
        String scoreName = score.equals("null") ? null : score;
        return new TeamScore(id, name, nickField, abbrUpper, nickField, scoreName == null ? "" : scoreName);
    }

    /**
     * Walks sports, then leagues, then teams, each team object giving one Team tagged with league
     * l, and skips null nodes at any level. A missing sports array returns the empty list
     * unsorted; otherwise the list is sorted with SortComparator(4).
     */
    public static List parseTeams(String json, League l) throws JSONException {
        ArrayList out = new ArrayList();
        JSONArray sports = new JSONObject(json).optJSONArray("sports");
        if (sports == null) return out;
        for (int iSport = 0, nSport = sports.length(); iSport < nSport; iSport++) {
            JSONObject sp = sports.optJSONObject(iSport);
            if (sp == null) continue;
            JSONArray leagues = sp.optJSONArray("leagues");
            if (leagues == null) continue;
            for (int iLeague = 0, nLeague = leagues.length(); iLeague < nLeague; iLeague++) {
                JSONObject lgg = leagues.optJSONObject(iLeague);
                if (lgg == null) continue;
                JSONArray teams = lgg.optJSONArray("teams");
                if (teams == null) continue;
                for (int iTeam = 0, nTeam = teams.length(); iTeam < nTeam; iTeam++) {
                    JSONObject te = teams.optJSONObject(iTeam);
                    if (te == null) continue;
                    JSONObject t = te.optJSONObject("team");
                    if (t == null) continue;
                    out.add(new Team(l, t.optString("id"), t.optString("displayName"), t.optString("abbreviation")));
                }
            }
        }
        return L3.n_2.b1(out, new SortComparator(4));
    }

    /**
     * Each entry pairs a game with its home and away tokens and the normalized league label, which
     * matchGame tests as a padded word. Null entries are left out, so positions need not line up
     * with games.
     */
    public static ArrayList buildMatchEntries(List games) {
        ArrayList entries = new ArrayList();
        for (Object o : games) {
            Object e0;
            Game g = (Game)o;
            try {
                e0 = new MatchEntry(g, teamNameTokens(g.home), teamNameTokens(g.away), normalizeText(g.league.label));
            } catch (Throwable th) { e0 = android.support.v4.media.session.b_2.w(th); }
            if (e0 instanceof K3.j_2) e0 = null;
            MatchEntry entry = (MatchEntry) e0;
            if (entry != null) entries.add(entry);
        }
        return entries;
    }

    /**
     * Runs ScoresRefreshTask through h4.z_2.F with o4.d_2.l. A COROUTINE_SUSPENDED result is
     * handed back unchanged so the caller suspends; any other result is replaced by K3.o_2.a.
     */
    public static Object refresh(Q3.j_2 continuation) {
        Object result = h4.z_2.F(o4.d_2.l, new ScoresRefreshTask(2, null), continuation);
        if (result == P3.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return K3.o_2.a;
    }

    /** Whole-word match of any of the team's names in text, so "bills" won't hit "Billings". */
    public static boolean textMentionsTeam(String text, TeamScore t) {
        // The text is normalized on every call, and tokens are padded with spaces below to keep
        // the match whole-word.
        String n = normalizeText(text);
        for (Object o : (Iterable) teamNameTokens(t)) {
            String tok = (String)o;
            if (g4.l_2.h0(n, " " + tok + " ", false)) return true;
        }
        return false;
    }

    public static List teamNameTokens(TeamScore t) {
        // Three variants per team: the full name, the short name, and the location joined to the
        // short name, so a location of New York with Jets gives new york jets.
        String[] teamParts = new String[]{t.name, t.shortName, t.location + " " + t.shortName};
        List variants = L3.o_2.v0(teamParts);
        ArrayList tokens = new ArrayList(L3.p_2.B0(variants, 10));
        for (Object o : variants) {
            tokens.add(g4.l_2.P0(normalizeText((String)o)).toString());
        }
        ArrayList normTokens = new ArrayList();
        // Only tokens of 3 or more characters survive, so a two-letter short name adds no token.
        for (Object o : tokens) { if (((String)o).length() >= 3) normTokens.add(o); }
        return L3.n_2.M0(normTokens);
    }
}
