/*
 * Keeps the in-memory video-on-demand state (movie and series category lists, items per category,
 * hidden ids, resume entries, favorites, episodes), fills it from per-playlist cache files and the
 * settings store, and derives the filtered, grouped, searched and ranked views other code reads.
 * loadPlaylists rebuilds the category lists and the category-to-items map from binary caches
 * written by saveM3uVod and from category JSON files written by refreshXtreamCategories. Item
 * lists are keyed by strings such as "vm:<playlist>|<category>" or "vs:<playlist>|<category>", and
 * merged groups by keys starting "vmx:*|" or "vsx:*|". The same key strings tie together the item
 * map, favorites, hidden sets, custom names and saved order. Every cache file path is resolved
 * against dir, so dir must be set before any file method runs.
 */
package app.epg;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.input.XtreamClient;

public final class XtreamCache {
    /**
     * Directory that every cache file name is resolved against: m3u_<id>.bin, x_<id>_mcats.json,
     * x_<id>_scats.json, and the xi_/xd_ files that refreshXtreamCategories deletes.
     */
    public static File dir;
    /**
     * Handle of the background sync started by startSync, which checks it so that a second sync is
     * not launched while this one reports b() as true.
     */
    public static h4.p0_2 syncJob;
    /**
     * Each state field below is paired with an access object built over it in the static block.
     * The methods here read the state fields directly and publish new values to them.
     */
    public static final k4.P_2 movieListState;
    public static final k4.A_2 movieListAccess;
    public static final k4.P_2 seriesListState;
    public static final k4.A_2 seriesListAccess;
    public static final k4.P_2 categoryMapState;
    public static final k4.A_2 categoryMapAccess;
    public static final k4.P_2 hiddenIdsState;
    public static final k4.A_2 hiddenIdsAccess;
    public static final k4.P_2 resumeState;
    public static final k4.A_2 resumeAccess;
    public static final k4.P_2 favoritesState;
    public static final k4.A_2 favoritesAccess;
    /**
     * Episode lists keyed by series item key. loadPlaylists clears it on every run and refills it
     * only from M3U binary caches.
     */
    public static final HashMap episodeCache;
    /**
     * Cache whose keys begin with a playlist id and "|". refreshXtreamCategories drops one
     * playlist's keys while holding this object's lock.
     */
    public static final D1.d_2 pageCache;
    public static final p4.c_2 scope;
    public static final k4.P_2 counterState;
    public static final k4.A_2 counterAccess;
    /**
     * Per category key, holds the item list instance together with the title keys computed from
     * it, so itemsForCategories can reuse the keys while the list is unchanged. Guarded by
     * synchronizing on the map.
     */
    public static final HashMap itemCache;

    static {
        // The same empty list instance seeds the movie, series and resume states, and the empty
        // map below seeds the category map and favorites.
        L3.w_2 emptyList = L3.w_2.j;
        movieListState = k4.F_2.b(emptyList);
        movieListAccess = new k4.A_2(movieListState);
        seriesListState = k4.F_2.b(emptyList);
        seriesListAccess = new k4.A_2(seriesListState);
        L3.x_2 emptyMap = L3.x_2.j;
        categoryMapState = k4.F_2.b(emptyMap);
        categoryMapAccess = new k4.A_2(categoryMapState);
        hiddenIdsState = k4.F_2.b(L3.y_2.j);
        hiddenIdsAccess = new k4.A_2(hiddenIdsState);
        resumeState = k4.F_2.b(emptyList);
        resumeAccess = new k4.A_2(resumeState);
        favoritesState = k4.F_2.b(emptyMap);
        favoritesAccess = new k4.A_2(favoritesState);
        episodeCache = new HashMap<>();
        pageCache = new D1.d_2(64, 0.75F, true, 2);
        scope = p4.d_2.a();
        counterState = k4.F_2.b(0);
        counterAccess = new k4.A_2(counterState);
        itemCache = new HashMap<>();
    }

    /**
     * Visibility is delegated entirely to ChannelRepository, using the category's key, owning
     * playlist and name.
     */
    public static boolean isVisible(VodCategory category) {
        return ChannelRepository.isVisibleInPlaylist(category.key(), category.playlistId, category.name);
    }

    /**
     * Collects the keys of visible categories from both the movie and the series lists.
     * visibleFavorites uses it to decide whether a loaded category may show its favorites.
     */
    public static HashSet visibleCategoryKeys() {
        ArrayList categories = L3.n_2.X0((Collection) movieListState.getValue(), (Iterable) seriesListState.getValue());
        ArrayList visible = new ArrayList<>();
        for (Object o : categories) {
            if (isVisible((VodCategory) o)) {
                visible.add(o);
            }
        }
        HashSet keys = new HashSet<>();
        for (VodCategory category : (ArrayList<VodCategory>) visible) {
            keys.add(category.key());
        }
        return keys;
    }

    /**
     * A favorite is kept in one of two cases. If its category is currently loaded, it is kept only
     * when that category is visible. Otherwise it is kept only for an unrestricted profile and
     * when there is no active playlist or the favorite belongs to the active one.
     */
    public static ArrayList visibleFavorites() {
        HashSet visibleKeys = visibleCategoryKeys();
        ArrayList categories = allCategories();
        HashSet knownKeys = new HashSet<>();
        for (VodCategory category : (ArrayList<VodCategory>) categories) {
            knownKeys.add(category.key());
        }
        String activePlaylist = ChannelRepository.activePlaylistId();
        boolean restricted = ((ActiveProfile) ((k4.P_2) ChannelRepository.profile.j).getValue()).restricted;
        Iterable favorites = (Iterable) ((Map) favoritesState.getValue()).values();
        ArrayList result = new ArrayList<>();
        for (Object o : favorites) {
            VodItem item = (VodItem) o;
            // Rebuilds the category key from the item, so that it can be looked up among loaded
            // categories. MOVIE gives "vm:" and every other kind gives "vs:". For example, a movie
            // in playlist "p1", category "7" yields "vm:p1|7".
            String key = (item.kind == VodKind.MOVIE ? "vm:" : "vs:") + item.playlistId + "|" + item.categoryId;
            // Favorites of categories that are no longer loaded follow the active playlist
            if (knownKeys.contains(key) ? visibleKeys.contains(key)
                    : !restricted && (activePlaylist.length() == 0 || activePlaylist.equals(item.playlistId))) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * An entry is kept when no playlist is active, when it has no item key, or when the value
     * g4.l_2.L0 derives from its item key and '|' equals the active playlist id.
     */
    public static ArrayList visibleResume() {
        String activePlaylist = ChannelRepository.activePlaylistId();
        Iterable entries = (Iterable) resumeState.getValue();
        ArrayList result = new ArrayList<>();
        for (Object o : entries) {
            ResumeEntry entry = (ResumeEntry) o;
            if (activePlaylist.length() == 0 || entry.itemKey.length() == 0
                    || g4.l_2.L0(entry.itemKey, '|').equals(activePlaylist)) {
                result.add(o);
            }
        }
        return result;
    }

    /**
     * Layout: an int count, then one UTF string per category holding only its category id.
     * readCategories reads this back and reuses the id as the name, so category names are not kept
     * in the binary cache.
     */
    public static final void writeVodList(DataOutputStream stream, List list) throws IOException {
        stream.writeInt(list.size());
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            stream.writeUTF(g4.l_2.O0(((VodCategory) iterator.next()).categoryId, 500));
        }
    }

    /**
     * Layout per item is id, name, categoryId, poster, year, url, in that order, after an int
     * count. readItems must read the same order. Rating, genre, backdrop and the added time are
     * not written.
     */
    public static final void writeFavorites(DataOutputStream stream, List list) throws IOException {
        stream.writeInt(list.size());
        for (VodItem item : (List<VodItem>) list) {
            stream.writeUTF(item.id);
            stream.writeUTF(g4.l_2.O0(item.name, 500));
            stream.writeUTF(g4.l_2.O0(item.categoryId, 500));
            stream.writeUTF(g4.l_2.O0(item.poster, 2000));
            stream.writeUTF(item.year);
            stream.writeUTF(g4.l_2.O0(item.url, 16000));
        }
    }

    /**
     * Linear scan of the repository's playlists. It returns the first playlist whose id matches
     * under Y3.l_2.a, or null when none does.
     */
    public static final PlaylistItem findPlaylist(String id) {
        Iterator iterator = ((Iterable) ((k4.P_2) ChannelRepository.playlists.j).getValue()).iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (Y3.l_2.a(((PlaylistItem) o).id, id)) {
                return (PlaylistItem) o;
            }
        }
        return null;
    }

