/*
 * The success variant of UpdateResult, wrapping one UpdateInfo. equals compares the info with
 * null-tolerant equality, but hashCode calls info.hashCode directly, so it needs a non-null info.
 */
package app.playlist;

import c4.Intrinsics;

public final class OkResult extends UpdateResult {
    public final UpdateInfo info;

    public OkResult(UpdateInfo info) {
        this.info = info;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OkResult)) {
            return false;
        }
        OkResult okResult = (OkResult) other;
        if (!Intrinsics.areEqual(this.info, okResult.info)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.info.hashCode();
    }

    public String toString() {
        return "Ok(info=" + this.info + ")";
    }
}
