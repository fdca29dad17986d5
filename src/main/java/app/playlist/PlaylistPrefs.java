/*
 * Persists the app's playlists, profiles, favourites, per-channel format memory and assorted
 * settings in one SharedPreferences file named "orbit", mostly as JSON text under fixed keys.
 * Per-profile settings go through profileKey or currentProfileKey, so the active "profile" value
 * decides which copy of a setting is read or written. Readers of stored JSON either fall back to
 * defaults when parsing fails (profiles, sets, EPG fixes, favourite teams, format memory) or
 * rethrow unchecked (playlists, group names, readStringSet). The format memory is parsed once into
 * the formatMemo cache, then edited in place and written back by setFormatFor.
 */
package app.playlist;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import h4.IntRange;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import app.util.PrefsWriter;

/**
 * Each save method has a matching reader that must use the same key and JSON field names, or
 * stored data is silently lost on the next load.
 */
public class PlaylistPrefs {

    /**
     * Parsed "fmtMem" map, null until getFormatMemory first runs; it is then the live map that
     * setFormatFor edits.
     */
    public volatile Object formatMemo;
    /**
     * Declared as Object, so every method casts it to SharedPreferences before use.
     */
    public final Object prefs;

    /**
     * Runs the user-agent pin decision at most once per install, because "uaPin" is written on the
     * first construction and its presence skips the block afterwards.
     */
    public PlaylistPrefs(Context context) {
        SharedPreferences sp = context.getSharedPreferences("orbit", 0);
        this.prefs = sp;
        // Pin the user agent once: installs that already have playlists keep the legacy one
        if (!((SharedPreferences) this.prefs).contains("uaPin")) {
            String string = ((SharedPreferences) this.prefs).getString("playlists", "[]");
            if (string == null) {
                string = "[]";
            }
            // A stored value longer than two characters after trimming counts as having playlists:
            // "[]" gives length 2 and pins "new", while "[{...}]" pins "legacy".
            boolean hasPlaylists = StringsKt.trim(string).toString().length() > 2;
            ((SharedPreferences) this.prefs).edit().putString("uaPin", hasPlaylists ? "legacy" : "new").apply();
        }
    }

    /** Over the same "orbit" preferences that the app's store (AppState's) opened. */
    public PlaylistPrefs() {
        prefs = AppState.settings().prefs;
    }

    /**
     * Builds the per-profile key: profileKey("kid1", "favs") gives "p.kid1.favs", while the "main"
     * profile uses the bare base, so main's data stays under the unprefixed key.
     */
    public static String profileKey(String id, String base) {
        return !id.equals("main") ? "p." + id + "." + base : base;
    }

