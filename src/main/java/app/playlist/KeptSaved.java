/*
 * A KeepResult variant that records a count and a reason; count() returns the stored count, and
 * equality covers both fields.
 */
package app.playlist;

import c4.Intrinsics;

public final class KeptSaved extends KeepResult {
    public final int count;
    public final String reason;

    /**
     * The arguments are stored unchecked, count first and then reason.
     */
    public KeptSaved(int i, String str) {
        this.count = i;
        this.reason = str;
    }

    @Override
    public final int count() {
        return this.count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeptSaved)) {
            return false;
        }
        KeptSaved keptSave = (KeptSaved) other;
        if (this.count != keptSave.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, keptSave.reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds count with factor 31 and adds the hash of reason, so reason must be non-null even
        // though equals accepts null.
        return this.reason.hashCode() + (Integer.hashCode(this.count) * 31);
    }

    public String toString() {
        return "KeptSaved(count=" + this.count + ", reason=" + this.reason + ")";
    }
}
