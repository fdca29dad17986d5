/*
 * The backup as a JSON string, moved out of BackupFunction (kind 14, where R8 had merged it):
 * given a Boolean, reads playlists, profiles, per-profile preferences and global settings from the
 * preferences store. In template mode it blanks credentials, skips viewing history and redacts
 * credential fragments. Channel references all pass through BackupCodec with a playlist-to-Source
 * map, a URL-key-to-channel map and one shared keys object that is written out last as
 * channelKeys. Any Throwable is rethrown unchecked.
 */
package app.crash;

import app.playlist.CatalogCategory;
import app.playlist.Channel;
import app.playlist.AppPrefs;
import app.playlist.AppState;
import app.playlist.FavList;
import app.playlist.FolderUtils;
import app.playlist.Playlist;
import app.playlist.PlaylistMapper2;
import app.playlist.PlaylistType;
import app.playlist.Profile;
import app.playlist.Reminder;
import app.playlist.Reminders;
import app.playlist.SortComparator2;
import app.playlist.Source;
import app.playlist.UrlUtilsKt;
import O3.D_2;
import android.content.SharedPreferences;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import o4.P_2;
import org.json.JSONArray;
import org.json.JSONObject;
import app.playlist.BackupCodec;

public final class BackupExport implements b4.c_2 {

