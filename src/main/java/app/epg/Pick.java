/*
 * Immutable pair of a non-null key and a MatchMode, compared and hashed by value.
 */
package app.epg;

import kotlin.jvm.internal.Intrinsics;

public final class Pick {
    public final String key;
    public final MatchMode how;

    public Pick(String key, MatchMode how) {
        // A null key throws here, which lets hashCode call key.hashCode without a check; how may
        // be null.
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
        this.how = how;
    }

    public final MatchMode getHow() {
        return this.how;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Pick)) {
            return false;
        }
        Pick other = (Pick) o;
        if (!Intrinsics.areEqual(this.key, other.key)) {
            return false;
        }
        return this.how == other.how;
    }

    @Override
    public final int hashCode() {
        // Equal Picks hash alike, since both use key and how; a null how adds 0.
        return (this.how == null ? 0 : this.how.hashCode()) + this.key.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "Pick(key=" + this.key + ", how=" + this.how + ")";
    }
}
