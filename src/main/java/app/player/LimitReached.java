/*
 * Immutable ItemState value holding a message line and two flags, compared, hashed and printed
 * field by field. oneStreamClosing is always false because the constructor never sets it any other
 * way.
 */
package app.player;

import app.screens.ComposeUtils;

import internal.Intrinsics;

public final class LimitReached extends ItemState {
    public final String  line;
    public final boolean byTiles;
    public final boolean oneStreamClosing;

    // Bit 2 of mask set means byTiles was left out and falls back to false.
    public LimitReached(int mask, String line, boolean byTiles) {
        super();
        Intrinsics.e(line, "line");
        // For example, mask 2 with byTiles true stores false, while mask 0 or 1 keeps true; only
        // the bit of value 2 is tested.
        boolean tiles = (mask & 2) != 0 ? false : byTiles;
        this.line = line;
        this.byTiles = tiles;
        this.oneStreamClosing = false;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LimitReached)) return false;
        LimitReached lhs = (LimitReached) o;
        if (!Intrinsics.areEqual(this.line, lhs.line)) return false;
        if (this.byTiles != lhs.byTiles) return false;
        if (this.oneStreamClosing != lhs.oneStreamClosing) return false;
        return true;
    }

    @Override public int hashCode() {
        // The hash of line times 31 is combined with byTiles by ComposeUtils.hashBoolean, and then
        // the hash of oneStreamClosing is added.
        int result = ComposeUtils.hashBoolean(line.hashCode() * 31, 31, byTiles);
        return Boolean.hashCode(oneStreamClosing) + result;
    }

    @Override public String toString() {
        return "LimitReached(line=" + line + ", byTiles=" + byTiles
                + ", oneStreamClosing=" + oneStreamClosing + ")";
    }
}