    /**
     * Every character outside ASCII letters, digits, '_' and '-' becomes '_', so "My List!"
     * becomes "My_List_". The result then goes through g4.l_2.O0 with 60.
     */
    public static final String sanitizeFileName(String input) {
        Pattern pattern = Pattern.compile("[^A-Za-z0-9_-]");
        String sanitized = pattern.matcher(input).replaceAll("_");
        return g4.l_2.O0(sanitized, 60);
    }

    /**
     * Movie categories followed by series categories, built fresh from both states on each call.
     */
    public static ArrayList allCategories() {
        return L3.n_2.X0((Collection) movieListState.getValue(), (Iterable) seriesListState.getValue());
    }

    /**
     * Drops the member lists from buildCategoryEntries and keeps only the MergedCategory of each
     * pair, in the same sorted order.
     */
    public static ArrayList getCategories(VodKind kind, boolean includeHidden) {
        ArrayList entries = buildCategoryEntries(kind, includeHidden);
        ArrayList result = new ArrayList<>(L3.p_2.B0(entries, 10));
        for (K3.h_2 pair : (ArrayList<K3.h_2>) entries) {
            result.add((MergedCategory) pair.j);
        }
        return result;
    }

    /**
     * Builds a new client on every call from the repository's HTTP client and the user agent saved
     * in the settings store.
     */
    public static XtreamClient createClient() {
        q4.s httpClient = ChannelRepository.httpClient();
        String userAgent = ChannelRepository.requireStore().getUserAgent();
        return new XtreamClient(httpClient, userAgent);
    }

    /**
     * Hands a VodDetailsLoader for the item to h4.z_2.F, together with o4.d_2.l and the caller's
     * continuation, and returns whatever that call returns.
     */
    public static Object loadDetails(VodItem item, Q3.j_2 continuation) {
        return h4.z_2.F(o4.d_2.l, new VodDetailsLoader(item, null), continuation);
    }