    @Override
    public final Object b(Object obj) {
        try {
            // builds the backup JSON; template mode leaves out credentials and personal history
            boolean forTemplate = ((Boolean) obj).booleanValue();
            AppState appState = AppState.instance;
            long now = System.currentTimeMillis();
            LinkedHashMap prefTypes = BackupCodec.prefTypes;
            AppPrefs prefs = AppState.getStore();
            // Snapshot of the current channel list, used only to build byKey for the
            // channel-key conversions below.
            List<Channel> allChannels = (List) AppState.channels.getValue();
            c4.k_2.e(allChannels, "channels");
            List<Playlist> playlists = prefs.loadPlaylists();
            // The map capacity is derived from the playlist count and is never below 16.
            int mapCapacity = D_2.K(O3.q_2.Y(playlists, 10));
            if (mapCapacity < 16) {
                mapCapacity = 16;
            }
            // Maps playlist id to the Source built from it. It keeps playlist order, and a
            // later playlist with a duplicate id replaces the earlier one.
            LinkedHashMap byId = new LinkedHashMap(mapCapacity);
            Iterator playlistIterator = playlists.iterator();
            while (playlistIterator.hasNext()) {
                Playlist playlist = (Playlist) playlistIterator.next();
                Object key = playlist.id;
                UrlUtilsKt.placeholderPattern.getClass();
                byId.put(key, UrlUtilsKt.buildSource(playlist));
            }
            // putIfAbsent keeps the first channel for each URL key, so a duplicate channel
            // found later in the list never replaces it.
            HashMap<String, Channel> byKey = new HashMap<>(allChannels.size() * 2);
            for (Channel channel : allChannels) {
                byKey.putIfAbsent(channel.getUrlKey(), channel);
            }
            // Starts empty and is passed to every putChannelKey and putChannelKeys call
            // below. It is added to the backup as channelKeys only after all sections are
            // built.
            JSONObject keys = new JSONObject();
            // Fixed header fields: app id, schema 1, app version, creation time in epoch
            // milliseconds and the mode.
            JSONObject backup = new JSONObject().put("app", "tytv").put("schema", 1).put("appVersion", k4.k_2.k1("1.3.45", '-')).put("createdAt", now).put("mode", forTemplate ? "template" : "full");
            // The raw SharedPreferences are used for contains checks, so most optional
            // sections are written only when their preference was ever stored.
            SharedPreferences store = (SharedPreferences) prefs.prefs;
            JSONArray playlistsJson = new JSONArray();
            Iterator playlistIt = playlists.iterator();
            while (playlistIt.hasNext()) {
                Playlist p = (Playlist) playlistIt.next();
                // Looks up this playlist's Source by id. byId was filled from the same
                // playlist list, so every id has an entry.
                Source src = (Source) D_2.I(p.id, byId);
                JSONObject playlistJson = new JSONObject().put("id", p.id).put("name", p.name);
                PlaylistType playlistType = p.type;
                playlistJson.put("type", playlistType.name()).put("manualExpDate", p.manualExpDate);
                List<String> extraEpg = p.extraEpg;
                String epgUrl = p.epgUrl;
                String server = p.server;
                // Template mode writes empty url, username and password and sets
                // needsLogin true. Servers are normalized for XTREAM playlists or taken
                // from the Source otherwise, and EPG URLs are passed through fillTemplate
                // with that Source.
                if (forTemplate) {
                    playlistJson.put("url", "").put("username", "").put("password", "").put("needsLogin", true);
                    if (playlistType == PlaylistType.XTREAM) {
                        UrlUtilsKt.placeholderPattern.getClass();
                        server = UrlUtilsKt.normalizeServer(server);
                    } else {
                        server = src.server;
                    }
                    playlistJson.put("server", server);
                    UrlUtilsKt.placeholderPattern.getClass();
                    playlistJson.put("epgUrl", UrlUtilsKt.fillTemplate(epgUrl, src));
                    ArrayList filled = new ArrayList(O3.q_2.Y(extraEpg, 10));
                    for (String extra : extraEpg) {
                        UrlUtilsKt.placeholderPattern.getClass();
                        filled.add(UrlUtilsKt.fillTemplate(extra, src));
                    }
                    playlistJson.put("extraEpg", new JSONArray((Collection) filled));
                } else {
                    // Full mode copies the stored url, server, credentials and EPG URLs as
                    // they are, with needsLogin false.
                    playlistJson.put("url", p.url).put("server", server).put("username", p.username).put("password", p.password).put("needsLogin", false);
                    playlistJson.put("epgUrl", epgUrl).put("extraEpg", new JSONArray((Collection) extraEpg));
                }
                String playlistId = p.id;
                c4.k_2.e(playlistId, "playlistId");
                // connAllowance is included only when a per-playlist value was stored, so
                // a default allowance is not written out.
                if (store.contains("connAllowance_" + playlistId)) {
                    playlistJson.put("connAllowance", prefs.getConnAllowance(playlistId));
                }
                playlistsJson.put(playlistJson);
            }
            backup.put("playlists", playlistsJson);
            List<Profile> profiles = prefs.loadProfiles();
            JSONArray profilesJson = new JSONArray();
            for (Profile pr : profiles) {
                // Each profile keeps its id, name, color and kids flag. Its allowed set is
                // converted to a list by O3.o_2.G0, and activePlaylist is written as
                // "active".
                JSONObject profileJson = new JSONObject().put("id", pr.id).put("name", pr.name).put("color", pr.color).put("kids", pr.kids);
                List allowed = O3.o_2.G0((Iterable) pr.allowed);
                profilesJson.put(profileJson.put("allowed", new JSONArray((Collection) allowed)).put("active", pr.activePlaylist));
            }
            backup.put("profiles", profilesJson);
            JSONObject perProfile = new JSONObject();
            for (Profile pr2 : profiles) {
                JSONObject profileData = new JSONObject();
                JSONArray favLists = new JSONArray();
                // Each favorite list keeps its id and name. Its channel keys are converted
                // through putChannelKeys with the shared keys object.
                for (FavList fav : (List<FavList>) prefs.getFavorites(pr2.id)) {
                    favLists.put(new JSONObject().put("id", fav.id).put("name", fav.name).put("keys", BackupCodec.putChannelKeys(byId, byKey, keys, fav.keys)));
                }
                profileData.put("favLists", favLists);
                String profileId = pr2.id;
                if (store.contains(AppPrefs.profileKey(profileId, "lastFavList"))) {
                    Object lastFavList;
                    try {
                        // If getInt throws, for example ClassCastException when the stored
                        // value is not an int, the error goes to b_2.I. A result that is
                        // an N3.j_2 is then replaced by -1.
                        lastFavList = store.getInt(AppPrefs.profileKey(profileId, "lastFavList"), -1);
                    } catch (Throwable error) {
                        lastFavList = android.support.v4.media.session.b_2.I(error);
                    }
                    if (lastFavList instanceof N3.j_2) {
                        lastFavList = -1;
                    }
                    profileData.put("lastFavList", ((Number) lastFavList).intValue());
                }
                // Each of these three per-profile string lists is copied only when stored,
                // so an absent list stays absent on restore rather than becoming empty.
                for (String listKey : (List<String>) O3.p_2.Q(new String[]{"favGroups", "hiddenGroups", "hiddenPlaylists"})) {
                    if (store.contains(AppPrefs.profileKey(profileId, listKey))) {
                        List values = O3.o_2.G0((Iterable) prefs.readStringSet(AppPrefs.profileKey(profileId, listKey)));
                        profileData.put(listKey, new JSONArray((Collection) values));
                    }
                }
                // Stored folder JSON is parsed by FolderUtils.parseFolders and written
                // back through playlistsToJson. "[]" is the fallback when getString
                // returns null.
                if (store.contains(AppPrefs.profileKey(profileId, "playlistFolders"))) {
                    FolderUtils.reservedKeys.getClass();
                    profileData.put("playlistFolders", BackupCodec.playlistsToJson(FolderUtils.parseFolders(store.getString(AppPrefs.profileKey(profileId, "playlistFolders"), "[]"))));
                }
                JSONObject catFolders = new JSONObject();
                V3.a_2 categories = CatalogCategory.entries;
                categories.getClass();
                // For each catalog category, the folders stored under "catFolders." plus
                // the category key are added. The catFolders object is written only when
                // at least one category had them.
                for (O3.c_2 catIterator = new O3.c_2(0, categories); catIterator.hasNext(); ) {
                    CatalogCategory cat = (CatalogCategory) catIterator.next();
                    if (store.contains(AppPrefs.profileKey(profileId, "catFolders.".concat(cat.key)))) {
                        FolderUtils.reservedKeys.getClass();
                        catFolders.put(cat.key, BackupCodec.playlistsToJson(FolderUtils.parseFolders(store.getString(AppPrefs.profileKey(profileId, "catFolders.".concat(cat.key)), "[]"))));
                    }
                }
                if (catFolders.length() > 0) {
                    profileData.put("catFolders", catFolders);
                }
                String favTeams = store.getString(AppPrefs.profileKey(profileId, "favTeams"), null);
                if (favTeams != null) {
                    // A favTeams string that is not valid JSON is caught here, so favTeams
                    // is simply left out of the backup.
                    try {
                        profileData.put("favTeams", new JSONObject(favTeams));
                    } catch (Throwable error) {
                        android.support.v4.media.session.b_2.I(error);
                    }
                }
                // Copies the typed per-profile preferences listed in globalPrefTypes,
                // using PlaylistMapper2 for this profile and prefs.
                BackupCodec.exportPrefs(profileData, BackupCodec.globalPrefTypes, store, (kotlin.jvm.functions.Function1) new PlaylistMapper2(prefs, pr2, 0));
                String vodFavs = store.getString(AppPrefs.profileKey(profileId, "vodFavs"), null);
                if (vodFavs != null) {
                    try {
                        // Each vodFavs entry whose "pl" names a known playlist gets its
                        // "u" URL passed through fillTemplate, in full mode too. Entries
                        // that are not objects or name an unknown playlist stay unchanged.
                        JSONArray vodFavsJson = new JSONArray(vodFavs);
                        int count = vodFavsJson.length();
                        for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                            JSONObject vodFav = vodFavsJson.optJSONObject(itemIndex);
                            if (vodFav != null) {
                                Source src2 = (Source) byId.get(vodFav.optString("pl"));
                                if (src2 != null) {
                                    UrlUtilsKt.placeholderPattern.getClass();
                                    String optString = vodFav.optString("u");
                                    c4.k_2.d(optString, "optString(...)");
                                    vodFav.put("u", UrlUtilsKt.fillTemplate(optString, src2));
                                }
                            }
                        }
                        profileData.put("vodFavs", vodFavsJson);
                    } catch (Throwable error) {
                        android.support.v4.media.session.b_2.I(error);
                    }
                }
                // Recent channels and reminders are personal history, so they are exported
                // only in full mode.
                if (!forTemplate) {
                    String recentRaw = store.getString(AppPrefs.profileKey(profileId, "recentCh"), "");
                    if (recentRaw == null) {
                        recentRaw = "";
                    }
                    Iterable recentKeys = k4.k_2.d1(recentRaw, new char[]{'\n'});
                    ArrayList recent = new ArrayList();
                    for (Object recentKey : recentKeys) {
                        // Drops empty pieces, such as those left by a trailing newline,
                        // before the keys are converted.
                        if (((String) recentKey).length() > 0) {
                            recent.add(recentKey);
                        }
                    }
                    profileData.put("recentCh", BackupCodec.putChannelKeys(byId, byKey, keys, recent));
                    JSONArray remindersJson = new JSONArray();
                    P_2 reminderState = Reminders.state;
                    String remindersRaw = store.getString(AppPrefs.profileKey(profileId, "reminders"), "");
                    if (remindersRaw == null) {
                        remindersRaw = "";
                    }
                    // Each reminder becomes k (channel key converted through
                    // putChannelKey), s (start), t (title) and c (channel name).
                    for (Reminder r : (ArrayList<Reminder>) Reminders.parseReminders(remindersRaw)) {
                        remindersJson.put(new JSONObject().put("k", BackupCodec.putChannelKey(byId, byKey, keys, r.channelKey)).put("s", r.start).put("t", r.title).put("c", r.channelName));
                    }
                    profileData.put("reminders", remindersJson);
                }
                perProfile.put(profileId, profileData);
            }
            backup.put("perProfile", perProfile);
            JSONObject global = new JSONObject();
            JSONObject settings = new JSONObject();
            // Typed global settings are copied with the case 12 pass-through as key
            // mapper, so they keep their stored key names.
            BackupCodec.exportPrefs(settings, BackupCodec.prefTypes, store, (kotlin.jvm.functions.Function1) new BackupFunction(12));
            global.put("settings", settings);
            if (store.contains("groupNames")) {
                global.put("groupNames", new JSONObject(prefs.getGroupNames()));
            }
            if (store.contains("groupOrder")) {
                // O3.o_2.G0 turns the stored string sets into lists for the JSON arrays.
                // groupOrder and lockedGroups are written only when stored.
                global.put("groupOrder", new JSONArray((Collection) O3.o_2.G0(prefs.readStringSet("groupOrder"))));
            }
            if (store.contains("lockedGroups")) {
                global.put("lockedGroups", new JSONArray((Collection) O3.o_2.G0(prefs.readStringSet("lockedGroups"))));
            }
            ArrayList cacheKeyPairs = new ArrayList();
            for (Playlist playlist2 : playlists) {
                UrlUtilsKt.placeholderPattern.getClass();
                String cacheKey = UrlUtilsKt.xmltvCacheKey(playlist2);
                // Playlists for which xmltvCacheKey gives null are left out, so name2Id
                // maps each cache key to a playlist id.
                N3.h_2 pair = cacheKey != null ? new N3.h_2(cacheKey, playlist2.id) : null;
                if (pair != null) {
                    cacheKeyPairs.add(pair);
                }
            }
            Map name2Id = D_2.P(cacheKeyPairs);
            if (store.contains("epgFixes")) {
                Map<String, String> fixes = prefs.loadEpgFixes();
                LinkedHashMap portable = new LinkedHashMap(D_2.K(fixes.size()));
                for (Map.Entry<String, String> fix : fixes.entrySet()) {
                    String fixKey = fix.getKey();
                    String value = fix.getValue();
                    // an XMLTV cache key prefix is replaced by a playlist placeholder
                    Map.Entry matched = null;
                    for (Object candidate : name2Id.entrySet()) {
                        Map.Entry nameEntry = (Map.Entry) candidate;
                        // The first cache key found in name2Id whose key plus ':' passes
                        // the x0 check against the value is used.
                        if (k4.r_2.x0(value, nameEntry.getKey() + ":", false)) {
                            matched = nameEntry;
                            break;
                        }
                    }
                    if (matched != null) {
                        // The colon stays in rest. With cache key "K" for playlist "p1",
                        // the value "K:abc" gives rest ":abc" and becomes
                        // "{{epg:p1}}:abc".
                        String rest = value.substring(((String) matched.getKey()).length());
                        c4.k_2.d(rest, "substring(...)");
                        value = "{{epg:" + matched.getValue() + "}}" + rest;
                    }
                    portable.put(fixKey, value);
                }
                global.put("epgFixes", new JSONObject(portable));
            }
            Set healthHidden = prefs.getHealthHidden();
            // healthHidden is written only when the set is non-empty, as converted channel
            // keys.
            if (!healthHidden.isEmpty()) {
                global.put("healthHidden", BackupCodec.putChannelKeys(byId, byKey, keys, (Collection) healthHidden));
            }
            Object fmtMemResult;
            try {
                String fmtMemRaw = store.getString("fmtMem", null);
                if (fmtMemRaw == null) {
                    // A missing fmtMem preference becomes "{}", which parses to an empty
                    // object and is then skipped.
                    fmtMemRaw = "{}";
                }
                fmtMemResult = new JSONObject(fmtMemRaw);
            } catch (Throwable error) {
                fmtMemResult = android.support.v4.media.session.b_2.I(error);
            }
            // An N3.j_2 result is replaced by null, so a failed parse just leaves fmtMem
            // out.
            if (fmtMemResult instanceof N3.j_2) {
                fmtMemResult = null;
            }
            JSONObject fmtMem = (JSONObject) fmtMemResult;
            if (fmtMem != null) {
                if (!(fmtMem.length() > 0)) {
                    fmtMem = null;
                }
                if (fmtMem != null) {
                    JSONObject portableFmtMem = new JSONObject();
                    Iterator<String> fmtKeys = fmtMem.keys();
                    c4.k_2.d(fmtKeys, "keys(...)");
                    while (fmtKeys.hasNext()) {
                        String fmtKey = fmtKeys.next();
                        c4.k_2.b(fmtKey);
                        // Each key is converted through putChannelKey. Each value is read
                        // with optString, so non-string values become their string form.
                        portableFmtMem.put(BackupCodec.putChannelKey(byId, byKey, keys, fmtKey), fmtMem.optString(fmtKey));
                    }
                    global.put("fmtMem", portableFmtMem);
                }
            }
            JSONObject workingBackups = new JSONObject();
            Map<String, ?> all = store.getAll();
            c4.k_2.d(all, "getAll(...)");
            for (Map.Entry<String, ?> pref : all.entrySet()) {
                String sk = pref.getKey();
                Object sv = pref.getValue();
                c4.k_2.b(sk);
                // Only preferences whose key is matched by x0 against "wb:" and whose
                // value is a String become working backups. The part of the key taken out
                // by X0 is the channel key.
                if (k4.r_2.x0(sk, "wb:", false) && (sv instanceof String)) {
                    String ck = k4.k_2.X0(sk, "wb:");
                    UrlUtilsKt.placeholderPattern.getClass();
                    // first playlist whose source values can be templated out of the stored URL
                    String matchedId = null;
                    // Each candidate id with a Source is tried in turn. The first one
                    // whose fillTemplate output differs from the stored URL is taken as
                    // the owning playlist.
                    for (Object candidate : O3.o_2.w0(R2.D_2.C(UrlUtilsKt.keyPart(ck)), (Iterable) byId.keySet())) {
                        Source candidateSrc = (Source) byId.get((String) candidate);
                        if (candidateSrc == null) {
                            continue;
                        }
                        UrlUtilsKt.placeholderPattern.getClass();
                        if (!c4.k_2.a(UrlUtilsKt.fillTemplate((String) sv, candidateSrc), sv)) {
                            matchedId = (String) candidate;
                            break;
                        }
                    }
                    String storedUrl = (String) sv;
                    boolean leaksSecret = false;
                    // When no playlist matched, every Source's non-blank values of at
                    // least 4 characters are checked against the stored URL with B0. The
                    // first hit sets leaksSecret and stops the scan.
                    if (matchedId == null) {
                        scan:
                        for (Object sourceObj : byId.values()) {
                            for (String secret : (ArrayList<String>) ((Source) sourceObj).nonBlankValues()) {
                                if (secret.length() >= 4 && k4.k_2.B0((CharSequence) storedUrl, secret, false)) {
                                    leaksSecret = true;
                                    break scan;
                                }
                            }
                        }
                    }
                    // a URL that still carries a credential and cannot be templated is left out
                    if (!leaksSecret) {
                        String channelKey = BackupCodec.putChannelKey(byId, byKey, keys, ck);
                        // An unmatched URL is stored with an empty "pl" and its text
                        // unchanged. A matched URL gets that playlist's id, and its text
                        // is passed through fillTemplate with that Source.
                        JSONObject backupJson = new JSONObject().put("pl", matchedId != null ? matchedId : "");
                        if (matchedId != null) {
                            UrlUtilsKt.placeholderPattern.getClass();
                            storedUrl = UrlUtilsKt.fillTemplate(storedUrl, (Source) D_2.I(matchedId, byId));
                        }
                        workingBackups.put(channelKey, backupJson.put("u", storedUrl));
                    }
                }
            }
            // workingBackups is written only when at least one entry survived.
            if (workingBackups.length() > 0) {
                global.put("workingBackups", workingBackups);
            }
            // Last and previous channel are personal state, so they are exported only in
            // full mode, as converted channel keys.
            if (!forTemplate) {
                String lastCh = store.getString("lastCh", null);
                if (lastCh != null) {
                    global.put("lastCh", BackupCodec.putChannelKey(byId, byKey, keys, lastCh));
                }
                String prevCh = store.getString("prevCh", null);
                if (prevCh != null) {
                    global.put("prevCh", BackupCodec.putChannelKey(byId, byKey, keys, prevCh));
                }
            }
            backup.put("global", global);
            // Written after every section has had its chance to add entries to keys.
            backup.put("channelKeys", keys);
            if (forTemplate) {
                // credential fragments of at least 4 chars are redacted from every section
                ArrayList<String> secrets = new ArrayList<>();
                // Gathers the non-blank values of every Source. Values shorter than 4
                // characters are then dropped.
                for (Object sourceObj : byId.values()) {
                    O3.u_2.c0(secrets, ((Source) sourceObj).nonBlankValues());
                }
                ArrayList longSecrets = new ArrayList();
                for (String s : secrets) {
                    if (s.length() >= 4) {
                        longSecrets.add(s);
                    }
                }
                // The remaining values are passed through O3.o_2.j0 and sorted with
                // SortComparator2(0) before redaction.
                List sortedSecrets = O3.o_2.A0(O3.o_2.j0(longSecrets), new SortComparator2(0));
                if (!sortedSecrets.isEmpty()) {
                    // Each named section is replaced by the result of redactSecrets, which
                    // also covers channelKeys. The header fields are not passed through
                    // it.
                    for (String section : (List<String>) O3.p_2.Q(new String[]{"playlists", "profiles", "perProfile", "global", "channelKeys"})) {
                        backup.put(section, BackupCodec.redact(backup.get(section), sortedSecrets));
                    }
                }
            }
            String json = backup.toString();
            c4.k_2.d(json, "toString(...)");
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
