/*
 * Key that pairs a nullable list id with a RowAction; listId is compared by value, with two nulls equal,
 * and ctl by identity.
 */
package app.screens;

import kotlin.jvm.internal.Intrinsics;

// A list id paired with a control of a channel row.
public final class ChannelTarget {
    public final Integer listId;
    public final RowAction ctl;

    public ChannelTarget(Integer listId, RowAction ctl) {
        this.listId = listId;
        this.ctl = ctl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelTarget)) {
            return false;
        }
        ChannelTarget other = (ChannelTarget) o;
        Integer otherListId = other.listId;
        if (!Intrinsics.areEqual(this.listId, otherListId)) {
            return false;
        }
        // Reference comparison: two distinct RowAction objects never match here, whatever RowAction's own
        // equals returns.
        return ctl == other.ctl;
    }

    @Override
    public final int hashCode() {
        Integer listId = this.listId;
        // Nulls hash as 0, e.g. listId 2 with a null ctl gives 2 × 31 + 0 = 62.
        int result = (listId == null ? 0 : listId.hashCode()) * 31;
        RowAction ctl = this.ctl;
        return result + (ctl != null ? ctl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Target(listId=" + listId + ", ctl=" + ctl + ")";
    }
}
