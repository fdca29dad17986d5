/*
 * Manages user folders, each a GuideEntry with an id, a name and a list of keys, kept on disk as a
 * JSON array that the parse and serialize methods convert to and from. The editing methods build
 * new lists and never modify the list passed in. Keys that fail isRegularKey, meaning reserved
 * sentinels and folder keys, are filtered out before they enter a folder. A key moved into one
 * folder is first stripped from every other folder, and folders emptied by that are dropped.
 */
package app.playlist;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class FolderUtils {
    /**
     * Sentinel keys; isReservedKey returns true for any of them, so createFolder and
     * addKeysToFolder never place one in a folder.
     */
    public static final Set reservedKeys = O3.I_2.a0(new String[]{"__fav__", "__sports__", "__catchup__", "__all__", "__home__", "__locked__", "__vodsearch__", "__continue__", "__vodfav__"});
    /** reservedKeys under the name the playlist switcher reads. */
    public static final Set ids = reservedKeys;

    /**
     * Moves keys into the folder whose id is folderId. Returns the same list untouched when it is
     * empty, when no folder has id folderId, or when no key in collection passes isRegularKey.
     * Otherwise the keys leave every other folder, folders left empty are dropped, and the target
     * keeps its place with the keys joined to its own. Example: A{x,y} and B{z}, adding z to A: B
     * becomes empty and is dropped, leaving only A.
     */
    public static List addKeysToFolder(List folders, String folderId, Collection collection) {
        GuideEntry updated;
        boolean found;
        c4.k_2.e(folders, "folders");
        Object target = null;
        if (folders.isEmpty()) {
            return folders;
        }
        boolean present = false;
        Iterator it = folders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            } else if (((GuideEntry) it.next()).id.equals(folderId)) {
                present = true;
                break;
            }
        }
        if (!present) {
            return folders;
        }
        ArrayList regularKeys = new ArrayList();
        for (Object key : (Iterable) collection) {
            if (isRegularKey((String) key)) {
                regularKeys.add(key);
            }
        }
        List keys = O3.o_2.j0(regularKeys);
        if (keys.isEmpty()) {
            return folders;
        }
        Iterator it2 = folders.iterator();
        while (true) {
            if (!it2.hasNext()) {
                found = false;
                break;
            }
            Object next = it2.next();
            if (((GuideEntry) next).id.equals(folderId)) {
                target = next;
                found = true;
                break;
            }
        }
        if (found) {
            ArrayList arrayList = new ArrayList();
            Iterator it3 = folders.iterator();
            while (it3.hasNext()) {
                Object next2 = it3.next();
                if (!((GuideEntry) next2).id.equals(folderId)) {
                    arrayList.add(next2);
                }
            }
            // Pruning runs over the other folders only, so the target's existing keys are not
            // stripped before the new ones join them.
            List remaining = removeKeysFromFolders(arrayList, keys);
            GuideEntry guideEntry = (GuideEntry) target;
            updated = GuideEntry.copy$default(guideEntry, (String) null, O3.o_2.j0(O3.o_2.w0(guideEntry.keys, keys)), 3);
            ArrayList arrayList2 = new ArrayList();
            boolean replaced = false;
            // Rebuild in input order: every folder with the target id becomes updated, and each
            // other folder is looked up by id in remaining and omitted when pruning emptied it.
            for (GuideEntry guideEntry2 : (List<GuideEntry>) folders) {
                if (guideEntry2.id.equals(folderId)) {
                    arrayList2.add(updated);
                    replaced = true;
                } else {
                    Object match = null;
                    Iterator it4 = remaining.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            break;
                        }
                        Object next3 = it4.next();
                        if (((GuideEntry) next3).id.equals(guideEntry2.id)) {
                            match = next3;
                            break;
                        }
                    }
                    GuideEntry guideEntry3 = (GuideEntry) match;
                    if (guideEntry3 != null) {
                        arrayList2.add(guideEntry3);
                    }
                }
            }
            if (!replaced) {
                arrayList2.add(updated);
            }
            return arrayList2;
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Example: rail id "r1" and name "Kids" give "__folder__:r1:Kids"; the name is used as given,
     * not passed through sanitizeName.
     */
    public static String buildFolderKey(CatalogCategory rail, String folderName) {
        c4.k_2.e(rail, "rail");
        return "__folder__:" + rail.id + ":" + folderName;
    }

    /** A new live folder becomes the guide's group: GuideGroupAction opens the guide on the saved "guideGroup". */
    public static void setActiveFolder(CatalogCategory rail, String folderId) {
        if (rail == CatalogCategory.LIVE) AppState.getStore().prefs.edit().putString("guideGroup", buildFolderKey(rail, folderId)).apply();
    }

    /**
     * Returns the first folder, in list order, whose keys include member, or null when none does;
     * the argument order is member before folders.
     */
    public static GuideEntry findFolderContaining(String member, List folders) {
        c4.k_2.e(folders, "folders");
        c4.k_2.e(member, "member");
        Object obj = null;
        Iterator it = folders.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((GuideEntry) next).keys.contains(member)) {
                obj = next;
                break;
            }
        }
        return (GuideEntry) obj;
    }

    public static String folderNameFromKey(String key) {
        c4.k_2.e(key, "key");
        String rest = k4.k_2.X0(key, "__folder__:");
        return k4.k_2.g1(rest, ':', rest);
    }

    /** Entries whose key is in favs first, then the rest, each part in its given order. */
    public static <T> List<T> sortPartition(List<T> items, Set<String> favs, kotlin.jvm.functions.Function1<T, String> keyOf) {
        ArrayList<T> front = new ArrayList<>();
        ArrayList<T> rest = new ArrayList<>();
        for (T item : items) (favs.contains(keyOf.invoke(item)) ? front : rest).add(item);
        front.addAll(rest);
        return front;
    }

    public static boolean isFolderKey(String key) {
        c4.k_2.e(key, "key");
        return k4.r_2.x0(key, "__folder__:", false);
    }

    /**
     * A key may go into a folder only if it is neither reserved nor a folder key; createFolder and
     * addKeysToFolder filter with this.
     */
    public static boolean isRegularKey(String key) {
        c4.k_2.e(key, "key");
        return !isReservedKey(key) && !isFolderKey(key);
    }

    /**
     * Any key in reservedKeys counts as reserved; otherwise the "__smart_" test or the "__" test
     * decides, and the "__" test is overridden for folder keys so they are not reserved here.
     */
    public static boolean isReservedKey(String key) {
        c4.k_2.e(key, "key");
        if (!k4.k_2.N0(key) && !reservedKeys.contains(key)) {
            List smartRails = SmartGroups.groups;
            return k4.r_2.x0(key, "__smart_", false) || (k4.r_2.x0(key, "__", false) && !isFolderKey(key));
        }
        return true;
    }

    /**
     * Reads a JSON array of objects with "id", "n" for the name and "m" for the member key array;
     * null input reads as an empty array. Entries that are not objects, whose member array is
     * absent or empty, or that fail the id check are skipped, and each name goes through
     * sanitizeName with "My group" as fallback. Example: {"id":"f1","n":"Kids   TV","m":["a"]}
     * yields folder f1 named "Kids TV" holding a.
     */
    public static List parseFolders(String raw) {
        Object obj;
        try {
            if (raw == null) {
                raw = "[]";
            }
            JSONArray jSONArray = new JSONArray(raw);
            ArrayList arrayList = new ArrayList();
            h4.c_2 it = (h4.c_2) android.support.v4.media.session.b_2.m0(0, jSONArray.length()).iterator();
            while (it.l) {
                JSONObject optJSONObject = jSONArray.optJSONObject(it.a());
                GuideEntry guideEntry = null;
                if (optJSONObject != null) {
                    JSONArray optJSONArray = optJSONObject.optJSONArray("m");
                    if (optJSONArray == null) {
                        optJSONArray = new JSONArray();
                    }
                    h4.b_2 memberRange = android.support.v4.media.session.b_2.m0(0, optJSONArray.length());
                    ArrayList arrayList2 = new ArrayList(O3.q_2.Y(memberRange, 10));
                    h4.c_2 it2 = (h4.c_2) memberRange.iterator();
                    while (it2.l) {
                        arrayList2.add(optJSONArray.getString(it2.a()));
                    }
                    List members = O3.o_2.j0(arrayList2);
                    String optString = optJSONObject.optString("id");
                    c4.k_2.b(optString);
                    if (!k4.k_2.N0(optString) && !members.isEmpty()) {
                        guideEntry = new GuideEntry(optString, sanitizeName(optJSONObject.optString("n"), "My group"), members);
                    }
                }
                if (guideEntry != null) {
                    arrayList.add(guideEntry);
                }
            }
            return arrayList;
        } catch (Throwable th) {
            obj = android.support.v4.media.session.b_2.I(th);
        }
        if (obj instanceof N3.j_2) {
            return (List) O3.w_2.j;
        }
        return (List) obj;
    }

    /**
     * Checks key against three forms built from playlistId: "<id>|", "vm:<id>|" and "vs:<id>|".
     * Ending each form with "|" keeps playlist "1" from matching a key of playlist "12".
     */
    public static boolean belongsToPlaylist(String key, String playlistId) {
        c4.k_2.e(key, "key");
        c4.k_2.e(playlistId, "playlistId");
        if (k4.r_2.x0(key, playlistId + "|", false) || k4.r_2.x0(key, "vm:" + playlistId + "|", false) || k4.r_2.x0(key, "vs:" + playlistId + "|", false)) {
            return true;
        }
        return false;
    }

    /**
     * Returns new folders with every key in collection removed, keeping folder order and dropping
     * any folder left with no keys. Example: removing y from A{x,y} and B{y} gives just A{x}.
     */
    public static ArrayList removeKeysFromFolders(List folders, Collection collection) {
        Object kept;
        GuideEntry updated;
        c4.k_2.e(folders, "folders");
        Set removedKeys = O3.o_2.K0((Iterable) collection);
        ArrayList arrayList = new ArrayList();
        for (Object next : folders) {
            Iterable iterable = ((GuideEntry) next).keys;
            ArrayList arrayList2 = new ArrayList();
            for (Object next2 : iterable) {
                if (!removedKeys.contains((String) next2)) {
                    arrayList2.add(next2);
                }
            }
            GuideEntry guideEntry = (GuideEntry) next;
            updated = GuideEntry.copy$default(guideEntry, (String) null, arrayList2, 3);
            if (!updated.keys.isEmpty()) {
                kept = updated;
            } else {
                kept = null;
            }
            if (kept != null) {
                arrayList.add(kept);
            }
        }
        return arrayList;
    }

    /**
     * Keeps every folder whose id differs from folderId, so all duplicates of that id go; an
     * unknown id returns an equal new list.
     */
    public static ArrayList removeFolder(String folderId, List folders) {
        c4.k_2.e(folders, "folders");
        ArrayList arrayList = new ArrayList();
        for (Object next : folders) {
            if (!((GuideEntry) next).id.equals(folderId)) {
                arrayList.add(next);
            }
        }
        return arrayList;
    }

    /**
     * Example: "Kids\t\t TV" becomes "Kids TV" after the \s+ replacement; fallback is returned
     * when the final check rejects the result.
     */
    public static String sanitizeName(String raw, String fallback) {
        c4.k_2.e(raw, "raw");
        c4.k_2.e(fallback, "fallback");
        String obj = k4.k_2.o1(raw).toString();
        Pattern compile = Pattern.compile("\\s+");
        c4.k_2.d(compile, "compile(...)");
        c4.k_2.e(obj, "input");
        String replaceAll = compile.matcher(obj).replaceAll(" ");
        c4.k_2.d(replaceAll, "replaceAll(...)");
        String truncated = k4.k_2.n1(48, replaceAll);
        if (!k4.k_2.N0(truncated)) {
            return truncated;
        }
        return fallback;
    }

    /**
     * Writes the same id, n and m shape that parseFolders reads; a folder without keys is written
     * here but dropped on the next parse. Checked JSON exceptions are rethrown unchecked through
     * sneakyThrow.
     */
    public static String serializeFolders(List folders) {
        try {
            JSONArray jSONArray = new JSONArray();
            Iterator it = folders.iterator();
            while (it.hasNext()) {
                GuideEntry guideEntry = (GuideEntry) it.next();
                jSONArray.put(new JSONObject().put("id", guideEntry.id).put("n", guideEntry.name).put("m", new JSONArray(guideEntry.keys)));
            }
            String jSONArray2 = jSONArray.toString();
            c4.k_2.d(jSONArray2, "toString(...)");
            return jSONArray2;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Splits items into those whose key value is in favs and the rest, each keeping input order,
     * then combines the two with favourites first. Example: items a, b, c with only c a favourite
     * split into [c] and [a, b]. Empty favs returns items itself; otherwise key is called twice
     * per item.
     */
    public static List sortFavoritesFirst(ArrayList items, Set favs, b4.c_2 key) {
        c4.k_2.e(favs, "favs");
        if (favs.isEmpty()) {
            return items;
        }
        ArrayList arrayList = new ArrayList();
        for (Object next : items) {
            if (favs.contains(key.b(next))) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next2 : items) {
            if (!favs.contains(key.b(next2))) {
                arrayList2.add(next2);
            }
        }
        return O3.o_2.w0(arrayList, arrayList2);
    }

    /**
     * Creates folder id folderId named by sanitizeName(name). Only regular keys are used, and if none
     * remain the input list comes back unchanged. The keys are first removed from existing
     * folders, dropping any left empty, so they end up only in the new folder; folderId is not checked
     * against existing ids.
     */
    public static List createFolder(List folders, String folderId, String name, Collection collection) {
        c4.k_2.e(folders, "folders");
        c4.k_2.e(name, "name");
        ArrayList regularKeys = new ArrayList();
        for (Object key : (Iterable) collection) {
            if (isRegularKey((String) key)) {
                regularKeys.add(key);
            }
        }
        List keys = O3.o_2.j0(regularKeys);
        if (keys.isEmpty()) {
            return folders;
        }
        return O3.o_2.x0(removeKeysFromFolders(folders, keys), new GuideEntry(folderId, sanitizeName(name, "My group"), keys));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
