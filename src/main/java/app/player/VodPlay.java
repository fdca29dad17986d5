/*
 * Immutable value made of an entry list, a position in it and a track flag, with equals, hashCode
 * and toString over all three fields.
 */
package app.player;

import internal.Intrinsics;

import java.util.List;

public final class VodPlay {
    public final List entries;
    /** entries under the name the player's step to the next entry reads. */
    public final List items;
    public final int index;
    public final boolean track;

    /**
     * The list is stored as passed and index is not range-checked, so keeping index within entries
     * is up to the caller.
     */
    public VodPlay(List entries, int index, boolean track) {
        this.entries = entries;
        this.items = entries;
        this.index = index;
        this.track = track;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof VodPlay)) return false;

        VodPlay that = (VodPlay) o;

        return (Intrinsics.areEqual(entries, that.entries))
                && ((index) == (that.index))
                && ((track) == (that.track));

    }

    @Override
    public int hashCode() {
        // Starts from the hash of entries times 31, passes index and that running result to
        // o.i_2.a, and then adds the hash of track.
        int result = entries.hashCode() * 31;
        result = o.i_2.a(index, result, 31);
        return Boolean.hashCode(track) + result;
    }

    @Override
    public String toString() {
        return "VodPlay(entries=" + (entries) + ", index=" + (index) + ", track=" + (track) + ")";
    }
}
