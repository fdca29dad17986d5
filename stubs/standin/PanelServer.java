// Stands in for an IPTV panel (Xtream player API): on loopback it answers player_api.php with the account it holds and its live categories and streams.
package standin;

import java.io.IOException;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PanelServer extends LoopbackServer {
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

    private PanelServer(String username, String password) throws IOException {
        this.username = username;
        this.password = password;
        this.server = baseUrl.substring("http://".length());
    }

    /** A panel that knows one login. */
    public static PanelServer start(String username, String password) throws IOException {
        return listen(new PanelServer(username, password), "panel-standin");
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
    private synchronized String reply(Map<String, String> query) throws JSONException {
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
            JSONObject info = new JSONObject().put("url", "127.0.0.1").put("port", server.substring(server.indexOf(':') + 1))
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

    @Override
    protected Object[] answer(String method, String target, String body) throws IOException, JSONException {
        return target.split("\\?")[0].equals("/player_api.php") ? new Object[] {200, reply(query(target))} : null;
    }
}
