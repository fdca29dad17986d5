// Stands in for an IPTV panel (Xtream player API): on loopback it answers player_api.php with the account it holds and its live categories and streams.
package standin;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PanelServer implements Closeable {
    private final ServerSocket socket;
    private final String username;
    private final String password;
    private final JSONArray categories = new JSONArray();
    private final JSONArray streams = new JSONArray();
    /** The account's status ("Active", "Expired", "Banned" ...), expiry (epoch seconds, 0 = none) and connections. */
    public volatile String status = "Active";
    public volatile long expDate;
    public volatile int maxConnections = 1;
    public volatile int activeConnections;
    /** The server address a user types in the add-playlist form (no scheme, as users often type it). */
    public final String server;

    private PanelServer(ServerSocket socket, String username, String password) {
        this.socket = socket;
        this.username = username;
        this.password = password;
        this.server = "127.0.0.1:" + socket.getLocalPort();
    }

    /** A panel that knows one login. */
    public static PanelServer start(String username, String password) throws IOException {
        PanelServer server = new PanelServer(new ServerSocket(0, 8, InetAddress.getLoopbackAddress()), username, password);
        Thread thread = new Thread(server::serve, "panel-standin");
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    public synchronized void addCategory(String id, String name) throws JSONException {
        categories.put(new JSONObject().put("category_id", id).put("category_name", name).put("parent_id", 0));
    }

    /** A live stream in a category, with the guide id it announces. */
    public synchronized void addStream(int id, String name, String categoryId, String epgChannelId) throws JSONException {
        streams.put(new JSONObject().put("num", streams.length() + 1).put("name", name).put("stream_type", "live").put("stream_id", id)
                .put("stream_icon", "").put("epg_channel_id", epgChannelId).put("category_id", categoryId).put("tv_archive", 0)
                .put("tv_archive_duration", 0));
    }

    /** The player_api.php answer for the query: the account without an action, else the action's list. */
    private synchronized String answer(Map<String, String> query) throws JSONException {
        if (!username.equals(query.get("username")) || !password.equals(query.get("password"))) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = query.get("action");
        if (action == null) {
            JSONObject user = new JSONObject().put("username", username).put("password", password).put("auth", 1)
                    .put("status", status).put("exp_date", expDate == 0 ? JSONObject.NULL : String.valueOf(expDate))
                    .put("is_trial", "0").put("active_cons", String.valueOf(activeConnections))
                    .put("max_connections", String.valueOf(maxConnections))
                    .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
            JSONObject info = new JSONObject().put("url", "127.0.0.1").put("port", String.valueOf(socket.getLocalPort()))
                    .put("server_protocol", "http").put("timezone", "UTC").put("timestamp_now", System.currentTimeMillis() / 1000);
            return new JSONObject().put("user_info", user).put("server_info", info).toString();
        }
        if (action.equals("get_live_categories")) {
            return categories.toString();
        }
        if (action.equals("get_live_streams")) {
            String category = query.get("category_id");
            JSONArray list = new JSONArray();
            for (int i = 0; i < streams.length(); i++) {
                JSONObject stream = streams.getJSONObject(i);
                if (category == null || category.equals(stream.getString("category_id"))) {
                    list.put(stream);
                }
            }
            return list.toString();
        }
        // VOD and series lists: this panel has none
        return "[]";
    }

    private static Map<String, String> query(String target) throws IOException {
        Map<String, String> map = new HashMap<>();
        int q = target.indexOf('?');
        if (q < 0) {
            return map;
        }
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                BufferedReader in = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String[] request = String.valueOf(in.readLine()).split(" ");
                for (String line = in.readLine(); line != null && !line.isEmpty(); line = in.readLine()) {
                    // headers are not looked at
                }
                String target = request.length > 1 ? request[1] : "";
                String body = null;
                try {
                    body = target.split("\\?")[0].equals("/player_api.php") ? answer(query(target)) : null;
                } catch (JSONException e) {
                    // answers as not found
                }
                byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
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
