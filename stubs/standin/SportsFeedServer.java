// Stands in for the sports scores feed: on loopback it serves the games and teams it holds as scoreboard and team-list JSON.
package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SportsFeedServer implements Closeable {
    private static final String PREFIX = "/apis/site/v2/sports/";
    private final ServerSocket socket;
    /** Games by league path (such as basketball/nba), in the order they were added. */
    private final Map<String, List<JSONObject>> games = new LinkedHashMap<>();
    /** The address to put in the espn_base extra (the espnBase setting). */
    public final String baseUrl;

    private SportsFeedServer(ServerSocket socket) {
        this.socket = socket;
        this.baseUrl = "http://127.0.0.1:" + socket.getLocalPort();
    }

    public static SportsFeedServer start() throws IOException {
        SportsFeedServer server = new SportsFeedServer(new ServerSocket(0, 8, InetAddress.getLoopbackAddress()));
        Thread thread = new Thread(server::serve, "sports-standin");
        thread.setDaemon(true);
        thread.start();
        return server;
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
    private synchronized String answer(String path) throws JSONException {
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

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String[] request = String.valueOf(in.readLine()).split(" ");
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // headers are not looked at
                }
                String path = request.length > 1 ? request[1].split("\\?")[0] : "";
                String body = null;
                try {
                    body = path.startsWith(PREFIX) ? answer(path.substring(PREFIX.length())) : null;
                } catch (JSONException e) {
                    // an unreadable game answers as not found
                }
                byte[] bytes = (body == null ? "{}" : body).getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                out.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: application/json\r\nContent-Length: "
                        + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(bytes);
                out.flush();
            } catch (IOException e) {
                // a broken connection ends that request only; a closed socket ends the loop
            }
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
