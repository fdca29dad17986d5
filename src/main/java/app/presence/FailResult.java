/*
 * Represents a presence request whose HTTP response was not successful, keeping the status code
 * and body text so callers can inspect both, with value equality over the pair.
 */
package app.presence;

import kotlin.jvm.internal.Intrinsics;

public final class FailResult extends PresenceResult {
    public final int code;
    public final String body;

    public FailResult(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FailResult)) {
            return false;
        }
        FailResult failResult = (FailResult) obj;
        return this.code == failResult.code && Intrinsics.areEqual(this.body, failResult.body);
    }

    public final int hashCode() {
        // Computed as 31 times the code's hash plus the body's hash; body is dereferenced, so a
        // null body would throw here.
        return this.body.hashCode() + ((Integer.hashCode(this.code)) * 31);
    }

    public final String toString() {
        return "Fail(code=" + this.code + ", body=" + this.body + ")";
    }
}
