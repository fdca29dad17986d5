/*
 * A named favourites list with an id and a list of keys, with value equality and a mask-driven
 * copy helper.
 */
package app.playlist;

import app.util.PrefsWriter;

import java.util.List;

public final class FavList {

    public final int id;
    public final String name;
    public final List keys;

    public FavList(int id, String name, List keys) {
        c4.k_2.e(name, "name");
        this.id = id;
        this.name = name;
        this.keys = keys;
    }

    // fields whose bit is set in mask are taken from favList
    public static FavList copy(FavList favList, int id, String name, List keys, int mask) {
        if ((mask & 1) != 0) {
            id = favList.id;
        }
        if ((mask & 2) != 0) {
            name = favList.name;
        }
        if ((mask & 4) != 0) {
            keys = favList.keys;
        }
        c4.k_2.e(name, "name");
        c4.k_2.e(keys, "keys");
        return new FavList(id, name, keys);
    }

    /** copy under the name Kotlin gives its defaults bridge. */
    public static FavList copy$default(FavList favList, int id, String name, List keys, int mask) {
        return copy(favList, id, name, keys, mask);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavList)) {
            return false;
        }
        FavList favList = (FavList) obj;
        // Compares id by value and name and keys through c4.k_2.a, so keys must match in order.
        return this.id == favList.id
                && c4.k_2.a(this.name, favList.name)
                && c4.k_2.a(this.keys, favList.keys);
    }

    @Override
    public final int hashCode() {
        // Folds the id and name with 31 through PrefsWriter.combineHash, then adds the keys hash.
        return this.keys.hashCode() + PrefsWriter.combineHash(Integer.hashCode(this.id) * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FavList(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", keys=");
        sb.append(this.keys);
        sb.append(")");
        return sb.toString();
    }
}
