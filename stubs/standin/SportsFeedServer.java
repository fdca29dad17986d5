// Stands in for the sports scores feed: on loopback it serves the games and teams it holds as scoreboard and team-list JSON.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SportsFeedServer extends LoopbackServer {
    private static final String PREFIX = "/apis/site/v2/sports/";
    /** Games by league path (such as basketball/nba), in the order they were added. */
    private final Map<String, List<JSONObject>> games = new LinkedHashMap<>();

    private SportsFeedServer(int port) throws IOException {
        super(port);
    }

    /** Its baseUrl goes in the espn_base extra (the espnBase setting). */
    public static SportsFeedServer start() throws IOException {
        return listen(new SportsFeedServer(0), "sports-standin");
    }

    /**
     * A feed from the JSON a user writes (README): port, and "games", each with league, id, state, period, clock,
     * date, and the home and away team as {id, name, short, abbreviation, location, score}.
     */
    public static SportsFeedServer start(JSONObject data) throws IOException, JSONException {
        SportsFeedServer feed = new SportsFeedServer(data.optInt("port"));
        feed.games(data);
        return listen(feed, "sports-standin");
    }

    /** A feed from a file of that JSON, whose games are read again when the file changes (a game that starts). */
    public static SportsFeedServer start(java.io.File file) throws IOException, JSONException {
        SportsFeedServer feed = start(new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")));
        feed.file = file;
        feed.read = file.lastModified();
        return feed;
    }

    private java.io.File file;
    private long read;

    private synchronized void games(JSONObject data) throws JSONException {
        games.clear();
        JSONArray list = data.optJSONArray("games");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject game = list.getJSONObject(i);
            addGame(game.getString("league"), game.getString("id"), game.getString("state"), game.optInt("period"),
                    game.optString("clock"), game.optString("date"), team(game.getJSONObject("home")), team(game.getJSONObject("away")));
        }
    }

    private static String[] team(JSONObject team) {
        return new String[] {team.optString("id"), team.optString("name"), team.optString("short"), team.optString("abbreviation"),
                team.optString("location"), team.optString("score")};
    }

    /** Adds a game: state is pre, in or post; each team is {id, display name, short name, abbreviation, location, score}. */
    public synchronized void addGame(String league, String id, String state, int period, String clock, String date,
            String[] home, String[] away) throws JSONException {
        JSONObject status = new JSONObject().put("period", period).put("displayClock", clock)
                .put("type", new JSONObject().put("state", state).put("shortDetail", state.equals("post") ? "Final" : clock));
        JSONObject competition = new JSONObject().put("status", status)
                .put("competitors", new JSONArray().put(competitor("home", home)).put(competitor("away", away)));
        games.computeIfAbsent(league, k -> new ArrayList<>())
                .add(new JSONObject().put("id", id).put("date", date).put("competitions", new JSONArray().put(competition)));
    }

    private static JSONObject competitor(String side, String[] team) throws JSONException {
        return new JSONObject().put("homeAway", side).put("score", team[5]).put("team", new JSONObject().put("id", team[0])
                .put("displayName", team[1]).put("shortDisplayName", team[2]).put("abbreviation", team[3]).put("location", team[4]));
    }

    /** The scoreboard of a league, or its teams (those of its games), as the feed shapes them. */
    private synchronized String feed(String path) throws JSONException {
        if (path.endsWith("/scoreboard")) {
            List<JSONObject> list = games.getOrDefault(path.substring(0, path.length() - 11), new ArrayList<>());
            return new JSONObject().put("events", new JSONArray(list)).toString();
        }
        if (path.endsWith("/teams")) {
            JSONArray teams = new JSONArray();
            for (JSONObject game : games.getOrDefault(path.substring(0, path.length() - 6), new ArrayList<>())) {
                JSONArray competitors = game.getJSONArray("competitions").getJSONObject(0).getJSONArray("competitors");
                for (int i = 0; i < competitors.length(); i++) {
                    teams.put(new JSONObject().put("team", competitors.getJSONObject(i).getJSONObject("team")));
                }
            }
            return new JSONObject().put("sports", new JSONArray().put(new JSONObject()
                    .put("leagues", new JSONArray().put(new JSONObject().put("teams", teams))))).toString();
        }
        return null;
    }

    @Override
    protected Object[] answer(String method, String target, String body) throws IOException, JSONException {
        if (file != null && file.lastModified() != read) {
            read = file.lastModified();
            games(new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")));
        }
        String path = target.split("\\?")[0];
        String json = path.startsWith(PREFIX) ? feed(path.substring(PREFIX.length())) : null;
        return json == null ? null : new Object[] {200, json};
    }
}
