/*
 * Outcome of a load: an ok flag, a message and a channel count, with equality and hashing over all
 * three.
 */
package app.playlist;

import c4.Intrinsics;
import app.util.PrefsWriter;

public final class Result {
    public final boolean ok;
    public final String message;
    public final int channels;

    /**
     * Parameters come as (channels, message, ok), not in field order, so new Result(120, "Loaded",
     * true) sets channels to 120 and ok to true.
     */
    public Result(int channels, String message, boolean ok) {
        Intrinsics.e(message, "message");
        this.ok = ok;
        this.message = message;
        this.channels = channels;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Result)) {
            return false;
        }
        Result other = (Result) obj;
        if (this.ok != other.ok) {
            return false;
        }
        if (!Intrinsics.a(this.message, other.message)) {
            return false;
        }
        return this.channels == other.channels;
    }

    public final int hashCode() {
        // Adds the channels hash to the chained hash of ok and message.
        return Integer.hashCode(this.channels) + PrefsWriter.hashString(Boolean.hashCode(this.ok) * 31, 31, this.message);
    }

    public final String toString() {
        return PrefsWriter.appendTail(new StringBuilder("Result(ok=").append(this.ok).append(", message=").append(this.message).append(", channels="), this.channels, ")");
    }
}