    /**
     * Builds the category list of one kind: categories with the same group name are merged,
     * hidden ones are appended, and the result is sorted by the saved order.
     */
    public static ArrayList buildCategoryEntries(VodKind kind, boolean includeHidden) {
        VodKind movie = VodKind.MOVIE;
        // Only the list for the requested kind is used. Any kind other than MOVIE reads the series
        // list.
        List categories = (List) (kind == movie ? movieListState : seriesListState).getValue();
        Map customNames = (Map) ((k4.P_2) ChannelRepository.categoryNames.j).getValue();
        Set hidden = (Set) ((k4.P_2) ChannelRepository.hiddenCategories.j).getValue();
        // order maps each key of the saved category order (the b of each indexed pair) to its
        // index (the a). The sort at the end receives it through RankComparator.
        L3.B_2 indexedOrder = L3.n_2.k1((Iterable) ((k4.P_2) ChannelRepository.categoryOrder.j).getValue());
        int capacity = L3.D_2.O(L3.p_2.B0(indexedOrder, 10));
        // The map starts with a capacity of at least 16, whatever value D_2.O gives for a short
        // saved order.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap order = new LinkedHashMap<>(initialCapacity);
        Iterator orderIterator = indexedOrder.iterator();
        while (true) {
            L3.C_2 indexing = (L3.C_2) orderIterator;
            if (!indexing.k.hasNext()) {
                break;
            }
            L3.A_2 indexed = (L3.A_2) indexing.next();
            order.put(indexed.b, indexed.a);
        }
        Map itemsByCategory = (Map) categoryMapState.getValue();
        // Each category is paired with its position in the loaded list. The position of a group's
        // first member is carried into each entry for the final sort.
        L3.B_2 indexedCategories = L3.n_2.k1(categories);
        ArrayList visible = new ArrayList<>();
        Iterator categoryIterator = indexedCategories.iterator();
        while (true) {
            L3.C_2 indexing = (L3.C_2) categoryIterator;
            if (!indexing.k.hasNext()) {
                break;
            }
            Object o = indexing.next();
            if (isVisible((VodCategory) ((L3.A_2) o).b)) {
                visible.add(o);
            }
        }
        // Hidden categories are kept apart and are never merged into a group. Each one later
        // becomes its own single-member entry flagged hidden.
        ArrayList hiddenEntries = new ArrayList<>();
        ArrayList shownEntries = new ArrayList<>();
        for (Object o : visible) {
            if (hidden.contains(((VodCategory) ((L3.A_2) o).b).key())) {
                hiddenEntries.add(o);
                continue;
            }
            shownEntries.add(o);
        }
        boolean restricted = ((ActiveProfile) ((k4.P_2) ChannelRepository.profile.j).getValue()).restricted;
        LinkedHashMap groups = new LinkedHashMap<>();
        ArrayList grouped = new ArrayList<>();
        // The display name is the custom name for the category key, or else the category's own
        // name. An empty group name makes a standalone entry. Otherwise the category joins the
        // member list for its group name, and the first category with that group name fixes the
        // group's place in the list.
        for (Object o : shownEntries) {
            L3.A_2 indexed = (L3.A_2) o;
            VodCategory category = (VodCategory) indexed.b;
            String displayName = (String) customNames.get(category.key());
            if (displayName == null) {
                displayName = category.name;
            }
            String groupName = CategoryGrouping.groupName(displayName);
            if (groupName.length() == 0) {
                String key = ((VodCategory) indexed.b).key();
                ArrayList members = L3.o_2.x0(o);
                grouped.add(new K3.h_2(key, members));
            } else {
                Collection existing = (List) groups.get(groupName);
                if (existing != null) {
                    existing.add(o);
                } else {
                    ArrayList members = L3.o_2.x0(o);
                    groups.put(groupName, members);
                    // A leading NUL marks a group key until it is resolved below
                    String key = "\0".concat(groupName);
                    grouped.add(new K3.h_2(key, members));
                }
            }
        }
        int groupedSize = L3.p_2.B0(grouped, 10);
        ArrayList resolved = new ArrayList<>(groupedSize);
        // Only keys carrying the NUL marker (tested by g4.s.d0) are rewritten. A group that ended
        // up with one member takes that member's own key, so lone categories are not shown as
        // groups. Larger groups get a key made from the kind prefix and CategoryGrouping.groupName
        // applied to the stored group name.
        for (K3.h_2 pair : (ArrayList<K3.h_2>) grouped) {
            String key = (String) pair.j;
            List members = (List) pair.k;
            K3.h_2 resolvedPair;
            if (!g4.s.d0(key, "\0", false)) {
                resolvedPair = new K3.h_2(key, members);
            } else if (members.size() == 1) {
                L3.A_2 indexed = (L3.A_2) members.get(0);
                String singleKey = ((VodCategory) indexed.b).key();
                resolvedPair = new K3.h_2(singleKey, members);
            } else {
                String groupName = key.substring(1);
                String groupKey = A.p_2.j(kind == movie ? "vmx:*|" : "vsx:*|", CategoryGrouping.groupName(groupName));
                resolvedPair = new K3.h_2(groupKey, members);
            }
            resolved.add(resolvedPair);
        }
        int resolvedSize = L3.p_2.B0(resolved, 10);
        ArrayList shownTriples = new ArrayList<>(resolvedSize);
        // Shown entries are flagged not hidden and the separate hidden entries are flagged hidden,
        // so both kinds can pass through one loop below.
        for (K3.h_2 pair : (ArrayList<K3.h_2>) resolved) {
            String key = (String) pair.j;
            List members = (List) pair.k;
            Boolean isHidden = Boolean.FALSE;
            shownTriples.add(new K3.m_2(key, members, isHidden));
        }
        int hiddenSize = L3.p_2.B0(hiddenEntries, 10);
        ArrayList hiddenTriples = new ArrayList<>(hiddenSize);
        for (L3.A_2 indexed : (ArrayList<L3.A_2>) hiddenEntries) {
            String key = ((VodCategory) indexed.b).key();
            List members = S2.t_2.f0(indexed);
            Boolean isHidden = Boolean.TRUE;
            hiddenTriples.add(new K3.m_2(key, members, isHidden));
        }
        ArrayList combined = L3.n_2.X0(shownTriples, hiddenTriples);
        ArrayList entries = new ArrayList<>();
        // Builds one MergedCategory per entry. For a single member, the count is the size of its
        // loaded item list, or -1 when the category has no entry in the item map (not loaded).
        for (K3.m_2 triple : (ArrayList<K3.m_2>) combined) {
            String key = (String) triple.j;
            List members = (List) triple.k;
            boolean isHidden = (Boolean) triple.l;
            VodCategory first = (VodCategory) ((L3.A_2) members.get(0)).b;
            MergedCategory entry;
            if (members.size() == 1) {
                String categoryKey = first.key();
                String displayName = (String) customNames.get(first.key());
                if (displayName == null) {
                    displayName = first.name;
                }
                List items = (List) itemsByCategory.get(first.key());
                int count = items != null ? items.size() : -1;
                entry = new MergedCategory(categoryKey, first.playlistId, first.name, displayName, isHidden, count);
            } else {
                // For unrestricted profiles, a group that ChannelRepository.isGroupVisible rejects
                // is dropped entirely. Restricted profiles skip this check.
                if (!restricted) {
                    if (!ChannelRepository.isGroupVisible(key, "", first.name)) {
                        continue;
                    }
                }
                // The name falls back from the custom name of the group key, to the custom name of
                // the first member, to the first member's own name.
                String displayName = (String) customNames.get(key);
                if (displayName == null) {
                    displayName = (String) customNames.get(first.key());
                    if (displayName == null) {
                        displayName = first.name;
                    }
                }
                // A group is marked hidden when its group key, not any member key, is in the
                // hidden set.
                boolean contains = hidden.contains(key);
                boolean anyLoaded = false;
                for (Object member : members) {
                    if (itemsByCategory.containsKey(((VodCategory) ((L3.A_2) member).b).key())) {
                        anyLoaded = true;
                        break;
                    }
                }
                int size;
                // The group size counts distinct title keys across its loaded members. For
                // example, members with 10 and 5 items, 2 of which share a title key with the
                // first member, give 13. It stays -1 when no member has been loaded.
                if (anyLoaded) {
                    ArrayList memberCategories = new ArrayList<>(L3.p_2.B0(members, 10));
                    Iterator memberIterator = members.iterator();
                    while (memberIterator.hasNext()) {
                        memberCategories.add((VodCategory) ((L3.A_2) memberIterator.next()).b);
                    }
                    size = itemsForCategories(memberCategories, itemsByCategory).size();
                } else {
                    size = -1;
                }
                entry = new MergedCategory(key, "", first.name, displayName, contains, size);
            }
            // Each entry keeps the first member's original list position, the MergedCategory, and
            // the plain member categories. categoriesForKey relies on that last part.
            Integer position = ((L3.A_2) members.get(0)).a;
            ArrayList memberCategories = new ArrayList<>(L3.p_2.B0(members, 10));
            Iterator memberIterator = members.iterator();
            while (memberIterator.hasNext()) {
                memberCategories.add((VodCategory) ((L3.A_2) memberIterator.next()).b);
            }
            entries.add(new K3.m_2(position, entry, memberCategories));
        }
        ArrayList filtered = new ArrayList<>();
        for (Object o : entries) {
            K3.m_2 triple = (K3.m_2) o;
            // Entries flagged hidden are dropped unless includeHidden is set.
            if (!includeHidden && ((MergedCategory) triple.k).hidden) {
                continue;
            }
            filtered.add(o);
        }
        // Ordering is decided by RankComparator over the saved order map, wrapped in
        // WrappedComparator. The result pairs each MergedCategory with its member categories.
        RankComparator rankComparator = new RankComparator(order, 1);
        Iterable sorted = L3.n_2.b1(filtered, new WrappedComparator(9, rankComparator));
        ArrayList result = new ArrayList<>(L3.p_2.B0(sorted, 10));
        for (K3.m_2 triple : (Iterable<K3.m_2>) sorted) {
            Object category = triple.k;
            Object members = triple.l;
            result.add(new K3.h_2(category, members));
        }
        return result;
    }

    /**
     * "pl", "k" and "id" are required, and getString throws JSONException when any of them is
     * missing. The other fields use optString and become "" when absent. An unknown kind name
     * makes VodKind.valueOf throw.
     */
    public static VodItem parseFavorite(JSONObject object) throws JSONException {
        String playlistId = object.getString("pl");
        String kindName = object.getString("k");
        VodKind kind = VodKind.valueOf(kindName);
        String id = object.getString("id");
        String name = object.optString("n");
        String categoryId = object.optString("c");
        String poster = object.optString("p");
        String year = object.optString("y");
        String rating = object.optString("r");
        String url = object.optString("u");
        String genre = object.optString("g");
        String backdrop = object.optString("b");
        return new VodItem(playlistId, kind, id, name, categoryId, poster, year, rating, url, null, genre, backdrop,
                0L, 4608);
    }