    /**
     * Reads the "profiles" JSON array; a missing "id" or malformed JSON throws inside the try, so
     * the whole list is discarded rather than partially kept.
     */
    public List getProfiles() {
        Object profiles;
        try {
            JSONArray jSONArray = new JSONArray(((SharedPreferences) this.prefs).getString("profiles", "[]"));
            IntRange range = b_2.m0(0, jSONArray.length());
            profiles = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(((Integer) it.next()));
                JSONArray optJSONArray = jSONObject.optJSONArray("allowed");
                if (optJSONArray == null) {
                    optJSONArray = new JSONArray();
                }
                String string = jSONObject.getString("id");
                // Missing optional fields get defaults: name "Me", kids false, an empty allowed
                // set and an empty active string.
                String optString = jSONObject.optString("name", "Me");
                long optLong = jSONObject.optLong("color", 4282239231L);
                boolean optBoolean = jSONObject.optBoolean("kids", false);
                IntRange allowedRange = b_2.m0(0, optJSONArray.length());
                Set set = new LinkedHashSet();
                Iterator it2 = allowedRange.iterator();
                while (it2.hasNext()) {
                    set.add(optJSONArray.getString(((Integer) it2.next())));
                }
                String optString2 = jSONObject.optString("active", "");
                ((ArrayList) profiles).add(new Profile(string, optString, optLong, optBoolean, set, optString2));
            }
        } catch (Throwable th) {
            // Any parse failure becomes a value that the Result.Failure check below turns into an
            // empty list.
            profiles = b_2.I(th);
        }
        if (profiles instanceof Result.Failure) {
            profiles = CollectionsKt.emptyList();
        }
        List profileList = (List) profiles;
        // An empty or unreadable list is never returned; callers always get at least the "main"
        // profile.
        if (profileList.isEmpty()) {
            final Profile partialMain = new Profile("main", "Me", 4282239231L, false, (Set) null, 56);
            return CollectionsKt.listOf(partialMain);
        }
        return profileList;
    }

    public void putString(String k, String v) {
        PrefsWriter.putString((SharedPreferences) this.prefs, k, v);
    }

    /**
     * Stores the set as a JSON array string in its iteration order, the form readStringSet and
     * readStringSetSafe parse back.
     */
    public void saveStringSet(String key, Set set) {
        ((SharedPreferences) this.prefs).edit().putString(key, new JSONArray(CollectionsKt.toList((Iterable) set)).toString()).apply();
    }

    /**
     * Reads the active profile's newline-separated recent channel keys; empty entries are dropped,
     * so an unset value or stray blank lines yield no entries.
     */
    public ArrayList loadRecentChannels() {
        String key = currentProfileKey("recentCh");
        String string = ((SharedPreferences) this.prefs).getString(key, "");
        Iterable lines = StringsKt.split(string != null ? string : "", new char[]{'\n'}, false, 0);
        ArrayList list = new ArrayList<>();
        for (Object line : lines) {
            if (((String) line).length() > 0) {
                list.add(line);
            }
        }
        return list;
    }

    /**
     * Each entry's value is "format|playlistId", e.g. format "hls" for playlist "p1" stores
     * "hls|p1"; a null format removes the channel's entry instead.
     */
    public synchronized void setFormatFor(String channelKey, String playlistId, String format) {
        Map map = getFormatMemory();
        if (format == null) {
            map.remove(channelKey);
        } else {
            // Re-insert so the entry moves to the newest position
            map.remove(channelKey);
            map.put(channelKey, format + "|" + playlistId);
        }
        // Drop the oldest entries beyond 500
        while (map.size() > 500) {
            map.remove(CollectionsKt.first((Iterable) map.keySet()));
        }
        ((SharedPreferences) this.prefs).edit().putString("fmtMem", new JSONObject(map).toString()).apply();
    }

    /**
     * Writes both the list structure ("favLists") and a flat array of every channel id ("favs")
     * for the given profile, keeping the two keys consistent for getFavorites.
     */
    public void saveFavorites(String id, List lists) {
        ((SharedPreferences) this.prefs).edit().putString(profileKey(id, "favLists"), FavoriteLists.toJson(lists))
                .putString(profileKey(id, "favs"), new JSONArray(CollectionsKt.toList(FavoriteLists.allKeys(lists))).toString()).apply();
    }

    public void saveFavTeams(LinkedHashMap linkedHashMap) {
        ((SharedPreferences) this.prefs).edit().putString(currentProfileKey("favTeams"), new JSONObject(linkedHashMap).toString()).apply();
        // Also passes the set of team keys to FavTeamsState.teams, so code reading that state sees
        // the same teams that were just stored.
        FavTeamsState.teams.updateState(null, CollectionsKt.toSet((Iterable) linkedHashMap.keySet()));
    }

    /**
     * Field names here must match those read back in getPlaylists; any JSON error is rethrown
     * unchecked rather than leaving a partial write, since nothing is stored until the array is
     * complete.
     */
    public void savePlaylists(List list) {
        try {
            JSONArray array = new JSONArray();
            for (Playlist playlist : (List<Playlist>) list) {
                JSONObject object = new JSONObject();
                object.put("id", playlist.id);
                object.put("name", playlist.name);
                object.put("type", playlist.type.name());
                object.put("url", playlist.url);
                object.put("server", playlist.server);
                object.put("username", playlist.username);
                object.put("password", playlist.password);
                object.put("epgUrl", playlist.epgUrl);
                object.put("lastRefresh", playlist.lastRefresh);
                object.put("extraEpg", new JSONArray(playlist.extraEpg));
                object.put("accountStatus", playlist.accountStatus);
                object.put("maxConnections", playlist.maxConnections);
                object.put("activeConnections", playlist.activeConnections);
                object.put("expDate", playlist.expDate);
                object.put("manualExpDate", playlist.manualExpDate);
                object.put("expCheckedAt", playlist.expCheckedAt);
                object.put("expCheckFailed", playlist.expCheckFailed);
                array.put(object);
            }
            ((SharedPreferences) this.prefs).edit().putString("playlists", array.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Writes the fields getProfiles reads back, with the allowed set stored as a JSON array;
     * errors are rethrown unchecked before anything is stored.
     */
    public void saveProfiles(List list) {
        try {
            JSONArray array = new JSONArray();
            for (Profile profile : (List<Profile>) list) {
                array.put(new JSONObject().put("id", profile.id).put("name", profile.name).put("color", profile.color).put("kids", profile.kids)
                        .put("allowed", new JSONArray(CollectionsKt.toList((Iterable) profile.allowed))).put("active", profile.activePlaylist));
            }
            ((SharedPreferences) this.prefs).edit().putString("profiles", array.toString()).apply();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void saveReminders(String text) {
        ((SharedPreferences) this.prefs).edit().putString(currentProfileKey("reminders"), text).apply();
    }

    public void setEpgFixSig(String sig) {
        PrefsWriter.putString((SharedPreferences) this.prefs, "epgFixSig", sig);
    }

    /**
     * Writes through PrefsWriter, like the other single-string setters that use it.
     */
    public void setEpgStats(String cur) {
        PrefsWriter.putString((SharedPreferences) this.prefs, "epgStats", cur);
    }

    public void setLastEpg(long cur) {
        ((SharedPreferences) this.prefs).edit().putLong("lastEpg", cur).apply();
    }

    public void setPreferredSubLang(String lang) {
        ((SharedPreferences) this.prefs).edit().putString(currentProfileKey("prefSubLang"), lang).apply();
    }

    public void setProfile(String v) {
        PrefsWriter.putString((SharedPreferences) this.prefs, "profile", v);
    }

    public void setUserAgent(String v) {
        PrefsWriter.putString((SharedPreferences) this.prefs, "ua", v);
    }

    /**
     * A blank channel key or URL is ignored, so a "wb:" key never holds an empty URL; each channel
     * keeps at most one URL because later saves overwrite it.
     */
    public synchronized void saveWorkingUrl(String channelKey, String url) {
        if (!StringsKt.isBlank(channelKey) && !StringsKt.isBlank(url)) {
            ((SharedPreferences) this.prefs).edit().putString("wb:".concat(channelKey), url).apply();
        }
    }

    /**
     * Same read as readStringSet, but unreadable JSON yields a new empty mutable set instead of an
     * exception.
     */
    public Set readStringSetSafe(String k) {
        Object set;
        try {
            set = readStringSet(k);
        } catch (Throwable th) {
            set = b_2.I(th);
        }
        return (Set) (set instanceof Result.Failure ? new LinkedHashSet() : set);
    }

    public int getConnAllowance(String playlistId) {
        // The key is "connAllowance_" plus the given id, defaulting to 1 when unset; the value is
        // passed with bounds 1 and 10 to b_2.C.
        return b_2.C(((SharedPreferences) this.prefs).getInt("connAllowance_" + playlistId, 1), 1, 10);
    }

    /**
     * Argument order is (default, key), the reverse of getDvrString; the stored key is "dvr_" plus
     * the given key.
     */
    public int getDvrInt(int defaultValue, String key) {
        return ((SharedPreferences) this.prefs).getInt("dvr_" + key, defaultValue);
    }

    public String getDvrString(String key, String defaultValue) {
        String string = ((SharedPreferences) this.prefs).getString("dvr_" + key, defaultValue);
        // A null from getString is replaced with the caller's default.
        return string == null ? defaultValue : string;
    }

    /**
     * Reads "epgFixes" as a JSON object of string values; any failure, including a non-string
     * value, returns the shared empty map rather than a fresh mutable one.
     */
    public Map loadEpgFixes() {
        Object map;
        try {
            String string = ((SharedPreferences) this.prefs).getString("epgFixes", "{}");
            JSONObject jSONObject = new JSONObject(string);
            Sequence keys = SequencesKt.asSequence(jSONObject.keys());
            map = new LinkedHashMap();
            for (Iterator it = keys.iterator(); it.hasNext();) {
                Object obj = it.next();
                ((Map) map).put(obj, jSONObject.getString((String) obj));
            }
        } catch (Throwable th) {
            map = b_2.I(th);
        }
        return (Map) (map instanceof Result.Failure ? MapsKt.emptyMap() : map);
    }

    public Set getExpiryShown() {
        Object readStringSet;
        try {
            readStringSet = readStringSet("expiryShown");
        } catch (Throwable th) {
            readStringSet = b_2.I(th);
        }
        // Falls back to a new empty set so a caller may add to the result even after a parse
        // failure.
        return (Set) (readStringSet instanceof Result.Failure ? new LinkedHashSet() : readStringSet);
    }

    /**
     * Returns the profile's favourite lists, folding any ids left only in the flat legacy "favs"
     * array into them and saving the result.
     */
    public List getFavorites(String id) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.prefs;
        String listsKey = profileKey(id, "favLists");
        String string2 = sharedPreferences.getString(listsKey, null);
        List list2 = FavoriteLists.parseLists(string2);
        if (list2 != null) {
            // Legacy favourites that are not in any list yet go into the first list
            List missing = CollectionsKt.minus(FavoriteLists.parseKeys(sharedPreferences.getString(profileKey(id, "favs"), null)), FavoriteLists.allKeys(list2));
            if (missing.isEmpty()) {
                return list2;
            }
            List list;
            if (list2.isEmpty()) {
                // With no lists yet, the missing ids become a single list with id 1 named
                // "Favorites".
                list = CollectionsKt.listOf(new FavList(1, "Favorites", missing));
            } else {
                // Otherwise a copy of the first list gets the missing ids appended to its
                // channels, and the remaining lists follow unchanged.
                list = CollectionsKt.plus(CollectionsKt.listOf(FavList.copy((FavList) CollectionsKt.first(list2), 0, null,
                        CollectionsKt.plus(((FavList) CollectionsKt.first(list2)).keys, missing), 3)), CollectionsKt.drop(list2, 1));
            }
            // Saving rewrites "favs" from the merged lists, so the next call finds nothing missing
            // and returns without writing.
            saveFavorites(id, list);
            return list;
        }
        // Reached when no usable "favLists" value parses; the legacy flat array is the only source
        // left.
        String string3 = sharedPreferences.getString(profileKey(id, "favs"), null);
        List lists = FavoriteLists.parseLists(string2);
        if (lists == null) {
            lists = CollectionsKt.listOf(new FavList(1, "Favorites", FavoriteLists.parseKeys(string3)));
        }
        // Persisting here means later calls read the list form directly.
        saveFavorites(id, lists);
        return lists;
    }

    /**
     * Reads the active profile's favourite teams; unreadable JSON gives an empty map, and
     * optString turns non-string values into text instead of failing.
     */
    public LinkedHashMap getFavTeams() {
        Object parsed;
        try {
            String string = ((SharedPreferences) this.prefs).getString(currentProfileKey("favTeams"), null);
            parsed = new JSONObject(string == null ? "{}" : string);
        } catch (Throwable th) {
            parsed = b_2.I(th);
        }
        JSONObject empty = new JSONObject();
        JSONObject json = (JSONObject) (parsed instanceof Result.Failure ? empty : parsed);
        Sequence keys = SequencesKt.asSequence(json.keys());
        LinkedHashMap map = new LinkedHashMap<>();
        for (Iterator it = keys.iterator(); it.hasNext();) {
            Object key = it.next();
            map.put(key, json.optString((String) key));
        }
        return map;
    }

    /**
     * Loads "fmtMem" on first call and caches it in formatMemo; later calls return that same
     * mutable map, which setFormatFor edits and then writes back.
     */
    public Map getFormatMemory() {
        Map memo = (LinkedHashMap) this.formatMemo;
        if (memo == null) {
            Object map;
            try {
                String string = ((SharedPreferences) this.prefs).getString("fmtMem", "{}");
                JSONObject jSONObject = new JSONObject(string);
                Sequence keys = SequencesKt.asSequence(jSONObject.keys());
                map = new LinkedHashMap();
                for (Iterator it = keys.iterator(); it.hasNext();) {
                    Object obj = it.next();
                    ((Map) map).put(obj, jSONObject.getString((String) obj));
                }
            } catch (Throwable th) {
                map = b_2.I(th);
            }
            LinkedHashMap empty = new LinkedHashMap<>();
            // A parse failure caches an empty map, so a corrupt stored value is replaced with an
            // empty object on the next setFormatFor.
            if (map instanceof Result.Failure) {
                map = empty;
            }
            this.formatMemo = (LinkedHashMap) map;
            memo = (Map) map;
        }
        return memo;
    }

    /**
     * Synchronized like setFormatFor, so it never reads the shared map while it is being edited.
     */
    public synchronized String getFormatFor(String channelKey, String playlistId) {
        return pickDominantPlaylist(getFormatMemory(), channelKey, playlistId);
    }

    /**
     * Always returns "on", "off" or "auto".
     */
    public String getCatchUpNavMode() {
        SharedPreferences sp = (SharedPreferences) this.prefs;
        boolean contains = sp.contains("catchUpNavMode");
        String mode = "off";
        if (!contains) {
            // Migrate the old boolean setting to the mode setting
            if (sp.contains("catchUpNav")) {
                if (sp.getBoolean("catchUpNav", false)) {
                    mode = "on";
                }
                sp.edit().putString("catchUpNavMode", mode).remove("catchUpNav").apply();
                return mode;
            }
            // With neither key stored, "auto" is returned without writing anything.
            return "auto";
        }
        String string = sp.getString("catchUpNavMode", "auto");
        String lower;
        // Matching ignores case: "ON" gives "on", and any unrecognised value gives "auto".
        if (string != null) {
            lower = string.toLowerCase(Locale.ROOT);
        } else {
            lower = null;
        }
        if ("on".equals(lower)) {
            mode = "on";
        } else if (!"off".equals(lower)) {
            mode = "auto";
        }
        return mode;
    }

    /**
     * Any stored value other than "featured" or "theater" reads as "classic".
     */
    public String getHomeLayout() {
        String string = ((SharedPreferences) this.prefs).getString(currentProfileKey("homeLayout"), "classic");
        if ("featured".equals(string)) {
            return "featured";
        }
        if ("theater".equals(string)) {
            return "theater";
        }
        return "classic";
    }

    public String getLastChannel() {
        return ((SharedPreferences) this.prefs).getString("lastCh", null);
    }

    public long getLastEpg() {
        return ((SharedPreferences) this.prefs).getLong("lastEpg", 0L);
    }

    public String getLowMemoryMode() {
        // Returned as stored; only a null is replaced with "auto".
        String string = ((SharedPreferences) this.prefs).getString("lowMemoryMode", "auto");
        return string != null ? string : "auto";
    }

    public String getPinHash() {
        // An empty string is returned when no hash is stored.
        return ((SharedPreferences) this.prefs).getString("pinHash", "");
    }

    public String getPreviousChannel() {
        return ((SharedPreferences) this.prefs).getString("prevCh", null);
    }

    public String getProfile() {
        // Unset means the "main" profile, whose keys carry no prefix in profileKey.
        return ((SharedPreferences) this.prefs).getString("profile", "main");
    }

    public String getRawJson(String key) {
        // Defaults to an empty JSON array text when the key is missing.
        String string = ((SharedPreferences) this.prefs).getString(key, "[]");
        return string == null ? "[]" : string;
    }

    public int getTextSize() {
        String key = currentProfileKey("textSize");
        // Per-profile value defaulting to 1, passed with bounds 0 and 3 to b_2.C.
        return b_2.C(((SharedPreferences) this.prefs).getInt(key, 1), 0, 3);
    }

    public String getUserAgent() {
        SharedPreferences sp = (SharedPreferences) this.prefs;
        String string = sp.getString("ua", null);
        // An unset or outdated default falls back to the pinned default
        if (string == null || string.equals("TYTV/1.2 (Linux; Android TV) ExoPlayer")) {
            if ("legacy".equals(sp.getString("uaPin", "new"))) {
                string = "VLC/3.0.20 LibVLC/3.0.20";
            } else {
                string = "TYTV/1.3.45 (Android TV)";
            }
        }
        return string;
    }

    /**
     * Unlike most readers here, malformed "groupNames" JSON is rethrown unchecked rather than
     * replaced by an empty map.
     */
    public LinkedHashMap getGroupNames() {
        try {
            String string = ((SharedPreferences) this.prefs).getString("groupNames", null);
            JSONObject json = new JSONObject(string == null ? "{}" : string);
            Sequence keys = SequencesKt.asSequence(json.keys());
            LinkedHashMap map = new LinkedHashMap<>();
            for (Iterator it = keys.iterator(); it.hasNext();) {
                Object key = it.next();
                map.put(key, json.getString((String) key));
            }
            return map;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public Set getHealthHidden() {
        Set empty = SetsKt.emptySet();
        Set<String> set = ((SharedPreferences) this.prefs).getStringSet("healthHidden", empty);
        // Copies the stored set into a separate set, so callers never hold the instance returned
        // by SharedPreferences.
        return CollectionsKt.toSet((Iterable) set);
    }

    /**
     * Parses a JSON array of strings in stored order; duplicates collapse, and malformed JSON or a
     * non-string entry is rethrown unchecked.
     */
    public LinkedHashSet readStringSet(String key) {
        try {
            JSONArray jSONArray = new JSONArray(((SharedPreferences) this.prefs).getString(key, "[]"));
            Iterable range = b_2.m0(0, jSONArray.length());
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it = range.iterator();
            while (it.hasNext()) {
                linkedHashSet.add(jSONArray.getString(((Integer) it.next())));
            }
            return linkedHashSet;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Reads "profile" on every call, so switching profiles redirects all later per-profile reads
     * and writes at once.
     */
    public String currentProfileKey(String base) {
        return profileKey(getProfile(), base);
    }

    /**
     * Any malformed entry, a missing "id" or an unknown "type" name (which makes
     * PlaylistType.valueOf throw) fails the whole load with an unchecked rethrow.
     */
    public ArrayList getPlaylists() {
        try {
            JSONArray jSONArray = new JSONArray(((SharedPreferences) this.prefs).getString("playlists", "[]"));
            IntRange range = b_2.m0(0, jSONArray.length());
            ArrayList playlists = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator it = range.iterator();
            while (it.hasNext()) {
                JSONObject jSONObject = jSONArray.getJSONObject(((Integer) it.next()));
                String string = jSONObject.getString("id");
                String optString = jSONObject.optString("name");
                // Entries with no "type" field are read as M3U.
                PlaylistType valueOf = PlaylistType.valueOf(jSONObject.optString("type", "M3U"));
                String optString2 = jSONObject.optString("url");
                String optString3 = jSONObject.optString("server");
                String optString4 = jSONObject.optString("username");
                String optString5 = jSONObject.optString("password");
                String optString6 = jSONObject.optString("epgUrl");
                long optLong = jSONObject.optLong("lastRefresh");
                JSONArray optJSONArray = jSONObject.optJSONArray("extraEpg");
                List extraEpg;
                if (optJSONArray != null) {
                    IntRange epgRange = b_2.m0(0, optJSONArray.length());
                    ArrayList urls = new ArrayList(CollectionsKt.collectionSizeOrDefault(epgRange, 10));
                    Iterator it2 = epgRange.iterator();
                    while (it2.hasNext()) {
                        urls.add(optJSONArray.optString(((Integer) it2.next())));
                    }
                    ArrayList nonBlank = new ArrayList();
                    extraEpg = nonBlank;
                    for (Object url : urls) {
                        // Blank extra EPG URLs are dropped, and a missing "extraEpg" array becomes
                        // an empty list, so the list is never null.
                        if (!StringsKt.isBlank((String) url)) {
                            nonBlank.add(url);
                        }
                    }
                } else {
                    extraEpg = null;
                }
                if (extraEpg == null) {
                    extraEpg = CollectionsKt.emptyList();
                }
                String optString7 = jSONObject.optString("accountStatus");
                int optInt = jSONObject.optInt("maxConnections", 0);
                // A missing active connection count is read as -1, while missing expiry timestamps
                // and the max connection count default to 0.
                int optInt2 = jSONObject.optInt("activeConnections", -1);
                long optLong2 = jSONObject.optLong("expDate", 0L);
                long optLong3 = jSONObject.optLong("manualExpDate", 0L);
                long optLong4 = jSONObject.optLong("expCheckedAt", 0L);
                boolean optBoolean = jSONObject.optBoolean("expCheckFailed", false);
                Playlist playlist = new Playlist(string, optString, valueOf, optString2, optString3, optString4, optString5, optString6, extraEpg, optLong, optString7, optInt, optInt2, optLong2, optLong3, optLong4, optBoolean);
                playlists.add(playlist);
            }
            return playlists;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static String pickDominantPlaylist(Map map, String channelKey, String playlistId) {
        String direct = (String) map.get(channelKey);
        if (direct != null) {
            return k4.StringsKt.k1(direct, '|');
        }
        
        ArrayList pids = new ArrayList<>();
        for (Object v : map.values()) {
            String value = (String) v;
            if (k4.StringsKt.g1(value, '|', value).equals(playlistId)) {
                pids.add(v);
            }
        }
        
        // Votes per candidate; the winner needs at least 3 and twice the rest combined
        Map voteMap = S2.u_2.v(new PlaylistMapper(2, pids));
        Map.Entry best = null;
        Iterator it = voteMap.entrySet().iterator();
        if (it.hasNext()) {
            best = (Map.Entry) it.next();
            if (it.hasNext()) {
                int maxScore = ((Number) best.getValue()).intValue();
                do {
                    Map.Entry next = (Map.Entry) it.next();
                    int nextScore = ((Number) next.getValue()).intValue();
                    if (maxScore < nextScore) {
                        best = next;
                        maxScore = nextScore;
                    }
                } while (it.hasNext());
            }
        }
        
        if (best == null) return null;
        return ((Number) best.getValue()).intValue() >= 3 && ((Number) best.getValue()).intValue() > (O3.o_2.B0(voteMap.values()) - ((Number) best.getValue()).intValue()) * 2 ?
                (String) best.getKey() : null;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Callers write "throw sneakyThrow(th)" so the compiler treats the call as ending the
        // method; this method never returns normally.
        throw (T) thrown;
    }
}
