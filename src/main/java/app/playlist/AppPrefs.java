/*
 * The app's settings store as AppState hands it out: PlaylistPrefs over the "orbit" preferences,
 * with the SharedPreferences under the names callers read (prefs, store, sharedPrefs, ...) and the
 * typed readers and writers they call.
 */
package app.playlist;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppPrefs extends PlaylistPrefs {
    public final SharedPreferences prefs;
    public final SharedPreferences store;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sp;
    public final SharedPreferences preferences;
    /** Parsed-value cache that a bulk rewrite of the keys clears. */
    public volatile Object cache;

    public AppPrefs(Context context) {
        super(context);
        SharedPreferences p = (SharedPreferences) super.prefs;
        prefs = p;
        store = p;
        sharedPrefs = p;
        sharedPreferences = p;
        sp = p;
        preferences = p;
    }

    /** Same key scheme as PlaylistPrefs.profileKey, for the active profile. */
    public String profileKey(String base) {
        return currentProfileKey(base);
    }

    public String scopedKey(String base) {
        return currentProfileKey(base);
    }

    public String key(String base) {
        return currentProfileKey(base);
    }

    @Override
    public LinkedHashSet<String> readStringSet(String key) {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (Object o : super.readStringSet(key)) out.add((String) o);
        return out;
    }

    @Override
    public Set<String> getExpiryShown() {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (Object o : super.getExpiryShown()) out.add((String) o);
        return out;
    }

    @Override
    public List<FavList> getFavorites(String id) {
        ArrayList<FavList> out = new ArrayList<>();
        for (Object o : super.getFavorites(id)) out.add((FavList) o);
        return out;
    }

    public void putStringSet(String key, Set<String> set) {
        saveStringSet(key, set);
    }

    public Map<String, String> epgFixes() {
        return getEpgFixes();
    }

    public Map<String, String> getEpgFixes() {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        for (Object e : loadEpgFixes().entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
            out.put((String) entry.getKey(), (String) entry.getValue());
        }
        return out;
    }

    /** The streams the user allows on a playlist (connAllowance_<id>, 1 to 10, 1 when unset), as the playlist row reads it. */
    public int getFormatFor(String playlistId) {
        return android.support.v4.media.session.b_2.C(prefs.getInt("connAllowance_".concat(playlistId), 1), 1, 10);
    }

    public String userAgent() {
        return getUserAgent();
    }

    public String homeLayout() {
        return getHomeLayout();
    }

    public int textSize() {
        return getTextSize();
    }

    public String parentalPin() {
        return getPinHash();
    }

    public String getPin() {
        return getPinHash();
    }

    public void setActiveProfileId(String id) {
        setProfile(id);
    }

    public void saveProfile(String id) {
        setProfile(id);
    }

    public String lastChannelKey() {
        return getLastChannel();
    }

    /** The channel number last tuned by digits, or null when none was stored. */
    public Integer lastChannelNumber() {
        int n = prefs.getInt(currentProfileKey("lastChNum"), -1);
        return n < 0 ? null : n;
    }

    /** The preferences as one snapshot, for reads during a restore. */
    public SharedPreferences getPrefsSnapshot() {
        return prefs;
    }

    @Override
    public LinkedHashMap<String, String> getGroupNames() {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        for (Object e : super.getGroupNames().entrySet()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) e;
            out.put((String) entry.getKey(), (String) entry.getValue());
        }
        return out;
    }

    public Map<String, String> customNames() {
        return getGroupNames();
    }

    public List<String> recentIds() {
        ArrayList<String> out = new ArrayList<>();
        for (Object o : loadRecentChannels()) out.add((String) o);
        return out;
    }

    public List<Playlist> loadPlaylists() {
        ArrayList<Playlist> out = new ArrayList<>();
        for (Object o : getPlaylists()) out.add((Playlist) o);
        return out;
    }

    /** The saved playlists' names by id, as the sports rows name a channel's playlist. */
    public Map<String, String> loadPlaylistMap() {
        LinkedHashMap<String, String> out = new LinkedHashMap<>();
        for (Playlist p : loadPlaylists()) out.put(p.id, p.name);
        return out;
    }

    public List<Profile> loadProfiles() {
        ArrayList<Profile> out = new ArrayList<>();
        for (Object o : getProfiles()) out.add((Profile) o);
        return out;
    }

    /** Channel counts per playlist id, stored as a JSON object under "channelCounts". */
    public Map<String, Integer> getChannelCounts() {
        LinkedHashMap<String, Integer> out = new LinkedHashMap<>();
        try {
            JSONObject json = new JSONObject(prefs.getString("channelCounts", "{}"));
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                String k = it.next();
                out.put(k, json.optInt(k));
            }
        } catch (Exception ignored) {
            // unreadable counts read as none
        }
        return out;
    }

    @Override
    public Set<String> getHealthHidden() {
        LinkedHashSet<String> out = new LinkedHashSet<>();
        for (Object o : super.getHealthHidden()) out.add((String) o);
        return out;
    }

    /** Stream URLs the health check found dead. */
    public Set<String> deadStreams() {
        return getHealthHidden();
    }

    /** The same set under the name the settings row reads (the hidden dead channels). */
    public Set<String> getHiddenChannels() {
        return getHealthHidden();
    }

    public List<String> helpDismissed() {
        return new ArrayList<>(readStringSet("helpDismissed"));
    }

    public long lastRefresh() {
        return getLastEpg();
    }

    public long lastUpdated() {
        return getLastEpg();
    }

    /** The guide fixes by channel key, as the guide refresh and the guide screen read them. */
    public Map<String, String> guideFixes() {
        return getEpgFixes();
    }

    public Map<String, String> getGuideFixes() {
        return getEpgFixes();
    }

    /** The custom guide URL of the playlist with this id, or null when it has none. */
    public String customEpgUrl(String playlistId) {
        Playlist p = findSaved(playlistId);
        return p == null || p.epgUrl.trim().isEmpty() ? null : p.epgUrl;
    }

    /** Signature of the guide fixes the last guide refresh applied. */
    public String getEpgFixSig() {
        String s = prefs.getString("epgFixSig", "");
        return s == null ? "" : s;
    }

    public void setEpgFixSig(String sig) {
        prefs.edit().putString("epgFixSig", sig).apply();
    }

    /** Channels the last guide refresh linked to the guide. */
    public int getLastGuideLinked() {
        return prefs.getInt("lastGuideLinked", 0);
    }

    public void setLastGuideLinked(int linked) {
        prefs.edit().putInt("lastGuideLinked", linked).apply();
    }

    /** When the guide was last refreshed: the "lastEpg" time. */
    public long getLastGuideRefresh() {
        return getLastEpg();
    }

    public void setLastGuideRefresh(long time) {
        setLastEpg(time);
    }

    public long getLastUpdateTime() {
        return getLastEpg();
    }

    /** The stored playlist with this id, or null. */
    public Playlist findSaved(String id) {
        for (Playlist p : loadPlaylists()) {
            if (p.id.equals(id)) return p;
        }
        return null;
    }

    /** The User-Agent the Xtream client sends. */
    public String networkConfig() {
        return getUserAgent();
    }

    public void saveUserAgent(String ua) {
        setUserAgent(ua);
    }
}
