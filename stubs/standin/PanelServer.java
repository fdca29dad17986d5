// Stands in for an IPTV panel (Xtream player API): on loopback it answers player_api.php with the account it holds and its live, movie and series categories and entries, and sends a stream's request on to the URL its entry names.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PanelServer extends LoopbackServer {
    /** The kinds of entry as player_api.php names them, and the id field of each. */
    private static final String[] KINDS = {"live", "vod", "series"};
    private static final String[] IDS = {"stream_id", "stream_id", "series_id"};
    private final String username;
    private final String password;
    /** Categories and entries by kind. */
    private final Map<String, JSONArray> categories = new HashMap<>();
    private final Map<String, JSONArray> entries = new HashMap<>();
    /** The account's status ("Active", "Expired", "Banned" ...), expiry (epoch seconds, 0 = none) and connections. */
    public volatile String status = "Active";
    public volatile long expDate;
    public volatile int maxConnections = 1;
    public volatile int activeConnections;
    /** The server address a user types in the add-playlist form (no scheme, as users often type it). */
    public final String server;

    private PanelServer(String username, String password, int port) throws IOException {
        super(port);
        this.username = username;
        this.password = password;
        this.server = baseUrl.substring("http://".length());
        for (String kind : KINDS) {
            categories.put(kind, new JSONArray());
            entries.put(kind, new JSONArray());
        }
    }

    /** A panel that knows one login. */
    public static PanelServer start(String username, String password) throws IOException {
        return listen(new PanelServer(username, password, 0), "panel-standin");
    }

    /**
     * A panel from the JSON a user writes (README): port, username, password, status, exp_date, max_connections, active_cons,
     * and "live", "vod", "series": each an object of category names, each name a list of entries in the panel's
     * own fields.
     */
    public static PanelServer start(JSONObject data) throws IOException, JSONException {
        PanelServer panel = new PanelServer(data.getString("username"), data.getString("password"), data.optInt("port"));
        panel.account(data);
        for (String kind : KINDS) {
            JSONObject named = data.optJSONObject(kind);
            for (Iterator<String> names = named == null ? new JSONObject().keys() : named.keys(); names.hasNext(); ) {
                String name = names.next();
                panel.addCategory(kind, name, named.getJSONArray(name));
            }
        }
        return listen(panel, "panel-standin");
    }

    /** A panel from a file of that JSON, whose account (status, exp_date, max_connections, active_cons) is read again
     * when the file changes, as a panel's owner edits it while the app runs. */
    public static PanelServer start(java.io.File file) throws IOException, JSONException {
        PanelServer panel = start(new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")));
        panel.file = file;
        panel.read = file.lastModified();
        return panel;
    }

    private java.io.File file;
    private long read;

    private void account(JSONObject data) {
        status = data.optString("status", "Active");
        expDate = data.optLong("exp_date");
        maxConnections = data.optInt("max_connections", 1);
        activeConnections = data.optInt("active_cons");
    }

    public synchronized void addCategory(String id, String name) throws JSONException {
        categories.get("live").put(new JSONObject().put("category_id", id).put("category_name", name).put("parent_id", 0));
    }

    /** A category of kind with its entries, numbered after those already held. */
    private synchronized void addCategory(String kind, String name, JSONArray list) throws JSONException {
        String id = String.valueOf(categories.get(kind).length() + 1);
        categories.get(kind).put(new JSONObject().put("category_id", id).put("category_name", name).put("parent_id", 0));
        JSONArray all = entries.get(kind);
        for (int i = 0; i < list.length(); i++) {
            all.put(list.getJSONObject(i).put("category_id", id).put("num", all.length() + 1));
        }
    }

    /** A live stream in a category, with the guide id it announces. */
    public synchronized void addStream(int id, String name, String categoryId, String epgChannelId) throws JSONException {
        JSONArray streams = entries.get("live");
        streams.put(new JSONObject().put("num", streams.length() + 1).put("name", name).put("stream_type", "live").put("stream_id", id)
                .put("stream_icon", "").put("epg_channel_id", epgChannelId).put("category_id", categoryId).put("tv_archive", 0)
                .put("tv_archive_duration", 0));
    }

    /** The entry of kind whose id is id, or null. */
    private JSONObject find(int kind, String id) {
        JSONArray list = entries.get(KINDS[kind]);
        for (int i = 0; i < list.length(); i++) {
            if (list.optJSONObject(i).optString(IDS[kind]).equals(id)) {
                return list.optJSONObject(i);
            }
        }
        return null;
    }

    /** The player_api.php answer for the query: the account without an action, else the action's list or info. */
    private synchronized String reply(Map<String, String> query) throws JSONException {
        if (!username.equals(query.get("username")) || !password.equals(query.get("password"))) {
            return new JSONObject().put("user_info", new JSONObject().put("auth", 0)).toString();
        }
        String action = query.get("action");
        System.out.println("== panel: " + (action == null ? "account" : action) + (query.containsKey("category_id") ? " category " + query.get("category_id") : ""));
        // An account that is not active gets its account in place of any list, as panels answer it.
        if (action == null || !status.equalsIgnoreCase("Active")) {
            JSONObject user = new JSONObject().put("username", username).put("password", password).put("auth", 1)
                    .put("status", status).put("exp_date", expDate == 0 ? JSONObject.NULL : String.valueOf(expDate))
                    .put("is_trial", "0").put("active_cons", String.valueOf(activeConnections))
                    .put("max_connections", String.valueOf(maxConnections))
                    .put("allowed_output_formats", new JSONArray().put("m3u8").put("ts"));
            JSONObject info = new JSONObject().put("url", "127.0.0.1").put("port", server.substring(server.indexOf(':') + 1))
                    .put("server_protocol", "http").put("timezone", "UTC").put("timestamp_now", System.currentTimeMillis() / 1000);
            return new JSONObject().put("user_info", user).put("server_info", info).toString();
        }
        for (String kind : KINDS) {
            if (action.equals("get_" + kind + "_categories")) {
                return categories.get(kind).toString();
            }
            if (action.equals(kind.equals("series") ? "get_series" : "get_" + kind + "_streams")) {
                String category = query.get("category_id");
                JSONArray list = new JSONArray();
                JSONArray all = entries.get(kind);
                for (int i = 0; i < all.length(); i++) {
                    if (category == null || category.equals(all.getJSONObject(i).getString("category_id"))) {
                        list.put(all.getJSONObject(i));
                    }
                }
                return list.toString();
            }
        }
        JSONObject movie = action.equals("get_vod_info") ? find(1, query.get("vod_id")) : null;
        if (movie != null) {
            return new JSONObject().put("info", movie).put("movie_data", movie).toString();
        }
        JSONObject series = action.equals("get_series_info") ? find(2, query.get("series_id")) : null;
        if (series != null) {
            return new JSONObject().put("info", series).put("episodes", series.optJSONObject("episodes")).toString();
        }
        return "[]";
    }

    /** The URL that a stream path (/live|movie|series/user/password/id.ext) plays from: its entry's "url", or null. */
    private synchronized String media(String[] path) {
        if (path.length != 5 || !path[2].equals(username) || !path[3].equals(password)) {
            return null;
        }
        String id = path[4].replaceFirst("\\.[^.]*$", "");
        JSONObject entry = path[1].equals("live") ? find(0, id) : path[1].equals("movie") ? find(1, id) : null;
        JSONArray series = entries.get("series");
        for (int i = 0; entry == null && path[1].equals("series") && i < series.length(); i++) {
            JSONObject seasons = series.optJSONObject(i).optJSONObject("episodes");
            for (Iterator<String> it = seasons == null ? new JSONObject().keys() : seasons.keys(); entry == null && it.hasNext(); ) {
                JSONArray episodes = seasons.optJSONArray(it.next());
                for (int e = 0; episodes != null && e < episodes.length(); e++) {
                    entry = id.equals(episodes.optJSONObject(e).optString("id")) ? episodes.optJSONObject(e) : entry;
                }
            }
        }
        return entry == null || entry.optString("url").isEmpty() ? null : entry.optString("url");
    }

    @Override
    protected Object[] answer(String method, String target, String body) throws IOException, JSONException {
        String path = target.split("\\?")[0];
        if (path.equals("/player_api.php")) {
            if (file != null && file.lastModified() != read) {
                read = file.lastModified();
                account(new JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8")));
            }
            return new Object[] {200, reply(query(target))};
        }
        String url = media(path.split("/"));
        return url == null ? null : new Object[] {302, url};
    }
}
