/*
 * Reads and writes app settings in the "orbit" SharedPreferences file. Maps, sets and lists are
 * kept as JSON text. Keys built with profileKey are scoped to the current profile, which is read
 * from the "profile" entry each time, so switching profile changes which keys are used at once.
 * Loaders catch parse errors and return a fallback instead of failing. The channel-override map is
 * loaded once into cachedMap and then edited in place by setChannelOverride. Most writes go
 * through apply, so they are written to disk asynchronously.
 */
package app.epg;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONArray;
import org.json.JSONObject;

import settings.PrefsWriter;

public final class PrefsStore {
    /**
     * Lazily filled by loadCachedMap; volatile so a map published by one thread is seen by others.
     */
    public volatile Object cachedMap;
    public final Object prefs;

    public PrefsStore(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("orbit", 0);
        this.prefs = sharedPreferences;
    }

    public static String prefixKey(String p, String key) {
        // Only non-main profiles get a prefix, e.g. ("kids", "textSize") gives "kids.textSize"
        // while ("main", "textSize") stays "textSize", so the main profile keeps unprefixed keys.
        return !p.equals("main") ? "" + p + "." + key : key;
    }

    public final Map loadEpgFixes() {
        Object result;
        try {
            // The "{}" default means a missing entry parses to an empty object rather than
            // failing.
            String string = ((SharedPreferences) this.prefs).getString("epgFixes", "{}");
            Y3.l_2.b(string);
            JSONObject jSONObject = new JSONObject(string);
            Iterator<String> keys = jSONObject.keys();
            f4.h_2 sequence = f4.j_2.I(keys);
            LinkedHashMap map = new LinkedHashMap<>();
            result = map;
            for (Iterator iterator = ((f4.a_2) sequence).iterator(); iterator.hasNext();) {
                Object key = iterator.next();
                map.put(key, jSONObject.getString((String) key));
            }
        } catch (Throwable e) {
            // Malformed JSON is caught so the fallback below is returned instead of a partial map
            // or an exception.
            result = android.support.v4.media.session.b_2.w(e);
        }
        L3.x_2 empty = L3.x_2.j;
        return (Map) (result instanceof K3.j_2 ? empty : result);
    }

    public final LinkedHashMap loadFavTeams() {
        Object parsed;
        try {
            String string = ((SharedPreferences) this.prefs).getString(this.profileKey("favTeams"), null);
            // A missing per-profile entry is parsed as "{}"; unreadable JSON falls back to an
            // empty JSONObject below.
            parsed = new JSONObject(string == null ? "{}" : string);
        } catch (Throwable e) {
            parsed = android.support.v4.media.session.b_2.w(e);
        }
        JSONObject fallback = new JSONObject();
        JSONObject jSONObject = (JSONObject) (parsed instanceof K3.j_2 ? fallback : parsed);
        Iterator<String> keys = jSONObject.keys();
        f4.h_2 sequence = f4.j_2.I(keys);
        LinkedHashMap map = new LinkedHashMap<>();
        for (Iterator iterator = ((f4.a_2) sequence).iterator(); iterator.hasNext();) {
            Object key = iterator.next();
            // optString tolerates non-string values instead of throwing as getString would.
            map.put(key, jSONObject.optString((String) key));
        }
        return map;
    }

    public final Map loadCachedMap() {
        // After the first call the same map instance is returned, so changes made through
        // setChannelOverride are visible to every later caller without rereading preferences.
        Map map = (LinkedHashMap) this.cachedMap;
        if (map == null) {
            Object result;
            try {
                String string = ((SharedPreferences) this.prefs).getString("", "{}");
                Y3.l_2.b(string);
                JSONObject jSONObject = new JSONObject(string);
                Iterator<String> keys = jSONObject.keys();
                f4.h_2 sequence = f4.j_2.I(keys);
                LinkedHashMap loaded = new LinkedHashMap<>();
                result = loaded;
                for (Iterator iterator = ((f4.a_2) sequence).iterator(); iterator.hasNext();) {
                    Object key = iterator.next();
                    loaded.put(key, jSONObject.getString((String) key));
                }
            } catch (Throwable e) {
                result = android.support.v4.media.session.b_2.w(e);
            }
            LinkedHashMap empty = new LinkedHashMap<>();
            if (result instanceof K3.j_2) {
                // A parse failure leaves an empty LinkedHashMap cached, so the bad value is not
                // reparsed on later calls.
                result = empty;
            }
            this.cachedMap = (LinkedHashMap) result;
            map = (Map) result;
        }
        return map;
    }

    public final String getLastChannel() {
        return ((SharedPreferences) this.prefs).getString("lastCh", null);
    }

    public final String getPinHash() {
        String string = ((SharedPreferences) this.prefs).getString("pinHash", "");
        Y3.l_2.b(string);
        return string;
    }

    public final String getJsonString(String p) {
        String string = ((SharedPreferences) this.prefs).getString(p, "[]");
        // Guards against a null result so callers always get parseable JSON, at worst an empty
        // array.
        return string != null ? string : "[]";
    }

    public final int getTextSize() {
        String string = this.profileKey("textSize");
        // Per-profile value defaulting to 1, passed through R2.D_2.u with the bounds 0 and 3.
        return R2.D_2.u(((SharedPreferences) this.prefs).getInt(string, 1), 0, 3);
    }

    public final String getUserAgent() {
        String string = ((SharedPreferences) this.prefs).getString("", "");
        Y3.l_2.b(string);
        // That one agent string is not returned as stored; any other stored value is returned
        // unchanged.
        return !string.equals("TYTV/1.2 (Linux; Android TV) ExoPlayer") ? string : "";
    }