    /**
     * Rebuilds the category lists and the category-to-items map from the cache files of the given
     * playlists. Playlist type ordinal 0 reads the binary cache m3u_<id>.bin, ordinal 1 reads the
     * Xtream category JSON files, and any other ordinal throws. Any throwable is rethrown
     * unchecked through sneakyThrow.
     */
    public static void loadPlaylists(List playlists) {
        try {
            ArrayList movieCategories = new ArrayList<>();
            ArrayList seriesCategories = new ArrayList<>();
            HashMap itemsByCategory = new HashMap<>();
            HashMap episodes = episodeCache;
            // Episodes are cleared before any playlist is read, so after the run the cache holds
            // only episodes from the binary caches read in this call.
            episodes.clear();
            Iterator iterator = playlists.iterator();
            while (iterator.hasNext()) {
                PlaylistItem playlist = (PlaylistItem) iterator.next();
                int ordinal = playlist.type.ordinal();
                VodKind series = VodKind.SERIES;
                VodKind movie = VodKind.MOVIE;
                String playlistId = playlist.id;
                // Xtream playlists contribute category lists only. Their items stay in the
                // category map only if they are kept by the merge at the end.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new G3.f_2();
                    }
                    // Xtream playlists: only the cached category lists are read here
                    File moviesFile = new File(dir, A.p_2.k("x_", playlistId, "_mcats.json"));
                    String moviesJson;
                    if (moviesFile.exists()) {
                        Object text;
                        try {
                            text = V3.i_2.P(moviesFile);
                        } catch (Throwable e) {
                            text = android.support.v4.media.session.b_2.w(e);
                        }
                        // A read that throws yields the value of b_2.w, and any K3.j_2 result is
                        // turned into null so that parsing is skipped for this file.
                        if (text instanceof K3.j_2) {
                            text = null;
                        }
                        moviesJson = (String) text;
                    } else {
                        moviesJson = null;
                    }
                    if (moviesJson != null) {
                        try {
                            L3.t_2.F0(movieCategories, XtreamParser.parseCategories(moviesJson, playlistId, movie));
                        } catch (Throwable e) {
                            android.support.v4.media.session.b_2.w(e);
                        }
                    }
                    File seriesFile = new File(dir, A.p_2.k("x_", playlistId, "_scats.json"));
                    String seriesJson = null;
                    if (seriesFile.exists()) {
                        Object text;
                        try {
                            text = V3.i_2.P(seriesFile);
                        } catch (Throwable e) {
                            text = android.support.v4.media.session.b_2.w(e);
                        }
                        if (!(text instanceof K3.j_2)) {
                            seriesJson = (String) text;
                        }
                    }
                    if (seriesJson != null) {
                        try {
                            L3.t_2.F0(seriesCategories, XtreamParser.parseCategories(seriesJson, playlistId, series));
                        } catch (Throwable e) {
                            android.support.v4.media.session.b_2.w(e);
                        }
                    }
                    continue;
                }
                File file = new File(dir, A.p_2.k("m3u_", playlistId, ".bin"));
                M3uVod vod = null;
                if (file.exists()) {
                    try {
                        // A missing file, an unreadable file or a wrong version all leave vod
                        // null, and the playlist then adds no categories or items.
                        FileInputStream fileStream = new FileInputStream(file);
                        BufferedInputStream bufferedStream = new BufferedInputStream(fileStream, 65536);
                        DataInputStream stream = new DataInputStream(bufferedStream);
                        M3uVod read = null;
                        try {
                            // Cache format version 1
                            if (stream.readInt() == 1) {
                                ArrayList m3uMovieCategories = readCategories(stream, playlistId, movie);
                                ArrayList m3uSeriesCategories = readCategories(stream, playlistId, series);
                                ArrayList movies = readItems(stream, playlistId, movie);
                                ArrayList seriesItems = readItems(stream, playlistId, series);
                                HashMap episodeMap = new HashMap<>();
                                // The episode section is a series count, then for each series its
                                // id, an episode count and six fields per episode. The last two
                                // Episode fields are not stored and are set to "".
                                int seriesCount = stream.readInt();
                                for (int i1 = 0; i1 < seriesCount; i1++) {
                                    String seriesId = stream.readUTF();
                                    int episodeCount = stream.readInt();
                                    ArrayList seriesEpisodes = new ArrayList<>(episodeCount);
                                    for (int i2 = 0; i2 < episodeCount; i2++) {
                                        String id = stream.readUTF();
                                        int season = stream.readInt();
                                        int number = stream.readInt();
                                        String title = stream.readUTF();
                                        String url = stream.readUTF();
                                        String image = stream.readUTF();
                                        seriesEpisodes.add(new Episode(id, season, number, title, url, image, "", ""));
                                    }
                                    episodeMap.put(seriesId, seriesEpisodes);
                                }
                                read = new M3uVod(m3uMovieCategories, m3uSeriesCategories, movies, seriesItems,
                                        episodeMap);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                // On failure the stream goes to a.a_2.x with the throwable, before
                                // the exception propagates to the catch below.
                                a.a_2.x(stream, e);
                            }
                        }
                        // On success the stream goes to a.a_2.x with null.
                        a.a_2.x(stream, null);
                        vod = read;
                    } catch (Exception e) {
                        vod = null;
                    }
                }
                if (vod != null) {
                    L3.t_2.F0(movieCategories, vod.movieCategories);
                    L3.t_2.F0(seriesCategories, vod.seriesCategories);
                    // Groups movies by category id, keeping the order of first appearance, and
                    // then stores each group under "vm:<playlist>|<category>". The playlist id
                    // comes from the group's first item, which is the id passed to readItems.
                    LinkedHashMap moviesByCategory = new LinkedHashMap<>();
                    Iterator movieIterator = ((Iterable) vod.movies).iterator();
                    while (movieIterator.hasNext()) {
                        Object o = movieIterator.next();
                        String categoryId = ((VodItem) o).categoryId;
                        Object group = moviesByCategory.get(categoryId);
                        if (group == null) {
                            group = new ArrayList<>();
                            moviesByCategory.put(categoryId, group);
                        }
                        ((List) group).add(o);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) moviesByCategory.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        String itemPlaylistId = ((VodItem) value.get(0)).playlistId;
                        itemsByCategory.put("vm:" + itemPlaylistId + "|" + key, value);
                    }
                    LinkedHashMap seriesByCategory = new LinkedHashMap<>();
                    List seriesItems = vod.series;
                    Iterator seriesIterator = seriesItems.iterator();
                    while (seriesIterator.hasNext()) {
                        Object o = seriesIterator.next();
                        String categoryId = ((VodItem) o).categoryId;
                        Object group = seriesByCategory.get(categoryId);
                        if (group == null) {
                            group = new ArrayList<>();
                            seriesByCategory.put(categoryId, group);
                        }
                        ((List) group).add(o);
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) seriesByCategory.entrySet()) {
                        String key = (String) entry.getKey();
                        List value = (List) entry.getValue();
                        String itemPlaylistId = ((VodItem) value.get(0)).playlistId;
                        itemsByCategory.put("vs:" + itemPlaylistId + "|" + key, value);
                    }
                    // Episodes are stored by series item key, looked up through the series id that
                    // the binary cache used as its key.
                    for (VodItem item : (List<VodItem>) seriesItems) {
                        String id = item.id;
                        List seriesEpisodes = (List) ((Map) vod.episodes).get(id);
                        if (seriesEpisodes != null) {
                            episodes.put(item.key(), seriesEpisodes);
                        }
                    }
                }
            }
            // The set of keys of every category loaded in this run, used to decide which
            // previously held item lists survive.
            ArrayList loadedCategories = L3.n_2.X0(movieCategories, seriesCategories);
            int loadedSize = L3.p_2.B0(loadedCategories, 10);
            ArrayList loadedKeys = new ArrayList<>(loadedSize);
            for (VodCategory category : (ArrayList<VodCategory>) loadedCategories) {
                loadedKeys.add(category.key());
            }
            Set keySet = L3.n_2.j1(loadedKeys);
            k4.P_2 itemsState = categoryMapState;
            Map current = (Map) itemsState.getValue();
            // Keep cached items of categories that still exist, then add the m3u items
            AbstractMap kept = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                if (keySet.contains((String) entry.getKey())) {
                    kept.put(entry.getKey(), entry.getValue());
                }
            }
            AbstractMap merged = new LinkedHashMap<>(kept);
            merged.putAll(itemsByCategory);
            // The item map is published before the category lists. A reader that sees the new
            // lists therefore also finds the new item map.
            itemsState.k(null, merged);
            k4.P_2 movies = movieListState;
            movies.k(null, movieCategories);
            k4.P_2 series = seriesListState;
            series.k(null, seriesCategories);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the favorites JSON from the scoped "vodFavs" setting. Any failure, whether a missing
     * value, bad JSON or a single malformed entry, yields an empty map rather than a partial one.
     */
    public static Map loadFavorites() {
        Object result;
        try {
            String json = ChannelRepository.requireStore().getString(ChannelRepository.requireStore().scopedKey("vodFavs"));
            JSONArray array = new JSONArray(json);
            d4.b_2 range = R2.D_2.a0(0, array.length());
            int size = L3.p_2.B0(range, 10);
            ArrayList list = new ArrayList<>(size);
            Iterator iterator = range.iterator();
            while (((d4.c_2) iterator).l) {
                JSONObject jsonObject = array.getJSONObject(((d4.c_2) iterator).a());
                list.add(parseFavorite(jsonObject));
            }
            LinkedHashMap map = new LinkedHashMap<>();
            result = map;
            // Keyed by item key. A repeated key keeps its first position and the last value, which
            // is how LinkedHashMap behaves on put.
            for (Object o : list) {
                map.put(((VodItem) o).key(), o);
            }
        } catch (Throwable e) {
            result = android.support.v4.media.session.b_2.w(e);
        }
        L3.x_2 empty = L3.x_2.j;
        return (Map) (result instanceof K3.j_2 ? empty : result);
    }

    /**
     * Reads resume entries from the scoped "resume" setting, in the same way as loadFavorites. The
     * kind defaults to MOVIE, the numbers default to 0, and the strings default to "".
     */
    public static List loadResume() {
        Object result;
        try {
            String json = ChannelRepository.requireStore().getString(ChannelRepository.requireStore().scopedKey("resume"));
            JSONArray array = new JSONArray(json);
            d4.b_2 range = R2.D_2.a0(0, array.length());
            int size = L3.p_2.B0(range, 10);
            ArrayList list = new ArrayList<>(size);
            result = list;
            Iterator iterator = range.iterator();
            while (((d4.c_2) iterator).l) {
                JSONObject jsonObject = array.getJSONObject(((d4.c_2) iterator).a());
                String key = jsonObject.getString("k");
                String kindName = jsonObject.optString("t", "MOVIE");
                VodKind kind = VodKind.valueOf(kindName);
                String title = jsonObject.optString("ti");
                String subtitle = jsonObject.optString("st");
                String poster = jsonObject.optString("p");
                String url = jsonObject.optString("u");
                long position = jsonObject.optLong("pos");
                long duration = jsonObject.optLong("dur");
                long timestamp = jsonObject.optLong("ts");
                String itemKey = jsonObject.optString("ik");
                list.add(new ResumeEntry(key, kind, title, subtitle, poster, url, position, duration, timestamp,
                        itemKey));
            }
        } catch (Throwable e) {
            // A single failing entry replaces the whole result, so the caller gets an empty list
            // rather than the entries read so far.
            result = android.support.v4.media.session.b_2.w(e);
        }
        L3.w_2 empty = L3.w_2.j;
        return (List) (result instanceof K3.j_2 ? empty : result);
    }

    /**
     * Keys that are not group keys are looked up in both category lists and give a one-element
     * list or an empty list. Group keys are resolved through buildCategoryEntries, with hidden
     * entries included, and give that group's member categories. A group that buildCategoryEntries
     * skips gives an empty list.
     */
    public static List categoriesForKey(String key) {
        VodKind kind;
        if (g4.s.d0(key, "vmx:*|", false)) {
            kind = VodKind.MOVIE;
        } else if (g4.s.d0(key, "vsx:*|", false)) {
            kind = VodKind.SERIES;
        } else {
            kind = null;
        }
        List empty = L3.w_2.j;
        if (kind == null) {
            Object found = null;
            for (Object o : L3.n_2.X0((Collection) movieListState.getValue(), (Iterable) seriesListState.getValue())) {
                if (Y3.l_2.a(((VodCategory) o).key(), key)) {
                    found = o;
                    break;
                }
            }
            VodCategory category = (VodCategory) found;
            return category != null ? S2.t_2.f0(category) : empty;
        }
        Iterator iterator = buildCategoryEntries(kind, true).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Y3.l_2.a(((MergedCategory) ((K3.h_2) found).j).id, key));
        K3.h_2 pair = (K3.h_2) found;
        List members = null;
        if (pair != null) {
            members = (List) pair.k;
        }
        return members != null ? members : empty;
    }

    /**
     * Only categories that have an entry in items are considered. With exactly one of them, its
     * list is returned as it is, without deduplication. With none, the result is an empty list.
     * Otherwise items are merged in category order, keeping the first item for each title key.
     */
    public static List itemsForCategories(List categories, Map items) {
        ArrayList loaded = new ArrayList<>();
        Iterator iterator = categories.iterator();
        while (iterator.hasNext()) {
            Object o = iterator.next();
            if (items.containsKey(((VodCategory) o).key())) {
                loaded.add(o);
            }
        }
        if (loaded.size() == 1) {
            List single = (List) items.get(((VodCategory) loaded.get(0)).key());
            return single == null ? L3.w_2.j : single;
        }
        HashSet seen = new HashSet<>();
        ArrayList merged = new ArrayList<>();
        for (VodCategory category : (ArrayList<VodCategory>) loaded) {
            Iterable categoryItems = (List) items.get(category.key());
            if (categoryItems == null) {
                categoryItems = L3.w_2.j;
            }
            String key = category.key();
            HashMap cache = itemCache;
            List titleKeys;
            synchronized (cache) {
                // Title keys are cached per category as long as its item list is the same instance
                K3.h_2 cached = (K3.h_2) cache.get(key);
                List cachedKeys = null;
                // The cached keys are reused only when the stored list is the very same instance
                // (==). A list replaced in the state therefore gets its keys recomputed.
                if (cached != null && cached.j == categoryItems) {
                    cachedKeys = (List) cached.k;
                }
                if (cachedKeys != null) {
                    titleKeys = cachedKeys;
                } else {
                    ArrayList computed = new ArrayList<>(L3.p_2.B0(categoryItems, 10));
                    titleKeys = computed;
                    for (VodItem item : (Iterable<VodItem>) categoryItems) {
                        computed.add(TitleMatcher.titleKey(item));
                    }
                    itemCache.put(key, new K3.h_2(categoryItems, titleKeys));
                }
            }
            int index = 0;
            for (Object o : categoryItems) {
                VodItem item = (VodItem) o;
                // titleKeys is index-aligned with categoryItems because both come from the same
                // list instance, walked in the same order.
                if (seen.add(titleKeys.get(index))) {
                    merged.add(item);
                }
                index++;
            }
        }
        return merged;
    }

    /**
     * Writes the binary cache in the layout loadPlaylists reads, first to a sibling ".tmp" file
     * and then renamed onto m3u_<id>.bin. A write that fails throws before the rename, so the
     * existing cache file is not touched.
     */
    public static void saveM3uVod(String playlistId, M3uVod vod) {
        try {
            File file = new File(dir, A.p_2.k("m3u_", playlistId, ".bin"));
            Object episodes = vod.episodes;
            File parentFile = file.getParentFile();
            String tempName = A.p_2.j(file.getName(), ".tmp");
            File tempFile = new File(parentFile, tempName);
            FileOutputStream stream = new FileOutputStream(tempFile);
            BufferedOutputStream bufferedStream = new BufferedOutputStream(stream, 65536);
            DataOutputStream dataStream = new DataOutputStream(bufferedStream);
            try {
                // Cache format version 1
                dataStream.writeInt(1);
                writeVodList(dataStream, vod.movieCategories);
                writeVodList(dataStream, vod.seriesCategories);
                writeFavorites(dataStream, (List) vod.movies);
                writeFavorites(dataStream, vod.series);
                // The episode section is written in the order the reader in loadPlaylists expects.
                // The image is written last, and the episode's two other string fields are not
                // stored.
                dataStream.writeInt(((Map) episodes).size());
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) episodes).entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    dataStream.writeUTF(key);
                    dataStream.writeInt(value.size());
                    for (Episode episode : (List<Episode>) value) {
                        dataStream.writeUTF(episode.id);
                        dataStream.writeInt(episode.season);
                        dataStream.writeInt(episode.number);
                        dataStream.writeUTF(g4.l_2.O0(episode.title, 500));
                        dataStream.writeUTF(g4.l_2.O0(episode.url, 16000));
                        dataStream.writeUTF(g4.l_2.O0(episode.image, 2000));
                    }
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    a.a_2.x(dataStream, e);
                }
            }
            a.a_2.x(dataStream, null);
            tempFile.renameTo(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the name of the first playlist whose id matches, or "" when there is no match or the
     * name is null.
     */
    public static String playlistName(String id) {
        Iterator iterator = ((Iterable) ((k4.P_2) ChannelRepository.playlists.j).getValue()).iterator();
        String name;
        Object found;
        do {
            boolean hasNext = iterator.hasNext();
            name = null;
            if (!hasNext) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Y3.l_2.a(((PlaylistItem) found).id, id));
        PlaylistItem playlist = (PlaylistItem) found;
        if (playlist != null) {
            name = playlist.name;
        }
        return name == null ? "" : name;
    }

    /**
     * Returns without starting anything while the current job reports b() as true. Otherwise it
     * launches a VodCacheTask on ChannelRepository.scope and keeps the handle.
     */
    public static void startSync() {
        h4.i0_2 job = syncJob;
        if (job != null && job.b()) {
            return;
        }
        syncJob = h4.z_2.w(ChannelRepository.scope, o4.d_2.l, null, new VodCacheTask(2, null), 2);
    }

    /**
     * Reads the layout written by writeVodList. The stored id becomes both the id and the name of
     * each category.
     */
    public static final ArrayList readCategories(DataInputStream stream, String playlistId, VodKind kind) {
        try {
            int count = stream.readInt();
            ArrayList list = new ArrayList<>(count);
            for (int i1 = 0; i1 < count; i1++) {
                String id = stream.readUTF();
                list.add(new VodCategory(playlistId, kind, id, id));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the layout written by writeFavorites. Rating, genre and backdrop become null and the
     * added time becomes 0.
     */
    public static final ArrayList readItems(DataInputStream stream, String playlistId, VodKind kind) {
        try {
            int count = stream.readInt();
            ArrayList list = new ArrayList<>(count);
            for (int i1 = 0; i1 < count; i1++) {
                String id = stream.readUTF();
                String name = stream.readUTF();
                String categoryId = stream.readUTF();
                String poster = stream.readUTF();
                String year = stream.readUTF();
                String url = stream.readUTF();
                list.add(new VodItem(playlistId, kind, id, name, categoryId, poster, year, null, url, null, null, null,
                        0L, 7808));
            }
            return list;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects the items of every visible category of the kind. Only isVisible decides which
     * categories count; the hidden set is not consulted.
     */
    public static List recentlyAdded(VodKind kind) {
        Iterable categories = (List) (kind == VodKind.MOVIE ? movieListState : seriesListState).getValue();
        ArrayList visible = new ArrayList<>();
        for (Object o : categories) {
            if (isVisible((VodCategory) o)) {
                visible.add(o);
            }
        }
        ArrayList items = new ArrayList<>();
        Map itemsByCategory = (Map) categoryMapState.getValue();
        for (VodCategory category : (ArrayList<VodCategory>) visible) {
            List categoryItems = (List) itemsByCategory.get(category.key());
            if (categoryItems != null) {
                L3.t_2.F0(items, categoryItems);
            }
        }
        List result;
        if (items.isEmpty()) {
            result = L3.w_2.j;
        } else {
            // Items are sorted with SortComparator(11) only if at least one has a positive added
            // time. Otherwise they stay in category order.
            boolean anyDated = false;
            for (Object o : items) {
                if (((VodItem) o).added > 0L) {
                    anyDated = true;
                    break;
                }
            }
            List ordered;
            if (anyDated) {
                ordered = L3.n_2.b1(items, new SortComparator(11));
            } else {
                ordered = new L3.F_2(items);
            }
            // The items then pass through the filter made by ItemFunction with the shared seen
            // set, and g4 takes 24 of them from that sequence.
            HashSet seen = new HashSet<>();
            L3.u_2 sequence = L3.n_2.K0(ordered);
            ItemFunction distinct = new ItemFunction(2, seen);
            result = f4.j_2.P(f4.j_2.O(new f4.g(sequence, true, distinct), 24));
        }
        return result;
    }

    /**
     * Fetches fresh movie and series category lists for an Xtream playlist. Each response is saved
     * to its JSON file only when the request succeeded, so a failed request leaves the previous
     * file in place.
     */
    public static void refreshXtreamCategories(PlaylistItem playlist, XtreamClient client) {
        Object movieResponse;
        try {
            movieResponse = client.request(playlist, "get_vod_categories", Arrays.copyOf(new K3.h_2[0], 0));
        } catch (Throwable e) {
            movieResponse = android.support.v4.media.session.b_2.w(e);
        }
        if (!(movieResponse instanceof K3.j_2)) {
            String json = (String) movieResponse;
            String fileName = A.p_2.k("x_", playlist.id, "_mcats.json");
            V3.i_2.R(new File(dir, fileName), json);
        }
        Object seriesResponse;
        try {
            seriesResponse = client.request(playlist, "get_series_categories", Arrays.copyOf(new K3.h_2[0], 0));
        } catch (Throwable e) {
            seriesResponse = android.support.v4.media.session.b_2.w(e);
        }
        if (!(seriesResponse instanceof K3.j_2)) {
            String json = (String) seriesResponse;
            String fileName = A.p_2.k("x_", playlist.id, "_scats.json");
            V3.i_2.R(new File(dir, fileName), json);
        }
        // Deletes every file in dir whose name starts with "xi_<id>_" or "xd_<id>_".
        File[] files = dir.listFiles();
        if (files != null) {
            ArrayList stale = new ArrayList<>();
            for (File file : files) {
                String name = file.getName();
                if (!g4.s.d0(name, "xi_" + playlist.id + "_", false)) {
                    String otherName = file.getName();
                    if (!g4.s.d0(otherName, "xd_" + playlist.id + "_", false)) {
                        continue;
                    }
                }
                stale.add(file);
            }
            for (File file : (ArrayList<File>) stale) {
                file.delete();
            }
        }
        k4.P_2 itemsState = categoryMapState;
        Object expected;
        AbstractMap updated;
        // Drops item lists whose key matches ":<id>|" under g4.l_2.h0. The loop retries until
        // itemsState.i accepts the new map against the value that was read, so concurrent changes
        // are not lost.
        do {
            Object value;
            expected = value = itemsState.getValue();
            Map current = (Map) value;
            updated = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
                if (!g4.l_2.h0((String) entry.getKey(), ":" + playlist.id + "|", false)) {
                    updated.put(entry.getKey(), entry.getValue());
                }
            }
        } while (!itemsState.i(expected, updated));
        // Removes the page-cache keys that start with "<id>|". This is done under the cache's own
        // lock because the map is shared.
        AbstractMap cache = pageCache;
        synchronized (cache) {
            Set keys = cache.keySet();
            Iterator iterator = ((Iterable) keys).iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (g4.s.d0(key, playlist.id + "|", false)) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Removes every entry with the given key, publishes the rest, and then saves them.
     */
    public static void removeResume(String key) {
        k4.P_2 resume = resumeState;
        Iterable entries = (Iterable) resume.getValue();
        ArrayList remaining = new ArrayList<>();
        for (Object o : entries) {
            if (!Y3.l_2.a(((ResumeEntry) o).key, key)) {
                remaining.add(o);
            }
        }
        resume.k(null, remaining);
        saveResume(remaining);
    }

    /**
     * Writes the entries under the same short field names that loadResume reads. Any failure is
     * rethrown unchecked.
     */
    public static void saveResume(List list) {
        try {
            JSONArray array = new JSONArray();
            for (ResumeEntry entry : (List<ResumeEntry>) list) {
                array.put(new JSONObject().put("k", entry.key).put("t", entry.kind.name()).put("ti", entry.title)
                        .put("st", entry.subtitle).put("p", entry.poster).put("u", entry.url)
                        .put("pos", entry.position).put("dur", entry.duration).put("ts", entry.timestamp)
                        .put("ik", entry.itemKey));
            }
            SettingsStore store = ChannelRepository.requireStore();
            String key = ChannelRepository.requireStore().scopedKey("resume");
            String json = array.toString();
            store.putString(key, json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Searches one kind's visible, non-hidden, loaded categories. Each item's name must satisfy
     * g4.l_2.h0 for every query word, and results are deduplicated by title key across categories.
     */
    public static List search(VodKind kind, String q) {
        Map items = (Map) categoryMapState.getValue();
        Iterable categories = (List) (kind == VodKind.MOVIE ? movieListState : seriesListState).getValue();
        ArrayList visible = new ArrayList<>();
        for (Object o : categories) {
            if (isVisible((VodCategory) o)) {
                visible.add(o);
            }
        }
        ArrayList keys = new ArrayList<>(L3.p_2.B0(visible, 10));
        for (VodCategory category : (ArrayList<VodCategory>) visible) {
            keys.add(category.key());
        }
        Set hidden = (Set) ((k4.P_2) ChannelRepository.hiddenCategories.j).getValue();
        // The query is lowercased with Locale.ROOT and split on runs of whitespace, and empty
        // parts are dropped. For example, "  star wars " gives ["star", "wars"]. A query with no
        // words returns an empty list.
        CharSequence query = g4.l_2.P0(q).toString().toLowerCase(Locale.ROOT);
        Pattern pattern = Pattern.compile("\\s+");
        g4.l_2.E0(0);
        Matcher matcher = pattern.matcher(query);
        Iterable parts;
        if (!matcher.find()) {
            parts = S2.t_2.f0(query.toString());
        } else {
            ArrayList split = new ArrayList<>(10);
            int start = 0;
            do {
                split.add(query.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            split.add(query.subSequence(start, query.length()).toString());
            parts = split;
        }
        ArrayList words = new ArrayList<>();
        for (Object o : parts) {
            if (((String) o).length() > 0) {
                words.add(o);
            }
        }
        if (!words.isEmpty()) {
            ArrayList prefixMatches = new ArrayList<>();
            ArrayList otherMatches = new ArrayList<>();
            HashSet seen = new HashSet<>();
            for (String key : (ArrayList<String>) keys) {
                if (!hidden.contains(key)) {
                    List categoryItems = (List) items.get(key);
                    if (categoryItems == null) {
                        continue;
                    }
                    nextItem: for (VodItem item : (List<VodItem>) categoryItems) {
                        String name = item.name.toLowerCase(Locale.ROOT);
                        if (!words.isEmpty()) {
                            for (String word : (ArrayList<String>) words) {
                                if (!g4.l_2.h0(name, word, false)) {
                                    continue nextItem;
                                }
                            }
                        }
                        if (seen.add(TitleMatcher.titleKey(item))) {
                            // Items whose name passes g4.s.d0 against the first word are ranked
                            // ahead of all other matches.
                            if (g4.s.d0(name, (String) words.get(0), false)) {
                                prefixMatches.add(item);
                            } else {
                                otherMatches.add(item);
                            }
                            // As soon as 300 first-word matches are found, those alone are
                            // returned, without the other matches.
                            if (prefixMatches.size() >= 300) {
                                return prefixMatches;
                            }
                        }
                    }
                }
            }
            // First-word matches come before the other matches, and the combined list goes through
            // L3.n_2.c1 with 300.
            return L3.n_2.c1(L3.n_2.X0(prefixMatches, otherMatches), 300);
        }
        return L3.w_2.j;
    }

    /**
     * Finds other versions of the same title among the items of the categories that CategoryFilter
     * accepts, narrows them by variant, and ranks them around the given item.
     */
    public static List similarItems(VodItem item) {
        ArrayList categories = allCategories();
        Map items = (Map) categoryMapState.getValue();
        Set hidden = (Set) ((k4.P_2) ChannelRepository.hiddenCategories.j).getValue();
        L3.u_2 categorySequence = L3.n_2.K0(categories);
        CategoryFilter categoryFilter = new CategoryFilter(item, 2, hidden);
        f4.g filteredCategories = new f4.g(categorySequence, true, categoryFilter);
        ItemFunction categoryItems = new ItemFunction(1, items);
        V3.g allItems = new V3.g(filteredCategories, categoryItems);
        // title comes from the item's title key through g4.l_2.L0 with '|'. The longest word from
        // g4's split of it becomes the key word for SimilarTitleFilter. On ties the earliest word
        // wins, because only a strictly longer word replaces it.
        String title = g4.l_2.L0(TitleMatcher.titleKey(item), '|');
        String variant = TitleMatcher.variantKey(item);
        Iterator words = g4.l_2.G0(g4.l_2.I0(title, ':', title), new char[]{' '}).iterator();
        Object longest;
        if (!words.hasNext()) {
            longest = null;
        } else {
            longest = words.next();
            if (words.hasNext()) {
                int length = ((String) longest).length();
                do {
                    Object word = words.next();
                    int wordLength = ((String) word).length();
                    if (length < wordLength) {
                        longest = word;
                        length = wordLength;
                    }
                } while (words.hasNext());
            }
        }
        String longestWord = (String) longest;
        String keyWord = longestWord == null ? "" : longestWord;
        SimilarTitleFilter titleFilter = new SimilarTitleFilter(item, keyWord, title, 0);
        f4.g candidates = new f4.g(allItems, true, titleFilter);
        G3.i_2 selector = new G3.i_2(14);
        Iterable matches = f4.j_2.P(new V3.g(candidates, selector, 1));
        ArrayList variants = new ArrayList<>(L3.p_2.B0(matches, 10));
        Iterator matchIterator = matches.iterator();
        while (matchIterator.hasNext()) {
            variants.add(TitleMatcher.variantKey((VodItem) matchIterator.next()));
        }
        ArrayList knownVariants = new ArrayList<>();
        for (Object o : variants) {
            if (((String) o).length() > 0) {
                knownVariants.add(o);
            }
        }
        // Collects the distinct non-empty variants among the matches.
        Set variantSet = L3.n_2.j1(knownVariants);
        // Without a variant of its own, the item takes the only variant found, if any
        if (variant.length() == 0) {
            Object single = null;
            Iterable variantIterable = (Iterable) variantSet;
            if (variantIterable instanceof List) {
                List variantList = (List) variantIterable;
                if (variantList.size() == 1) {
                    single = variantList.get(0);
                }
            } else {
                Iterator variantIterator = variantIterable.iterator();
                if (variantIterator.hasNext()) {
                    Object first = variantIterator.next();
                    if (!variantIterator.hasNext()) {
                        single = first;
                    }
                }
            }
            variant = (String) single;
            if (variant == null) {
                variant = "";
            }
        }
        ArrayList result = new ArrayList<>();
        // A match is kept when its variant equals the item's variant. When at most one distinct
        // variant exists, a match is also kept if either side's variant is empty. For example,
        // item "4k" with variants {"4k","hd"} keeps only "4k" matches. An item with no variant and
        // variants {"hd"} adopts "hd" and keeps both "hd" matches and matches with no variant.
        for (Object o : matches) {
            String matchVariant = TitleMatcher.variantKey((VodItem) o);
            if (!matchVariant.equals(variant) && (matchVariant.length() != 0 || variantSet.size() > 1)
                    && (variant.length() != 0 || variantSet.size() > 1)) {
                continue;
            }
            result.add(o);
        }
        boolean containsItem = false;
        for (Object o : result) {
            if (Y3.l_2.a(((VodItem) o).key(), item.key())) {
                containsItem = true;
                break;
            }
        }
        // The item itself is put at the front if the filtering did not keep it, so it is always in
        // the result.
        if (!containsItem) {
            result = L3.n_2.X0(S2.t_2.f0(item), result);
        }
        // The final order comes from ItemComparator built with the item and SortComparator(10).
        SortComparator comparator = new SortComparator(10);
        return L3.n_2.b1(result, new ItemComparator(comparator, item, 1));
    }

    /**
     * Adds the item to favorites if it is absent, or removes it if present. It publishes a new map
     * and then saves all favorites under "vodFavs", using the short field names parseFavorite
     * reads. A removed and re-added item moves to the end.
     */
    public static void toggleFavorite(VodItem item) {
        try {
            k4.P_2 favorites = favoritesState;
            LinkedHashMap map = new LinkedHashMap<>((Map) favorites.getValue());
            // A null result from remove means the key was absent, because the map only ever holds
            // item values.
            if (map.remove(item.key()) == null) {
                map.put(item.key(), item);
            }
            favorites.k(null, map);
            JSONArray array = new JSONArray();
            for (VodItem favorite : (Collection<VodItem>) map.values()) {
                array.put(new JSONObject().put("pl", favorite.playlistId).put("k", favorite.kind.name())
                        .put("id", favorite.id).put("n", favorite.name).put("c", favorite.categoryId)
                        .put("p", favorite.poster).put("y", favorite.year).put("r", favorite.rating)
                        .put("u", favorite.url).put("g", favorite.genre).put("b", favorite.backdrop));
            }
            SettingsStore store = ChannelRepository.requireStore();
            String key = ChannelRepository.requireStore().scopedKey("vodFavs");
            String json = array.toString();
            store.putString(key, json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sums the sizes of the loaded item lists of the visible categories of the kind. Unloaded
     * categories add 0, and items shared between categories are counted once per category.
     */
    public static int countItems(VodKind kind) {
        Iterable categories = (List) (kind == VodKind.MOVIE ? movieListState : seriesListState).getValue();
        ArrayList visible = new ArrayList<>();
        for (Object o : categories) {
            if (isVisible((VodCategory) o)) {
                visible.add(o);
            }
        }
        ArrayList keys = new ArrayList<>(L3.p_2.B0(visible, 10));
        for (VodCategory category : (ArrayList<VodCategory>) visible) {
            keys.add(category.key());
        }
        int count = 0;
        for (String key : (ArrayList<String>) keys) {
            List categoryItems = (List) ((Map) categoryMapState.getValue()).get(key);
            count += categoryItems != null ? categoryItems.size() : 0;
        }
        return count;
    }

    /**
     * Because the cast to T is erased, any throwable, checked or not, is rethrown without being
     * declared. The RuntimeException return type lets callers write "throw sneakyThrow(t)"; the
     * method itself never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
