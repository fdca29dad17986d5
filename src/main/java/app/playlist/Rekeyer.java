/*
 * The rekey steps that AppState.rekeyPlaylist uses: the pending rekey ("rekeyPending": the old login and
 * name/group hints of its keys), the superseded keys, and the resolution of one old key against the
 * refreshed channel list (0 remapped, 1 matched by stream id or by name and group, 2 unchanged,
 * 3 unmatched).
 */
package app.playlist;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import N3.Failure;
import app.crash.DecodeException;
import app.remote.server.ChannelIndex;
import app.screens.ComposeUtils;
import c4.Intrinsics;
import h4.IntRange;
import k4.StringsKt;

public final class Rekeyer {
    private Rekeyer() {
    }

    /**
     * Returns null when there is no "rekeyPending" preference at all, or when it has no entry for
     * this playlist. Otherwise it builds the old login from "old" and the name/group hints from
     * "hints".
     */
    public static PendingChange readRekey(AppPrefs settings, String playlistId) {
        if (!((SharedPreferences) settings.prefs).contains("rekeyPending")) {
            return null;
        }
        JSONObject json = readRekeyJson(settings).optJSONObject(playlistId);
        if (json == null) {
            return null;
        }
        
        JSONObject prevJson = json.optJSONObject("old");
        Playlist previous = null;
        if (prevJson != null) {
            Object t;
            try {
                String tStr = prevJson.optString("type", "");
                // When PlaylistType.valueOf rejects the stored name, the catch result is checked
                // as a Failure and M3U is used in its place.
                t = PlaylistType.valueOf(tStr);
            } catch (Throwable e) {
                t = android.support.v4.media.session.b_2.I(e);
            }
            if (t instanceof Failure) {
                t = PlaylistType.M3U;
            }
            String url = prevJson.optString("url");
            String server = prevJson.optString("server");
            String user = prevJson.optString("username");
            String pass = prevJson.optString("password");
            // The rebuilt playlist carries only the type and login fields, with an empty name and
            // no guide URL. The Playlist constructor ignores the last (mask) argument.
            previous = new Playlist(playlistId, "", (PlaylistType) t, url, server, user, pass, null, 0L, 130944);
        }
        
        LinkedHashMap<String, Hint> map = new LinkedHashMap<>();
        JSONObject hintsObj = json.optJSONObject("hints");
        if (hintsObj != null) {
            Iterator<String> keys = hintsObj.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Each hint is a two-element array [name, group]. Keys whose value is not an array
                // are skipped, and a missing element reads back as an empty string.
                JSONArray arr = hintsObj.optJSONArray(key);
                if (arr != null) {
                    String name = arr.optString(0);
                    String group = arr.optString(1);
                    map.put(key, new Hint(name, group));
                }
            }
        }
        return new PendingChange(previous, map);
    }

    /**
     * Never returns null. A missing preference is parsed as "{}", and text that fails to parse
     * ends in the catch, so a new empty object is returned instead.
     */
    public static JSONObject readRekeyJson(AppPrefs settings) {
        Object t;
        try {
            String json = ((SharedPreferences) settings.prefs).getString("rekeyPending", null);
            if (json == null) json = "{}";
            t = new JSONObject(json);
        } catch (Throwable e) {
            t = android.support.v4.media.session.b_2.I(e);
        }
        JSONObject res = new JSONObject();
        return t instanceof Failure ? res : (JSONObject) t;
    }

    /**
     * Merges into obj, creating it when null, and returns the same object with "hints" set. The
     * caller decides where the result is stored.
     */
    public static JSONObject toRekeyJson(JSONObject obj, Playlist previous, Map<String, Hint> hints) throws JSONException {
        if (obj == null) {
            obj = new JSONObject();
        }
        // Once "old" is present it is never overwritten. So when a login changes twice before the
        // rekey finishes, keys are still compared against the first stored login.
        if (previous != null && !obj.has("old")) {
            JSONObject oldObj = new JSONObject()
                    .put("type", previous.type.name())
                    .put("url", previous.url)
                    .put("server", previous.server)
                    .put("username", previous.username)
                    .put("password", previous.password);
            obj.put("old", oldObj);
        }
        JSONObject hintObj = obj.optJSONObject("hints");
        if (hintObj == null) hintObj = new JSONObject();
        
        // Each hint replaces any stored hint under the same key. Stored hints for other keys stay
        // as they are.
        for (Object entryObj : hints.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            Hint h = (Hint) entry.getValue();
            JSONArray arr = new JSONArray().put(h.name).put(h.group);
            hintObj.put(key, arr);
        }
        
        return obj.put("hints", hintObj);
    }

    /**
     * Reads "rekeySuperseded" as a JSON array of strings into an insertion-ordered set; a missing
     * preference gives an empty set. If parsing or reading any element throws, the whole result
     * becomes the fallback value instead of a partial set.
     */
    public static Set readSuperseded(AppPrefs settings) {
        Object t;
        try {
            String jsonStr = ((SharedPreferences) settings.prefs).getString("rekeySuperseded", null);
            if (jsonStr == null) jsonStr = "[]";
            JSONArray arr = new JSONArray(jsonStr);
            IntRange range = android.support.v4.media.session.b_2.m0(0, arr.length());
            LinkedHashSet set = new LinkedHashSet<>();
            t = set;
            Iterator it = range.iterator();
            while (((h4.c_2) it).l) {
                set.add(arr.getString(((h4.c_2) it).a()));
            }
        } catch (Throwable e) {
            t = android.support.v4.media.session.b_2.I(e);
        }
        return (Set) (t instanceof Failure ? O3.y_2.j : t);
    }

    /**
     * Lowercases the text and keeps only a-z and 0-9 ('{' follows 'z' and ':' follows '9'),
     * dropping spaces, punctuation and non-ASCII letters. For example, "Sky Sports-1 HD" becomes
     * "skysports1hd".
     */
    public static String alnumLower(String name) {
        StringBuilder sb = new StringBuilder(name.length());
        for (int i = 0; i < name.length(); i++) {
            char ch = Character.toLowerCase(name.charAt(i));
            if ('a' <= ch && ch < '{' || '0' <= ch && ch < ':') {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Builds the remapped list with input order kept and duplicates dropped by the LinkedHashSet.
     * A null mapping keeps the key, KeyReplace swaps it, and KeyAlias keeps the old key and then
     * adds the new one. For example, [a, b] with a→Replace x and b→Alias y gives [x, b, y].
     */
    public static List<String> remapKeys(List keys, KeyResolver resolver) {
        Collection result = new LinkedHashSet<>();
        for (String key : (List<String>) keys) {
            KeyMapping mapping = (KeyMapping) resolver.b(key);
            if (mapping != null) {
                if (mapping instanceof KeyReplace) {
                    key = ((KeyReplace) mapping).target;
                } else {
                    if (!(mapping instanceof KeyAlias)) {
                        throw new DecodeException(0);
                    }
                    // An alias keeps the old key alongside the new one
                    result.add(key);
                    key = ((KeyAlias) mapping).target;
                }
            }
            result.add(key);
        }
        return O3.o_2.G0(result);
    }

    /**
     * Returns (mapping, code) and caches it per key, so each key is resolved at most once per
     * cache map: 2 means the key is still present, 0 means the login rewrite found the key, 1
     * means matched by stream id or by name and group, and 3 means unmatched.
     */
    public static final N3.h_2 resolveRekey(String prefix, HashMap cache, ChannelIndex index, Playlist playlist,
            KeyFormat format, KeyFormat oldFormat, HashMap channels, Map hints, String key) {
        // Keys that fail the prefix test get null and are not cached.
        if (!k4.r_2.x0(key, prefix, false)) {
            return null;
        }
        Object result = cache.get(key);
        if (result == null) {
            HashSet keys = (HashSet) index.keys;
            // A key that still exists in the refreshed index needs no mapping.
            if (keys.contains(key)) {
                result = new N3.h_2(null, 2);
            } else {
                // Shared keys are rekeyed from the playlist id and the new login. Other keys have
                // the part after '|' converted from the old login to the new one; this is tried
                // only when the old login is known, and a rewrite that leaves the key unchanged
                // counts as none.
                boolean shared = ChannelKeys.isSharedKey(key);
                String rekeyed;
                if (shared) {
                    rekeyed = ChannelKeys.rekey(key, O3.D_2.L(new N3.h_2(playlist.id, format)));
                } else if (oldFormat != null) {
                    if (!StringsKt.C0(key, '|')) {
                        rekeyed = key;
                    } else {
                        rekeyed = ComposeUtils.join(ChannelKeys.prefixOf(key), "|",
                                ChannelKeys.convert(ChannelKeys.suffixOf(key), oldFormat, format));
                    }
                    if (Intrinsics.a(rekeyed, key)) {
                        rekeyed = null;
                    }
                } else {
                    rekeyed = null;
                }
                // The rewritten key is accepted only if the refreshed list really contains it.
                if (rekeyed != null && keys.contains(rekeyed)) {
                    result = new N3.h_2(new KeyReplace(rekeyed), 0);
                } else {
                    // The name/group hint comes from the old channel when it is still known, and
                    // otherwise from the hints saved in "rekeyPending".
                    Channel channel = (Channel) channels.get(key);
                    Hint hint;
                    if (channel != null) {
                        hint = new Hint(channel.name, channel.group);
                    } else {
                        hint = (Hint) hints.get(key);
                    }
                    String target = null;
                    if (keys.contains(key)) {
                        target = key;
                    } else {
                        boolean found = false;
                        // Match by stream id first, then by name and group
                        String streamId = ChannelKeys.streamIdOf(ChannelKeys.suffixOf(key));
                        // A stream-id match is taken when there is no hint, or when the names
                        // agree after alnumLower. For example, "ESPN HD" and "espn-hd" both give
                        // "espnhd", while a hint named "CNN" rejects a stream id now carrying
                        // "ESPN".
                        Channel byId = streamId != null ? (Channel) ((HashMap) index.byStreamId).get(streamId) : null;
                        if (byId != null) {
                            if (hint == null) {
                                target = byId.key();
                                found = true;
                            } else {
                                String name = hint.name;
                                if (StringsKt.N0(name) || alnumLower(name).equals(alnumLower(byId.name))) {
                                    target = byId.key();
                                    found = true;
                                }
                            }
                        }
                        if (!found) {
                            if (hint != null) {
                                String name = hint.name;
                                Channel byName;
                                // A name with no letters or digits is not looked up, so an empty
                                // alnumLower result cannot match an arbitrary channel.
                                if (alnumLower(name).length() == 0) {
                                    byName = null;
                                } else {
                                    byName = (Channel) ((HashMap) index.byNameKey).get(ChannelKeys.nameKey(name, hint.group));
                                }
                                target = byName != null ? byName.key() : null;
                            } else {
                                target = null;
                            }
                        }
                    }
                    // For shared keys, the match replaces the old key. For other keys, the match
                    // is added as an alias, so remapKeys keeps the old key beside the new one.
                    if (target == null) {
                        result = new N3.h_2(null, 3);
                    } else if (shared) {
                        result = new N3.h_2(new KeyReplace(target), 1);
                    } else {
                        result = new N3.h_2(new KeyAlias(target), 1);
                    }
                }
            }
            // Unmatched and unchanged results are cached as well, so a later lookup of the same
            // key returns the same pair without another search.
            cache.put(key, result);
        }
        return (N3.h_2) result;
    }
}