    public final LinkedHashSet loadStringSet(String p) {
        try {
            JSONArray array = new JSONArray(((SharedPreferences) this.prefs).getString(p, "[]"));
            Iterable indices = R2.D_2.a0(0, array.length());
            // A LinkedHashSet keeps the array order and drops duplicates, e.g. ["a","b","a"]
            // yields {a, b}.
            LinkedHashSet set = new LinkedHashSet<>();
            Iterator iterator = indices.iterator();
            while (iterator.hasNext()) {
                set.add(array.getString(((d4.c_2) iterator).a()));
            }
            return set;
        } catch (Throwable throwable) {
            // JSON errors are rethrown unchecked, so callers see a malformed array as an exception
            // rather than an empty set.
            throw sneakyThrow(throwable);
        }
    }

    public final String profileKey(String p) {
        // Read on every call rather than cached, so the active profile is always current.
        String string = ((SharedPreferences) this.prefs).getString("profile", "main");
        Y3.l_2.b(string);
        return prefixKey(string, p);
    }

    public final void putString(String key, String value) {
        PrefsWriter.putString((SharedPreferences) this.prefs, key, value);
    }

    public final void saveStringSet(String p, Set values) {
        ((SharedPreferences) this.prefs).edit().putString(p, new JSONArray(L3.n_2.g1((Iterable) values)).toString()).apply();
    }

    public final ArrayList getRecentChannels() {
        String key = this.profileKey("recentCh");
        String string = ((SharedPreferences) this.prefs).getString(key, "");
        // The stored text is broken on the newline delimiter by g4.l_2.G0, and empty pieces are
        // skipped.
        Iterable parts = g4.l_2.G0(string != null ? string : "", new char[]{'\n'});
        ArrayList list = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                list.add(part);
            }
        }
        return list;
    }

    /**
     * Synchronized because it edits the shared cached map and writes it back as one step.
     */
    public final synchronized void setChannelOverride(String channelKey, String playlistId, String mappedId) {
        Map m = this.loadCachedMap();
        if (mappedId == null) {
            m.remove(channelKey);
        } else {
            // Removing before putting moves the key to the end of the LinkedHashMap's insertion
            // order; a plain put on an existing key would keep its old position and make it look
            // older to the trimming loop.
            m.remove(channelKey);
            // Stored as mappedId, a pipe, then playlistId, e.g. "x" and "p1" give "x|p1".
            m.put(channelKey, mappedId + "|" + playlistId);
        }
        // Drop the oldest entries beyond the limit
        while (m.size() > 500) {
            // The whole map is rewritten as a single JSON object, so every override lives in one
            // preference value.
            m.remove(L3.n_2.P0((Iterable) m.keySet()));
        }
        ((SharedPreferences) this.prefs).edit().putString("", new JSONObject(m).toString()).apply();
    }

    public final void saveFavTeams(LinkedHashMap teams) {
        ((SharedPreferences) this.prefs).edit().putString(this.profileKey("favTeams"), new JSONObject(teams).toString()).apply();
        k4.P_2 gamesState = GameScores.gamesState;
        Set set = L3.n_2.j1((Iterable) teams.keySet());
        gamesState.k(null, set);
    }

    public final void savePlaylists(ArrayList<PlaylistItem> items) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (PlaylistItem it : items) {
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("", it.id);
                jSONObject.put("name", it.name);
                // The source is stored as its enum constant name, so renaming a PlaylistSource
                // constant changes what gets persisted.
                jSONObject.put("type", it.source.name());
                jSONObject.put("url", it.url);
                jSONObject.put("server", it.server);
                jSONObject.put("username", it.username);
                jSONObject.put("password", it.password);
                jSONObject.put("", it.enabled);
                jSONObject.put("lastRefresh", it.lastRefresh);
                // extraEpg is nested as a JSON array inside each playlist object.
                jSONObject.put("extraEpg", new JSONArray(it.extraEpg));
                jsonArray.put(jSONObject);
            }
            ((SharedPreferences) this.prefs).edit().putString("playlists", jsonArray.toString()).apply();
        } catch (Throwable throwable) {
            // JSONException from put is rethrown unchecked.
            throw sneakyThrow(throwable);
        }
    }

    public final void saveProfiles(ArrayList<ActiveProfile> profiles) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (ActiveProfile it : profiles) {
                // The allowed collection becomes a JSON array, with its order taken from
                // L3.n_2.g1.
                jsonArray.put(new JSONObject().put("", it.id).put("name", it.name).put("color", it.color).put("kids", it.kids)
                        .put("allowed", new JSONArray(L3.n_2.g1((Iterable) it.allowed))).put("active", it.active));
            }
            ((SharedPreferences) this.prefs).edit().putString("profiles", jsonArray.toString()).apply();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public final void saveReminders(String json) {
        ((SharedPreferences) this.prefs).edit().putString(this.profileKey("reminders"), json).apply();
    }

    public final void saveEpgStats(String json) {
        // Written through PrefsWriter, not the apply chain used by the other save methods.
        PrefsWriter.putString((SharedPreferences) this.prefs, "epgStats", json);
    }

    public final void saveTimestamp(long timestamp) {
        ((SharedPreferences) this.prefs).edit().putLong("", timestamp).apply();
    }

    public final void savePrefSubLang(String lang) {
        ((SharedPreferences) this.prefs).edit().putString(this.profileKey("prefSubLang"), lang).apply();
    }

    public final void saveDefault(String value) {
        PrefsWriter.putString((SharedPreferences) this.prefs, "", value);
    }

    // Holds a set instead of preferences
    public PrefsStore() {
        this.prefs = new CopyOnWriteArraySet<>();
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
