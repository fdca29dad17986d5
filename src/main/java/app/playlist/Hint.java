/*
 * Pair of a name and a group, compared and hashed on both strings. hashCode is name.hashCode() *
 * 31 + group.hashCode(), so swapping the two values usually changes the hash.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;

public final class Hint {
    public final String name;
    public final String group;

    public Hint(String name, String group) {
        Intrinsics.e(name, "name");
        Intrinsics.e(group, "group");
        this.name = name;
        this.group = group;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hint)) {
            return false;
        }
        Hint other = (Hint) obj;
        if (!Intrinsics.a(this.name, other.name)) {
            return false;
        }
        return Intrinsics.a(this.group, other.group);
    }

    public final int hashCode() {
        return this.group.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return ComposeUtils.appendTail(new StringBuilder("Hint(name=").append(this.name).append(", group="), this.group, ")");
    }
}
