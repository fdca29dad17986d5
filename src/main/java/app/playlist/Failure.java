/*
 * Value describing why a request failed: a FailureKind, a numeric code and a detail text, compared
 * and hashed over all three.
 */
package app.playlist;

import app.screens.ComposeUtils;
import c4.Intrinsics;
import app.util.IntMix;

public final class Failure {
    public final FailureKind kind;
    public final int code;
    public final String detail;

    public Failure(FailureKind kind, int code, String detail) {
        Intrinsics.e(detail, "detail");
        this.kind = kind;
        this.code = code;
        this.detail = detail;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) obj;
        // kind is compared with !=, which is exact for enum constants because each has a single
        // instance.
        if (this.kind != other.kind) {
            return false;
        }
        if (this.code != other.code) {
            return false;
        }
        return Intrinsics.a(this.detail, other.detail);
    }

    public final int hashCode() {
        // kind.hashCode() is called directly, so hashing a Failure with a null kind throws.
        return this.detail.hashCode() + IntMix.hashInt(this.code, this.kind.hashCode() * 31, 31);
    }

    public final String toString() {
        return ComposeUtils.appendTail(new StringBuilder("Failure(kind=").append(this.kind).append(", code=").append(this.code).append(", detail="), this.detail, ")");
    }
}
