/*
 * Callback over one captured HashMap whose tag picks the lookup. Tag 0 reports whether a String
 * key is present. Every other tag builds a key from a VodItem's kind, playlist and category, then
 * returns the mapped String, or null when the key is missing.
 */
package app.playlist;

import java.util.HashMap;

public final class KeyLookupFunction implements b4.c_2 {
    public final int arity;
    public final HashMap function;

    public KeyLookupFunction(HashMap captured, int tag) {
        this.arity = tag;
        this.function = captured;
    }

    @Override
    public final Object b(Object arg) {
        // Tag 1 and the default case run identical code; only tag 0 behaves differently.
        switch (this.arity) {
            case 0:
                String key = (String) arg;
                return Boolean.valueOf(this.function.containsKey(key));
            case 1:
                VodItem item = (VodItem) arg;
                c4.k_2.e(item, "item");

                HashMap keyMap = this.function;

                String playlistId = item.playlistId;
                c4.k_2.e(playlistId, "playlistId");

                ItemKind itemKind = item.kind;
                c4.k_2.e(itemKind, "kind");

                String categoryId = item.categoryId;
                c4.k_2.e(categoryId, "id");

                // For example, a MOVIE in playlist "p1" and category "7" gives "vm:p1|7", and any
                // other kind gives "vs:p1|7". The item id is not part of the key, so every item in
                // one category maps to the same value.
                String str = itemKind == ItemKind.MOVIE ? "vm:" : "vs:";

                String stableKey = str + playlistId + "|" + categoryId;
                return (String) keyMap.get(stableKey);
            default:
                VodItem item2 = (VodItem) arg;
                c4.k_2.e(item2, "item");

                HashMap backdropMap = this.function;

                String playlistId2 = item2.playlistId;
                c4.k_2.e(playlistId2, "playlistId");

                ItemKind itemKind2 = item2.kind;
                c4.k_2.e(itemKind2, "kind");

                String categoryId2 = item2.categoryId;
                c4.k_2.e(categoryId2, "id");

                String str2 = itemKind2 == ItemKind.MOVIE ? "vm:" : "vs:";

                String stableKey2 = str2 + playlistId2 + "|" + categoryId2;
                return (String) backdropMap.get(stableKey2);
        }
    }
}
