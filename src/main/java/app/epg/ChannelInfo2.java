/*
 * Immutable value holder pairing a required key and id with an optional list of names. Equality,
 * hashing and the debug string are built from all three fields.
 */
package app.epg;

import java.util.List;

import A.ComposeStrings;
import Y3.Intrinsics;

public final class ChannelInfo2 {
    public final String key;
    public final String id;
    /**
     * May be null; hashCode counts a null list as 0, and equals treats two null lists as equal.
     */
    public final List names;

    /**
     * Key and id are checked for null here, so hashCode can call key.hashCode() directly.
     */
    public ChannelInfo2(String key, String id, List list) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(id, "id");
        this.key = key;
        this.id = id;
        this.names = list;
    }

    public final String getKey() {
        return this.key;
    }

    public final List getNames() {
        return this.names;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelInfo2)) {
            return false;
        }

        ChannelInfo2 that = (ChannelInfo2) other;
        if (!Intrinsics.areEqual(this.key, that.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.names, that.names)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key hash is scaled by 31 and folded with id through hashStep. The names hash is
        // added last, so instances that are equal under equals also hash equally.
        int baseHash = ComposeStrings.hashStep(this.key.hashCode() * 31, 31, this.id);
        return (this.names == null ? 0 : this.names.hashCode()) + baseHash;
    }

    @Override
    public final String toString() {
        return "XChan(key=" + this.key + ", id=" + this.id + ", names=" + this.names + ")";
    }
}
