/*
 * Converts favorite lists between JSON text and FavList values and offers edits that return new
 * lists rather than changing the input. parseLists and parseKeys absorb bad input, returning null
 * or an empty list, while toJson lets failures escape through rethrow. createList and hasRoom
 * share a limit of 20 lists, and names pass through normalizeName both when parsed and when
 * created.
 */
package app.playlist;

import app.util.PrefsWriter;

import android.support.v4.media.session.RuntimeHelpers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

// Favorites lists logic + persistence.
public abstract class FavoriteLists {

    public static final List DEFAULT_CATEGORIES = O3.ListUtils.Q(new String[]{"Movies", "Sports", "Locals"});

    public static List parseLists(String json) {
        Object result;
        // Null, or input for which k4.StringsKt.N0 is true, gives null; parseKeys returns an empty
        // list in the same case.
        if (json == null || k4.StringsKt.N0(json)) {
            return null;
        }
        try {
            JSONArray jSONArray = new JSONArray(json);
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet();
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                int id = jSONObject.getInt("id");
                // When an id repeats, only its first entry is kept. For example,
                // [{"id":1,"keys":["a","","a"]},{"id":1,"name":"x"}] yields one list with id 1,
                // name "Favorites" and the single key "a".
                if (hashSet.add(id)) {
                    JSONArray keysArray = jSONObject.optJSONArray("keys");
                    if (keysArray == null) {
                        keysArray = new JSONArray();
                    }
                    // The LinkedHashSet drops empty and repeated keys while keeping first-seen
                    // order.
                    Collection linkedHashSet = new LinkedHashSet();
                    int keyCount = keysArray.length();
                    for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                        String string = keysArray.optString(keyIndex, "");
                        if (string.length() <= 0) {
                            string = null;
                        }
                        if (string != null) {
                            linkedHashSet.add(string);
                        }
                    }
                    String name = jSONObject.optString("name", "");
                    String normalized = normalizeName(name);
                    if (normalized.length() == 0) {
                        normalized = "Favorites";
                    }
                    arrayList.add(new FavList(id, normalized, O3.CollectionUtils2.G0(linkedHashSet)));
                }
            }
            result = O3.CollectionUtils2.C0(arrayList, 20);
        } catch (Throwable th) {
            result = RuntimeHelpers.I(th);
        }
        return (List) (result instanceof N3.Failure ? null : result);
    }

    public static List parseKeys(String json) {
        Object result;
        List list = O3.EmptyList.j;
        if (json == null || k4.StringsKt.N0(json)) {
            return list;
        }
        try {
            JSONArray jSONArray = new JSONArray(json);
            Collection linkedHashSet = new LinkedHashSet();
            int length = jSONArray.length();
            // Keys follow the same rule as in parseLists: ["a","","a","b"] gives a and b, and any
            // failure returns the empty list.
            for (int i = 0; i < length; i++) {
                String string = jSONArray.getString(i);
                if (string.length() <= 0) {
                    string = null;
                }
                if (string != null) {
                    linkedHashSet.add(string);
                }
            }
            result = O3.CollectionUtils2.G0(linkedHashSet);
        } catch (Throwable th) {
            result = RuntimeHelpers.I(th);
        }
        if (!(result instanceof N3.Failure)) {
            list = (List) result;
        }
        return list;
    }

    public static String toJson(List list) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FavList favList = (FavList) it.next();
                jSONArray.put(new JSONObject().put("id", favList.id).put("name", favList.name).put("keys", new JSONArray((Collection) favList.keys)));
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static LinkedHashSet allKeys(List list) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            O3.CollectionUtils3.c0(linkedHashSet, ((FavList) it.next()).keys);
        }
        return linkedHashSet;
    }

    public static ArrayList nonEmptyLists(List list) {
        ArrayList arrayList = new ArrayList();
        // Keeps only lists with at least one key, in their original order.
        for (Object entry : list) {
            if (!((FavList) entry).keys.isEmpty()) {
                arrayList.add(entry);
            }
        }
        return arrayList;
    }

    public static N3.Pair createList(String name, List list) {
        String normalized = normalizeName(name);
        // A name that normalizes to empty, or a list already holding 20 entries, gives null
        // instead of a pair.
        if (normalized.length() == 0 || !hasRoom(list)) {
            return null;
        }
        Integer maxId = null;
        Iterator it = list.iterator();
        if (it.hasNext()) {
            maxId = ((FavList) it.next()).id;
            while (it.hasNext()) {
                Integer id = ((FavList) it.next()).id;
                if (maxId.compareTo(id) < 0) {
                    maxId = id;
                }
            }
        }
        // The new id is one more than the largest existing id, or 1 when there are none; ids 3, 7
        // and 5 give 8. Gaps below the maximum are never filled.
        FavList favList = new FavList((maxId != null ? maxId : 0) + 1, normalized, O3.EmptyList.j);
        return new N3.Pair(O3.CollectionUtils2.x0(list, favList), favList);
    }

    /**
     * Returns the ids of the lists whose keys contain key, in list order.
     */
    public static LinkedHashSet idsContaining(String key, List list) {
        List arrayList = new ArrayList();
        for (Object entry : list) {
            if (((FavList) entry).keys.contains(key)) {
                arrayList.add(entry);
            }
        }
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = ((ArrayList) arrayList).iterator();
        while (it.hasNext()) {
            linkedHashSet.add(Integer.valueOf(((FavList) it.next()).id));
        }
        return linkedHashSet;
    }

    // Input normalization only: whitespace runs become one space, then take(24) and trim.
    public static String normalizeName(String raw) {
        String checked = PrefsWriter.requireString(raw, "raw", raw);
        // The \\s+ pattern turns "  My\t\tSports " into " My Sports " before the cut and trim.
        String collapsed = Pattern.compile("\\s+").matcher(checked).replaceAll(" ");
        return k4.StringsKt.o1(k4.StringsKt.n1(24, collapsed)).toString();
    }

    public static boolean hasRoom(List list) {
        // The limit is 20 lists: a list of 19 still has room, a list of 20 does not.
        return list.size() < 20;
    }

    /**
     * Builds a new list in the same order. Only the entry whose id equals listId and lacks key is
     * replaced by a copy with key added; every other FavList is the same object, and an unknown id
     * returns equal contents.
     */
    public static ArrayList addKeyToList(int listId, String key, List list) {
        List<FavList> list2 = list;
        ArrayList arrayList = new ArrayList(O3.Collections2.Y(list2, 10));
        for (FavList favList : list2) {
            if (favList.id == listId && !favList.keys.contains(key)) {
                List keys = favList.keys;
                favList = FavList.copy(favList, 0, null, O3.CollectionUtils2.x0(keys, key), 3);
            }
            arrayList.add(favList);
        }
        return arrayList;
    }

    /**
     * The unchecked generic cast lets any throwable, including a checked JSONException from
     * toJson, leave without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
