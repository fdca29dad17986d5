/*
 * Value holder for a category key, display name and item count, equal only when all three match.
 */
package app.playlist;

import app.util.PrefsWriter;

public final class ChannelCategory {
    public final String key;
    public final String name;
    public final int count;

    /**
     * count comes first in the parameter list even though it is the last field.
     */
    public ChannelCategory(int count, String key, String name) {
        this.key = key;
        this.name = name;
        this.count = count;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelCategory)) {
            return false;
        }
        ChannelCategory other = (ChannelCategory) o;
        if (!c4.Intrinsics.a(key, other.key)) {
            return false;
        }
        if (!c4.Intrinsics.a(name, other.name)) {
            return false;
        }
        return count == other.count;
    }

    @Override
    public final int hashCode() {
        // key.hashCode is called directly, so key must be non-null; name and then count are folded
        // in after it.
        int h = PrefsWriter.hashStep(key.hashCode() * 31, 31, name);
        return Integer.hashCode(count) + h;
    }

    @Override
    public final String toString() {
        return PrefsWriter.appendToString(new StringBuilder("Row(key=").append(key).append(", name=").append(name).append(", count="), count, ")");
    }
}
