/*
 * Screen value holding a channel list, an index into it and the screen it was opened from, with
 * equality, hashing and text built from all three.
 */
package app.guide;

import com.alsavia.tytv.ui.Screen;

import hashing.HashCombiner;
import jvm.Intrinsics;

import java.util.List;

public final class PlayerScreen extends Screen {
    public final List<app.epg.Channel> list;
    public final int index;
    public final Screen from;

    public PlayerScreen(List<app.epg.Channel> list, int index, Screen from) {
        super(0);
        this.list = list;
        this.index = index;
        this.from = from;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerScreen)) {
            return false;
        }
        PlayerScreen screen = (PlayerScreen) other;
        // Two screens with the same list and origin but different index are not equal.
        return Intrinsics.areEqual(this.list, screen.list) && this.index == screen.index && Intrinsics.areEqual(this.from, screen.from);
    }

    @Override
    public int hashCode() {
        // combine receives index, list.hashCode() * 31 and 31, then from's hash is added; like
        // equals it covers all three fields, and a null list or origin throws.
        return HashCombiner.combine(this.index, this.list.hashCode() * 31, 31) + this.from.hashCode();
    }

    @Override
    public String toString() {
        return "Player(list=" + this.list + ", index=" + this.index + ", from=" + this.from + ")";
    }
}
